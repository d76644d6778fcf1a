/*
 * Shows a web page in an embedded X5 WebView whose address arrives as the TARGET_PATH extra, so
 * initData must fill targetPath and showH5Title before initView configures the settings and loads
 * the page. Pages opened by in-app navigation get file access and the JsBridge exposed as JSObj;
 * pages opened from an outside link get neither. Public methods take the page's prize result and
 * share info. onActivityResult sends picked images to uploadImage, which posts them and hands the
 * server's answer back to the page through window.getResultToJs. The share fields are read by the
 * two share buttons.
 */
package com.lannevel.poros.pro.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lannevel.base.event.Identified;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.PrizeInfoModel;
import com.lannevel.poros.pro.wxapi.WxShareManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.lannevel.poros.pro.utils.JsBridge;
import com.lannevel.poros.pro.utils.ImageUtils;
import com.lannevel.poros.pro.utils.FileUtils;
import com.lannevel.poros.pro.widgets.CustomHeader;
import com.lannevel.poros.pro.widgets.WidgetWebViewClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@Route(path = "/poros_pro/webview")
public class WebViewActivity extends PorosBaseActivity {

    @BindView(R.id.custom_header)
    public CustomHeader mHeader;
    @BindView(R.id.wv_net)
    public WebView mWebView;
    @BindView(R.id.ll_action_container)
    public View ll_action_container;
    @BindView(R.id.progressbar)
    public ProgressBar mProgressBar;
    /**
     * Created in initView for every page; onActivityResult and the upload callback use it, so both
     * rely on initView having run.
     */
    private JsBridge jsBridge;
    // Declared to the route so that a link's TARGET_PATH query comes in as the extra initData reads
    @Autowired(name = "TARGET_PATH")
    String targetPath;
    /**
     * Set from the show_h5_title extra in initData; it defaults to true, so the header shows
     * unless the caller passes false.
     */
    private boolean showH5Title = true;
    /**
     * The first non-empty title the page reported; when a later title equals it again, the share
     * buttons are hidden.
     */
    private String pageTitle;
    private String shareUrl;
    private String shareTitle;
    private String shareContent;
    private String shareImageUrl;
    /**
     * Filled asynchronously by downloadShareImage, so it stays null until a download finishes; a
     * share tap passes whatever it holds at that moment.
     */
    private Bitmap shareBitmap;

    /**
     * Decodes the image at imageUrl on a new background thread and stores it in shareBitmap; an
     * empty URL does nothing, and an exception is only printed, leaving the previous bitmap in
     * place.
     */
    private void downloadShareImage(String imageUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!TextUtils.isEmpty(imageUrl)) {
                        HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
                        InputStream in = null;
                        try {
                            in = connection.getInputStream();
                            Bitmap bm = BitmapFactory.decodeStream(in);
                            shareBitmap = bm;
                        } finally {
                            if (in != null) {
                                in.close();
                            }
                            // The stream is closed and the connection released even when decoding
                            // throws.
                            connection.disconnect();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 上传图片
     */
    private void uploadImage(String imgUrl) {
        // Starts the loading state. It is cleared by the error callback, by the success callback
        // while the activity is alive, or by the catch block.
        showLoading();

        try {
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);

            File file = new File(imgUrl);
            RequestBody imageBody = null;


            // Writes a compressed copy (argument 30) under the original file name in
            // FileUtils.imageDir; the copy is sent if it exists, otherwise the original file is
            // sent.
            String newFileName = FileUtils.compressImage(imgUrl, FileUtils.imageDir + File.separator + file.getName(), 30);

            File newFile = new File(newFileName);

            if (newFile.exists()) {
                imageBody = RequestBody.create(MediaType.parse("image/jpg"), newFile);
            } else {
                imageBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            }
            // The form part is named file and keeps the original file name even when the
            // compressed copy is sent.
            builder.addFormDataPart("file", file.getName(), imageBody);

            MultipartBody requestBody = builder.build();

            ApiClient.getInstance().apiService.uploadFile(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onError(int i, String s) {
                    dismissLoading();
                }

                @Override
                public void onSuccess(String result) {
                    // Skips the JS call once the activity is finishing or destroyed, because
                    // onDestroy tears the WebView down.
                    if (!isDestroyed() && !isFinishing()) {
                        dismissLoading();
                        // 结果作为JS字符串字面量传入，避免注入
                        jsBridge.evaluateJs("window.getResultToJs(" + JSONObject.quote(result) + ");");
                    }
                }
            });


        } catch (Exception e) {
            // Any failure while building the request ends here and only clears the loading state;
            // the page gets no result.
            e.printStackTrace();
            dismissLoading();
        }
    }

