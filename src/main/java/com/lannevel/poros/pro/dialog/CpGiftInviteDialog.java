/*
 * Shows a bottom-sheet dialog with a tab strip over a ViewPager of gift-related pages for a CP
 * invitation. Callers pass data through show, which packs it into fragment arguments. onCreateView
 * then runs initViews, which finds the pager and indicator before setupFragments reads those
 * arguments, builds the pages and titles, and wires up the indicator and listener. The card page
 * is added whenever arguments are present, and a bag page is added only when RoomConfig.index is
 * 1. The action listener must be set before the view is created, because it is copied into the
 * card page during setup.
 */
package com.lannevel.poros.pro.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.adapter.PageFragmentAdapter;
import com.lannevel.poros.pro.channel.RoomConfig;
import com.lannevel.poros.pro.entity.MsgUserModel;
import com.lannevel.poros.pro.fragment.account.InviteCpCardDialogFragment;
import com.lannevel.poros.pro.dialog2.BagFragment;
import com.lannevel.poros.pro.widgets.CustomViewPager;
import com.lannevel.poros.pro.widgets.bottomdialog.BottomDialogFragment;
import com.lannevel.poros.pro.widgets.bottomdialog.ViewPagerBottomSheetBehavior;
import com.lannevel.poros.pro.widgets.bottomdialog.ViewPagerBottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 邀请CP礼物对话框
 */
public class CpGiftInviteDialog extends BottomDialogFragment {

    /**
     * Optional context from the second constructor; setupIndicator falls back to getContext when
     * it is null.
     */
    private Context context;
    private View contentView;
    private View dialogView;
    private CustomViewPager viewPager;
    private MagicIndicator magicIndicator;
    private CommonNavigator commonNavigator;
    private CommonNavigatorAdapter commonNavigatorAdapter;
    /**
     * fragments and titles are filled under the same RoomConfig.index test, so index i in one list
     * matches index i in the other.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    private PageFragmentAdapter pagerAdapter;
    private InviteCpCardDialogFragment cardFragment;
    private BagFragment giftNumFragment;
    private String femaleGuestId;


    private InviteCpCardDialogFragment.CardActionListener listener;

    /**
     * No-argument constructor that the fragment framework can use when recreating the dialog;
     * context stays null in that case.
     */
    public CpGiftInviteDialog() {
    }

    public CpGiftInviteDialog(Context context) {
        this.context = context;
    }


