/*
 * Shows the user's friend list in a RecyclerView with a LetterView index beside it.
 * ContactListPresenter loads the list and calls back showContactList, which fills ContactAdapter
 * or shows the empty view. Dragging over the index scrolls to that letter's first contact and
 * moves a floating hint. A long press records the user id and opens a MessagePopupWindow. Its menu
 * either opens ReportActivity or deletes the friend, after which the presenter reloads the list.
 */
package com.lannevel.poros.pro.activity.account;

import com.lannevel.poros.pro.R;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.activity.ReportActivity;
import com.lannevel.poros.pro.adapter.ContactAdapter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.Contact;
import com.lannevel.poros.pro.entity.ContactListInfo;
import com.lannevel.poros.pro.presenter.ContactListPresenter;
import com.lannevel.poros.pro.presenter.ContactListView;
import com.lannevel.poros.pro.fragment.index.MessagePopupWindow;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.widgets.LetterView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 通讯录
 */
public class ContactsActivity extends PorosBaseActivity implements ContactListView, ContactAdapter.OnContactLongClickListener, MessagePopupWindow.OnMessageMenuListener {

  private LinearLayoutManager layoutManager;
  private ContactAdapter contactAdapter;
  /**
   * Attached in initData and detached in onDestroy; it drives both the first load and the reload
   * after a delete.
   */
  private ContactListPresenter presenter;
  private List<Contact> contacts = new ArrayList<>();
  @BindView(R.id.contact_list)
  RecyclerView contactList;
  @BindView(R.id.letter_view)
  LetterView letterView;
  @BindView(R.id.tv_contact_point)
  TextView tv_contact_point;
  @BindView(R.id.container)
  View container;
  @BindView(R.id.ll_empty_friends)
  View ll_empty_friends;
  /**
   * Set on each long press and read when a popup item is chosen, so the menu acts on the last
   * long-pressed contact.
   */
  private String selectedUserId;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_contacts;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    presenter = new ContactListPresenter();
    presenter.attachView(this);
    presenter.loadContactList();

    layoutManager = new LinearLayoutManager(this);
    contactAdapter = new ContactAdapter(this);
    contactList.setLayoutManager(layoutManager);
    contactList.setAdapter(contactAdapter);
    // Registers the activity, which implements ContactAdapter.OnContactLongClickListener, for long
    // presses on rows.
    contactAdapter.setOnContactClickListener(this);

    letterView.setOnTouchingLetterChangedListener(new LetterView.OnTouchingLetterChangedListener() {

      @Override
      public void onTouchingEnded() {
        tv_contact_point.setVisibility(View.INVISIBLE);
      }

      @Override
      public void onLetterSelected(String letter, int size, float y) {
        tv_contact_point.setVisibility(View.VISIBLE);
        // indexOfContact maps the letter to an adapter position; an offset of 0 puts that row at
        // the top.
        int index = contactAdapter.indexOfContact(letter);
        layoutManager.scrollToPositionWithOffset(index, 0);

        // 调整字母提示的位置
        if (size > 27) {
          // With more than 27 letters the hint goes to y*27, otherwise to y*size+300. For example,
          // size 20 and y 10 give 500, while size 30 and y 10 give 270.
          tv_contact_point.setY(y * 27f);
        } else {
          tv_contact_point.setY(y * size + 300f);
        }

        tv_contact_point.setText(letter);
      }
    });
  }

  @Override
  protected void initListeners(Bundle savedInstanceState) {

  }

  @Override
  public void showContactList(ContactListInfo contactListInfo) {
    // Any code other than BaseBean.SUCCESS is handled the same way as an empty list.
    if (contactListInfo.getCode() == BaseBean.SUCCESS) {
      if (contactListInfo.getData().size() > 0) {
        // letters is index-aligned with the data: letters[i] is getFirst_letter() of item i, which
        // the adapter uses for lookup by letter.
        String[] letters = new String[contactListInfo.getData().size()];
        for (int i = 0; i < contactListInfo.getData().size(); i++) {
          letters[i] = contactListInfo.getData().get(i).getFirst_letter();
        }
        contactAdapter.setContacts(letters, contactListInfo.getData());
      } else {
        // 没有好友
        ll_empty_friends.setVisibility(View.VISIBLE);
        container.setVisibility(View.GONE);
      }
    } else {
      // 没有好友
      ll_empty_friends.setVisibility(View.VISIBLE);
      container.setVisibility(View.GONE);
    }
  }

  /**
   * Posts the token and target_user_id as JSON. On success it toasts and reloads through the
   * presenter; a reply that fails to parse is ignored, and errors toast the message.
   */
  private void deleteFriend(String userId) {
    JSONObject map = new JSONObject();
    try {
      map.put("token", UserManager.getInstance().getAccountToken());
      map.put("target_user_id", userId);
      RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), map.toString());
      ApiClient.getInstance().apiService.removeFriend(body).enqueue(new ResponseCallback() {
        @Override
        public void onError(int errorCode, String msg) {
          ToastCompat.show2(AppContextHolder.getContext(), msg, Toast.LENGTH_SHORT);
        }

        @Override
        public void onSuccess(String result) {
          BaseModel model = JsonUtils.fromJson(result, BaseModel.class);
          if (model != null) {
            if (model.getCode() == BaseBean.SUCCESS) {
              ToastCompat.show2(AppContextHolder.getContext(), "删除好友成功", Toast.LENGTH_SHORT);
              presenter.loadContactList();
            } else {
              ToastCompat.show2(AppContextHolder.getContext(), model.getMsg(), Toast.LENGTH_SHORT);
            }
          }
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onItemSelected(String text) {
    // Dispatches on the menu item's visible text, so these cases must match the popup's labels
    // exactly; any other text does nothing.
    switch (text) {
      case "举报":
        Bundle bundle = new Bundle();
        // ReportActivity gets the long-pressed user's id under the key USER_ID.
        bundle.putString("USER_ID", selectedUserId);
        openActivityWithBundle(ReportActivity.class, bundle);
        break;
      case "删除好友":
        deleteFriend(selectedUserId);
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (presenter != null) {
      presenter.detachView();
    }
    // Glide's memory cache is also cleared when the screen closes.
    com.bumptech.glide.Glide.get(this).clearMemory();
  }

  @Override
  public void onContactLongClick(String userId, View anchorView) {
    selectedUserId = userId;
    MessagePopupWindow messagePopupWindow = new MessagePopupWindow(context);
    messagePopupWindow.setListener(this);
    // The popup is anchored to the pressed row's view.
    messagePopupWindow.show(anchorView, false, false, true);
  }

  @Override
  public void onDismiss() {

  }

  @Override
  protected String getPageName() {
    return "contacts";
  }
}
