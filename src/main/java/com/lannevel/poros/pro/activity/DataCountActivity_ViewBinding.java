/*
 * Looks up every view that DataCountActivity displays in the inflated layout and stores it in the
 * matching package-private field, then clears all of them on unbind. Each lookup goes through
 * ButterKnife's Utils, which fails at bind time if the id is absent or the view has another type,
 * and names the field in the message. The constructor must run before showDataCount touches any
 * field, and unbind may run only once.
 */
package com.lannevel.poros.pro.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lijiankun24.shadowlayout.ShadowLayout;
import com.lannevel.poros.pro.R;

public class DataCountActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the activity; the first unbind sets it to null.
     */
    private DataCountActivity target;

    public DataCountActivity_ViewBinding(DataCountActivity target, View source) {
        this.target = target;
        // The numeric duration fields for today and this week come first, followed by the point
        // numbers.
        target.today_duration_num_tv = Utils.findRequiredViewAsType(source, R.id.today_duration_num_tv, "field 'today_duration_num_tv'", TextView.class);
        target.week_duration_num_tv = Utils.findRequiredViewAsType(source, R.id.week_duration_num_tv, "field 'week_duration_num_tv'", TextView.class);
        target.today_voice_room_num_tv = Utils.findRequiredViewAsType(source, R.id.today_voice_room_num_tv, "field 'today_voice_room_num_tv'", TextView.class);
        target.week_voice_room_num_tv = Utils.findRequiredViewAsType(source, R.id.week_voice_room_num_tv, "field 'week_voice_room_num_tv'", TextView.class);
        target.today_basic_work_duration_num_tv = Utils.findRequiredViewAsType(source, R.id.today_basic_work_duration_num_tv, "field 'today_basic_work_duration_num_tv'", TextView.class);
        target.week_basic_work_duration_num_tv = Utils.findRequiredViewAsType(source, R.id.week_basic_work_duration_num_tv, "field 'week_basic_work_duration_num_tv'", TextView.class);
        target.today_integral_num_tv = Utils.findRequiredViewAsType(source, R.id.today_integral_num_tv, "field 'today_integral_num_tv'", TextView.class);
        target.week_integral_num_tv = Utils.findRequiredViewAsType(source, R.id.week_integral_num_tv, "field 'week_integral_num_tv'", TextView.class);
        target.today_chat_integral_num_tv = Utils.findRequiredViewAsType(source, R.id.today_chat_integral_num_tv, "field 'today_chat_integral_num_tv'", TextView.class);
        target.week_chat_integral_num_tv = Utils.findRequiredViewAsType(source, R.id.week_chat_integral_num_tv, "field 'week_chat_integral_num_tv'", TextView.class);
        // Mentor time labels, then the two visibility groups that the red-envelope test toggles.
        target.baishi_time_unit_tv = Utils.findRequiredViewAsType(source, R.id.baishi_time_unit_tv, "field 'baishi_time_unit_tv'", TextView.class);
        target.chushi_time_unit_tv = Utils.findRequiredViewAsType(source, R.id.chushi_time_unit_tv, "field 'chushi_time_unit_tv'", TextView.class);
        target.chat_gp = Utils.findRequiredViewAsType(source, R.id.chat_gp, "field 'chat_gp'", Group.class);
        target.duration_gp = Utils.findRequiredViewAsType(source, R.id.duration_gp, "field 'duration_gp'", Group.class);
        // Label TextViews whose text showDataCount rewrites to match the chosen layout.
        target.today_integral_tv = Utils.findRequiredViewAsType(source, R.id.today_integral_tv, "field 'today_integral_tv'", TextView.class);
        target.week_integral_tv = Utils.findRequiredViewAsType(source, R.id.week_integral_tv, "field 'week_integral_tv'", TextView.class);
        target.today_basic_work_duration_tv = Utils.findRequiredViewAsType(source, R.id.today_basic_work_duration_tv, "field 'today_basic_work_duration_tv'", TextView.class);
        target.week_basic_work_duration_tv = Utils.findRequiredViewAsType(source, R.id.week_basic_work_duration_tv, "field 'week_basic_work_duration_tv'", TextView.class);
        // Master title row. The shadow below it is bound as a plain View, matching the activity
        // field's declared type, so no cast is needed.
        target.master_title_ll = Utils.findRequiredViewAsType(source, R.id.master_title_ll, "field 'master_title_ll'", LinearLayout.class);
        target.master_title_shadow = Utils.findRequiredView(source, R.id.master_title_shadow, "field 'master_title_shadow'");
        // Appraisal card numbers, followed by the container and the ShadowLayout, which
        // showDataCount hides together when no host score is returned.
        target.positive_num_tv = Utils.findRequiredViewAsType(source, R.id.positive_num_tv, "field 'positive_num_tv'", TextView.class);
        target.negetive_num_tv = Utils.findRequiredViewAsType(source, R.id.negetive_num_tv, "field 'negetive_num_tv'", TextView.class);
        target.total_score_tv = Utils.findRequiredViewAsType(source, R.id.total_score_tv, "field 'total_score_tv'", TextView.class);
        target.total_positive_percent = Utils.findRequiredViewAsType(source, R.id.total_positive_percent, "field 'total_positive_percent'", TextView.class);
        target.anchor_appraise_ll = Utils.findRequiredViewAsType(source, R.id.anchor_appraise_ll, "field 'anchor_appraise_ll'", LinearLayout.class);
        target.anchor_appraise_sl = Utils.findRequiredViewAsType(source, R.id.anchor_appraise_sl, "field 'anchor_appraise_sl'", ShadowLayout.class);
    }

    @Override
    public void unbind() {
        DataCountActivity target = this.target;
        // Calling unbind twice throws here instead of clearing an already-cleared activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Every field set in the constructor is reset here, so the activity holds no views after
        // unbind. A field left out here would keep its view reachable.
        target.today_duration_num_tv = null;
        target.week_duration_num_tv = null;
        target.today_voice_room_num_tv = null;
        target.week_voice_room_num_tv = null;
        target.today_basic_work_duration_num_tv = null;
        target.week_basic_work_duration_num_tv = null;
        target.today_integral_num_tv = null;
        target.week_integral_num_tv = null;
        target.today_chat_integral_num_tv = null;
        target.week_chat_integral_num_tv = null;
        target.baishi_time_unit_tv = null;
        target.chushi_time_unit_tv = null;
        target.chat_gp = null;
        target.duration_gp = null;
        target.today_integral_tv = null;
        target.week_integral_tv = null;
        target.today_basic_work_duration_tv = null;
        target.week_basic_work_duration_tv = null;
        target.master_title_ll = null;
        target.master_title_shadow = null;
        target.positive_num_tv = null;
        target.negetive_num_tv = null;
        target.total_score_tv = null;
        target.total_positive_percent = null;
        target.anchor_appraise_ll = null;
        target.anchor_appraise_sl = null;
    }
}
