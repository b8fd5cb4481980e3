/*
 * Implements the scenic-spot model over REST endpoints resolved against BASE_URL; every request is
 * subscribed on the io scheduler and observed on the Android main thread. loadData is the main
 * path: it fetches one spot's detail and flattens it into an ordered list of display items. That
 * list holds a top item, grouped section items, an optional reading group and a bottom item, all
 * built by the change* helpers from the same response. The favourite calls turn a bare
 * success/failure reply into a ScenicSpotListBean carrying the article id and new favourite state.
 * The other methods pass server responses straight to the caller's subscriber.
 */
package com.evrator.baidaitravel.ui.scenicspot.model.iml;

import android.content.Context;
import android.text.TextUtils;

import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui.base.bean.SimpleBean;
import com.evrator.baidaitravel.ui.main.mine.bean.MineBean;
import com.evrator.baidaitravel.ui.scenicspot.api.ModuleListApi;
import com.evrator.baidaitravel.ui.scenicspot.api.ScenicSpotApi;
import com.evrator.baidaitravel.ui.scenicspot.api.ScenicSpotDizApi;
import com.evrator.baidaitravel.ui.scenicspot.bean.AdvBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ISceneryBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryBottomBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryDizBeanNew;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryTopBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.SceneryTypeFourAll;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListTagsBean;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagCityAreaBean;
import com.evrator.baidaitravel.ui.scenicspot.model.ISceneryDeailModel;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.RestAdapterUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SceneryDetailModelImpl implements ISceneryDeailModel, IApiConfig {

    @Override
    public void loadData(Context context, String key, int productId, String Name, int versionCode, Subscriber<List<ISceneryBean>> subscriber) {

        // The map runs before observeOn, so it runs off the main thread. Any exception thrown
        // inside it reaches the subscriber as onError instead of a list, for example a null
        // getSubData() or sub-list, or a non-numeric articleIsFav in parseInt.
        RestAdapterUtils.getRestAPI(BASE_URL, ScenicSpotDizApi.class, context)
                .getScenicSpotDizDataNew("YOUR_APP_KEY", productId, Name, versionCode)
                .map(new Func1<SceneryDizBeanNew, List<ISceneryBean>>() {
                    @Override
                    public List<ISceneryBean> call(SceneryDizBeanNew sceneryDizBeans) {
                        // A raw List lets the response object, the helper beans and the sub-lists'
                        // elements be added without the compiler checking them against
                        // ISceneryBean. A wrong type would surface only where a consumer casts an
                        // element.
                        List list = new ArrayList<>();
                        // An unsuccessful response yields an empty list, delivered through onNext
                        // like a normal result rather than through onError.
                        if (sceneryDizBeans.isSuccessful()) {
                            SceneryDizBeanNew data = sceneryDizBeans.getData();
                            // The order of adds is the order in which items reach the subscriber:
                            // the raw response first, then the top bean built from it, then each
                            // section group in the fixed sequence below.
                            list.add(data);
                            list.add(changeTopBean(data));
                            //景点简介
                            list.addAll(data.getSubData().getIntro());
                            list.addAll(data.getSubData().getCore());
                            //背景信息
                            list.addAll(data.getSubData().getBackgroundInf());
                            //故事传说
                            list.addAll(data.getSubData().getStory());
                            //名人轶事
                            list.addAll(data.getSubData().getPeople());
                            list.addAll(data.getSubData().getSection());
                            list.addAll(data.getSubData().getDetail());
                            //景区演出
                            list.addAll(data.getSubData().getShowTime());
                            list.addAll(data.getSubData().getUsual());
                            //游览秘籍
                            list.addAll(data.getSubData().getSecret());
                            //景区音频
                            list.addAll(data.getSubData().getAudio());
                            //景区视频
                            list.addAll(data.getSubData().getVideo());
                            //景区名人
                            list.addAll(data.getSubData().getFamous());

                            //景区阅读
                            if (data.getSubData().getReading() != null && data.getSubData().getReading().size() > 0) {
                                // Reading items are added as one grouped entry, and only when that
                                // list is non-empty. An empty articleIsFav counts as 0; otherwise
                                // it is parsed, so "1" gives 1.
                                list.add(changeReadingBean(data, data.getArticleId(),TextUtils.isEmpty(data.getArticleIsFav())?0:Integer.parseInt(data.getArticleIsFav())));
                            }

                            // The bottom bean is always the last item of a successful list.
                            list.add(changeBottomBean(data));
                        }
                        return list;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    //顶部
    private SceneryTopBean changeTopBean(SceneryDizBeanNew response) {
        // Copies the product, article, expert and contact fields of the response onto a new top
        // bean. Video and audio are read from the response's sub-data, the same source that
        // loadData uses for its separate audio and video items.
        SceneryTopBean sceneryTopBean = new SceneryTopBean();
        sceneryTopBean.setProductId(response.getProductId());
        sceneryTopBean.setProductStar(response.getProductStar());
        sceneryTopBean.setProductPrice(response.getProductPrice());
        sceneryTopBean.setProductTags(response.getProductTags());
        sceneryTopBean.setArticleBrief(response.getArticleBrief());
        sceneryTopBean.setArticleTitle(response.getArticleTitle());
        sceneryTopBean.setArticleFavNum(response.getArticleFavNum());
        sceneryTopBean.setExpertIcon(response.getExpertIcon());
        sceneryTopBean.setExpertName(response.getExpertName());
        sceneryTopBean.setSelling(response.getSelling());
        sceneryTopBean.setTblImgs(response.getTblImgs());
        sceneryTopBean.setHeadImg(response.getHeadImg());
        sceneryTopBean.setVideo(response.getSubData().getVideo());
        sceneryTopBean.setAudio(response.getSubData().getAudio());
        sceneryTopBean.setExpertId(response.getExpertId());
        sceneryTopBean.setAddress(response.getAddress());
        sceneryTopBean.setPhone(response.getPhone());
        sceneryTopBean.setOpenDate(response.getOpenDate());
        sceneryTopBean.setProductName(response.getProductName());
        return sceneryTopBean;
    }

    //底部
    private SceneryBottomBean changeBottomBean(SceneryDizBeanNew response) {
        // Builds the bottom bean from the shared product and article fields, plus comments,
        // sub-products, coordinates and the article id, none of which the top bean receives.
        SceneryBottomBean bottomBean = new SceneryBottomBean();
        bottomBean.setProductId(response.getProductId());
        bottomBean.setProductStar(response.getProductStar());
        bottomBean.setProductPrice(response.getProductPrice());
        bottomBean.setProductTags(response.getProductTags());
        bottomBean.setArticleBrief(response.getArticleBrief());
        bottomBean.setArticleTitle(response.getArticleTitle());
        bottomBean.setArticleFavNum(response.getArticleFavNum());
        bottomBean.setAddress(response.getAddress());
        bottomBean.setOpenDate(response.getOpenDate());
        bottomBean.setPhone(response.getPhone());
        bottomBean.setComments(response.getComments());
        bottomBean.setSubProducts(response.getSubProducts());
        bottomBean.setHeadImg(response.getHeadImg());
        bottomBean.setLatitude(response.getLatitude());
        bottomBean.setLongitude(response.getLongitude());
        bottomBean.setArticleId(response.getArticleId());
        return bottomBean;
    }


    //景区阅读
    private SceneryTypeFourAll changeReadingBean(SceneryDizBeanNew response, int articleId, int articleIsFav) {
        // Every reading item is stamped with the article's id and favourite flag. The whole list
        // then goes into one SceneryTypeFourAll, so loadData adds it as a single entry.
        SceneryTypeFourAll sceneryTypeFourAll = new SceneryTypeFourAll();
        // Changes the response's reading items in place.
        for (int i = 0; i < response.getSubData().getReading().size(); i++) {
            response.getSubData().getReading().get(i).setArticleId(articleId);
            response.getSubData().getReading().get(i).setArticleIsFav(articleIsFav);
        }
        sceneryTypeFourAll.setSceneryTypeFourAll(response.getSubData().getReading());
        return sceneryTypeFourAll;
    }

    @Override
    public void loadScenicSpotListData(Context context, int officeId, String keyWords, int pageIndex, String sortCode, String areaId, String cbdId, String TagId, String subwayId, String streetId, String orderBy, Subscriber<ScenicSpotListBean> subscriber) {
        // Arguments are passed by position, not in this method's parameter order: areaId comes
        // before TagId and cbdId, and orderBy comes after the constants. These parameter names
        // also differ from the interface's, so match callers by position. The constants 6 and 10,
        // three nulls and false are the same on every call.
        RestAdapterUtils.getRestAPI(BASE_URL, ModuleListApi.class, context)
                .getArticleList(6, sortCode, officeId, keyWords, areaId, TagId, cbdId, pageIndex, 10, orderBy, null, null, null, subwayId, streetId, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void favArticle(final int articleId, Subscriber<ScenicSpotListBean> subscriber) {
        // Uses the application-wide token from EvraTorApp.mContext, wrapped in String.valueOf, and
        // the getRestAPI overload that takes no Context.
        RestAdapterUtils.getRestAPI(BASE_URL, ScenicSpotApi.class)
                .favArticle(String.valueOf(EvraTorApp.mContext.getToken()), articleId)
                .subscribeOn(Schedulers.io())
                .map(new Func1<SimpleBean, ScenicSpotListBean>() {
                    @Override
                    public ScenicSpotListBean call(SimpleBean simpleBean) {
                        LogUtils.LOGE("收藏");
                        ScenicSpotListBean scenicSpotListBean = new ScenicSpotListBean();
                        scenicSpotListBean.setCode(simpleBean.getCode());
                        scenicSpotListBean.setMsg(simpleBean.getMsg());
                        // The article id and a favourite flag of 1 are set only on success. On
                        // failure the result carries just the server's code and message, so
                        // subscribers can tell the outcome from the code.
                        if (simpleBean.isSuccessful()) {
                            scenicSpotListBean.setArticleId(articleId);
                            scenicSpotListBean.setArticleIsFav(1);
                        }

                        return scenicSpotListBean;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void cancelFavArticle(final int articleId, Subscriber<ScenicSpotListBean> subscriber) {
        // Same shape as favArticle, except the token is passed without String.valueOf and success
        // sets the favourite flag to 0.
        RestAdapterUtils.getRestAPI(BASE_URL, ScenicSpotApi.class)
                .cancelArticleFav(EvraTorApp.mContext.getToken(), articleId)
                .subscribeOn(Schedulers.io())
                .map(new Func1<SimpleBean, ScenicSpotListBean>() {
                    @Override
                    public ScenicSpotListBean call(SimpleBean simpleBean) {
                        LogUtils.LOGE("取消收藏");
                        ScenicSpotListBean scenicSpotListBean = new ScenicSpotListBean();
                        scenicSpotListBean.setCode(simpleBean.getCode());
                        scenicSpotListBean.setMsg(simpleBean.getMsg());
                        if (simpleBean.isSuccessful()) {
                            scenicSpotListBean.setArticleId(articleId);
                            scenicSpotListBean.setArticleIsFav(0);
                        }

                        return scenicSpotListBean;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void getTagsBean(int itemId, String sort, Subscriber<ScenicSpotListTagsBean> tagsSubscribe, Subscriber<TagCityAreaBean> tagsCityAreaSubscribe, boolean isTags) {
        // One API instance serves both requests, but they are subscribed independently, so the two
        // subscribers' callbacks may arrive in either order.
        ScenicSpotApi scenicSpotApi = RestAdapterUtils.getRestAPI(BASE_URL, ScenicSpotApi.class);
        // When isTags is false the tag request is skipped and tagsSubscribe is never subscribed,
        // so it gets no callbacks. The city-area request below always runs.
        if (isTags) {
            scenicSpotApi.getScenicTags()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tagsSubscribe);
        }

        scenicSpotApi.getCityAreaTag(itemId, sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tagsCityAreaSubscribe);
    }

    @Override
    public void beenPlace(Context context, String userId, int productId, String productName, Subscriber<MineBean> subscriber) {
        RestAdapterUtils.getRestAPI(BASE_URL, ScenicSpotDizApi.class, context)
                .beenPlace(userId, productId, productName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    @Override
    public void getListAdv(Context context, int officeId, String sort, Subscriber<AdvBean> subscriber) {
        // Fetches the advertisement list for an office id and sort order and passes it to the
        // subscriber unchanged.
        RestAdapterUtils.getRestAPI(BASE_URL, ScenicSpotApi.class, context)
                .getSceneryListAdv(officeId, sort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
