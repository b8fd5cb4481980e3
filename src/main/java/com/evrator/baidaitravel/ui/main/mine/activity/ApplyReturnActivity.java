/*
 * Lets the user apply for a refund or a return of goods on one order, resubmit an earlier
 * application when the "repeat" extra is set, or cancel a pending refund. onCreate reads the order
 * number and status from the launching Intent, and onLoadData asks ApplyReturnPresenterImpl for
 * the order details. The loadData or loadRetryData callback stores returnBean and fills the screen
 * through initView. Photos from the camera or gallery are compressed and sent as Base64, and the
 * image ids returned are collected in labelNames and sent with the application. Each successful
 * submission or cancellation posts an OrderEventBean on the default EventBus and then finishes the
 * activity.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.main.mine.bean.ReturnGoodsImgBean;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.ApplyReturnPresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.view.IMineApplyReturnView;
import com.evrator.baidaitravel.ui.mine.bean.OrderDetailBean;
import com.evrator.baidaitravel.ui.mine.bean.OrderEventBean;
import com.evrator.baidaitravel.ui.mine.presenter.iml.CanalRefundPresenterImpl;
import com.evrator.baidaitravel.ui.mine.view.OrderDetailRefund1View;
import com.evrator.baidaitravel.utils.Constant;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.EmojiUtil;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.PhotoUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.widget.BitmapUtil;
import com.evrator.baidaitravel.widget.BottomPopBuilder;
import com.evrator.baidaitravel.widget.DialogBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;

/**
 * Acts as the view for two presenters: IMineApplyReturnView receives the load, upload and apply
 * callbacks, while OrderDetailRefund1View receives the cancellation result in addData2.
 */
public class ApplyReturnActivity extends BackBaseActivity implements IMineApplyReturnView, OrderDetailRefund1View {

