/*
 * Searches the members of one group by nickname, showing saved past queries until results arrive,
 * and lets the user chat with, manage, invite or pick members from the results. Options come in
 * through readArguments. Searches go to GroupMembersPresenter, whose results come back through
 * showSearchMembers and fill a SearchUserAdapter. The row listeners in this package read and write
 * the activity's package-private fields, above all selectedUserIds, which onRoleSelected and the
 * batch finish path then pass on. Query history lives in shared preferences and is rebuilt by
 * loadHistory.
 */
package com.lannevel.poros.pro.activity.user;

import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.event.Identified;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.h.color.RoleSelectDialog;
import com.lannevel.poros.pro.entity.ManageRoleInfo;
import com.lannevel.poros.pro.entity.MemberInfo;
import com.lannevel.poros.pro.entity.SearchMembersInfo;
import com.lannevel.poros.pro.group.presenter.GroupMembersPresenter;
import com.lannevel.poros.pro.group.presenter.GroupMembersView;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.poros.pro.widgets.FlowLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SearchUserActivity extends PorosBaseActivity implements GroupMembersView, RoleSelectDialog.OnRoleSelectedListener {
    @BindView(R.id.rv_users)
    public RecyclerView rv_users;
    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.ll_history)
    public View ll_history;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.fl_history)
    public FlowLayout fl_history;
    @BindView(R.id.iv_close)
    public View iv_close;
    @BindView(R.id.iv_clear_history)
    public ImageView iv_clear_history;
    @BindView(R.id.ll_empty)
    public View ll_empty;
    /**
     * Created on the first successful search and reused afterwards.
     */
    private BaseRecyclerAdapter<MemberInfo> adapter;
    String groupId;
    String roleId;
    boolean isBatch = false;
    /**
     * Holds the users picked by checkbox in batch mode, or the single user chosen in the member
     * dialog; it is the target of a role change or is posted on finish.
     */
    List<String> selectedUserIds = new ArrayList<>();
    boolean isManager = false;
    boolean isChoose = false;
    boolean isInvite = false;
    /**
     * May be null when USERS_ON_MIC is absent. The adapter calls contains on it whenever isInvite
     * or isChannelManager is set, so callers setting those flags must pass it.
     */
    ArrayList<String> usersOnMic;
    int groupType = 0;
    /**
     * Remembered so that a kick can repeat the same search.
     */
    String lastQuery;
    boolean isChannelManager = false;
    GroupMembersPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_search;
    }

    @Override
    protected String getPageName() {
        return "search_user";
    }

    @Override
    protected void initViews(Bundle saveInstanceState) {
        presenter = new GroupMembersPresenter();
        presenter.attachView(this);
        rv_users.setLayoutManager(new LinearLayoutManager(this));
        // tag 0: cancel, 1: finish batch selection
        tv_cancel.setTag(0);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while the box has text, including text set by a
                // history tap.
                if (s.length() > 0) {
                    iv_close.setVisibility(View.VISIBLE);
                } else {
                    iv_close.setVisibility(View.GONE);
                }
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any search action is consumed, but an empty query neither searches nor enters
                // the history.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String name = et_search.getText().toString();
                    if (!TextUtils.isEmpty(name)) {
                        lastQuery = name;
                        presenter.updateNickName(groupId, name);
                        // The same file and key are read by loadHistory and the cancel button,
                        // so changing them here orphans old history.
                        SpUtils.addHistory("file_search_user_data", "leader_key_user_search_user",name);
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Toggles the soft keyboard after a search is sent.
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    return true;
                }
                return false;
            }
        });
        // Called after the presenter exists because history chips start searches through it.
        loadHistory();
    }

    @Override
    protected void readArguments(Bundle bundle) {
        // Missing booleans fall back to false and GROUP_TYPE falls back to 0. ROLE_ID must be
        // present because onRoleSelected calls equals on roleId.
        groupId = bundle.getString("group_id");
        roleId = bundle.getString("ROLE_ID");
        isManager = bundle.getBoolean("IS_MANAGER", false);
        isBatch = bundle.getBoolean("IS_BATCH", false);
        isChoose = bundle.getBoolean("IS_CHOOSE", false);
        isInvite = bundle.getBoolean("IS_INVITE", false);
        isChannelManager = bundle.getBoolean("IS_CHANNEL_MANAGER", false);
        usersOnMic = bundle.getStringArrayList("USERS_ON_MIC");
        groupType = bundle.getInt("GROUP_TYPE");
    }

    @Override
    public void onRoleSelected(String roleId) {
        // Nothing happens when the picked role equals the current one or nobody is selected. An
        // empty role id removes the selected members, and any other id invites them with that
        // role. For example, with current role "a", picking "" removes them and picking "b"
        // invites them as "b".
        if (!this.roleId.equals(roleId)) {
            if (selectedUserIds.size() > 0) {
                if (TextUtils.isEmpty(roleId)) {
                    presenter.removeMembers(groupId, selectedUserIds);
                } else {
                    presenter.inviteMembers(groupId, roleId, selectedUserIds);
                }
            }
        }
    }

    @OnClick({R.id.tv_cancel, R.id.iv_close, R.id.iv_clear_history})
    public void onClick(View view) {
        if(ClickUtils.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.tv_cancel:
                // While history is showing, this button simply closes the screen. Over results,
                // tag 0 goes back to history if any is saved and closes otherwise, and tag 1 posts
                // the batch selection as code 12 before closing.
                if (ll_history.getVisibility() == View.VISIBLE) {
                    finish();
                } else {
                    if ((Integer) (tv_cancel.getTag()) == 0) {
                        List<String> history = SpUtils.getStringList("file_search_user_data","leader_key_user_search_user");
                        if (history != null && history.size() > 0) {
                            loadHistory();
                        } else {
                            finish();
                        }
                    } else {
                        if (isBatch) {
                            EventBus.getDefault().post(new Identified<List<String>>(12, selectedUserIds));
                        }
                        finish();
                    }
                }
                break;
            case R.id.iv_close:
                // Emptying the text also hides this icon through the text watcher.
                et_search.setText("");
                break;
            case R.id.iv_clear_history:
                DialogBuilder builder = new DialogBuilder();
                builder.setWithCancel(true);
                builder.setTitle("确认清空历史记录？");
                builder.setListener(new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // loadHistory then rereads the list and hides the panel once it is empty.
                        SpUtils.clear2("file_search_user_data");
                        loadHistory();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                builder.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.clear();
        }
    }

    @Override
    public void onMembersChanged() {
        // Posts code 13 after membership changes; onMemberKicked posts the same code.
        EventBus.getDefault().post(new Identified(13));
    }

    @Override
    public void onMemberKicked() {
        ToastCompat.show2(this, "移出用户成功", Toast.LENGTH_SHORT);
        // Re-runs the last search so the kicked member drops out of
        // the list.
        if (!TextUtils.isEmpty(lastQuery)) {
            presenter.updateNickName(groupId, lastQuery);
        }
        EventBus.getDefault().post(new Identified(13));
    }

    @Override
    public void showSearchMembers(SearchMembersInfo info) {
        // Failed responses, null responses and responses without a list are ignored, and the
        // current view stays as it was.
        if (info != null && info.getCode() == BaseBean.SUCCESS && info.getData().getGroup_search() != null) {
            // Roles are taken here, before any row exists, so updateDefaultRole, which is reached
            // only from result rows, has a list to walk.
            roles = MembersActivity.roleList;
            ll_history.setVisibility(View.GONE);
            List<MemberInfo> list = info.getData().getGroup_search();
            // An empty result shows the empty view in place of the list.
            if (list.size() > 0) {
                ll_empty.setVisibility(View.GONE);
                rv_users.setVisibility(View.VISIBLE);
            } else {
                ll_empty.setVisibility(View.VISIBLE);
                rv_users.setVisibility(View.GONE);
            }
            if (adapter == null) {
                adapter = new SearchUserAdapter(this, this, R.layout.item_group_member, list);
                rv_users.setAdapter((SearchUserAdapter) adapter);
            } else {
                // Later searches swap the items in the existing adapter rather than building a new
                // one.
                adapter.replaceItems(info.getData().getGroup_search());
            }
        }
    }

    /**
     * Rebuilds the history panel from saved queries, one chip per query. With no history it only
     * hides the panel and leaves the list and the clear icon as they are.
     */
    private void loadHistory() {
        List<String> list = SpUtils.getStringList("file_search_user_data","leader_key_user_search_user");
        if (null != list && list.size() > 0) {
            ll_history.setVisibility(View.VISIBLE);
            iv_clear_history.setVisibility(View.VISIBLE);
            rv_users.setVisibility(View.GONE);
            // One params object is shared by every chip, and the margins and padding are in
            // pixels.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(10, 5, 10, 5);
            if (fl_history != null) {
                // Existing chips are removed first so that repeated calls do not pile up
                // duplicates.
                fl_history.removeAllViews();
            }
            for (String history : list) {
                final TextView tag = new TextView(SearchUserActivity.this);
                tag.setPadding(28, 10, 28, 10);
                tag.setText(history);
                tag.setMaxEms(10);
                tag.setTextSize(12);
                tag.setTextColor(getResources().getColor(R.color.color_1F212B));
                tag.setSingleLine();
                tag.setLayoutParams(layoutParams);
                tag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a chip fills the box and reruns that query, recording it as
                        // lastQuery without adding it to the history again.
                        et_search.setText(history);
                        lastQuery = history;
                        presenter.updateNickName(groupId, history);
                    }
                });
                fl_history.addView(tag, layoutParams);
            }
        } else {
            ll_history.setVisibility(View.GONE);
        }
    }

    private List<ManageRoleInfo.Roles> roles;

    /**
     * Sets the default flag on the role whose id matches and clears it on all others. For example,
     * roles a and b with role "b" leave a false and b true, and an id matching none clears them
     * all.
     */
    final void updateDefaultRole(String role) {
        for (ManageRoleInfo.Roles roles : roles) {
            if (roles.getRole_id().equals(role)) {
                roles.setGroup_default_role(true);
            } else {
                roles.setGroup_default_role(false);
            }
        }
    }
}
