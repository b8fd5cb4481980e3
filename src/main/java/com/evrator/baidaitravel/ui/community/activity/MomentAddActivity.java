/*
 * Lets a user write a travel post with either photos or one short video, pick a category tag and
 * optionally a location and topic, then uploads the media to Alibaba Cloud OSS and submits the
 * post through ReleaseBriefPresenter. onCreate reads the image and video mode flags from the
 * extras, initView builds the presenter and asks for upload credentials, and getOssKey turns the
 * reply into two OSS clients, one for images and one for video. The toolbar button runs
 * onClickDescView, which checks the input and starts one of two chains: the photo chain compresses
 * and uploads the photos one by one, then calls ReleaseBrief with the joined keys. The video chain
 * uploads the video, then its thumbnail, then calls ReleaseVideo. Pickers and sub-screens report
 * back through onActivityResult and the location event, filling fields that the publish calls
 * later read.
 */
package com.evrator.baidaitravel.ui.community.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.community.bean.AliOssBean;
import com.evrator.baidaitravel.ui.community.bean.UserToppicBean;
import com.evrator.baidaitravel.ui.community.model.Moment;
import com.evrator.baidaitravel.ui.community.presenter.ReleaseBriefPresenter;
import com.evrator.baidaitravel.ui.community.view.IReleaseBriefView;
import com.evrator.baidaitravel.ui.login.bean.InterestLabelBean;
import com.evrator.baidaitravel.ui.videoactivuty.VideoActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.GDlocationBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.MD5;
import com.evrator.baidaitravel.utils.NetworkUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.TimeUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.sotrvideoutils.ShortVideoActivity;
import com.evrator.baidaitravel.widget.BitmapUtil;
import com.evrator.baidaitravel.widget.TagLinearLayout;
import com.evrator.baidaitravel.widget.photopicker.activity.BGAPhotoPickerActivity;
import com.evrator.baidaitravel.widget.photopicker.activity.BGAPhotoPickerPreviewActivity;
import com.evrator.baidaitravel.widget.photopicker.widget.BGASortableNinePhotoLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tbruyelle.rxpermissions.RxPermissions;

import de.greenrobot.event.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Serves as the photo grid's delegate, the EasyPermissions callback target and the presenter's
 * view, so grid taps, permission results and network replies all arrive at this one instance and
 * share its fields.
 */
public class MomentAddActivity extends BackBaseActivity implements BGASortableNinePhotoLayout.Delegate, EasyPermissions.PermissionCallbacks, View.OnClickListener, IReleaseBriefView {

    /**
     * Intent extra key read by getMoment.
     */
    private static final String EXTRA_MOMENT = "EXTRA_MOMENT";
    /**
     * Activity result codes are 1 to 5. The permission request code 1 below goes through a
     * separate channel from the activity result code 1, so sharing the value does not mix them up.
     */
    private static final int REQUEST_CODE_PHOTO_PREVIEW = 2;
    private static final int REQUEST_CODE_PHOTO_SHORTVIDEO = 3;

    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER = 1;
    private static final int REQUEST_CODE_LOCATION = 4;
    private static final int REQUEST_CODE_TOPIC = 5;
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1;
    private EditText mContentEt;
    private BGASortableNinePhotoLayout mPhotosSnpl;
    private String[] mUserTags = {"美食", "景区", "玩乐", "线路", "住宿", "购物"};
    private String mTalkName;
    private CheckBox mSingleChoiceCb;
    private CheckBox mTakePhotoCb;
    private CheckBox mSortableCb;
    private CheckBox mPlusCb;
    /**
     * The six category tags shown in the tag row; a tapped tag's English name becomes Articletype,
     * the category sent with every post.
     */
    private ArrayList<InterestLabelBean> mAlltag;
    private StringBuffer labelNames;
    private List<String> mSelectList;
    private List<String> mSelectNameList;
    private List<String> mTag;
    private TagLinearLayout chooseDestinationFL;
    private TextView mAddressName;
    private ReleaseBriefPresenter releaseBriefPresenter;
    private String accessKeyId;
    private String accessKeySecret;
    private String bucketName;
    private OSSClient oss;
    private String endpoint;
    private TextView mTopicName;
    private String mLocatinName;
    private String accessKeyIdV;
    private String accessKeySecretV;
    private String bucketNameV;
    private OSSClient ossV;
    private String endpointV;
    /**
     * Stays null until a category tag is tapped; publishing and the location picker both refuse to
     * go on while it is null.
     */
    private String Articletype;
    private String mTalkId;
    private String articleId;
    private String isFromEvrator;
    /**
     * Uploaded image keys, each followed by ";", passed as the image list to ReleaseBrief; cleared
     * at the start of every photo publish.
     */
    private StringBuffer labels;
    /**
     * Set to 1 from the "image" extra to choose photo mode; 0 when the extra is absent.
     */
    private int imageTag;
    /**
     * Set to 1 from the "video" extra to choose video mode; 0 when the extra is absent.
     */
    private int videoTag;
    private RelativeLayout mVideoRl;
    private SimpleDraweeView mVideoView;
    private TextView mAddVideoView;
    /**
     * Local path of the recorded video from the short video screen; an empty value blocks
     * publishing in video mode.
     */
    private String videoUri;
    private String videoTime;
    private String videoSize;
    private TextView mVideoTime;
    private TextView mVideoSize;
    private String imageUri;
    /**
     * Thumbnail key, made in the video upload's success callback and read again when ReleaseVideo
     * is called.
     */
    private String newObjectImageKey;
    /**
     * Video key made when publishing starts; pushToAliyun's callback sends it with ReleaseVideo.
     */
    private String newObjectVideoKey;
    private String pushMessage;
    private String mgdLoLa;
    private String path;
    private TextView mPush;
    /**
     * Position of the next image in the upload chain, passed to each upload and then incremented.
     */
    private int index;
    private StringBuffer images;
    private int imageNumber;

