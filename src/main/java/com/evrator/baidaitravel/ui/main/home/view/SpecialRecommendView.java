/*
 * Renders one home-page advert card and, when it is tapped, opens the screen that the advert's
 * type and target select. The constructor inflates destination_food_item into this view, binds the
 * child views and derives the widths available for a card. setData fills in text, badge, price and
 * an image sized by showType, then stores the entity as parentLl's tag. onClick, reached through
 * parentLl's click listener, reads that tag back, may switch the stored city, starts the matching
 * activity or calls YongLeUtils.enterYongle, and logs a banner event, so setData must run before
 * the card can be tapped.
 */
package com.evrator.baidaitravel.ui.main.home.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.activity.fragment.ActArticleActivity;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.food.activity.FoodArticleActivity;
import com.evrator.baidaitravel.ui.main.activity.ModuleListActivity;
import com.evrator.baidaitravel.ui.main.destination.presenter.PriceViewManager;
import com.evrator.baidaitravel.ui.main.home.bean.AdvertListEntity;
import com.evrator.baidaitravel.ui.scenicspot.activity.ScenerysDetailActivity;
import com.evrator.baidaitravel.ui.topic.activity.TopicDetailActivity;
import com.evrator.baidaitravel.ui.travelrecommend.activity.TravelRecommendActivity;
import com.evrator.baidaitravel.ui.travelrecommend.activity.TravelRecommendDetailActivit;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.UmengUtils;
import com.evrator.baidaitravel.utils.YongLeUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class SpecialRecommendView extends RelativeLayout implements View.OnClickListener{
    @BindView(R.id.sdv_img)
    SimpleDraweeView sdvImg;
    @BindView(R.id.special_status_tv)
    TextView specialStatusTv;
    @BindView(R.id.tv_foodName)
    TextView tvFoodName;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.parent_ll)
    LinearLayout parentLl;
    /**
     * Screen width minus this view's own left and right padding, set once in init and used as the
     * image width of a full-width card.
     */
    private int width;
    private int height;

    /**
     * Width of one of two side-by-side cards, computed in init as (width - 2 * marginTotal) / 2.
     */
    private int item_width;
    private int item_height;

    private Typeface mTypeface;
    /**
     * Kept from setData so that a later tap can pass it to YongLeUtils.enterYongle.
     */
    private IBaseView baseView;

    private TextView singleHot;
    private Context mContext;

    private int marginTotal;//归属view的左右间距
    private TextView priceTv;

    public LinearLayout getParentLl() {
        return parentLl;
    }

    public void setParentLl(LinearLayout parentLl) {
        this.parentLl = parentLl;
    }

    public SpecialRecommendView(Context context) {
        this(context, null);
    }

    public SpecialRecommendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecialRecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        init();
    }

    private void init() {
            View v = LayoutInflater.from(getContext()).inflate(R.layout.destination_food_item, this);
            ButterKnife.bind(this, v);
            // singleHot and priceTv have no @BindView, so they are fetched by plain id after
            // binding; the typeface is loaded once per view and reused on every setData.
            singleHot = (TextView) v.findViewById(R.id.tv_hot);
            priceTv = (TextView) v.findViewById(R.id.prices_tv);
            width = DeviceUtils.getScreenWidth(getContext()) - getPaddingRight() - getPaddingLeft();

            marginTotal = DeviceUtils.dip2px(getContext(), 10);
            // For example, with width 1080 and marginTotal 30, item_width = (1080 - 60) / 2 = 510.
            item_width = (width - marginTotal * 2) / 2;
            mTypeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/founder_song.TTF");
            }

    public void setData(AdvertListEntity advertListEntity, int position, IBaseView baseView) {
                // baseView is stored before the card is filled so that onClick can use it later.
                this.baseView = baseView;
        setSingleLineData(advertListEntity, position);
    }

    private void setSingleLineData(AdvertListEntity advertListEntity, int position) {
        tvFoodName.setText(advertListEntity.getAdvertName());
        tvFoodName.setTypeface(mTypeface);
        tvBrief.setText(advertListEntity.getAdvertIntro());

        RelativeLayout.LayoutParams lp ;
            // showType 1 gives a full-width card: with width 1080, height = (int) (1080 /
            // 1.3345865F) = 809, the badge goes to singleHot and a price may show. Any other
            // showType uses the half-width layout in the else branch.
            if (advertListEntity.getShowType()==1){
                height = (int) (width/1.3345865F);
                lp = new RelativeLayout.LayoutParams(width, height);
                singleHot.setVisibility(VISIBLE);
                // Corner 1 shows HOT and corner 2 shows NEW, each followed by a non-breaking
                // space; any other value hides the badge.
                if (1 == advertListEntity.getCorner()) {
                    singleHot.setText("HOT\u00A0");
                } else if (2==advertListEntity.getCorner()) {
                    singleHot.setText("NEW\u00A0");
                }else singleHot.setVisibility(GONE);
                // Each branch sets the visibility of singleHot, specialStatusTv and priceTv, so
                // calling setData again with a different showType leaves no badge or price from
                // the earlier entry.
                specialStatusTv.setVisibility(GONE);
                Double price = Double.valueOf(advertListEntity.getAdvertPrice());
                // The price shows only when it is above zero; a price of 0 or less hides priceTv.
                if (price >0.0) {
                    PriceViewManager.setTextView(priceTv, advertListEntity.getAdvertPrice(), mContext, "元");
                    priceTv.setVisibility(VISIBLE);
                } else{ priceTv.setVisibility(GONE);}
            }else{
                specialStatusTv.setVisibility(VISIBLE);
                // With item_width 510, item_height = (int) (510 / 1.3346614F) = 382.
                item_height = (int) (item_width/1.3346614F);
                lp = new RelativeLayout.LayoutParams(item_width, item_height);
                tvBrief.setLines(2);
                if (1 == advertListEntity.getCorner()) {
                    specialStatusTv.setText("HOT\u00A0");
                } else if (2==advertListEntity.getCorner()) {
                    specialStatusTv.setText("NEW\u00A0");
                }else specialStatusTv.setVisibility(GONE);
                singleHot.setVisibility(GONE);
                priceTv.setVisibility(GONE);
            }
        sdvImg.setLayoutParams(lp);
        // lp.width and lp.height are also passed to loadImg, so the load gets the same size the
        // image view was just given.
        HttpImageUtils.loadImg(sdvImg, advertListEntity.getImgUrl(), getContext(),lp.width,lp.height);
        // onClick gets the entity only from this tag.
        parentLl.setTag(advertListEntity);
    }


    @OnClick(R.id.parent_ll)
    @Override
    public void onClick(View view) {
        AdvertListEntity advertListEntity =(AdvertListEntity)view.getTag();
        Bundle bd = new Bundle();
        // A nonzero cityId makes the advert's city the current one, after first saving the
        // previous current city as the home city. This runs before the type check, so it applies
        // to every advert type.
        if(advertListEntity.getCityId() != 0){
            SharedPreferenceHelper.setHomeCityId(SharedPreferenceHelper.getCityId());
                    SharedPreferenceHelper.setCityId(advertListEntity.getCityId());
        }
        if(advertListEntity.getAdvertType()==1){//1.文章
            // Switching on a null productType throws NullPointerException, and a type that matches
            // no case opens nothing but is still logged below. The cases that use Integer.parseInt
            // need a numeric target, or NumberFormatException leaves onClick.
            switch (advertListEntity.getProductType()){
                case "scenicSpot"://景点
                    bd.putInt("Bundle_key_1", Integer.parseInt(advertListEntity.getTarget()));
                    bd.putString("Bundle_key_2", advertListEntity.getProductType());
                    InvokeStartActivityUtils.startActivity(getContext(), ScenerysDetailActivity.class, bd, false);
                    break;
                case "shop"://购物
                case "hotel"://酒店
                case "dish"://美食
                    bd.putInt("Bundle_key_1", Integer.parseInt(advertListEntity.getTarget()));
                    bd.putString("Bundle_key_2", advertListEntity.getProductType());
                    InvokeStartActivityUtils.startActivity(getContext(), FoodArticleActivity.class, bd, false);
                    break;
                case "play"://耍 -- 跳永乐;
                    YongLeUtils.enterYongle(mContext,advertListEntity.getCityName(),baseView);
                    break;
                case "activity":
                    bd.putInt("Bundle_key_1", Integer.parseInt(advertListEntity.getTarget()));
                    InvokeStartActivityUtils.startActivity(getContext(), ActArticleActivity.class, bd, false);
                    break;
                case "travelLine":
                    // Here the target goes under Bundle_key_1 as a String, while other cases put
                    // an int under the same key, so each receiving activity must read it with the
                    // matching type.
                    bd.putString("Bundle_key_1", String.valueOf(advertListEntity.getTarget()));
                    InvokeStartActivityUtils.startActivity(mContext, TravelRecommendDetailActivit.class, bd, false);
                    break;
            }
            // target is logged as an int when it is numeric. Otherwise, as for "play", the
            // advertId is logged instead.
            int bannerId;
            try {
                // For example, target "42" logs 42, while a target that is not a number logs the
                // advert id.
                bannerId = Integer.parseInt(advertListEntity.getTarget());
            } catch (NumberFormatException e) {
                bannerId = advertListEntity.getAdvertId();
            }
            UmengUtils.onBanner(getContext(),"文章详情:"+advertListEntity.getAdvertName(),bannerId,"APP首页",advertListEntity.getProductType());
        }else if (advertListEntity.getAdvertType()==2){//2.专题
            // Topic adverts need a numeric target, which is passed on as an int id.
            bd.putInt("Bundle_key_1", Integer.parseInt(advertListEntity.getTarget()));
            InvokeStartActivityUtils.startActivity(getContext(), TopicDetailActivity.class, bd, false);
            UmengUtils.onBanner(getContext(),"专题详情:"+advertListEntity.getAdvertName(),
                    advertListEntity.getAdvertId(),"APP首页","专题详情");
        }else if (advertListEntity.getAdvertType()==4){//4.外链网址
            // The target is passed to the web activity unchanged as a String, and the log label
            // includes the advert's intro text.
            bd.putString("Bundle_key_1", advertListEntity.getTarget());
            InvokeStartActivityUtils.startActivity(getContext(), BadiDaiWebActivity.class, bd, false);
            UmengUtils.onBanner(getContext(),"外部链接:"+advertListEntity.getAdvertName(),
                    advertListEntity.getAdvertId(),"APP首页","外部链接："+advertListEntity.getAdvertIntro());
        }else if (advertListEntity.getAdvertType()==3){//3.文章列表
            // For article lists the target picks the screen: "travelLine" opens the recommendation
            // list with the advert's cityId under Bundle_key_3, "play" goes to YongLeUtils, and
            // any other value is passed as a String to ModuleListActivity. One log call after the
            // branches covers all three.
            if("travelLine".equals(advertListEntity.getTarget())){
                bd.putInt("Bundle_key_3",advertListEntity.getCityId());
                // 旅游推荐,传值cityId
                InvokeStartActivityUtils.startActivity(getContext(), TravelRecommendActivity.class, bd, false);
            }else if("play".equals(advertListEntity.getTarget())){
                YongLeUtils.enterYongle(mContext,advertListEntity.getCityName(),baseView);
            }else{
                bd.putString("Bundle_key_1", advertListEntity.getTarget());
                InvokeStartActivityUtils.startActivity(getContext(), ModuleListActivity.class, bd, false);
            }
                        UmengUtils.onBanner(getContext(),"文章列表:"+advertListEntity.getAdvertName(),
                                advertListEntity.getAdvertId(),"APP首页","文章列表"+advertListEntity.getProductType());
                        }
    }
}
