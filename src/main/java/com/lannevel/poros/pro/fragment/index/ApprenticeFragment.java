/*
 * Shows a pull-to-refresh list of apprentices and lets the host activity pick some of them.
 * initData attaches a presenter, requests the first load and builds an adapter over the shared
 * apprentices list. The presenter answers through showApprentice, which refills that list and
 * hands it to the adapter. In select mode a row tap toggles the item's isSelect flag and its user
 * id in selectedUserIds, then reports the selection to a SelectionListener; outside select mode a
 * tap opens a one-to-one chat. withSelection must run before initData for its flag to reach the
 * first load, and setSelectMode and selectAll rely on the adapter that initData builds.
 */
package com.lannevel.poros.pro.fragment.index;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.poros.pro.activity.DataCountActivity;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.base.TrackedCompatFragment;
import com.lannevel.poros.pro.entity.ApprenticeModel;
import com.lannevel.poros.pro.presenter.ApprenticePresenter;
import com.lannevel.poros.pro.presenter.ApprenticeView;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.lannevel.poros.pro.widgets.pulltorefresh.RefreshListener;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;

import java.util.ArrayList;
import java.util.List;

public class ApprenticeFragment extends TrackedCompatFragment implements ApprenticeView, RefreshListener {

  @BindView(R.id.container)
  PullToRefreshLayout container;
  @BindView(R.id.rv_list)
  RecyclerView rv_list;

  private BaseRecyclerAdapter<ApprenticeModel.ApprenticeList> adapter;
  private ApprenticePresenter presenter;
  /**
   * Backing rows, given to the adapter when it is built and again on every showApprentice; cleared
   * at the start of each response.
   */
  private List<ApprenticeModel.ApprenticeList> apprentices = new ArrayList<>();
  /**
   * Sent to the presenter on every load and reported as the enable flag in onSelectionChanged;
   * stays false unless withSelection sets it.
   */
  private boolean preselectEnabled = false;
  /**
   * User ids the host sees as the current selection. withSelection can swap in the caller's own
   * list, which is then changed in place, and every add is preceded by a contains check so ids
   * stay unique.
   */
  private List<String> selectedUserIds = new ArrayList<>();
  /**
   * When true, a row tap toggles selection instead of opening chat; changed only through
   * setSelectMode.
   */
  private boolean selectMode = false;
  /**
   * Set in onAttach when the activity implements SelectionListener and nulled in onDestroy; every
   * notification checks it for null first.
   */
  public SelectionListener listener;

  /**
   * Receives the selection state after each row toggle or selectAll call: first the preselect flag
   * and whether every row is selected, then the id list itself.
   */
  public interface SelectionListener {
    void onSelectionChanged(boolean enable, boolean isAllSelected);
    void onSelectedIdsChanged(ArrayList<String> ids);
  }

