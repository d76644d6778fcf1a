/*
 * Searches for a user by the text typed in et_search and lets the current user add the user found
 * to a guild. The search goes through SearchPresenterImpl. The result arrives in showSearchResult,
 * this activity's SearchView callback, which stores the found id in selectedUserId. The join click
 * passes that id, together with join_guild_id from UserManager's user info, to
 * presenter.addGroupMember, so a search result must exist first. The presenter is attached in
 * initViewsAndEvents and cleared in onDestroy.
 */
package com.lannevel.poros.pro.activity.account;

import com.lannevel.poros.pro.R;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.SearchUnionModel;
import com.lannevel.poros.pro.presenter.SearchPresenterImpl;
import com.lannevel.poros.pro.presenter.SearchView;
import com.lannevel.poros.pro.utils.UserManager;

public class InvuteUnionActivity extends PorosBaseActivity implements SearchView {

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rl_search_result)
    View rl_search_result;

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_accid)
    TextView tv_accid;

    private SearchPresenterImpl presenter;
    /**
     * Empty until a search result arrives, and each new result replaces it.
     */
    private String selectedUserId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invute_union;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        presenter = new SearchPresenterImpl();
        presenter.attachView(this);

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled and consumed. It returns true even for empty
                // text, in which case nothing is searched and the keyboard is left alone.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String phone = et_search.getText().toString();
                    if (!TextUtils.isEmpty(phone)) {
                        presenter.searchUnion(phone);
                        InputMethodManager imm =
                                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // toggleSoftInput switches the keyboard's current state rather than
                        // forcing it hidden.
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @OnClick
    public void onCLick(View view) {
        // Without a search result the join is refused with a toast.
        if (!TextUtils.isEmpty(selectedUserId)) {
            presenter.addGroupMember(UserManager.getInstance().getUserInfo().getJoin_guild_id(), selectedUserId);
        } else {
            ToastCompat
                    .show2(getApplicationContext(), "进圈ID不能为空", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void showSearchResult(SearchUnionModel model) {
        rl_search_result.setVisibility(View.VISIBLE);

        // The default avatar shows while the image loads and when loading fails.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.img_default_avatar).error(R.mipmap.img_default_avatar);
        Glide.with(this)
                .load(model.getData().getAvatar_url())
                .transform(new CircleCrop())
                .apply(requestOptions)
                .into(iv_head);

        tv_name.setText(model.getData().getNick_name());
        tv_accid.setText(model.getData().getUser_id());
        // The id shown in tv_accid is the one the join button will add.
        selectedUserId = model.getData().getUser_id();
    }

    @Override
    protected String getPageName() {
        return "invute_union";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null only if onDestroy runs before initViewsAndEvents.
        if (presenter != null) {
            presenter.clear();
        }
    }
}
