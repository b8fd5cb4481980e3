package com.evrator.baidaitravel.utils.galleryphotos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.evrator.baidaitravel.ui.alltravel.activity.bean.AllTravelDetailImageBean;
import com.evrator.baidaitravel.ui.alltravel.activity.bean.AllTravelDetailImageListBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 大图浏览: pages through a list of pictures full screen, starting at the tapped one; a tap closes it.
 */
public class ZoomableActivity extends Activity {

    public static Intent getIntent(Context context, AllTravelDetailImageListBean bean, int index) {
        Intent intent = new Intent(context, ZoomableActivity.class);
        intent.putExtra("images", bean);
        intent.putExtra("index", index);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AllTravelDetailImageListBean bean = getIntent().getParcelableExtra("images");
        final List<AllTravelDetailImageBean> images = bean.getImgList();
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                SimpleDraweeView image = new SimpleDraweeView(ZoomableActivity.this);
                image.setImageURI(images.get(position).getImg());
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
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
        setContentView(pager);
        pager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }
}
