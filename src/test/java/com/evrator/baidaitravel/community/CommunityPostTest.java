package com.evrator.baidaitravel.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.community.activity.CommunityShareDetailActivity;
import com.evrator.baidaitravel.ui.musicplayer.Player;
import com.evrator.baidaitravel.ui.videoactivuty.VideoActivity;
import com.evrator.baidaitravel.ui_ver4.login.activity.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.Timer;
import java.util.TimerTask;

import stubserver.Store;

/** A community post, praising it, following its author, watching its video. */
public class CommunityPostTest extends CommunityTestBase {

    @Test
    public void viewCommunityPost() {
        CommunityShareDetailActivity post = openPost(7, "1");
        View bar = post.findViewById(R.id.praise_comment_view);
        assertEquals("(1)", text(bar, R.id.praise));
        assertEquals("(2)", text(bar, R.id.comment));
        RecyclerView list = (RecyclerView) post.findViewById(R.id.xrv_list);
        row(list, 0);
        // the post's talk leads its text once; a photo post shows no audio player
        assertEquals("#金陵寻古# 明孝陵的石象路，秋天最美", text(list, R.id.content));
        assertFalse(list.findViewById(R.id.img_play).isShown());
        // the comments' title, after the refresh header and the post
        assertEquals("评论", ((TextView) ((ViewGroup) row(list, 2)).getChildAt(0)).getText().toString());
        assertEquals("行者老李", text(list, R.id.master_name));
    }

    @Test
    public void closingPostFreesItsAudioPlayer() {
        ActivityController<CommunityShareDetailActivity> shown = Robolectric.buildActivity(CommunityShareDetailActivity.class, routed(7, "1")).setup();
        final View bar = shown.get().findViewById(R.id.praise_comment_view);
        waitFor(() -> text(bar, R.id.praise).length() > 0);
        Player player = ReflectionHelpers.getField(shown.get(), "player");
        MediaPlayer media = player.mediaPlayer;
        Timer ticks = ReflectionHelpers.getField(player, "timer");
        shown.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(media).getState());
        assertThrows(IllegalStateException.class, () -> ticks.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0)); // a cancelled timer takes no more tasks
    }

    @Test
    public void praisePost() {
        login(1);
        CommunityShareDetailActivity post = openPost(7, "5");
        final View bar = post.findViewById(R.id.praise_comment_view);
        bar.findViewById(R.id.praise_container).performClick();
        waitFor(() -> "(1)".equals(text(bar, R.id.praise)));
        assertEquals(1, Store.where("praises", "praiseValue", "5").size());
        bar.findViewById(R.id.praise_container).performClick();
        waitFor(() -> "(0)".equals(text(bar, R.id.praise)));
        assertEquals(0, Store.where("praises", "praiseValue", "5").size());
    }

    @Test
    public void followAuthor() {
        login(3);
        CommunityShareDetailActivity post = openPost(7, "1");
        final RecyclerView list = (RecyclerView) post.findViewById(R.id.xrv_list);
        row(list, 0);
        final TextView follow = (TextView) list.findViewById(R.id.collect_btn);
        assertEquals(post.getString(R.string.cancle_follow), follow.getText().toString());
        follow.performClick();
        waitFor(() -> {
            row(list, 0); // the button shows the reply, which may come after the store changed
            return followsOf3To2() == 0 && post.getString(R.string.goto_follow).equals(((TextView) list.findViewById(R.id.collect_btn)).getText().toString());
        });
        list.findViewById(R.id.collect_btn).performClick();
        waitFor(() -> followsOf3To2() == 1);
    }

    @Test
    public void watchVideo() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        CommunityShareDetailActivity post = openPost(9, "4");
        RecyclerView list = (RecyclerView) post.findViewById(R.id.xrv_list);
        row(list, 0);
        list.findViewById(R.id.video_container).performClick();
        Intent intent = next(post);
        assertTrue(intent.getStringExtra("Bundle_key_1").endsWith("/static/video4.mp4"));
        VideoActivity video = start(VideoActivity.class, intent);
        assertEquals(View.VISIBLE, video.findViewById(R.id.tv_btn_3).getVisibility());
        video.findViewById(R.id.tv_btn_2).performClick();
        assertEquals(LoginActivity.class.getName(), next(video).getComponent().getClassName());
    }

    private static int followsOf3To2() {
        int n = 0;
        for (JsonObject f : Store.where("follows", "followerId", "3")) {
            n += Store.num(f, "memberId") == 2 ? 1 : 0;
        }
        return n;
    }
}
