/*
 * onCreate runs in a fixed order: the extras hooks, then the layout, then status-bar styling, then
 * EventBus registration, then the view and data hooks. Subclasses have therefore read their
 * arguments before any view is built, and events posted from the main thread during setup already
 * reach them. The static fields hold state shared across screens, and any code can read or write
 * them. Many public and protected methods are aliases that forward to one implementation: the
 * openActivity family, the loading-dialog pair onNavigate and onFinish, and
 * requestPermissionsWithCode. onDestroy undoes what onCreate set up: the dialog, the EventBus
 * registration, queued handler work and the ButterKnife binding.
 */
package com.lannevel.poros.pro.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;


import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.entity.PlayloadInfo;
import com.netease.nim.uikit.support.permission.MPermission;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.HashMap;
import java.util.List;

/**
 * Base of the app's screens: reads the intent extras, sets the layout, binds ButterKnife views,
 * then runs the view and data hooks; Identified events from EventBus reach the event hooks on the
 * main thread; the page is reported to the statistics while it is in front. Subclasses override
 * one hook of each step under the name they use.
 */
public abstract class PorosBaseActivity extends BaseActivity {
    public static final String TAG = "PorosBaseActivity";
    /** The invite or order payload last shown, shared across screens. */
    public static PlayloadInfo currentPayload;
    /** A grab-order countdown that arrived before it could be shown. */
    public static boolean pendingCountdown;
    /** The session id of the chat that is open, or null. */
    public static String currentChatId;
    /** Cleared when the order-grabbing dialog shows. */
    public static boolean grabbing;

    /**
     * mContext and context both hold this activity, for subclasses that use either name.
     */
    protected Context mContext;
    protected Context context;
    private Handler handler;
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;
    /**
     * Time of the last onResume of a named page; onPause reports the difference.
     */
    private long enterTime;

