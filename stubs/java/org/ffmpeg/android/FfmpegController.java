// Stand-in for FfmpegController of android-ffmpeg-java (org.ffmpeg.android), which no registry
// serves. No ffmpeg binary can run here, so compressing a clip copies it unchanged to the output
// and reports exit value 0, or 1 when the copy fails.
package org.ffmpeg.android;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FfmpegController {

    public FfmpegController(Context context, File fileDir) throws IOException {
    }

    public void compress_clipVideo(String inputPath, String outputPath, int cameraId, int width, int height,
                                   int startTime, int duration, ShellUtils.ShellCallback callback) {
        int exitValue = 0;
        try (InputStream in = new FileInputStream(inputPath); OutputStream out = new FileOutputStream(outputPath)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            callback.shellOut(e.toString());
            exitValue = 1;
        }
        callback.processComplete(exitValue);
    }
}
