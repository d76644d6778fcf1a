/*
 * Shows another user's profile in a bottom dialog: a header with name, ID, description, friend
 * count, type badge, charm badge and round avatar above two tabbed pages. setTargetId must run
 * before the view is created, because initViews passes targetId to both child pages. The profile
 * page calls back onUserInfoLoaded, which fills the header. Tab taps drive the pager through
 * TabSwitchListener, and pager swipes drive the tabs through TabLayoutOnPageChangeListener. The
 * context saved in onAttach and cleared in onDetach guards the tab setup and the avatar load.
 */
package com.lannevel.poros.pro.fragment.channel;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.adapter.FragmentTabAdapter;
import com.lannevel.poros.pro.entity.UserCenterInfo;
import com.lannevel.poros.pro.entity.UserPhotoInfo;
import com.lannevel.poros.pro.couple.UserCenterView;
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class UserCenterDialog extends DialogFragment implements UserCenterView, UserProfileFragment.OnUserInfoListener {
    public TabLayout tabLayout;
    private TabSwitchListener tabListener;
    /**
     * Filled in initViews and used by setupTabs for the custom tab labels.
     */
    private List<String> tabTitles = new ArrayList<>();
    public ViewPager viewPager;
    /**
     * Filled in initViews and given to the pager adapter in onViewCreated, which runs after
     * onCreateView.
     */
    private List<Fragment> fragments;
    /**
     * Set in onAttach and nulled in onDetach. A null value means the fragment is detached.
     */
    private Context context;
    private String targetId;
    private FragmentTabAdapter pagerAdapter;

    private TextView nameView, idView, charmView, descView, countView;
    private ImageView avatarView;
    private ImageView levelIcon;

    private LinearLayout levelBadge;

    /**
     * The listener and page list are created here so they exist before initViews runs.
     */
    public UserCenterDialog() {
        tabListener = new TabSwitchListener();
        fragments = new ArrayList<>();
    }

    private void initViews(View view) {
        tabTitles.add("想玩游戏");
        tabTitles.add("个人相册");

        // targetId is null if setTargetId was not called before the view was created.
        UserProfileFragment fragment1 = UserProfileFragment.newInstance(targetId);
        fragments.add(fragment1);
        // Registering this dialog lets the profile page push the loaded user data into the header.
        fragment1.setOnUserInfoListener(this);
        UserPhotoFragment fragment2 = UserPhotoFragment.newInstance(targetId);
        fragments.add(fragment2);

        viewPager = view.findViewById(R.id.container);
        tabLayout = view.findViewById(R.id.tab_layout);
        nameView = view.findViewById(R.id.nicknameTv);
        idView = view.findViewById(R.id.user_id);
        charmView = view.findViewById(R.id.charmTv);
        descView = view.findViewById(R.id.desc);
        avatarView = view.findViewById(R.id.avatar);
        countView = view.findViewById(R.id.friendCount);
        levelIcon = view.findViewById(R.id.levelIcon);
        levelBadge = view.findViewById(R.id.levelBadge);
        // The child fragment manager makes the pages belong to this dialog rather than to the
        // host.
        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Paired with the tab listener below, so swiping and tapping keep the tabs and pages in
        // step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(tabListener);

        // The first child of the TabLayout is cast to the LinearLayout that holds the tab views,
        // so a divider can be drawn between the two tabs.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Without a context, no divider or tabs are set up, although the pager still gets its
        // pages.
        if (context != null) {
            linearLayout.setDividerDrawable(
                    androidx.core.content.ContextCompat.getDrawable(context, R.drawable.nim_dialog_divider_line));
            setupTabs(tabLayout, LayoutInflater.from(getActivity()), tabTitles);
        }
        LogUtils.logWithTag("roomlive_log", "initView");
    }

    private void setupTabs(TabLayout tabLayout, LayoutInflater inflater, List<String> mTitles) {

        // 初始化mTabLayout
        tabLayout.removeAllTabs();
        // Tab 0 is styled as selected and the rest as unselected, matching the pager's first page.
        for (int i = 0; i < mTitles.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            @SuppressLint("InflateParams")
            View tabView = inflater.inflate(R.layout.layout_tab_view, null);
            tab.setCustomView(tabView);
            TextView title = (TextView) tabView.findViewById(R.id.tab_title);
            View lineView = tabView.findViewById(R.id.indicator);
            title.setText(mTitles.get(i));
            if (i == 0) {
                title.setTextColor(Color.parseColor("#1D1E20"));
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                lineView.setVisibility(View.VISIBLE);
            } else {
                title.setTextColor(Color.parseColor("#9EA4B0"));
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                lineView.setVisibility(View.GONE);
            }
            tabLayout.addTab(tab);
        }
    }

    public static UserCenterDialog newInstance() {
        UserCenterDialog dialog = new UserCenterDialog();
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void showToast(String title) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onNavigate() {
    }

    @Override
    public void onUserPhotos(UserPhotoInfo userPhotoInfo) {
        if (userPhotoInfo != null) {
            if (userPhotoInfo.getData() == null) {
            }
        }
    }

    /**
     * person_type 1 shows the official badge and 2 the famous badge. Any other value leaves the
     * badge as the layout defines it.
     */
    @Override
    public void onUserInfoLoaded(String nickName, String userId, String desc, String avatar, int person_type, int person_friend_count, int room_user_fancy) {
        nameView.setText(nickName);
        idView.setText("ID:" + userId);
        descView.setText(desc);
        if (person_type == 1) {
            levelBadge.setBackgroundResource(R.mipmap.bg_official_user);
            levelIcon.setImageResource(R.mipmap.ic_official_user_v1);
        } else if (person_type == 2) {
            levelBadge.setBackgroundResource(R.mipmap.bg_famous_user);
            levelIcon.setImageResource(R.mipmap.ic_famous_user_badge);
        }
        countView.setText(person_friend_count + "");
        // Each charm band spans 20 points. A value of 45 gives 45 / 20 = 2, the third background.
        // The six entries cover 0 through 119, and higher values use the last entry.
        int index = Math.min(room_user_fancy / 20, 5);
        // The array order matches the band index, from first at 0 to six at 5.
        int[] backgrounds = {R.mipmap.first_center_symbol, R.mipmap.seconde_center_symbol, R.mipmap.third_center_symbol, R.mipmap.four_center_symbol, R.mipmap.five_center_symbol, R.mipmap.six_center_symbol};
        charmView.setBackgroundResource(backgrounds[index]);
        // Only the number is bold. For example, 45 shows as "魅 • 45" with 45 in bold.
        charmView.setText(Html.fromHtml(String.format("魅 • <b>%d</b>", room_user_fancy)));
        // After detach the text still updates, but the avatar load is skipped.
        if (context == null) {
            return;
        }
        // Loads the avatar URL into avatarView and crops it to a circle.
        GlideRequestManager
                .with(getActivity())
                .load(avatar)
                .transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())
                .into(avatarView);
    }

    @Override
    public void onUserCenterInfo(UserCenterInfo userCenterInfo) {
        if (userCenterInfo != null) {
            if (userCenterInfo.getData() != null) {
                if (userCenterInfo.getData().getUser_info() == null) {
                }
            }
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The dialog exists here, because DialogFragment builds it before onCreateView.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_user_center, container, false);
        // The root view is 60% of the screen height. On a 2000 px tall screen that is 1200 px.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (getResources().getDisplayMetrics().heightPixels * 0.6)));
        initViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The window sits at the bottom, spans the full width and is 70% of the screen height,
        // 1400 px on a 2000 px screen.
        params.gravity = Gravity.BOTTOM;
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.7);
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView, so initViews has already filled the list handed to the
        // adapter.
        pagerAdapter.setFragments(fragments);
        LogUtils.logWithTag("roomlive_log", "onViewCreated");
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        try {
            LogUtils.logWithTag("roomlive_log", "showCPUserInfoDialog  mTargetId = " + targetId);
            // Any exception from showing is caught and ignored, so a failed show leaves no dialog.
            super.show(fragmentManager, tag);
        } catch (Exception e) {

        }

    }

    /**
     * Must be called before show, because the value is only read when the child pages are created.
     */
    public UserCenterDialog setTargetId(String targetId) {
        this.targetId = targetId;
        return this;
    }

    /**
     * This inner class uses the outer viewPager and context, so it works only once initViews has
     * run.
     */
    public class TabSwitchListener implements TabLayout.BaseOnTabSelectedListener {
        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }

        @SuppressLint("WrongConstant")
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Passing false jumps straight to the page without a scroll animation.
            viewPager.setCurrentItem(tab.getPosition(), false);
            TextView title = (TextView) tab.getCustomView().findViewById(R.id.tab_title);
            View lineView = tab.getCustomView().findViewById(R.id.indicator);
            lineView.setVisibility(View.VISIBLE);
            // The style is applied first, then the explicit color, size and bold typeface override
            // whatever the style sets.
            title.setTextAppearance(context, R.style.FriendInfo_Text_Dialog_Select);
            title.setTextColor(Color.parseColor("#1D1E20"));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            // Reverses onTabSelected: it hides the indicator and applies the grey, normal-weight
            // label.
            TextView title = (TextView) tab.getCustomView().findViewById(R.id.tab_title);
            View lineView = tab.getCustomView().findViewById(R.id.indicator);
            lineView.setVisibility(View.GONE);
            title.setTextColor(Color.parseColor("#9EA4B0"));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
