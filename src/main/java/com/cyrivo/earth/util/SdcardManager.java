/*
 * Reports storage state and sizes for three places: the device's primary external storage, a
 * removable volume, and the internal data partition. isSDCardUsable chains three checks in order:
 * write permission, mounted state, and at least 10 MB free. Removable-volume figures depend on
 * getExtendedMemoryPath, which finds the volume by reflection and yields null when there is none,
 * so those sizes fall back to 0. Byte counts come back as float, and getUnit turns them into short
 * text such as " 1.5 M".
 */
package com.cyrivo.earth.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import com.cyrivo.earth.util.log.Logger;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * @desc sd卡管理类
 */
public class SdcardManager {
    /**
     * Unit suffixes, indexed by how many times getUnit divided by 1024; index 4 is the last, so
     * nothing larger than T is produced.
     */
    private static String[] units = {"B", "K", "M", "G", "T"};

    /**
     * Returns true only when all three checks pass; evaluation stops at the first one that is
     * false.
     */
    public static Boolean isSDCardUsable(Context context) {
        return hasExternalStoragePermission(context) && isSDCardReadyReadWrite() && isSDCardHasEnoughFreeSpace();
    }

    private static Boolean hasExternalStoragePermission(Context context) {
        // Passes if either the current IPC caller or this app itself holds write access to
        // external storage.
        int perm = context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return perm == PackageManager.PERMISSION_GRANTED;
    }

    private static Boolean isSDCardReadyReadWrite() {
        // Only the fully mounted state counts; read-only mounts and every other state give false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private static Boolean isSDCardHasEnoughFreeSpace() {
        File sdPath = Environment.getExternalStorageDirectory();
        if (sdPath == null) {
            return false;
        }

        // Integer division truncates to whole megabytes, e.g. 10,485,759 free bytes gives 9 MB and
        // fails the 10 MB threshold below.
        Long freeSize = sdPath.getFreeSpace() / 1048576L;
        Logger.info("SDCardManager isSDCardHasEnoughFreeSpace = " + freeSize + " MB");
        if (freeSize >= 10) {
            return true;
        }
        return false;
    }

    public static float getAvailableExternalMemory(Context context) {
        // hasExtendedSdcard looks up the removable path, and the next line looks it up again; with
        // no removable volume the result is 0.
        if (hasExtendedSdcard(context)) {
            return new File(getExtendedMemoryPath(context)).getUsableSpace();
        }
        return 0;
    }

    public static String getAvailableExternalMemorySize(Context context) {
        return getUnit(getAvailableExternalMemory(context));
    }

    public static float getExternalMemory(Context context) {
        if (hasExtendedSdcard(context)) {
            return new File(getExtendedMemoryPath(context)).getTotalSpace();
        }
        return 0;
    }

    public static String getExternalMemorySize(Context context) {
        return getUnit(getExternalMemory(context));
    }

    public static float getAvailableInternalMemory() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // The long-returning StatFs getters exist from API 18 on; older releases fall back to the
        // int versions.
        long blockSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? stat.getBlockSizeLong() : stat.getBlockSize();
        long availableBlocks = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? stat.getAvailableBlocksLong() : stat.getAvailableBlocks();
        // Block size times available blocks is computed as long, then widened to float, so very
        // large sizes lose low-order precision.
        return blockSize * availableBlocks;
    }

    public static String getAvailableInternalMemorySize() {
        return getUnit(getAvailableInternalMemory());
    }

    public static float getAvailableInternalMemoryMb() {
        // Bytes divided by 1,048,576, e.g. 524,288,000 bytes gives 500.0 MB.
        return getAvailableInternalMemory() / (1024f * 1024f);
    }

    public static float getInternalMemory() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? stat.getBlockSizeLong() : stat.getBlockSize();
        long totalBlocks = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? stat.getBlockCountLong() : stat.getBlockCount();
        return blockSize * totalBlocks;
    }

    public static String getInternalMemorySize() {
        return getUnit(getInternalMemory());
    }

    public static boolean hasExtendedSdcard(Context context) {
        return !TextUtils.isEmpty(getExtendedMemoryPath(context));
    }

    /**
     * Calls StorageManager.getVolumeList via reflection and returns the path of the first volume
     * whose isRemovable is true. It returns null when no volume is removable, or when any
     * reflective lookup or call fails, after printing the stack trace.
     */
    public static String getExtendedMemoryPath(Context context) {
        StorageManager sm = (StorageManager)context.getSystemService(Context.STORAGE_SERVICE);
        try {
            Class<?> volumeInfo = Class.forName("android.os.storage.StorageVolume");
            Method getVolumeList = sm.getClass().getMethod("getVolumeList");
            Method getPath = volumeInfo.getMethod("getPath");
            Method isRemovable = volumeInfo.getMethod("isRemovable");
            Object obj = getVolumeList.invoke(sm);
            // getVolumeList returns an array whose element type is only known reflectively, so it
            // is read through java.lang.reflect.Array.
            int count = Array.getLength(obj);
            for (int i = 0; i < count; i++) {
                Object obj2 = Array.get(obj, i);
                String pathStr = (String)getPath.invoke(obj2);
                boolean isRemovableStr = (boolean)isRemovable.invoke(obj2);
                if (isRemovableStr) {
                    return pathStr;
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Divides by 1024 while the value exceeds 1024 and a larger unit remains. For example,
     * 1,572,864 becomes 1536 K, then 1.5 M, printed as " 1.5 M" with a leading space and the
     * default locale's decimal separator. Exactly 1024 is not greater than 1024, so it stays "
     * 1024.0 B".
     */
    public static String getUnit(float mSize) {
        int index = 0;
        while (mSize > 1024 && index < 4) {
            mSize = mSize / 1024;
            index++;
        }
        return String.format(Locale.getDefault(), " %.1f %s", mSize, units[index]);
    }

    public static boolean isLowStorageSize(float storageSize) {
        // Takes bytes, converts them to megabytes and reports low when under 100 MB, e.g. 99.5 MB
        // counts as low.
        float size = storageSize / (1024.00f * 1024.00f);
        return size < 100;
    }
}