    /**
     * An empty name turns off page reporting in both onResume and onPause.
     */
    protected String getPageName() {
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        context = this;
        Bundle extras = getIntent().getExtras();
        // getExtras is null for an intent without extras; then none of the read hooks run.
        if (extras != null) {
            readArguments(extras);
            readIntentArgs(extras);
            getBundleExtras(extras);
            readIntentData(extras);
            readParams(extras);
            getIntentData(extras);
            parseBundleExtras(extras);
            onReadArguments(extras);
            readIntent(extras);
            readIntentExtras(extras);
            handleExtras(extras);
            readExtras(extras);
            parseIntentArgs(extras);
            restoreState(extras);
            handleNotificationIntent(extras);
        }
        // The first non-zero result of the four layout hooks wins. For example, getLayoutId
        // returning 0 and getLayoutRes returning a layout picks that layout. If all four return 0,
        // no content view is set, ButterKnife is not bound and unbinder stays null.
        int layoutId = getLayoutId();
        if (layoutId == 0) layoutId = getLayoutRes();
        if (layoutId == 0) layoutId = layoutId();
        if (layoutId == 0) layoutId = getLayoutResId();
        if (layoutId != 0) {
            setContentView(layoutId);
            unbinder = ButterKnife.bind(this);
        }
        // Immersive mode takes precedence over a colour, and a colour of 0 means the status bar is
        // left alone, so the value 0 cannot be applied through getStatusBarColor.
        if (useImmersiveLayout()) {
            BarUtils.transparentStatusBar(this);
        } else if (getStatusBarColor() != 0) {
            applyStatusBarColor(getStatusBarColor());
        }
        // Paired with the unregister in onDestroy, so the screen receives events exactly while it
        // exists.
        EventBus.getDefault().register(this);
        // The view and data hooks read the caller's extras (WebViewActivity's TARGET_PATH,
        // BindPhoneActivity's phone_num) and, after a restart, the saved state over them.
        Bundle args = extras;
        if (savedInstanceState != null) {
            // A copy of the extras gets the saved state over it, so a key in both takes the saved
            // value. For example, extras {id=1} and saved {id=2, page=3} give {id=2, page=3}. The
            // copy leaves the intent's own extras unchanged.
            args = extras == null ? savedInstanceState : new Bundle(extras);
            if (extras != null) args.putAll(savedInstanceState);
        }
        // Every view and data hook receives the same merged bundle, or null when there were
        // neither extras nor saved state, whatever its parameter is called.
        initViews(args);
        setupViews(args);
        onInitView(args);
        initViewsAndEvents(args);
        initWidgets(args);
        onInitViews(args);
        initContent(args);
        // initData reads from the extras what initView then shows (WebViewActivity's page,
        // BindPhoneActivity's number), so it runs first
        initData(args);
        initView(args);
        initListeners(args);
        loadData(args);
        onCreateData(args);
        onAfterCreate(args);
        onPostInit(args);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(getPageName())) {
            enterTime = System.currentTimeMillis();
            // The reporter is handed a copy of the subclass's parameter map.
            StatisticsReporter.startPage(getPageName(), new HashMap<>(getPageParams()));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(getPageName())) {
            HashMap<String, String> params = new HashMap<>(getPageParams());
            // Milliseconds since the last onResume; resumed at 10000 and paused at 13500 gives
            // "3500". It overwrites any "duration" key that getPageParams supplied.
            params.put("duration", String.valueOf(System.currentTimeMillis() - enterTime));
            StatisticsReporter.endPage(getPageName(), params);
        }
    }

    @Override
    protected void onDestroy() {
        // Closes a showing progress dialog before the window is torn down.
        onFinish();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The handler exists only if getHandler was called; clearing it keeps posted work from
        // running on a destroyed screen.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        if (unbinder != null) unbinder.unbind();
    }

    /** Null events are dropped before the hooks. */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventBus(Identified identified) {
        if (identified == null) return;
        // Nothing is filtered here: each hook receives every Identified event posted while this
        // screen is registered, including events meant for other screens, in this order.
        onPreCreate(identified);
        onPreInit(identified);
        handleEvent(identified);
        onEventReceived(identified);
        onEvent(identified);
        onMessageEvent(identified);
        onBusEvent(identified);
        onEventMessage(identified);
    }

    /**
     * Layout hooks, asked in the order set out in onCreate; 0 means none.
     */
    protected int getLayoutId() {
        return 0;
    }

    protected int getLayoutRes() {
        return 0;
    }

    protected int layoutId() {
        return 0;
    }

    protected int getLayoutResId() {
        return 0;
    }

    /**
     * Extras hooks run only when the intent has extras, and they get the raw extras without the
     * saved state.
     */
    protected void readArguments(Bundle extras) {
    }

    protected void readIntentArgs(Bundle extras) {
    }

    protected void getBundleExtras(Bundle extras) {
    }

    protected void readIntentData(Bundle extras) {
    }

    protected void readParams(Bundle extras) {
    }

    protected void getIntentData(Bundle extras) {
    }

    protected void parseBundleExtras(Bundle extras) {
    }

    protected void onReadArguments(Bundle extras) {
    }

    protected void readIntent(Bundle extras) {
    }

    protected void readIntentExtras(Bundle extras) {
    }

    protected void handleExtras(Bundle extras) {
    }

    protected void readExtras(Bundle extras) {
    }

    protected void parseIntentArgs(Bundle extras) {
    }

    protected void restoreState(Bundle extras) {
    }

    protected void handleNotificationIntent(Bundle extras) {
    }

    /**
     * Despite the parameter name, these hooks receive the merged bundle built in onCreate.
     */
    protected void initView(Bundle savedInstanceState) {
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void setupViews(Bundle savedInstanceState) {
    }

    protected void onInitView(Bundle savedInstanceState) {
    }

    protected void initViewsAndEvents(Bundle savedInstanceState) {
    }

    protected void initWidgets(Bundle savedInstanceState) {
    }

    protected void onInitViews(Bundle savedInstanceState) {
    }

    protected void initContent(Bundle savedInstanceState) {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initListeners(Bundle savedInstanceState) {
    }

    protected void loadData(Bundle savedInstanceState) {
    }

    protected void onCreateData(Bundle savedInstanceState) {
    }

    protected void onAfterCreate(Bundle savedInstanceState) {
    }

    protected void onPostInit(Bundle savedInstanceState) {
    }

    /**
     * Event hooks, called on the main thread from onEventBus.
     */
    protected void onPreCreate(Identified event) {
    }

    protected void onPreInit(Identified event) {
    }

    protected void handleEvent(Identified event) {
    }

    protected void onEventReceived(Identified event) {
    }

    protected void onEvent(Identified event) {
    }

    protected void onMessageEvent(Identified event) {
    }

    protected void onBusEvent(Identified event) {
    }

    protected void onEventMessage(Identified event) {
    }

    public Handler getHandler() {
        // Created lazily on the main looper; onDestroy clears its queue.
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        return handler;
    }

    public void requestBasicPermission(String[] permissions) {
        // The basic permission set uses the fixed request code 256; requestPermissionsWithCode
        // lets callers pick their own.
        requestPermissionsWithCode(permissions, 256);
    }

    public void requestPermissionsWithCode(String[] permissions, int requestCode) {
        MPermission.with(this).setRequestCode(requestCode).permissions(permissions).request();
    }

    public void onBasicPermissionSuccess() {
    }

    public void onBasicPermissionFailed() {
    }

    /**
     * 0 leaves the status bar colour unchanged in onCreate.
     */
    protected int getStatusBarColor() {
        return 0;
    }

    protected boolean useImmersiveLayout() {
        return false;
    }

    protected boolean useCustomStyle() {
        return false;
    }

    /** Whether this screen takes part in the periodic checks; the entry and match screens opt out. */
    protected boolean shouldScheduleCheck() {
        return true;
    }

    /** Whether invite and order popups may be shown over this screen. */
    public boolean canShowPopup() {
        return true;
    }

    protected boolean canShowOrderDialog() {
        return true;
    }

    protected boolean shouldSkipPopup() {
        return false;
    }

    /**
     * Extra key-value pairs sent with both the page start and the page end; each call gets a fresh
     * map.
     */
    protected HashMap<String, String> getPageParams() {
        return new HashMap<>();
    }

    public void applyStatusBarColor(int color) {
        BarUtils.setStatusBarColor(this, color);
    }

    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    public void showMessage(String message) {
        showToast(message);
    }

    /** Shows the progress dialog; onFinish closes it. */
    public void onNavigate() {
        // Built once and reused; it is not shown while the activity is finishing, and a call while
        // it is already showing does nothing.
        if (loadingDialog == null) loadingDialog = new ProgressDialog(this);
        if (!isFinishing() && !loadingDialog.isShowing()) loadingDialog.show();
    }

    public void onFinish() {
        // Does nothing if the dialog was never built or is hidden, so the aliases below can be
        // called any number of times.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    /**
     * showLoading and the hide, dismiss and showContent methods below only forward to onNavigate
     * or onFinish.
     */
    public void showLoading() {
        onNavigate();
    }

    public void hideLoading() {
        onFinish();
    }

    public void dismissLoading() {
        onFinish();
    }

    public void hideLoadingDialog() {
        onFinish();
    }

    public void showContent() {
        onFinish();
    }

    public void hideKeyboard() {
        KeyboardUtils.hideSoftInput(this);
    }

    protected void beforeFinish() {
        hideKeyboard();
    }

    public void requestBasicPermissions(String[] permissions) {
        requestBasicPermission(permissions);
    }

    public void requestRuntimePermissions(String[] permissions, int requestCode) {
        requestPermissionsWithCode(permissions, requestCode);
    }

    public void onPermissionCheckClick(String[] permissions) {
        requestBasicPermission(permissions);
    }

    protected JSONArray toJsonArray(List<?> list) throws JSONException {
        JSONArray array = new JSONArray();
        // A null list gives an empty array; each element is put as it is, so [1, "a"] gives
        // [1,"a"].
        if (list != null) {
            for (Object item : list) {
                array.put(item);
            }
        }
        return array;
    }

    protected void openActivity(Class<?> target) {
        openActivity(target, null);
    }

    /**
     * Every open, launch, navigate, startPage and readyGo variant without flags or a result
     * forwards here; null extras add nothing to the intent.
     */
    protected void openActivity(Class<?> target, Bundle extras) {
        Intent intent = new Intent(this, target);
        if (extras != null) intent.putExtras(extras);
        startActivity(intent);
    }

    protected void openActivityWithExtras(Class<?> target, Bundle extras) {
        openActivity(target, extras);
    }

    protected void openActivityWithBundle(Class<?> target, Bundle extras) {
        openActivity(target, extras);
    }

    protected void launchActivity(Class<?> target) {
        openActivity(target, null);
    }

    protected void launchActivity(Class<?> target, Bundle extras) {
        openActivity(target, extras);
    }

    protected void launchActivityWithBundle(Class<?> target, Bundle extras) {
        openActivity(target, extras);
    }

    protected void startPage(Class<?> target, Bundle extras) {
        openActivity(target, extras);
    }

    protected void navigateWithExtras(Class<?> target, Bundle extras) {
        openActivity(target, extras);
    }

    protected void navigateTo(Class<?> target) {
        openActivity(target, null);
    }

    protected void readyGo(Class<?> target) {
        openActivity(target, null);
    }

    protected void readyGo(Class<?> target, Bundle extras) {
        openActivity(target, extras);
    }

    protected void launchActivityWithFlags(Class<?> target, Bundle extras, int flags) {
        // The flags are added to the intent's existing flags, for example FLAG_ACTIVITY_CLEAR_TOP.
        Intent intent = new Intent(this, target).addFlags(flags);
        if (extras != null) intent.putExtras(extras);
        startActivity(intent);
    }

    protected void launchActivityForResult(Class<?> target, int requestCode, Bundle extras) {
        Intent intent = new Intent(this, target);
        if (extras != null) intent.putExtras(extras);
        // The result comes back through onActivityResult with this requestCode.
        startActivityForResult(intent, requestCode);
    }

    protected void launchForResult(Class<?> target, int requestCode, Bundle extras) {
        launchActivityForResult(target, requestCode, extras);
    }
}
