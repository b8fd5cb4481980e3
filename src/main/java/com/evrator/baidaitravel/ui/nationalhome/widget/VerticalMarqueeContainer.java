/*
 * Shows hot-spot beans as rows of a vertical marquee, each row with an icon and a title, next to
 * an image that opens the full hot-spot list. setData first writes each bean's list index into it,
 * then gives the list, the row layout, a row builder and a click listener to the
 * VerticalMarqueeLayout and commits. A row click copies the bean's target fields into a shared
 * NationDestinationClickModel, lets it handle the click by target type, and records a statistics
 * event. Scrolling starts only when there are at least two beans.
 */
package com.evrator.baidaitravel.ui.nationalhome.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.nationalhome.activity.EvraTorHotSpotListActivity;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationHotSpotBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.StatisticsUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 热点自定义
 */

public class VerticalMarqueeContainer extends LinearLayout
{
    private VerticalMarqueeLayout<NationHotSpotBean> vmLayout;
    private View view;
    private ImageView imageView;
    private Context context;

    /**
     * One model is reused for every row click; its target value, value type and merchant id are
     * overwritten before each onClick call, so those setters must run first.
     */
    private NationDestinationClickModel destinationClickModel;

    public VerticalMarqueeContainer(Context context) {
        super(context);
        init(context);
    }

    public VerticalMarqueeContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VerticalMarqueeContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.vertical_marquee_container, this);
        imageView = (ImageView) view.findViewById(R.id.bd_hotdetail);
        vmLayout = (VerticalMarqueeLayout) view.findViewById(R.id.vmLayout);
        destinationClickModel = new NationDestinationClickModel(context);



        // Opens the hot-spot list activity and logs event "03" with empty target fields and
        // position 0, whereas row clicks log position + 1, starting at 1.
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                InvokeStartActivityUtils.startActivity(context, EvraTorHotSpotListActivity.class, null, false);
                StatisticsUtil.nationHomeStatistics(context, "03", "", "", 0);
            }
        });

    }

    /**
     * list must be non-null; setPosition changes the beans in place, so the caller's objects keep
     * their index afterward.
     */
    public void setData(final List<NationHotSpotBean> list) {

        for (int i = 0; i < list.size(); i++) {
            list.get(i).setPosition(i);
        }

        vmLayout.datas(list, R.layout.vertical_marquee_item).builder(vmLayout.new OnItemBuilder() {
            @Override
            public void assemble(View v, NationHotSpotBean t) {
                // Fills one inflated row: the title is always set, while the image URI is set only
                // for a non-empty image string.
                SimpleDraweeView simpleDraweeView = (SimpleDraweeView) v.findViewById(R.id.hot_icon);
                TextView textview = (TextView) v.findViewById(R.id.hot_content);
                textview.setText(t.getAdvertTitle());
                if (!TextUtils.isEmpty(t.getAdvertImage()))
                    simpleDraweeView.setImageURI(t.getAdvertImage());
            }
        }).listener(new VerticalMarqueeLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the same list passed to datas, so it maps straight back to the
                // clicked bean.
                NationHotSpotBean bean = list.get(position);

                destinationClickModel.setTargetValue(bean.getTargetValue());
                destinationClickModel.setTargetvalueType(bean.getTargetValueType());
                destinationClickModel.setMerchantId(bean.getMerchantId());
                destinationClickModel.onClick(bean.getTargetType());
                // The logged position is one-based, so the first row is reported as 1.
                StatisticsUtil.nationHomeStatistics(context, "03", destinationClickModel.getTargetType(bean.getTargetType(), bean.getTargetValueType()), bean.getTargetValue(), position + 1);

            }
        }).commit();


        // A single bean or an empty list stays still, since there is nothing to scroll to.
        if (list.size()>1)
        {
            vmLayout.startScroll();
        }
    }

    protected void onDestroy() {
    }
}
