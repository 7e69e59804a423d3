/*
 * Gathers device facts for the detection screen and publishes them through LiveData fields that an
 * activity observes. Static helpers read screen size, resolution, battery capacity and battery
 * health from Android services. The load methods call those helpers, or MemoryUtil and DeviceInfo,
 * and hand the results to the fields with postValue, so they may run on any thread. Storage and
 * memory figures are wrapped in SizeInfo, and the four DeviceInfo strings travel together in one
 * BatteryInfo.
 */
package com.nornenix.server.ctssunshine.function.detect;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.BatteryManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.nornenix.server.ctssunshine.util.DeviceInfo;
import logging.Logger;
import com.nornenix.server.ctssunshine.util.MemoryUtil;

import java.lang.reflect.Constructor;
import java.text.DecimalFormat;

public class DetectViewModel extends ViewModel {
    public MutableLiveData<String> batteryCapacity = new MutableLiveData<>();
    public MutableLiveData<String> batteryHealth = new MutableLiveData<>();
    public MutableLiveData<BatteryInfo> batteryInfo = new MutableLiveData<>();

    /**
     * Percent of storage in use, not of RAM; loadMemory fills it from the storage totals.
     */
    public MutableLiveData<Integer> memoryPercent = new MutableLiveData<>();
    public MutableLiveData<SizeInfo> usedMemory = new MutableLiveData<>();
    public MutableLiveData<SizeInfo> totalMemory = new MutableLiveData<>();
    public MutableLiveData<SizeInfo> availableMemory = new MutableLiveData<>();

    public MutableLiveData<SizeInfo> usedStorage = new MutableLiveData<>();
    public MutableLiveData<SizeInfo> totalStorage = new MutableLiveData<>();
    public MutableLiveData<SizeInfo> availableStorage = new MutableLiveData<>();

