package com.evrator.baidaitravel.utils.sotrvideoutils;

import android.content.Context;
import android.os.Environment;

/**
 * Where the app keeps its files.
 */
public class DirectoryUtils {

    /** External storage when mounted, else the app's files folder. */
    public static String getDefaultStoragePath(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return context.getFilesDir().getAbsolutePath();
    }
}
