/*
 * Adapter delegate that renders the basic-info item of an article detail list. It accepts only
 * ArticleDetailInfoBean items, inflates article_detail_info_view into a ButterKnife-bound holder,
 * and fills in title, rating, price, VIP prices, a short hotel list, address, phone, opening time
 * and expert. It also attaches listeners that open images, map, dialer, expert page, hotel details
 * or the hostel module list. Each bind overwrites the shared fields infoBean and expertId. The
 * listeners read those fields when clicked, so they use the most recently bound item. Phone
 * selection comes back through the ActionSheet callback onItemClicked.
 */
package com.evrator.baidaitravel.ui.food.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.contact.utils.StringUtil;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity.HomeStayBusinessDetailActivity;
import com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.activity.HomeStayGoodsDetailActivity;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.food.activity.ArticleViewPagerActivity;
import com.evrator.baidaitravel.ui.food.bean.ArticleDetailInfoBean;
import com.evrator.baidaitravel.ui.food.bean.FoodArticleBean;
import com.evrator.baidaitravel.ui.food.bean.IArticleDetailBean;
import com.evrator.baidaitravel.ui.main.activity.ModuleListActivity;
import com.evrator.baidaitravel.ui.mine.acitvity.MasterInfosActivity;
import com.evrator.baidaitravel.ui.scenicspot.bean.TblImg;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.widget.ActionSheet;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 美食详情的基本信息页面
 */
