package com.evrator.baidaitravel.ui.scenicspot.activity;

import android.os.Bundle;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryDizBeanNew;
import com.evrator.baidaitravel.ui.scenicspot.bean.TblImg;

import java.util.ArrayList;

/**
 * 景点大图浏览: the scenic pictures passed under "list", each with its caption: a section's TblImg
 * list or the article's SceneryDizBeanNew.articleImage list.
 */
public class ViewPagerActivity extends BaseViewPagerActivity {

    @Override
    protected int readPictures(Bundle extras) {
        ArrayList<Parcelable> list = extras.getParcelableArrayList("list");
        if (list != null) {
            for (Parcelable img : list) {
                boolean section = img instanceof TblImg;
                urls.add(section ? ((TblImg) img).getUrl() : ((SceneryDizBeanNew.articleImage) img).getUrl());
                intros.add(section ? ((TblImg) img).getIntro() : ((SceneryDizBeanNew.articleImage) img).getIntro());
            }
        }
        return 0;
    }
}
