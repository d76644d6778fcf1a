/*
 * Maps attachment classes to holder classes and holder classes to integer view types, kept in
 * static state and reached only through synchronized methods. getViewType and create work as a
 * pair: the adapter asks for the type of a message, then gets a new holder of that type built by
 * reflection. View types are list indices, fixed in the order holders are first registered.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Which holder shows a message: the one registered for its attachment's class (or the nearest
 * registered superclass), MsgViewHolderText for text and anything unregistered. View type 0 is
 * MsgViewHolderText; each registered holder class gets the next number.
 */
public class MsgViewHolderFactory {

    /**
     * Keys are exact attachment classes; registering the same attachment again replaces its
     * holder.
     */
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> byAttachment = new HashMap<>();
    /**
     * A holder's index is its view type. Index 0 is set by the static block, and a holder
     * registered for several attachments keeps a single index.
     */
    private static final List<Class<? extends MsgViewHolderBase>> viewTypes = new ArrayList<>();

    static {
        viewTypes.add(MsgViewHolderText.class);
    }

    public static synchronized void register(Class<? extends MsgAttachment> attachment, Class<? extends MsgViewHolderBase> holder) {
        byAttachment.put(attachment, holder);
        if (!viewTypes.contains(holder)) {
            viewTypes.add(holder);
        }
    }

    public static synchronized Class<? extends MsgViewHolderBase> getViewHolderClass(IMMessage message) {
        MsgAttachment attachment = message.getAttachment();
        if (attachment != null) {
            // Walks up the superclass chain. If B extends A and only A is registered, a B
            // attachment gets A's holder. Interfaces are not checked.
            for (Class<?> c = attachment.getClass(); c != null; c = c.getSuperclass()) {
                Class<? extends MsgViewHolderBase> holder = byAttachment.get(c);
                if (holder != null) {
                    return holder;
                }
            }
        }
        return MsgViewHolderText.class;
    }

    public static synchronized int getViewType(IMMessage message) {
        // Never -1, because every class getViewHolderClass can return has been added to viewTypes.
        return viewTypes.indexOf(getViewHolderClass(message));
    }

    public static synchronized MsgViewHolderBase create(int viewType, BaseMultiItemFetchLoadAdapter adapter) {
        // A type outside the list falls back to the text holder.
        Class<? extends MsgViewHolderBase> holder = viewType >= 0 && viewType < viewTypes.size()
                ? viewTypes.get(viewType) : MsgViewHolderText.class;
        try {
            // getConstructor finds only a public constructor taking exactly
            // BaseMultiItemFetchLoadAdapter. Each call builds a new instance.
            return holder.getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(adapter);
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("cannot create " + holder.getName(), e);
        } catch (InvocationTargetException e) {
            // Unwrapped so that the exception thrown by the holder's own constructor becomes the
            // cause.
            throw new IllegalStateException("cannot create " + holder.getName(), e.getCause());
        }
    }
}
