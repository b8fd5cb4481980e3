/*
 * Shows a list of MasterInfoBean.MasterArticle items as rows with a title, a brief, a picture and
 * a bracketed type label, and reports row taps to one OnItemListener. onCreateViewHolder inflates
 * each row, and the holder's annotated fields bind its views. onBindViewHolder stores the item
 * itself as the tag of the row view. When the row is tapped, onClick looks that tag up in mItems.
 * The reported position therefore reflects the list at click time, not at bind time.
 */
package com.evrator.baidaitravel.ui.mine.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.mine.bean.MasterInfoBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.ref.WeakReference;

public class MasterArticleAdapter extends BaseRecyclerAdapter<MasterInfoBean.MasterArticle> implements View.OnClickListener {
    /**
     * A weak reference, so the adapter does not keep the context alive. Inflation uses whatever
     * context it still refers to.
     */
    private WeakReference<Context> mContext;
    private OnItemListener listener;
    int deviceWidth;

    public MasterArticleAdapter(Context context) {
        super(context);
        mContext = new WeakReference<>(context);
        deviceWidth = DeviceUtils.getScreenWidth(context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext.get()).inflate(R.layout.item_master_info, parent, false);
        return new MasterAriticleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MasterInfoBean.MasterArticle item = getItem(position);
        if (item == null) return;
        MasterAriticleViewHolder handler = (MasterAriticleViewHolder) holder;
        handler.articleTitle.setText(item.getTitle());
        handler.articleBrief.setText(item.getIntro());
        if (!TextUtils.isEmpty(item.getPicture())) {
            handler.article.setImageURI(Uri.parse(item.getPicture()));
        } else {
            // An empty Uri clears the picture, so a recycled row does not keep the previous item's
            // image.
            handler.article.setImageURI(Uri.EMPTY);
        }
        handler.itemView.setTag(item);
        // A null or unlisted type leaves the label empty.
        selectType(handler, item.getArticleType());
        // The adapter itself listens to every row. The item tag set above is what identifies the
        // row.
        handler.itemView.setOnClickListener(this);
    }


    /**
     * Clears the label first so a recycled row keeps no old type. It then sets a bracketed label
     * for each of the nine known keys; for example "trip" gives "[行程]".
     */
    private void selectType(MasterAriticleViewHolder handler, String msg) {
        handler.articleType.setText("");
        if (msg == null) return;
        switch (msg) {
            case "dish":
                handler.articleType.setText("[美食]");
                break;
            case "trip":
                handler.articleType.setText("[行程]");
                break;
            case "tourStudy":
                handler.articleType.setText("[游学]");
                break;
            case "leisure":
                handler.articleType.setText("[玩乐]");
                break;
            case "shop":
                handler.articleType.setText("[购物]");
                break;
            case "hotel":
                handler.articleType.setText("[住宿]");
                break;
            case "hostel":
                handler.articleType.setText("[民宿]");
                break;
            case "scenicSpot":
                handler.articleType.setText("[景点]");
                break;
            case "activity":
                handler.articleType.setText("[活动]");
                break;
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ll_itemView:
                if (listener != null) {
                    // indexOf matches the stored item with equals. If that item is no longer in
                    // mItems, the position passed on is -1.
                    listener.onItemClick(view, mItems.indexOf(view.getTag()));
                }
                break;
        }
    }

    /**
     * Replaces any earlier listener. While none is set, row taps are ignored.
     */
    public void setOnItemClickListener(OnItemListener listener) {

        this.listener = listener;
    }

    public class MasterAriticleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_itemView)
        View itemView;
        @BindView(R.id.article_title)
        TextView articleTitle;
        @BindView(R.id.iv_article)
        SimpleDraweeView article;
        @BindView(R.id.article_brief)
        TextView articleBrief;
        @BindView(R.id.article_type)
        TextView articleType;
        @BindView(R.id.view01)
        TextView view01;

        public MasterAriticleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the tapped row view and the item's index in mItems.
     */
    public interface OnItemListener {
        void onItemClick(View view, int position);
    }

}
