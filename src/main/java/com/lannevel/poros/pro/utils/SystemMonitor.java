/*
 * A lazily created singleton that reports this process's Java heap figures in whole megabytes, the
 * battery charge percentage, whether Wi-Fi is connected, and a text label for Wi-Fi signal
 * strength. The heap methods read Runtime on every call. The battery and network methods look up
 * system services through the Context passed in.
 */
package com.lannevel.poros.pro.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;

public class SystemMonitor {

    private static SystemMonitor instance = null;
    private int batteryTemperature = 0;
    /**
     * Bytes per megabyte; integer division truncates, so 1.9 MB reports as 1.
     */
    private int memoryUnit = 1024 * 1024;

    private SystemMonitor() {

    }

    /**
     * The outer check avoids locking once the instance exists. The inner check, made under the
     * lock, stops two threads that both saw null from each creating one.
     */
    public static SystemMonitor getInstance() {
        if (instance == null) {
            synchronized (SystemMonitor.class) {
                if (instance == null) {
                    instance = new SystemMonitor();
                }
            }
        }
        return instance;
    }


    public int getFreeMemory() {
        return (int)(Runtime.getRuntime().freeMemory() / this.memoryUnit);
    }

    public int getMaxMemory() {
        return (int)(Runtime.getRuntime().maxMemory() / this.memoryUnit);
    }

    public int getTotalMemory() {
        return (int)(Runtime.getRuntime().totalMemory() / this.memoryUnit);
    }

    /**
     * Heap still usable: the room left to grow up to the maximum plus the free part of the current
     * heap. For example, max 256 MB, total 64 MB and free 16 MB give 208.
     */
    public int getAvailableMemory() {
        return (int)((Runtime.getRuntime().maxMemory() -
            Runtime.getRuntime().totalMemory() +
            Runtime.getRuntime().freeMemory()) / this.memoryUnit);
    }

    /**
     * Heap in use is total minus free; the numbers above give 64 - 16 = 48 MB.
     */
    public int getUsedMemory() {
        return (int)((Runtime.getRuntime().totalMemory() -
            Runtime.getRuntime().freeMemory()) / this.memoryUnit);
    }

    public int getBatteryTemperature() {

        return this.batteryTemperature;
    }

    public int getBatteryCapacity(Context aCtx) {
        BatteryManager bm = (BatteryManager) aCtx.getSystemService(Context.BATTERY_SERVICE);

        return bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    public boolean isWifiConnected(Context aCtx) {
        ConnectivityManager mConnectivity = (ConnectivityManager) aCtx.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getNetworkInfo returns null for a network type the device does not support. isConnected
        // then throws, and getNetworkSignalLevel catches that as its error label.
        NetworkInfo netInfo = mConnectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return netInfo.isConnected();
    }

    public String getNetworkSignalLevel(Context context) {
        try {
            if (isWifiConnected(context)) {
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                // RSSI is in dBm, so values are negative; -65 falls in the second band.
                int wifi = wifiInfo.getRssi();
                // An RSSI of 0 or above, or -100 and below,
                // falls through to "无连接". The first two bands return the same label.
                if (wifi >= -50 && wifi < 0) {
                    return "最强";
                } else if (wifi >= -70 && wifi < -50) {
                    return "最强";
                } else if (wifi >= -80 && wifi < -70) {
                    return "较弱";
                } else if (wifi > -100 && wifi < -80) {
                    return "微弱";
                }
            }
            // Reached when Wi-Fi is not connected or the RSSI lies outside every band.
            return "无连接";
        } catch (Throwable t) {
            // Any failure, such as a missing system service, returns the error label instead of
            // propagating.
            return "网络获取异常";
        }
    }
}
