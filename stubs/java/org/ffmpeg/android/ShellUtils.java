// Stand-in for ShellUtils of android-ffmpeg-java (org.ffmpeg.android), which no registry serves:
// the callback of a transcoding run.
package org.ffmpeg.android;

public class ShellUtils {
    public interface ShellCallback {
        void shellOut(String shellLine);

        void processComplete(int exitValue);
    }
}
