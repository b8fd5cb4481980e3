/*
 * Shows a food article's detail page as one RecyclerView list of mixed rows: info header,
 * comments, nearby recommendations, tips, picture-and-text blocks, coupons and a blank footer.
 * Each row kind has its own delegate, registered with an AdapterDelegatesManager in the
 * constructor. The adapter forwards view-type lookup, holder creation and binding to that manager.
 * Each of those calls passes the list from getList(), so type and bind decisions read the same
 * items.
 */
package com.evrator.baidaitravel.ui.food.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.food.bean.IArticleDetailBean;
import com.evrator.baidaitravel.ui.food.view.ArticleDetailBottomEmptyView;
import com.evrator.baidaitravel.ui.food.view.ArticleDetailCommentView;
import com.evrator.baidaitravel.ui.food.view.ArticleDetailCouponView;
import com.evrator.baidaitravel.ui.food.view.ArticleDetailInfoView;
import com.evrator.baidaitravel.ui.food.view.ArticleDetailPictureAndTextView;
import com.evrator.baidaitravel.ui.food.view.ArticleDetailRecommendView;
import com.evrator.baidaitravel.ui.food.view.ArticleDetailTipView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import java.lang.ref.WeakReference;
import java.util.List;

public class ArticleDetailAdapter extends BaseRecyclerAdapter<IArticleDetailBean> {

    //弱引用，防止内存泄漏
    private WeakReference<Context> mContext;
    /**
     * Holds the registered delegates and decides which delegate owns a position by looking at the
     * item at that position in the list.
     */
    private AdapterDelegatesManager<List<IArticleDetailBean>> delegatesManager;

    /**
     * The context must be a BackBaseActivity, because every delegate receives it cast to that
     * type; only the info view delegate also gets the weak reference itself.
     */
    public ArticleDetailAdapter(Context context) {
        super(context);
        mContext = new WeakReference<>(context);
        delegatesManager = new AdapterDelegatesManager<>();
        //添加美食文章详情首部view的代理
        delegatesManager.addDelegate(new ArticleDetailInfoView((BackBaseActivity) mContext.get(), mContext));
        //添加美食文章详情评论view的代理
        delegatesManager.addDelegate(new ArticleDetailCommentView((BackBaseActivity) mContext.get()));
        //添加美食文章详情周边推荐view的代理
        delegatesManager.addDelegate(new ArticleDetailRecommendView((BackBaseActivity) mContext.get()));
        //添加美食文章详情便民tip的代理
        delegatesManager.addDelegate(new ArticleDetailTipView((BackBaseActivity) mContext.get()));
        //添加美食文章详情图文相间的代理
        delegatesManager.addDelegate(new ArticleDetailPictureAndTextView((BackBaseActivity) mContext.get()));
        //添加美食文章详情优惠券的代理
        delegatesManager.addDelegate(new ArticleDetailCouponView((BackBaseActivity) mContext.get()));
        //添加美食文章详情底部空白view的代理
        delegatesManager.addDelegate(new ArticleDetailBottomEmptyView((BackBaseActivity) mContext.get()));
    }

    @Override
    public int getItemViewType(int position) {
        // The type returned here is what onCreateViewHolder receives later, so both go through the
        // same manager.
        return delegatesManager.getItemViewType(getList(), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(getList(), position, holder);
    }

    @Override
    public int getItemCount() {
        // Rows come only from the list, so an empty list shows nothing.
        return getList().size();
    }

}
