/*
 * Shows a hot-spot strip that pairs a switching title view with an image, plus a vertical marquee
 * that init fills with four fixed strings and starts scrolling at once. setData fills two parallel
 * lists, image URLs and titles, hands the titles to the VerticalSwitchTextView and registers this
 * view as its callback. The switch view then calls showNext with an index, so the image follows
 * the title at the same position. The FragmentLifeCycle methods tie the view to a host fragment:
 * onResume starts the title animation when there is more than one entry, and onDestroy stops the
 * marquee.
 */
package com.evrator.baidaitravel.ui.nationalhome.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.main.home.presenter.impl.FragmentLifeCycle;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationHotSpotBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 热点autoview
 */

public class NationHotSpotMarqueeView extends LinearLayout implements FragmentLifeCycle ,VerticalSwitchTextView.VerticalSwitchTextViewCbInterface
{

    private VerticalMarqueeView vmView;

    private SimpleDraweeView homeImage;
    private VerticalSwitchTextView homeText;
    private Context context;

    //目的地简介数据
    private List<String> imageUrls = new ArrayList<>();
    /**
     * Parallel to imageUrls: index i of both lists comes from the same bean, which lets showNext
     * pick the image for the title on show.
     */
    private List<String> titles = new ArrayList<>();

    public NationHotSpotMarqueeView(Context context) {
        super(context);
        init(context);
    }

    public NationHotSpotMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NationHotSpotMarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Called by every constructor; inflating with this as the root attaches the layout's children
     * to this LinearLayout, so the lookups below can run on the returned view.
     */
    public void init(Context context) {
        this.context = context;
        LayoutInflater inflate = LayoutInflater.from(context);
        View homeSwitch= inflate.inflate(R.layout.national_hot_switch,this);
        vmView = (VerticalMarqueeView) homeSwitch.findViewById(R.id.view);
        homeImage = (SimpleDraweeView) homeSwitch.findViewById(R.id.hot_icon);
        homeText = (VerticalSwitchTextView) homeSwitch.findViewById(R.id.hot_content);
// data
        String content1 = "第一条数据\n";
        String content2 = "第二条数据第二条数据第二条数据";
        String content3 = "第三条数据第三条数据最中心第三条数据第三条数据第三条数据第三条数据\n";
        String content4 = "\u7b2c\u56db\u6761\u6570\u636e\u7b2c\u56db\u6761\u6570\u636e\u7b2c\u56db\u6761\u6570\u636e\u7b2c\u56db\u6761\u6570\n\u636e\u7b2c\u56db\u6761\u6570\u636e\u7b2c\u56db\u6761\u6570\u636e\u7b2c\u56db\u6761\u6570\u636e\u7b2c\u56db\u6761\u6570\u636e\u7b2c\u56db\u6761\u6570\u636e\u7b2c\u56db\u6761\u6570\u636e\u7b2c\u56db\u6761\u6570\u636e\u7b2c\u56db\u6761\u6570\u636e\u7b2c\u56db\u6761\u6570\u636e\u7b2c\u56db\u6761\u6570\u636e\u7b2c\u56db\u6761\u6570\u636e";

        String[]data=new String[4];

        data[0] = content1;
        data[1] = content2;
        data[2] = content3;
        data[3] = content4;

        // The builder calls are chained and finished by commit before startScroll, so the marquee
        // has its colour, size and rows before scrolling begins; the text size is 5 dp converted
        // to pixels through DeviceUtils.
        vmView.color(getResources().getColor(android.R.color.black))
                .textSize(DeviceUtils.dip2px(context, 5))
                .datas(data).commit();
        vmView.startScroll();
        vmView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the marquee shows the index of the row it currently displays.
                Toast.makeText(context, "当前的索引为："+vmView.getCurrentPosition(), 3).show();
            }
        });

    }

    /**
     * Converts sp to pixels with the display's scaledDensity, adding 0.5 before the int cast to
     * round to the nearest pixel; for example 15 sp at scaledDensity 1.5 gives 22.5 + 0.5 = 23.
     */
    private int sp2px(Context context, int sp) {
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }


    /**
     * A null or empty list leaves the view unchanged. Otherwise each bean's image and title are
     * appended to the lists kept since construction, which are not cleared here. The titles go to
     * the switching text view, and the first image is shown to match the first title.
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
        // whichindex comes from the switching text view and is used directly as an index into
        // imageUrls, so it must stay below the number of entries added by setData.
        homeImage.setImageURI(imageUrls.get(whichindex));
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {
        // With zero or one entry there is nothing to switch to, so the animation is started only
        // for two or more.
        if (imageUrls != null && imageUrls.size() > 1) {
            homeText.animate().start();
        }
    }

    @Override
    public void onItemClick(int whichindex) {

    }

    @Override
    public void onDestroy() {
        // Stops the scrolling that init started.
        vmView.stopScroll();
    }
}
