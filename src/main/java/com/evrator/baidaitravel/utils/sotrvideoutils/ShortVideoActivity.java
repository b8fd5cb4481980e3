/*
 * Records a short camera video while the shutter is held. It then compresses the video with an
 * ffmpeg controller and returns the compressed file, a saved frame image, the recorded seconds and
 * the size in megabytes to the caller as an activity result. The camera is opened in onResume and
 * released on pause, on surface destruction or before compression; start() unlocks it and hands it
 * to a MediaRecorder. A background thread ticks every 300 ms into handler, which advances the
 * progress bar. Once isRecider turns false or the last tick arrives, handler stops and releases
 * the recorder and decides whether to compress. Compression runs on another thread and reports
 * back through mHandler, which builds the result and finishes.
 */
package com.evrator.baidaitravel.utils.sotrvideoutils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.community.activity.MomentAddActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.widget.BitmapUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.ffmpeg.android.FfmpegController;
import org.ffmpeg.android.ShellUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

//视频短录制界面
public class ShortVideoActivity extends DefaultBaseActivity implements SurfaceHolder.Callback, View.OnClickListener {
    private SurfaceView surfaceView;
    private RelativeLayout bottomLayout;
    private MediaRecorder mediaRecorder;
    private SurfaceHolder mHolder;//holder用于控制Surface的一些行为，是和Surface紧紧捆绑在一块。
    private TextView img_video_shutter;
    private ImageView img_camera_turn;
    private ProgressBar progressBar;
    /**
     * Root storage directory set in initView; start() and compressSize() build the temp, image and
     * newvideo subfolders under it.
     */
    private String BASE_PATH;
    private Camera mCamera;
    /**
     * Number of 300 ms ticks the progress thread counts, so a full bar is 100 × 0.3 s = 30 s, the
     * same as the recorder's maximum duration.
     */
    private int PROGRESS_MAX = 100;
    /**
     * Index passed to Camera.open; switchCamera cycles it, and it is also passed to the
     * compression call.
     */
    private int mCameraId = 0;
    /**
     * Read by the progress thread on every tick; upEvent clears it, which makes the thread report
     * its last tick and the handler stop the recorder.
     */
    private boolean isRecider = false;//标记：是否正在录制
    /**
     * file is the raw recording, file2 the compressed copy and imageFile the frame saved for the
     * result; all three share the pathName stem.
     */
    private File file,file2,imageFile;
    private String pathName,size;
    private CamcorderProfile profile;
    /**
     * Set to 640×480 in setupCamera and used for the recorder size, the surface layout and
     * compression.
     */
    private int video_width,video_height;
    /**
     * Must be true for a long enough recording to be compressed; when false, the handler shows the
     * cancel toast instead.
     */
    private boolean generalFile = true;
    private int screenWidth;
    private int screenheight;
    private TextView tvHintCancle;
    /**
     * String resource ids reused as message codes for mHandler; the error id also supplies the
     * toast text.
     */
    private final static int STATE_COMPRESS = R.string.state_compress;
    private final static int STATE_COMPRESS_END = R.string.state_compress_end;
    private final static int STATE_COMPRESS_Err = R.string.state_compress_error;
    private FileInputStream fis;

