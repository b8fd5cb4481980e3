package com.evrator.baidaitravel.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies one file to another path, making the target's folders.
 */
public class CopyFileUtil {

    /**
     * False when the source is not a file, the target exists and overlay is false, or the copy
     * fails.
     */
    public static boolean copyFile(String srcFileName, String destFileName, boolean overlay) {
        File src = new File(srcFileName);
        File dest = new File(destFileName);
        if (!src.isFile() || (dest.exists() && !overlay)) {
            return false;
        }
        if (dest.getParentFile() != null) {
            dest.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
