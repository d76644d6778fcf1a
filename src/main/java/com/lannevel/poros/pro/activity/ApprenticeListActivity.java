/*
 * Shows a list of apprentices and lets the user pick one of six views of that list from a
 * drop-down popup. initView builds the row adapter, restores the saved choice from shared
 * preferences and asks the presenter for data under the matching key. The presenter answers
 * through showApprentice, which refills the shared apprentices list and reports the outcome to the
 * refresh layout. Picking a popup row updates sortIndex, saves it, relabels the header and
 * requests again, so sortIndex, the two key arrays and the preference stay in step.
 */
package com.lannevel.poros.pro.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.ApprenticeModel;
import com.lannevel.poros.pro.entity.ApprenticeSort;
import com.lannevel.poros.pro.presenter.ApprenticePresenter;
import com.lannevel.poros.pro.presenter.ApprenticeView;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.base.util.StringUtils2;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;

import java.util.ArrayList;
import java.util.List;

public class ApprenticeListActivity extends PorosBaseActivity implements ApprenticeView {
    @BindView(R.id.sort)
    public TextView type;
    @BindView(R.id.apprentice_rv)
    public RecyclerView apprentice_rv;
    @BindView(R.id.pv_refresh)
    public PullToRefreshLayout pv_refresh;
    private ApprenticePresenter presenter;
    /**
     * Index into sortKeys and sortLabels for the current choice; it is restored in initView and
     * compared with popup row positions to mark the selected row.
     */
    private int sortIndex = 0;
    /**
     * The adapter is built over this list in initView, and showApprentice clears and refills it on
     * each response.
     */
    private List<ApprenticeModel.ApprenticeList> apprentices = new ArrayList<>();
    private BaseRecyclerAdapter<ApprenticeModel.ApprenticeList> apprenticeAdapter;
    /**
     * sortKeys and sortLabels are parallel arrays: index i gives the key sent to the presenter and
     * the text shown for it. Both must keep the same length and order, because sortIndex reads
     * from both (index 3 sends "week_bind" and shows the matching label).
     */
    String[] sortKeys = new String[]{
            "today_bind",
            "today_cp",
            "today_graduate",
            "week_bind",
            "week_cp",
            "week_graduate"
    };

    String[] sortLabels = new String[]{
            "今日新增徒弟",
            "今日新增开单徒弟",
            "今日新增出师徒弟",
            "本周新增徒弟",
            "本周新增开单徒弟",
            "本周新增出师徒弟"
    };

    /**
     * Builds a new popup on every call, with one row per sort key, and anchors it under the header
     * TextView.
     */
    private void showSortPopup() {
        PopupWindow window = new PopupWindow();
        // A non-null background drawable lets this focusable popup close when the user touches
        // outside it.
        window.setBackgroundDrawable(new ColorDrawable());
        View view = LayoutInflater.from(this).inflate(R.layout.layout_cp_sort, null);
        RecyclerView sortView = view.findViewById(R.id.sort_rv);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        sortView.setLayoutManager(layoutManager);

        List<ApprenticeSort> sorts = new ArrayList<>();
        // Each ApprenticeSort pairs a label with its key at the same index, so a row position
        // equals an index into both arrays.
        for (int i = 0; i < sortKeys.length; i++) {
            ApprenticeSort sort = new ApprenticeSort();
            sort.des = sortLabels[i];
            sort.type = sortKeys[i];
            sorts.add(sort);
        }

        sortView.setAdapter(new BaseRecyclerAdapter<ApprenticeSort>(this, R.layout.item_apprentice_sort, sorts) {
            @Override
            public void bindItem(ItemViewHolder h, ApprenticeSort s, int position) {
                h.setText2(R.id.item_name, s.des);
                // Rows are recycled, so both branches set the colour and the trailing icon. The
                // selected row gets a dark colour and a check icon, and the other rows get grey
                // text with the icon cleared.
                if (sortIndex == position) {
                    h.setTextColorRes(R.id.item_name, Color.parseColor("#2A2727"));
                    try {
                        Drawable drawable = ApprenticeListActivity.this.getResources().getDrawable(R.drawable.icon_sort_selected);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        ((TextView) h.getView(R.id.item_name)).setCompoundDrawables(null, null, drawable, null);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    h.setTextColorRes(R.id.item_name, Color.parseColor("#9EA4B0"));
                    ((TextView) h.getView(R.id.item_name)).setCompoundDrawables(null, null, null, null);
                }

                h.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Debounces repeated taps so one selection does not send several requests.
                        if (ClickUtils.isFastClick()) {
                            return;
                        }

                        // Puts the header arrow back to its collapsed icon once a choice is made.
                        try {
                            Drawable drawable = ApprenticeListActivity.this.getResources().getDrawable(R.drawable.icon_sort_ic);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            ApprenticeListActivity.this.type.setCompoundDrawables(null, null, drawable, null);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        // sortIndex is updated before the request, so a later rebind highlights
                        // the new row. The position is also saved so the next launch restores it.
                        sortIndex = position;
                        presenter.handleApprenticeAction(s.type);
                        ApprenticeListActivity.this.type.setText(s.des);

                        SpUtils.putInt("file_data", "key_apprentice_sort_index", position);
                        window.dismiss();
                    }
                });
            }
        });

        window.setContentView(view);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        // The popup drops down directly under the header with no offset, then the header arrow
        // flips to the up icon.
        window.showAsDropDown(type, 0, 0);

