// Stand-in for the MIIT/MSA OAID SDK (native, device-only, not served): the device's ids.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();

    String getVAID();

    String getAAID();
}
