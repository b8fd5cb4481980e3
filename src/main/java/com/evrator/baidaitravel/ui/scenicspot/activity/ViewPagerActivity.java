package com.evrator.baidaitravel.ui.scenicspot.activity;

import android.os.Bundle;

import com.evrator.baidaitravel.ui.scenicspot.bean.TblImg;

import java.util.ArrayList;

/**
 * 景点大图浏览: the scenic pictures passed as a TblImg list under "list", each with its caption.
 */
public class ViewPagerActivity extends BaseViewPagerActivity {

    @Override
    protected int readPictures(Bundle extras) {
        ArrayList<TblImg> list = extras.getParcelableArrayList("list");
        if (list != null) {
            for (TblImg img : list) {
                urls.add(img.getUrl());
                intros.add(img.getIntro());
            }
        }
        return 0;
    }
}