        try {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_sort_ic_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            type.setCompoundDrawables(null, null, drawable, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showApprentice(ApprenticeModel apprentice) {
        // Only a response with code 0 and a non-empty apprentice list reaches the adapter and
        // result state 0. A null data object, a null or empty list, or any other code gives result
        // state 2.
        apprentices.clear();
        pv_refresh.finishRefresh();
        if (apprentice.getCode() == 0 && apprentice.getData() != null && apprentice.getData().getApprentice_list() != null
                && apprentice.getData().getApprentice_list().size() > 0) {
            apprentices.addAll(apprentice.getData().getApprentice_list());
            apprenticeAdapter.replaceItems(apprentices);
            pv_refresh.showResult(0);
        } else {
            pv_refresh.showResult(2);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenter is attached before the request at the end of this method. Refresh and
        // load-more are turned off, so data loads only here and when a new sort is chosen.
        presenter = new ApprenticePresenter();
        presenter.attachView(this);
        pv_refresh.setCanLoadMore(false);
        pv_refresh.setCanRefresh(false);
        apprentice_rv.setLayoutManager(new LinearLayoutManager(this));
        apprenticeAdapter = new BaseRecyclerAdapter<ApprenticeModel.ApprenticeList>(this, R.layout.item_apprentice, apprentices) {
            @Override
            public void bindItem(ItemViewHolder h, ApprenticeModel.ApprenticeList l, int position) {
                // Loads the avatar at 48dp square with a circle crop, using the default avatar as
                // placeholder and on error.
                ImageView imageView = (ImageView) h.getView(R.id.item_header_image);
                RequestOptions options = new RequestOptions().placeholder(R.drawable.poros_default_avatar);
                options.transform(new CircleCrop()).error(R.drawable.poros_default_avatar);
                Glide.with(ApprenticeListActivity.this).load(l.getAvatar_url()).override(ScreenUtil.dip2px(48.0F), ScreenUtil.dip2px(48.0F)).apply(options).into(imageView);
                h.setText2(R.id.item_title, l.getNick_name());

                //查看用户数据
                TextView dd = (TextView) h.getView(R.id.item_data_count);
                // The data-count button shows only for user_role 180 and is hidden for every other
                // role.
                if (l.getUser_role() == 180) {
                    dd.setVisibility(View.VISIBLE);
                    dd.setOnClickListener(v -> openDataCount(l, v));
                } else {
                    dd.setVisibility(View.GONE);
                }

                //查看用户数据
                h.setOnClick(R.id.item_data_count, v -> openDataCountChecked(l, v));

                // Tapping anywhere else on the row opens a one-to-one chat with this apprentice's
                // user id.
                h.itemView.setOnClickListener(v -> openChat(l, v));

                // Status 1 shows the online style. Statuses 2 and 3 share the busy text and
                // background, and 4 shows offline text on that same background. Any other value
                // sets nothing, so a recycled row keeps its previous status text.
                if (l.getStatus() == 1) {
                    h.setText2(R.id.item_time, "在线");
                    h.setBackgroundRes(R.id.item_time, R.drawable.apprentice_status_online);
                } else if (l.getStatus() == 2) {
                    h.setText2(R.id.item_time, "忙碌");
                    h.setBackgroundRes(R.id.item_time, R.drawable.apprentice_status_bad);
                } else if (l.getStatus() == 3) {
                    h.setText2(R.id.item_time, "忙碌");
                    h.setBackgroundRes(R.id.item_time, R.drawable.apprentice_status_bad);
                } else if (l.getStatus() == 4) {
                    h.setText2(R.id.item_time, "离线");
                    h.setBackgroundRes(R.id.item_time, R.drawable.apprentice_status_bad);
                }

                // The guild line is hidden when the name is null or empty, and shown and filled
                // otherwise.
                if (StringUtils2.isNullOrEmpty(l.getGuild_name())) {
                    h.setVisibility2(R.id.item_desc, View.GONE);
                } else {
                    h.setVisibility2(R.id.item_desc, View.VISIBLE);
                    h.setText2(R.id.item_desc, l.getGuild_name());
                }
            }

            // Debounced path to DataCountActivity, passing the apprentice's user id under
            // "target_user_id".
            private void openDataCountChecked(ApprenticeModel.ApprenticeList l, View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putString("target_user_id", l.getUser_id());
                ApprenticeListActivity.this.openActivity(DataCountActivity.class, bundle);
            }

            // Same navigation as openDataCountChecked, but without the fast-click check.
            private void openDataCount(ApprenticeModel.ApprenticeList l, View v) {
                Bundle bundle = new Bundle();
                bundle.putString("target_user_id", l.getUser_id());
                ApprenticeListActivity.this.openActivity(DataCountActivity.class, bundle);
            }

            // Debounced so a double tap does not open the chat twice.
            private void openChat(ApprenticeModel.ApprenticeList l, View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                P2PMessageActivity.start(ApprenticeListActivity.this, l.getUser_id(), new DefaultP2PSessionCustomization(), null, "other");
            }
        };
        apprentice_rv.setAdapter(apprenticeAdapter);
        // Defaults to 0 when nothing is saved. The value must be in the range 0 to 5, because it
        // indexes both arrays directly.
        sortIndex = SpUtils.getInt2("file_data", "key_apprentice_sort_index", 0);
        type.setText(sortLabels[sortIndex]);
        presenter.handleApprenticeAction(sortKeys[sortIndex]);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apprentice_list;
    }

    /**
     * The generated binding wires the header sort view to this method. Any other view id falls
     * through with no action.
     */
    @OnClick
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.sort:
                if (ClickUtils.isFastClick()) {
                    return;
                }
                showSortPopup();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // The null check covers a destroy that happens before initView has created the
            // presenter. Detaching stops presenter callbacks from reaching this destroyed
            // activity.
            presenter.detachView();
        }
    }

    @Override
    protected String getPageName() {
        // Fixed name reported for this screen by the base activity.
        return "apprentice_list";
    }
}