    /**
     * h5 回调处理领奖结果
     */
    public void handlePrizeResult(String data) {
        // Parses the page's JSON into PrizeInfoModel. Only a code equal to BaseBean.SUCCESS posts
        // the model on EventBus, wrapped with id 88, and closes the page; other codes leave the
        // page open.
        PrizeInfoModel model = JsonUtils.fromJson(data, PrizeInfoModel.class);

        if (model.getCode() == BaseBean.SUCCESS) {
            de.greenrobot.event.EventBus.getDefault().post(new Identified<PrizeInfoModel>(88, model));
            this.finish();
        }
    }

    /**
     * 设置h5分享信息并显示分享按钮，第一个参数为分享的跳转url
     */
    public void setShareInfo(String url, String title, String content, String imageUrl) {
        // The buttons show at once while the image downloads in the background, so a quick tap
        // shares with whatever shareBitmap then holds.
        ll_action_container.setVisibility(View.VISIBLE);
        this.shareUrl = url;
        this.shareTitle = title;
        this.shareContent = content;
        this.shareImageUrl = imageUrl;
        downloadShareImage(imageUrl);
    }

    @Override
    protected void initView(Bundle bundle) {
        // Hides the header only when the caller passed show_h5_title as false; the title callback
        // still updates it.
        if (!showH5Title) {
            mHeader.setVisibility(View.GONE);
        }
        // A page named by a link from outside (ARouter hands such a link on as RAW_URI) is not the
        // app's own: it gets no file access and no JSObj bridge.
        boolean fromLink = bundle.containsKey(ARouter.RAW_URI);
        WebSettings settings = mWebView.getSettings();
        settings.setAllowFileAccess(!fromLink);//设置可以访问文件
        settings.setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// 支持内容重新布局
        settings.setSupportZoom(false); // 不支持缩放
        settings.setBuiltInZoomControls(false); // 隐藏原生的缩放控件
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);// 支持viewport
        settings.setSupportMultipleWindows(false);// 不支持多窗口
        settings.setLoadWithOverviewMode(true);// 设置webview加载的页面的模式,缩放至屏幕的大小
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        // Cache and storage use private app directories from getDir, one each for app cache,
        // databases and geolocation.
        settings.setAppCachePath(this.getDir("appcache", Context.MODE_PRIVATE).getPath());
        settings.setDatabasePath(this.getDir("databases", Context.MODE_PRIVATE).getPath());
        settings.setGeolocationDatabasePath(this.getDir("geolocation", Context.MODE_PRIVATE)
                .getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.loadUrl(targetPath);
        // The bar runs from 0 to 100, matching the progress values that onProgressChanged reports.
        mProgressBar.setMax(100);
        mProgressBar.setProgressDrawable(this.getResources().getDrawable(R.drawable.color_progressbar));
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
                return super.onJsConfirm(webView, s, s1, jsResult);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (mProgressBar != null) {
                    mProgressBar.setProgress(newProgress);//设置进度值
                    // At 100 the bar hides; a later lower value, such as a new navigation, shows
                    // it again.
                    if (newProgress == 100) {
                        mProgressBar.setVisibility(View.GONE);//加载完网页进度条消失
                    } else {
                        mProgressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    }
                }

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (mHeader != null) {
                    mHeader.setTitile(title);
                }
                // Only the first non-empty title is remembered; later titles update the header but
                // leave pageTitle unchanged.
                if (TextUtils.isEmpty(pageTitle)) {
                    pageTitle = title;
                }
                // Returning to that first title hides the share buttons, so share info set by a
                // later page disappears when the user goes back to it.
                if (title.equals(pageTitle) && ll_action_container != null) {
                    ll_action_container.setVisibility(View.GONE);
                }
            }
        });
        mWebView.setWebViewClient(webClient);
        // The bridge is always created so onActivityResult and uploadImage can use it, but page
        // scripts can reach it only when the page did not come from an outside link.
        jsBridge = new JsBridge(this, mWebView);
        if (!fromLink) {
            mWebView.addJavascriptInterface(jsBridge, "JSObj");
        }
    }

    /**
     * As a field initializer this runs before initView, so the client is ready when initView
     * installs it.
     */
    private WidgetWebViewClient webClient = new WidgetWebViewClient() {

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Cancelling makes the WebView abandon any load whose certificate check fails.
            sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Links starting with http, https included, stay in the WebView. Any other scheme is
            // handled here, and returning true keeps the WebView from loading it.
            if (url == null | url.startsWith("http")) {
                return false;
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                try {
                    // 以下固定写法
                    Intent foregroudIntent = Intent.parseUri(url, 0);
                    if (url.startsWith("weixin:")) {
                        foregroudIntent.setPackage("com.tencent.mm");
                        startActivity(foregroudIntent);
                    } else if (url.startsWith("pubgmhd")) {
                        foregroudIntent.setPackage("com.tencent.tmgp.pubgmhd");
                        startActivity(foregroudIntent);
                        finish();
                    }
                } catch (Exception e) {
                    // A parse failure or a missing target app lands here: the user gets a toast,
                    // and the error message is logged as b_open_game_error.
                    Map<String, String> properties = new HashMap<>();
                    properties.put("message", e.getMessage());
                    ToastCompat.show2(WebViewActivity.this, "请确保已经安装和平精英", Toast.LENGTH_SHORT);
                    StatisticsReporter.logEventWithParams("b_open_game_error", properties);
                }
                return true;
            }
        }
    };

    @Override
    protected void initData(Bundle bundle) {
        // Reads the route extras that initView depends on; show_h5_title defaults to true when it
        // is absent.
        targetPath = bundle.getString("TARGET_PATH");
        showH5Title = bundle.getBoolean("show_h5_title", true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. Request 100 uses the image URI the bridge kept, request 101
        // resolves a path from the returned intent, and both go to uploadImage.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // A null URI shows a retry toast instead of uploading.
                    if (jsBridge.getImageUri() != null) {
                        uploadImage(jsBridge.getImageUri().getPath());
                    } else {
                        ToastCompat.show2(this, "没有获取到图片，请重试！", Toast.LENGTH_SHORT);
                    }
                    break;
                case 101:
                    String path = ImageUtils.getImagePathFromIntent(data, this);
                    uploadImage(path);
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected String getPageName() {
        return "web_view";
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and leaves the activity only when there is none.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick
    public void onClick(View view) {
        // shareWebpage gets 0 from the chat button and 1 from the moments button; the header back
        // button follows the same history rule as onBackPressed.
        switch (view.getId()) {
            case R.id.iv_share_wechat:
                WxShareManager.getInstance(this).shareWebpage(0, shareUrl, shareTitle, shareContent, shareBitmap);
                break;
            case R.id.iv_share_moments:
                WxShareManager.getInstance(this).shareWebpage(1, shareUrl, shareTitle, shareContent, shareBitmap);
                break;
            case R.id.cl_back:
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The WebView is detached from its parent, then stopped, cleared and destroyed;
            // super.onDestroy runs only after that.
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
