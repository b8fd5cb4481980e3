/*
 * An adapter delegate for list positions holding an ArticleDetailTipBean. Each bind empties the
 * holder's tip container, splits the tips text on newlines and inflates one tips_view row per
 * line. The constructor casts its Activity to ArticleDetailActivity, so another Activity type
 * throws ClassCastException.
 */
package com.evrator.baidaitravel.ui.food.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.food.bean.ArticleDetailTipBean;
import com.evrator.baidaitravel.ui.food.bean.FoodArticleBean;
import com.evrator.baidaitravel.ui.food.bean.IArticleDetailBean;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class ArticleDetailTipView implements AdapterDelegate<List<IArticleDetailBean>> {

    private Context mContext;
    private LayoutInflater inflater;
    private View view;
    private ArticleDetailActivity articleDetailActivity;
    private ArrayList<FoodArticleBean.ScenicAreaComment> foodComments=new ArrayList<>();

    public ArticleDetailTipView(Activity context) {
        inflater = context.getLayoutInflater();
        this.mContext = context;
        articleDetailActivity = (ArticleDetailActivity) context;
    }


    @Override
    public boolean isForViewType(@NonNull List<IArticleDetailBean> items, int position) {
        return items.get(position) instanceof ArticleDetailTipBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ArticleDetailTipsHolder(inflater.inflate(R.layout.article_detail_tip_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull List<IArticleDetailBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ArticleDetailTipsHolder articleDetailTipsHolder = (ArticleDetailTipsHolder) holder;
        ArticleDetailTipBean item = (ArticleDetailTipBean) items.get(position);
        // The container is emptied first because holders are recycled. A null bean or empty tips
        // text therefore leaves it empty rather than showing an earlier item's tips.
        articleDetailTipsHolder.tipContainer.removeAllViews();
        if (item != null && !TextUtils.isEmpty(item.getTips())) {
            // String.split drops trailing empty strings: "a\nb" gives two rows, "a\n" gives one,
            // and "a\n\nb" gives three, with an empty middle row.
            String[] tips = item.getTips().split("\n");
            for (int i = 0; i < tips.length; i++) {
                // Inflating with a null parent ignores the row root's layout_* attributes, so
                // addView gives each row the container's default layout params.
                View view = LayoutInflater.from(mContext).inflate(R.layout.tips_view, null, false);
                TextView tv_tips_content = (TextView) view.findViewById(R.id.tv_tips_content);
                tv_tips_content.setText(tips[i]);
                articleDetailTipsHolder.tipContainer.addView(view);
            }
        }

    }

    static class ArticleDetailTipsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tips_container)
        LinearLayout tipContainer;

        public ArticleDetailTipsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