    @Override
    protected void onBefore() {
        super.onBefore();
        // The ffmpeg controller is built off the main thread; compressSize uses fc later, and if
        // fc is still null there the call throws and the catch only dismisses the dialog.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File fileDir = new File(getApplicationInfo().dataDir);
                try {
                    fc = new FfmpegController(context, fileDir);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    protected void initialize() {
        this.setContentView(R.layout.activity_short_video);
        screenWidth = DeviceUtils.getScreenWidth(this);
        screenheight = DeviceUtils.getScreenHeight(this);
        tvHintCancle = (TextView) findViewById(R.id.tv_hint_cancle);
        // Not cancelable, so the user cannot dismiss it while compression runs; compressThread
        // shows it and the compression callback dismisses it.
        dialog = new LoadingDialog.Builder(context).setCancelable(false).setCanceledOnTouchOutside(false).setTitle(getString(R.string.generating)).setIcon(R.drawable.img_refresh_smallgrey).create();
    }

    @Override
    protected void initView() {
        bottomLayout = (RelativeLayout) findViewById(R.id.bottomLayout);
        surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        BASE_PATH = DirectoryUtils.getDefaultStoragePath(this);
        mHolder = surfaceView.getHolder();
        // Registers this activity for surface callbacks, which start and restart the preview once
        // the surface exists.
        mHolder.addCallback(this);
        img_video_shutter = (TextView) findViewById(R.id.img_video_shutter);

        img_video_shutter.setOnTouchListener(onVideoRecoderTouchListener);

        findViewById(R.id.img_camera_close).setOnClickListener(this);
        img_camera_turn = (ImageView) findViewById(R.id.img_camera_turn);
        img_camera_turn.setOnClickListener(this);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setMax(PROGRESS_MAX);
        progressBar.setProgress(0);
    }


    /**
     * Uptime of the last ACTION_DOWN, compared on ACTION_UP to detect holds shorter than one
     * second.
     */
    long startTime = 0;

    private View.OnTouchListener onVideoRecoderTouchListener = new View.OnTouchListener() {
        float startY;
        float moveY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Holding the shutter records and releasing it stops. A release under one second does
            // not stop at once: the listener is detached and timeover is set. The one-second timer
            // scheduled on the press then calls upEvent, so every recording lasts at least about
            // one second.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startTime = SystemClock.uptimeMillis();
                    // The timer always reattaches this listener, which undoes the detach done by
                    // an early release.
                    Observable.timer(1000, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<Long>() {
                                @Override
                                public void call(Long aLong) {
                                    img_video_shutter.setOnTouchListener(onVideoRecoderTouchListener);
                                    if (timeover)
                                    {
                                        upEvent();
                                        timeover = false;
                                    }
                                }
                            });
                    img_camera_turn.setVisibility(View.GONE);
                    // isRecider must be true before start() launches the progress thread, or its
                    // first tick would stop the recording at once.
                    isRecider = true;
                    generalFile = true;
                    startY = event.getY();
                    start();
                    break;

                case MotionEvent.ACTION_MOVE:
                    moveY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    LogUtils.LOGD("当前时间" + SystemClock.uptimeMillis() + "起始时间" + startTime);
                    // Example: pressed at 10,000 ms and released at 10,600 ms gives 600 < 1000, so
                    // the stop waits for the timer.
                    if (SystemClock.uptimeMillis() - startTime < 1000) {
                        img_video_shutter.setOnTouchListener(null);
                        timeover = true;
                        LogUtils.LOGD("小于一秒");
                        return true;
                    }
                    generalFile = true;
                    upEvent();
                    break;
            }
            return true;
        }
    };




    /**
     * Set when the shutter is released within the first second; the press timer consumes it and
     * resets it.
     */
    private boolean timeover = false;

    /**
     * Ends recording only through state: it resets the UI and clears isRecider, and the progress
     * thread's next check sends the final tick to handler, which stops the recorder.
     */
    public void upEvent() {
        progressBar.setProgress(0);
        img_camera_turn.setVisibility(View.VISIBLE);
        tvHintCancle.setVisibility(View.GONE);
        isRecider = false;
    }

    protected void start() {
        try {
            // The current time in milliseconds names the raw video, the frame image and the
            // compressed copy, so all three share one stem.
            pathName = "" + System.currentTimeMillis();
            file = new File(BASE_PATH + File.separator + "EvraTorTirp" + File.separator + "temp" + File.separator + pathName + ".mp4");
            imageFile = new File(BASE_PATH + File.separator + "EvraTorTirp" + File.separator + "image" + File.separator + pathName + ".png");
            File fileFolder = new File(file.getParent());
            if (!fileFolder.exists())
                fileFolder.mkdirs(); // mkdirs()才能创建多层目录，mkdir()创建单层目录
            File muPhotoFileFolder = new File(imageFile.getParent());
            if (!muPhotoFileFolder.exists())
                muPhotoFileFolder.mkdirs(); // mkdirs()才能创建多层目录，mkdir()创建单层目录
            // 创建MediaRecorder
            if (mediaRecorder == null) {
                mediaRecorder = new MediaRecorder();
            } else {
                // A reused recorder needs reset() to return it to its initial state before it is
                // configured again.
                mediaRecorder.reset();
            }
            // The camera must be unlocked before MediaRecorder.setCamera so the recorder can use
            // it; recorderRotation comes from the last startPreview.
            mCamera.unlock();
            mediaRecorder.setCamera(mCamera);
            mediaRecorder.setOrientationHint(recorderRotation);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);//视频源
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);//音频源
            mediaRecorder.setAudioChannels(2);
            boolean flag1;
            boolean flag2;
            boolean flag3;
            boolean flag4;
            int previewBitRate = 3 * 1024 * 1024;//视频编码比特率
            // Profiles are tried in the order 720P, 1080P, HIGH, LOW and the first one the device
            // has wins; if none exists, profile keeps its earlier value and setProfile is skipped
            // when that is null.
            flag1 = CamcorderProfile.hasProfile(5);//CamcorderProfile.QUALITY_720P
            flag2 = CamcorderProfile.hasProfile(6);//CamcorderProfile.QUALITY_1080P
            flag3 = CamcorderProfile.hasProfile(1);//CamcorderProfile.QUALITY_HIGH
            flag4 = CamcorderProfile.hasProfile(0);//CamcorderProfile.QUALITY_LOW
            if(flag1){
                this.profile = CamcorderProfile.get(5);
            }
            else if(flag2){
                this.profile = CamcorderProfile.get(6);
            }
            else if (flag3) {
                this.profile = CamcorderProfile.get(1);
            } else if (flag4) {
                this.profile = CamcorderProfile.get(0);
            }

