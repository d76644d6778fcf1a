/*
 * Shows a centered dialog in which the user names a new channel in a group, picks its kind with a
 * radio group and submits it. The dialog cannot be cancelled. onCreate reads the group id from the
 * fragment arguments. onCreateDialog inflates the layout and binds views and click handlers
 * through CreateChannelFragment_ViewBinding, then keeps channelType in step with the radio choice
 * and opens the soft keyboard after a short delay. Confirm sends the token, group id, name and
 * type as JSON to createChannel. On success it posts an Identified event with id 1 on the
 * EventBus; otherwise it toasts the message. In both cases the dialog closes once the request
 * finishes.
 */
package com.lannevel.poros.pro.fragment.member;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevel.base.event.Identified;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.TrackedFragment;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.GroupDetailInfo;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import de.greenrobot.event.EventBus;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class CreateChannelFragment extends TrackedFragment {

    /**
     * The bound view fields are not private, because CreateChannelFragment_ViewBinding assigns
     * them directly.
     */
    @BindView(R.id.group_name)
    public EditText et_channel_name;

    @BindView(R.id.group_category)
    public RadioGroup rg_group;

    @BindView(R.id.channel_text)
    public RadioButton channel_text;

    private String groupId;
    /**
     * 0 means the text channel option; any other checked option gives 1. It stays 0 until the
     * radio selection changes.
     */
    private int channelType = 0;

    /**
     * toggleSoftInput shows the keyboard if it is hidden and hides it if it is showing. It runs
     * once, from the delayed task in onCreateDialog.
     */
    private void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_create_channel, null);
        builder.setView(view);
        // Binding has to happen after inflation and before rg_group is used just below, otherwise
        // the field is still null.
        ButterKnife.bind(this, view);

        rg_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than the text button, including the -1 that RadioGroup reports when
                // the check is cleared, sets type 1.
                if (checkedId == channel_text.getId()) {
                    channelType = 0;
                } else {
                    channelType = 1;
                }
            }
        });

        // The no-argument Handler posts to the looper of the thread calling onCreateDialog. The
        // 100 ms delay lets the dialog's window appear before the keyboard is toggled.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toggleKeyboard();
            }
        }, 100);
        return builder.create();
    }


    @OnClick({R.id.confirm_button, R.id.cancel_button})
    public void onClick(View v) {
        // Taps that come too soon after the previous one are dropped here, in addition to the
        // debouncing listener the binding class installs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.cancel_button:
                dismissSafely();
                break;
            case R.id.confirm_button:
                // The name is sent exactly as typed; it is not checked here.
                String name = et_channel_name.getText().toString();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("token", UserManager.getInstance().getAccountToken());
                    jsonObject.put("group_id", groupId);
                    jsonObject.put("channel_name", name);
                    jsonObject.put("channel_type", channelType);

                    // The JSON text is sent as a UTF-8 JSON request body.
                    RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                            jsonObject.toString());

                    ApiClient.getInstance().apiService.createChannel(body).enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String data) {
                            // The dialog is dismissed before the response is parsed, so it closes
                            // whatever result code comes back.
                            dismissSafely();
                            GroupDetailInfo result = JsonUtils.fromJson(data, GroupDetailInfo.class);
                            if (result.getCode() == BaseBean.SUCCESS) {
                                // On success, an Identified event with id 1 is broadcast on the
                                // EventBus.
                                EventBus.getDefault().post(new Identified<>(1));
                            } else {
                                ToastCompat.show2(AppContextHolder.getAppContext(), result.getMsg(), Toast.LENGTH_SHORT);
                            }
                        }

                        @Override
                        public void onError(int code, String errorMessage) {
                            dismissSafely();
                            ToastCompat.show2(AppContextHolder.getAppContext(), errorMessage, Toast.LENGTH_SHORT);
                        }
                    });
                } catch (Exception e) {
                    // If building the JSON fails, nothing is sent and the dialog stays open.
                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    protected String getPageName() {
        return "create_channel";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must attach arguments that contain "group_id". Without any arguments, this
        // line throws.
        groupId = getArguments().getString("group_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕信息
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams layoutParams = window.getAttributes();

        layoutParams.gravity = Gravity.CENTER;

        // With cancelable set to false, neither the back key nor a touch outside closes the
        // dialog, so only the cancel and confirm paths dismiss it.
        setCancelable(false);

        // The window size is derived from the screen width. For example, a 1080-pixel width gives
        // a window 864 wide and 756 tall.
        int w = dm.widthPixels;

        layoutParams.width = (int) (w * 0.8);
        layoutParams.height = (int) (w * 0.7);
        //修改完后需要把修改的信息（layoutParams）设置到Window中。
        window.setAttributes(layoutParams);
    }
}
