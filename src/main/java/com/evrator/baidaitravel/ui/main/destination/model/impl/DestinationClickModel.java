/*
 * Routes a click on a home-page item to the matching screen. A caller first fills target,
 * productType and the other fields through the setters, then calls onClick with a type code that
 * picks the branch. Each branch builds a Bundle from those fields and opens an activity through
 * InvokeStartActivityUtils, or enters YongLe for play entries. getTargetType turns a type code and
 * a target into one string key.
 */
package com.evrator.baidaitravel.ui.main.destination.model.impl;

import android.content.Context;
import android.os.Bundle;

import com.evrator.baidaitravel.ui.activity.fragment.NewActArticleActivity;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.food.activity.FoodGoodsDetailActivity;
import com.evrator.baidaitravel.ui.main.activity.ModuleListActivity;
import com.evrator.baidaitravel.ui.main.destination.model.IViewClickModel;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.ui.topic.activity.NewTopicDetailActivity;
import com.evrator.baidaitravel.ui.travelrecommend.activity.TravelRecommendActivity;
import com.evrator.baidaitravel.ui.travelrecommend.activity.TravelRecommendDetailActivit;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.YongLeUtils;

/**
 * 处理首页点击逻辑跳转
 */

public class DestinationClickModel implements IViewClickModel {

    /**
     * Context used to start every activity; set once in the constructor.
     */
    private Context mContext;
    /**
     * Raw target from the server: an id, a keyword or another string, depending on the click type;
     * it is read through getTarget, which strips commas.
     */
    private String target;
    private String productType;
    private String merchantId;
    private String psId;
    private int advertId;
    private String advertIntro;
    private String advertName;
    /**
     * View handed to YongLeUtils.enterYongle in the play branches; it stays null unless
     * setBaseView is called.
     */
    private IBaseView baseView;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getPsId() {
        return psId;
    }

    public void setPsId(String psId) {
        this.psId = psId;
    }

    public int getAdvertId() {
        return advertId;
    }

    public void setAdvertId(int advertId) {
        this.advertId = advertId;
    }

    public String getAdvertIntro() {
        return advertIntro;
    }

    public void setAdvertIntro(String advertIntro) {
        this.advertIntro = advertIntro;
    }

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public IBaseView getBaseView() {
        return baseView;
    }

    public void setBaseView(IBaseView baseView) {
        this.baseView = baseView;
    }

    public DestinationClickModel(Context context) {
        this.mContext = context;
    }

    /**
     * Removes every comma, so "1,234" becomes "1234" before parsing; target must be set first, or
     * replaceAll is called on null.
     */
    public String getTarget() {
        return target.replaceAll(",", "");
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;

    }

    /**
     * Uses only the fields set before the call; an unknown type falls to default and does nothing.
     */
    @Override
    public void onClick(int type) {
        Bundle bundle = new Bundle();
        switch (type) {
            // Type 1 opens a product detail screen chosen by productType, with target as the item
            // id.
            case 1:
                // A missing or unknown productType starts nothing.
                switch (String.valueOf(getProductType())) {
                    case "scenicSpot":
                        // parseInt throws NumberFormatException when the comma-stripped target is
                        // not a whole number, so the id-based product types need numeric targets.
                        bundle.putInt("article_diz_articleid", Integer.parseInt(getTarget()));
                        bundle.putString("Bundle_key_2", getProductType());
                        InvokeStartActivityUtils.startActivity(mContext, NewScenerysDetailActivityTest.class, bundle, false);
                        break;
                    case "hotel":
                    case "dish":
                    case "shop":
                        bundle.putInt("article_diz_articleid", Integer.parseInt(getTarget()));
                        bundle.putString("Bundle_key_2", getProductType());
                        InvokeStartActivityUtils.startActivity(mContext, ArticleDetailActivity.class, bundle, false);
                        break;
                    case "activity":
                        bundle.putInt("article_diz_articleid", Integer.parseInt(getTarget()));
                        InvokeStartActivityUtils.startActivity(mContext, NewActArticleActivity.class, bundle, false);
                        break;
                    case "play":
                        // Play needs no id: it enters YongLe for the stored city name.
                        YongLeUtils.enterYongle(mContext, SharedPreferenceHelper.getCityName(), baseView);
                        break;
                    case "travelLine":
                        // The journey id is passed as a string, so travelLine targets need not be
                        // numeric.
                        bundle.putString("extra_intent_journey_id", "" + getTarget());
                        InvokeStartActivityUtils.startActivity(mContext, TravelRecommendDetailActivit.class, bundle, false);
                        break;
                    case "leisure":
                        bundle.putInt("article_diz_articleid", Integer.parseInt(getTarget()));
                        bundle.putString("Bundle_key_2", getProductType());
                        InvokeStartActivityUtils.startActivity(mContext, ArticleDetailActivity.class, bundle, false);
                        break;
                }
                break;

            // Type 2 opens a topic by a theme id parsed from target, with the same numeric
            // precondition.
            case 2:
                bundle.putInt("topicdetail_activity_themeid_key", Integer.valueOf(getTarget().replaceAll(",", "")));
                InvokeStartActivityUtils.startActivity(mContext, NewTopicDetailActivity.class, bundle, false);
                break;
            // Type 3 treats target as a keyword: travelLine lists routes for the stored city id,
            // play enters YongLe, and any other value goes to the module list as its key.
            case 3:
                if ("travelLine".equals(getTarget())) {
                    bundle.putInt("Bundle_key_3", SharedPreferenceHelper.getCityId());
                    InvokeStartActivityUtils.startActivity(mContext, TravelRecommendActivity.class, bundle, false);
                } else if ("play".equals(getTarget())) {
                    YongLeUtils.enterYongle(mContext, SharedPreferenceHelper.getCityName(), baseView);
                } else {
                    bundle.putString("Bundle_key_1", getTarget());
                    InvokeStartActivityUtils.startActivity(mContext, ModuleListActivity.class, bundle, false);
                }
                break;
            // Type 4 passes target unparsed to the web screen.
            case 4:
                bundle.putString("Bundle_key_1", getTarget());
                InvokeStartActivityUtils.startActivity(mContext, BadiDaiWebActivity.class, bundle, false);
                break;
            // Type 5 opens goods detail in its own Bundle; Bundle_key_5 is 1 for dish and 2 for
            // anything else, including a null productType, so shop gives 2.
            case 5:

                Bundle bundles = new Bundle();
                if (getProductType() != null) {
                    if (getProductType().equals("dish")) {
                        bundles.putInt("Bundle_key_5", 1);
                    } else {
                        bundles.putInt("Bundle_key_5", 2);
                    }
                } else {
                    bundles.putInt("Bundle_key_5", 2);
                }
                bundles.putString("Bundle_key_6", getPsId());
                bundles.putString("Bundle_key_1", getProductType());
                bundles.putString("Bundle_key_2", getMerchantId());
                InvokeStartActivityUtils.startActivity(mContext, FoodGoodsDetailActivity.class, bundles, false);
                break;

            default:
                break;
        }
    }

    /**
     * Builds a key from a click: type 1 returns the target itself and any other type returns its
     * number as text, so (3, "x") gives "3".
     */
    public String getTargetType(int type, String target) {
        switch (type) {
            case 1:
                return target;
            default:
                return "" + type;

        }
    }


}
