// Stand-in for the MIIT/MSA OAID SDK (native, device-only, not served): receives the device's ids.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean supported, IdSupplier supplier);
}
