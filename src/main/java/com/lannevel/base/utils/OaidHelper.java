/*
 * Obtains device identifiers through MdidSdkHelper: init starts the SDK with this object as its
 * listener, and the SDK later calls OnSupport, which hands the OAID, VAID and AAID values to the
 * callback given at construction.
 */
package com.lannevel.base.utils;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * Oaid获取帮助类
 */
@Deprecated
public class OaidHelper implements IIdentifierListener {

    private OaidCallback callback;

    public OaidHelper(OaidCallback callback) {
        this.callback = callback;
    }

    private int initSdk(Context cxt) {
        int code = MdidSdkHelper.InitSdk(cxt, true, this);
        return code;
    }


    @Override
    public void OnSupport(boolean b, IdSupplier idSupplier) {
        // A null supplier ends the call without notifying the callback, so the caller gets no
        // result for that report.
        if (idSupplier == null) {
            return;
        }

        String oaid = idSupplier.getOAID();
        String vName = idSupplier.getVAID();
        String aName = idSupplier.getAAID();
        if (callback != null) {
            callback.onOaidResult(oaid, vName, aName);
        }

    }

    public void init(Context context) {
        long start = System.currentTimeMillis();
        initSdk(context);
        long end = System.currentTimeMillis() - start;
    }

    public interface OaidCallback {

        void onOaidResult( String oaid, String vName, String aName);
    }
}