public class ArticleDetailInfoView implements AdapterDelegate<List<IArticleDetailBean>>,ActionSheet.IListener {

    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Item from the latest onBindViewHolder call. Click listeners read it at click time, not at
     * bind time.
     */
    private ArticleDetailInfoBean infoBean;
    /**
     * Shared ActionSheet that lists several phone numbers; this delegate registers as its
     * listener, so a choice arrives in onItemClicked.
     */
    private ActionSheet actionSheet;
    /**
     * Expert id of the latest bound item, read by the expert-icon click listener.
     */
    private int expertId;
    /**
     * One builder is reused for every price text; switchPrice clears it before each use.
     */
    private SpannableStringBuilder briefSpan;
    private AbsoluteSizeSpan sizeSpan;
    /**
     * The context is cast to ArticleDetailActivity, so the delegate must be created with that
     * activity or the cast throws ClassCastException.
     */
    public ArticleDetailInfoView(Activity context, WeakReference<Context> mRefContext) {
        this.inflater = context.getLayoutInflater();
        this.mContext = context;
        articleDetailActivity = ((ArticleDetailActivity) mContext);
        actionSheet=ActionSheet.getInstance(mContext);
        actionSheet.setListener(this);
        briefSpan=new SpannableStringBuilder();
        sizeSpan=new AbsoluteSizeSpan(24, true);

    }
    /**
     * Parses the price as a float and chooses the format by whether it has a fractional part. For
     * example, "12.5" gives 12.5 > floor 12, so floatModel is used; "12" gives 12.0 == 12, so
     * intModel is used. Both patterns receive a float argument, so intModel needs a float
     * conversion.
     */
    public void switchPrice(TextView textView,String price,String floatModel,String intModel,int isdish){
        // Clears the text and spans left over from the previous call before the new price is
        // appended.
        briefSpan.clear();
        briefSpan.clearSpans();
        float fPrice=StringUtil.parseFloat(price);
        String s_price="";
        double f=fPrice;
        // The float is widened to double before Math.floor; a negative value such as -1.5 (floor
        // -2) also counts as fractional.
        if(f>Math.floor(f)){
            s_price=String.format(floatModel,fPrice);
        }else{
            s_price=String.format(intModel,fPrice);
        }
        briefSpan.append(s_price);

        textView.setText(briefSpan);
    }
    @Override
    public boolean isForViewType(@NonNull List<IArticleDetailBean> items, int position) {
        // Matches by runtime type, so any other IArticleDetailBean at this position goes to
        // another delegate.
        return items.get(position) instanceof ArticleDetailInfoBean;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passing false for attachToRoot lets the RecyclerView attach the inflated row itself.
        return new ArticleDetailInfoHolder(inflater.inflate(R.layout.article_detail_info_view, parent, false));
    }
    /**
     * The same object as mContext, kept typed as the activity and used for resource strings.
     */
    private ArticleDetailActivity articleDetailActivity;
    private ArrayList<TblImg> tblImgs;
    @Override
    public void onBindViewHolder(@NonNull List<IArticleDetailBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        ArticleDetailInfoHolder infoHolder = (ArticleDetailInfoHolder) holder;
        infoBean = (ArticleDetailInfoBean) items.get(position);
        // A null item returns before anything is set, so a recycled holder keeps its previous
        // content.
        if (infoBean == null){
            return;
        }
        /**
         * 判断返回的集合是否为0
         */
        tblImgs = infoBean.getTblImgs();
        expertId = infoBean.getExpertId();
        // Only the first article image is loaded, and only if it and its URL are non-empty.
        if (null != infoBean.getArticleImageUrls() && !infoBean.getArticleImageUrls().isEmpty()) {
            if (null != infoBean.getArticleImageUrls().get(0) && !TextUtils.isEmpty(infoBean.getArticleImageUrls().get(0).getUrl())) {
                HttpImageUtils.loadImg(infoHolder.articleLogoView,infoBean.getArticleImageUrls().get(0).getUrl(),mContext);
            }
        }
        // An empty favourite count shows as "0" followed by the collect suffix.
        if (!TextUtils.isEmpty(infoBean.getArticleFavNum())) {
            String count = infoBean.getArticleFavNum();
            infoHolder.collectView.setText(count + articleDetailActivity.getResources().getString(R.string.person_collect));

        } else {
            String count = "0";
            infoHolder.collectView.setText(count + articleDetailActivity.getResources().getString(R.string.person_collect));

        }
        // The star count is the length of the product-star string, so a four-character string
        // gives a rating of 4.0 and null gives 0.
        float rating = infoBean.getProductStar() != null ? infoBean.getProductStar().length() : 0.0f;
        infoHolder.ratingBarView.setRating(rating);
        infoHolder.shopNameView.setText(infoBean.getProductName());
        infoHolder.foodShop.setText(infoBean.getArticleTitle());
        // The asset font is created again on every bind.
        Typeface minTypeFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/founder_song.TTF");
        infoHolder.foodShop.setTypeface(minTypeFace);
        String productType = infoBean.getProductType();
        // "shop" items hide the top price. Every other type shows it, either as the no-quotation
        // text or as a formatted price.
        if ("shop".equals(productType)) {
            infoHolder.sceneryPrice.setVisibility(View.GONE);
        } else {
            infoHolder.sceneryPrice.setVisibility(View.VISIBLE);
            // Only an empty string, "0" and "0.0" count as no price; "0.00" would still be parsed
            // and formatted, giving 0.
            if (TextUtils.isEmpty(infoBean.getProductPrice()) || "0".equals(infoBean.getProductPrice()) || "0.0".equals(infoBean.getProductPrice())) {
                //无价格
                infoHolder.sceneryPrice.setText(mContext.getResources().getString(R.string.no_quotation));

            } else {
                // "dish" items use the bd price patterns. Any type with isHostel == 0 shows the
                // product price; any other value shows the hostel minimum price.
                if("dish".equals(productType)){
                    switchPrice(infoHolder.sceneryPrice,infoBean.getIsHostel()==0 ? infoBean.getProductPrice() : infoBean.getHostelMinPrice(),articleDetailActivity.getResources().getString(R.string.bdfloat_price_string),articleDetailActivity.getResources().getString(R.string.bdint_price_string),1);
                }else{
                    switchPrice(infoHolder.sceneryPrice,infoBean.getIsHostel()==0 ? infoBean.getProductPrice() : infoBean.getHostelMinPrice(),articleDetailActivity.getResources().getString(R.string.float_price_string),articleDetailActivity.getResources().getString(R.string.int_price_string),0);

                }
            }
        }
        // Only isHostel == 1 shows the four VIP views; any other value hides all of them.
        if(infoBean.getIsHostel()==1){
            infoHolder.hotelVipTV.setVisibility(View.VISIBLE);
            infoHolder.joinVipTV.setVisibility(View.VISIBLE);
            infoHolder.joinVipBtGap.setVisibility(View.VISIBLE);
            infoHolder.joinVipTitel.setVisibility(View.VISIBLE);
            // With no VIP price, the title is hidden but the join icon and gap text stay visible.
            if (TextUtils.isEmpty(infoBean.getHostelVIPPrice()) || "0".equals(infoBean.getHostelVIPPrice()) || "0.0".equals(infoBean.getHostelVIPPrice())) {
                //无价格
                infoHolder.hotelVipTV.setText("暂无报价");
                infoHolder.joinVipTitel.setVisibility(View.GONE);

            } else {
                switchPrice(infoHolder.hotelVipTV,infoBean.getHostelVIPPrice(),articleDetailActivity.getResources().getString(R.string.float_price_string),articleDetailActivity.getResources().getString(R.string.int_price_string),0);
            }
        }else{
            infoHolder.hotelVipTV.setVisibility(View.GONE);
            infoHolder.joinVipTV.setVisibility(View.GONE);
            infoHolder.joinVipBtGap.setVisibility(View.GONE);
            infoHolder.joinVipTitel.setVisibility(View.GONE);
        }

        // addCommentView renders at most three hotels, so the "more" row appears only from four
        // entries on. For example, 3 entries hide it and 4 show it.
        if(infoBean != null && infoBean.getFetureHotelDetials() != null && infoBean.getFetureHotelDetials().size() > 0) {
            infoHolder.hotelnfo.setVisibility(View.VISIBLE);
            addCommentView(infoHolder.hotelContainer, infoBean.getFetureHotelDetials());
            if(infoBean.getFetureHotelDetials().size() < 4){
                infoHolder.hotel_more_container.setVisibility(View.GONE);
            }else{
                infoHolder.hotel_more_container.setVisibility(View.VISIBLE);
            }
        } else{
            infoHolder.hotelnfo.setVisibility(View.GONE);
        }

        //隐藏一句话点评tv
        if(!TextUtils.isEmpty(infoBean.getArticleBrief())){
            infoHolder.mOneword.setVisibility(View.VISIBLE);
            infoHolder.mOneword.setText(infoBean.getArticleBrief());
        }else{
            infoHolder.mOneword.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(infoBean.getAddress())) {
            String address = infoBean.getAddress();
            infoHolder.sceneryAddress.setText(address);
            infoHolder.sceneryAddressContainer.setVisibility(View.VISIBLE);
        } else {
            infoHolder.sceneryAddressContainer.setVisibility(View.GONE);
        }
        // A phone equal to "暂无" is treated as missing. Only the first ';'-separated number is
        // shown.
        if (!TextUtils.isEmpty(infoBean.getPhone())&&!"暂无".equals(infoBean.getPhone())) {
            String[] phone = infoBean.getPhone().split(";");
            // Splitting a string of only separators, such as ";", drops the trailing empty strings
            // and gives length 0, so the container is hidden.
            if (phone.length > 0) {
                infoHolder.sceneryPhoneContainer.setVisibility(View.VISIBLE);
                infoHolder.sceneryPhone.setText(phone[0]);
            } else {
                infoHolder.sceneryPhoneContainer.setVisibility(View.GONE);
            }
        } else {
            infoHolder.sceneryPhoneContainer.setVisibility(View.GONE);
        }

        // When the product type is empty, the open-time container keeps whatever visibility a
        // previous bind gave this recycled holder.
        if (!TextUtils.isEmpty(infoBean.getProductType())) {
            String type = infoBean.getProductType();
            switch (type) {
                case "leisure":
                    //玩乐不显示开放时间
                    infoHolder.sceneryOpenTimeContainer.setVisibility(View.GONE);
                    break;
                default:
                    if (!TextUtils.isEmpty(infoBean.getOpenDate())) {
                        String data = infoBean.getOpenDate();
                        infoHolder.sceneryOpenTime.setText(data);
                        infoHolder.sceneryOpenTimeContainer.setVisibility(View.VISIBLE);
                    } else {
                        infoHolder.sceneryOpenTimeContainer.setVisibility(View.GONE);
                    }
                    break;
            }
        }

        infoHolder.masterImage.setVisibility(View.VISIBLE);
        // An empty icon URL sets Uri.EMPTY instead of parsing an empty string.
        if(TextUtils.isEmpty(infoBean.getExpertIcon())){
            infoHolder.masterImage.setImageURI(Uri.EMPTY);
        }else{
            infoHolder.masterImage.setImageURI(Uri.parse(infoBean.getExpertIcon()));
        }

        infoHolder.masterName.setText(infoBean.getExpertName());
        ArrayList<FoodArticleBean.articleImage> articleImageUrls = infoBean.getArticleImageUrls();
        // The image list travels in the view's tag, and the click handler reads it back from v.
        infoHolder.articleLogoContainer.setTag(articleImageUrls);
        //跳大图页面
        infoHolder.articleLogoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                ArrayList imageList = (ArrayList) v.getTag();
                bundle.putParcelableArrayList("list", imageList);
                InvokeStartActivityUtils.startActivity(mContext, ArticleViewPagerActivity.class, bundle, false);
            }
        });
        //跳转到地图框架 来源类型
        infoHolder.sceneryAddressContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                //PID,来源Type，类型
                bundle.putString("Bundle_key_1",infoBean.getProductId()+"");
                bundle.putString("Bundle_key_2","17");
                bundle.putString("Bundle_key_3",infoBean.getProductType());
                InvokeStartActivityUtils.startActivityForMap(mContext, bundle, false);
            }
        });
        //拨打电话，多个号码时弹出选择
        infoHolder.sceneryPhoneContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click path compares against the zan_no string resource, while the bind path
                // compares against a literal.
                if (!TextUtils.isEmpty(infoBean.getPhone()) &&
                        !mContext.getResources().getString(R.string.zan_no).equals(infoBean.getPhone())) {
                    String[] phoneArray = infoBean.getPhone().split(";");
                    // More than one number opens the action sheet, and the selection is dialed
                    // through onItemClicked. A single number dials the full phone string.
                    if (phoneArray.length > 1) {
                        actionSheet.setItems(phoneArray);
                        actionSheet.show();
                    } else {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                                .parse("tel:" + infoBean.getPhone()));
                        mContext.startActivity(intent);
                    }
                }
            }
        });
        infoHolder.masterImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // expertId is read when clicked, so it belongs to the latest bound item.
                bundle.putInt("Bundle_key_1",expertId);
                InvokeStartActivityUtils.startActivity(mContext, MasterInfosActivity.class, bundle, false);
            }
        });
        infoHolder.hotelMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the business detail for the current item's product id and type.
                InvokeStartActivityUtils.startActivity(mContext, HomeStayBusinessDetailActivity.getIntent(mContext,infoBean.getProductId(),infoBean.getProductType()), false);

            }
        });

        infoHolder.joinVipTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空定位信息
                SharedPreferenceHelper.setModuleLatitudeKey("");
                SharedPreferenceHelper.setModuleLongitudeKey("");
                Bundle bundle = new Bundle();
                bundle.putString("Bundle_key_1","hostel");
                bundle.putString("Bundle_key_2","4");
                InvokeStartActivityUtils.startActivity(mContext, ModuleListActivity.class, bundle, false);

            }
        });


    }

    /**
     * ActionSheet callback: shows a toast, then opens the dialer with the chosen number; position
     * is not used.
     */
    @Override
    public void onItemClicked(int position, String phone) {
        ToastUtil.showNormalLongToast(mContext.getResources().getString(R.string.dial_telephone));
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + phone));
        mContext.startActivity(intent);
    }


    /**
     * Each field gets its view through ButterKnife.bind in the constructor, done by the generated
     * ArticleDetailInfoHolder_ViewBinding.
     */
    static class ArticleDetailInfoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_price_top)
        TextView sceneryPrice;//价格
        @BindView(R.id.tv_shop)
        TextView foodShop;
        @BindView(R.id.tv_address)
        TextView sceneryAddress;
        @BindView(R.id.tv_phone)
        TextView sceneryPhone;
        @BindView(R.id.tv_time)
        TextView sceneryOpenTime;
        @BindView(R.id.article_logo_container)
        RelativeLayout articleLogoContainer;
        @BindView(R.id.article_logo)
        SimpleDraweeView articleLogoView;
        @BindView(R.id.article_ratingBar_view)
        RatingBar ratingBarView;
        @BindView(R.id.tv_oneword)
        TextView mOneword; //一句话点评
        @BindView(R.id.shop_name)
        TextView shopNameView;
        @BindView(R.id.master_icon)
        SimpleDraweeView masterImage;
        @BindView(R.id.tv_master_name)
        TextView masterName;
        @BindView(R.id.article_collect_view)
        TextView collectView;
        @BindView(R.id.hotel_info)
        LinearLayout hotelnfo;
        @BindView(R.id.hotel_more_container)
        LinearLayout hotel_more_container;
        @BindView(R.id.hotel_more_btn)
        TextView hotelMoreBtn;
        @BindView(R.id.hotel_container)
        LinearLayout hotelContainer;
        @BindView(R.id.address_container)
        LinearLayout sceneryAddressContainer;
        @BindView(R.id.phone_container)
        LinearLayout sceneryPhoneContainer;
        @BindView(R.id.time_container)
        LinearLayout sceneryOpenTimeContainer;
        @BindView(R.id.tv_price_vip)
        TextView hotelVipTV;
        @BindView(R.id.iv_joinvip)
        ImageView joinVipTV;
        @BindView(R.id.tv_vip_pricegap)
        TextView joinVipBtGap;
        @BindView(R.id.tv_vip)
        TextView joinVipTitel;
        public ArticleDetailInfoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Clears the container and inflates one row per hotel, capped at three. For example, size 5
     * gives 5-3>0, so 3 rows; size 2 gives 2 rows. Prices are set only for rows whose commodity
     * name is non-empty, and each row opens its goods detail when tapped.
     */
    public void addCommentView(LinearLayout trendsContainer, ArrayList<FoodArticleBean.FetureHotelDetial> detail) {
        trendsContainer.removeAllViews();
        // An empty list gives 0 rows and leaves the container empty after removeAllViews.
        int size=detail.size()-3>0?3:detail.size();
        for (int i = 0; i < size; i++) {
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.item_featurehotel_info, null, false);
            RelativeLayout rl_item = (RelativeLayout) contentView.findViewById(R.id.rl_scenery_item);
            TextView tvName = (TextView) contentView.findViewById(R.id.tv_hotel_name);
            tvName.setText(detail.get(i).getCommdityname());
            SimpleDraweeView ivPic = (SimpleDraweeView) contentView.findViewById(R.id.hotel_image_view);
            if(TextUtils.isEmpty(detail.get(i).getHotelImageUrl())){
                ivPic.setImageURI(Uri.EMPTY);
            }else{
                ivPic.setImageURI(Uri.parse(detail.get(i).getHotelImageUrl()));
            }

            TextView tvContent = (TextView) contentView.findViewById(R.id.tv_hotel_comment);
            // An empty detail title leaves the row's inflated default text in place.
            if(!TextUtils.isEmpty(detail.get(i).getDetailTitle())){
                tvContent.setText(detail.get(i).getDetailTitle());
            }
            TextView tvPrice = (TextView) contentView.findViewById(R.id.tv_price_old);
            if (!TextUtils.isEmpty(detail.get(i).getCommdityname())) {
                switchPrice(tvPrice,detail.get(i).getHostelMinPrice(),articleDetailActivity.getResources().getString(R.string.float_price_string),articleDetailActivity.getResources().getString(R.string.int_price_string),0);
            }
            TextView tvVipPrice = (TextView) contentView.findViewById(R.id.tv_price_new);
            if (!TextUtils.isEmpty(detail.get(i).getCommdityname())) {
                switchPrice(tvVipPrice,detail.get(i).getHostelVIPPrice(),articleDetailActivity.getResources().getString(R.string.float_price_string),articleDetailActivity.getResources().getString(R.string.int_price_string),0);
            }
            TextView tvVip = (TextView) contentView.findViewById(R.id.tv_hotel_detial);

            tvVip.setText("VIP价");

            // The psid is captured per row in a final local, so each row's listener opens its own
            // goods detail.
            final String commentId = detail.get(i).getPsid();
            trendsContainer.addView(contentView);
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Bundle bundle = new Bundle();
                    // infoBean is read at click time, so the product id and type come from the
                    // latest bound item.
                    InvokeStartActivityUtils.startActivity(mContext, HomeStayGoodsDetailActivity.getIntent(mContext, commentId,  infoBean.getProductId() + "",infoBean.getProductType()), false);

                }
            });
        }

    }
}