  public static ApprenticeFragment newInstance() {
    ApprenticeFragment fragment = new ApprenticeFragment();
    return fragment;
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_apprentice;
  }
  /**
   * Sends both callbacks in a fixed order, the flag pair before the ids, and does nothing when no
   * listener is set.
   */
  private void notifySelectionChanged() {
    if (listener != null) {
      listener.onSelectionChanged(preselectEnabled, isAllSelected());
      listener.onSelectedIdsChanged((ArrayList<String>) selectedUserIds);
    }
  }
  /**
   * Returns false at the first row whose user id is missing from selectedUserIds. With no rows the
   * loop never runs and the result is true. Example: for rows A and B, ids [A] gives false, while
   * [A, B] or [A, B, C] gives true.
   */
  private boolean isAllSelected() {
    for (ApprenticeModel.ApprenticeList u : apprentices) {
      if (!selectedUserIds.contains(u.getUser_id())) {
        return false;
      }
    }
    return true;
  }
  /**
   * The presenter is attached before the first upgradeApprentice call so it has a view to answer.
   * The adapter is built after that call and shares the apprentices list.
   */
  @Override protected void initData(Bundle savedInstanceState) {
    presenter = new ApprenticePresenter();
    presenter.attachView(this);

    // Only pull-to-refresh is used, and refresh() repeats the same load.
    container.setCanLoadMore(false);
    container.setRefreshListener(this);
    presenter.upgradeApprentice(preselectEnabled);
    rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
    adapter = new BaseRecyclerAdapter<ApprenticeModel.ApprenticeList>(getActivity(), R.layout.item_approve, apprentices) {
      @Override public void bindItem(ItemViewHolder holder,
          final ApprenticeModel.ApprenticeList item, int position) {
        ImageView user_image = (ImageView) holder.getView(R.id.user_image);
        // The avatar is drawn as a 48dp circle, with the default head image shown while loading
        // and on failure.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.default_userhead_icon)
            .transform(new CircleCrop())
            .error(R.drawable.default_userhead_icon);

        Glide.with(getActivity())
            .load(item.getAvatar_url())
            .override(ScreenUtil.dip2px(48),
                ScreenUtil.dip2px(48)).apply(options)
            .into(user_image);


        RelativeLayout chat_layout = (RelativeLayout) holder.getView(R.id.chat_layout);


        // Only role 180 shows chat_layout, which opens DataCountActivity for that user; other
        // roles hide it. Both branches set visibility because row views are reused for other
        // items.
        if (item.getUser_role() == 180)
        {
          chat_layout.setVisibility(View.VISIBLE);
          chat_layout.setOnClickListener(view -> {
            openDataCount(item,view);

          });
        } else {
          chat_layout.setVisibility(View.GONE);
        }
        holder.setText2(R.id.nick_name, item.getNick_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View view) {
            // In select mode a tap flips the item's flag and keeps selectedUserIds in step, adding
            // the id only when absent, then reports the new state. The row is not rebound here.
            if (selectMode)
            {
              if (item.isSelect()) {
                item.setSelect(false);
                selectedUserIds.remove(item.getUser_id());
              } else {
                item.setSelect(true);
                if (!selectedUserIds.contains(item.getUser_id())) {
                  selectedUserIds.add(item.getUser_id());
                }
              }

              notifySelectionChanged();
            }
            else {
              // Outside select mode, a tap that ClickUtils reports as a fast double click is
              // dropped before the chat screen opens.
              if (ClickUtils.isFastDoubleClick()) return;
              P2PMessageActivity.start(getActivity(), item.getUser_id(),
                  new DefaultP2PSessionCustomization(), null, "other");
            }
          }
        });
        // Statuses 2 and 3 show the same text and busy background; 1 uses the online background
        // and 4 the light_love background. Any other value leaves the status view unchanged.
        if (item.getStatus() == 1) {
          holder.setText2(R.id.status, "在线");
          holder.setBackgroundRes(R.id.status, R.drawable.online_icon_bg);
        } else if (item.getStatus() == 2) {
          holder.setText2(R.id.status, "忙碌");
          holder.setBackgroundRes(R.id.status, R.drawable.busy_icon_bg);
        } else if (item.getStatus() == 3) {
          holder.setText2(R.id.status, "忙碌");
          holder.setBackgroundRes(R.id.status, R.drawable.busy_icon_bg);
        } else if (item.getStatus() == 4) {
          holder.setText2(R.id.status, "离线");
          holder.setBackgroundRes(R.id.status, R.drawable.light_love_bg);
        }
        // A blank guild name hides the whole title_ll row; otherwise the name goes into user_nick.
        if (StringUtils2.isBlank(item.getGuild_name())) {
          holder.setVisibility2(R.id.title_ll, View.GONE);
        } else {
          holder.setVisibility2(R.id.title_ll, View.VISIBLE);
          holder.setText2(R.id.user_nick, item.getGuild_name());
        }
      }
    };
    rv_list.setAdapter(adapter);
  }

  /**
   * Passes only the item's user id to DataCountActivity, under the key target_user_id.
   */
  private void openDataCount(ApprenticeModel.ApprenticeList item,View view) {
    Bundle bundle = new Bundle();
    bundle.putString("target_user_id", item.getUser_id());
    openActivityWithBundle(DataCountActivity.class, bundle);
  }

  /**
   * Pull-to-refresh reloads with the current preselect flag, and the result arrives in
   * showApprentice.
   */
  @Override public void refresh() {
    presenter.upgradeApprentice(preselectEnabled);
  }

  @Override public void onResume() {
    super.onResume();
  }

  /**
   * Entering select mode drops any previous ids and clears every row's flag, so selection always
   * starts empty; leaving it keeps the ids. No listener call is made here. Needs the adapter from
   * initData.
   */
  public void setSelectMode(boolean selectMode) {
    this.selectMode = selectMode;
    if (selectMode)
    {
      selectedUserIds.clear();
      setAllSelected(false);
    }
    adapter.notifyDataSetChanged();
  }

  /**
   * Walks the adapter's items. true marks each item and adds its id if absent; false unmarks each
   * item and removes its id. Ids that match no row are left alone. Example: with ids [X] and rows
   * A and B, true gives [X, A, B] and false then gives [X].
   */
  private void setAllSelected(boolean selected)
  {
    for (int i=0;i<adapter.getItems().size();i++)
    {
      if (selected)
      {
        adapter.getItems().get(i).setSelect(true);
        if (!selectedUserIds.contains(adapter.getItems().get(i).getUser_id())) selectedUserIds.add(adapter.getItems().get(i).getUser_id()) ;

      } else
      {
        adapter.getItems().get(i).setSelect(false);
        selectedUserIds.remove(adapter.getItems().get(i).getUser_id());
      }
    }
    adapter.notifyDataSetChanged();
  }

  /**
   * Always clears the rows and ends the refresh first. Rows are added only for code 0 with a
   * non-null, non-empty list. Load state 0 follows a filled list and state 2 an empty or failed
   * one; the adapter gets the list in both cases. selectedUserIds is not touched.
   */
  @Override public void showApprentice(ApprenticeModel apprenticeModel) {
    apprentices.clear();
    container.refreshFinish();
    if (apprenticeModel.getCode() == 0
        && apprenticeModel.getData() != null
        && apprenticeModel.getData().getApprentice_list() != null
        && apprenticeModel.getData().getApprentice_list().size() > 0) {
      apprentices.addAll(apprenticeModel.getData().getApprentice_list());
      adapter.replaceItems(apprentices);
      container.setLoadState(0);
    } else {
      adapter.replaceItems(apprentices);
      container.setLoadState(2);
    }
  }

  /**
   * Lets the presenter release its work through clear, and drops the listener so no selection
   * callback reaches the activity afterwards.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    if (presenter != null) {
      presenter.clear();
    }
    listener = null;
  }

  /**
   * Public select-all or clear-all toggle. Unlike setSelectMode, it also reports the result to the
   * listener.
   */
  public void selectAll(boolean isAllSelected) {
    setAllSelected(isAllSelected);
    notifySelectionChanged();
  }

  /**
   * Builder-style setter to call right after newInstance. It stores the preselect flag and keeps
   * the given list itself as selectedUserIds, so later toggles change the caller's list.
   */
  public ApprenticeFragment withSelection(boolean defaultMa, List<String> selectedUserIds) {
    this.preselectEnabled = defaultMa;
    this.selectedUserIds = selectedUserIds;
    return this;
  }

  /**
   * Takes the host as listener only when it implements SelectionListener; otherwise the public
   * field keeps whatever it already held.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    if (activity instanceof SelectionListener)
    {
      listener = (SelectionListener) activity;
    }
  }

  @Override public void onEmpty() {

  }

  @Override protected String getPageName() {
    return "home_discover";
  }

  @Override protected void onFirstVisible() {

  }

  @Override protected void onInvisible() {

  }

  @Override protected void onVisible() {

  }
}
