/*
 * Builds one flat String-to-String map describing the device and app for an event report.
 * Identifiers and hardware facts come from the base DeviceInfo singleton, the report ID and oaid
 * from EventLogger, the user ID from UserManager, and the network type from the utilcode
 * NetworkUtils. The two static fields are only read in this class, so the map carries whatever
 * they hold when it is built, 0 unless they were assigned first.
 */
package com.lannevel.poros.pro.utils;

import com.lannevel.base.utils.AppContextHolder;

import com.lannevel.poros.protwo.utils.EventLogger;

import java.util.HashMap;
import java.util.Map;

public class DeviceInfo {
    /**
     * Reported as battery_rate; nothing in this class writes it, so it stays 0 until assigned.
     */
    public static int batteryRate = 0;
    public static int temperature = 0;

    /**
     * If any lookup throws, the method returns null rather than a partial map, so callers must
     * handle null. Catching Throwable also covers Errors raised inside the lookups.
     */
    public static Map<String, String> getDeviceInfo() {
        try {
            Map<String, String> deviceInfo = new HashMap<>();
            EventLogger eventLogger = EventLogger.instance;
            // generateEventId is called once per map, so each map carries the ID from its own
            // call.
            deviceInfo.put("report_id", eventLogger.generateEventId());
            deviceInfo.put("mac_addr", com.lannevel.base.utils.DeviceInfo.getInstance().getWifiMac());
            deviceInfo.put("imei", com.lannevel.base.utils.DeviceInfo.getInstance().getImei());
            deviceInfo.put("android_id", com.lannevel.base.utils.DeviceInfo.getInstance().getAndroidId());
            deviceInfo.put("device_id", com.lannevel.base.utils.DeviceInfo.getInstance().getDeviceId());
            deviceInfo.put("oaid", eventLogger.getOaid());
            deviceInfo.put("version_name", com.lannevel.base.utils.DeviceInfo.getInstance().getVersionName());
            deviceInfo.put("channel_name", com.lannevel.base.utils.DeviceInfo.getInstance().getChannel());
            deviceInfo.put("phone_model", com.lannevel.base.utils.DeviceInfo.getInstance().getModel());
            deviceInfo.put("phone_brand", com.lannevel.base.utils.DeviceInfo.getInstance().getBrand());
            deviceInfo.put("phone_manufacturer", com.lannevel.base.utils.DeviceInfo.getInstance().getManufacturer());
            deviceInfo.put("system_version", com.lannevel.base.utils.DeviceInfo.getInstance().getOsVersion());
            deviceInfo.put("cpu_info", com.lannevel.base.utils.DeviceInfo.getInstance().getCpuName());
            // UserManager is not imported, so it resolves to a class in this same package.
            deviceInfo.put("user_id", UserManager.getInstance().getUserId());
            deviceInfo.put("cpu_core_num", com.lannevel.base.utils.DeviceInfo.getInstance().getCpuCores());
            deviceInfo.put("total_ram", com.lannevel.base.utils.DeviceInfo.getInstance().getMemory());
            deviceInfo.put("display_metrics", com.lannevel.base.utils.DeviceInfo.getInstance().getScreenResolution());
            deviceInfo.put("wifi_mac_addr", com.lannevel.base.utils.DeviceInfo.getInstance().getMacAddress2());
            deviceInfo.put("device_serial", com.lannevel.base.utils.DeviceInfo.getInstance().getSerial());
            deviceInfo.put("operator", com.lannevel.base.utils.DeviceInfo.getInstance().getOperatorName());
            // name() yields the enum constant's identifier text, not a display label.
            deviceInfo.put("network", com.blankj.utilcode.util.NetworkUtils.getNetworkType().name());
            // Both storage getters take the application context held by AppContextHolder.
            deviceInfo.put("remain_capacity", com.lannevel.base.utils.DeviceInfo.getAvailableStorage(AppContextHolder.getContext()));
            deviceInfo.put("total_capacity", com.lannevel.base.utils.DeviceInfo.getTotalStorage(AppContextHolder.getContext()));
            // system_time and event_time come from two separate currentTimeMillis calls, so they
            // can differ by a millisecond.
            deviceInfo.put("system_time", String.valueOf(System.currentTimeMillis()));
            deviceInfo.put("event_time", String.valueOf(System.currentTimeMillis()));
            deviceInfo.put("platform_type", "release");
            deviceInfo.put("temperature", String.valueOf(temperature));
            deviceInfo.put("battery_rate", String.valueOf(batteryRate));
            return deviceInfo;
        } catch (
                Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
}
