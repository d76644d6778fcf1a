/*
 * Binds a layout whose root is a RelativeLayout holding two Buttons, four ImageViews, a
 * ProgressBar, three TextViews and an AdvanceTextureView from the NetEase player kit. inflate
 * builds the tree from R.layout.activity_leader_video, attaches it if asked, and passes it to
 * bind. bind looks up the eleven children in a fixed order and returns a binding only if all are
 * present. Otherwise it throws a NullPointerException naming the first absent view, so the
 * constructor never receives a null.
 */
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
 * Unlike the LinearLayout-rooted bindings, this one keeps and returns a RelativeLayout root.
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
     * findViewById casts on assignment, so the view at vod_texture must be an AdvanceTextureView
     * or bind throws ClassCastException.
     */
    public final AdvanceTextureView vodTexture;

    /**
     * Private: instances come only from bind, which passes the views in the same order as the
     * fields.
     */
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

    /**
     * Narrows ViewBinding.getRoot's return type to RelativeLayout, so callers need no cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityLeaderVideoBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and false, giving a detached root with no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    public static ActivityLeaderVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is given only for layout params; attaching happens in addView below, so
        // attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.activity_leader_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLeaderVideoBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so the first null falls out of this block with id holding
        // that view's ID.
        missingId: {
            // Order is btn_chat through vod_texture as written; if progress_bar2, the seventh, is
            // missing, id stays R.id.progress_bar2 and the last four lookups are skipped.
            id = R.id.btn_chat;
            Button btnChat = rootView.findViewById(R.id.btn_chat);
            if (btnChat != null) {
                id = R.id.btn_game;
                Button btnGame = rootView.findViewById(R.id.btn_game);
                if (btnGame != null) {
                    id = R.id.ic_leader_head;
                    ImageView icLeaderHead = rootView.findViewById(R.id.ic_leader_head);
                    if (icLeaderHead != null) {
                        id = R.id.iv_back;
                        ImageView ivBack = rootView.findViewById(R.id.iv_back);
                        if (ivBack != null) {
                            id = R.id.iv_cover;
                            ImageView ivCover = rootView.findViewById(R.id.iv_cover);
                            if (ivCover != null) {
                                id = R.id.iv_hpjy_label;
                                ImageView ivHpjyLabel = rootView.findViewById(R.id.iv_hpjy_label);
                                if (ivHpjyLabel != null) {
                                    id = R.id.progress_bar2;
                                    ProgressBar progressBar2 = rootView.findViewById(R.id.progress_bar2);
                                    if (progressBar2 != null) {
                                        id = R.id.tv_desc;
                                        TextView tvDesc = rootView.findViewById(R.id.tv_desc);
                                        if (tvDesc != null) {
                                            id = R.id.tv_game_region;
                                            TextView tvGameRegion = rootView.findViewById(R.id.tv_game_region);
                                            if (tvGameRegion != null) {
                                                id = R.id.tv_leader_name;
                                                TextView tvLeaderName = rootView.findViewById(R.id.tv_leader_name);
                                                if (tvLeaderName != null) {
                                                    id = R.id.vod_texture;
                                                    AdvanceTextureView vodTexture = rootView.findViewById(R.id.vod_texture);
                                                    if (vodTexture != null) {
                                                        // All eleven lookups succeeded here; the root must
                                                        // be a RelativeLayout or the cast throws
                                                        // ClassCastException.
                                                        return new ActivityLeaderVideoBinding((RelativeLayout) rootView, btnChat, btnGame, icLeaderHead, ivBack, ivCover, ivHpjyLabel, progressBar2, tvDesc, tvGameRegion, tvLeaderName, vodTexture);
                                                    }
                                                    // Only reached when vod_texture, the final lookup,
                                                    // is null; earlier misses already leave through the
                                                    // closing braces of their if blocks.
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
        // getResourceName turns the stored ID into a package:type/entry string, e.g. one ending in
        // id/vod_texture, for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