    /**
     * Reads the Moment parcelable stored in an intent under EXTRA_MOMENT.
     */
    public static Moment getMoment(Intent intent) {
        return intent.getParcelableExtra(EXTRA_MOMENT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moment_add);
        // Bundle.getInt returns 0 for a missing key, so a caller that passes neither flag leaves
        // both modes off.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            imageTag = bundle.getInt("image");
            videoTag = bundle.getInt("video");
            mTalkName = bundle.getString("topic_invol");
            mTalkId = bundle.getString("talk_id");
        }
        setDescText(getString(R.string.momentadd_push));
        setTextColor(descView, R.color.white);
        setTextBg(descView, R.drawable.bga_pp_selector_btn_confirm, (int) getResources().getDimension(R.dimen.toolbar_right_textpading), (int) getResources().getDimension(R.dimen.toolbar_right_textpading), (int) getResources().getDimension(R.dimen.toolbar_right_textpading), (int) getResources().getDimension(R.dimen.toolbar_right_textpading));
        // The toolbar text acts as the publish button.
        descView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickDescView();
            }
        });
        mSingleChoiceCb = (CheckBox) findViewById(R.id.cb_moment_add_single_choice);
        mTakePhotoCb = (CheckBox) findViewById(R.id.cb_moment_add_take_photo);
        chooseDestinationFL = (TagLinearLayout) findViewById(R.id.tll_tag);
        mAddressName = (TextView) findViewById(R.id.tv_add_address);
        mTopicName = (TextView) findViewById(R.id.tv_add_topic);
        mVideoView = (SimpleDraweeView) findViewById(R.id.iv_video_image);
        mAddVideoView = (TextView) findViewById(R.id.add_short_video);
        mVideoRl = (RelativeLayout) findViewById(R.id.rl_video);
        mVideoSize = (TextView) findViewById(R.id.tv_video_size);
        mVideoTime = (TextView) findViewById(R.id.tv_video_time);
        labels = new StringBuffer();
        mContentEt = (EditText) findViewById(R.id.et_moment_add_content);
        mPhotosSnpl = (BGASortableNinePhotoLayout) findViewById(R.id.snpl_moment_add_photos);
        // The grid is sized to the screen width minus the side margins, as computed in
        // getGridViewWidth.
        mPhotosSnpl.setGridWidth(getGridViewWidth());
        path = Environment.getDownloadCacheDirectory().getAbsolutePath();
        // Tapping the video preview plays the recorded video, with the thumbnail as a file URI.
        mVideoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("Bundle_key_1", videoUri);
                bundle.putString("Bundle_key_2", "file:///" + imageUri);
                InvokeStartActivityUtils.startActivity(MomentAddActivity.this, VideoActivity.class, bundle, false);
            }
        });
        // initView has to run before onLoadData, because initView creates mAlltag and onLoadData
        // passes it to addData.
        initView();
        onLoadData();
    }

    protected void initView() {
        // Photo mode: shows a topic passed in by the caller and hides all video controls.
        if (imageTag == 1) {
            if (!TextUtils.isEmpty(mTalkName)) {
                mTopicName.setText(mTalkName);
            }
            mVideoRl.setVisibility(View.GONE);
            mVideoView.setVisibility(View.GONE);
            mAddVideoView.setVisibility(View.GONE);
        }
        // Video mode: hides the photo grid and the preview, but leaves the add video button so a
        // recording can be made.
        if (videoTag == 1) {
            mPhotosSnpl.setVisibility(View.GONE);
            mVideoRl.setVisibility(View.GONE);
            mVideoView.setVisibility(View.GONE);
        }
        // Credentials are requested with type 3; until getOssKey answers, oss and ossV stay null.
        releaseBriefPresenter = new ReleaseBriefPresenter(this);
        if (NetworkUtils.isNetworkAvaliable()) {
            // The upload clients oss and ossV are built only in getOssKey(AliOssBean) from this
            // request's response; publishing before it arrives asks for it again.
            releaseBriefPresenter.getOssKey(EvraTorApp.mContext.getToken(), 3);
        } else {
            ToastUtil.showNormalShortToast("未连接网络!");
        }
        labelNames = new StringBuffer();
        mSelectList = new ArrayList<>();
        mSelectNameList = new ArrayList<>();
        mAlltag = new ArrayList<>();
        // Each tag carries an id, the displayed name and the English name that the server receives
        // as the category.
        mAlltag.add(new InterestLabelBean(1, "美食", "dish"));
        mAlltag.add(new InterestLabelBean(2, "景区", "scenicSpot"));
        mAlltag.add(new InterestLabelBean(3, "玩乐", "leisure"));
        mAlltag.add(new InterestLabelBean(4, "线路", "travelLine"));
        mAlltag.add(new InterestLabelBean(5, "住宿", "hotel"));
        mAlltag.add(new InterestLabelBean(6, "购物", "shop"));
        mTag = Arrays.asList(mUserTags);
        // The grid shows a plus cell for adding photos, allows drag sorting, and sends its taps
        // back through the delegate methods below.
        mPhotosSnpl.setIsPlusSwitchOpened(true);
        mPhotosSnpl.setIsSortable(true);
        mPhotosSnpl.setDelegate(this);
        mPhotosSnpl.init(this);
        mContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters that one change inserts, so the toast appears
                // when a single edit such as a paste adds more than 500.
                if (count > 500) {
                    ToastUtil.showNormalShortToast("最多输入500字！");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onClickDescView() {
        // Whitespace is trimmed first, so input made only of spaces counts as empty and stops the
        // publish.
        pushMessage = mContentEt.getText().toString().trim();
        if (pushMessage.length() == 0) {
            ToastUtil.showNormalShortToast("说点什么吧！");
            return;
        }
        // Photo mode requires a category. With no photos the post goes straight to ReleaseBrief
        // with an empty image list; otherwise the image client must exist before uploads begin.
        if (imageTag == 1) {
            if (Articletype == null) {
                ToastUtil.showNormalShortToast("请选择分类");
                return;
            }
            // Each publish counts the images and collects their keys afresh.
            index = 0;
            labels.setLength(0);
            if (mPhotosSnpl.getData() == null || mPhotosSnpl.getData().size() == 0) {
                releaseBriefPresenter.ReleaseBrief(EvraTorApp.mContext.getToken(), "", pushMessage, 1, "", Articletype, mTalkId, isFromEvrator, mgdLoLa, mLocatinName, articleId, labels.toString(),0);
                return;
            } else {
                if (!hasUploadClient(oss)) {
                    return;
                }
                postImagesAndMessages(mPhotosSnpl.getData());
            }
        }
        // Video mode requires a recorded video and a category, checked in that order, so the first
        // missing item is the one reported.
        if (videoTag == 1) {
            if (TextUtils.isEmpty(videoUri)) {
                ToastUtil.showNormalShortToast("请选择拍摄小视频");
                return;
            }
            if (Articletype == null) {
                ToastUtil.showNormalShortToast("请选择分类");
                return;
            }
            // oss and ossV are assigned together in getOssKey, so this check on ossV also covers
            // the thumbnail upload through oss in pushToAliyun.
            if (!hasUploadClient(ossV)) {
                return;
            }
            // The video key is made before the upload starts, because pushToAliyun's success
            // callback later reads newObjectVideoKey from the field.
            newObjectVideoKey = getNewVideoObjectKey();
            postVideoAndMessagesTest(newObjectVideoKey, videoUri);
        }
    }


    @Override
    @OnClick({R.id.rl_add_address, R.id.rl_add_topic, R.id.add_short_video})
    public void onClick(View view) {
        // Each of the three rows starts a different flow. The location and topic screens return
        // through onActivityResult with codes 4 and 5.
        switch (view.getId()) {
            case R.id.rl_add_address:
                // The location picker gets the chosen category, so a category has to be picked
                // first.
                if (Articletype != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Bundle_key_1", Articletype);
                    InvokeStartActivityUtils.startActivityForResult(this, PushLocationActivity.class, bundle, REQUEST_CODE_LOCATION);
                } else {
                    ToastUtil.showNormalShortToast("请选择分类");
                }
                break;
            case R.id.rl_add_topic:
                // The topic screen gets the category even when it is still null.
                Bundle bundle = new Bundle();
                bundle.putString("Bundle_key_1", Articletype);
                InvokeStartActivityUtils.startActivityForResult(this, PushAddActivity.class, bundle, REQUEST_CODE_TOPIC);
                break;
            case R.id.add_short_video:
                goToShortMovie();
                break;
        }
    }

    /**
     * Whether the upload client has come with the credentials; if not (the reply is still out, or
     * the screen opened offline), asks for them again and nothing is uploaded yet.
     */
    private boolean hasUploadClient(OSSClient client) {
        if (client != null) {
            return true;
        }
        if (NetworkUtils.isNetworkAvaliable()) {
            releaseBriefPresenter.getOssKey(EvraTorApp.mContext.getToken(), 3);
        } else {
            ToastUtil.showNormalShortToast("未连接网络!");
        }
        return false;
    }

    /**
     * Uploads the video asynchronously through the video client. The progress dialog opened here
     * is closed by showUploadFail, or the screen is closed by pushSuccess.
     */
    private void postVideoAndMessagesTest(String objectKey, String imagePath) {
        showProgress();
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucketNameV, objectKey, imagePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                LogUtils.LOGE("currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        // The callbacks run off the main thread, which is why failure goes through showUploadFail.
        ossV.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.LOGE("UploadSuccess");
                // The thumbnail is uploaded only after the video succeeds, so ReleaseVideo is
                // called only when both objects are stored.
                newObjectImageKey = getNewImageObjectKey();
                pushToAliyun(newObjectImageKey, imageUri);
                LogUtils.LOGE("imageuri"+imageUri+"000"+newObjectImageKey);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                showUploadFail();
            }
        });
    }

    private void postImagesAndMessages(ArrayList<String> data) {
        showProgress();
         // The count is taken before uploading starts, so the last upload can tell it is the last
         // by comparing its index with size-1.
         final int size = data.size();
        if (size==0){
        return;
        }
        //将图片转换为bytes数组
        Observable.from(data).map(new Func1<String, byte[]>() {
            @Override
            public byte[] call(String s) {
                Bitmap bitmap = BitmapUtil.getimage(s);
                return BitmapUtil.bitmapToByte(bitmap);
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Subscriber<byte[]>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A compression error, or an exception thrown out of onNext by a failed upload,
                // lands here and ends the chain.
                showUploadFail();
            }

            @Override
            public void onNext(byte[] bytes) {
                LogUtils.LOGE("开始上传"+bytes);
                // 构造上传请求
                String newImageObjectKey = getNewImageObjectKey();
                // index++ passes the current value and then advances the field. For three photos
                // the uploads get 0, 1 and 2.
                putObjectFromByteArray(index++,size,newImageObjectKey,bytes);
                LogUtils.LOGE("开始上传111"+bytes);
            }
        });
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Deleting only changes the grid; nothing has been uploaded yet at this point.
        mPhotosSnpl.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The preview starts with all current photos selected; the selection it returns replaces
        // the grid through onActivityResult code 2.
        startActivityForResult(BGAPhotoPickerPreviewActivity.newIntent(this, mPhotosSnpl.getMaxItemCount(), models, models, position, false), REQUEST_CODE_PHOTO_PREVIEW);
    }

    /**
     * EasyPermissions calls this method again once permission code 1 is granted, so the picker
     * opens right after the user accepts.
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_PHOTO_PICKER)
    private void choicePhotoWrapper() {
        String[] params = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, params)) {
            // 拍照后照片的存放目录
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BDPhoto");
            // Photos taken in the picker go to the BDPhoto folder. The limit is 1 when single
            // choice is checked, else the grid's maximum, and the current grid data is passed
            // along.
            startActivityForResult(BGAPhotoPickerActivity.newIntent(this, takePhotoDir, mSingleChoiceCb.isChecked() ? 1 : mPhotosSnpl.getMaxItemCount(), mPhotosSnpl.getData(), true), REQUEST_CODE_CHOOSE_PHOTO);
        } else {
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片", REQUEST_CODE_PERMISSION_PHOTO_PICKER, params);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied and runs the AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        if (requestCode == REQUEST_CODE_PERMISSION_PHOTO_PICKER) {
            Toast.makeText(this, "您拒绝了「图片选择」所需要的相关权限!", Toast.LENGTH_SHORT).show();
        }
        if (requestCode == REQUEST_CODE_PHOTO_SHORTVIDEO) {
            Toast.makeText(this, "您拒绝了「相机」所需要的相关权限!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onLoadData() {
        // Builds the category tag row from the list made in initView.
        addData(mAlltag);
    }

    @Override
    public void showProgress() {
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        hideProgress();
        showConnectionFail();
    }

    /** An upload that failed on a worker thread: closes the progress and shows the failure on the main thread. */
    private void showUploadFail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoadFailMsg(null);
            }
        });
    }

    /**
     * Uploads the video thumbnail at filePath through the image client under newObjectKey; on
     * success it submits the video post with both keys.
     */
    public void pushToAliyun(String newObjectKey, String filePath) {
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucketName, newObjectKey, filePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                LogUtils.LOGE("currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.LOGE("UploadSuccess");
                LogUtils.LOGE("上传缩略成功图");
                // Uses the image key and video key held in fields, with location, topic and
                // category from earlier screens. The 0 matches the value that ReleaseBrief also
                // receives.
                releaseBriefPresenter.ReleaseVideo(EvraTorApp.mContext.getToken(), pushMessage, Articletype, mTalkId, isFromEvrator, mgdLoLa, mLocatinName, articleId, newObjectVideoKey, 0, newObjectImageKey);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtils.LOGE("服务异常");
                }
                showUploadFail();
            }
        });
    }

    // 用字节数组上传
    public void putObjectFromByteArray(int index,int size,String newObjectKey,byte[] imageByteBuffer) {
        LogUtils.LOGE("开始上传qqqq"+imageByteBuffer);
        PutObjectRequest put = new PutObjectRequest(bucketName, newObjectKey, imageByteBuffer);
        try {
            // ClientException and ServiceException are wrapped in RuntimeException, which ends the
            // Rx chain through onError and shows the failure.
            PutObjectResult result = oss.putObject(put);
            LogUtils.LOGE("UploadSuccess"+index);
            LogUtils.LOGE("code"+result.getStatusCode());
            // A reply other than 200 neither appends the key nor throws, so that key is missing
            // from labels, and if it was the last image no post is sent.
            if (result.getStatusCode()==200){
                labels.append(newObjectKey);
                labels.append(";");
                // Uploads arrive one at a time and putObject blocks, so keys are appended in list
                // order. With three images, labels ends as "k1;k2;k3;". A failed upload ends the
                // chain in onError, and the post is sent only when the upload whose index equals
                // size-1 returns 200.
                if (index ==size-1){
                    LogUtils.LOGE("合并图片"+labels.toString());
                    releaseBriefPresenter.ReleaseBrief(EvraTorApp.mContext.getToken(), "", pushMessage, 1, "", Articletype, mTalkId, isFromEvrator, mgdLoLa, mLocatinName, articleId, labels.toString(),0);
                }
            }
        } catch (ClientException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } catch (ServiceException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Key is the formatted current time, then a 32 character MD5 of token, millis and a random
     * number, then ".jpg". (Math.random()*9+1)*100000 falls in 100000 to 999999; for example 0.5
     * gives 550000.
     */
    public String getNewImageObjectKey() {
        LogUtils.LOGE("getNewImageObjectKey");
        return new StringBuffer()
                .append(TimeUtils.getCurrentTime(System.currentTimeMillis()))
                .append(MD5.md5_32(EvraTorApp.mContext.getToken()+ System.currentTimeMillis() + (int) ((Math.random() * 9 + 1) * 100000)))
                .append(".jpg")
                .toString();
    }

    /**
     * Built the same way as the image key, but ends in ".mp4" so the video object is stored with
     * that extension.
     */
    public String getNewVideoObjectKey() {
        return new StringBuffer()
                .append(TimeUtils.getCurrentTime(System.currentTimeMillis()))
                .append(MD5.md5_32(EvraTorApp.mContext.getToken()+ System.currentTimeMillis() + (int) ((Math.random() * 9 + 1) * 100000)))
                .append(".mp4")
                .toString();
    }

    /**
     * Example: a 1080 pixel wide screen with margins of 30 and 30 gives a grid 1020 pixels wide.
     */
    private int getGridViewWidth() {
        int sumWidth = DeviceUtils.getScreenWidth(this);
        int paddingLeft = getResources().getDimensionPixelOffset(R.dimen.addmoment_gridview_margin_left);
        int paddingRight = getResources().getDimensionPixelOffset(R.dimen.addmoment_gridview_margin_right);
        return sumWidth - paddingLeft - paddingRight;
    }

    /**
     * 加载分类标签
     *
     * @param data
     */
    public void addData(ArrayList<InterestLabelBean> data) {
        this.chooseDestinationFL.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            InterestLabelBean bean = data.get(i);
            final String name = bean.getName();
            final TextView textView = (TextView) LayoutInflater.from(this)
                    .inflate(R.layout.item_addmoment_label, null, false);
            textView.setText(name);
            textView.setTag(bean);
            this.chooseDestinationFL.addView(textView);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InterestLabelBean info = (InterestLabelBean) view.getTag();
                    final String engName = info.getEngName();
                    final String tagNames = info.getName();
                    // A tag that is already in the list or already selected clears both lists; any
                    // other tag is added. mSelectList can hold more than one name until a repeat
                    // tap clears it.
                    if (mSelectList.contains(engName) || view.isSelected()) {
                        mSelectList.clear();
                        mSelectNameList.clear();
                    } else {
                        mSelectList.add(engName);
                        mSelectNameList.add(tagNames);
                    }
                    // Articletype is set only here, to the tag tapped last, and every publish path
                    // and the location picker require it.
                    Articletype = info.getEngName();
                    // 单选：先取消所有标签的选中状态
                    for (int i = 0; i < chooseDestinationFL.getChildCount(); i++) {
                        if (chooseDestinationFL.getChildAt(i).isSelected()) {
                            chooseDestinationFL.getChildAt(i).setSelected(false);
                        }
                    }
                    view.setSelected(!view.isSelected());
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch checks RESULT_OK, so a cancelled screen leaves every field as it was.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            // 获取选择的图片
            mPhotosSnpl.setData(BGAPhotoPickerActivity.getSelectedImages(data));
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PHOTO_PREVIEW) {
            mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedImages(data));
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PHOTO_SHORTVIDEO) {
            // 拍摄的视频的uri
            videoUri = data.getStringExtra("Bundle_key_1");
            imageUri = data.getStringExtra("Bundle_key_2");
            videoTime = data.getStringExtra("Bundle_key_3");
            videoSize = data.getStringExtra("Bundle_key_4");
            // The preview appears only when a thumbnail came back; otherwise videoUri may be set
            // while the add button stays visible.
            if (!TextUtils.isEmpty(data.getStringExtra("Bundle_key_2"))) {
                mVideoRl.setVisibility(View.VISIBLE);
                mVideoView.setVisibility(View.VISIBLE);
                mAddVideoView.setVisibility(View.GONE);
                imageUri = data.getStringExtra("Bundle_key_2");
                mVideoView.setImageURI(Uri.parse("file:///" + imageUri));
                if (!TextUtils.isEmpty(videoTime)) {
                    // videoTime has to be a whole number for parseInt. One digit gets a leading
                    // zero: "7" shows as 00:07, while "45" shows as 00:45.
                    if (Integer.parseInt(videoTime) > 0 && Integer.parseInt(videoTime) < 10) {
                        mVideoTime.setText("00:0" + videoTime);
                    } else {
                        mVideoTime.setText("00:" + videoTime);
                    }
                }
                if (!TextUtils.isEmpty(videoSize)) {
                    mVideoSize.setText(videoSize + "M");
                }
            }
            LogUtils.LOGE(videoUri);
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_LOCATION) {
            // The location is taken only when a name came back. articleId is the integer extra
            // turned into text, so "0" when that extra is missing.
            if (data.getStringExtra("Bundle_key_2") != null) {
                mLocatinName = data.getStringExtra("Bundle_key_2");
                mAddressName.setText(data.getStringExtra("Bundle_key_2"));
                articleId = data.getIntExtra("Bundle_key_3", 0)+"";
                mgdLoLa = data.getStringExtra("Bundle_key_5");
                isFromEvrator = data.getStringExtra("Bundle_key_4");
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_TOPIC) {
            // The topic is taken only when its name came back; the id is read from Bundle_key_2.
            if (data.getStringExtra("Bundle_key_3") != null) {
                mTopicName.setText(data.getStringExtra("Bundle_key_3"));
                mTalkId = data.getStringExtra("Bundle_key_2");
                mTalkName = data.getStringExtra("Bundle_key_3");
            }
        }
    }

    @Override
    public void getOssKey(AliOssBean responseJSON) {
        //图片
        AliOssBean image = responseJSON.getImg();
        accessKeyId = image.getAccessKeyId();
        accessKeySecret = image.getAccessKeySecret();
        bucketName = image.getInputBucketName();
        endpoint = image.getUrl();
        //视频
        AliOssBean video = responseJSON.getVideo();
        accessKeyIdV = video.getAccessKeyId();
        accessKeySecretV = video.getAccessKeySecret();
        bucketNameV = video.getInputBucketName();
        endpointV = video.getUrl();
        //图片上传
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
        oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider);
        //视频上传
        OSSPlainTextAKSKCredentialProvider credential = new OSSPlainTextAKSKCredentialProvider(accessKeyIdV, accessKeySecretV);
        // Video client, used only by postVideoAndMessagesTest.
        ossV = new OSSClient(getApplicationContext(), endpointV, credential);
    }

    private void goToShortMovie() {
        // Recording needs storage, camera and microphone. RxPermissions emits a single boolean
        // that is true only when all three are granted.
        String[] params = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

        RxPermissions.getInstance(this)
                .request(params)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            Intent intent = new Intent(MomentAddActivity.this, ShortVideoActivity.class);
                            startActivityForResult(intent, REQUEST_CODE_PHOTO_SHORTVIDEO);
                        } else {
                            ToastUtil.showNormalShortToast("您拒绝了「视频拍摄」所需要的相关权限!");
                        }
                    }
                });

    }

    @Override
    public void pushSuccess(UserToppicBean responseJSON) {
        // A successful post closes the screen. Code 403 sets the stored status to 0 and closes it
        // too; any other code leaves the screen open.
        if (responseJSON.isSuccessful()) {
            ToastUtil.showNormalShortToast("发布成功!");
            finish();
        } else if (responseJSON.getCode() == 403) {
            ToastUtil.showNormalShortToast("您好，您的达人资格已经暂停，如有疑问请联系客服。");
            SharedPreferenceHelper.setStatus(0);
            finish();
        }
    }

    @Subscribe
    public void onEvent(GDlocationBean bean) {
        LogUtils.LOGE("收到高德bean" + bean.getAddressName());
        mLocatinName = bean.getAddressName();
        mgdLoLa = bean.getAddressLL();
        mAddressName.setText(bean.getAddressName());
        // Locations from this event always set isFromEvrator to "2". The picker result copies it
        // from Bundle_key_4 instead.
        isFromEvrator = "2";
    }
}
