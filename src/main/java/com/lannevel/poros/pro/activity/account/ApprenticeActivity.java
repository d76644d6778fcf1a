/*
 * Shows two lists of apprentices in a ViewPager, one ApprenticeFragment per page, and keeps a
 * SegmentTabLayout in step with the pager through two listeners. A group-send toggle puts both
 * fragments into selection mode and shows the select-all row, the bottom send bar and a divider.
 * Each fragment reports back through SelectionListener with the chosen user ids and whether its
 * list is fully selected. The activity keeps those ids in selectedAccounts, shows their count, and
 * on send opens P2PMessageActivity with them. The two select-all flags match the icons on their
 * buttons and are set both by clicks here and by fragment callbacks.
 */
package com.lannevel.poros.pro.activity.account;

import com.lannevel.poros.pro.R;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.adapter.TabPagerAdapter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.fragment.index.ApprenticeFragment;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.ViewUtils;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;

import java.util.ArrayList;
import java.util.List;

public class ApprenticeActivity extends PorosBaseActivity implements ApprenticeFragment.SelectionListener {
    @BindView(R.id.tv_apprentice_to_be_master)
    public TextView tv_to_be_master;
    @BindView(R.id.container)
    public ViewPager container;
    @BindView(R.id.tablayout)
    public SegmentTabLayout tablayout;
    @BindView(R.id.tv_group_send)
    public TextView tv_group_send;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.rl_relation_check)
    RelativeLayout rl_relation_check;
    @BindView(R.id.tv_not_relation_all_check)
    TextView tv_not_relation_all_check;
    @BindView(R.id.tv_relation_all_check)
    TextView tv_relation_all_check;
    @BindView(R.id.rl_bottom_send)
    RelativeLayout rl_bottom_send;
    @BindView(R.id.tv_check_count)
    TextView tv_check_count;

    private TabPagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Titles for the tab strip; initData builds a separate list with the same two labels for the
     * pager adapter, so both must change together to keep tab and page labels matching.
     */
    private String[] tabTitles = new String[]{"未出师", "已出师"};

    /**
     * pendingFragment is page 0, registered with withSelection(false, ...); graduatedFragment is
     * page 1, registered with true, and that same boolean is the relation flag onSelectionChanged
     * receives.
     */
    private ApprenticeFragment pendingFragment;
    private ApprenticeFragment graduatedFragment;
    /**
     * When a select-all flag is true its button shows view_utils_mi_0065; when false it shows
     * view_utils_mi_0066.
     */
    private boolean groupSendMode = false; // 群发模式
    private boolean notRelationAllChecked = false; // 未建立关系全选模式
    private boolean relationAllChecked = false; // 已建立关系全选模式

    /**
     * selectedAccounts holds the latest ids reported by a fragment and is what the send button
     * passes on; selectedIds is handed to both fragments and is not written by this class.
     */
    private ArrayList<String> selectedAccounts = new ArrayList<String>();
    private List<String> selectedIds = new ArrayList<String>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apprentice;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        pendingFragment = ApprenticeFragment.newInstance();
        // Both fragments receive the same selectedIds list object; false marks this one as the
        // non-relation list, matching onSelectionChanged(false, ...).
        pendingFragment.withSelection(false, selectedIds);
        graduatedFragment = ApprenticeFragment.newInstance();
        graduatedFragment.withSelection(true, selectedIds);

        fragments.add(pendingFragment);
        fragments.add(graduatedFragment);
        List<String> strings = new ArrayList<>();
        strings.add("未出师");
        strings.add("已出师");
        // Order in fragments decides page index (0 pending, 1 graduated), and it must match
        // tabTitles because tab and page positions are passed across unchanged.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, strings);
        container.setAdapter(pagerAdapter);

        tablayout.setTabData(tabTitles);
        // A tab tap moves the pager to the same index, so either control can drive the other.
        tablayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                container.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        container.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted segment on the page reached by swiping.
                tablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }

    @Override
    protected void initListeners(Bundle savedInstanceState) {

    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_group_send:
                // The flag is flipped first, so every step in this case reflects the mode this
                // click switches to.
                groupSendMode = !groupSendMode;
                tv_group_send.setText(groupSendMode ? "取消发送" : "群发消息");
                tv_group_send.setTextColor(Color.parseColor(groupSendMode ? "#9EA4B0" : "#10BCFF"));
                pendingFragment.setSelectMode(groupSendMode);
                graduatedFragment.setSelectMode(groupSendMode);
                rl_relation_check.setVisibility(groupSendMode ? View.VISIBLE : View.GONE);
                rl_bottom_send.setVisibility(groupSendMode ? View.VISIBLE : View.GONE);
                view_line.setVisibility(groupSendMode ? View.VISIBLE : View.GONE);
                // Runs only when this click leaves group-send mode; it resets both select-all
                // flags, their icons and the counter to 0.
                if (!groupSendMode) {
                    notRelationAllChecked = false;
                    relationAllChecked = false;
                    ViewUtils.setTextDrawable(this, tv_not_relation_all_check, R.mipmap.view_utils_mi_0066);
                    ViewUtils.setTextDrawable(this, tv_relation_all_check, R.mipmap.view_utils_mi_0066);
                    tv_check_count.setText(String.format("已选择：%d人", 0));
                }
                break;
            case R.id.tv_not_relation_all_check:
                // Flips the flag, sets the matching icon, then tells only the pending fragment to
                // select or clear all its rows.
                notRelationAllChecked = !notRelationAllChecked;
                if (notRelationAllChecked) {
                    ViewUtils.setTextDrawable(this, tv_not_relation_all_check, R.mipmap.view_utils_mi_0065);
                } else {
                    ViewUtils.setTextDrawable(this, tv_not_relation_all_check, R.mipmap.view_utils_mi_0066);
                }
                pendingFragment.selectAll(notRelationAllChecked);
                break;
            case R.id.tv_relation_all_check:
                // The relation button maps to graduatedFragment, the list registered with true.
                relationAllChecked = !relationAllChecked;
                if (relationAllChecked) {
                    ViewUtils.setTextDrawable(this, tv_relation_all_check, R.mipmap.view_utils_mi_0065);
                } else {
                    ViewUtils.setTextDrawable(this, tv_relation_all_check, R.mipmap.view_utils_mi_0066);
                }
                graduatedFragment.selectAll(relationAllChecked);
                break;
            case R.id.iv_left:
                // isFastClick drops rapid repeat taps before the activity finishes.
                if (ClickUtils.isFastClick()) return;
                finish();
                break;
            case R.id.apprentice_send_view:
                if (ClickUtils.isFastClick()) return;
                // With nothing selected, the prompt is shown through both ToastHelper and
                // ToastCompat, and no chat is opened.
                if (selectedAccounts == null || selectedAccounts.size() == 0) {
                    ToastHelper.showToast(this, "请选择需要群发的徒弟");
                    ToastCompat.show2(getApplicationContext(), "请选择需要群发的徒弟", Toast.LENGTH_SHORT);
                    return;
                }
                // Passes the whole selectedAccounts list with a default session customization and
                // the "other" tag.
                P2PMessageActivity.startWithAccounts(this, selectedAccounts, new DefaultP2PSessionCustomization(), "other");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops the activity's references to both fragments on teardown.
        fragments.clear();
    }

    @Override
    public void onSelectedIdsChanged(ArrayList<String> userIds) {
        // Replaces the list instead of appending: old [a, b] followed by a callback with [c]
        // leaves [c], and the label reads 已选择：1人; an empty list shows 0.
        selectedAccounts.clear();
        selectedAccounts.addAll(userIds);
        tv_check_count.setText(selectedAccounts != null && selectedAccounts.size() > 0 ? String.format("已选择：%d人", selectedAccounts.size()) : String.format("已选择：%d人", 0));
    }

    @Override
    public void onSelectionChanged(boolean relation, boolean isSelectAll) {
        // true updates the relation (graduated) flag and icon, false updates the non-relation
        // ones. Only local state changes here; selectAll is not called back, so the fragment keeps
        // the selection it reported.
        if (relation) {
            if (isSelectAll) {
                relationAllChecked = true;
                ViewUtils.setTextDrawable(this, tv_relation_all_check, R.mipmap.view_utils_mi_0065);
            } else {
                relationAllChecked = false;
                ViewUtils.setTextDrawable(this, tv_relation_all_check, R.mipmap.view_utils_mi_0066);
            }
        } else {
            if (isSelectAll) {
                notRelationAllChecked = true;
                ViewUtils.setTextDrawable(this, tv_not_relation_all_check, R.mipmap.view_utils_mi_0065);
            } else {
                notRelationAllChecked = false;
                ViewUtils.setTextDrawable(this, tv_not_relation_all_check, R.mipmap.view_utils_mi_0066);
            }
        }
    }

    @Override
    protected String getPageName() {
        return "apprentice";
    }
}
