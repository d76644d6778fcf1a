/*
 * Gives typed references to the views of the float_team_play layout: a RelativeLayout root holding
 * action icons, two LinearLayouts, a RecyclerView and several text labels. inflate produces the
 * root view detached, attaches it if asked, and passes it to bind. bind looks up each child by ID
 * in a fixed order and builds the binding only when all twelve are found. The first missing ID
 * ends the lookup with a NullPointerException naming that ID's resource name.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class FloatTeamPlayBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind stores the same object in the layout field as well.
     */
    private final RelativeLayout rootView;

    
    public final FrameLayout flSetDeeplink;

    
    public final ImageView ivActionAudio;

    
    public final ImageView ivActionVoice;

    
    /**
     * Not looked up by ID: bind passes the root view here, so layout and rootView are the same
     * object.
     */
    public final RelativeLayout layout;

    
    public final LinearLayout llAction;

    
    public final LinearLayout llSwitch;

    
    /**
     * Only the reference is bound here; no adapter or layout manager is set in this class.
     */
    public final RecyclerView rvInteraction;

    
    public final TextView tvCurrentMember;

    
    public final TextView tvGameRegion;

    
    public final TextView tvHandDeeplink;

    
    public final TextView tvLiveOnlineCount;

    
    public final TextView tvRoomType;

    
    public final TextView tvSetDeeplink;

    private FloatTeamPlayBinding(RelativeLayout rootView, FrameLayout flSetDeeplink, ImageView ivActionAudio, ImageView ivActionVoice, RelativeLayout layout, LinearLayout llAction, LinearLayout llSwitch, RecyclerView rvInteraction, TextView tvCurrentMember, TextView tvGameRegion, TextView tvHandDeeplink, TextView tvLiveOnlineCount, TextView tvRoomType, TextView tvSetDeeplink) {
        this.rootView = rootView;
        this.flSetDeeplink = flSetDeeplink;
        this.ivActionAudio = ivActionAudio;
        this.ivActionVoice = ivActionVoice;
        this.layout = layout;
        this.llAction = llAction;
        this.llSwitch = llSwitch;
        this.rvInteraction = rvInteraction;
        this.tvCurrentMember = tvCurrentMember;
        this.tvGameRegion = tvGameRegion;
        this.tvHandDeeplink = tvHandDeeplink;
        this.tvLiveOnlineCount = tvLiveOnlineCount;
        this.tvRoomType = tvRoomType;
        this.tvSetDeeplink = tvSetDeeplink;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FloatTeamPlayBinding inflate(LayoutInflater layoutInflater) {
        // With no parent given, nothing is attached and the inflater ignores layout_ attributes on
        // the layout root.
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot stays false so the inflater returns the layout root rather than the parent,
     * which bind relies on. addView attaches it when attachToParent is true.
     */
    public static FloatTeamPlayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.float_team_play, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FloatTeamPlayBinding bind(View view) {
        // i always holds the ID of the lookup in progress, so when a check fails the exception
        // below reports exactly that ID. Example: if tv_game_region is absent, every earlier
        // lookup succeeds, i was last set to R.id.tv_game_region, and the message ends with its
        // resource name.
        int i = R.id.fl_set_deeplink;
        // findViewById checks the view itself and its descendants. If the ID belongs to a view of
        // another type, the cast throws ClassCastException rather than NullPointerException.
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fl_set_deeplink);
        if (frameLayout != null) {
            i = R.id.iv_action_audio;
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_action_audio);
            if (imageView != null) {
                i = R.id.iv_action_voice;
                ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_action_voice);
                if (imageView2 != null) {
                    // The root cast happens after the first three lookups, so a root that is not a
                    // RelativeLayout is only detected once those children have been found.
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    i = R.id.ll_action;
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_action);
                    if (linearLayout != null) {
                        i = R.id.ll_switch;
                        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.ll_switch);
                        if (linearLayout2 != null) {
                            i = R.id.rv_interaction;
                            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_interaction);
                            if (recyclerView != null) {
                                i = R.id.tv_current_member;
                                TextView textView = (TextView) view.findViewById(R.id.tv_current_member);
                                if (textView != null) {
                                    i = R.id.tv_game_region;
                                    TextView textView2 = (TextView) view.findViewById(R.id.tv_game_region);
                                    if (textView2 != null) {
                                        i = R.id.tv_hand_deeplink;
                                        TextView textView3 = (TextView) view.findViewById(R.id.tv_hand_deeplink);
                                        if (textView3 != null) {
                                            i = R.id.tv_live_online_count;
                                            TextView textView4 = (TextView) view.findViewById(R.id.tv_live_online_count);
                                            if (textView4 != null) {
                                                i = R.id.tv_room_type;
                                                TextView textView5 = (TextView) view.findViewById(R.id.tv_room_type);
                                                if (textView5 != null) {
                                                    i = R.id.tv_set_deeplink;
                                                    TextView textView6 = (TextView) view.findViewById(R.id.tv_set_deeplink);
                                                    if (textView6 != null) {
                                                        // Argument order must follow the constructor
                                                        // parameters. relativeLayout appears twice, once as
                                                        // rootView and once as layout.
                                                        return new FloatTeamPlayBinding(relativeLayout, frameLayout, imageView, imageView2, relativeLayout, linearLayout, linearLayout2, recyclerView, textView, textView2, textView3, textView4, textView5, textView6);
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
        // Reached only when a lookup returned null. getResourceName turns the numeric ID in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