    @BindView(R.id.item_order_sdv)
    SimpleDraweeView mGoodsImage; //商品图片
    @BindView(R.id.order_name_tv)
    TextView mGoodsName; //商品名称
    @BindView(R.id.order_sumprice_tv)
    TextView mGoodsSum; //商品总额
    @BindView(R.id.order_price_info_tv)
    TextView order_price_info_tv; //商品类型
    @BindView(R.id.money_tv)
    TextView mGoodReturnMoney; //退款额
    @BindView(R.id.prl_return)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.order_num_tv)
    TextView orderNumTv; //单件数量


    /**
     * Merchant phone number, copied from returnBean only by show_mes_first.
     */
    private String phone;
    @BindView(R.id.destination_fragment_title_LL)
    RelativeLayout destination_fragment_title_LL;
    /** 增加图片 */
    @BindView(R.id.tv_addView)
    TextView maddView;

    // 图1
    @BindView(R.id.image01)
    SimpleDraweeView image01;
    // 图2
    @BindView(R.id.image02)
    SimpleDraweeView image02;
    // 图3
    @BindView(R.id.image03)
    SimpleDraweeView image03;
    // 图四
    @BindView(R.id.image04)
    SimpleDraweeView image04;
    @BindView(R.id.rl_count)
    PercentRelativeLayout rl_count;


    //拍照
    public final int PHOTO_REQUEST_TAKEPHOTO = 1;
    // 从相册中选择
    public final int PHOTO_REQUEST_GALLERY = 2;

    /**
     * Shares the value 1 with PHOTO_REQUEST_TAKEPHOTO, so a camera result also reaches the
     * file-chooser check at the end of onActivityResult.
     */
    private final static int FILECHOOSER_RESULTCODE = 1;
    private final static int REQUEST_PERMISSION_CAMERA_CODE = 1;

    /**
     * Callback that onActivityResult fills for FILECHOOSER_RESULTCODE; it is cleared after one
     * value is delivered, so it is used at most once.
     */
    private ValueCallback<Uri> mUploadMessage;

    /**
     * Target file of the current camera capture, set by startCamearPicCut and read back in
     * onActivityResult; it is null when external storage was not mounted.
     */
    private File file;
    private String imgPath;

    /**
     * Quantity sent by a first application. It starts at 1, is replaced by the order quantity in
     * show_mes_first, and is changed by the plus and minus buttons.
     */
    private int num = 1;
    private ApplyReturnPresenterImpl applyReturnPresenter;
    /**
     * Server paths of the uploaded photos, in upload order. Its size decides which of the four
     * image slots the next upload fills.
     */
    ArrayList<String> imageList = new ArrayList<String>();

    /**
     * Comma-separated image ids from the upload responses, sent as the image list of the
     * application.
     */
    private StringBuffer labelNames = new StringBuffer();

    /**
     * Order details from the load callback. It is null until that callback arrives, so handlers
     * that read it check for null first.
     */
    private ReturnGoodsImgBean returnBean;
    /**
     * 1 means refund only and 2 means return of goods; the value is set by selectReturnType, or
     * forced to 2 for an order status of 2.
     */
    private int returnType = 1;
    private String orderNo;
    /**
     * Amount sent with a first application. It is the order total from the bean, not unitPrice
     * times num.
     */
    private double saleMoney;

    @BindView(R.id.ll_refund_two) LinearLayout ll_refund_two;
    @BindView(R.id.tv_refund) TextView mReturnGood;
    @BindView(R.id.tv_refund_goods) TextView mReturnGoods;
    @BindView(R.id.input) EditText mGoodInput;

    @BindView(R.id.tv_refund_single) TextView tv_refund_single;

    @BindView(R.id.bt_loginoff2) TextView bt_loginoff2;

    private boolean isChecked;
    @BindView(R.id.order_num_subtract_tv) TextView orderNumSubtractTv;

    /**
     * Price per item that setTextAndStatus multiplies by the quantity; a value of 0 or less leaves
     * the shown amount unchanged.
     */
    private double unitPrice;

    /**
     * True when resubmitting an earlier application. It selects loadRetryData, show_mes_second and
     * postRetryApplyReturn in place of the first-time paths.
     */
    private boolean repeat;
    private String roId;
    /**
     * Order status string from the Intent; it is parsed to an int each time it is compared with 2.
     */
    private String orderStatas;

    private String merchantType; // 产品类型；
    /**
     * Sends the cancel request from bt_loginoff2 and reports back through addData2.
     */
    private CanalRefundPresenterImpl canalRefundPresenterImpl;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_refund_apply);
        showStatusBar(false);
        // The quantity selector is hidden from the start.
        rl_count.setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();
        // The order number and merchant type come from the extras "Bundle_key_1" and
        // "Bundle_key_2".
        orderNo = bundle.getString("Bundle_key_1");
        merchantType = bundle.getString("Bundle_key_2");
        repeat = bundle.getBoolean("repeat", false);
        canalRefundPresenterImpl = new CanalRefundPresenterImpl(this, this);
        orderStatas = bundle.getString("orderStatas");

        // Status 2 allows only a return of goods, so the refund label is hidden, the goods label
        // is drawn as selected and returnType is forced to 2.
        if (Integer.valueOf(orderStatas) == 2) {
            mReturnGood.setVisibility(View.GONE);
            mReturnGoods.setBackgroundResource(R.drawable.shape_master_label);
            mReturnGoods.setTextColor(getResources().getColor(R.color.rgbfc592a));
            mReturnGoods.setVisibility(View.VISIBLE);
            returnType = 2;
        } else {
            mReturnGood.setVisibility(View.VISIBLE);
            mReturnGoods.setVisibility(View.VISIBLE);
        }

        // Called only after the extras are read, because loading depends on orderNo and repeat.
        onLoadData();
    }

    /**
     * Does nothing until a load callback has stored returnBean; repeat then picks which of the two
     * layouts is filled.
     */
    private void initView() {
        if (returnBean != null) {
            if (repeat) {
                show_mes_second();
            } else {
                show_mes_first();
            }
        }
    }

    /**
     * Fills the screen for a resubmission. Prices come from salePrice and returnPrice rather than
     * saleMoney and unitPrice, the two-button row replaces the single submit button, and a banner
     * toast appears under the title bar.
     */
    void show_mes_second(){
        mGoodsImage.setImageURI(Uri.parse(returnBean.getProductImg()));
        mGoodsName.setText(returnBean.getGoodName());
        order_price_info_tv.setText(returnBean.getSpecType() + "：" + returnBean.getSpecName());
        if (returnBean.getSalePrice() >= 0) {
            saleMoney = returnBean.getSalePrice();
            mGoodsSum.setText(getResources().getString(R.string.mine_totalprice) + returnBean.getSalePrice() + getResources().getString(R.string.mine_yuan));
        }
        unitPrice = returnBean.getReturnPrice();
        // This local shadows the field and is not read below.
        double saleMoney = returnBean.getSaleMoney();
        mGoodReturnMoney.setText(returnBean.getSalePrice() + getResources().getString(R.string.mine_yuan));
        mGoodsCount.setText(getResources().getString(R.string.orderfillinfo_goods_numbers) + returnBean.getNum());

        // 设置默认 显示类型
        if (returnBean.getReturnType() == 1) {
            // 退款
            isChecked = true;

        } else {
            // 退货
            isChecked = false;
        }
        // isChecked was set to the opposite of the wanted state because selectReturnType flips it.
        // For example, a stored returnType of 1 sets isChecked to true, and the flip then selects
        // refund and sets returnType back to 1.
        selectReturnType();

        // 填充顶部toast
        View mView = LayoutInflater.from(this).inflate(R.layout.toast_refund_second, null);
        Toast toast = new Toast(this);
        // The y offset is the title bar height, so the toast sits just below the title; a view
        // that has not been laid out yet reports a height of 0.
        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, destination_fragment_title_LL.getHeight());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(mView);
        toast.show();
        ll_refund_two.setVisibility(View.VISIBLE);
        tv_refund_single.setVisibility(View.GONE);

    }

    @BindView(R.id.order_nums_tv)
    TextView mGoodsCount;  // 商品数量

    /**
     * Fills the screen for a first application. It also takes the quantity, merchant phone and
     * order id from the bean and shows the single submit button.
     */
    void show_mes_first() {
        mGoodsImage.setImageURI(Uri.parse(returnBean.getProductImg()));
        mGoodsName.setText(returnBean.getProductName());
        order_price_info_tv.setText(returnBean.getSpecType() + "：" + returnBean.getSpecName());
        if (returnBean.getSaleMoney() >= 0) {
            saleMoney = returnBean.getSaleMoney();
            mGoodsSum.setText(getResources().getString(R.string.mine_totalprice) + returnBean.getSaleMoney() + getResources().getString(R.string.mine_yuan));
        }
        unitPrice = returnBean.getUnitPrice();
        // This local shadows the field. The shown refund uses saleMoney even when it is negative,
        // while the field above is set only when saleMoney is 0 or more.
        double saleMoney = returnBean.getSaleMoney();
        mGoodReturnMoney.setText(saleMoney + getResources().getString(R.string.mine_yuan));
        mGoodsCount.setText(getResources().getString(R.string.orderfillinfo_goods_numbers) + returnBean.getNum());
        num = returnBean.getNum();
        phone = returnBean.getMerchantTel();
        // Concatenating with an empty string turns the order id into a String.
        roId = returnBean.getOrderId() + "";
        ll_refund_two.setVisibility(View.GONE);
        tv_refund_single.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onLoadData() {
        // The presenter is built before the orderNo check, so click handlers that call it still
        // have an instance when no order number was passed.
        applyReturnPresenter = new ApplyReturnPresenterImpl(this, this);
        if (TextUtils.isEmpty(orderNo)) {
            return;
        }
        // The answer arrives in loadRetryData for a resubmission and in loadData otherwise.
        if (repeat) {
            applyReturnPresenter.loadRetryData(ApplyReturnActivity.this, orderNo);
        } else {
            applyReturnPresenter.loadData(ApplyReturnActivity.this, orderNo);
        }
    }


    @Override
    @OnClick({R.id.bt_loginoff, R.id.bt_loginoff2, R.id.customer_service_tv, R.id.order_num_plus_tv, R.id.tv_refund_single, R.id.tv_refund_goods, R.id.tv_refund, R.id.tv_addView, R.id.tv_back, R.id.order_num_subtract_tv})
    public void onClick(View view) {
        // Handles every ButterKnife-bound click by dispatching on the view id.
        switch (view.getId()) {
            case R.id.customer_service_tv:
                // 拨打电话
                if (returnBean != null && !TextUtils.isEmpty(returnBean.getMerchantTel())) {
                    showMutiDialog(returnBean.getMerchantTel(), getResources().getString(R.string.mine_callphone_service), new DialogBuilder.ClickCallbak() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + returnBean.getMerchantTel()));
                            startActivity(intent);
                        }

                        @Override
                        public void onCancle() {

                        }
                    });
                }
                break;
            // The single submit button and bt_loginoff both go through postMessage.
            case R.id.tv_refund_single:
                postMessage();
                break;
            case R.id.bt_loginoff:
                postMessage();
                break;
            case R.id.bt_loginoff2:
                // After confirmation the pending refund is cancelled, and the result arrives in
                // addData2.
                showMutiDialog(getResources().getString(R.string.mine_notcommit), new DialogBuilder.ClickCallbak() {
                    @Override
                    public void onConfirm() {
                        canalRefundPresenterImpl.CancalOrder(ApplyReturnActivity.this, orderNo);
                    }

                    @Override
                    public void onCancle() {

                    }
                });
                break;
            case R.id.tv_back:
                onBackPressed();
                break;
            case R.id.order_num_plus_tv:
                if (returnBean == null) {
                    break;
                }
                // Example: with getReturnNum() of 2 and num at 2, num becomes 3, which exceeds 2,
                // so it is clamped back to 2 and a toast shows the limit.
                num++;
                if (num > returnBean.getReturnNum()) {
                    num = returnBean.getReturnNum();
                    ToastUtil.showNormalLongToast(getResources().getString(R.string.mine_goback_number) + num);
                    setTextAndStatus(num);
                    return;
                }
                setTextAndStatus(num);
                break;
            case R.id.order_num_subtract_tv:
                // There is no lower-bound check here; setTextAndStatus disables this button once
                // num reaches 1.
                int count = --num;
                setTextAndStatus(num);
                break;
            case R.id.tv_refund_goods:
                // Ignored for status 2 orders, where return of goods is fixed, and when goods is
                // already selected; otherwise the flip switches the choice to goods.
                if (Integer.valueOf(orderStatas) == 2 || isChecked) {
                    return;
                }
                selectReturnType();
                break;
            case R.id.tv_refund:
                // Switches to refund only when goods is currently selected.
                if (isChecked) {
                    selectReturnType();
                }
                break;
            case R.id.tv_addView:
                loadAvatar();
                break;
        }
    }

    private void postMessage() {
        // Descriptions containing emoji are rejected before anything is sent.
        if (EmojiUtil.containsEmoji(mGoodInput.getText().toString())) {
            ToastUtil.showNormalShortToast(R.string.input_error_repeat_input);
            return;
        }
        // A resubmission is sent without confirmation. It takes returnOrderId, orderNo, quantity
        // and returnPrice from the loaded bean, so only the type, text and images come from the
        // screen.
        if (repeat) {
            if (returnBean == null) {
                return;
            }
            String returnOrderId = returnBean.getReturnOrderId();
            applyReturnPresenter.postRetryApplyReturn(ApplyReturnActivity.this, returnOrderId, returnBean.getOrderNo(), returnType, returnBean.getNum(), returnBean.getReturnPrice(), mGoodInput.getText().toString(), labelNames.toString());
        } else {
            // A first application asks for confirmation. The description is read when the user
            // confirms, and num and saleMoney are taken from the fields at that moment.
            showMutiDialog(getResources().getString(R.string.mine_order_is_return_refund), getString(R.string.mine_tips), new DialogBuilder.ClickCallbak() {
                @Override
                public void onConfirm() {
                    applyReturnPresenter.postApplyReturn(ApplyReturnActivity.this, orderNo, returnType, num, saleMoney ,mGoodInput.getText().toString(), labelNames.toString());
                }

                @Override
                public void onCancle() {

                }
            });
        }
    }

    /**
     * Example: with unitPrice 12.5 and num 3, the amount becomes "37.5" followed by the currency
     * string. The minus button is re-enabled only when it is disabled, so its colour is not reset
     * on every change.
     */
    private void setTextAndStatus(int num) {
        if (num == 1) {
            orderNumSubtractTv.setEnabled(false);
            orderNumSubtractTv.setTextColor(getResources().getColor(R.color.rgb999999));
        } else {
            if (!orderNumSubtractTv.isEnabled()) {
                orderNumSubtractTv.setEnabled(true);
                orderNumSubtractTv.setTextColor(getResources().getColor(R.color.rgb222222));
            }
        }
        orderNumTv.setText(num + "");
        if (unitPrice > 0) {
            mGoodReturnMoney.setText(unitPrice * num + getResources().getString(R.string.mine_yuan));
        }
    }

    protected void loadAvatar() {
        // Hides the keyboard first, then shows a bottom menu anchored to mRelativeLayout; the
        // chosen item is matched by its localized text.
        DeviceUtils.hideSoftInput(this);
        BottomPopBuilder.showBottomPopupWindow(this, mRelativeLayout, new BottomPopBuilder.OnBottomMenuClick() {
            @Override
            public void onclick(String s) {
                if (s.equals(getResources().getString(R.string.mine_paizhao))) {
                    // From API 23 the camera needs a runtime grant. When it is missing, the
                    // request is made, and onRequestPermissionsResult opens the camera once the
                    // user grants it.
                    if (android.os.Build.VERSION.SDK_INT >= 23) {
                        int cameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
                        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                            requestCameraPermission();
                        } else {
                            file = startCamearPicCut();
                        }
                    } else {
                        file = startCamearPicCut();
                    }

                } else if (s.equals(getResources().getString(R.string.mine_xiangce))) {
                    startImageCaptrue();
                }
            }
        });
    }


    @TargetApi(Build.VERSION_CODES.M)
    private void requestCameraPermission() {
        // The answer comes back through onRequestPermissionsResult with
        // REQUEST_PERMISSION_CAMERA_CODE.
        requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION_CAMERA_CODE: {
                // grantResults is empty when the request is interrupted, so the length is checked
                // before index 0 is read.
                boolean cameraResultOk = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                LogUtils.LOGE("onRequestPermissionsResult granted=" + cameraResultOk);
                // The camera is opened only when the request is granted.
                if (cameraResultOk) {
                    file = startCamearPicCut();
                }
            }
            default:
                break;
        }
    }

    /**
     * Returns the file the camera will write to, after creating its parent directories. It returns
     * null, with a toast, when external storage is not mounted.
     */
    private File startCamearPicCut() {
        if (!"mounted".equals(Environment.getExternalStorageState())) {
            ToastUtil.showNormalShortToast(this, getResources().getString(R.string.mine_sd_notuse));
            return null;
        }
        File file = new File(Constant.PATH_ICON, PhotoUtils.getPhotoFileName());
        file.getParentFile().mkdirs();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("autofocus", true);
        intent.putExtra("fullScreen", false);
        intent.putExtra("showActionIcons", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT > 23 ? FileProvider.getUriForFile(this, getPackageName() + ".provider", file) : Uri.fromFile(file));
        startActivityForResult(intent, PHOTO_REQUEST_TAKEPHOTO);
        return file;
    }

    private void startImageCaptrue() {
        Intent mIntent;
        // Below API 19 a generic content picker is used with an image filter; newer versions pick
        // directly from the MediaStore images collection.
        if (Build.VERSION.SDK_INT < 19) {
            mIntent = new Intent(Intent.ACTION_GET_CONTENT);
            mIntent.setType("image/*");
        } else {
            mIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(mIntent, PHOTO_REQUEST_GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PHOTO_REQUEST_TAKEPHOTO:
                // The photo is read from the file chosen before launch, not from the result
                // Intent; a cancelled capture uploads nothing.
                if (file != null) {
                    if (resultCode == RESULT_OK) {
                        Uri uri = Uri.fromFile(file);
                        imgPath = file.getAbsolutePath();
                        LogUtils.LOGD("__________" + imgPath);
                        postImgToserver(imgPath);
                    } else {
                        // Returning here also skips the file-chooser check below.
                        return;
                    }
                }
                break;
            case PHOTO_REQUEST_GALLERY:
                if (data != null) {
                    // The gallery Uri is turned into a filesystem path because the upload reads a
                    // path. When no data comes back, for example on cancel, a failure toast is
                    // shown instead.
                    imgPath = PhotoUtils.uriToPath(this, data.getData());
                    postImgToserver(imgPath);
                } else {
                    ToastUtil.showNormalShortToast(this, getResources().getString(R.string.mine_getphoto_fail));
                }

                break;
            default:
                break;
        }


        // Because this code equals PHOTO_REQUEST_TAKEPHOTO, camera results reach this check as
        // well; it acts only when mUploadMessage holds a callback.
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (resultCode == RESULT_OK) {
                if (null == mUploadMessage) {
                    return;
                }
                Uri result = data.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        }
    }


    private void postImgToserver(String imgPath) {
        // Null or empty paths are ignored. Otherwise the image is compressed, encoded as a Base64
        // string and uploaded, and the reply arrives in upLoadImage.
        if (!TextUtils.isEmpty(imgPath)) {
            Bitmap bitmap = BitmapUtil.compressPictures(imgPath);
            String base64 = BitmapUtil.bitmapToString(bitmap);
            LogUtils.LOGE("base64" + base64);
            applyReturnPresenter.uploadImage(ApplyReturnActivity.this, base64);
        }

    }

    @Override
    public void loadData(ReturnGoodsImgBean bean) {
        // When the load fails, nothing is shown and returnBean keeps its previous value.
        if (bean.isSuccessful()) {
            returnBean = bean.getData();
            initView();
        }
    }

    @Override
    public void upLoadImage(ReturnGoodsImgBean bean) {
        // Fills the slots in order. At size 0 it uses image01 and appends the id without a comma;
        // at sizes 1 to 3 it uses the next slot with a leading comma, giving ids such as "a,b,c".
        // The fourth upload hides the add button; after that no branch matches, so later uploads
        // and responses without a path are dropped.
        if (bean != null && bean.getPath() != null && imageList.size() == 0) {
            LogUtils.LOGE("path*" + bean.getPath());
            image01.setVisibility(View.VISIBLE);
            image01.setImageURI(Uri.parse(bean.getPath()));
            imageList.add(0, bean.getPath());
            labelNames.append(bean.getImg());
        } else if (bean != null && bean.getPath() != null && imageList.size() == 1) {
            LogUtils.LOGE("path*" + bean.getPath());
            image02.setVisibility(View.VISIBLE);
            image02.setImageURI(Uri.parse(bean.getPath()));
            imageList.add(1, bean.getPath());
            labelNames.append("," + bean.getImg());
        } else if (bean != null && bean.getPath() != null && imageList.size() == 2) {
            LogUtils.LOGE("path*" + bean.getPath());
            image03.setVisibility(View.VISIBLE);
            image03.setImageURI(Uri.parse(bean.getPath()));
            imageList.add(2, bean.getPath());
            labelNames.append("," + bean.getImg());
        } else if (bean != null && bean.getPath() != null && imageList.size() == 3) {
            LogUtils.LOGE("path*" + bean.getPath());
            maddView.setVisibility(View.GONE);
            image04.setVisibility(View.VISIBLE);
            image04.setImageURI(Uri.parse(bean.getPath()));
            imageList.add(3, bean.getPath());
            labelNames.append("," + bean.getImg());
        }
    }

    @Override
    public void postReturnApply(ReturnGoodsImgBean bean) {
        // Tells the order lists about the new total and item status through an OrderEventBean,
        // then closes; on failure the screen stays open.
        if (bean.isSuccessful()) {
            EventBus.getDefault().post(new OrderEventBean(bean.getData().getTotalNo(), bean.getData().getTotalStatus(), bean.getData().getOrderNo(), bean.getData().getItemStatus()));
            finish();
        }
    }

    @Override
    public void postDummyReturnApply(ReturnGoodsImgBean bean) {
        if (bean.isSuccessful()) {
            EventBus.getDefault().post(new OrderEventBean(bean.getData().getTotalNo(), bean.getData().getTotalStatus(), bean.getData().getOrderNo(), bean.getData().getItemStatus()));
            finish();
        }
    }

    @Override
    public void loadDummyData(ReturnGoodsImgBean bean) {

    }

    @Override
    public void loadRetryData(ReturnGoodsImgBean bean) {
        if (bean.isSuccessful()) {
            returnBean = bean.getData();
            initView();
        }
    }

    @Override
    public void postRetryReturnApply(ReturnGoodsImgBean bean) {
        if (bean.isSuccessful()) {
            EventBus.getDefault().post(new OrderEventBean(bean.getData().getTotalNo(), bean.getData().getTotalStatus(), bean.getData().getOrderNo(), bean.getData().getItemStatus()));
            finish();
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

    @Override
    public void showLoadFailMsg(String s) {
        // The message s passed in is not shown; a generic network message is used instead.
        showConnectionFail(getString(R.string.the_current_network));
    }

    @Override
    public void turnToMain() {

    }

    /**
     * Each call flips the selection: when isChecked is false it selects the goods label and sets
     * returnType 2, otherwise the refund label and returnType 1. isChecked therefore means
     * "returnType is currently 2". A tap on a label switches only when the other type is chosen.
     */
    void selectReturnType() {
        if (!isChecked) {
            mReturnGood.setBackgroundResource(R.drawable.shape_refund_label);
            mReturnGoods.setBackgroundResource(R.drawable.shape_master_label);
            mReturnGood.setTextColor(getResources().getColor(R.color.rgb4A4A4A));
            mReturnGoods.setTextColor(getResources().getColor(R.color.rgbfc592a));
            returnType = 2;
            isChecked = true;
        } else {

            mReturnGood.setBackgroundResource(R.drawable.shape_master_label);
            mReturnGoods.setBackgroundResource(R.drawable.shape_refund_label);
            mReturnGoods.setTextColor(getResources().getColor(R.color.rgb4A4A4A));
            mReturnGood.setTextColor(getResources().getColor(R.color.rgbfc592a));
            returnType = 1;
            isChecked = false;
        }
    }

    @Override
    public void addData2(Context context, OrderDetailBean bean) {
        // On success this confirms the cancellation, posts the order event and closes. On failure
        // it shows the server message and stays open.
        if (bean.isSuccessful()) {
            ToastUtil.showNormalLongToast(getResources().getString(R.string.mine_gobackmoney_success));
            EventBus.getDefault().post(new OrderEventBean(bean.getData().getTotalNo(), bean.getData().getTotalStatus(), bean.getData().getOrderNo(), bean.getData().getItemStatus()));
            finish();
        } else {
            ToastUtil.showNormalLongToast(bean.getMsg());
        }
    }
}
