/*
 * Binds the fragment_ask_gift_dialog layout under a ConstraintLayout root: a close icon, an
 * editable text field, three more image views and four text views. inflate produces the detached
 * root, optionally attaches it, and hands it to bind. bind looks up the nine children one by one,
 * each lookup nested inside the previous success, and constructs the binding only when none is
 * null. The first absent ID is reported in a NullPointerException.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAskGiftDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    
    public final ImageView closeDialog;

    
    /**
     * An EditText, so callers can read user input from here. The cast in bind requires the
     * gift_content view to be an EditText or a subclass of it.
     */
    public final EditText giftContent;

    
    public final ImageView giftImg;

    
    public final ImageView giftImgBg;

    
    public final TextView giftName;

    
    public final TextView giftTitle;

    
    /**
     * Filled from the view with ID imageView2, which bind holds in its local imageView4. bind's
     * local named imageView2 is the gift_img view instead.
     */
    public final ImageView imageView2;

    
    public final TextView title;

    
    public final TextView tvConfirm;

    private FragmentAskGiftDialogBinding(ConstraintLayout rootView, ImageView closeDialog, EditText giftContent, ImageView giftImg, ImageView giftImgBg, TextView giftName, TextView giftTitle, ImageView imageView2, TextView title, TextView tvConfirm) {
        this.rootView = rootView;
        this.closeDialog = closeDialog;
        this.giftContent = giftContent;
        this.giftImg = giftImg;
        this.giftImgBg = giftImgBg;
        this.giftName = giftName;
        this.giftTitle = giftTitle;
        this.imageView2 = imageView2;
        this.title = title;
        this.tvConfirm = tvConfirm;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentAskGiftDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentAskGiftDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_ask_gift_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentAskGiftDialogBinding bind(View view) {
        // i is set before each lookup so the failure message names the ID that was not found.
        // Example: a missing gift_title leaves i at R.id.gift_title after five earlier lookups
        // passed.
        int i = R.id.closeDialog;
        ImageView imageView = (ImageView) view.findViewById(R.id.closeDialog);
        if (imageView != null) {
            i = R.id.gift_content;
            EditText editText = (EditText) view.findViewById(R.id.gift_content);
            if (editText != null) {
                i = R.id.gift_img;
                ImageView imageView2 = (ImageView) view.findViewById(R.id.gift_img);
                if (imageView2 != null) {
                    i = R.id.gift_img_bg;
                    ImageView imageView3 = (ImageView) view.findViewById(R.id.gift_img_bg);
                    if (imageView3 != null) {
                        i = R.id.giftName;
                        TextView textView = (TextView) view.findViewById(R.id.giftName);
                        if (textView != null) {
                            i = R.id.gift_title;
                            TextView textView2 = (TextView) view.findViewById(R.id.gift_title);
                            if (textView2 != null) {
                                i = R.id.imageView2;
                                ImageView imageView4 = (ImageView) view.findViewById(R.id.imageView2);
                                if (imageView4 != null) {
                                    i = R.id.title;
                                    TextView textView3 = (TextView) view.findViewById(R.id.title);
                                    if (textView3 != null) {
                                        i = R.id.tv_confirm;
                                        TextView textView4 = (TextView) view.findViewById(R.id.tv_confirm);
                                        if (textView4 != null) {
                                            // Arguments are positional: imageView is closeDialog,
                                            // imageView2 is giftImg, imageView3 is giftImgBg, and
                                            // imageView4 fills the imageView2 field. Reordering
                                            // these locals silently swaps views of the same type.
                                            return new FragmentAskGiftDialogBinding((ConstraintLayout) view, imageView, editText, imageView2, imageView3, textView, textView2, imageView4, textView3, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the integer ID in i into its package-qualified resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
