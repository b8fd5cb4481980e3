package com.evrator.baidaitravel.ui.scenicspot.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity;
import com.evrator.baidaitravel.widget.PhotoDraweeView.MultiTouchViewPager;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 大图浏览: shows pictures full screen, one per page, with "page/count" and the page's caption.
 * Started with the urls as a String[] under Bundle_key_2 and the first page under Bundle_key_3;
 * subclasses read other extras through {@link #readPictures}.
 */
public class BaseViewPagerActivity extends BaseActivity {

    @BindView(R.id.pager)
    MultiTouchViewPager mPager;
    @BindView(R.id.tv_pagerNum)
    TextView MpagerNum;
    @BindView(R.id.tv_intro)
    TextView intro;

    /** The urls and captions to show, filled by readPictures. */
    protected final List<String> urls = new ArrayList<>();
    protected final List<String> intros = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);
        Bundle extras = getIntent().getExtras();
        int index = extras == null ? 0 : readPictures(extras);
        showPictures(mPager, MpagerNum, intro, urls, intros, index);
    }

    /** Fills urls (and captions) from the extras and returns the page to open. */
    protected int readPictures(Bundle extras) {
        String[] pictures = extras.getStringArray("Bundle_key_2");
        if (pictures != null) {
            urls.addAll(Arrays.asList(pictures));
        }
        return extras.getInt("Bundle_key_3", 0);
    }

    /** Pages the pictures in the pager from index, keeping the page number and caption in step. */
    public static void showPictures(ViewPager pager, final TextView pagerNum, final TextView intro,
                                    final List<String> urls, final List<String> intros, int index) {
        pager.setAdapter(new PicturePagerAdapter(urls));
        ViewPager.SimpleOnPageChangeListener listener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pagerNum.setText((position + 1) + "/" + urls.size());
                intro.setText(position < intros.size() ? intros.get(position) : "");
            }
        };
        pager.addOnPageChangeListener(listener);
        int start = Math.max(0, Math.min(index, urls.size() - 1));
        pager.setCurrentItem(start, false);
        if (!urls.isEmpty()) {
            listener.onPageSelected(start);
        }
    }

    /** One full-screen picture per page. */
    static class PicturePagerAdapter extends PagerAdapter {

        private final List<String> urls;

        PicturePagerAdapter(List<String> urls) {
            this.urls = urls;
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            SimpleDraweeView picture = new SimpleDraweeView(container.getContext());
            picture.setImageURI(Uri.parse(urls.get(position)));
            container.addView(picture, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return picture;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
