/*
 * Holds a ViewCallback target through a WeakReference, so this holder does not keep the view
 * alive. attachView and attach both just set the target, and detachView and clear drop it. getView
 * and isViewAttached give null and false once the target is cleared or the view has been
 * collected.
 */
package com.lannevel.poros.pro.base;

import com.lannevel.base.ui.ViewCallback;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class WeakRefHolder<T extends ViewCallback> {
    protected Reference targetRef;

    public void setTarget(T target) {
        targetRef = new WeakReference<>(target);
    }

    @SuppressWarnings("unchecked")
    protected T getTarget() {
        return (T) targetRef.get();
    }

    public void attachView(T view) {
        setTarget(view);
    }

    public void attach(T view) {
        setTarget(view);
    }

    public void detachView() {
        clear();
    }

    protected T getView() {
        return targetRef == null ? null : getTarget();
    }

    protected boolean isViewAttached() {
        return hasTarget();
    }

    public void clear() {
        if (targetRef != null) {
            targetRef.clear();
            targetRef = null;
        }
    }

    protected boolean hasTarget() {
        return targetRef != null && targetRef.get() != null ;
    }
}
