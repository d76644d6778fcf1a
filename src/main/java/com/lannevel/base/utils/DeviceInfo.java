/*
 * Singleton that gathers and holds device and app identifiers for the process. It covers package
 * version, telephony and network identifiers, CPU, memory and screen facts, an OAID that arrives
 * later through callbacks, and a persistent device id. init, or initForced with force, fills the
 * instance fields in one pass, each step in its own try so that one failure leaves the other
 * fields at their defaults. The device id is read from preferences or derived once and written
 * back, so it stays the same across launches. The getters only return what that pass stored, plus
 * a few live Build values.
 */
package com.lannevel.base.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.lannevel.base.util.StringUtils2;

import device.identifier.oaid.core.OaidListener;
import device.identifier.oaid.core.OaidProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

public class DeviceInfo {
    /**
     * Static guard shared by every caller of the singleton. Once it is true, init does nothing
     * more than replace the context.
     */
    private static boolean initialized = false;
    public String latitude;
    public String longitude;

    private Context context = null;
    private UUID deviceUuid = null;
    private String imei = null;
    private String androidId = null;
    private String operatorCode = "";
    private String wifiMac = null;
    /**
     * Fields that start as "unknow" keep that text whenever their read fails, so callers can tell
     * "not available" from a missing value.
     */
    private String macAddress = "unknow";
    private String versionName = "0";
    private String serial = "unknow";
    private String cpuName = "unknow";
    private String cpuCores = "unknow";
    private String memory = "unknow";
    private String screenResolution = "unknow";
    /**
     * Filled later by the OAID callbacks in init, not during the init call itself. It stays ""
     * until one of them delivers a value.
     */
    private String oaid = "";
    private DeviceIdListener listener;
    private OaidHelper oaidHelper;

    private ArrayList<String> appStoreList = new ArrayList<>();

    /**
     * init starts OaidHelper only when the current process has exactly this name.
     * setProcessNameAndInit replaces it before initializing.
     */
    private static String mainProcessName = "com.lannevel.poros";

    /**
     * Stays 0, and versionName stays "0", if the package lookup fails while debugEnabled is false.
     */
    private int versionCode = 0;

    private DeviceInfo() {
    }

    /**
     * The holder class is loaded on the first call, so the instance is created lazily and the
     * JVM's class initialization makes that creation thread-safe.
     */
    public static DeviceInfo getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * When true, a failed package-info lookup in init is rethrown as a RuntimeException instead of
     * being swallowed.
     */
    public static boolean debugEnabled = true;

    private static class InstanceHolder {
        private static DeviceInfo instance = new DeviceInfo();
    }

    /**
     * 获取总存储空间（内部存储加外部存储）
     */
    public static String getTotalStorage(Context context) {
        // Adds the data partition size to the size of a removable external volume and formats the
        // byte total with the platform Formatter.
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();

        long externalTotalSize = 0L;
        // Emulated external storage is backed by the data partition already measured above, so it
        // is added only when it is a separate physical volume.
        if (isExternalStorageMounted() && !Environment.isExternalStorageEmulated()) {
            try {
                File sdcardDir = Environment.getExternalStorageDirectory();
                StatFs sf = new StatFs(sdcardDir.getPath());
                long sdCardBlockSize = sf.getBlockSizeLong();
                long sdCardTotalBlocks = sf.getBlockCountLong();
                externalTotalSize = sdCardTotalBlocks * sdCardBlockSize;
            } catch (Exception e) {
            }
        }
        // Example: 4096-byte blocks × 15,000,000 blocks = 61,440,000,000 bytes, plus 0 when no
        // separate card is present.
        long size = blockSize * totalBlocks + externalTotalSize;
        return Formatter.formatFileSize(context, size);
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }


    public String getMemory() {
        return memory;
    }

    /**
     * Fills the singleton once per process. The context must be the Application, because it is
     * cast to Application for OaidProvider below.
     */
    public void init(Context context) {
        // The context is replaced even on the early-return path, so getPackageName and getChannel
        // use the most recent context passed.
        this.context = context;
        if (context == null || initialized) {
            return;
        }
        initialized = true;
        String defaultUA = "Mozilla/5.0 (compatible; MSIE 10.0; Windows NT 6.1; WOW64; Trident/6.0)";
        //先拿到默认的user-agent
        defaultUA = SpUtils.getString2("file_system_data", "key_user_agent", defaultUA);


        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int versionCode = packageInfo.versionCode;
            this.versionCode = versionCode;
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            // Failing fast only in debug builds. In release builds the version fields keep their
            // defaults.
            if (debugEnabled) {
                e.printStackTrace();
                throw new RuntimeException("globalconfig init e " + e.getMessage());
            }
        }


