/*
 * Binds NearRecommendBean items to item_detail_near rows: a star rating, title, image, distance,
 * brief text and a bracketed type label. Each row view stores its holder as its tag, and the
 * holder records the position it was last bound to. The adapter itself handles row clicks, reads
 * that position back through the tag and forwards it to the registered NearItemClickListener.
 */
package com.evrator.baidaitravel.ui.nearplay.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.nearplay.bean.NearRecommendBean;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Locale;

public class NearRecommendAdapter extends BaseRecyclerAdapter implements View.OnClickListener {
    private NearItemClickListener mItemClickListener;

    public NearRecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View nearView = layoutInflater.inflate(R.layout.item_detail_near,parent,false);
        NearRecommendViewHolder nearHolder = new NearRecommendViewHolder(nearView);
        // One listener, the adapter, serves every row; the holder is stored as the tag so onClick
        // can read the row's current position.
        nearView.setOnClickListener(this);
        nearView.setTag(nearHolder);
        return nearHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows are read from the base adapter's list and cast to NearRecommendBean.
        NearRecommendBean article = (NearRecommendBean) getList().get(position);
        if (holder instanceof NearRecommendViewHolder) {
            NearRecommendViewHolder nearHolder = (NearRecommendViewHolder) holder;
            String productStar = article.getProductStar();
            // The star count is the length of the productStar string, so a five-character string
            // gives five stars; null or empty gives zero.
            int i = productStar != null ? productStar.length() : 0;
            if(productStar != null && i > 0){
                nearHolder.itemModulelistRB.setNumStars(i);
            }else{
                nearHolder.itemModulelistRB.setNumStars(0);
            }
            nearHolder.tvTitleText.setText(article.getProductName());
            if(!TextUtils.isEmpty(article.getUrl())){
                // The image is requested at 105 by 105. With no URL the controller is cleared so a
                // reused row does not keep the previous item's picture.
                HttpImageUtils.loadImg(nearHolder.sdvPictuer, article.getUrl(), mContext, 105, 105);

            }else{
                nearHolder.sdvPictuer.setController(null);
            }
            // getDistance() is divided by 1000 and shown with one decimal and "km"; the default
            // locale decides the decimal separator.
            nearHolder.tvRange.setText(String.format(Locale.getDefault(), "%.1fkm", article.getDistance() / 1000));
            nearHolder.tvDescribe.setText(article.getBrief());
            // Set again on every bind because holders are reused across positions.
            nearHolder.position = position;
            // Only the five known product types set a label; any other type clears the label text.
            switch (article.getProductType()){
                case "scenicSpot":
                    nearHolder.label.setText("[景点]");
                    break;
                case "dish":
                    nearHolder.label.setText("[美食]");
                    break;
                case "hotel":
                    nearHolder.label.setText("[酒店]");
                    break;
                case "leisure":
                    nearHolder.label.setText("[娱乐]");
                    break;
                case "shop":
                    nearHolder.label.setText("[购物]");
                    break;
                default:
                    nearHolder.label.setText("");
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(v, ((NearRecommendViewHolder) v.getTag()).position);
        }
    }


    public void setOnItemClickListener(NearItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Looks up each row's child views once, when the row is created.
     */
    class NearRecommendViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView sdvPictuer;
        TextView tvTitleText;
        RatingBar itemModulelistRB;
        TextView tvRange;
        TextView tvDescribe;
        TextView label;
        /**
         * Last adapter position bound to this row, read by onClick.
         */
        int position;

        public NearRecommendViewHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.label);
            sdvPictuer = (SimpleDraweeView) itemView.findViewById(R.id.sdv_pictuer);
            tvTitleText = (TextView) itemView.findViewById(R.id.tv_title_text);
            itemModulelistRB = (RatingBar) itemView.findViewById(R.id.item_modulelist_RB);
            tvRange = (TextView) itemView.findViewById(R.id.tv_range);
            tvDescribe = (TextView) itemView.findViewById(R.id.tv_describe);
        }
    }

    /**
     * Implemented by NearPlayActivity to open the detail screen for the clicked row.
     */
    public interface NearItemClickListener {
        void onItemClick(View view, int position);
    }

}
