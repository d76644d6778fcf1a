/*
 * Opens the scanner screen as soon as views are set up, and when the scan result comes back, opens
 * the scanned text in the web view screen and closes itself. Request code 1111 links the launch to
 * its result.
 */
package com.lannevel.poros.pro.activity.scan;

import android.content.Intent;
import android.os.Bundle;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.WebViewActivity;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

public class ScanCodeActivity extends PorosBaseActivity {


    @Override
    protected void setupViews(Bundle savedInstanceState) {

        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, 1111);
    }

    @Override
    protected void readArguments(Bundle arguments) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only the 1111 request with a result Intent is handled. A scan that returns no data goes
        // straight to closing.
        if (requestCode == 1111&&data!=null) {
            String string = data.getStringExtra("codedContent");

            Bundle bundle=new Bundle();
            // The scanned text is passed unchanged as TARGET_PATH.
            bundle.putString("TARGET_PATH",string);
            openActivity(WebViewActivity.class,bundle);
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result, so this screen never stays open after the scanner returns.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_code;
    }

    @Override
    protected String getPageName() {
        return null;
    }
}