        // The process name comes from AppContextHolder's context, not from the argument. A null
        // name fails the equals check and skips the OaidHelper setup.
        String processName = getCurrentProcessName(AppContextHolder.getContext());
        if (mainProcessName.equals(processName) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // One exact device model is excluded from OaidHelper. It still goes through
            // OaidProvider below.
            boolean samsung = "SM-G9750".equals(Build.MODEL);
            if (samsung) {
                //跳过
            } else {

                try {
                    // The null check creates at most one helper per instance, even across forced
                    // re-initialization.
                    if (oaidHelper == null) {
                        oaidHelper = new OaidHelper(new OaidHelper.OaidCallback() {
                            @Override

                            public void onOaidResult(String oaid, String vaid, String aaid) {
                                // Empty results are ignored. A non-empty one overwrites any
                                // earlier OAID and tells the listener, if one is set.
                                if (!TextUtils.isEmpty(oaid)) {
                                    DeviceInfo.this.oaid = oaid;
                                    if (listener != null) {
                                        listener.onIdentifierChanged(DeviceInfo.this.oaid);
                                    }
                                }
                            }
                        });
                        oaidHelper.init(this.context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Error ignored) {
                }
            }
        }

        try {
            // A ClassCastException here is not an Error, so this catch does not handle it.
            Application application = (Application) context;
            OaidProvider.register(application);

            OaidProvider.requestOaid(context, new OaidListener() {
                @Override
                public void onOaidReceived(String s) {
                    // Fills the OAID only while it is still empty, so an earlier non-empty
                    // OaidHelper value is never replaced from here.
                    if (TextUtils.isEmpty(DeviceInfo.this.oaid)) {
                        DeviceInfo.this.oaid = s;
                        if (listener != null) {
                            listener.onIdentifierChanged(DeviceInfo.this.oaid);
                        }
                    }
                }

                @Override
                public void onOaidFailed(Exception e) {

                }
            });
        } catch (Error ignored) {
        }
        // Rebuilt on each run, so repeated runs do not add duplicate entries.
        appStoreList = new ArrayList<>();
        appStoreList.add("com.tencent.android.qqdownloader");
        appStoreList.add("com.qihoo.appstore");
        appStoreList.add("com.baidu.appsearch");
        appStoreList.add("com.xiaomi.market");
        appStoreList.add("com.huawei.appmarket");
        appStoreList.add("com.wandoujia.phoenix2");
        appStoreList.add("com.dragon.android.pandaspace");
        appStoreList.add("com.hiapk.marketpho");
        appStoreList.add("com.yingyonghui.market");
        appStoreList.add("com.tencent.qqpimsecure");
        appStoreList.add("com.mappn.gfan");
        appStoreList.add("com.pp.assistant");
        appStoreList.add("zte.com.market");
        appStoreList.add("cn.goapk.market");
        appStoreList.add("com.yulong.android.coolmart");
        appStoreList.add("com.lenovo.leos.appstore");
        appStoreList.add("com.coolapk.market");
        appStoreList.add("com.oppo.market");

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String phoneNum = tm.getLine1Number();
        } catch (Exception e1) {
        }

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The MCC+MNC string that getOperatorName maps to a short code.
            operatorCode = tm.getNetworkOperator();
            imei = tm.getDeviceId();
            // When StringUtils.isEmpty(imei) holds, getImei is resolved by reflection. A missing method ends in
            // the catch below with imei unchanged.
            if (StringUtils.isEmpty(imei)) {
                Method getImeiMethod = tm.getClass().getMethod("getImei");
                imei = (String) getImeiMethod.invoke(tm);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String address = null;
        try {
            WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // Stored with its colons. getWifiMac strips them when read.
            address = wm.getConnectionInfo().getMacAddress();
            wifiMac = address;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each helper returns "unknow" on its own failure; readMemorySize does so only for read
        // errors.
        cpuName = readCpuName();
        cpuCores = countCpuCores();
        memory = readMemorySize();

        try {
            screenResolution = readScreenResolution();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A stored id has priority. Derivation below happens only on the first run, or after
            // the preference is cleared.
            String id = SpUtils.getString2("file_user_data", "key_device_id", null);
            Log.e("log_thl", "id = " + id);
            if (id == null) {
                // Records the app version under which this id was first generated.
                SpUtils.putLong("file_user_data", "ins_version", versionCode);
                if (imei != null && !StringUtils2.isEqual("000000000000000", imei)) {
                    // A name-based UUID that depends only on the input text, so the same IMEI and
                    // Wi-Fi MAC always give the same id. A null wifiMac is joined as the text
                    // "null", for example "123456789012345null".
                    deviceUuid = UUID.nameUUIDFromBytes((imei + wifiMac).getBytes("utf8"));
                    // These two exact derived values are replaced with random UUIDs instead of
                    // being stored.
                    if (StringUtils2.isEqual(deviceUuid.toString(), "4ba36d23-a78c-3393-b490-0ef38019d8ff")) {
                        deviceUuid = UUID.randomUUID();
                    } else if (StringUtils2.isEqual(deviceUuid.toString(), "a739e25e-1b02-3ac2-89d8-f5d10fbc8856")) {
                        deviceUuid = UUID.randomUUID();
                    }
                } else {// wifimac/androidid
                    try {
                        if ("9774d56d682e549c".equals(androidId)) { // androidId 为 9774d56d682e549c 时使用随机 UUID
                            deviceUuid = UUID.randomUUID();
                        } else {
                            // A null androidId or wifiMac is joined as "null". For example, a null
                            // androidId with a null MAC hashes "nullnull".
                            deviceUuid = UUID.nameUUIDFromBytes((androidId + wifiMac).getBytes("utf8"));
                        }
                    } catch (Exception e) {
                    }
                }
            } else {
                // Path for an id that already exists: a missing install version is filled with a
                // fixed constant once, so that later reads see a non-zero value.
                long ins_version = SpUtils.getLong2("file_user_data", "ins_version", 0);
                if (ins_version == 0) {//旧的升级
                    ins_version = 20171227;
                    SpUtils.putLong("file_user_data", "ins_version", ins_version);
                }
                // A malformed stored string makes fromString throw IllegalArgumentException. The
                // outer catch then skips the write-back, serial and MAC steps.
                deviceUuid = UUID.fromString(id);
            }
            // This exact value is also replaced by a random UUID. The check covers both the stored
            // and the derived paths.
            if (deviceUuid.toString().equals("d41d8cd9-8f00-3204-a980-0998ecf8427e")) {
                deviceUuid = UUID.randomUUID();
            }
            // Written back on every run, so a replacement UUID chosen above becomes the stable id
            // from then on.
            SpUtils.putString("file_user_data", "key_device_id", deviceUuid.toString());
            serial = Build.SERIAL;

            // 设备 ID 处理失败时不读取网卡地址
            try {
                // macAddress is overwritten for each interface that has a hardware address, so the
                // last one enumerated is what remains.
                for (Enumeration<NetworkInterface> enNetI = NetworkInterface.getNetworkInterfaces(); enNetI.hasMoreElements(); ) {
                    NetworkInterface netI = enNetI.nextElement();
                    byte[] bytes = netI.getHardwareAddress();
                    if (bytes == null || bytes.length == 0) {
                        continue;
                    }
                    StringBuilder buf = new StringBuilder();
                    for (byte b : bytes) {
                        // Example: bytes 0x0A, 0x1B give "0A:1B:". The trailing colon is removed,
                        // giving "0A:1B", and the next step strips the colons to "0A1B".
                        buf.append(String.format("%02X:", b));
                    }
                    if (buf.length() > 0) {
                        buf.deleteCharAt(buf.length() - 1);
                    }
                    String mac = buf.toString();
                    macAddress = mac.replaceAll(":", "");
                    LogUtils.logWithTag("macaddress", "interfaceName=" + netI.getName() + ", mac=" + macAddress);
                }
            } catch (Exception e) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Loads the last stored location as strings, defaulting to "" when none is saved.
            latitude = SpUtils.getString2("file_user_data", "location_latitude", "");
            longitude = SpUtils.getString2("file_user_data", "location_longitude", "");
            String accuracy = SpUtils.getString2("file_user_data", "location_accuracy", "");
            String time = SpUtils.getString2("file_user_data", "location_time", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The name must be set before init runs, because init compares it against the current process.
     * If the instance is already initialized, only the name and the context change.
     */
    public void setProcessNameAndInit(Context context, String name) {
        mainProcessName = name;
        init(context);
    }

    /**
     * With force true, the collection steps of init run again on an initialized instance. This
     * version does not register OaidProvider, and its OaidHelper callback stores the result
     * without notifying the listener.
     */
    public void initForced(Context context, boolean force) {
        this.context = context;
        if (context == null || (initialized && !force)) {
            return;
        }
        initialized = true;
        String defaultUA = "Mozilla/5.0 (compatible; MSIE 10.0; Windows NT 6.1; WOW64; Trident/6.0)";
        //先拿到默认的user-agent
        defaultUA = SpUtils.getString2("file_system_data", "key_user_agent", defaultUA);

        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int versionCode = packageInfo.versionCode;
            this.versionCode = versionCode;
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            if (debugEnabled) {
                e.printStackTrace();
                throw new RuntimeException("globalconfig init e " + e.getMessage());
            }
        }


        String processName = getCurrentProcessName(AppContextHolder.getContext());
        if (mainProcessName.equals(processName) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            boolean samsung = "SM-G9750".equals(Build.MODEL);
            if (samsung) {
                //跳过
            } else {

                try {
                    if (oaidHelper == null) {
                        oaidHelper = new OaidHelper(new OaidHelper.OaidCallback() {
                            @Override

                            public void onOaidResult(String oaid, String vaid, String aaid) {
                                // Unlike init, this stores the value even when it is empty and
                                // does not notify the listener.
                                DeviceInfo.this.oaid = oaid;
                            }
                        });
                        oaidHelper.init(this.context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Error ignored) {
                }
            }
        }
        appStoreList = new ArrayList<>();
        appStoreList.add("com.tencent.android.qqdownloader");
        appStoreList.add("com.qihoo.appstore");
        appStoreList.add("com.baidu.appsearch");
        appStoreList.add("com.xiaomi.market");
        appStoreList.add("com.huawei.appmarket");
        appStoreList.add("com.wandoujia.phoenix2");
        appStoreList.add("com.dragon.android.pandaspace");
        appStoreList.add("com.hiapk.marketpho");
        appStoreList.add("com.yingyonghui.market");
        appStoreList.add("com.tencent.qqpimsecure");
        appStoreList.add("com.mappn.gfan");
        appStoreList.add("com.pp.assistant");
        appStoreList.add("zte.com.market");
        appStoreList.add("cn.goapk.market");
        appStoreList.add("com.yulong.android.coolmart");
        appStoreList.add("com.lenovo.leos.appstore");
        appStoreList.add("com.coolapk.market");
        appStoreList.add("com.oppo.market");

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String phoneNum = tm.getLine1Number();
        } catch (Exception e1) {
        }

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            operatorCode = tm.getNetworkOperator();
            imei = tm.getDeviceId();
            if (StringUtils.isEmpty(imei)) {
                Method getImeiMethod = tm.getClass().getMethod("getImei");
                imei = (String) getImeiMethod.invoke(tm);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String address = null;
        try {
            WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            address = wm.getConnectionInfo().getMacAddress();
            wifiMac = address;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        cpuName = readCpuName();
        cpuCores = countCpuCores();
        memory = readMemorySize();

        try {
            screenResolution = readScreenResolution();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Same id read, derivation, replacement and write-back rules as in init, so both entry
            // points produce the same id from the same inputs.
            String id = SpUtils.getString2("file_user_data", "key_device_id", null);
            Log.e("log_thl", "id = " + id);
            if (id == null) {
                SpUtils.putLong("file_user_data", "ins_version", versionCode);
                if (imei != null && !StringUtils2.isEqual("000000000000000", imei)) {
                    deviceUuid = UUID.nameUUIDFromBytes((imei + wifiMac).getBytes("utf8"));
                    if (StringUtils2.isEqual(deviceUuid.toString(), "4ba36d23-a78c-3393-b490-0ef38019d8ff")) {
                        deviceUuid = UUID.randomUUID();
                    } else if (StringUtils2.isEqual(deviceUuid.toString(), "a739e25e-1b02-3ac2-89d8-f5d10fbc8856")) {
                        deviceUuid = UUID.randomUUID();
                    }
                } else {// wifimac/androidid
                    try {
                        if ("9774d56d682e549c".equals(androidId)) { // androidId 为 9774d56d682e549c 时使用随机 UUID
                            deviceUuid = UUID.randomUUID();
                        } else {
                            deviceUuid = UUID.nameUUIDFromBytes((androidId + wifiMac).getBytes("utf8"));
                        }
                    } catch (Exception e) {
                    }
                }
            } else {
                long ins_version = SpUtils.getLong2("file_user_data", "ins_version", 0);
                if (ins_version == 0) {//旧的升级
                    ins_version = 20171227;
                    SpUtils.putLong("file_user_data", "ins_version", ins_version);
                }
                deviceUuid = UUID.fromString(id);
            }
            if (deviceUuid.toString().equals("d41d8cd9-8f00-3204-a980-0998ecf8427e")) {
                deviceUuid = UUID.randomUUID();
            }
            SpUtils.putString("file_user_data", "key_device_id", deviceUuid.toString());
            serial = Build.SERIAL;

            // 设备 ID 处理失败时不读取网卡地址
            try {
                for (Enumeration<NetworkInterface> enNetI = NetworkInterface.getNetworkInterfaces(); enNetI.hasMoreElements(); ) {
                    NetworkInterface netI = enNetI.nextElement();
                    byte[] bytes = netI.getHardwareAddress();
                    if (bytes == null || bytes.length == 0) {
                        continue;
                    }
                    StringBuilder buf = new StringBuilder();
                    for (byte b : bytes) {
                        buf.append(String.format("%02X:", b));
                    }
                    if (buf.length() > 0) {
                        buf.deleteCharAt(buf.length() - 1);
                    }
                    String mac = buf.toString();
                    macAddress = mac.replaceAll(":", "");
                    LogUtils.logWithTag("macaddress", "interfaceName=" + netI.getName() + ", mac=" + macAddress);
                }
            } catch (Exception e) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            latitude = SpUtils.getString2("file_user_data", "location_latitude", "");
            longitude = SpUtils.getString2("file_user_data", "location_longitude", "");
            String accuracy = SpUtils.getString2("file_user_data", "location_accuracy", "");
            String time = SpUtils.getString2("file_user_data", "location_time", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only init's OAID callbacks call this listener, so it must be set before the OAID arrives to
     * receive the value.
     */
    public void setListener(DeviceIdListener listener) {
        this.listener = listener;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getChannel() {
        // Delegates with the context stored by init. Before init this passes null, and
        // ChannelUtils then returns its cached value or "unknown_channel".
        return ChannelUtils.getChannel(context);
    }

    public String getVersionName() {
        return versionName;
    }

    public String getCpuName() {
        return cpuName;
    }

    public String getCpuCores() {
        return cpuCores;
    }

    public String getBrand() {
        return Build.BRAND;
    }

    /**
     * deviceUuid is null before init or when id handling failed. The NullPointerException is
     * caught and the fixed text below is returned.
     */
    public String getDeviceId() {
        try {
            return deviceUuid.toString();
        } catch (Exception e) {
        }
        return "device_id_not_init";
    }

    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getScreenResolution() {
        return screenResolution;
    }

    public String getImei() {
        return imei;
    }

    public String getMacAddress2() {
        return macAddress;
    }

    /**
     * Returns "" when no MAC was read. Otherwise it returns the stored MAC without colons, for
     * example "02:00:00:00:00:00" becomes "020000000000".
     */
    public String getWifiMac() {
        if (wifiMac == null) {
            return "";
        }
        return wifiMac.replaceAll(":", "");
    }

    /**
     * Prefix match on the operator code: "46001..." gives "lt". A null code or a code matching no
     * prefix gives "".
     */
    public String getOperatorName() {
        String result = "";
        if (operatorCode != null) {
            if (operatorCode.startsWith("46000") || operatorCode.startsWith("46002")
                    || operatorCode.startsWith("46007")) {
                result = "yd";
            } else if (operatorCode.startsWith("46001") || operatorCode.startsWith("46006")) {
                result = "lt";
            } else if (operatorCode.startsWith("46003")) {
                result = "dx";
            }
        }
        return result;
    }

    public String getPackageName() {
        // The context must already have been set by init or initForced.
        return context.getPackageName();
    }

    public String getSerial() {
        return serial;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Reports the current display metrics as width x height in pixels, for example "1080x2340".
     */
    private String readScreenResolution() {
        DisplayMetrics metric = context.getResources().getDisplayMetrics();
        int width = metric.widthPixels; // 屏幕宽度（像素）
        int height = metric.heightPixels; // 屏幕高度（像素）
        String heightStr = String.valueOf(height);
        String widthStr = String.valueOf(width);
        return widthStr + "x" + heightStr;
    }

    /**
     * Counts the entries in the system CPU directory whose names match cpu plus one digit.
     */
    private String countCpuCores() {
        String coreNum;
        try {
            /**
             * 实现文件过滤操作 选择名为 cpu0 ~ cpu9 的文件
             */
            class CpuFileFilter implements FileFilter {

                @Override
                public boolean accept(File pathname) {
                    String path = pathname.getName();
                    // matches() needs the whole name to fit, so "cpu10" or "cpufreq" do not count,
                    // and the count is at most 10.
                    if (Pattern.matches("cpu[0-9]", path)) {
                        return true;
                    }

                    return false;
                }
            }
            // 获取CPU核心数，
            File dir = new File("/sys/devices/system/cpu/");
            File[] files = dir.listFiles(new CpuFileFilter());
            // If listFiles returns null, the NullPointerException is caught below and "unknow" is
            // returned.
            coreNum = files.length + "";
            return coreNum;
        } catch (Exception e) {
            e.printStackTrace();
            coreNum = "unknow";
        }
        return coreNum;
    }

    /**
     * Reads only the first line of /proc/cpuinfo and returns the text after its first colon and
     * the whitespace that follows it.
     */
    private String readCpuName() {
        try (FileReader ir = new FileReader("/proc/cpuinfo");
             BufferedReader br = new BufferedReader(ir)) {
            String line = "";
            String[] array = null;
            line = br.readLine();
            // The limit of 2 keeps any later colons inside the value. "a: b: c" gives ["a", "b:
            // c"].
            array = line.split(":\\s+", 2);
            for (int i = 0; i < array.length; i++) {
                LogUtils.logWithTag("getCpuName", array[i]);
            }
            return array[1];
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "unknow";
    }

    /**
     * Takes the first number on the first /proc/meminfo line, which is in kB, and rounds it up to
     * whole GB.
     */
    private String readMemorySize() {
        String memorySize;
        try {
            FileReader fr = new FileReader("/proc/meminfo");
            BufferedReader br = new BufferedReader(fr, 8192);
            String line = br.readLine();
            String[] split = line.split("\\s+");
            // For "MemTotal:  3921344 kB" the whitespace split gives ["MemTotal:", "3921344",
            // "kB"], so index 1 is the number.
            memorySize = split[1];
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
            return "unknow";
        }

        int i;
        if (memorySize != null) {
            float num = Float.valueOf(memorySize);
            float unit = 1024 * 1024;
            unit = num / unit;
            // 3921344 / 1048576 ≈ 3.74, and the ceiling gives "4GB". Any fraction rounds up, so a
            // value just above 2 GB reports "3GB".
            i = (int) Math.ceil(new Float(unit).doubleValue());
        } else {
            i = 0;
        }
        return i + "GB";
    }

    /**
     * Same sum as getTotalStorage, but counting only blocks available to the app on each volume.
     */
    public static String getAvailableStorage(Context context) {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        long externalAvailableSize = 0L;
        if (isExternalStorageMounted() && !Environment.isExternalStorageEmulated()) {
            try {
                File sdcardDir = Environment.getExternalStorageDirectory();
                StatFs sf = new StatFs(sdcardDir.getPath());
                long sdCardBlockSize = sf.getBlockSizeLong();
                long sdCardAvailBlocks = sf.getAvailableBlocksLong();
                externalAvailableSize = sdCardAvailBlocks * sdCardBlockSize;
            } catch (Exception e) {
            }
        }
        long size = blockSize * availableBlocks + externalAvailableSize;
        return Formatter.formatFileSize(context, size);
    }

    /**
     * Finds the name of the process whose pid is this process's pid. Returns null if the list is
     * null or no entry matches.
     */
    private String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = mActivityManager.getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    /**
     * Receives each OAID value that init's callbacks accept.
     */
    public interface DeviceIdListener {
        void onIdentifierChanged(String oaid);
    }

}
