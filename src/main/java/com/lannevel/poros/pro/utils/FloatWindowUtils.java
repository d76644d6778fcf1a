package com.lannevel.poros.pro.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

import com.lannevel.poros.pro.widgets.FloatDragView;

/**
 * Shows the registered floating view of a class as an app overlay and takes it down again.
 * setFloatView must register the view before showFloatView names its class.
 */
public class FloatWindowUtils {

    private static FloatWindowUtils instance;

    public static synchronized FloatWindowUtils getInstance() {
        if (instance == null) {
            instance = new FloatWindowUtils();
        }
        return instance;
    }

    public void setFloatView(FloatDragView view) {
        if (view != null) {
            ViewRegistry.getInstance().put(view);
        }
    }

    /**
     * Adds the view of that class to the screen at x, y, or at the view's own last position when
     * useSavedPosition is set and it has one. A view already on screen stays as it is.
     */
    public void showFloatView(Activity activity, Class<?> viewClass, int x, int y, boolean useSavedPosition) {
        FloatDragView view = ViewRegistry.getInstance().get(viewClass);
        if (view == null || view.isAttachedToWindow()) {
            return;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.TOP | Gravity.START;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.format = PixelFormat.RGBA_8888;
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        boolean saved = useSavedPosition && view.getPositionX() >= 0 && view.getPositionY() >= 0;
        params.x = saved ? view.getPositionX() : x;
        params.y = saved ? view.getPositionY() : y;
        view.setParams(params);
        WindowManager windowManager = (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(view, params);
    }

    public void removeFloatView(FloatDragView view) {
        if (view != null) {
            ViewRegistry.getInstance().remove(view.getClass());
        }
    }
}
