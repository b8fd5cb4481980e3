package com.evrator.baidaitravel.ui.nationalhome.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHomeItemBean;
import com.evrator.baidaitravel.ui.nationalhome.model.iml.NationDestinationClickModel;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页达人推荐的横向翻页：每页一张条目图片，点击按条目的跳转类型打开。
 */
public class NationRecommendExpertViewPage extends ViewPager {
    private List<NationalHomeItemBean> items = new ArrayList<>();
    private NationDestinationClickModel destinationClickModel;

    public NationRecommendExpertViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        destinationClickModel = new NationDestinationClickModel(context);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final NationalHomeItemBean bean = items.get(position);
                SimpleDraweeView image = new SimpleDraweeView(container.getContext());
                if (bean.getAdvertImage() != null) {
                    image.setImageURI(bean.getAdvertImage());
                }
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        destinationClickModel.setTargetValue(bean.getTargetValue());
                        destinationClickModel.setTargetvalueType(bean.getTargetValueType());
                        destinationClickModel.setMerchantId(bean.getMerchantId());
                        destinationClickModel.onClick(bean.getTargetType());
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setWelfareData(List<NationalHomeItemBean> data) {
        items = data == null ? new ArrayList<NationalHomeItemBean>() : data;
        getAdapter().notifyDataSetChanged();
    }
}
