/*
 * Shows a group's roles so they can be deleted one at a time. The list comes from the static roles
 * field, which the caller must fill before starting this screen, because setupViews reads its size
 * at once. Each delete asks for confirmation and posts the role and group ids with the account
 * token to deleteRole. On a success code it removes the role from the list, posts Identified(11)
 * and shows the empty view once none remain.
 */
package com.lannevel.poros.pro.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.event.Identified;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.ManageRoleInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import de.greenrobot.event.EventBus;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class DeleteRoleActivity extends PorosBaseActivity {

    @BindView(R.id.rv_roles)
    public RecyclerView rv_roles;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.ll_empty)
    public View ll_empty;


    /**
     * Filled from outside before launch; deletions remove entries from this same list.
     */
    public static List<ManageRoleInfo.Roles> roles;
    /**
     * From GROUP_TYPE, defaulting to 0.
     */
    private int groupType;
    private BaseRecyclerAdapter<ManageRoleInfo.Roles> adapter;

    @Override
    protected String getPageName() {
        return "delete_role";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delete_role;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {

        // Type 3 gets the guild title; any other value, including the default 0, gets the team
        // title.
        tv_title.setText(groupType == 3 ? "公会身份管理" : "战队身份管理");

        // An empty list shows the placeholder and never builds the adapter, so adapter stays null
        // in that case.
        if (roles.size() == 0) {
            ll_empty.setVisibility(View.VISIBLE);
            rv_roles.setVisibility(View.GONE);
        } else {

            rv_roles.setLayoutManager(new LinearLayoutManager(this));
            adapter = new BaseRecyclerAdapter<ManageRoleInfo.Roles>(this, R.layout.delete_role_item, roles) {
                @Override
                public void bindItem(ItemViewHolder holder, final ManageRoleInfo.Roles role, int position) {
                    holder.setText2(R.id.tv_name, role.getRole_name());
                    holder.setOnClick(R.id.rl_delete, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            DialogBuilder builder = new DialogBuilder();
                            builder.setTitle("确定删除 " + role.getRole_name() + "?");
                            builder.setListener(new ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    try {
                                        JSONObject json = new JSONObject();

                                        json.put("token", UserManager.getInstance().getAccountToken());
                                        // Both ids come from the role at this row's bound
                                        // position; group_id comes from the role itself, not from
                                        // an argument.
                                        json.put("role_id", roles.get(position).getRole_id());
                                        json.put("group_id", roles.get(position).getGroup_id());
                                        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
                                        ApiClient.getInstance().apiService.deleteRole(body)
                                                .enqueue(new ResponseCallback() {
                                                    @Override
                                                    public void onSuccess(String text) {

                                                        BaseModel response = JsonUtils.fromJson(text, BaseModel.class);
                                                        // Only BaseBean.SUCCESS counts. Any other code shows
                                                        // the returned message and leaves the list
                                                        // untouched.
                                                        if (response.getCode() == BaseBean.SUCCESS) {
                                                            // The role is removed from the list before it is
                                                            // handed back to the adapter, so rows and positions
                                                            // rebind. Identified(11) is also what
                                                            // CreateRoleActivity posts after saving.
                                                            roles.remove(position);
                                                            EventBus.getDefault().post(new Identified(11));
                                                            adapter.replaceItems(roles);

                                                            // When the last role is gone, the list is swapped
                                                            // for the empty view.
                                                            if(roles.size()==0){
                                                                ll_empty.setVisibility(View.VISIBLE);
                                                                rv_roles.setVisibility(View.GONE);
                                                            }
                                                        } else {
                                                            ToastCompat.show2(DeleteRoleActivity.this, response.getMsg(), Toast.LENGTH_SHORT);
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(int errorCode, String msg) {
                                                        // A failed request only shows the message; the row
                                                        // stays.
                                                        ToastCompat.show2(DeleteRoleActivity.this, msg, Toast.LENGTH_SHORT);

                                                    }
                                                });

                                    } catch (Exception e) {
                                        // Any exception while building the request is only logged,
                                        // and no request is sent.
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            builder.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());

                        }


                    });

                }
            };
            rv_roles.setAdapter(adapter);
        }
    }

    @Override
    protected void readArguments(Bundle arguments) {
        groupType = arguments.getInt("GROUP_TYPE", 0);
    }

    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.done:
            // Both buttons only close the screen; each delete was already sent from its own row.
            case R.id.back:
                finish();
                break;
        }
    }

}
