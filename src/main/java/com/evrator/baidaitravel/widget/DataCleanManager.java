package com.evrator.baidaitravel.widget;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Sizes and clears the app's cache folders.
 */
public class DataCleanManager {

    public static void cleanInternalCache(Context context) {
        deleteFilesByDirectory(context.getCacheDir());
    }

    public static void cleanExternalCache(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteFilesByDirectory(context.getExternalCacheDir());
        }
    }

    /** Deletes the files directly inside the directory. */
    private static void deleteFilesByDirectory(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            for (File item : directory.listFiles()) {
                item.delete();
            }
        }
    }

    /** Deletes everything under the file, and the file itself when it is no directory. */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                deleteFile(child);
                child.delete();
            }
        } else {
            file.delete();
        }
    }

    /** Deletes what lies under filePath, and the folder itself when deleteThisPath. */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        deleteFile(file);
        if (deleteThisPath) {
            file.delete();
        }
    }

    public static long getFolderSize(File file) {
        long size = 0;
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        for (File child : file.listFiles()) {
            size += getFolderSize(child);
        }
        return size;
    }

    /** Bytes as KB with two decimals, e.g. "12.50KB". */
    public static String getFormatKBSize(double size) {
        return new BigDecimal(size / 1024).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
    }

    /** Bytes in the largest fitting unit (KB, MB, GB, TB) with two decimals. */
    public static String getFormatSize(double size) {
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size / 1024;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
