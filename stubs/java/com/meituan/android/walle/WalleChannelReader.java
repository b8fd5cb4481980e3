// Stand-in for WalleChannelReader of Walle (com.meituan.android.walle:library), which no registry
// serves: reads the channel JSON that Walle writes as the pair with id 0x71777777 of the APK
// Signing Block (the block before the zip central directory). An APK without that block or pair,
// as an unsigned or unchannelled build, has no channel: null.
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class WalleChannelReader {
    private static final int CHANNEL_ID = 0x71777777;
    private static final int END_OF_CENTRAL_DIRECTORY = 0x06054b50;
    private static final String SIGNING_BLOCK_MAGIC = "APK Sig Block 42";

    public static String getChannel(Context context) {
        ChannelInfo info = getChannelInfo(context);
        return info == null ? null : info.getChannel();
    }

    public static ChannelInfo getChannelInfo(Context context) {
        String apkPath = context.getApplicationInfo().sourceDir;
        String json = apkPath == null ? null : readChannelJson(new File(apkPath));
        if (json == null) {
            return null;
        }
        try {
            return new ChannelInfo(new JSONObject(json).optString("channel", null));
        } catch (JSONException e) {
            return null;
        }
    }

    private static String readChannelJson(File apk) {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long centralDirectory = -1;
            for (long pos = file.length() - 22; pos >= 0 && pos >= file.length() - 22 - 0xFFFF; pos--) {
                file.seek(pos);
                if (Integer.reverseBytes(file.readInt()) == END_OF_CENTRAL_DIRECTORY) {
                    file.seek(pos + 16);
                    centralDirectory = Integer.reverseBytes(file.readInt()) & 0xFFFFFFFFL;
                    break;
                }
            }
            if (centralDirectory < 24) {
                return null;
            }
            file.seek(centralDirectory - 24);
            long blockSize = Long.reverseBytes(file.readLong());
            byte[] magic = new byte[16];
            file.readFully(magic);
            if (!SIGNING_BLOCK_MAGIC.equals(new String(magic, "US-ASCII"))) {
                return null;
            }
            long pos = centralDirectory - blockSize;
            while (pos > 0 && pos < centralDirectory - 24) {
                file.seek(pos);
                long pairLength = Long.reverseBytes(file.readLong());
                if (pairLength < 4 || pairLength > centralDirectory) {
                    return null;
                }
                if (Integer.reverseBytes(file.readInt()) == CHANNEL_ID) {
                    byte[] value = new byte[(int) pairLength - 4];
                    file.readFully(value);
                    return new String(value, "UTF-8");
                }
                pos += 8 + pairLength;
            }
            return null;
        } catch (IOException e) {
            return null;
        }
    }
}
