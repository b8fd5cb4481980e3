/*
 * Supplies the blank closing row of the article detail RecyclerView as one adapter delegate.
 * isForViewType claims the positions holding an ArticleDetailBottomEmptyBean, onCreateViewHolder
 * inflates article_detail_bottom_empty_view for them, and binding writes no data into the row.
 */
package com.evrator.baidaitravel.ui.food.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.food.bean.ArticleDetailBottomEmptyBean;
import com.evrator.baidaitravel.ui.food.bean.IArticleDetailBean;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.util.List;

public class ArticleDetailBottomEmptyView implements AdapterDelegate<List<IArticleDetailBean>> {
    private LayoutInflater inflater;
    private ArticleDetailActivity articleDetailActivity;
    private Context mContext;


    /**
     * The Activity passed in must be an ArticleDetailActivity, or the cast below throws a
     * ClassCastException when the delegate is built.
     */
    public ArticleDetailBottomEmptyView(Activity context) {
        inflater = context.getLayoutInflater();
        mContext = context;
        articleDetailActivity = (ArticleDetailActivity) context;
    }

    /**
     * Picks rows by the runtime type of the list item, so placing an ArticleDetailBottomEmptyBean
     * in the list is what adds this row.
     */
    @Override
    public boolean isForViewType(@NonNull List<IArticleDetailBean> items, int position) {
        return items.get(position) instanceof ArticleDetailBottomEmptyBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Inflates with the parent but without attaching (false), which lets RecyclerView add the
        // view itself.
        return new ArticleDetailBottomEmptyHolder(inflater.inflate(R.layout.article_detail_bottom_empty_view, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull List<IArticleDetailBean> items, int position, @NonNull RecyclerView.ViewHolder viewHolder) {
    }

    /**
     * Holds no bound fields, so the ButterKnife.bind call has no views to look up.
     */
    static class ArticleDetailBottomEmptyHolder extends RecyclerView.ViewHolder {

        public ArticleDetailBottomEmptyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
