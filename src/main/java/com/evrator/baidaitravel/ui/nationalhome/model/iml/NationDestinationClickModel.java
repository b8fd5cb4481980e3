/*
 * Turns a tapped destination-page item into a screen launch. Callers fill the public fields
 * through the setters, mainly targetvalueType, targetValue, merchantId and baseView, and then call
 * onClick with a numeric target code. onClick reads those fields at that moment, picks an
 * activity, packs ids taken from targetValue into a Bundle and starts it through
 * InvokeStartActivityUtils with the Context given to the constructor. gotoModuleListActivity is
 * the shared path to the category list screen, and getTargetType reduces a code and type to one
 * label string.
 */
package com.evrator.baidaitravel.ui.nationalhome.model.iml;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.evrator.baidaitravel.ui.activity.fragment.NewActArticleActivity;
import com.evrator.baidaitravel.ui.alltravel.activity.AllTravelListActivity;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.community.activity.CommunityShareDetailActivity;
import com.evrator.baidaitravel.ui.community.mostpraises.MostPraiseEnteredActivity;
import com.evrator.baidaitravel.ui.community.mostpraises.MostPraiseTopicActivity;
import com.evrator.baidaitravel.ui.community.mostpraises.MostPraiseVotingActivity;
import com.evrator.baidaitravel.ui.food.activity.ArticleDetailActivity;
import com.evrator.baidaitravel.ui.food.activity.FoodGoodsDetailActivity;
import com.evrator.baidaitravel.ui.jouer.activity.BusinesDetailActivity;
import com.evrator.baidaitravel.ui.main.activity.ModuleListActivity;
import com.evrator.baidaitravel.ui.main.destination.model.IViewClickModel;
import com.evrator.baidaitravel.ui.mine.acitvity.LongArticleDetailActivity;
import com.evrator.baidaitravel.ui.nationalhome.activity.EvraTorHotSpotDetailActivity;
import com.evrator.baidaitravel.ui.scenicspot.activity.NewScenerysDetailActivityTest;
import com.evrator.baidaitravel.ui.topic.activity.NewTopicDetailActivity;
import com.evrator.baidaitravel.ui.travelline.activity.HuoDongDetailActivity;
import com.evrator.baidaitravel.ui.travelline.activity.TravelLineActivity;
import com.evrator.baidaitravel.ui.travelline.activity.TravelLineDetailActivity;
import com.evrator.baidaitravel.ui.travelrecommend.activity.TravelRecommendActivity;
import com.evrator.baidaitravel.ui.travelrecommend.activity.TravelRecommendDetailActivit;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.YongLeUtils;

public class NationDestinationClickModel implements IViewClickModel {
    /**
     * Id or keyword for the destination: most branches of onClick parse it as an int, case 3 may
     * use it as a category name, and case 4 hands it to the web screen as text.
     */
    public String targetValue;
    /**
     * Context that builds every Intent and starts every activity in onClick; only the constructor
     * assigns it.
     */
    private Context mContext;
    /**
     * Read only by case 5 of onClick, which sends it as Bundle_key_2 to the goods detail screen.
     */
    public String merchantId;
    public int advertId;

    public void setAdvertId(int advertId) {
        this.advertId = advertId;
    }

    public void setAdvertIntro(String advertIntro) {
        this.advertIntro = advertIntro;
    }


    public String advertIntro;

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public String advertName;

    public void setBaseView(IBaseView baseView) {
        this.baseView = baseView;
    }

    /**
     * Passed to YongLeUtils.enterYongle when the type is "play", in both case 1 and case 3.
     */
    public IBaseView baseView;
    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String productType;

    public void setPsId(String psId) {
        this.psId = psId;
    }

    public String psId;

    public void setTarget(String target) {
        this.target = target;
    }

    public String target;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setTargetValue(String targetValue) {
        this.targetValue = targetValue;
    }

    public void setTargetvalueType(String targetvalueType) {
        this.targetvalueType = targetvalueType;
    }

