/*
 * Tracks selection callbacks and listeners per exact item class and routes selection changes
 * through an interceptor chain. Clicks on a bound view call toggleSelection, which flips the state
 * reported by the abstract isSelected and hands it to dispatch. Dispatch builds a one-off chain of
 * front interceptors followed by the callback, select-listener and state-listener interceptors for
 * the item's class. notifyListeners reports a state without changing it and bypasses the chain.
 * Subclasses supply the selection store through isSelected, select and getSelectedItems.
 */
package com.allavex.checkhelper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ItemDispatcher {
    /**
     * Holds at most one callback per item class. Lookups use getClass(), so a subclass item does
     * not match an entry registered for its parent class.
     */
    Map<Class, SelectionCallback> selectionCallbacks;
    Map<Class, List<StateListener>> stateListeners;
    private List<Interceptor2> interceptors;
    private List<Interceptor2> frontInterceptors;

    Map<Class, List<SelectListener>> selectListeners;
    Map<Class, List<ChangeListener>> changeListeners;

    protected void addFrontInterceptor(Interceptor2 interceptor) {
        if (frontInterceptors == null) {
            frontInterceptors = new ArrayList<>();
        }
        // Inserting at index 0 means the interceptor added last runs first among the front
        // interceptors.
        frontInterceptors.add(0, interceptor);
    }

    public <D> void addSelectListener(Class<D> tClass, SelectListener<D, ?> listener) {
        if (selectListeners == null) {
            selectListeners = new HashMap<Class, List<SelectListener>>(4);
        }
        List<SelectListener> listeners = selectListeners.get(tClass);
        if (listeners == null) {
            listeners = new ArrayList<>();
            selectListeners.put(tClass, listeners);
        }
        // Duplicates are kept, so a listener added twice is called twice per dispatch, in
        // registration order.
        listeners.add(listener);
    }

    /**
     * Installs a click handler that toggles selection, replacing any click listener already on the
     * view. It then reports the current state through notifyListeners so the holder reflects it
     * without changing anything.
     */
    public final void bind(Object item, RecyclerView.ViewHolder holder, View view) {
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleSelection(item, holder);
                }
            });
        }
        notifyListeners(item, holder, isSelected(item, holder));
    }

    /**
     * Fires the callback, then the state listeners, then the change listeners for the item's exact
     * class, skipping null entries. Select listeners are not called here, and item must be
     * non-null.
     */
    public void notifyListeners(Object item, RecyclerView.ViewHolder holder, boolean isSelected) {
        SelectionCallback callback = selectionCallbacks != null ? selectionCallbacks.get(item.getClass()) : null;
        if (callback != null) {
            if (isSelected) {
                callback.onSelected(item, holder);
            } else {
                callback.onUnselected(item, holder);
            }
        }

        if (stateListeners != null) {
            List<StateListener> listeners = stateListeners.get(item.getClass());
            if (listeners != null) {
                for (StateListener listener : listeners) {
                    if (listener != null) {
                        listener.onChange(item, holder, isSelected);
                    }
                }
            }
        }
        if (changeListeners != null) {
            List<ChangeListener> listeners = changeListeners.get(item.getClass());
            if (listeners != null) {
                for (ChangeListener listener : listeners) {
                    if (listener != null) {
                        listener.onChange(item, holder, isSelected);
                    }
                }
            }
        }
    }

    public <D> void addSelectionCallback(Class<? extends D> type, SelectionCallback<D, ?> callback) {
        if (selectionCallbacks == null) {
            selectionCallbacks = new HashMap<>();
        }
        // put replaces any callback already registered for the same type.
        selectionCallbacks.put(type, callback);
    }

    public void toggleSelection(Object item, RecyclerView.ViewHolder holder) {
        // Example: an item currently selected yields false, so dispatch deselects it.
        boolean selected = !isSelected(item, holder);
        dispatch(item, holder, selected);
    }

    public void dispatch(Object item, RecyclerView.ViewHolder holder, boolean isSelected) {
        // A new list is built on every call, so the interceptors are assembled fresh from the
        // current registrations.
        List<Interceptor2> interceptorList = new ArrayList<>();

        if (this.interceptors != null) {
            interceptorList.addAll(interceptors);
        }
        if (frontInterceptors != null) {
            interceptorList.addAll(frontInterceptors);
        }
        // The interceptor is added whenever the map exists, even if this class has no callback;
        // SelectionInterceptor then skips the callback but still proceeds.
        if (selectionCallbacks != null) {
            SelectionCallback callback = selectionCallbacks.get(item.getClass());
            interceptorList.add(new SelectionInterceptor(callback));
        }
        if (selectListeners != null) {
            List<SelectListener> selectListenerList = selectListeners.get(item.getClass());
            if (selectListenerList!= null) {
                interceptorList.add(new SelectInterceptor(selectListenerList));
            }
        }
        // Change listeners are not part of the chain; only state listeners are, wrapped in
        // ChangeInterceptor.
        if (stateListeners != null) {
            List<StateListener> stateListenerList = stateListeners.get(item.getClass());
            if (stateListenerList != null) {
                interceptorList.add(new ChangeInterceptor(stateListenerList));
            }
        }
        // Starting at index 0 runs every assembled interceptor in list order. Each one sees this
        // payload unless an earlier one passes a different one on.
        InterceptorChain chain = new InterceptorChain(interceptorList, new Payload(item, holder, isSelected),0);
        chain.proceed(chain.stream());
    }

    public interface StateListener<D, V extends RecyclerView.ViewHolder> {
        void onChange(D item, V holder, boolean isSelected);
    }

    public interface SelectListener<D, V extends RecyclerView.ViewHolder> {
        void onSelectChange(D item, V holder, boolean isSelected);
    }
    public interface ChangeListener<D, V extends RecyclerView.ViewHolder> {
        void onChange(D item, V holder, boolean isSelected);
    }

    public interface SelectionCallback<D, V extends RecyclerView.ViewHolder> {
        void onSelected(D item, V holder);

        void onUnselected(D item, V holder);
    }


    /**
     * Subclasses decide what selection means; bind and toggleSelection rely on this to read the
     * current state.
     */
    public abstract boolean isSelected(Object item, RecyclerView.ViewHolder holder);

    public abstract void select(Object item);

    public abstract <T> T getSelectedItems();
}
