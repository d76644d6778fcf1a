/*
 * Shows one date's on-mic records in two swipeable pages, one for male and one for female guests,
 * each a UserOnMicRecordFragment given is_female and the date. start puts the date in the intent,
 * and readIntentArgs falls back to TimeUtils.getCurrentDate() when the date is missing or empty.
 * initView builds the fragments and the pager adapter, then the tab strip. The strip reads the
 * titles list and moves the pager on tap, while ViewPagerHelper feeds pager scrolling back to the
 * strip so both stay in step.
 */
package com.lannevel.poros.pro.activity.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.fragment.live.UserOnMicRecordFragment;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.DisplayUtils;
import com.lannevel.poros.pro.utils.StatusBarUtils2;
import com.lannevel.poros.pro.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class AnchorTaskDetailActivity extends PorosBaseActivity{

    private ViewPager viewPager;
    private MagicIndicator magicIndicator;
    /**
     * titles and fragments are filled in the same order, so index i of one names page i of the
     * other; the tab count and the page count both come from these lists.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private String date;

    /**
     * Must run after viewPager and magicIndicator are found and the titles are added, since the
     * adapter and the bind call below use them.
     */
    private void initMagicIndicator() {
        net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator commonNavigator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator(this);
        // Adjust mode is on, so the two titles share the bar width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator indicator = new net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator(context);
                // A 28dp line with a 90dp corner radius draws a white pill behind the selected
                // title; the radius is larger than half the height, so both ends come out fully
                // round.
                indicator.setLineHeight(DisplayUtils.dp2px(28.0F));
                indicator.setRoundRadius(DisplayUtils.dp2px(90.0F));
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView titleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView(context);
                // The clip title draws its text in grey and repaints in blue the part the moving
                // indicator covers, so the selected tab changes color during a swipe.
                net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView tv = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView(context);
                tv.setText(titles.get(index));
                tv.setTextColor(Color.parseColor("#A4A9B3"));
                tv.setClipColor(Color.parseColor("#10BCFF"));
                tv.setTextSize(DisplayUtils.dp2px(12.0F));
                // Tapping a title selects its page; index is the position this title view was
                // built for.
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                titleView.setInnerPagerTitleView(tv);
                return titleView;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // bind makes pager scrolls and page changes move the indicator; the reverse path is the
        // title click listener above.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    //---------启动方法---------//

    public static void start(Activity activity,String date) {
        Intent intent = new Intent(activity, AnchorTaskDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("date", date);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
       StatusBarUtils2.setLightStatusBar(this);
        titles.add("男嘉宾有效上麦");
        titles.add("女嘉宾有效上麦");
        viewPager = findViewById(R.id.viewpager);
        magicIndicator = findViewById(R.id.tabs);
        // Both pages use the same fragment class and the same date; only is_female tells them
        // apart, false for the first page and true for the second.
        Fragment boyFragment = new UserOnMicRecordFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("is_female",false);
        bundle1.putString("date",date);
        boyFragment.setArguments(bundle1);
        fragments.add(boyFragment);
        Fragment girlFragment = new UserOnMicRecordFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("is_female",true);
        bundle2.putString("date",date);
        girlFragment.setArguments(bundle2);
        fragments.add(girlFragment);

        // The adapter hands out the prebuilt fragments by position, so getCount and the tab count
        // both stay at the list size.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        initMagicIndicator();
    }

    @Override
    protected void onMessageEvent(Identified message) {
        super.onMessageEvent(message);
        message.getId();
    }

    @Override
    protected void readIntentArgs(Bundle bundle) {
        date = bundle.getString("date");
        // isEmpty covers both a missing extra (null) and an empty string, so either case takes the
        // fallback date.
        if (TextUtils.isEmpty(date)){
            date = TimeUtils.getCurrentDate();
        }
    }


    @OnClick
    public void onClick(View view) {
        // Taps that isFastClick reports as too quick are ignored before the id is checked.
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        }
    }

    @Override
    protected String getPageName() {
        return "p_anchor_task_detail";
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_anchor_task_detail;
    }
}
