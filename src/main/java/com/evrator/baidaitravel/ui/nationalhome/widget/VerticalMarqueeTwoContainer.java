/*
 * Shows hot-spot titles in a vertical marquee with two titles per row, next to an image that opens
 * the full hot-spot list. setData packs the source beans pairwise into new wrapper beans, whose
 * spot-bean lists hold one or two originals. It hands the wrappers and a two-title row layout to
 * the VerticalMarqueeLayout. A row click takes the first bean of that row, loads its targets into
 * the shared NationDestinationClickModel, triggers its onClick and logs a statistics event.
 */
package com.evrator.baidaitravel.ui.nationalhome.widget;

import android.content.Context;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 热点自定义
 */

public class VerticalMarqueeTwoContainer extends LinearLayout
{
    private VerticalMarqueeLayout<NationHotSpotBean> vmLayout;
    private View view;
    private ImageView imageView;
    private Context context;

    /**
     * Shared by all row clicks; each click overwrites its target value, value type and merchant id
     * before calling onClick.
     */
    private NationDestinationClickModel destinationClickModel;

    public VerticalMarqueeTwoContainer(Context context) {
        super(context);
        init(context);
    }

    public VerticalMarqueeTwoContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VerticalMarqueeTwoContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.vertical_marquee_two_container, this);
        imageView = (ImageView) view.findViewById(R.id.bd_hotdetail);
        vmLayout = (VerticalMarqueeLayout) view.findViewById(R.id.vmLayout);
        destinationClickModel = new NationDestinationClickModel(context);



        // Opens the hot-spot list activity and logs event "03" with empty target fields and
        // position 0, unlike row clicks, which log position + 1.
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                InvokeStartActivityUtils.startActivity(context, EvraTorHotSpotListActivity.class, null, false);
                StatisticsUtil.nationHomeStatistics(context, "03", "", "", 0);
            }
        });

    }

    public void setData(final List<NationHotSpotBean> list) {

        // Holds the wrapper rows; for example 5 source beans give rows [0,1], [2,3] and [4], with
        // positions 0, 1 and 2.
        List<NationHotSpotBean> allList = new ArrayList<>();
        NationHotSpotBean hotSpotBean = null;

        // two source items are grouped into each marquee row
        for (int i = 0; i < list.size(); i++) {

            // An even index starts a new wrapper whose position is the row number i / 2; the odd
            // index that follows adds to the same wrapper.
            if (i % 2 == 0) {
                hotSpotBean = new NationHotSpotBean();
                hotSpotBean.setPosition(i / 2);
            }
            if (hotSpotBean == null) continue;
            hotSpotBean.getSpotBeens().add(list.get(i));
            // The wrapper goes into allList when it is created; the odd item added to it afterward
            // still shows, because allList holds the same object.
            if (i % 2 == 0)
                allList.add(hotSpotBean);

        }


        // A final reference so the anonymous click listener can read the rows.
        final List<NationHotSpotBean> finalList = allList;
        vmLayout.datas(allList, R.layout.vertical_marquee_two_item).builder(vmLayout.new OnItemBuilder() {
            @Override
            public void assemble(View v, NationHotSpotBean t) {

                TextView textview = (TextView) v.findViewById(R.id.hot_content_first);
                TextView textview2 = (TextView) v.findViewById(R.id.hot_content_second);

                // A row holds a single bean when the source count is odd; in that case the second
                // text view gets no title here.
                if (t != null && t.getSpotBeens() != null) {

                    if (t.getSpotBeens().size() > 0)
                        textview.setText(t.getSpotBeens().get(0).getAdvertTitle());

                    if (t.getSpotBeens().size() > 1)
                        textview2.setText(t.getSpotBeens().get(1).getAdvertTitle());

                }


            }
        }).listener(new VerticalMarqueeLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes rows in finalList; the bean here is the first source item of
                // that row, which carries the target values.
                NationHotSpotBean bean = finalList.get(position).getSpotBeens().get(0);

                destinationClickModel.setTargetValue(bean.getTargetValue());
                destinationClickModel.setTargetvalueType(bean.getTargetValueType());
                destinationClickModel.setMerchantId(bean.getMerchantId());
                destinationClickModel.onClick(bean.getTargetType());
                // The logged position is the one-based row number, not the index of the source
                // bean.
                StatisticsUtil.nationHomeStatistics(context, "03", destinationClickModel.getTargetType(bean.getTargetType(), bean.getTargetValueType()), bean.getTargetValue(), position + 1);

            }
        }).commit();


        // The check counts source beans rather than rows, so two beans that form a single row
        // still start scrolling.
        if (list.size()>1)
        {
            vmLayout.startScroll();
        }
    }

    protected void onDestroy() {
    }
}