            if (profile != null) {
                // The chosen profile's codecs and audio settings are overwritten before
                // setProfile, so the recorder gets AAC mono 16 kHz audio and H.264 video with the
                // profile's other values.
                profile.audioCodec = MediaRecorder.AudioEncoder.AAC;
                profile.audioChannels = 1;
                profile.audioSampleRate = 16000;
                profile.videoCodec = MediaRecorder.VideoEncoder.H264;//视频编码格式 H264格式
                mediaRecorder.setProfile(profile);//设置当前使用的视频格式
            }
            // 设置视频录制的分辨率。必须放在设置编码和格式的后面，否则报错
            mediaRecorder.setVideoSize(video_width, video_height);
            // 设置编码比特率,越大越清晰
            mediaRecorder.setVideoEncodingBitRate(previewBitRate);
            // 设置输出文件
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            // 30,000 ms; reaching it fires the info listener below, which calls upEvent.
            mediaRecorder.setMaxDuration(30000);
            mediaRecorder.setPreviewDisplay(surfaceView.getHolder().getSurface());
            // Installs an error listener before prepare so that a recorder error stops and
            // releases the recorder through stopRecodetr.
            stopErro();

            // Any info event, not only max duration, ends recording the same way as releasing the
            // shutter.
            mediaRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
                @Override
                public void onInfo(MediaRecorder mediaRecorders, int i, int i1) {
                    upEvent();//停止录制
                }
            });

            // prepare() must follow all setters and come before start(); a failure here lands in
            // the catch below, so no progress thread is started.
            mediaRecorder.prepare();
            mediaRecorder.start();

            // Counts up to PROGRESS_MAX ticks of 300 ms and sends each index to handler; once
            // isRecider is false it sends the current index once without sleeping and exits, so
            // handler sees the final index.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < PROGRESS_MAX; i++) {
                        try {
                            if (!isRecider) {
                                Message message = new Message();
                                message.what = 1;
                                message.obj = i;
                                handler.sendMessage(message);
                                break;
                            } else {
                                Thread.currentThread();
                                Thread.sleep(300);
                                Message message = new Message();
                                message.what = 1;
                                message.obj = i;
                                handler.sendMessage(message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //停止录制
    public void stopRecodetr() {
        tvHintCancle.setVisibility(View.GONE);
        if (mediaRecorder != null) {
            mediaRecorder.stop();
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    public void stopErro() {
        mediaRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
            @Override
            public void onError(MediaRecorder mediaRecorder, int i, int i1) {
                stopRecodetr();
            }
        });
    }

    /**
     * Receives tick indexes from the progress thread on the main thread; msg.obj is the boxed
     * index i.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (((Integer) msg.obj) > 0 && isRecider) {
                progressBar.setProgress((Integer) msg.obj);
                // Elapsed seconds as text, truncating i × 0.3; for example, i = 50 gives "15". It
                // is sent to the caller with the result.
                videoTitme = (int) (((Integer) msg.obj) * 0.3) + "";
            }

            // Stops on the final tick (99) or on the first tick after isRecider turned false;
            // because the recorder is nulled after release, the stop runs once.
            if (((Integer) msg.obj) == PROGRESS_MAX - 1 || !isRecider) {
                if (mediaRecorder != null) {
                    mediaRecorder.setOnErrorListener(null);
                    mediaRecorder.setPreviewDisplay(null);
                    mediaRecorder.setOnInfoListener(null);
                    mediaRecorder.stop();
                    stopErro();
                    mediaRecorder.release();
                    mediaRecorder = null;
                    // An index above 16 means at least 17 ticks, about 17 × 0.3 = 5.1 s of
                    // recording; shorter takes are dropped with the minimum-length toast.
                    if (((Integer) msg.obj) > 16) {
                        if (!generalFile) {
                            progressBar.setProgress(0);
                            ToastUtil.showNormalLongToast("取消录制");
                        } else {
                            // The camera is released before compression; after that it is reopened
                            // only by onResume or switchCamera.
                            releaseCamera();
                            compressThread(file.getName());
                        }
                    } else {
                        progressBar.setProgress(0);
                        ToastUtil.showNormalLongToast("录制时间不得少于5秒");
                    }
                }
            }
        }
    };

    private void compressThread(String filePathStr) {
        // The loading dialog is shown only while the activity is not finishing; compressSize then
        // runs on its own thread so the ffmpeg work stays off the main thread.
        if (dialog != null && !isFinishing()) {
            dialog.show();
        }
        new Thread() {
            @Override
            public void run() {
                compressSize();
            }
        }.start();
    }

    /**
     * Recorded seconds as text, set by handler and sent with the result.
     */
    private String videoTitme;

    /**
     * Runs on the main thread; on STATE_COMPRESS_END it builds the result intent for the caller
     * and finishes the activity.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case STATE_COMPRESS_END:
                    Intent intent = new Intent(activity,MomentAddActivity.class);
                    intent.putExtra("Bundle_key_1",file2.getPath());
                    try {
                        fis = new FileInputStream(file2);
                        // Size in whole megabytes from available(), using integer division; for
                        // example, 5,500,000 bytes gives 5,371 KB and then "5".
                        size=fis.available() / 1024/1024+"";
                        fis.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Takes a frame of the compressed video with getFrameAtTime() and saves it as
                    // the PNG at imageFile, whose path goes to the caller.
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    media.setDataSource(file2.getPath());
                    Bitmap bitmap = media.getFrameAtTime();
                    try {
                        media.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    BitmapUtil.saveBitmap(bitmap, imageFile);
                    intent.putExtra("Bundle_key_2",imageFile.getPath());
                    intent.putExtra("Bundle_key_3",videoTitme);
                    intent.putExtra("Bundle_key_4",size);
                    // The caller receives key 1 as the compressed video path, key 2 as the frame
                    // image path, key 3 as the seconds and key 4 as the megabytes.
                    setResult(RESULT_OK,intent);
                    finish();
                    break;
            }
        }
    };

    /**
     * Runs on a background thread: it prepares file2 under newvideo with the recording's stem,
     * then compresses file into it. The callback dismisses the dialog and posts the outcome to
     * mHandler.
     */
    private void compressSize() {
        mHandler.sendEmptyMessage(STATE_COMPRESS);
        file2 = new File(BASE_PATH + File.separator + "EvraTorTirp" + File.separator + "newvideo" + File.separator + pathName + ".mp4");
        File fileFolder = new File(file2.getParent());
        if (!fileFolder.exists())
            fileFolder.mkdirs(); // mkdirs()才能创建多层目录，mkdir()创建单层目录
        if (!file2.exists()) {
            try {
                file2.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // The source is the raw recording and the output is file2; the camera id and the
            // 640×480 size are passed along with two zero arguments.
            fc.compress_clipVideo(file.getAbsolutePath(), file2.getAbsolutePath(), mCameraId, video_width, video_height, 0, 0, new ShellUtils.ShellCallback() {
                @Override
                public void shellOut(String shellLine) {
                }

                @Override
                public void processComplete(int exitValue) {
                    dialog.dismiss();
                    // A nonzero exit value counts as failure: the user sees the error text and no
                    // result is set.
                    if (exitValue != 0) {
                        ToastUtil.showNormalLongToast(context, getResources().getString(STATE_COMPRESS_Err));
                        mHandler.sendEmptyMessage(STATE_COMPRESS_Err);
                    } else {
                        mHandler.sendEmptyMessage(STATE_COMPRESS_END);
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            dialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reopens the camera that onPause released; if getCamera returns null, the preview stays
        // off.
        if (mCamera == null) {
            mCamera = getCamera(mCameraId);
            if (mHolder != null && mCamera != null)
                startPreview(mCamera, mHolder);
        }
        if (progressBar != null)
            progressBar.setProgress(0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If recording is still running, stop() is wrapped because it throws RuntimeException when
        // no valid data was recorded; the recorder is released either way.
        if (isRecider && mediaRecorder != null) {
            upEvent();
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    /**
     * Returns null when Camera.open throws, for example when the camera is busy; callers check for
     * null before starting the preview.
     */
    private Camera getCamera(int id) {
        Camera camera = null;
        try {
            camera = Camera.open(id);
        } catch (Exception e) {
            // 相机不可用时返回null
        }

        return camera;
    }

    public void switchCamera() {
        releaseCamera();
        // Wraps around the camera count; with two cameras the id goes 0, 1, 0.
        mCameraId = (mCameraId + 1) % Camera.getNumberOfCameras();//获取摄像头的个数
        mCamera = getCamera(mCameraId);
        if (mHolder != null && mCamera != null)
            startPreview(mCamera, mHolder);
    }

    private int recorderRotation;

    /**
     * Must run before start(), because it sets recorderRotation, which start() passes to the
     * recorder; only IOException is caught here.
     */
    private void startPreview(Camera camera, SurfaceHolder holder) {
        try {
            setupCamera(camera);
            camera.setPreviewDisplay(holder);
            recorderRotation = CameraUtil.getInstance().getRecorderRotation(mCameraId);
            CameraUtil.getInstance().setCameraDisplayOrientation(this, mCameraId, camera);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void setupCamera(Camera camera) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            /** 设置自动对焦模式 */
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous picture focus is set only if the camera lists it; otherwise the current
            // mode stays.
            if (focusModes != null && focusModes.size() > 0) {
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                }
            }
            //设置视频大小尺寸(压缩时 设置成480)
            final List<Camera.Size> videoSizeList = parameters != null ? parameters.getSupportedVideoSizes() : null;
            // Both branches set 640×480, so the recording size does not depend on the camera's
            // list.
            if (videoSizeList != null && videoSizeList.size() > 0) {
                CameraUtil.getInstance().getPropVideoSize(videoSizeList, 720);
                video_width = 640;     //分辨率
                video_height = 480;   //分辨率
                LogUtils.LOGE("video_width===" + video_width);
                LogUtils.LOGE("video_height===" + video_height);
            }else{
                video_width = 640;
                video_height = 480;
            }
            final List<Camera.Size> previewSizeList = parameters.getSupportedPreviewSizes();
            // Preview and picture sizes are chosen by CameraUtil for the width 640.
            Camera.Size tempPreviewSize = CameraUtil.getInstance().getPropPreviewSize(previewSizeList, video_width);
            parameters.setPreviewSize(tempPreviewSize.width, tempPreviewSize.height);
            final List<Camera.Size> pictureSizeList = parameters.getSupportedPictureSizes();
            Camera.Size tempPictureSize = CameraUtil.getInstance().getPropPictureSize(pictureSizeList, video_width);
            parameters.setPictureSize(tempPictureSize.width, tempPictureSize.height);
            camera.setParameters(parameters);
            int surface = screenWidth;
            // The surface height keeps the 640:480 ratio across the screen width; for example, a
            // width of 1080 gives 1080 × 640 / 480 = 1440.
            FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(screenWidth, surface * video_width / video_height);
            surfaceView.setLayoutParams(param);
            // The bottom panel height is the screen height minus three quarters of the width minus
            // 50 dp; for example, 1080×1920 gives 1920 − 810 = 1110 px, less 50 dp.
            RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(screenWidth, (screenheight - surface / 4 * 3) - DeviceUtils.dip2px(this, 50));
            bottomParams.addRule(RelativeLayout.BELOW, surfaceView.getId());
            bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            bottomLayout.setLayoutParams(bottomParams);
        }
    }

    /**
     * Clears the callback and stops the preview before release, then nulls the field so repeat
     * calls do nothing and onResume knows to reopen.
     */
    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        if (mCamera != null)
            startPreview(mCamera, mHolder);
        LogUtils.LOGE("surfaceCreated");
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        LogUtils.LOGE("surfaceChanged");
        // On a size or format change the preview is stopped and restarted, so setupCamera
        // reapplies the sizes and the layout.
        if (mCamera != null) {
            mCamera.stopPreview();
            startPreview(mCamera, surfaceHolder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // The camera is released together with the surface; onResume or switchCamera opens it
        // again.
        releaseCamera();
        LogUtils.LOGE("surfaceDestroyed");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_camera_close:
                finish();
                break;
            case R.id.img_camera_turn:
                switchCamera();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Finishing without setResult returns RESULT_CANCELED to the caller, just as the close
        // button does.
        finish();
    }

    private FfmpegController fc;
    private LoadingDialog dialog;
}
