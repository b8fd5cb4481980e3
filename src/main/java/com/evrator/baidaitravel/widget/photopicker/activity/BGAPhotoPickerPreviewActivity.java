package com.evrator.baidaitravel.widget.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片预览: one of the preview photos at a time (a tap shows the next), with a check box that keeps
 * it in or takes it out of the selection; "完成" hands the selection back.
 */
public class BGAPhotoPickerPreviewActivity extends Activity {

    private static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";
    private static final String EXTRA_SELECTED_IMAGES = "EXTRA_SELECTED_IMAGES";
    private static final String EXTRA_PREVIEW_IMAGES = "EXTRA_PREVIEW_IMAGES";
    private static final String EXTRA_CURRENT_POSITION = "EXTRA_CURRENT_POSITION";
    private static final String EXTRA_IS_FROM_TAKE_PHOTO = "EXTRA_IS_FROM_TAKE_PHOTO";

    private ArrayList<String> mSelected;
    private ArrayList<String> mPreview;
    private int mPosition;
    private SimpleDraweeView mImage;
    private CheckBox mChoose;

    public static Intent newIntent(Context context, int maxChooseCount, ArrayList<String> selectedImages,
                                   ArrayList<String> previewImages, int currentPosition, boolean isFromTakePhoto) {
        Intent intent = new Intent(context, BGAPhotoPickerPreviewActivity.class);
        intent.putExtra(EXTRA_MAX_CHOOSE_COUNT, maxChooseCount);
        intent.putStringArrayListExtra(EXTRA_SELECTED_IMAGES, selectedImages);
        intent.putStringArrayListExtra(EXTRA_PREVIEW_IMAGES, previewImages);
        intent.putExtra(EXTRA_CURRENT_POSITION, currentPosition);
        intent.putExtra(EXTRA_IS_FROM_TAKE_PHOTO, isFromTakePhoto);
        return intent;
    }

    public static ArrayList<String> getSelectedImages(Intent intent) {
        return intent.getStringArrayListExtra(EXTRA_SELECTED_IMAGES);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSelected = new ArrayList<>(getIntent().getStringArrayListExtra(EXTRA_SELECTED_IMAGES));
        mPreview = new ArrayList<>(getIntent().getStringArrayListExtra(EXTRA_PREVIEW_IMAGES));
        mPosition = getIntent().getIntExtra(EXTRA_CURRENT_POSITION, 0);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button submit = new Button(this);
        submit.setText("完成");
        root.addView(submit);
        mChoose = new CheckBox(this);
        mChoose.setText("选择");
        root.addView(mChoose);
        mImage = new SimpleDraweeView(this);
        root.addView(mImage, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        show();
        mChoose.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String path = mPreview.get(mPosition);
                if (isChecked && !mSelected.contains(path)) {
                    if (mSelected.size() >= getIntent().getIntExtra(EXTRA_MAX_CHOOSE_COUNT, Integer.MAX_VALUE)) {
                        buttonView.setChecked(false);
                        return;
                    }
                    mSelected.add(path);
                } else if (!isChecked) {
                    mSelected.remove(path);
                }
            }
        });
        mImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPosition = (mPosition + 1) % mPreview.size();
                show();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECTED_IMAGES, mSelected));
                finish();
            }
        });
    }

    private void show() {
        String path = mPreview.get(mPosition);
        mImage.setImageURI(path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path)));
        mChoose.setChecked(mSelected.contains(path));
    }
}
