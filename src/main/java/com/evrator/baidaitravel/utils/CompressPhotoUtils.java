package com.evrator.baidaitravel.utils;

import android.content.Context;

import com.evrator.baidaitravel.widget.BitmapUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Compresses photos on a background thread and hands back the paths of the compressed copies.
 */
public class CompressPhotoUtils {

    public interface CompressCallBack {
        void success(List<String> list);
    }

    public void CompressPhoto(final Context context, final List<String> list, final CompressCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<String> compressList = new ArrayList<>();
                String batch = UUID.randomUUID().toString();
                for (int i = 0; i < list.size(); i++) {
                    File file = new File(context.getCacheDir(), "compress_" + batch + "_" + i + ".jpg");
                    BitmapUtil.saveBitmap(BitmapUtil.getimage(list.get(i)), file);
                    compressList.add(file.getPath());
                }
                callBack.success(compressList);
            }
        }).start();
    }
}
