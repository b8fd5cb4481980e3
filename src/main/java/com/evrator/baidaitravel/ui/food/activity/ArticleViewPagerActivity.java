package com.evrator.baidaitravel.ui.food.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity;
import com.evrator.baidaitravel.ui.food.bean.FoodArticleBean;
import com.evrator.baidaitravel.ui.scenicspot.activity.BaseViewPagerActivity;
import com.evrator.baidaitravel.widget.PhotoDraweeView.MultiTouchViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章大图浏览: the article pictures passed as a list of FoodArticleBean.articleImage under "list".
 */
public class ArticleViewPagerActivity extends BaseActivity {

    @BindView(R.id.pager)
    MultiTouchViewPager mPager;
    @BindView(R.id.tv_pagerNum)
    TextView MpagerNum;
    @BindView(R.id.toolbar_new)
    Toolbar compatToolbar;
    @BindView(R.id.tv_intro)
    TextView intro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);
        List<String> urls = new ArrayList<>();
        List<String> intros = new ArrayList<>();
        Bundle extras = getIntent().getExtras();
        ArrayList<FoodArticleBean.articleImage> list = extras == null ? null : extras.<FoodArticleBean.articleImage>getParcelableArrayList("list");
        if (list != null) {
            for (FoodArticleBean.articleImage image : list) {
                urls.add(image.getUrl());
                intros.add(image.getIntro());
            }
        }
        BaseViewPagerActivity.showPictures(mPager, MpagerNum, intro, urls, intros, 0);
    }
}
