/*
 * Lets the user search groups by keyword, shows the results in a two-column list with a join
 * button on each item, and keeps a recent-search history. The keyboard's search action sends the
 * query to SearchGroupPresenter and stores the term. The presenter returns results through
 * showSearchGroups, which swaps the history panel for either the result list or the empty view.
 * The history is a comma-joined string in preferences: saveSearchHistory writes it,
 * loadSearchHistory splits it, and showSearchHistory turns each entry into a tappable chip.
 * onGroupCreated opens GroupActivity and posts event id 1 so other screens reload.
 */
package com.lannevel.poros.pro.activity.group;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.GroupInfo;
import com.lannevel.poros.pro.entity.SearchGroupListInfo;
import com.lannevel.poros.pro.group.presenter.GroupSearchView;
import com.lannevel.poros.pro.presenter.groupsearch.SearchGroupPresenter;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.poros.pro.widgets.FlowLayout;
import com.lannevel.poros.pro.widgets.WrapContentGridLayoutManager;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import de.greenrobot.event.EventBus;
import com.lannevel.poros.pro.R;

public class SearchGroupActivity extends PorosBaseActivity implements GroupSearchView {
    @BindView(R.id.rv_group)
    public RecyclerView rv_group;
    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.ll_history)
    public View ll_history;
    @BindView(R.id.fl_history)
    public FlowLayout fl_history;
    @BindView(R.id.iv_close)
    public View iv_close;
    @BindView(R.id.ll_empty)
    public View ll_empty;

    /**
     * Created in initViews and cleared in onDestroy. Every search and join request goes through
     * it.
     */
    private SearchGroupPresenter presenter;

    @Override
    protected int layoutId() {
        return R.layout.activity_search_group;
    }

    @Override
    protected void readArguments(Bundle params) {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        presenter = new SearchGroupPresenter();
        presenter.attachView(this);
        // Two columns; itemDecoration sets the spacing for items by even and odd getChildAdapterPosition value.
        WrapContentGridLayoutManager layoutManager = new WrapContentGridLayoutManager(this, 2);
        rv_group.setLayoutManager(layoutManager);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is shown only while the field has text. Clearing the field
                // through iv_close hides the button again through this same callback.
                iv_close.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. It is consumed even when the field
                // is empty, so the IME does nothing further.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchContent = et_search.getText().toString();
                    if (!TextUtils.isEmpty(searchContent)) {
                        presenter.searchGroup(searchContent);
                        // The term is saved only after a non-empty search, so blank queries never
                        // reach the history.
                        saveSearchHistory(searchContent);
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Hides the soft keyboard after a search so the results are not covered.
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    return true;
                }
                return false;
            }
        });
        // On open, the screen shows the stored history. If there is none, the history panel keeps
        // its layout default.
        showSearchHistory();
    }

    @Override
    protected void handleEvent(Identified event) {
        super.handleEvent(event);
    }

    @Override
    protected String getPageName() {
        return "search_group";
    }

    @Override
    public void showSearchGroups(SearchGroupListInfo groupInfo) {
        if (groupInfo != null && groupInfo.getCode() == BaseBean.SUCCESS) {
            ll_history.setVisibility(View.GONE);
            // A successful response hides the history and shows either the list or the empty view,
            // depending on whether group_search has any items.
            if (groupInfo.getData().getGroup_search().size() > 0) {
                ll_empty.setVisibility(View.GONE);
                rv_group.setVisibility(View.VISIBLE);
            } else {
                ll_empty.setVisibility(View.VISIBLE);
                rv_group.setVisibility(View.GONE);
            }
            hideLoading();
            // A new adapter is built for each response, so the previous results are replaced and
            // not appended to.
            BaseRecyclerAdapter<GroupInfo> adapter =
                    new BaseRecyclerAdapter<GroupInfo>(this, R.layout.item_search_group_activity_00db, groupInfo.getData().getGroup_search()) {

                        @Override
                        public void bindItem(ItemViewHolder holder, GroupInfo item,
                                                int position) {
                            final ImageView imgBorder = (ImageView) holder.getView(R.id.iv_discover_border);
                            holder.setText2(R.id.tv_name, item.getGroup_name());
                            holder.setText2(R.id.tv_desc, String.format(getString(R.string.search_group_activity_text_00c7), item.getGroup_desc()));
                            holder.setText2(R.id.tv_members, String.format(getString(R.string.search_group_activity_text_00c6), item.getMember_count()));
                            ImageView imageView = (ImageView) holder.getView(R.id.iv_group_head);
                            Glide.with(SearchGroupActivity.this).
                                    load(item.getGroup_icon()).transform(new CircleCrop()).into(imageView);
                            // A non-empty avatar_border shows the frame. The values
                            // group_border_1, group_border_2 and group_border_3 each pick their
                            // own frame image.
                            if (!TextUtils.isEmpty(item.getAvatar_border())) {
                                imgBorder.setVisibility(View.VISIBLE);
                                if (item.getAvatar_border().equals("group_border_1")) {
                                    imgBorder.setBackgroundResource(R.mipmap.img_border_mi_01ab);
                                } else if (item.getAvatar_border().equals("group_border_2")) {
                                    imgBorder.setBackgroundResource(R.mipmap.img_border_mi_01ac);
                                } else if (item.getAvatar_border().equals("group_border_3")) {
                                    imgBorder.setBackgroundResource(R.mipmap.img_border_mi_01ad);
                                }
                            } else {
                                imgBorder.setVisibility(View.GONE);
                            }

                            holder.setOnClick(R.id.tv_join, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The join request is sent with the group id of the item
                                    // tapped.
                                    presenter.joinGroup(item.getGroup_id());
                                }
                            });
                        }


                    };
            // The shared decoration is removed before it is added, so showing results several
            // times does not stack the offsets.
            rv_group.removeItemDecoration(itemDecoration);
            rv_group.addItemDecoration(itemDecoration);
            rv_group.setAdapter(adapter);
        }
    }

    /**
     * Spacing for the two-column grid. Even getChildAdapterPosition values get 10dp left and 5dp right, and odd values
     * get 5dp left and 10dp right. At 10dp this leaves 10dp outer edges and an inner gap of 5 + 5
     * = 10dp, so all gaps are equal.
     */
    RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getChildAdapterPosition(view) % 2 == 0) {
                outRect.left = ScreenUtil.dip2px(10);
                outRect.right = ScreenUtil.dip2px(10) / 2;
            } else {
                outRect.right = ScreenUtil.dip2px(10);
                outRect.left = ScreenUtil.dip2px(10) / 2;
            }

        }
    };

    @OnClick({R.id.tv_cancel, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel works in two steps. From the results it goes back to the history panel
                // and reloads the chips, and from the history panel it closes the screen.
                if (ll_history.getVisibility() == View.VISIBLE) {
                    finish();
                } else {
                    ll_history.setVisibility(View.VISIBLE);
                    rv_group.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.GONE);
                    showSearchHistory();
                }
                break;
            case R.id.iv_close:
                // Setting empty text fires afterTextChanged with length 0, which hides this close
                // button.
                et_search.setText("");
                break;
        }
    }

    /**
     * History is one comma-joined string in preferences. Kept entries are appended in stored
     * order, and the new term goes at the end.
     */
    private void saveSearchHistory(String searchContent) {
        String historyStr = SpUtils.getString3("leader_file_user_account_data",
                "leader_key_user_search_group", "");
        StringBuilder newStr = new StringBuilder();
        String[] strings = historyStr.split(",");
        boolean save = true;
        for (int i = 0; i < strings.length; i++) {
            // A term that is already stored sets save to false. Nothing is then written, so the
            // stored history stays as it was.
            if (strings[i].equals(searchContent)) {
                save = false;
            }
            // With 15 or more entries, only indices above length - 15 are kept. For example, 15
            // entries keep indices 1 to 14, which is 14 entries, and the new term brings the
            // total back to 15.
            if (strings.length >= 15) {
                if (i > strings.length - 15) {
                    newStr.append(strings[i] + ",");
                }
            } else {
                // Under 15 entries, any entry equal to the new term is skipped here.
                if (!strings[i].equals(searchContent)) {
                    newStr.append(strings[i] + ",");
                }
            }
        }
        if (save) {
            newStr.append(searchContent + ",");
            SpUtils.putString("leader_file_user_account_data",
                    "leader_key_user_search_group", newStr.toString());
        }
    }

    private String[] loadSearchHistory() {
        String historyStr = SpUtils.getString3("leader_file_user_account_data",
                "leader_key_user_search_group", "");
        // With no stored history this returns null. String.split drops trailing empty strings, so
        // "a,b," yields ["a","b"].
        if (TextUtils.isEmpty(historyStr)) {
            return null;
        }
        String[] result = historyStr.split(",");
        return result;
    }

    private void showSearchHistory() {
        final String[] datas = loadSearchHistory();
        if (datas != null && datas.length > 0) {
            ll_history.setVisibility(View.VISIBLE);
            rv_group.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins and setPadding take raw pixels, so the chip spacing does not scale with
            // screen density. setTextSize(12) is in sp.
            params.setMargins(10, 5, 10, 5);
            if (fl_history != null) {
                // Old chips are removed first, so returning from results rebuilds the list without
                // duplicates.
                fl_history.removeAllViews();
            }
            for (final String keyword : datas) {
                TextView tv = new TextView(this);
                tv.setPadding(28, 10, 28, 10);
                tv.setText(keyword);
                tv.setMaxEms(10);
                tv.setTextSize(12);
                tv.setTextColor(getResources().getColor(R.color.tv_co_00a0));
                tv.setSingleLine();
                tv.setLayoutParams(params);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a chip fills the field and searches straight away, but does not
                        // write to the history again.
                        et_search.setText(keyword);
                        presenter.searchGroup(keyword);
                    }
                });
                fl_history.addView(tv, params);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter only if initViews created it.
        if (presenter != null) {
            presenter.clear();
        }
    }

    @Override
    public void onGroupCreated(String groupId) {
        Bundle bundle = new Bundle();
        bundle.putString("group_id", groupId);
        launchActivity(GroupActivity.class, bundle);
        // Posts event id 1, which ManagerGroupActivity.handleEvent answers by reloading its group
        // info.
        EventBus.getDefault().post(new Identified<>(1));
    }
}
