package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.netease.nim.uikit.R;

/**
 * The root here is a RelativeLayout, so getRoot and the cast in bind use that type rather than
 * LinearLayout.
 */
public final class ActivityLeaderVideoBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final Button btnChat;

    public final Button btnGame;

    public final ImageView icLeaderHead;

    public final ImageView ivBack;

    public final ImageView ivCover;

    public final ImageView ivHpjyLabel;

    public final ProgressBar progressBar2;

    public final TextView tvDesc;

    public final TextView tvGameRegion;

    public final TextView tvLeaderName;

    /**
     * Found by id like the rest. The layout must declare this exact class or a subclass at that
     * id, or the typed assignment in bind fails with ClassCastException.
     */
    public final AdvanceTextureView vodTexture;

    private ActivityLeaderVideoBinding(RelativeLayout rootView, Button btnChat, Button btnGame,
            ImageView icLeaderHead, ImageView ivBack, ImageView ivCover, ImageView ivHpjyLabel,
            ProgressBar progressBar2, TextView tvDesc, TextView tvGameRegion,
            TextView tvLeaderName, AdvanceTextureView vodTexture) {
        this.rootView = rootView;
        this.btnChat = btnChat;
        this.btnGame = btnGame;
        this.icLeaderHead = icLeaderHead;
        this.ivBack = ivBack;
        this.ivCover = ivCover;
        this.ivHpjyLabel = ivHpjyLabel;
        this.progressBar2 = progressBar2;
        this.tvDesc = tvDesc;
        this.tvGameRegion = tvGameRegion;
        this.tvLeaderName = tvLeaderName;
        this.vodTexture = vodTexture;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityLeaderVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLeaderVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Same attach pattern as the other bindings: parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(2131558483, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLeaderVideoBinding bind(View rootView) {
        int id;
        missingId: {
            id = 2131362092;
            Button btnChat = rootView.findViewById(2131362092);
            if (btnChat != null) {
                id = 2131362098;
                Button btnGame = rootView.findViewById(2131362098);
                if (btnGame != null) {
                    id = 2131362767;
                    ImageView icLeaderHead = rootView.findViewById(2131362767);
                    if (icLeaderHead != null) {
                        id = 2131362947;
                        // The lookup is limited to this root's subtree, so views with the same id
                        // in other layouts are never picked up.
                        ImageView ivBack = rootView.findViewById(2131362947);
                        if (ivBack != null) {
                            // iv_cover is referenced through the imported library R class; the
                            // layout must give the cover image that id.
                            id = R.id.iv_cover;
                            ImageView ivCover = rootView.findViewById(R.id.iv_cover);
                            if (ivCover != null) {
                                id = 2131363036;
                                ImageView ivHpjyLabel = rootView.findViewById(2131363036);
                                if (ivHpjyLabel != null) {
                                    id = 2131363752;
                                    ProgressBar progressBar2 = rootView.findViewById(2131363752);
                                    if (progressBar2 != null) {
                                        id = 2131364522;
                                        TextView tvDesc = rootView.findViewById(2131364522);
                                        if (tvDesc != null) {
                                            id = 2131364570;
                                            TextView tvGameRegion = rootView.findViewById(2131364570);
                                            if (tvGameRegion != null) {
                                                id = 2131364657;
                                                TextView tvLeaderName = rootView.findViewById(2131364657);
                                                if (tvLeaderName != null) {
                                                    id = 2131365047;
                                                    AdvanceTextureView vodTexture = rootView.findViewById(2131365047);
                                                    if (vodTexture != null) {
                                                        // A root that is not a RelativeLayout fails this
                                                        // cast with ClassCastException after all lookups
                                                        // succeed.
                                                        return new ActivityLeaderVideoBinding((RelativeLayout) rootView, btnChat, btnGame, icLeaderHead, ivBack, ivCover, ivHpjyLabel, progressBar2, tvDesc, tvGameRegion, tvLeaderName, vodTexture);
                                                    }
                                                    break missingId;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names only the first missing view. A later view may be missing too and shows
        // up only once this one is present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
