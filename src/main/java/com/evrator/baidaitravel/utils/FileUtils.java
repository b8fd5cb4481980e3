package com.evrator.baidaitravel.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files under the external storage root.
 */
public class FileUtils {

    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    /**
     * Writes data to root + dir + fileName, creating the folder; replace deletes an existing file
     * first, append adds to its end.
     */
    public static void writeDataToSdcard(byte[] data, String dir, String fileName, boolean replace, boolean append) throws IOException {
        File folder = new File(getRootPath() + dir);
        folder.mkdirs();
        File file = new File(folder, fileName);
        if (replace) {
            file.delete();
        }
        FileOutputStream out = new FileOutputStream(file, append);
        try {
            out.write(data);
        } finally {
            out.close();
        }
    }
}
