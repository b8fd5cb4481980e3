package com.evrator.baidaitravel.widget.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

/**
 * 图片选择: the device's photos (newest first) as a checkable list; "完成" hands the checked paths
 * back, at most maxChooseCount of them.
 */
public class BGAPhotoPickerActivity extends Activity {

    private static final String EXTRA_IMAGE_DIR = "EXTRA_IMAGE_DIR";
    private static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";
    private static final String EXTRA_SELECTED_IMAGES = "EXTRA_SELECTED_IMAGES";
    private static final String EXTRA_PAUSE_ON_SCROLL = "EXTRA_PAUSE_ON_SCROLL";

    private ArrayList<String> mImages = new ArrayList<>();
    private ListView mList;
    private Button mSubmit;
    private int mMaxChooseCount;

    /**
     * @param imageDir        where a photo taken with the camera would go (kept for the caller)
     * @param maxChooseCount  how many photos may be chosen
     * @param selectedImages  the photos already chosen, checked again
     * @param pauseOnScroll   whether image loading pauses while the list scrolls
     */
    public static Intent newIntent(Context context, File imageDir, int maxChooseCount, ArrayList<String> selectedImages, boolean pauseOnScroll) {
        Intent intent = new Intent(context, BGAPhotoPickerActivity.class);
        intent.putExtra(EXTRA_IMAGE_DIR, imageDir);
        intent.putExtra(EXTRA_MAX_CHOOSE_COUNT, maxChooseCount);
        intent.putStringArrayListExtra(EXTRA_SELECTED_IMAGES, selectedImages);
        intent.putExtra(EXTRA_PAUSE_ON_SCROLL, pauseOnScroll);
        return intent;
    }

    public static ArrayList<String> getSelectedImages(Intent intent) {
        return intent.getStringArrayListExtra(EXTRA_SELECTED_IMAGES);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMaxChooseCount = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1));
        ArrayList<String> selected = getSelectedImages(getIntent());
        if (selected != null) {
            mImages.addAll(selected);
        }
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && !mImages.contains(path)) {
                    mImages.add(path);
                }
            }
            cursor.close();
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mSubmit = new Button(this);
        root.addView(mSubmit);
        mList = new ListView(this);
        mList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        mList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, mImages));
        root.addView(mList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        for (int i = 0; selected != null && i < selected.size(); i++) {
            mList.setItemChecked(i, true);
        }
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mList.isItemChecked(position) && chosen().size() > mMaxChooseCount) {
                    mList.setItemChecked(position, false);
                    Toast.makeText(BGAPhotoPickerActivity.this, "最多只能选择" + mMaxChooseCount + "张图片", Toast.LENGTH_SHORT).show();
                }
                showCount();
            }
        });
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECTED_IMAGES, chosen()));
                finish();
            }
        });
        showCount();
    }

    private ArrayList<String> chosen() {
        ArrayList<String> out = new ArrayList<>();
        for (int i = 0; i < mImages.size(); i++) {
            if (mList.isItemChecked(i)) {
                out.add(mImages.get(i));
            }
        }
        return out;
    }

    private void showCount() {
        mSubmit.setText("完成(" + chosen().size() + "/" + mMaxChooseCount + ")");
    }
}
