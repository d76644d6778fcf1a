package com.lannevel.poros.pro.utils;

import android.view.WindowManager;

import com.lannevel.poros.pro.widgets.FloatDragView;

import java.util.HashMap;
import java.util.Map;

/**
 * The floating views the app keeps, one per class. remove takes the view of a class off the
 * screen and forgets it.
 */
public class ViewRegistry {

    private static ViewRegistry instance;

    private final Map<Class<?>, FloatDragView> views = new HashMap<>();

    public static synchronized ViewRegistry getInstance() {
        if (instance == null) {
            instance = new ViewRegistry();
        }
        return instance;
    }

    void put(FloatDragView view) {
        views.put(view.getClass(), view);
    }

    FloatDragView get(Class<?> viewClass) {
        return views.get(viewClass);
    }

    public void remove(Class<?> viewClass) {
        FloatDragView view = views.remove(viewClass);
        if (view != null && view.isAttachedToWindow()) {
            WindowManager windowManager = (WindowManager) view.getContext().getSystemService(android.content.Context.WINDOW_SERVICE);
            windowManager.removeViewImmediate(view);
        }
    }
}
