/*
 * Binds the fields of a UserCenterActivity to the views of its layout and sends clicks on eight of
 * those views to the activity's one onClick(View) method. The constructor finds each view by
 * resource id and writes it into the activity's field. For each clickable view it also keeps the
 * untyped View in a private field of this binder, so that unbind can later detach that view's
 * listener. unbind must follow the constructor exactly once: it nulls all 37 activity fields,
 * removes the eight listeners, and throws if called a second time.
 */
package com.lannevel.poros.pro.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.FlowLayout;
import com.lannevel.poros.pro.widgets.ObservableScrollView;

/**
 * A non-null target means the bindings are still live. The binder keeps the activity only until
 * unbind clears it.
 */
public class UserCenterActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind. unbind treats a null value as
     * "already unbound".
     */
    private UserCenterActivity target;

    /**
     * view is the root the lookups search. Each required lookup throws if its id is absent, and
     * the quoted text names the field (and method) in the error. A layout missing any of these ids
     * therefore fails during binding instead of leaving a null field for later code to hit.
     */
    public UserCenterActivity_ViewBinding(UserCenterActivity target, View view) {
        this.target = target;

        // findRequiredViewAsType finds and casts in one step, so a view of an unexpected class
        // also fails here, at bind time.
        target.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rl_content = Utils.findRequiredViewAsType(view, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
        target.ll_title_layout = Utils.findRequiredViewAsType(view, R.id.ll_title_layout, "field 'll_title_layout'", LinearLayout.class);
        target.rl_cover = Utils.findRequiredViewAsType(view, R.id.rl_cover, "field 'rl_cover'", RelativeLayout.class);
        // For clickable views, the lookup and the cast are split so the untyped View can be stored
        // in headerBgView. unbind needs that stored view to remove the listener. The description
        // mentions 'onClick' because this view is both a field and a click source.
        View headerBg = Utils.findRequiredView(view, R.id.iv_user_header_bg, "field 'iv_user_header_bg' and method 'onClick'");
        target.iv_user_header_bg = Utils.castView(headerBg, R.id.iv_user_header_bg, "field 'iv_user_header_bg'", ImageView.class);
        headerBgView = headerBg;
        // doClick calls the constructor parameter target, not the field, so clicks keep reaching
        // the activity until unbind detaches this listener. The debouncing base class drops
        // further clicks that arrive before the main thread re-enables clicking after the current
        // one.
        headerBg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.osv_scroll_view = Utils.findRequiredViewAsType(view, R.id.osv_scroll_view, "field 'osv_scroll_view'", ObservableScrollView.class);
        // Every clickable view here forwards to the same target.onClick. The activity must tell
        // them apart by the View it receives, for example by its id.
        View back = Utils.findRequiredView(view, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = Utils.castView(back, R.id.iv_back, "field 'iv_back'", ImageView.class);
        backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_user_name = Utils.findRequiredViewAsType(view, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_user_id = Utils.findRequiredViewAsType(view, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
        target.tv_user_age_level = Utils.findRequiredViewAsType(view, R.id.tv_user_age_level, "field 'tv_user_age_level'", TextView.class);
        target.tv_charm_value_level = Utils.findRequiredViewAsType(view, R.id.tv_charm_value_level, "field 'tv_charm_value_level'", TextView.class);
        target.ll_audio = Utils.findRequiredViewAsType(view, R.id.ll_audio, "field 'll_audio'", LinearLayout.class);
        target.tv_user_cp_content = Utils.findRequiredViewAsType(view, R.id.tv_user_cp_content, "field 'tv_user_cp_content'", TextView.class);
        target.iv_audio_play_status = Utils.findRequiredViewAsType(view, R.id.iv_audio_play_status, "field 'iv_audio_play_status'", ImageView.class);
        target.tv_audio_timer = Utils.findRequiredViewAsType(view, R.id.tv_audio_timer, "field 'tv_audio_timer'", TextView.class);
        target.fl_user_tag = Utils.findRequiredViewAsType(view, R.id.fl_user_tag, "field 'fl_user_tag'", FlowLayout.class);
        target.rv_pics = Utils.findRequiredViewAsType(view, R.id.rv_pics, "field 'rv_pics'", RecyclerView.class);
        // Same pattern as the header background: keep the raw view for unbind, then attach a
        // forwarding listener.
        View chat = Utils.findRequiredView(view, R.id.rl_chat, "field 'rl_chat' and method 'onClick'");
        target.rl_chat = Utils.castView(chat, R.id.rl_chat, "field 'rl_chat'", RelativeLayout.class);
        chatView = chat;
        chat.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The edit-user view follows the same find, cast, store and listen sequence.
        View editUser = Utils.findRequiredView(view, R.id.rl_edit_user, "field 'rl_edit_user' and method 'onClick'");
        target.rl_edit_user = Utils.castView(editUser, R.id.rl_edit_user, "field 'rl_edit_user'", RelativeLayout.class);
        editUserView = editUser;
        editUser.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_user_cp_seat = Utils.findRequiredViewAsType(view, R.id.tv_user_cp_seat, "field 'tv_user_cp_seat'", TextView.class);
        target.tv_user_tag_seat = Utils.findRequiredViewAsType(view, R.id.tv_user_tag_seat, "field 'tv_user_tag_seat'", TextView.class);
        target.tv_user_pics_seat = Utils.findRequiredViewAsType(view, R.id.tv_user_pics_seat, "field 'tv_user_pics_seat'", TextView.class);
        // The more view is bound with the same sequence; its stored view moreView is detached in
        // unbind.
        View more = Utils.findRequiredView(view, R.id.iv_more, "field 'iv_more' and method 'onClick'");
        target.iv_more = Utils.castView(more, R.id.iv_more, "field 'iv_more'", ImageView.class);
        moreView = more;
        more.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These lookups are plain bindings with no listeners. They fail at bind time if any id or
        // type does not match.
        target.other_game_tag = Utils.findRequiredViewAsType(view, R.id.other_game_tag, "field 'other_game_tag'", RecyclerView.class);
        target.wzry_platform_tv = Utils.findRequiredViewAsType(view, R.id.wzry_platform_tv, "field 'wzry_platform_tv'", TextView.class);
        target.wzry_area_tv = Utils.findRequiredViewAsType(view, R.id.wzry_area_tv, "field 'wzry_area_tv'", TextView.class);
        target.wzry_level_tv = Utils.findRequiredViewAsType(view, R.id.wzry_level_tv, "field 'wzry_level_tv'", TextView.class);
        target.hpjy_platform_tv = Utils.findRequiredViewAsType(view, R.id.hpjy_platform_tv, "field 'hpjy_platform_tv'", TextView.class);
        target.hpjy_area_tv = Utils.findRequiredViewAsType(view, R.id.hpjy_area_tv, "field 'hpjy_area_tv'", TextView.class);
        target.hpjy_level_tv = Utils.findRequiredViewAsType(view, R.id.hpjy_level_tv, "field 'hpjy_level_tv'", TextView.class);
        target.hpjy_icon = Utils.findRequiredViewAsType(view, R.id.hpjy_icon, "field 'hpjy_icon'", ImageView.class);
        target.wzry_icon = Utils.findRequiredViewAsType(view, R.id.wzry_icon, "field 'wzry_icon'", ImageView.class);
        target.wzry_container_ll = Utils.findRequiredViewAsType(view, R.id.wzry_container_ll, "field 'wzry_container_ll'", LinearLayout.class);
        target.hpjy_container_ll = Utils.findRequiredViewAsType(view, R.id.hpjy_container_ll, "field 'hpjy_container_ll'", LinearLayout.class);
        // The last three bindings are all clickable and each keeps its raw view for unbind. Clicks
        // on any of them reach the same onClick as the buttons above.
        View playSound = Utils.findRequiredView(view, R.id.layout_play_sound, "field 'layout_play_sound' and method 'onClick'");
        target.layout_play_sound = Utils.castView(playSound, R.id.layout_play_sound, "field 'layout_play_sound'", LinearLayout.class);
        playSoundView = playSound;
        playSound.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View soundStatus = Utils.findRequiredView(view, R.id.tv_sound_status, "field 'tv_sound_status' and method 'onClick'");
        target.tv_sound_status = Utils.castView(soundStatus, R.id.tv_sound_status, "field 'tv_sound_status'", TextView.class);
        soundStatusView = soundStatus;
        soundStatus.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View recordSoundIcon = Utils.findRequiredView(view, R.id.iv_record_sound_icon, "field 'iv_record_sound_icon' and method 'onClick'");
        target.iv_record_sound_icon = Utils.castView(recordSoundIcon, R.id.iv_record_sound_icon, "field 'iv_record_sound_icon'", ImageView.class);
        recordSoundIconView = recordSoundIcon;
        recordSoundIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Undoes everything the constructor did. It may be called only once per binder.
     */
    @Override
    public void unbind() {
        // Copies the field to a local first so the rest of the method can still reach the activity
        // after the field is cleared.
        UserCenterActivity target = this.target;
        // A second call finds the field already null and throws, so the clearing below never runs
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before doing the work means even a call that fails partway cannot be
        // repeated.
        this.target = null;

        // Nulls every field the constructor assigned (37 in all), so the activity stops
        // referencing the views.
        target.tv_title = null;
        target.rl_content = null;
        target.ll_title_layout = null;
        target.rl_cover = null;
        target.iv_user_header_bg = null;
        target.osv_scroll_view = null;
        target.iv_back = null;
        target.tv_user_name = null;
        target.tv_user_id = null;
        target.tv_user_age_level = null;
        target.tv_charm_value_level = null;
        target.ll_audio = null;
        target.tv_user_cp_content = null;
        target.iv_audio_play_status = null;
        target.tv_audio_timer = null;
        target.fl_user_tag = null;
        target.rv_pics = null;
        target.rl_chat = null;
        target.rl_edit_user = null;
        target.tv_user_cp_seat = null;
        target.tv_user_tag_seat = null;
        target.tv_user_pics_seat = null;
        target.iv_more = null;
        target.other_game_tag = null;
        target.wzry_platform_tv = null;
        target.wzry_area_tv = null;
        target.wzry_level_tv = null;
        target.hpjy_platform_tv = null;
        target.hpjy_area_tv = null;
        target.hpjy_level_tv = null;
        target.hpjy_icon = null;
        target.wzry_icon = null;
        target.wzry_container_ll = null;
        target.hpjy_container_ll = null;
        target.layout_play_sound = null;
        target.tv_sound_status = null;
        target.iv_record_sound_icon = null;

        // Each stored view gets a null listener so the view no longer holds the anonymous listener
        // and, through it, the activity. These calls assume the constructor completed and set all
        // eight stored views.
        headerBgView.setOnClickListener(null);
        headerBgView = null;
        backView.setOnClickListener(null);
        backView = null;
        chatView.setOnClickListener(null);
        chatView = null;
        editUserView.setOnClickListener(null);
        editUserView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        playSoundView.setOnClickListener(null);
        playSoundView = null;
        soundStatusView.setOnClickListener(null);
        soundStatusView = null;
        recordSoundIconView.setOnClickListener(null);
        recordSoundIconView = null;
    }

    /**
     * The stored views are written only in the constructor and read only in unbind. They exist
     * solely so listeners can be removed without another lookup by id.
     */
    private View headerBgView;
    private View backView;

    private View chatView;

    private View editUserView;

    private View moreView;

    /**
     * The three audio-related views are stored for the same reason as the ones above.
     */
    private View playSoundView;

    private View soundStatusView;

    private View recordSoundIconView;
}
