/*
 * Lets the user write a comment on an item identified by srcId and srcType, optionally with photos
 * or a recorded short video. The image, video and text intent extras set flags, and initView uses
 * them to hide the widgets that are not needed. The toolbar's right text button runs
 * onClickDescView, which checks the text and then either saves a plain comment through the
 * presenter or first compresses and uploads the photos. Photo picking, preview and video recording
 * come back through onActivityResult, matched by request code. After an upload the presenter calls
 * pushSuccess, which saves the comment with the returned data; saveSuccess then posts a refresh
 * event and closes the screen.
 */
package com.evrator.baidaitravel.ui_ver4.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.videoactivuty.VideoActivity;
import com.evrator.baidaitravel.ui_ver4.mine.bean.CommentSaveBean;
import com.evrator.baidaitravel.ui_ver4.mine.bean.UserIconBean;
import com.evrator.baidaitravel.ui_ver4.mine.presenter.IMinePresenterImpl;
import com.evrator.baidaitravel.ui_ver4.mine.view.IMomentAddActivityViewV41;
import com.evrator.baidaitravel.utils.CompressPhotoUtils;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.RefreshWebViewEventBean;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.sotrvideoutils.ShortVideoActivity;
import com.evrator.baidaitravel.widget.BitmapUtil;
import com.evrator.baidaitravel.widget.photopicker.activity.BGAPhotoPickerActivity;
import com.evrator.baidaitravel.widget.photopicker.activity.BGAPhotoPickerPreviewActivity;
import com.evrator.baidaitravel.widget.photopicker.widget.BGASortableNinePhotoLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tbruyelle.rxpermissions.RxPermissions;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MomentAddActivityV41 extends BackBaseActivity implements BGASortableNinePhotoLayout.Delegate, EasyPermissions.PermissionCallbacks, View.OnClickListener, IMomentAddActivityViewV41 {

    /**
     * Request codes matched in onActivityResult and in the permission callbacks; the photo picker
     * result and the picker permission request share the value 1 but arrive through different
     * callbacks.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1;
    private static final int REQUEST_CODE_PERMISSION_PHOTO_PICKER = 1;
    private static final int REQUEST_CODE_PHOTO_PREVIEW = 2;
    private static final int REQUEST_CODE_PHOTO_SHORTVIDEO = 3;
    /**
     * Grid of chosen photo paths; its getData list is what onClickDescView uploads and what the
     * picker receives as the current selection.
     */
    private BGASortableNinePhotoLayout mPhotosSnpl;
    private EditText mContentEt;
    /**
     * When checked, the picker is limited to a single photo; otherwise the grid's maximum item
     * count applies.
     */
    private CheckBox mSingleChoiceCb;
    private CheckBox mTakePhotoCb;
    private CheckBox mPlusCb;
    private CheckBox mSortableCb;
    private IMinePresenterImpl iMinePresenter;
    private SimpleDraweeView mVideoView;
    private TextView mAddVideoView;
    private RelativeLayout mVideoRl;
    private String videoUri;
    private String imageUri;
    /**
     * Flags read from the intent extras: a value of 1 turns a mode on, and any other value,
     * including 0 for a missing key, leaves it off.
     */
    private int imageTag; private int videoTag; private int textTag;
    private String videoTime;
    private String videoSize;
    /**
     * Trimmed comment text, kept in a field so that pushSuccess can still send it after the photo
     * upload finishes.
     */
    private String pushMessage;
    private TextView mVideoTime;
    private TextView mVideoSize;
    private String title;
    /**
     * Passed unchanged to every save call, so each comment is attached to the item the caller
     * named.
     */
    private String srcId; private String srcType;
    private List<String> mTag;
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moment_add_v41);
        iMinePresenter = new IMinePresenterImpl(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras all flags stay 0 and the title stays null, so the default title is used
        // below.
        if (bundle != null) {
            imageTag = getIntent().getExtras().getInt("image");
            videoTag = bundle.getInt("video");
            textTag = bundle.getInt("text");
            title = getIntent().getExtras().getString("title");
            srcId = getIntent().getExtras().getString("srcId");
            srcType = getIntent().getExtras().getString("srcType");
        }
        // A missing or empty title falls back to the default heading.
        setTitle(TextUtils.isEmpty(title) ? "发布评论" : title);
        setDescText(getString(R.string.momentadd_push));
        setTextColor(descView, R.color.white);
        setTextBg(descView, R.drawable.bga_pp_selector_btn_confirm, (int) getResources().getDimension(R.dimen.toolbar_right_textpading_rl), (int) getResources().getDimension(R.dimen.toolbar_right_textpading),
                (int) getResources().getDimension(R.dimen.toolbar_right_textpading_rl), (int) getResources().getDimension(R.dimen.toolbar_right_textpading));
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBack();
            }
        });
        // The right-hand toolbar text acts as the publish button.
        descView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickDescView();
            }
        });
        mSingleChoiceCb = (CheckBox) findViewById(R.id.cb_moment_add_single_choice);
        mTakePhotoCb = (CheckBox) findViewById(R.id.cb_moment_add_take_photo);
        mVideoView = (SimpleDraweeView) findViewById(R.id.iv_video_image);
        mAddVideoView = (TextView) findViewById(R.id.add_short_video);
        mVideoRl = (RelativeLayout) findViewById(R.id.rl_video);
        mVideoSize = (TextView) findViewById(R.id.tv_video_size);
        mVideoTime = (TextView) findViewById(R.id.tv_video_time);
        mContentEt = (EditText) findViewById(R.id.et_moment_add_content);
        // Caps the input at 200 characters; the text watcher in initView shows a toast once that
        // limit is reached.
        mContentEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        mPhotosSnpl = (BGASortableNinePhotoLayout) findViewById(R.id.snpl_moment_add_photos);
        // The grid width is the screen width minus both side margins, computed by
        // getGridViewWidth.
        mPhotosSnpl.setGridWidth(getGridViewWidth());//设置大小
        path = Environment.getDownloadCacheDirectory().getAbsolutePath();
        // Tapping the video preview plays the recorded video in VideoActivity, passing the video
        // URI and the cover image as a file URI.
        mVideoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("Bundle_key_1", videoUri);
                bundle1.putString("Bundle_key_2", "file:///" + imageUri);
                InvokeStartActivityUtils.startActivity(MomentAddActivityV41.this, VideoActivity.class, bundle1, false);
            }
        });
        // initView depends on the flags read from the extras and on the views found above, so it
        // must run after both.
        initView();
        onLoadData();
    }

    /**
     * The three flag checks are independent, so their effects combine: image=1 together with
     * video=1 hides both the video area and the photo grid, leaving only the text box.
     */
    protected void initView() {
        if (textTag == 1) {
            mVideoRl.setVisibility(View.GONE);
            mVideoView.setVisibility(View.GONE);
            mAddVideoView.setVisibility(View.GONE);
            mPhotosSnpl.setVisibility(View.GONE);
            mVideoRl.setVisibility(View.GONE);
            mVideoView.setVisibility(View.GONE);
        }
        if (imageTag == 1) {
            mVideoRl.setVisibility(View.GONE);
            mVideoView.setVisibility(View.GONE);
            mAddVideoView.setVisibility(View.GONE);
        }
        if (videoTag == 1) {
            mPhotosSnpl.setVisibility(View.GONE);
            mVideoRl.setVisibility(View.GONE);
            mVideoView.setVisibility(View.GONE);
        }
        // Turns on the plus cell and drag sorting, then registers this activity as the grid's
        // delegate before init, so that add, delete and tap events reach the callbacks below.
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
                // The length filter stops input at 200 characters, so this toast appears on each
                // text change while the text is at the limit.
                if (s.length() >= 200) {
                    ToastUtil.showNormalShortToast("最多输入200字！");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Checks run in order: the text must not be empty, then it must be long enough, and only then
     * is a save or an upload started for the active mode.
     */
    @Override
    protected void onClickDescView() {
        pushMessage = mContentEt.getText().toString().trim();
        if (pushMessage.length() == 0) {
            ToastUtil.showNormalShortToast("说点什么吧！");
            return;
        }
        // The trimmed length must be greater than 15, so a 15-character message is rejected and a
        // 16-character one passes.
        if (pushMessage.length() <= 15) {
            ToastUtil.showNormalShortToast("发布评论最少15字");
            return;
        }
        // A text-only save sends type "1" with an empty messageSrc. It is skipped when imageTag is
        // 1, because the image branch starts its own save.
        if (textTag == 1 && imageTag != 1) {
            sendComment("1", pushMessage, "", srcId, srcType);
        }
        if (imageTag == 1) {
            // In image mode with no photos, the comment is saved as text only, and the early
            // return skips the video check.
            if (mPhotosSnpl.getData() == null || mPhotosSnpl.getData().size() == 0) {
                sendComment("1", pushMessage, "", srcId, srcType);
                return;
            }
            //上传图片
            postImagesAndMessagesV4(mPhotosSnpl.getData());
        }
        // In video mode this branch only stops with a toast when no video has been recorded; it
        // sends nothing.
        if (videoTag == 1) {
            if (TextUtils.isEmpty(videoUri)) {
                ToastUtil.showNormalShortToast("请选择拍摄小视频");
                return;
            }
        }

    }

    /**
     * The activity is passed both as context and as the view callback, so the presenter's success
     * reply arrives in saveSuccess.
     */
    private void sendComment(String type, String commentContent, String messageSrc, String srcId, String srcType) {
        iMinePresenter.saveCommentAction(this, type, commentContent, messageSrc, srcId, srcType, this);
    }

    /**
     * Bound through ButterKnife to the add-video button; that is the only id this handler acts on.
     */
    @OnClick({R.id.add_short_video})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_short_video:
                goToShortMovie();
                break;
        }
    }

    /**
     * Maps each photo path to a byte array on an IO-scheduler thread and only logs each result;
     * nothing here calls the presenter, and onClickDescView uses postImagesAndMessagesV4 instead.
     */
    private void postImagesAndMessages(final ArrayList<String> photos) {
        showProgress();
        if (photos.size() != 0) {
            Observable.from(photos).map(new Func1<String, byte[]>() {
                                            @Override
                                            public byte[] call(String s) {
                                                return BitmapUtil.bitmapToByte(BitmapUtil.getimage(s));
                                            }
                                        }
            ).subscribeOn(Schedulers.io())//IO线程转换图片
                    .observeOn(Schedulers.io())
                    .subscribe(new Subscriber<byte[]>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(final byte[] baos) {
                            LogUtils.LOGE("开始上传" + baos);
                            LogUtils.LOGE("开始上传111" + baos);
                        }
                    });
        }
    }

    /**
     * An empty list does nothing, not even the progress dialog. Otherwise the photos are
     * compressed first, and the compressed paths are then handed to the presenter for a single
     * multi-image upload.
     */
    private void postImagesAndMessagesV4(ArrayList<String> list) {
        if (list.size() != 0) {
            showProgress();
            CompressPhotoUtils compressPhotoUtils = new CompressPhotoUtils();
            compressPhotoUtils.CompressPhoto(this, list, new CompressPhotoUtils.CompressCallBack() {


                @Override
                public void success(final List<String> compressList) {
                    hideProgress();
                    // runOnUiThread makes the presenter call on the main thread, whichever thread
                    // the compression callback arrives on.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            iMinePresenter.upLoadManyImageAction(MomentAddActivityV41.this, compressList, MomentAddActivityV41.this);
                        }
                    });

                }
            });

        }

    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // The grid's plus cell opens the picker, going through the storage permission check first.
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the photo at the tapped grid position; the list that the next upload reads
        // shrinks with it.
        mPhotosSnpl.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens the preview with the same list as both all photos and selected photos, starting at
        // the tapped position; its result replaces the grid data under REQUEST_CODE_PHOTO_PREVIEW.
        startActivityForResult(BGAPhotoPickerPreviewActivity.newIntent(this, mPhotosSnpl.getMaxItemCount(), models, models, position, false), REQUEST_CODE_PHOTO_PREVIEW);
    }

    /**
     * 拍照或去相册中选取照片
     * 打开照片选择界面
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSION_PHOTO_PICKER)
    private void choicePhotoWrapper() {
        // —-----------按需权限申请---------
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // When permission is missing, a request is made instead, and the @AfterPermissionGranted
        // annotation with the same code makes EasyPermissions rerun this method once access is
        // granted.
        if (EasyPermissions.hasPermissions(this, perms)) {
            // 拍照后照片的存放目录
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BDPhoto");

            // The "BDPhoto" folder on external storage receives photos taken with the camera. The
            // current grid data is passed so that existing choices arrive already selected.
            startActivityForResult(BGAPhotoPickerActivity.newIntent(this, takePhotoDir, mSingleChoiceCb.isChecked() ? 1 : mPhotosSnpl.getMaxItemCount(), mPhotosSnpl.getData(), true), REQUEST_CODE_CHOOSE_PHOTO);
        } else {
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片", REQUEST_CODE_PERMISSION_PHOTO_PICKER, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied and reruns the annotated method after a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Left empty because the annotated choicePhotoWrapper is rerun after a grant.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == REQUEST_CODE_PERMISSION_PHOTO_PICKER) {
            Toast.makeText(this, "您拒绝了「图片选择」所需要的相关权限!", Toast.LENGTH_SHORT).show();
        }
        // The video permissions are requested through RxPermissions in goToShortMovie, which shows
        // its own denial toast.
        if (requestCode == REQUEST_CODE_PHOTO_SHORTVIDEO) {
            Toast.makeText(this, "您拒绝了「相机」所需要的相关权限!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    /**
     * The msg argument is not shown; a generic connection failure is displayed instead.
     */
    @Override
    public void showLoadFailMsg(String msg) {
        hideProgress();
        showConnectionFail();
    }

    /**
     * Example: a 1080 px screen with 30 px margins on each side gives a grid width of 1020 px.
     */
    private int getGridViewWidth() {
        return DeviceUtils.getScreenWidth(this) - getResources().getDimensionPixelOffset(R.dimen.addmoment_gridview_margin_left) - getResources().getDimensionPixelOffset(R.dimen.addmoment_gridview_margin_right);
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled picker, preview or recording leaves the
     * current photos and video unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            // Replaces the whole grid with the picker's selection instead of appending to it.
            mPhotosSnpl.setData(BGAPhotoPickerActivity.getSelectedImages(data));
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PHOTO_PREVIEW) {
            mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedImages(data));
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PHOTO_SHORTVIDEO) {
            // The recorder returns key 1 as the video URI, key 2 as the cover path, key 3 as the
            // duration in seconds and key 4 as the size.
            videoUri = data.getStringExtra("Bundle_key_1");
            imageUri = data.getStringExtra("Bundle_key_2");
            videoTime = data.getStringExtra("Bundle_key_3");
            videoSize = data.getStringExtra("Bundle_key_4");
            // The preview is shown only when a cover path came back; the add-video button is
            // hidden while a video is present.
            if (!TextUtils.isEmpty(data.getStringExtra("Bundle_key_2"))) {
                mVideoRl.setVisibility(View.VISIBLE);
                mVideoView.setVisibility(View.VISIBLE);
                mAddVideoView.setVisibility(View.GONE);

                imageUri = data.getStringExtra("Bundle_key_2");

                mVideoView.setImageURI(Uri.parse("file:///" + imageUri));

                if (!TextUtils.isEmpty(videoTime)) {
                    // Pads single-digit seconds: "5" gives "00:05" and "12" gives "00:12"; "0"
                    // takes the else branch and gives "00:0".
                    if ((Integer.parseInt(videoTime) > 0) && (Integer.parseInt(videoTime) < 10)) {
                        mVideoTime.setText("00:0" + videoTime);
                    } else {
                        mVideoTime.setText("00:" + videoTime);
                    }
                }
                if (!TextUtils.isEmpty(videoSize)) {
                    // Shows the size with an M suffix, so "3.2" becomes "3.2M".
                    mVideoSize.setText(videoSize + "M");
                }
            }
            LogUtils.LOGE(videoUri);
        }

    }

    /**
     * RxPermissions emits a single Boolean that is true only if all three permissions are granted;
     * only then does the recorder open, with its result coming back under
     * REQUEST_CODE_PHOTO_SHORTVIDEO.
     */
    private void goToShortMovie() {
        // 权限申请
        String pers[] = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        //通过RxPermissions的getInstance方法获取实例
        RxPermissions.getInstance(this)
                .request(pers)//这里填写所需要的权限，可以填写多个
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            //判断全部权限是否已经授权，true为授权
                            Intent intents = new Intent(MomentAddActivityV41.this, ShortVideoActivity.class);
                            startActivityForResult(intents, REQUEST_CODE_PHOTO_SHORTVIDEO);
                        } else {
                            ToastUtil.showNormalShortToast("您拒绝了「视频拍摄」所需要的相关权限!");
                        }
                    }
                });
    }

    /**
     * Called after the multi-image upload. On success, the returned data string becomes the
     * messageSrc of the saved comment; on failure the generic error is shown and nothing is saved.
     */
    @Override
    public void pushSuccess(UserIconBean upLoadManyImageBean) {
        if (upLoadManyImageBean.isSuccessful()) {
            LogUtils.LOGE(upLoadManyImageBean.getData());
            sendComment("1", pushMessage, upLoadManyImageBean.getData(), srcId, srcType);
        } else {
            showLoadFailMsg(upLoadManyImageBean.getErrMsg());
        }

    }

    @Override
    public void saveSuccess(CommentSaveBean commentSaveBean) {
        // Subscribers to RefreshWebViewEventBean receive the event before this screen closes.
        EventBus.getDefault().post(new RefreshWebViewEventBean());
        finish();
    }

    /**
     * Called at the end of onCreate; this screen loads nothing at start.
     */
    @Override
    protected void onLoadData() {

    }
}
