// Stand-in for Umeng common SDK (cloud analytics, not served): device ids as the device itself
// gives them; an id the device doesn't give is returned empty, never made up.
package com.umeng.commonsdk.statistics.common;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

public class DeviceConfig {
    private DeviceConfig() {
    }

    public static String getDeviceIdForGeneral(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    public static String getMac(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi != null ? wifi.getConnectionInfo() : null;
        String mac = info != null ? info.getMacAddress() : null;
        return mac != null ? mac : "";
    }
}
