/*
 * A profile header view that inflates its layout into itself and binds its children with
 * ButterKnife; initMasterInfo then copies a MasterInfoBean into them. The comma-separated tag
 * string becomes labels in a TagLinearLayout, and the follow icon is chosen from getIsFollow. The
 * icon URL is fetched again through the Fresco pipeline as a Bitmap, shrunk, blurred with
 * FastBlurUtil and posted to the banner ImageView. The blur is asynchronous, so the banner changes
 * after initMasterInfo returns, and it stays unchanged if loading fails.
 */
package com.evrator.baidaitravel.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.mine.bean.MasterInfoBean;
import com.evrator.baidaitravel.utils.FastBlurUtil;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class OldMasterInfoTopView extends RelativeLayout {
    /**
     * These fields are filled by ButterKnife.bind in init and are null before it runs.
     */
    @BindView(R.id.bannner)
    ImageView banner;
    @BindView(R.id.rl_master_info)
    RelativeLayout masterInfo;
    @BindView(R.id.master_icon)
    SimpleDraweeView masterIcon;
    @BindView(R.id.tv_nickname)
    TextView nickName;
    @BindView(R.id.tv_self_desc_more)
    TextView selfDescMore;
    @BindView(R.id.iv_foucsed)
    ImageView concerned;
    @BindView(R.id.personal_label)
    TagLinearLayout personalLabel;
    /**
     * Same context as getContext(); it is used to inflate the tag labels.
     */
    private Context mContext;
    private TextView tv_title;

    public OldMasterInfoTopView(Context context) {
        this(context, null);
    }

    public OldMasterInfoTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OldMasterInfoTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        // Inflating with this as the root attaches the layout's views to this RelativeLayout and
        // returns it, so ButterKnife searches under this view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.old_master_info_top_layout, this);
        ButterKnife.bind(this, view);
    }

    public void initMasterInfo(MasterInfoBean topInfo) {
        // A null bean leaves every view as it was.
        if (topInfo!=null){
            masterIcon.setImageURI(Uri.parse(topInfo.getExpertIcon()));
            nickName.setText(topInfo.getNickName());
            selfDescMore.setText(topInfo.getSign());
            String tag=topInfo.getExpertTag();
            // Labels are added without clearing personalLabel first, so a second call places its
            // labels after those already there.
            if (tag!=null&&!TextUtils.isEmpty(tag)){
                // For example, "a,,b" splits into "a", "", "b". The empty piece is skipped below,
                // although a view is still inflated for it. Trailing empty pieces are dropped by
                // split.
                String[] result=tag.split(",");
                if (result!=null&&result.length>0){
                    for (int i=0;i<result.length;i++){
                        // With a null root, the layout params of the label's XML root are not
                        // applied, and addView gives the label the container's defaults.
                        TextView label = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_master_tag_textview, null, false);
                        if (!TextUtils.isEmpty(result[i])){
                            label.setText(result[i]);
                            personalLabel.addView(label);
                            personalLabel.setCenter(true);
                            //单行
                            personalLabel.setSingleLine(true);
                            personalLabel.setSpan(10.0f, 10.0f);
                        }
                    }
                }
            }
            //获取bannner网络图片
            blurBitmapByURL(topInfo.getExpertIcon());
            // Any non-zero value shows the followed icon.
            if (topInfo.getIsFollow() == 0) {
                concerned.setImageResource(R.drawable.foucs);
            } else {
                concerned.setImageResource(R.drawable.foucsed);
            }
        }


    }

    /**
     * Decodes through the image pipeline instead of a drawee so a Bitmap is available to blur.
     * CallerThreadExecutor runs the callback on whichever thread delivers the result, which is why
     * BlurImageView posts the view update to the UI thread.
     */
    public void blurBitmapByURL(String thumbnail) {
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(thumbnail))
                .setProgressiveRenderingEnabled(true)
                .build();

        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        DataSource<CloseableReference<CloseableImage>>
                dataSource = imagePipeline.fetchDecodedImage(imageRequest, this);

        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                // The bitmap is valid only during this callback. BlurImageView makes its scaled
                // copy and blur synchronously before returning, so the work is done before the
                // reference is released.
                BlurImageView(bitmap, banner);
            }

            @Override
            public void onFailureImpl(DataSource dataSource) {

            }
        }, CallerThreadExecutor.getInstance());
    }

    public void BlurImageView(Bitmap bitmap, final ImageView imageView) {
        if (bitmap == null || bitmap.getWidth() < 9 || bitmap.getHeight() < 9) {
            return;
        }
        // Shrinks each side to one ninth before blurring, so the blur handles about 1/81 of the
        // pixels; 900×900 becomes 100×100. A side under 9 px would scale to 0, which
        // createScaledBitmap rejects, so such an avatar is left unblurred.
        bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 9,
                bitmap.getHeight() / 9, false);
        // Radius 8 on the one-ninth copy covers about 72 pixels of the original bitmap.
        final Bitmap blurBitmap = FastBlurUtil.doBlur(bitmap, 8, true);//radius是虚化度  扩张的范围
        // The result arrives on a pipeline thread, so the banner is only touched on the UI thread.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                // CENTER_CROP fills the banner from the small blurred bitmap and crops whichever
                // side overflows.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(blurBitmap);
            }
        });
    }
}