    /**
     * 设置Fragment
     */
    private void setupFragments() {
        // With no arguments nothing below runs, leaving the pager without an adapter and
        // cardFragment null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            ArrayList<MsgUserModel.Gifts> gifts = (ArrayList<MsgUserModel.Gifts>) arguments.get("gift_beans");
            ArrayList<MsgUserModel.GiftNums> giftNums = (ArrayList<MsgUserModel.GiftNums>) arguments.get("gift_nums");
            femaleGuestId = arguments.getString("female_guest_id");
            cpOrderId = arguments.getString("cp_order_id");

            fragments = new ArrayList<Fragment>();
            titles = new ArrayList<>();
            titles.add("超级CP");
            if (RoomConfig.index == 1) {
                titles.add("背包");
            }
            cardFragment = new InviteCpCardDialogFragment();
            // The card page gets the order ID and the guest ID, the latter under the key
            // c_user_id.
            Bundle cardBundle = new Bundle();
            cardBundle.putString("cp_order_id", cpOrderId);
            cardBundle.putString("c_user_id", femaleGuestId);
            cardFragment.withArguments(cardFragment, cardBundle);
            fragments.add(cardFragment);
            if (RoomConfig.index == 1) {
                // Only the gift_nums list and the guest ID go into the bag page's arguments.
                Bundle bundle = new Bundle();
                bundle.putSerializable("gift_nums", giftNums);
                bundle.putString("female_guest_id", femaleGuestId);
                giftNumFragment = BagFragment.Companion.newInstance(bundle);
                giftNumFragment.setShowGroup(true);

                fragments.add(giftNumFragment);
            }

            pagerAdapter = new PageFragmentAdapter(getChildFragmentManager(), fragments, titles);
            // Setting the limit to the page count (1 or 2 here) keeps every page alive instead of
            // letting the pager destroy the off-screen one.
            viewPager.setOffscreenPageLimit(fragments.size());
            viewPager.setAdapter(pagerAdapter);
            // setupIndicator reads titles and viewPager, so both must be ready before this call.
            setupIndicator();
            setupPageListener();

        }

    }


    private void setupPageListener() {
        // Passes the listener held at this moment; a later setListener call does not reach
        // cardFragment.
        cardFragment.setListener(listener);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    /**
     * 设置指示器
     */
    private void setupIndicator() {
        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against titles being null, which gives zero tabs.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 20dp width set below rather than
                // stretching it to the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
                indicator.setColors(getResources().getColor(R.color.color_FF50F0));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView titleView = new net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView(context);
                titleView.setText(titles.get(position));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                titleView.setNormalColor(getResources().getColor(R.color.color_9C35FD));
                titleView.setSelectedColor(getResources().getColor(R.color.color_FF50F0));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is final and captured for each title, so each tab jumps to its
                        // own page.
                        viewPager.setCurrentItem(position);
                    }
                });
                // 设置标题间的间距
                int padding = UIUtil.dip2px(context, 8);
                // 8dp on each side gives 16dp between neighbouring title texts.
                titleView.setPadding(padding, 0, padding, 0);
                return titleView;
            }
        };
        commonNavigator = new CommonNavigator(context != null ? context : getContext());
        // With adjust mode off, tabs keep their natural width instead of being spread to fill the
        // strip.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Links the indicator to the pager so that swipes move the underline and tab clicks change
        // the page.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void initViews(View contentView) {
        viewPager = contentView.findViewById(R.id.vp_cp_card);
        magicIndicator = contentView.findViewById(R.id.mi_tab);
        TextView tvCpGift = contentView.findViewById(R.id.tv_cp_gift);
        viewPager.setScanScroll(true);
        // Runs after both views are found, because setupFragments and setupIndicator use viewPager
        // and magicIndicator.
        setupFragments();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast assumes the parent class creates a ViewPagerBottomSheetDialog.
        ViewPagerBottomSheetDialog dialog = (ViewPagerBottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialogView = View.inflate(getContext(), R.layout.dialog_invite_cp_gift, null);
        dialog.setContentView(dialogView);
        // A fresh LayoutParams with only the type set replaces the window's attributes, so every
        // other attribute takes its LayoutParams default.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        dialog.getWindow().setAttributes(params);
        // Making the sheet non-hideable stops it from being dismissed by dragging it down.
        ViewPagerBottomSheetBehavior.from(dialog.getDelegate().findViewById(com.netease.nim.uikit.R.id.design_bottom_sheet)).setHideable(false);
        return dialog;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate so the style is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.dialogAnim);  //加载自定义的dialog样式
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The parent's view is used when it provides one; otherwise the same layout is inflated
        // here.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.dialog_invite_cp_gift, container, false);
        }
        initViews(contentView);
        return contentView;
    }

    public void selectPage(int pos) {
        // Does nothing until onCreateView has found the pager.
        if (viewPager != null) {
            viewPager.setCurrentItem(pos);
        }
    }

    private String cpOrderId;

    /**
     * 设置监听器方法
     */
    public void setListener(InviteCpCardDialogFragment.CardActionListener listener) {
        this.listener = listener;
    }

    public void setStatusText(String cpOrderId) {
    }

    /**
     * 展示cp邀请框逻辑
     */
    public CpGiftInviteDialog show(CpGiftInviteDialog mRoomChatDialogSendCpGift, FragmentActivity context, String tag, ArrayList<MsgUserModel.Gifts> gifts, ArrayList<MsgUserModel.GiftNums> giftNums, String femaleGuestId, String cpOrderId) {
        // Returns null and shows nothing when the activity is destroyed or finishing.
        if (!context.isDestroyed() && !context.isFinishing()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("gift_beans", gifts);
            bundle.putSerializable("gift_nums", giftNums);
            bundle.putString("female_guest_id", femaleGuestId);
            bundle.putString("cp_order_id", cpOrderId);
            // The arguments are set on, and show is called for, the instance passed in, not the
            // object this method is called on; the bundle keys must match the ones setupFragments
            // reads.
            mRoomChatDialogSendCpGift.setArguments(bundle);
            mRoomChatDialogSendCpGift.show(context.getSupportFragmentManager(), tag);
            return mRoomChatDialogSendCpGift;
        }
        return null;
    }
}
