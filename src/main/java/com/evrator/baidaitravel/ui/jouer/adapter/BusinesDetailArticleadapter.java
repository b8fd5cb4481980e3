/*
 * ListView adapter that shows RelatedArticle entries: author name and icon, price per person,
 * title, brief, product name, distance and a top image. Tapping the praise count passes the row
 * position to a PraistNumberInterface supplied by the owner. Tapping the author icon opens
 * MasterInfosActivity with the expert id, and tapping the row opens ArticleDetailActivity with the
 * article id. Rows reuse a ViewHolder stored as the row view's tag. The constructor keeps the
 * given list by reference, so changes the owner makes to it appear on the next redraw.
 */
package com.evrator.baidaitravel.ui.jouer.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.jouer.bean.BusinesBean.RelatedArticle;
import com.evrator.baidaitravel.ui.mine.acitvity.MasterInfosActivity;
import com.evrator.baidaitravel.utils.Arith;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class BusinesDetailArticleadapter extends BaseAdapter {

    /**
     * Optional callback. While it is null, taps on the praise count do nothing.
     */
    private PraistNumberInterface mPraistNumberInterface;

    /**
     * Caches a row's child views so that recycled rows skip findViewById.
     */
    class ViewHolder {
        SimpleDraweeView iv_article_headimg, iv_article_userico;
        TextView tv_article_username, tv_article_zannumber, tv_article_price, tv_article_tag, tv_article_desinfo, tv_article_address, tv_article_distancenumber;
        View view_bottom_line;
    }

    private ArrayList<RelatedArticle> listdata;
    private Context mContext;
    /**
     * One builder is reused for every row's price and cleared at the start of each getView, so
     * rows must be built one at a time.
     */
    private SpannableStringBuilder briefSpan;
    private String price;
    /**
     * Two decimals for fractional prices and none for whole ones. The check in getView chooses
     * between the two patterns.
     */
    private String floatPriceString = "%.2f";
    private String intPriceString = "%.0f";
    private LayoutInflater mInflater;


    /**
     * 点赞接口
     */
    public interface PraistNumberInterface {
        void onClickPraise(int position);
    }

    public void setPraistNumberInterface(PraistNumberInterface mPraistNumberInterface) {
        this.mPraistNumberInterface = mPraistNumberInterface;
    }

    public BusinesDetailArticleadapter(ArrayList<RelatedArticle> listdata, Context context) {
        this.listdata = listdata;
        this.mContext = context;
        briefSpan = new SpannableStringBuilder();
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list instead of failing. getItem and getView, however,
        // still read the list directly.
        if (listdata == null) return 0;
        return listdata.size();
    }

    @Override
    public Object getItem(int position) {
        return listdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = mInflater.inflate(R.layout.busines_detail_article_item, null);
            viewHolder.iv_article_headimg = (SimpleDraweeView) view.findViewById(R.id.tv_businesdetail_article_titleimg);
            viewHolder.iv_article_userico = (SimpleDraweeView) view.findViewById(R.id.iv_businesdetail_article_userico);
            viewHolder.tv_article_username = (TextView) view.findViewById(R.id.tv_businesdetail_article_username);
            viewHolder.tv_article_zannumber = (TextView) view.findViewById(R.id.tv_businesdetail_article_praiseflag);
            viewHolder.tv_article_price = (TextView) view.findViewById(R.id.tv_businesdetail_article_goodsprice);
            viewHolder.tv_article_tag = (TextView) view.findViewById(R.id.tv_businesdetail_article_tag);
            viewHolder.tv_article_desinfo = (TextView) view.findViewById(R.id.tv_businesdetail_article_desinfo);
            viewHolder.tv_article_address = (TextView) view.findViewById(R.id.tv_businesdetail_article_address);
            viewHolder.tv_article_distancenumber = (TextView) view.findViewById(R.id.tv_businesdetail_article_distancesnumber);
            viewHolder.view_bottom_line = view.findViewById(R.id.tv_businesdetail_article_bottomline);
            // The holder is stored as the tag so that a recycled convertView can reach its
            // children in the else branch.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final RelatedArticle articleBean = listdata.get(position);
        viewHolder.tv_article_username.setText(articleBean.getExpertName());
        // Removes the text and spans left over from the row built before this one.
        briefSpan.clear();
        briefSpan.clearSpans();
        double _price = articleBean.getProductPrice();
        // A price is fractional when it exceeds its floor. For example, 12.5 gives "12.50" and
        // 12.0 gives "12".
        if (_price > Math.floor(_price)) {
            price = String.format(floatPriceString, _price);
        } else {
            price = String.format(intPriceString, _price);
        }
        briefSpan.append(price);
        // Concatenation turns the builder into a plain String, then appends the per-person unit,
        // for example "12元/人".
        viewHolder.tv_article_price.setText(briefSpan + "元/人");
        viewHolder.tv_article_tag.setText(articleBean.getArticleTitle());
        viewHolder.tv_article_desinfo.setText(articleBean.getArticleBrief());
        viewHolder.tv_article_address.setText(articleBean.getProductName());
        // The raw distance goes through Arith.div with a divisor of 1000.0 and a third argument of
        // 1, and is shown with a " km" suffix.
        viewHolder.tv_article_distancenumber.setText(Arith.div(articleBean.getDistance(), 1000.0, 1) + " km");

        // A null or empty URL sets Uri.EMPTY, so a recycled row does not keep the previous row's
        // image. The same applies to the icon below.
        if (!TextUtils.isEmpty(articleBean.getTopImageUrl())) {
            viewHolder.iv_article_headimg.setImageURI(articleBean.getTopImageUrl());
        } else {
            viewHolder.iv_article_headimg.setImageURI(Uri.EMPTY);
        }
        if (!TextUtils.isEmpty(articleBean.getExpertIcon())) {
            viewHolder.iv_article_userico.setImageURI(articleBean.getExpertIcon());
        } else {
            viewHolder.iv_article_userico.setImageURI(Uri.EMPTY);
        }
        // An isPraise of 0 shows the count unselected, and any other value shows it selected. The
        // count text is the same in both cases.
        if (articleBean.getIsPraise() == 0) {
            viewHolder.tv_article_zannumber.setSelected(false);
            viewHolder.tv_article_zannumber.setText(articleBean.getPraiseCount() + "");
        } else {
            viewHolder.tv_article_zannumber.setSelected(true);
            viewHolder.tv_article_zannumber.setText(articleBean.getPraiseCount() + "");
        }
        // The position is stored on the view and read back in the listener, so the callback gets
        // the row's current position.
        viewHolder.tv_article_zannumber.setTag(position);
        viewHolder.tv_article_zannumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
                if (mPraistNumberInterface != null) {
                    mPraistNumberInterface.onClickPraise(position);
                }
            }
        });
        // Captures this bind's articleBean. The listener is replaced on every bind, so a recycled
        // row opens the expert it now shows.
        viewHolder.iv_article_userico.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("Bundle_key_1", articleBean.getExpertId());
                InvokeStartActivityUtils.startActivity(mContext, MasterInfosActivity.class, bundle, false);
            }
        });
        // The whole-row listener is also replaced on every bind. It is set after the child views
        // have been filled in.
        doOnItemClick(position, view, parent);
        return view;
    }

    public void doOnItemClick(final int position, View item, ViewGroup parent) {

        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the list when the click happens, so if the list changed after the bind,
                // the entry currently at that position is used.
                RelatedArticle articleBean = listdata.get(position);

                Bundle bundle = new Bundle();
                bundle.putInt("article_diz_articleid", articleBean.getArticleId());
                bundle.putString("Bundle_key_2", "dish");
                InvokeStartActivityUtils.startActivity(mContext, ArticleDetailActivity.class, bundle, false);
            }
        });
    }
}
