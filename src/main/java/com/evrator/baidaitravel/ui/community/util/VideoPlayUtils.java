/*
 * Asks the user to confirm before playing a video, then opens VideoActivity with the video details
 * in a Bundle. Both overloads show the same dialog with go and cancel buttons and the video_remind
 * text, and cancel does nothing. The longer overload also passes vid, counts and flag for
 * VideoActivity to read.
 */
package com.evrator.baidaitravel.ui.community.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.videoactivuty.VideoActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.widget.DialogBuilder;

public class VideoPlayUtils {

    /**
     * The Bundle is created up front but only filled in onConfirm, so nothing is written if the
     * user cancels.
     */
    public static void remindVideo(final Context context,String videoUrl,String imageUrl,String name){
        final Bundle bundle=new Bundle();
        DialogBuilder.Builder builder=new DialogBuilder.Builder(context);
        builder.setMutilBtn(context.getResources().getString(R.string.go_to_video_play), context.getResources().getString(R.string.cancle_video_play), new DialogBuilder.ClickCallbak() {
            @Override
            public void onConfirm() {
                // Bundle_key_1 is left out when the URL is null or empty, so VideoActivity finds
                // no value under it. The image and name are stored even when null.
                if(!TextUtils.isEmpty(videoUrl)){
                    bundle.putString("Bundle_key_1",videoUrl);
                }
                bundle.putString("Bundle_key_2",imageUrl);
                bundle.putString("Bundle_key_3",name);
                InvokeStartActivityUtils.startActivity(context, VideoActivity.class, bundle, false);
            }

            @Override
            public void onCancle() {

            }
        });
        builder.setDialogContent(context.getResources().getString(R.string.video_remind));
        builder.setDialogTitle("");
        builder.create().show();

    }

    /**
     * Keys 4 to 6 hold vid as int, counts as long and flag as int. A reader must use getInt and
     * getLong to match, or a Bundle returns the default value instead.
     */
    public static void remindVideo(final Context context,String videoUrl,String imageUrl,String name,int vid,long counts,int flag){
        final Bundle bundle=new Bundle();
        DialogBuilder.Builder builder=new DialogBuilder.Builder(context);
        builder.setMutilBtn(context.getResources().getString(R.string.go_to_video_play), context.getResources().getString(R.string.cancle_video_play), new DialogBuilder.ClickCallbak() {
            @Override
            public void onConfirm() {
                if(!TextUtils.isEmpty(videoUrl)){
                    bundle.putString("Bundle_key_1",videoUrl);
                }
                bundle.putString("Bundle_key_2",imageUrl);
                bundle.putString("Bundle_key_3",name);
                bundle.putInt("Bundle_key_4",vid);
                bundle.putLong("Bundle_key_5",counts);
                bundle.putInt("Bundle_key_6",flag);
                InvokeStartActivityUtils.startActivity(context, VideoActivity.class, bundle, false);
            }

            @Override
            public void onCancle() {

            }
        });
        builder.setDialogContent(context.getResources().getString(R.string.video_remind));
        builder.setDialogTitle("");
        builder.create().show();

    }
}