    /**
     * Sub-type keyword that selects the branch inside cases 1 and 3, and is forwarded as
     * Bundle_key_2 by cases 1 and 16 and as Bundle_key_1 by case 5.
     */
    public String targetvalueType;
    public  NationDestinationClickModel(Context mContext){
        this.mContext = mContext;
    }

    public void setmContext(Context mContext) {
    }

    /**
     * Dispatches on the int argument, which is separate from the String field target. A code with
     * no case here, such as 6, 14 or 20, falls out of the switch and nothing starts. Most cases
     * first check that targetValue is non-empty and then convert it with Integer.parseInt or
     * Integer.valueOf, which throw NumberFormatException for text such as "abc".
     */
    @Override
    public void onClick(int target) {
        // One Bundle per click, filled only by the chosen branch; branches that build their own
        // Intent or call gotoModuleListActivity leave it unused.
        Bundle bundle = new Bundle();
        switch (target) {
            case 1:

                // Detail screens, chosen by sub-type. An empty or null targetvalueType, or a value
                // not listed below, launches nothing. targetValue is not checked for emptiness
                // here, so in the branches that parse it an empty value makes parseInt throw
                // NumberFormatException.
                if (!TextUtils.isEmpty(targetvalueType)) {
                    switch (targetvalueType) {
                        case "scenicSpot":
                            // The same article id key serves scenic spots, hotels, dishes, shops,
                            // activities and leisure items; Bundle_key_2 carries the sub-type
                            // alongside it, except in the "activity" branch, which sends only the
                            // id.
                            bundle.putInt("article_diz_articleid", Integer.parseInt(targetValue));
                            bundle.putString("Bundle_key_2", targetvalueType);
                            InvokeStartActivityUtils.startActivity(mContext, NewScenerysDetailActivityTest.class, bundle, false);
                            break;

                        case "hotel":
                        case "dish":
                        case "shop":
                            bundle.putInt("article_diz_articleid", Integer.parseInt(targetValue));
                            bundle.putString("Bundle_key_2", targetvalueType);
                            InvokeStartActivityUtils.startActivity(mContext, ArticleDetailActivity.class, bundle, false);
                            break;
                        case "activity":
                            bundle.putInt("article_diz_articleid", Integer.parseInt(targetValue));
                            InvokeStartActivityUtils.startActivity(mContext, NewActArticleActivity.class, bundle, false);
                            break;
                        case "play":
                            YongLeUtils.enterYongle(mContext, SharedPreferenceHelper.getCityName(), baseView);
                            break;
                        case "leisure":
                            bundle.putInt("article_diz_articleid", Integer.parseInt(targetValue));
                            bundle.putString("Bundle_key_2", targetvalueType);
                            InvokeStartActivityUtils.startActivity(mContext, ArticleDetailActivity.class, bundle, false);
                            break;
                        case "travelLine":
                            // The id stays a String under extra_intent_journey_id; String.valueOf
                            // turns a null targetValue into the text "null" rather than throwing.
                            bundle.putString("extra_intent_journey_id", String.valueOf(targetValue));
                            InvokeStartActivityUtils.startActivity(mContext, TravelRecommendDetailActivit.class, bundle, false);
                            break;
                        case "trip":
                            // "trip" and "tourStudy" build the Intent directly and put targetValue
                            // as a String extra, so no parsing happens and a null value is passed
                            // on as a null extra.
                            Intent newIntent = new Intent(mContext, HuoDongDetailActivity.class);
                            newIntent.putExtra("extra_intent_journey_id", targetValue);
                            mContext.startActivity(newIntent);

                            break;
                        case "tourStudy":
                            Intent intent = new Intent(mContext, TravelLineDetailActivity.class);
                            intent.putExtra("extra_intent_journey_id", targetValue);
                            mContext.startActivity(intent);
                            break;
                    }
                }

                break;

            case 2:
                // Topic code: for example targetValue "42" opens NewTopicDetailActivity with theme
                // id 42.
                if (!TextUtils.isEmpty(targetValue)) {
                    bundle.putInt("topicdetail_activity_themeid_key", Integer.valueOf(targetValue));
                    InvokeStartActivityUtils.startActivity(mContext, NewTopicDetailActivity.class, bundle, false);
                }
                break;
            case 3:
                // List screens. targetvalueType wins, and targetValue is the fallback name when
                // the type is empty. Example: type "" and value "hotel" give operatortype "hotel",
                // which goes to gotoModuleListActivity("hotel"). The guard ensures operatortype is
                // never null or empty when the switch runs.
                if (!TextUtils.isEmpty(targetvalueType) || !TextUtils.isEmpty(targetValue)) {

                    String operatortype = targetvalueType;
                    if (TextUtils.isEmpty(operatortype)) {
                        operatortype = targetValue;
                    }
                    switch (operatortype) {
                        case "trip":
                            // "trip" and "tourStudy" both open TravelLineActivity; they differ
                            // only in that "trip" sends a Bundle holding the "trip" entry, while
                            // "tourStudy" sends none.
                            bundle.putString("trip", "trip");
                            InvokeStartActivityUtils.startActivity(mContext, TravelLineActivity.class, bundle, false);
                            break;
                        case "tourStudy":
                            InvokeStartActivityUtils.startActivity(mContext, TravelLineActivity.class, null, false);
                            break;
                        case "travelLine":
                            InvokeStartActivityUtils.startActivity(mContext, TravelRecommendActivity.class, null, false);
                            break;
                        case "scenicSpot":
                            gotoModuleListActivity("scenicSpot");
                            break;
                        case "play":
                            YongLeUtils.enterYongle(mContext,SharedPreferenceHelper.getCityName(),baseView);
                            break;
                        case "hotel":

                            gotoModuleListActivity("hotel");
                            break;
                        case "dish":

                            gotoModuleListActivity("dish");
                            break;
                        case "shop":

                            gotoModuleListActivity("shop");
                            break;
                        case "activity":
                            gotoModuleListActivity("activity");
                            break;
                        case "hostel":
                            gotoModuleListActivity("hostel");
                            break;
                        // Any other name is passed straight to ModuleListActivity as Bundle_key_1;
                        // unlike gotoModuleListActivity, this path leaves the saved module
                        // latitude and longitude untouched.
                        default:
                            bundle.putString("Bundle_key_1", operatortype);
                            InvokeStartActivityUtils.startActivity(mContext, ModuleListActivity.class, bundle, false);
                            break;

                    }
                }

                break;

            case 4:
                if (!TextUtils.isEmpty(targetValue)) {
                    bundle.putString("Bundle_key_1", targetValue);
                    bundle.putString("Bundle_key_2", "");
                    bundle.putBoolean("isShare", true);
                    // Both substring checks run in order, so a value containing both "oneBookTrip"
                    // and "quanyuly" ends with oneBookTrip = 2, and a value containing neither
                    // sends no oneBookTrip key.
                    if (targetValue.contains("oneBookTrip")) {
                        bundle.putInt("oneBookTrip", 1);
                    }
                    if (targetValue.contains("quanyuly")) {
                        bundle.putInt("oneBookTrip", 2);
                    }
                    InvokeStartActivityUtils.startActivity(mContext, BadiDaiWebActivity.class, bundle, false);
                }

                break;
            case 5:
                if (!TextUtils.isEmpty(targetValue)) {
                    // Bundle_key_5 is 1 only for type "dish"; any other type, including empty or
                    // null, gives 2. targetValue goes under Bundle_key_6 unparsed, so a
                    // non-numeric id does not throw here.
                    if (!TextUtils.isEmpty(targetvalueType) && "dish".equals(targetvalueType)) {
                        //美食
                        bundle.putInt("Bundle_key_5", 1);
                    } else {
                        bundle.putInt("Bundle_key_5", 2);
                    }
                    bundle.putString("Bundle_key_6", targetValue);
                    bundle.putString("Bundle_key_1", targetvalueType);
                    bundle.putString("Bundle_key_2", merchantId);
                    InvokeStartActivityUtils.startActivity(mContext, FoodGoodsDetailActivity.class, bundle, false);

                }
                break;
            case 9:

                if (!TextUtils.isEmpty(targetValue)) {
                    // Cases 9 and 7 open the same share-detail screen with the parsed id as
                    // briefId; they differ only in commentType, 4 here and 1 in case 7.
                    bundle.putInt("commentType", 4);
                    bundle.putInt("briefId", Integer.parseInt(targetValue));
                    InvokeStartActivityUtils.startActivity(mContext, CommunityShareDetailActivity.class, bundle, false);
                }
                break;
            case 13:
                if (!TextUtils.isEmpty(targetValue)) {
                    bundle.putInt("hotspotId", Integer.parseInt(targetValue));
                    InvokeStartActivityUtils.startActivity(mContext, EvraTorHotSpotDetailActivity.class, bundle, false);

                }
                break;
            case 7:
                if (!TextUtils.isEmpty(targetValue)) {
                    bundle.putInt("commentType", 1);
                    bundle.putInt("briefId", Integer.parseInt(targetValue));
                    InvokeStartActivityUtils.startActivity(mContext, CommunityShareDetailActivity.class, bundle, false);
                }
                break;
            case 8:
                if (!TextUtils.isEmpty(targetValue)) {
                    bundle.putInt("complexId", Integer.parseInt(targetValue));
                    InvokeStartActivityUtils.startActivity(mContext, LongArticleDetailActivity.class, bundle, false);
                }
                break;
            case 10:
                if (!TextUtils.isEmpty(targetValue)) {
                    bundle.putInt("talk_id", Integer.parseInt(targetValue));
                    InvokeStartActivityUtils.startActivity(mContext, MostPraiseTopicActivity.class, bundle, false);
                }
                break;
            case 11:
                //投票home页
                if (!TextUtils.isEmpty(targetValue)) {
                    bundle.putInt("activitys_id", Integer.valueOf(targetValue));
                    InvokeStartActivityUtils.startActivity(mContext, MostPraiseVotingActivity.class, bundle, false);
                }
                break;
            case 12:
                //投票详情页
                if (!TextUtils.isEmpty(targetValue)) {
                    bundle.putInt("activitys_id", Integer.valueOf(targetValue));
                    InvokeStartActivityUtils.startActivity(mContext, MostPraiseEnteredActivity.class, bundle, false);
                }
                break;

            case 16:

                if (!TextUtils.isEmpty(targetValue)) {
                    // The id is parsed to an int under Bundle_key_1, the reverse of case 5, where
                    // Bundle_key_1 holds the type.
                    bundle.putInt("Bundle_key_1", Integer.parseInt(targetValue));
                    bundle.putString("Bundle_key_2", targetvalueType);
                    InvokeStartActivityUtils.startActivity(mContext, BusinesDetailActivity.class, bundle,false);
                }
                break;
            case 21:
                // Uses the Intent that AllTravelListActivity.getIntent builds instead of the
                // Bundle, so no field of this model affects this launch.
                InvokeStartActivityUtils.startActivity(mContext, AllTravelListActivity.getIntent(mContext), false);
                break;
        }
    }

    /**
     * Code 1 returns targetvalueType as given, possibly null; any other code returns its decimal
     * text, e.g. 13 gives "13". Both parameters and the local shadow fields of the same names, so
     * no field is read.
     */
    public String getTargetType(int target, String targetvalueType) {
        String targetValue = "";
        switch (target) {
            case 1:
                targetValue = targetvalueType;
                break;
            default:
                targetValue = String.valueOf(target);
                break;
        }
        return targetValue;
    }

    /**
     * Shared launcher for the category list screen used by case 3: it sets the saved module
     * latitude and longitude to empty strings, then passes the category name as Bundle_key_1.
     */
    private void gotoModuleListActivity(String type) {
        SharedPreferenceHelper.setModuleLatitudeKey("");
        SharedPreferenceHelper.setModuleLongitudeKey("");
        Bundle bundle = new Bundle();
        bundle.putString("Bundle_key_1", type);
        InvokeStartActivityUtils.startActivity(mContext, ModuleListActivity.class, bundle, false);
    }


}
