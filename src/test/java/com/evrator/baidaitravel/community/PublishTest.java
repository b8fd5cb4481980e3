package com.evrator.baidaitravel.community;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.community.activity.MomentAddActivity;
import com.evrator.baidaitravel.ui.community.activity.PushAddActivity;
import com.evrator.baidaitravel.ui.community.mostpraises.MostPraiseTopicActivity;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.sotrvideoutils.ShortVideoActivity;
import com.evrator.baidaitravel.widget.photopicker.activity.BGAPhotoPickerActivity;
import com.evrator.baidaitravel.widget.photopicker.widget.BGASortableNinePhotoLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

/** Publishing a post in a talk from the talk's post button, and a short video. */
@Config(shadows = ShadowNumericAddress.class)
public class PublishTest extends CommunityTestBase {

    @Test
    public void publishPostInTalk() throws Exception {
        login(2);
        MostPraiseTopicActivity talk = start(MostPraiseTopicActivity.class, routed(10, "2"));
        final RecyclerView list = (RecyclerView) talk.findViewById(R.id.xlv_tpicdetailtest);
        waitFor(() -> list.getAdapter().getItemCount() > 2
                && "西湖四季".equals(((TextView) row(list, 0).getRootView().findViewById(R.id.tv_topicdetail_name)).getText().toString()));
        talk.findViewById(R.id.rl_topicdetail_involvement).performClick();
        Intent intent = next(talk);
        final MomentAddActivity add = start(MomentAddActivity.class, intent);
        // the talk picker lists the caller's and the hottest talks, each section behind its marker row
        add.findViewById(R.id.rl_add_topic).performClick();
        final RecyclerView talks = start(PushAddActivity.class, next(add)).findViewById(R.id.xr_list_topic);
        waitFor(() -> talks.getAdapter().getItemCount() > 2);
        // after the list's refresh header and the 最近参与 marker, the talks the member wrote in, newest first
        assertEquals("#西湖四季#", text(row(talks, 2), R.id.tv_topic_name));
        View older = row(talks, 3);
        assertEquals("#金陵寻古#", text(older, R.id.tv_topic_name));
        assertEquals("2人", text(older, R.id.tv_nums)); // 行者老李 and 小游 wrote in it
        add.findViewById(R.id.desc_textView).performClick();
        assertEquals("说点什么吧！", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_moment_add_content)).setText("断桥残雪");
        add.findViewById(R.id.desc_textView).performClick();
        assertEquals("请选择分类", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) add.findViewById(R.id.tll_tag)).getChildAt(1).performClick();
        // two photos from the picker, uploaded before the post is sent
        ArrayList<String> photos = new ArrayList<>();
        for (String name : new String[]{"a.png", "b.png"}) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            photos.add(file.getPath());
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        add.onClickAddNinePhotoItem(null, null, 0, null);
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                BGAPhotoPickerActivity.newIntent(add, null, 9, photos, false));
        final Field uploader = MomentAddActivity.class.getDeclaredField("oss");
        uploader.setAccessible(true);
        waitFor(() -> uploader.get(add) != null);
        add.findViewById(R.id.desc_textView).performClick();
        waitFor(add::isFinishing);
        List<JsonObject> posts = Store.where("posts", "authorId", "2");
        JsonObject post = posts.get(posts.size() - 1);
        assertEquals("断桥残雪", Store.str(post, "text"));
        assertEquals("2", Store.str(post, "talkIds"));
        assertEquals("scenicSpot", Store.str(post, "type"));
        assertEquals(2, post.getAsJsonArray("pictures").size());
        for (JsonElement picture : post.getAsJsonArray("pictures")) {
            String key = Store.str(picture.getAsJsonObject(), "pictureUrl").replace("{base}/oss/", "");
            assertFalse(Store.where("ossObjects", "objectKey", key).isEmpty());
        }
    }

    /**
     * A photo upload that finds no store closes the progress and shows the failure; publishing
     * again, also after a post the server refused, sends the photo once, in the category tapped last.
     */
    @Test
    public void failedPhotoUploadsShowTheFailureAndPublishingAgainStartsAfresh() throws Exception {
        login(2);
        final MomentAddActivity add = start(MomentAddActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MomentAddActivity.class).putExtra("image", 1));
        waitFor(() -> ReflectionHelpers.getField(add, "oss") != null);
        ((EditText) add.findViewById(R.id.et_moment_add_content)).setText("栖霞红叶");
        ((ViewGroup) add.findViewById(R.id.tll_tag)).getChildAt(0).performClick();
        ((ViewGroup) add.findViewById(R.id.tll_tag)).getChildAt(1).performClick();
        ((ViewGroup) add.findViewById(R.id.tll_tag)).getChildAt(0).performClick();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "c.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((BGASortableNinePhotoLayout) add.findViewById(R.id.snpl_moment_add_photos)).setData(new ArrayList<>(Arrays.asList(photo.getPath())));
        OSSClient store = ReflectionHelpers.getField(add, "oss");
        ReflectionHelpers.setField(add, "oss", new OSSClient(add, "http://localhost:1", new OSSPlainTextAKSKCredentialProvider("stub", "stub")));
        add.findViewById(R.id.desc_textView).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, add.findViewById(android.R.id.empty).getVisibility());
        ReflectionHelpers.setField(add, "oss", store);
        // uploaded, but refused as the sign-in ran out
        SharedPreferenceHelper.setUserToken("expired");
        add.findViewById(R.id.desc_textView).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        login(2);
        add.findViewById(R.id.desc_textView).performClick();
        waitFor(add::isFinishing);
        List<JsonObject> posts = Store.where("posts", "authorId", "2");
        JsonObject post = posts.get(posts.size() - 1);
        assertEquals("dish", Store.str(post, "type"));
        assertEquals(1, post.getAsJsonArray("pictures").size());
    }

    /** A talk picker whose talks can't be read closes its spinner and offers a retry. */
    @Test
    public void talkPickerThatFailsToLoadOffersRetry() {
        JsonObject broken = new JsonObject();
        broken.add("talkName", new JsonObject());
        Store.insert("talks", broken);
        try {
            PushAddActivity picker = start(PushAddActivity.class, new Intent(RuntimeEnvironment.getApplication(), PushAddActivity.class));
            final View talks = picker.findViewById(R.id.xr_list_topic);
            waitFor(() -> talks.getVisibility() == View.GONE);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            Store.delete("talks", Store.num(broken, "id"));
        }
    }

    /** The recording screen that the video post screen's button opens, for its result. */
    private static ShortVideoActivity recorder(MomentAddActivity add) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        add.findViewById(R.id.add_short_video).performClick();
        Intent intent = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(ShortVideoActivity.class.getName(), intent.getComponent().getClassName());
        return start(ShortVideoActivity.class, intent);
    }

    /**
     * Holds the shutter for the given real time (the progress ticks every 300 ms) and lets go; the
     * camera's bytes are written where the recorder records, which Robolectric's MediaRecorder doesn't.
     */
    private static void hold(ShortVideoActivity recorder, long millis, byte[] camera) throws Exception {
        View shutter = recorder.findViewById(R.id.img_video_shutter);
        long t = SystemClock.uptimeMillis();
        shutter.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Field recording = ShortVideoActivity.class.getDeclaredField("file");
        recording.setAccessible(true);
        File file = (File) recording.get(recorder);
        Files.write(file.toPath(), camera);
        ShadowMediaMetadataRetriever.addFrame(file.getPath().replace("/temp/", "/newvideo/"), 1,
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        final long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > end);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        t = SystemClock.uptimeMillis();
        shutter.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /**
     * The video post screen as CommunityFragment's video button opens it, once its upload
     * credentials arrived, with text and category, and a clip recorded on its recording screen.
     */
    private static MomentAddActivity withRecordedClip(byte[] clip) throws Exception {
        final MomentAddActivity add = start(MomentAddActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MomentAddActivity.class).putExtra("video", 1));
        final Field uploader = MomentAddActivity.class.getDeclaredField("ossV");
        uploader.setAccessible(true);
        waitFor(() -> uploader.get(add) != null);
        ((EditText) add.findViewById(R.id.et_moment_add_content)).setText("钟山风景");
        ((ViewGroup) add.findViewById(R.id.tll_tag)).getChildAt(1).performClick();
        add.findViewById(R.id.desc_textView).performClick();
        assertEquals("请选择拍摄小视频", ShadowToast.getTextOfLatestToast());
        final ShortVideoActivity recorder = recorder(add);
        hold(recorder, 6600, clip);
        waitFor(recorder::isFinishing);
        shadowOf(add).receiveResult(recorder.getIntent(), Activity.RESULT_OK, shadowOf(recorder).getResultIntent());
        return add;
    }

    @Test
    public void recordingUnderFiveSecondsIsDropped() throws Exception {
        login(2);
        ShortVideoActivity recorder = recorder(start(MomentAddActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MomentAddActivity.class).putExtra("video", 1)));
        hold(recorder, 1500, new byte[]{1});
        waitFor(() -> "录制时间不得少于5秒".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(recorder.isFinishing());
    }

    @Test
    public void aRecordingHeldToTheRecordersLimitIsStillReturned() throws Exception {
        login(2);
        ShortVideoActivity recorder = recorder(start(MomentAddActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MomentAddActivity.class).putExtra("video", 1)));
        // the recorder reports its 30 s limit while the shutter is still held
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            MediaRecorder media = ReflectionHelpers.getField(recorder, "mediaRecorder");
            shadowOf(media).getInfoListener().onInfo(media, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0);
        }, 6000);
        hold(recorder, 6600, new byte[]{1});
        waitFor(recorder::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(recorder).getResultCode());
    }

    @Test
    public void recordAndPublishShortVideo() throws Exception {
        login(2);
        byte[] clip = "mp4 clip bytes".getBytes(StandardCharsets.UTF_8);
        final MomentAddActivity add = withRecordedClip(clip);
        assertEquals(View.VISIBLE, add.findViewById(R.id.rl_video).getVisibility());
        add.findViewById(R.id.desc_textView).performClick();
        waitFor(add::isFinishing);
        List<JsonObject> posts = Store.where("posts", "authorId", "2");
        JsonObject post = posts.get(posts.size() - 1);
        assertEquals("钟山风景", Store.str(post, "text"));
        // the post's video address serves the clip that was uploaded
        String url = Store.str(post, "videoUrl").replace("{base}", "http://127.0.0.1:" + StubServer.start(0));
        ByteArrayOutputStream served = new ByteArrayOutputStream();
        try (InputStream in = new URL(url).openStream()) {
            for (int b; (b = in.read()) >= 0; ) {
                served.write(b);
            }
        }
        assertArrayEquals(clip, served.toByteArray());
    }

    /** A clip, or then its cover, that can't be uploaded closes the progress and shows the failure. */
    @Test
    public void failedVideoOrCoverUploadShowsTheFailure() throws Exception {
        login(2);
        final MomentAddActivity add = withRecordedClip(new byte[]{3});
        File clip = new File((String) ReflectionHelpers.getField(add, "videoUri"));
        assertTrue(clip.renameTo(new File(clip.getPath() + ".gone")));
        add.findViewById(R.id.desc_textView).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, add.findViewById(android.R.id.empty).getVisibility());
        assertTrue(new File(clip.getPath() + ".gone").renameTo(clip));
        assertTrue(new File((String) ReflectionHelpers.getField(add, "imageUri")).delete());
        add.findViewById(R.id.desc_textView).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * A video post screen opened offline has no upload credentials: publishing says so, and once
     * online, a tap asks for them and the next one publishes.
     */
    @Test
    public void videoPublishedWithoutUploadCredentialsAsksForThemAgain() throws Exception {
        login(2);
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        final MomentAddActivity add = start(MomentAddActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MomentAddActivity.class).putExtra("video", 1));
        ((EditText) add.findViewById(R.id.et_moment_add_content)).setText("玄武湖");
        ((ViewGroup) add.findViewById(R.id.tll_tag)).getChildAt(1).performClick();
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), new byte[]{5, 5});
        File cover = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.jpg");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        add.findViewById(R.id.add_short_video).performClick();
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("Bundle_key_1", clip.getPath()).putExtra("Bundle_key_2", cover.getPath()));
        add.findViewById(R.id.desc_textView).performClick();
        assertEquals("未连接网络!", ShadowToast.getTextOfLatestToast());
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        add.findViewById(R.id.desc_textView).performClick();
        final Field uploader = MomentAddActivity.class.getDeclaredField("ossV");
        uploader.setAccessible(true);
        waitFor(() -> uploader.get(add) != null);
        add.findViewById(R.id.desc_textView).performClick();
        waitFor(add::isFinishing);
        List<JsonObject> posts = Store.where("posts", "authorId", "2");
        assertEquals("玄武湖", Store.str(posts.get(posts.size() - 1), "text"));
    }

    @Test
    public void videoOfAMemberWhoIsNoExpertIsRefused() throws Exception {
        login(1);
        SharedPreferenceHelper.setStatus(1);
        int posts = Store.where("posts", "authorId", "1").size();
        final MomentAddActivity add = withRecordedClip(new byte[]{7, 7, 7});
        add.findViewById(R.id.desc_textView).performClick();
        waitFor(add::isFinishing);
        assertEquals("您好，您的达人资格已经暂停，如有疑问请联系客服。", ShadowToast.getTextOfLatestToast());
        assertEquals(0, SharedPreferenceHelper.getUserInfo().getState());
        assertEquals(posts, Store.where("posts", "authorId", "1").size());
    }
}