    //获取屏幕真实尺寸(英寸)
    public static String getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Pixels divided by dots per inch give each side in inches; int over float means no
        // truncation. The diagonal then follows by Pythagoras. Example: 1080 by 1920 pixels at 480
        // dpi gives 2.25 and 4.0 inches, and sqrt(5.0625 + 16) is about 4.589.
        double x = Math.pow(point.x / dm.xdpi, 2);
        double y = Math.pow(point.y / dm.ydpi, 2);
        double screenSize = Math.sqrt(x + y);
        // The pattern keeps two decimals and has no leading digit, so 4.589 becomes "4.59英寸" and a
        // value under one inch would start with a dot.
        return new DecimalFormat(".00").format(screenSize) + "英寸";
    }

    public static String getResolution(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels + "*" + displayMetrics.heightPixels;
    }


    /**
     * Reads the design capacity through reflection on the internal PowerProfile class: it builds
     * the class with a Context, then calls getBatteryCapacity, which returns a boxed Double. Any
     * failure is logged and leaves the capacity at 0.
     */
    @SuppressLint("PrivateApi")
    public static String getBatteryCapacity(Context context) {

        double batteryCapacity = 0;
        try {
            @SuppressLint("PrivateApi") Class profileClass = Class.forName("com.android.internal.os.PowerProfile");
            Constructor profileConstructor = null;
            profileConstructor = profileClass.getConstructor(new Class[]{Context.class});
            Object o = profileConstructor.newInstance(new Object[]{context});
            batteryCapacity = (Double)
                    Class.forName("com.android.internal.os.PowerProfile")
                            .getMethod("getBatteryCapacity")
                            .invoke(o);
        } catch (Exception e) {
            Logger.log(e.toString());
        }
        // Concatenating a double always prints a decimal part, so 4000 becomes "4000.0mAh" and the
        // failure case "0.0mAh".
        return batteryCapacity + "mAh";
    }

    public static String getBatteryHealth(Context context) {
        try {
            // Registering a null receiver for this sticky broadcast registers nothing and returns
            // the last battery intent, or null if none has been sent.
            Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (intent != null) {
                // A missing health extra yields -1, which healthName maps to the unknown label.
                int batteryHealth = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1);
                return healthName(batteryHealth);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "未知";
    }

    /**
     * Maps a BatteryManager health constant to a display label; unspecified failure, unknown and
     * any unlisted value share one label.
     */
    public static String healthName(int health) {
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_COLD:
                return "温度过低";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "dead";
            case BatteryManager.BATTERY_HEALTH_GOOD:
                return "健康";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return "电池过热";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return "电压过高";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return "未知";
            case BatteryManager.BATTERY_HEALTH_UNKNOWN:
            default:
                return "未知";
        }
    }

    /**
     * postValue lets this run off the main thread; observers get the value later on the main
     * thread, and several posts before delivery keep only the last.
     */
    public final void loadBatteryCapacity(Context context) {
       String capacity = getBatteryCapacity(context);
       batteryCapacity.postValue(capacity);
    }

    public final void loadBatteryHealth(Context context) {
        String capacity = getBatteryHealth(context);
        batteryHealth.postValue(capacity);
    }

    /**
     * Posts the four DeviceInfo strings as one BatteryInfo; the constructor order is info, detail,
     * status, model.
     */
    public void loadStorage(Context context) {
        String detail = DeviceInfo.getDeviceDetail(context);
        String status = DeviceInfo.getDeviceStatus(true);
        String info = DeviceInfo.getDeviceInfo(context);
        String model = DeviceInfo.getDeviceModel();
        batteryInfo.postValue(new BatteryInfo(info, detail, status, model));
    }

    /**
     * Loads only battery capacity and health; storage and memory need their own loadStorage and
     * loadMemory calls.
     */
    public void loadAll(Context context) {
        loadBatteryCapacity(context);
        loadBatteryHealth(context);
    }

    public void loadMemory(Context context) {
        long total = 0;
        long available = 0;
        long used = 0;
        total = MemoryUtil.getTotalStorage();
        available = MemoryUtil.getAvailableStorage();
        used = total - available;

        totalStorage.postValue(toSizeInfo(total));
        availableStorage.postValue(toSizeInfo(available));
        usedStorage.postValue(toSizeInfo(used));
        // Multiplying by 1f forces float division before scaling. Example: 128 total and 32
        // available give used 96, 96 / 128 = 0.75, posted as 75. With a total of zero, used is
        // zero or negative, so the quotient is NaN or negative infinity, which the int cast turns
        // into 0 or Integer.MIN_VALUE.
        memoryPercent.postValue((int) ((used * 1f / total) * 100));

        try {
            Context appContext = context.getApplicationContext();
            ActivityManager manager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            manager.getMemoryInfo(memoryInfo);
            // RAM comes from ActivityManager first; totalMem and availMem are byte counts.
            postMemory(memoryInfo.totalMem, memoryInfo.availMem);
        } catch (Exception e) {
            e.printStackTrace();
            long totalMem = MemoryUtil.getTotalMemory();
            // If that lookup throws, MemoryUtil supplies the total and a used figure. Available is
            // their difference, so postMemory's subtraction recovers used.
            postMemory(totalMem, totalMem - MemoryUtil.getUsedMemory());
        }
    }

    /**
     * Used RAM is derived here as total minus available, not passed in.
     */
    public final void postMemory(long total, long available) {
        totalMemory.postValue(toSizeInfo(total));
        availableMemory.postValue(toSizeInfo(available));
        usedMemory.postValue(toSizeInfo(total - available));
    }

    /**
     * Pairs the raw number with MemoryUtil's formatted text, so observers show text while the
     * value stays available.
     */
    public static SizeInfo toSizeInfo(long value) {
        return new SizeInfo(value, MemoryUtil.formatSize(value));
    }

    public static class SizeInfo {
        public long bytes;
        public String text;

        public SizeInfo(long bytes, String text) {
            this.bytes = bytes;
            this.text = text;
        }

    }

    /**
     * Bundles the four DeviceInfo strings so the observer gets them in one update.
     */
    public static class BatteryInfo {
        public String info;
        public String detail;
        public String status;
        public String model;

        public BatteryInfo(String info, String detail, String status, String model) {
            this.info = info;
            this.detail = detail;
            this.status = status;
            this.model = model;
        }

    }

}
