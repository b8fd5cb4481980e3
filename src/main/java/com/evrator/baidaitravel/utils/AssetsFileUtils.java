/*
 * Reads an asset file into one string using a chosen character encoding, defaulting to GBK. Any
 * failure while opening or reading is printed and turned into a null result. The stream is closed
 * in every case.
 */
package com.evrator.baidaitravel.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 读取asset下文件内容工具类
 */
public class AssetsFileUtils {

    /**
     * 读取asset下的文件并且解码
     * @param context
     * @param fileName
     * @param enc
     * @return
     */
    public static String getFromAssets(Context context, String fileName, String enc){
        InputStream inputReader = null;
        try {
            inputReader = context.getAssets().open(fileName);
            BufferedReader bufReader = new BufferedReader(new InputStreamReader(inputReader, enc));
            String line = "";
            // readLine strips line terminators and the loop joins lines with nothing between them,
            // so "a\nb" comes back as "ab"; an empty file gives "".
            String Result = "";
            while((line = bufReader.readLine()) != null)
                Result += line;
            return Result;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing happens in finally so the stream is released whether reading succeeded or
            // failed.
            if (inputReader != null) {
                try {
                    inputReader.close();
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }

    /**
     * 读取asset下的文件
     * @param context
     * @param fileName
     * @return
     */
    public static String getFromAssets(Context context, String fileName){
        // Uses GBK unless the caller names another encoding.
        return getFromAssets(context,fileName,"gbk");
    }
}
