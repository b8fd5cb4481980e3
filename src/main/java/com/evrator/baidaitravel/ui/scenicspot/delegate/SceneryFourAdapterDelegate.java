/*
 * Renders a SceneryTypeFourAll entry as a header plus a paged strip of images, one page per
 * SceneryTypeFour, with left and right arrows. onBindViewHolder takes the header text from the
 * first entry and installs a PagerAdapter whose pages open ArticleExtensionActivity. It then wires
 * the arrows and a page listener, which share mPosition and storeId with the pages, so article
 * clicks carry the store id of the page last selected.
 */
package com.evrator.baidaitravel.ui.scenicspot.delegate;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.food.activity.ArticleExtensionActivity;
import com.evrator.baidaitravel.ui.scenicspot.bean.ISceneryBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryTypeFour;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryTypeFourAll;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：封装的模块化View
 */

public class SceneryFourAdapterDelegate implements AdapterDelegate<List<ISceneryBean>> {

    LayoutInflater inflater;
    /**
     * Index of the page last selected, reset to 0 on each bind; both arrows step from it.
     */
    private int mPosition;
    private final Context mContext;
    /**
     * These fields belong to the delegate, not the holder, so each bind replaces the list and
     * store id that every pager and listener made by this delegate reads.
     */
    private ArrayList<SceneryTypeFour> sceneryTypeFourAll;
    private int storeId;

    public SceneryFourAdapterDelegate(Activity activity) {
        this.inflater = activity.getLayoutInflater();
        this.mContext = activity;
    }

    @Override
    public boolean isForViewType(@NonNull List<ISceneryBean> items, int position) {
        return items.get(position) instanceof SceneryTypeFourAll;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new AdvertisementViewHolder(inflater.inflate(R.layout.item_scenerys_read_paper_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull List<ISceneryBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        final AdvertisementViewHolder vh = (AdvertisementViewHolder) holder;
        SceneryTypeFourAll bean = (SceneryTypeFourAll) items.get(position);
        // Nothing is bound for a null bean or an empty list, so a reused holder keeps whatever it
        // showed before.
        if (bean != null && bean.getSceneryTypeFourAll().size() > 0) {
            sceneryTypeFourAll = bean.getSceneryTypeFourAll();
            // Header text comes from the first entry only; an empty subhead or title leaves the
            // old text in place.
            if (!TextUtils.isEmpty(sceneryTypeFourAll.get(0).getSubHead())) {
                vh.mItemName.setText(sceneryTypeFourAll.get(0).getSubHead());
            }
            if (!TextUtils.isEmpty(sceneryTypeFourAll.get(0).getTitle())) {
                vh.mItemTitle.setText(sceneryTypeFourAll.get(0).getTitle());
            }
            // A zero store id on the first entry keeps the store id from the previous bind.
            if (sceneryTypeFourAll.get(0).getStoreId() != 0) {
                storeId = sceneryTypeFourAll.get(0).getStoreId();
            }
            // Converts 15 dp to pixels for the gap between pages: at density 2.0 this gives 30 px,
            // and the cast truncates, so density 2.75 gives 41 px.
            vh.mVpReading.setPageMargin((int) (15 * mContext.getResources().getDisplayMetrics().density));
            mPosition = 0;
            vh.mVpReading.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return sceneryTypeFourAll.size();
                }


                @Override
                public boolean isViewFromObject(View arg0, Object arg1) {
                    return arg0 == arg1;
                }

                @Override
                public Object instantiateItem(ViewGroup container, final int position) {
                    // Inflated with the container for layout params but not attached; addView
                    // below attaches it and destroyItem removes it, while isViewFromObject matches
                    // the returned view by identity.
                    SimpleDraweeView child = (SimpleDraweeView) inflater.inflate(R.layout.item_scenerys_read_paper_images, container, false);
                    child.setImageURI(Uri.parse(sceneryTypeFourAll.get(position).getMainImg()));
                    child.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("article_diz_articleid", sceneryTypeFourAll.get(position).getArticleId());
                            bundle.putInt("storeId", storeId);
                            bundle.putInt("Bundle_key_2", 1);
                            // Bundle keeps one value per key, so this string replaces the int put
                            // under the same key on the line above.
                            bundle.putString("Bundle_key_2", "scenicSpot");
                            bundle.putInt("article_fav", sceneryTypeFourAll.get(position).getArticleIsFav());
                            InvokeStartActivityUtils.startActivity(mContext, ArticleExtensionActivity.class, bundle, false);
                        }
                    });
                    try {
                        // -1 is MATCH_PARENT for width and height, so each page fills the pager; a
                        // failed add is only printed and the page is still returned.
                        container.addView(child, -1, -1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return child;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }
            });
            vh.mLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Steps back one page from the last selected index, e.g. from 2 to 1; the
                    // arrow is hidden on page 0.
                    vh.mVpReading.setCurrentItem(mPosition < 0 ? 0 : mPosition - 1, true);
                }
            });
            vh.mRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Steps forward unless already on the last page: with 3 entries, index 1 goes
                    // to 2 and index 2 stays at 2.
                    vh.mVpReading.setCurrentItem(mPosition < sceneryTypeFourAll.size() - 1 ?
                            mPosition + 1 : mPosition, true);
                }
            });
            // The pager starts at page 0, so nothing lies to the left; the right arrow shows only
            // when a second page exists.
            vh.mLeft.setVisibility(View.GONE);
            if (sceneryTypeFourAll.size() == 1) {
                vh.mRight.setVisibility(View.GONE);
            } else {
                vh.mRight.setVisibility(View.VISIBLE);
            }
            vh.mVpReading.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(final int position) {
                    // Unlike the initial bind, a zero store id is taken here as is, and the title
                    // is set even if empty.
                    storeId = sceneryTypeFourAll.get(position).getStoreId();
                    mPosition = position;
                    LogUtils.LOGE("viewpager" + position);
                    vh.mItemTitle.setText(sceneryTypeFourAll.get(position).getTitle());
                    // Arrow visibility follows the selected page: with 3 entries, page 0 hides
                    // left, page 2 hides right, page 1 shows both.
                    if (position == 0) {
                        vh.mLeft.setVisibility(View.GONE);
                    } else {
                        vh.mLeft.setVisibility(View.VISIBLE);
                    }
                    if (position == sceneryTypeFourAll.size() - 1) {
                        vh.mRight.setVisibility(View.GONE);
                    } else {
                        vh.mRight.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    /**
     * Holds the row's views; the constructor binds each annotated field by its id, so the layout
     * must contain all six ids.
     */
    static class AdvertisementViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_logo)
        TextView mItemName;
        @BindView(R.id.scenery_desces_title)
        TextView mItemTitle;
        @BindView(R.id.bt_paly_media)
        Button mMucicButton;
        @BindView(R.id.viewpager_reading)
        ViewPager mVpReading;
        @BindView(R.id.bt_back_left)
        ImageView mLeft;
        @BindView(R.id.bt_back_right)
        ImageView mRight;

        public AdvertisementViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
