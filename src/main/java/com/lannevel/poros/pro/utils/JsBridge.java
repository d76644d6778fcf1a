package com.lannevel.poros.pro.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.JavascriptInterface;
import com.tencent.smtt.sdk.WebView;

/**
 * The object a web page reaches as JSObj. takePhoto opens the camera (result code 100, the photo
 * at getImageUri); choosePhoto opens the gallery (result code 101). evaluateJs runs script in the
 * page on the UI thread.
 */
public class JsBridge {

    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_GALLERY = 101;

    private final Activity activity;
    private final WebView webView;
    private Uri imageUri;

    public JsBridge(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    @JavascriptInterface
    public void takePhoto() {
        activity.runOnUiThread(() -> imageUri = ImageUtils.takePhoto(activity, REQUEST_CAMERA));
    }

    @JavascriptInterface
    public void choosePhoto() {
        activity.runOnUiThread(() -> {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(intent, REQUEST_GALLERY);
        });
    }

    public void evaluateJs(String script) {
        webView.post(() -> webView.evaluateJavascript(script, null));
    }
}
