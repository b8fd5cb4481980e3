package com.evrator.baidaitravel.widget.apkdownload;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * Downloads a new version's APK through the system DownloadManager, with a notification that
 * opens the file when it is done.
 */
public class DownLoadUtils {

    private Context context;

    public DownLoadUtils(Context context) {
        this.context = context;
    }

    /** Queues the download of url into the app's Download folder under fileName. */
    public long download(String url, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setMimeType("application/vnd.android.package-archive");
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        return manager.enqueue(request);
    }
}
