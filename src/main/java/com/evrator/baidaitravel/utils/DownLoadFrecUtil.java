/*
 * Saves an image to the gallery only when Fresco's main disk cache already holds it; nothing is
 * fetched from the network. downLoad defers downLoadImage to a background subscription, and
 * downLoadImage copies the cached file into the app's external DCIM folder. onNext then inserts
 * that copy into MediaStore and sends a media scan broadcast. The file name and path pass from
 * downLoadImage to onNext through two static fields, so each call replaces the values left by the
 * one before.
 */
package com.evrator.baidaitravel.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.evrator.baidaitravel.application.EvraTorApp;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.File;
import java.io.FileNotFoundException;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func0;

public class DownLoadFrecUtil {
    /**
     * The ".jpg" file name of the last copied image, set by downLoadImage and read when inserting
     * into MediaStore.
     */
    private static String name;
    /**
     * The full path of the last copy in the app's external DCIM folder.
     */
    private static String absolutePath;

    public static void downLoad(final Context context, final String imgUrl) {
        ToastUtil.showNormalShortToast("开始下载");
        // Observable.defer runs downLoadImage only on subscription, on the scheduler chosen by
        // the scheduler transformer.
        Observable.defer(new Func0<Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call() {
                        return Observable.just(downLoadImage(context, imgUrl));
                    }
                })
                .compose(InvokeStartActivityUtils.schedulersTransformer)
                .subscribe(new Subscriber<Boolean>() {
                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showNormalShortToast("下载失败");
                    }

                    @Override
                    public void onNext(Boolean imagePath) {

                        // True only when the image was in the disk cache and the copy succeeded.
                        // An uncached URL ends up on the failure toast.
                        if (imagePath) {
                            try {

                                // If this insert throws FileNotFoundException, the trace is
                                // printed and the success toast below still shows.
                                MediaStore.Images.Media.insertImage(context.getApplicationContext().getContentResolver(),
                                        absolutePath, name, null);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            // The scan broadcast points at the external storage root, not at the
                            // copied file.
                            Uri contentUri = Uri.parse("file://" + Environment.getExternalStorageDirectory());
                            mediaScanIntent.setData(contentUri);
                            EvraTorApp.mContext.sendBroadcast(mediaScanIntent);
                            ToastUtil.showNormalShortToast("保存成功");
                        } else {
                            ToastUtil.showNormalShortToast("下载失败");
                        }
                    }
                });

    }

    /**
     * The cache check uses the key from DefaultCacheKeyFactory, while the resource lookup below
     * uses a SimpleCacheKey built from the raw URL. An exception thrown here reaches the
     * subscriber's onError, which shows the failure toast.
     */
    private static boolean downLoadImage(Context context, String url) {
        if (isDownloaded(url)) {
            FileBinaryResource fileResource = (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache()
                    .getResource(new SimpleCacheKey(url));
            File file1 = fileResource.getFile();
            // Fresco's cache file ends in ".cnt", and this changes it to ".jpg", so "abc.cnt"
            // becomes "abc.jpg".
            name = file1.getName().replace(".cnt", ".jpg");
            absolutePath = context.getExternalFilesDir(Environment.DIRECTORY_DCIM).getPath() + File.separator + name;
            if (CopyFileUtil.copyFile(file1.getAbsolutePath(), absolutePath, true)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns false for a null URL. Otherwise it checks whether the main disk cache has the
     * encoded cache key for that URL.
     */
    private static boolean isDownloaded(String url) {
        if (url == null) {
            return false;
        }
        ImageRequest imageRequest = ImageRequest.fromUri(url);
        CacheKey cacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(imageRequest, EvraTorApp.mContext);
        return ImagePipelineFactory.getInstance().getMainFileCache().hasKey(cacheKey);
    }

}
