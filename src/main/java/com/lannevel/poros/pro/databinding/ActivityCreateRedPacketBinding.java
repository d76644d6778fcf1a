/*
 * Binds R.layout.activity_create_red_packet, rooted in a LinearLayout, to typed fields for three
 * edit texts, an image view, LinearLayout and FrameLayout containers and several text views. Both
 * inflate overloads end in bind, which finds every child before the private constructor runs. The
 * result is either a fully populated binding or a NullPointerException naming the first absent id.
 * Callers reach the root via getRoot and the children via the public final fields.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ActivityCreateRedPacketBinding implements ViewBinding {
    @NonNull
    public final EditText edValue;
    @NonNull
    public final EditText etNumber;
    @NonNull
    public final EditText etWord;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llCount;
    /**
     * Declared as FrameLayout despite the ll prefix it shares with the LinearLayout fields; the
     * declared type, not the name, decides which element bind accepts, and the same holds for
     * llSharePacket.
     */
    @NonNull
    public final FrameLayout llLuckPacket;
    @NonNull
    public final LinearLayout llRedType;
    @NonNull
    public final FrameLayout llSharePacket;
    @NonNull
    public final LinearLayout llSingleValue;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvCountTitle;
    @NonNull
    public final TextView tvLuckPacket;
    @NonNull
    public final TextView tvMoneyCount;
    @NonNull
    public final TextView tvSendPacket;
    @NonNull
    public final TextView tvSharePacket;
    @NonNull
    public final TextView tvValueTitle;

    /**
     * Assigns fields straight from the arguments. Three EditText, three LinearLayout, two
     * FrameLayout and six TextView parameters share types, so the argument order in bind must
     * match this signature exactly.
     */
    private ActivityCreateRedPacketBinding(@NonNull LinearLayout rootView, @NonNull EditText edValue, @NonNull EditText etNumber, @NonNull EditText etWord, @NonNull ImageView ivBack, @NonNull LinearLayout llCount, @NonNull FrameLayout llLuckPacket, @NonNull LinearLayout llRedType, @NonNull FrameLayout llSharePacket, @NonNull LinearLayout llSingleValue, @NonNull TextView tvCountTitle, @NonNull TextView tvLuckPacket, @NonNull TextView tvMoneyCount, @NonNull TextView tvSendPacket, @NonNull TextView tvSharePacket, @NonNull TextView tvValueTitle) {
        this.rootView = rootView;
        this.edValue = edValue;
        this.etNumber = etNumber;
        this.etWord = etWord;
        this.ivBack = ivBack;
        this.llCount = llCount;
        this.llLuckPacket = llLuckPacket;
        this.llRedType = llRedType;
        this.llSharePacket = llSharePacket;
        this.llSingleValue = llSingleValue;
        this.tvCountTitle = tvCountTitle;
        this.tvLuckPacket = tvLuckPacket;
        this.tvMoneyCount = tvMoneyCount;
        this.tvSendPacket = tvSendPacket;
        this.tvSharePacket = tvSharePacket;
        this.tvValueTitle = tvValueTitle;
    }

    /**
     * Runs fifteen lookups in a fixed order, assigning i before each one so the exception names
     * the first missing child. Example: if only tv_value_title is missing, the fourteen earlier
     * lookups succeed, i is set to tv_value_title, the last check fails, and the message names
     * tv_value_title.
     */
    @NonNull
    public static ActivityCreateRedPacketBinding bind(@NonNull View view) {
        int i = R.id.ed_value;
        EditText edValue = (EditText) view.findViewById(i);
        if (edValue != null) {
            i = R.id.et_number;
            EditText etNumber = (EditText) view.findViewById(i);
            if (etNumber != null) {
                i = R.id.et_word;
                EditText etWord = (EditText) view.findViewById(i);
                if (etWord != null) {
                    i = R.id.iv_back;
                    ImageView ivBack = (ImageView) view.findViewById(i);
                    if (ivBack != null) {
                        i = R.id.ll_count;
                        LinearLayout llCount = (LinearLayout) view.findViewById(i);
                        if (llCount != null) {
                            i = R.id.ll_luck_packet;
                            // A view with id ll_luck_packet that is not a FrameLayout fails at
                            // this cast with a ClassCastException, not with the missing-view
                            // exception.
                            FrameLayout llLuckPacket = (FrameLayout) view.findViewById(i);
                            if (llLuckPacket != null) {
                                i = R.id.ll_red_type;
                                LinearLayout llRedType = (LinearLayout) view.findViewById(i);
                                if (llRedType != null) {
                                    i = R.id.ll_share_packet;
                                    FrameLayout llSharePacket = (FrameLayout) view.findViewById(i);
                                    if (llSharePacket != null) {
                                        i = R.id.ll_single_value;
                                        LinearLayout llSingleValue = (LinearLayout) view.findViewById(i);
                                        if (llSingleValue != null) {
                                            i = R.id.tv_count_title;
                                            TextView tvCountTitle = (TextView) view.findViewById(i);
                                            if (tvCountTitle != null) {
                                                i = R.id.tv_luck_packet;
                                                TextView tvLuckPacket = (TextView) view.findViewById(i);
                                                if (tvLuckPacket != null) {
                                                    i = R.id.tv_money_count;
                                                    TextView tvMoneyCount = (TextView) view.findViewById(i);
                                                    if (tvMoneyCount != null) {
                                                        i = R.id.tv_send_packet;
                                                        TextView tvSendPacket = (TextView) view.findViewById(i);
                                                        if (tvSendPacket != null) {
                                                            i = R.id.tv_share_packet;
                                                            TextView tvSharePacket = (TextView) view.findViewById(i);
                                                            if (tvSharePacket != null) {
                                                                i = R.id.tv_value_title;
                                                                TextView tvValueTitle = (TextView) view.findViewById(i);
                                                                if (tvValueTitle != null) {
                                                                    // The root is cast to LinearLayout here, after every
                                                                    // child is found, so the layout's top element must
                                                                    // be a LinearLayout.
                                                                    return new ActivityCreateRedPacketBinding((LinearLayout) view, edValue, etNumber, etWord, ivBack, llCount, llLuckPacket, llRedType, llSharePacket, llSingleValue, tvCountTitle, tvLuckPacket, tvMoneyCount, tvSendPacket, tvSharePacket, tvValueTitle);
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
                    }
                }
            }
        }
        // Builds the message only on the failure path, using the Resources of the given view to
        // turn the int id in i into its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityCreateRedPacketBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached, with no parent and no attachment, leaving placement to the caller.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCreateRedPacketBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passes false so that the inflater returns the LinearLayout root that bind casts, while
        // viewGroup, if given, still shapes the root's layout parameters. Attaching is done
        // afterwards with addView, which requires a non-null viewGroup whenever attachToParent is
        // true.
        View view = layoutInflater.inflate(R.layout.activity_create_red_packet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the LinearLayout that bind received and that holds every bound child.
     */
    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
