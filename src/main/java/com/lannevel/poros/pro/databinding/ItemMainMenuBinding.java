/*
 * Binds the item_main_menu layout: a tab ImageView, a LevelImageView, an unread-count TextView and
 * a tab-label TextView under a LinearLayout root. inflate builds the tree and always passes
 * through bind, which checks the four IDs in order and either returns a holder with no null fields
 * or throws naming the first one missing.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.utils.LevelImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemMainMenuBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView imgTab;
    /**
     * Declared as LevelImageView, so the view found under level_img must be of that type or the
     * assignment in bind throws ClassCastException.
     */
    public final LevelImageView levelImg;
    public final TextView tvMessageUnreadCount;
    public final TextView txtTab;

    private ItemMainMenuBinding(LinearLayout rootView, ImageView imgTab,
            LevelImageView levelImg, TextView tvMessageUnreadCount,
            TextView txtTab) {
        this.rootView = rootView;
        this.imgTab = imgTab;
        this.levelImg = levelImg;
        this.tvMessageUnreadCount = tvMessageUnreadCount;
        this.txtTab = txtTab;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemMainMenuBinding inflate(LayoutInflater inflater) {
        // A null parent means no LayoutParams are made for the root, so its layout_ attributes are
        // not applied here.
        return inflate(inflater, null, false);
    }

    public static ItemMainMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is used for layout params only; attachToRoot stays false and the optional addView
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_main_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMainMenuBinding bind(View rootView) {
        // Holds the ID being looked up so a failure can name it.
        int id;
        missingId:
        {
            id = R.id.img_tab;
            ImageView imgTab = rootView.findViewById(R.id.img_tab);
            if (imgTab != null) {
                id = R.id.level_img;
                LevelImageView levelImg = rootView.findViewById(R.id.level_img);
                if (levelImg != null) {
                    id = R.id.tv_message_unread_count;
                    TextView tvMessageUnreadCount = rootView.findViewById(R.id.tv_message_unread_count);
                    if (tvMessageUnreadCount != null) {
                        id = R.id.txt_tab;
                        TextView txtTab = rootView.findViewById(R.id.txt_tab);
                        if (txtTab != null) {
                            // The LinearLayout cast runs after all four lookups and throws
                            // ClassCastException for another root type.
                            return new ItemMainMenuBinding((LinearLayout) rootView, imgTab, levelImg, tvMessageUnreadCount, txtTab);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: img_tab and level_img present, tv_message_unread_count absent: id holds that
        // ID, txt_tab is never looked up, and the message ends in id/tv_message_unread_count.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
