/*
 * Shows a hot-spot strip made of a switching title view beside an image, without a marquee.
 * setData stores image URLs and titles in parallel lists, passes the titles to the
 * VerticalSwitchTextView and registers this view as its callback, so each showNext index selects
 * the matching image. onResume starts the title animation only when there are at least two
 * entries; onPause, onItemClick and onDestroy do nothing.
 */
package com.evrator.baidaitravel.ui.nationalhome.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.main.home.presenter.impl.FragmentLifeCycle;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationHotSpotBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 热点autoview
 */

public class NationHotSpotView extends LinearLayout implements FragmentLifeCycle ,VerticalSwitchTextView.VerticalSwitchTextViewCbInterface
{

    private SimpleDraweeView homeImage;
    private VerticalSwitchTextView homeText;
    private Context context;

    //目的地简介数据
    private List<String> imageUrls = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public NationHotSpotView(Context context) {
        super(context);
        init(context);
    }

    public NationHotSpotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NationHotSpotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates into this view and looks up the image and the switching title.
     */
    public void init(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.national_home_switch, this);
        homeImage = (SimpleDraweeView) findViewById(R.id.hot_icon);
        homeText = (VerticalSwitchTextView) findViewById(R.id.hot_content);

    }

    /**
     * Ignores null or empty input. Entries are appended to the existing lists, and the first image
     * is shown so that it matches the first title before any switch.
     */
    public void setData(List<NationHotSpotBean> beanList) {
        if (beanList != null && beanList.size() > 0) {
            for (int i = 0; i < beanList.size(); i++) {
                imageUrls.add(beanList.get(i).advertImage);
                titles.add(beanList.get(i).advertTitle);
            }
            homeText.setTextContent(titles);
            homeText.setCbInterface(this);
            homeImage.setImageURI(imageUrls.get(0));

        }
    }

    @Override
    public void showNext(int whichindex) {
        // whichindex from the switching view indexes imageUrls directly; it must be within the
        // entries added by setData.
        homeImage.setImageURI(imageUrls.get(whichindex));
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {
        // A single entry has nothing to switch to, so the animation starts only for two or more.
        if (imageUrls != null && imageUrls.size() > 1) {
            homeText.animate().start();
        }
    }

    @Override
    public void onItemClick(int whichindex) {

    }

    @Override
    public void onDestroy() {

    }
}
