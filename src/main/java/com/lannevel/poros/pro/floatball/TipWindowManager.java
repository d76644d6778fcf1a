/*
 * Shows a short text tip as an overlay window near the top of the screen and removes it two
 * seconds later. init must run before showTip, because it supplies the context, handler and
 * WindowManager. While a tip is up, showTip only swaps its text.
 */
package com.lannevel.poros.pro.floatball;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.WindowManager;

import com.lannevel.poros.pro.floatball.view.LabelView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class TipWindowManager {
    private static volatile TipWindowManager instance = null;
    private WindowManager windowManager = null;
    private LabelView tipView;
    private Handler handler;
    /**
     * Held strongly by the singleton for as long as the process runs.
     */
    private Context context;

    public static TipWindowManager getInstance(){
        if(instance == null){
            synchronized (TipWindowManager.class){
                if (instance == null){
                    instance = new TipWindowManager();
                }
            }
        }

        return instance;
    }

    //移除提示
    public void removeTip(){
        if (windowManager != null && tipView != null){
            windowManager.removeViewImmediate(tipView);
            tipView = null;
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper, so init must run on a looper thread
     * (normally the main thread), and the delayed removal runs there.
     */
    public void init(Context context){
        this.context = context;
        handler = new Handler();
        windowManager = (WindowManager) this.context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }

    //显示提示气泡
    public void showTip(String message){
        // A new window is added only when no tip is showing.
        if (tipView == null){
            tipView = new LabelView(context, message);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.packageName = context.getPackageName();
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            // Offset 30 dp down from the top edge.
            layoutParams.y = ScreenUtil.dip2px(30);
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            layoutParams.format = PixelFormat.RGBA_8888;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            windowManager.addView(tipView, layoutParams);
            // Clears any pending removal, then schedules this tip's removal for 2000 ms later.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    removeTip();
                }
            }, 2000);
        }else {
            // Only the text changes and the timer is not restarted, so the tip still disappears
            // 2000 ms after it first appeared.
            tipView.setText(message);
        }
    }
}
