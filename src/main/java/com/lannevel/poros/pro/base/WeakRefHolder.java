package com.lannevel.poros.pro.base;

import com.lannevel.base.ui.ViewCallback;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Keeps the callback only through a weak reference, so holding this object never keeps the view
 * alive.
 */
public class WeakRefHolder {
    protected Reference targetRef;

    public void setTarget(ViewCallback target) {
        targetRef = new WeakReference<>(target);
    }

    protected ViewCallback getTarget() {
        return (ViewCallback) targetRef.get();
    }

    public void clear() {
        if (targetRef != null) {
            targetRef.clear();
            targetRef = null;
        }
    }

    /**
     * False both before setTarget and after the target has been collected or cleared.
     */
    protected boolean hasTarget() {
        return targetRef != null && targetRef.get() != null ;
    }
}
