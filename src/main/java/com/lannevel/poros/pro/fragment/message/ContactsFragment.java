/*
 * Lists the user's contacts with a side letter bar for jumping to a letter. A long press on a
 * contact opens a menu to delete or report that person. ContactListPresenter fetches the list. It
 * is created and attached in initData, which also starts the first load. After that it reloads on
 * each onVisible, on an Identified event with id 98 and after a successful delete, and it is
 * cleared in onDetach. Results arrive in showContactList, which fills ContactAdapter or shows the
 * empty view.
 */
package com.lannevel.poros.pro.fragment.message;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevel.base.event.Identified;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.ReportActivity;
import com.lannevel.poros.pro.adapter.ContactAdapter;
import com.lannevel.poros.pro.base.TrackedCompatFragment;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.ContactListInfo;
import com.lannevel.poros.pro.fragment.index.MessagePopupWindow;
import com.lannevel.poros.pro.presenter.ContactListPresenter;
import com.lannevel.poros.pro.presenter.ContactListView;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.lannevel.poros.pro.widgets.LetterView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

@Deprecated
public class ContactsFragment extends TrackedCompatFragment implements ContactListView,
        ContactAdapter.OnContactLongClickListener, MessagePopupWindow.OnMessageMenuListener {

    @BindView(R.id.contact_list)
    RecyclerView contactList;
    @BindView(R.id.letter_view)
    LetterView letterView;
    @BindView(R.id.ll_empty_friends)
    View ll_empty_friends;
    private ContactAdapter contactAdapter;
    private ContactListPresenter presenter;
    /**
     * Kept as a field so letter selections can scroll the list directly.
     */
    private LinearLayoutManager layoutManager;
    @BindView(R.id.tv_contact_point)
    TextView tv_contact_point;
    @BindView(com.netease.nim.uikit.R.id.container)
    View container;
    /**
     * Set on each long press and read when a popup menu item is chosen, so the menu acts on the
     * last contact pressed.
     */
    private String selectedUserId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contacts;
    }

    @Override
    protected String getPageName() {
        return "fragment_contacts";
    }

    /**
     * Sends a removeFriend request for the given user. Success toasts and reloads the list; a
     * failure code or a network error toasts the message.
     */
    private void deleteFriend(String selectedUserId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("target_user_id", selectedUserId);

            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    jsonObject.toString());

            ApiClient.getInstance().apiService.removeFriend(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    BaseModel result = JsonUtils.fromJson(data, BaseModel.class);
                    if (result.getCode() == BaseBean.SUCCESS) {
                        ToastCompat.show2(AppContextHolder.getAppContext(), "删除好友成功", Toast.LENGTH_SHORT);

                        // Reloading sends a fresh result through showContactList, so the deleted
                        // contact disappears.
                        presenter.loadContactList();
                    } else {
                        ToastCompat.show2(AppContextHolder.getAppContext(), result.getMsg(), Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onError(int code, String errorMessage) {
                    ToastCompat.show2(AppContextHolder.getAppContext(), errorMessage, Toast.LENGTH_SHORT);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new ContactListPresenter();
        presenter.attachView(this);
        presenter.loadContactList();

        layoutManager = new LinearLayoutManager(getContext());
        contactAdapter = new ContactAdapter(getContext());
        contactList.setLayoutManager(layoutManager);
        contactList.setAdapter(contactAdapter);
        contactAdapter.setOnContactClickListener(this);
        // While a finger moves over the letter bar, the list jumps to that letter and a floating
        // label shows it. The label is hidden again when the touch ends.
        letterView.setOnTouchingLetterChangedListener(new LetterView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingEnded() {
                tv_contact_point.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onLetterSelected(String s, int y, float height) {
                tv_contact_point.setVisibility(View.VISIBLE);
                int position = contactAdapter.indexOfContact(s);
                // An offset of 0 places the first contact under the chosen letter at the top of
                // the list.
                layoutManager.scrollToPositionWithOffset(position, 0);
                // The label's y follows the touched index scaled by height, up to a cap. For
                // example, with height 20, y = 10 gives 10 * 20 + 300 = 500, and any y above 27
                // gives 27 * 20 = 540.
                if (y > 27) {
                    tv_contact_point.setY(27 * height);
                } else {
                    tv_contact_point.setY(y * height + 300);
                }

                tv_contact_point.setText(s);
            }
        });
    }

    @Override
    protected void handleEvent(Identified o) {
        super.handleEvent(o);
        switch (o.getId()) {
            // Event id 98 reloads the list. The null check covers events that arrive before
            // initData has created the presenter.
            case 98:
                if (presenter != null) {
                    presenter.loadContactList();
                }
                break;
        }
    }

    @Override
    public void showContactList(ContactListInfo result) {
        // Contacts are shown only for a success code with at least one entry; any other result
        // shows the empty view instead.
        if (result.getCode() == BaseBean.SUCCESS && result.getData().size() > 0) {
            // Builds an array of first letters in the same order as the data, so the adapter can
            // map letters to positions.
            String[] list = new String[result.getData().size()];
            for (int i = 0; i < result.getData().size(); i++) {
                list[i] = result.getData().get(i).getFirst_letter();
            }
            contactAdapter.setContacts(list, result.getData());
            ll_empty_friends.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
        } else {
            ll_empty_friends.setVisibility(View.VISIBLE);
            container.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected void onVisible() {
        // Reloads each time the fragment becomes visible. The null check covers calls made before
        // initData.
        if (presenter != null) {
            presenter.loadContactList();
        }
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onItemSelected(String item) {
        // Menu items are matched by their exact text, and any other item is ignored.
        switch (item) {
            case "删除好友":
                deleteFriend(selectedUserId);
                break;

            case "举报":
                Bundle bundle2 = new Bundle();
                // The selected user id is passed to ReportActivity under the key "USER_ID".
                bundle2.putString("USER_ID", selectedUserId);
                openActivityWithBundle(ReportActivity.class, bundle2);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the presenter when the fragment detaches.
        if (presenter != null) {
            presenter.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onContactLongClick(String userId, View view) {
        // Stored before the popup opens, so onItemSelected can use it later.
        selectedUserId = userId;
        MessagePopupWindow messagePopupWindow = new MessagePopupWindow(host);
        messagePopupWindow.setListener(this);
        messagePopupWindow.show(view, false, true, true);
    }
}
