/*
 * Lets the user pick group members, from a paged member list or a nickname search, and hands the
 * picks back over EventBus. readArguments takes the group id and the already chosen ids and avatar
 * urls. initViews asks GroupMembersPresenter for page 0, and the presenter calls back into
 * showSearchMembersPage for paged results and showSearchMembers for search results. Every select
 * toggle, whether in either list or in the horizontal strip of chosen avatars, edits the shared
 * selectedUserIds and selectedUserHeads lists and then refreshes the strip and the done label.
 * Tapping done posts the ids as event 16 and the urls as event 17 before finishing; cancel
 * finishes without posting anything.
 */
package com.lannevel.poros.pro.activity.family;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.MemberInfo;
import com.lannevel.poros.pro.entity.SearchMembersInfo;
import com.lannevel.poros.pro.entity.SearchMembersInfo1;
import com.lannevel.poros.pro.family.GroupMembersPresenter;
import com.lannevel.poros.pro.family.SearchView;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.lannevel.poros.pro.widgets.pulltorefresh.RefreshListener;
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class ChooseMemberActivity extends PorosBaseActivity implements SearchView, RefreshListener {
    @BindView(R.id.rv_members)
    public RecyclerView rv_members;
    @BindView(R.id.rv_search)
    public RecyclerView rv_search;
    @BindView(R.id.ll_search)
    public View ll_search;
    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.rv_users)
    public RecyclerView rv_users;
    @BindView(R.id.tv_done)
    public TextView tv_done;
    @BindView(R.id.container)
    public PullToRefreshLayout container;
    @BindView(R.id.empty_result)
    public View empty_result;
    /**
     * Rebuilt on every paged response, so it is null until the first page arrives; the null checks
     * before notifyDataSetChanged cover that window.
     */
    private BaseRecyclerAdapter<MemberInfo> memberAdapter;
    private GroupMembersPresenter presenter;
    private String groupId;
    /**
     * Ids here and urls in selectedUserHeads are meant to move together. The select toggles and
     * the strip's avatar taps add and remove both, and row binding drops an id whose url has left
     * the head list.
     */
    private ArrayList<String> selectedUserIds = new ArrayList<>();
    /**
     * Avatar urls of the chosen members in pick order; its size drives the strip width and the
     * count on the done label.
     */
    private ArrayList<String> selectedUserHeads = new ArrayList<>();
    /**
     * Page requested from the presenter: it starts at 0, refresh resets it to 0, and loadMore
     * bumps it before each request.
     */
    private int pageNumber = 0;
    private BaseRecyclerAdapter<String> headAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_member;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        rv_members.setLayoutManager(new LinearLayoutManager(this));
        rv_search.setLayoutManager(new LinearLayoutManager(this));
        presenter = new GroupMembersPresenter();
        presenter.attachView(this);
        // groupId must already be set by readArguments here, since it names the group whose first
        // page is requested.
        presenter.loadGroupMembers(groupId, pageNumber);
        // Gives the first avatar in the strip an 18dp left gap and every later one a 12dp gap.
        RecyclerView.ItemDecoration itemOffsetDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = ScreenUtil.dip2px(18);
                } else {
                    outRect.left = ScreenUtil.dip2px(12);
                }
            }
        };
        rv_users.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The strip adapter copies selectedUserHeads, so a change to that list reaches the strip
        // through replaceItems.
        headAdapter = new BaseRecyclerAdapter<String>(this, R.layout.item_choose_member_head, selectedUserHeads) {
            @Override
            public void bindItem(ItemViewHolder holder, final String headUrl, final int position) {
                ImageView iv_head = (ImageView) holder.getView(R.id.iv_selected_head);
                // Shows the default avatar while loading and when the url fails, cropped to a
                // circle.
                GlideRequestManager.with(ChooseMemberActivity.this).load(headUrl).placeholder(R.mipmap.img_default_avatar)
                        .error(R.mipmap.img_default_avatar).
                        circleCrop().into(iv_head);

                holder.setOnClick(R.id.iv_selected_head, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The id picked with this url sits at the same index, as the toggles add
                        // and remove both together.
                        selectedUserHeads.remove(position);
                        selectedUserIds.remove(position);
                        replaceItems(selectedUserHeads);
                        if (memberAdapter != null)
                            memberAdapter.notifyDataSetChanged();
                        updateDoneButton();
                    }
                });
            }
        };
        rv_users.addItemDecoration(itemOffsetDecoration);
        rv_users.setAdapter(headAdapter);
        container.setRefreshListener(this);
        // Only the keyboard's search action is handled. It returns true for that action even when
        // the text is empty, so the action is consumed; any other action falls through as
        // unhandled.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchName = et_search.getText().toString();
                    // An empty query does nothing; a non-empty one goes to the presenter with the
                    // group id, and the soft keyboard is then hidden.
                    if (!TextUtils.isEmpty(searchName)) {
                        presenter.changeNickName(groupId, searchName);
                        searchMembers(searchName);
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    return true;
                }
                return false;
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box swaps back from the search panel to the paged list; typing text
                // alone changes nothing until the search action fires.
                if (s.length() == 0) {
                    container.setVisibility(View.VISIBLE);
                    ll_search.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Sends the keywords with the current group id to the presenter.
     */
    private void searchMembers(String keyWords) {
        presenter.changeNickName(groupId, keyWords);
    }

    @Override
    protected void onEventReceived(Identified event) {
        super.onEventReceived(event);
        // Event 12 carries a list of user ids that is appended to the selection. The avatar urls
        // are left untouched, and an empty list skips the refresh.
        if (event.getId() == 12) {
            ArrayList<String> userIds = (ArrayList<String>) event.getValue();
            if (userIds.size() > 0) {
                selectedUserIds.addAll(userIds);
                if (memberAdapter != null)
                    memberAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void readArguments(Bundle extras) {
        // Replaces the field lists with the caller's ArrayLists, so the selection starts from what
        // the opener passed under TARGET_USER_IDS and TARGET_USER_HEAD.
        groupId = extras.getString("group_id");
        selectedUserIds = extras.getStringArrayList("TARGET_USER_IDS");
        selectedUserHeads = extras.getStringArrayList("TARGET_USER_HEAD");
    }

    @OnClick({R.id.iv_cancel, R.id.tv_done})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                beforeFinish();
                finish();
                break;
            // Both lists are posted as they stand, ids first as event 16 and then urls as event
            // 17, and only then does the screen finish.
            case R.id.tv_done:
                beforeFinish();
                EventBus.getDefault().post(new Identified<>(16, selectedUserIds));
                EventBus.getDefault().post(new Identified<>(17, selectedUserHeads));
                finish();
                break;
        }
    }

    /**
     * Clears the presenter created in initViews; the null check covers a destroy before it was
     * created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.clear();
        }
    }

    /**
     * Switches to the search panel on every response. Null data or a null result list shows the
     * result list view without building an adapter. An empty list shows the empty_result view
     * instead. Otherwise a fresh adapter is bound over the results.
     */
    @Override
    public void showSearchMembers(SearchMembersInfo searchMembersInfo) {
        ll_search.setVisibility(View.VISIBLE);
        container.setVisibility(View.GONE);
        if (searchMembersInfo.getData() == null || searchMembersInfo.getData().getGroup_search() == null) {
            empty_result.setVisibility(View.GONE);
            rv_search.setVisibility(View.VISIBLE);
            return;
        }
        if (searchMembersInfo.getData().getGroup_search().size() == 0) {
            empty_result.setVisibility(View.VISIBLE);
            rv_search.setVisibility(View.GONE);
        } else {
            empty_result.setVisibility(View.GONE);
            rv_search.setVisibility(View.VISIBLE);
            BaseRecyclerAdapter searchAdapter = new BaseRecyclerAdapter<MemberInfo>(this, R.layout.item_choose_memeber, searchMembersInfo.getData().getGroup_search()) {
                @Override
                public void bindItem(ItemViewHolder holder, final MemberInfo member, int position) {
                    holder.setText2(R.id.tv_nick_name, member.getNick_name());
                    ImageView iv_head = (ImageView) holder.getView(R.id.iv_head);
                    // a selected member whose avatar is no longer in the chosen list gets deselected
                    if (isSelected(member.getUser_id())) {
                        if (!selectedUserHeads.contains(member.getAvatar_url())) {
                            selectedUserHeads.remove(member.getAvatar_url());
                            selectedUserIds.remove(member.getUser_id());
                        }
                    }
                    // The select icon reflects membership in selectedUserIds after the check
                    // above, so a row dropped there is drawn unselected.
                    holder.setImageRes(R.id.iv_select, isSelected(member.getUser_id()) ? R.mipmap.view_utils_mi_0065 : R.mipmap.choose_member_activity_0064);
                    GlideRequestManager.with(ChooseMemberActivity.this).load(member.getAvatar_url()).transform(new CircleCrop()).
                            into(iv_head);
                    holder.setOnClick(R.id.iv_select, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A picked member loses both id and url, and an unpicked one gains
                            // both, keeping the two lists in step. Then the done label, the strip,
                            // the paged list and this search list are all refreshed.
                            if (selectedUserIds.contains(member.getUser_id())) {
                                selectedUserIds.remove(member.getUser_id());
                                selectedUserHeads.remove(member.getAvatar_url());
                            } else {
                                selectedUserHeads.add(member.getAvatar_url());
                                selectedUserIds.add(member.getUser_id());
                            }
                            updateDoneButton();
                            headAdapter.replaceItems(selectedUserHeads);
                            if (memberAdapter != null)
                                memberAdapter.notifyDataSetChanged();
                            notifyDataSetChanged();
                        }
                    });
                }
            };
            rv_search.setAdapter(searchAdapter);
        }

    }

    /**
     * Membership check against selectedUserIds by list lookup, so its cost grows with the number
     * of picks.
     */
    private boolean isSelected(String userId) {
        if (selectedUserIds.contains(userId)) {
            return true;
        }

        return false;
    }

    /**
     * Pre-increments pageNumber, so the first load-more after page 0 asks for page 1.
     */
    @Override
    public void loadMore() {
        int page = ++pageNumber;
        presenter.loadGroupMembers(groupId, page);
    }

    /**
     * Stops both the refresh and load-more spinners first, whatever the response holds. When a
     * member list is present, it builds a new memberAdapter over that list and sets it on
     * rv_members, so the shown list is exactly the latest response's list.
     */
    @Override
    public void showSearchMembersPage(SearchMembersInfo1 searchMembersInfo) {
        container.stopRefresh();
        container.stopLoadMore();
        if (searchMembersInfo.getData() != null && searchMembersInfo.getData().getMember_list() != null) {
            memberAdapter = new BaseRecyclerAdapter<MemberInfo>(this, R.layout.item_choose_memeber, searchMembersInfo.getData().getMember_list()) {
                @Override
                public void bindItem(ItemViewHolder holder, final MemberInfo member, int position) {
                    holder.setText2(R.id.tv_nick_name, member.getNick_name());
                    ImageView iv_head = (ImageView) holder.getView(R.id.iv_head);
                    // a selected member whose avatar is no longer in the chosen list gets deselected
                    if (isSelected(member.getUser_id())) {
                        if (!selectedUserHeads.contains(member.getAvatar_url())) {
                            selectedUserHeads.remove(member.getAvatar_url());
                            selectedUserIds.remove(member.getUser_id());
                        }
                    }
                    holder.setImageRes(R.id.iv_select, isSelected(member.getUser_id()) ? R.mipmap.view_utils_mi_0065 : R.mipmap.choose_member_activity_0064);
                    RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_default_avatar)
                            .error(R.mipmap.img_default_avatar);
                    GlideRequestManager.with(ChooseMemberActivity.this).load(member.getAvatar_url()).transform(new CircleCrop()).into(iv_head);
                    holder.setOnClick(R.id.iv_select, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same toggle as in the search list, except that it refreshes only the
                            // done label, the strip and this adapter.
                            if (selectedUserIds.contains(member.getUser_id())) {
                                selectedUserIds.remove(member.getUser_id());
                                selectedUserHeads.remove(member.getAvatar_url());
                            } else {
                                selectedUserHeads.add(member.getAvatar_url());
                                selectedUserIds.add(member.getUser_id());
                            }
                            updateDoneButton();
                            headAdapter.replaceItems(selectedUserHeads);
                            notifyDataSetChanged();
                        }
                    });
                }
            };
            rv_members.setAdapter(memberAdapter);
        }
    }

    /**
     * Sizes the avatar strip and sets the done label from selectedUserHeads; the id list is not
     * consulted.
     */
    private void updateDoneButton() {
        ViewGroup.LayoutParams params = rv_users.getLayoutParams();
        // From 5 heads on, the strip width is fixed at 266dp; below that it wraps its content. For
        // example, 4 heads wrap, while 5 or 7 heads get the fixed width.
        if (selectedUserHeads.size() >= 5) {
            params.width = ScreenUtil.dip2px(266);
        } else {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // With 3 heads the label gets （3） appended; with none it shows the bare label.
        if (selectedUserHeads.size() > 0) {
            tv_done.setText("完成（" + selectedUserHeads.size() + "）");
        } else {
            tv_done.setText("完成");
        }

    }

    /**
     * Pull-to-refresh resets paging to page 0 and requests that page again.
     */
    @Override
    public void refresh() {
        pageNumber = 0;
        presenter.loadGroupMembers(groupId, pageNumber);
    }

    @Override
    protected String getPageName() {
        return "search_member";
    }


}
