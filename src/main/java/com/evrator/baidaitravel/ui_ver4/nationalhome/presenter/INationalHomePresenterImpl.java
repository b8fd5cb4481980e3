/*
 * Turns server responses for the national home screen into flat lists of mixed row beans, plus
 * paged and detail results for its list and detail screens. Each public action first shows
 * progress, then hands an RxJava Subscriber to INationalHomeModelImpl. In onNext the subscriber
 * filters, groups, sorts and titles the returned sections, then passes one List<INationalHomeBean>
 * to addData, or a message to showLoadFailMsg. The featured-tab action also posts EventBus events
 * that report which sections have a "more" entry. Callbacks change the response beans in place,
 * for example by reordering lists, inserting items and setting flags.
 */
package com.evrator.baidaitravel.ui_ver4.nationalhome.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.config.IApiConfig;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.BannerItemBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ChargeLessonDetailBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ChargeLessonListBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.DuChengListBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ItemGridForImageAndText2Bean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ItemGridForImageAndTextBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ItemImageAndScrollBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ItemImageAndScrollCountBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ItemImageAndTextBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ItemImageSlowGalleryBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ItemSubTitleBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.ItemTitleBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeBangDanBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeDuChengBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeJingXuanBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeKechengBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.bean.NationalHomeZhiboBean;
import com.evrator.baidaitravel.ui_ver4.nationalhome.model.INationalHomeModelImpl;
import com.evrator.baidaitravel.ui_ver4.nationalhome.view.IChargeLessonDetailActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.nationalhome.view.IChargeLessonListActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.nationalhome.view.IDuChengListActivityViewV41;
import com.evrator.baidaitravel.ui_ver4.nationalhome.view.INationalHomeView;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.NationalHomeMoreClickBean;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscriber;

/**
 * Implements the presenter contract and IApiConfig, whose constants are therefore usable here
 * without qualification. It holds a single home-screen view for the six tab actions, while the
 * collection, lesson-list and lesson-detail actions report to a view passed in with each call.
 */
public class INationalHomePresenterImpl implements INationalHomePresenter, IApiConfig {

    /**
     * Context given at construction. Each data action takes its own Context parameter, which
     * shadows this field inside that method and its anonymous subscriber, so string-resource
     * lookups use the argument.
     */
    private Context context;
    /**
     * Created by the constructor, so each presenter owns its own model instance. Every action
     * delegates its network request to it.
     */
    private INationalHomeModelImpl model;
    /**
     * Receives progress, row lists and failure messages for the featured, course, city, live,
     * ranking and banner actions.
     */
    private INationalHomeView view;

    /**
     * Only stores its arguments and builds the model; no request starts until one of the actions
     * is called.
     */
    public INationalHomePresenterImpl(Context context, INationalHomeView view) {
        this.context = context;
        this.view = view;
        model = new INationalHomeModelImpl();
    }

    /**
     * Loads the featured tab. The response's entrance list drives the layout: each entry's
     * type_mold picks which data section is appended, in entrance order, so the server decides
     * both which sections appear and their order. Sections whose data is null or empty add no rows
     * and post no "more" event.
     */
    @Override
    public void getJingXuanDataAction(final Context context) {
        // Progress is shown before the request. onError hides it, and onNext hides it before
        // inspecting the response.
        view.showProgress();
        model.getJingXuanDataAction(context, new Subscriber<NationalHomeJingXuanBean>() {
            @Override
            public void onCompleted() {
            }

            // Any failure reported by the model ends here. Progress is hidden, the message is
            // logged, a fixed retry prompt is shown, and nothing is added to the view.
            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                LogUtils.LOGE(e.getMessage());
                view.showLoadFailMsg("加载失败，请重试");
            }

            @Override
            public void onNext(NationalHomeJingXuanBean response) {
                view.hideProgress();
                // The data is logged before the success flag is checked.
                LogUtils.LOGE(response.getData().toString());
                if (response.isSuccessful()) {
                    // 重新定义列表
                    List<INationalHomeBean> list = new ArrayList<INationalHomeBean>();
                    // 遍历展示的模块icon(并发出通知)
                    for (NationalHomeJingXuanBean.EntranceBean bean : response.getData().getEntrance()) {
                        // Rows are appended in entrance order, so an entrance type listed twice
                        // appends its section twice. Type 0 adds no rows but posts a "more" event
                        // with type 0 for each such entry, using a fixed fallback label when the
                        // subtitle is empty.
                        switch (bean.getType_mold()) {
                            // 默认入口
                            case 0:
                                // 发送点击更多事件通知
                                EventBus.getDefault().post(new NationalHomeMoreClickBean(
                                        5,
                                        TextUtils.isEmpty(bean.getSub_title())?"示例出行":bean.getSub_title(), 0));
                                break;
                            // 活动
                            case 1:
                                // 是否显示更多按钮
                                boolean isShowMore = false;
                                // 进行中活动数据
                                List<NationalHomeJingXuanBean.UnderwayActivityBean> underwayActivityBeanList = response.getData().getUnderwayActivity();
                                // 加载进行中活动
                                ItemImageSlowGalleryBean headerData = new ItemImageSlowGalleryBean();
                                // The gallery header takes the entrance's title and subtitle plus
                                // the underway list, which may still be null or empty here. Only
                                // one of the two branches below adds it to the list.
                                headerData.setTitle(bean.getTitle());
                                headerData.setSubTitle(bean.getSub_title());
                                headerData.setUnderwayActivityBeanList(underwayActivityBeanList);


                                // 已结束活动数据
                                NationalHomeJingXuanBean.PastActivityBean pastActivityBean = response.getData().getPastActivity();
                                // Past activities count as present when either the single activity
                                // is non-null or the item list is non-empty. In that case the
                                // header is added even with no underway activities, followed by
                                // the past bean. Otherwise the header alone is added, and only
                                // when underway activities exist. Example: underway empty and past
                                // activity set gives two rows; both empty gives no rows and no
                                // event.
                                if (pastActivityBean != null &&
                                        (pastActivityBean.getActivity() != null
                                                || (pastActivityBean.getActivityItem() != null
                                                && pastActivityBean.getActivityItem().size() > 0))) {
                                    // 加载进行中活动数据
                                    list.add(headerData);
                                    // 加载已结束的活动数据
                                    list.add(pastActivityBean);
                                    // Both branches set this flag, so the event below is posted
                                    // exactly when at least the header row was added.
                                    isShowMore = true;
                                } else if (underwayActivityBeanList != null
                                        && underwayActivityBeanList.size() > 0){
                                    // 加载进行中活动
                                    list.add(headerData);
                                    isShowMore = true;
                                }

                                // 展示 部分 发送更多事件
                                if (isShowMore){
                                    // The event carries 5, the subtitle and this entrance's
                                    // type_mold, so listeners can tell sections apart by the third
                                    // value.
                                    EventBus.getDefault().post(new NationalHomeMoreClickBean(5,
                                            bean.getSub_title(), bean.getType_mold()));
                                }
                                break;
                            // 线路
                            case 2:
                                // 线路列表
                                List<NationalHomeJingXuanBean.RouteListBean> routeListBeans = response.getData().getRouteList();
                                // A null or empty route list adds no title, no rows and no event.
                                if (routeListBeans != null && routeListBeans.size() > 0) {

                                    // 将推荐数据放入线路数据中
                                    for (NationalHomeJingXuanBean.RouteListBean routeListBean : routeListBeans) {
                                        // A group with a recommend entry gets it inserted at index
                                        // 0 of its own routes list, so the recommended item
                                        // becomes that group's first route. This changes the
                                        // response bean itself.
                                        if (routeListBean.getRecommend() != null) {
                                            // 如果数据里面的数组是空的，就new一个空的
                                            if (routeListBean.getRoutes() == null) {
                                                // A null routes list is replaced with an empty one
                                                // so the insert has a target. Groups without a
                                                // recommend keep whatever list they had, null
                                                // included.
                                                routeListBean.setRoutes(new ArrayList<>());
                                            }

                                            routeListBean.getRoutes().add(0, routeListBean.getRecommend());
                                        }
                                    }

                                    // 加入标题
                                    ItemTitleBean titleBean = new ItemTitleBean();
                                    titleBean.setTitle(bean.getTitle());
                                    titleBean.setSubTitle(bean.getSub_title());
                                    list.add(titleBean);
                                    // After a single title row, each route group becomes its own
                                    // row.
                                    list.addAll(routeListBeans);
                                    // 发送点击更多事件
                                    EventBus.getDefault().post(new NationalHomeMoreClickBean(5,
                                            bean.getSub_title(), bean.getType_mold()));
                                }
                                break;
                            //直播
                            case 3:
                                // 直播列表
                                List<NationalHomeJingXuanBean.UnderWayLiveBean> underWayLiveBeans = response.getData().getUnderWayLive();
                                // Without live data the whole section is skipped, including its
                                // title and its "more" event.
                                if (underWayLiveBeans == null || underWayLiveBeans.size() <= 0) {
                                    break;
                                }
                                // 正在直播
                                List<NationalHomeJingXuanBean.UnderWayLiveBean> underWayLiveds = new ArrayList<>();
                                //即将直播
                                List<NationalHomeJingXuanBean.UnderWayLiveBean> underWayLivesBeans = new ArrayList<>();
                                //往期回顾
                                List<NationalHomeJingXuanBean.UnderWayLiveBean> underWayPastBeans = new ArrayList<>();

                                // 以开始时间为依据进行直播分类
                                for (NationalHomeJingXuanBean.UnderWayLiveBean underWayLiveBean : underWayLiveBeans) {
                                    // 直播开始时间戳
                                    long start_time = DateUtils.dateToStamp(underWayLiveBean.getStart_time());
                                    // 直播结束时间戳，没有结束时间时为0
                                    long end_time = 0;
                                    // Without an end time, end stays 0. A live that has already
                                    // started then cannot satisfy curr_time < end_time and falls
                                    // through to the past bucket.
                                    if (!TextUtils.isEmpty(underWayLiveBean.getEnd_time())) {
                                        end_time = DateUtils.dateToStamp(underWayLiveBean.getEnd_time());
                                    }
                                    // 当前时间
                                    long curr_time = DateUtils.getCurrTime();
                                    // 准备开始的直播
                                    if (curr_time < start_time) {
                                        // A start still in the future makes the live upcoming,
                                        // whatever its end time.
                                        underWayLivesBeans.add(underWayLiveBean);
                                        continue;
                                    }

                                    // 已经开始的直播
                                    if (curr_time > start_time && curr_time < end_time) {
                                        // Started but not yet ended. Example: start 100, end 200,
                                        // now 150 lands here; now 250 falls through to past.
                                        underWayLiveds.add(underWayLiveBean);
                                        continue;
                                    }

                                    // 已经结束的直播
                                    if (curr_time > end_time) {
                                        // A live whose start equals the current time exactly, with
                                        // its end still ahead, passes none of the three tests and
                                        // goes into no bucket.
                                        underWayPastBeans.add(underWayLiveBean);
                                    }
                                }

                                // 正在直播按开始时间倒序排列
                                sortUnderWayLives(underWayLiveds, true);
                                // 即将直播按开始时间正序排列
                                sortUnderWayLives(underWayLivesBeans, false);
                                //往期回顾按开始时间倒序排列
                                sortUnderWayLives(underWayPastBeans, true);
                                // 直播排序
                                underWayLiveBeans.clear();
                                // 首先放入正在直播
                                underWayLiveBeans.addAll(underWayLiveds);
                                // 再放入即将开始的
                                underWayLiveBeans.addAll(underWayLivesBeans);
                                // 最后放入已结束的直播
                                underWayLiveBeans.addAll(underWayPastBeans);

                                // 加入标题
                                ItemTitleBean titleBean = new ItemTitleBean();
                                // The title row uses the entrance's own title and subtitle, like
                                // the other sections.
                                titleBean.setTitle(bean.getTitle());
                                titleBean.setSubTitle(bean.getSub_title());
                                list.add(titleBean);

                                // 加入直播数据
                                ItemImageAndScrollCountBean itemImageAndScrollCountBean = new ItemImageAndScrollCountBean();
                                // The response list was just cleared and refilled in the order
                                // live now, upcoming, past, so this single row holds every
                                // classified live in display order. Lives that matched no bucket
                                // are no longer in it.
                                itemImageAndScrollCountBean.setUnderWayLiveBeanList(underWayLiveBeans);
                                list.add(itemImageAndScrollCountBean);
                                // 展示 部分 发送更多事件
                                EventBus.getDefault().post(new NationalHomeMoreClickBean(5,
                                        bean.getSub_title(), bean.getType_mold()));
                                // Unlike the boutique section, this section posts a "more" event
                                // after adding its rows.
                                break;
                            // 攻略
                            case 4:
                                // 攻略
                                List<NationalHomeJingXuanBean.CityArticlesBean> strategyBeans = response.getData().getCityArticles();

                                // Null or empty articles skip the title, the row and the event.
                                if (strategyBeans == null || strategyBeans.size() <= 0) {
                                    break;
                                }

                                // 加入标题
                                ItemTitleBean titleStrategeBean = new ItemTitleBean();
                                titleStrategeBean.setTitle(bean.getTitle());
                                titleStrategeBean.setSubTitle(bean.getSub_title());
                                list.add(titleStrategeBean);

                                // 加入带滚动条的攻略数据
                                ItemImageAndScrollBean itemImageAndScrollBean = new ItemImageAndScrollBean();
                                // All articles share one scrolling row rather than taking one row
                                // each.
                                itemImageAndScrollBean.setCityArticlesBeanList(strategyBeans);
                                list.add(itemImageAndScrollBean);

                                // 展示 部分 发送更多事件
                                EventBus.getDefault().post(new NationalHomeMoreClickBean(5,
                                        bean.getSub_title(), bean.getType_mold()));
                                break;
                            // 精品
                            case 5:
                                // 精品
                                List<NationalHomeJingXuanBean.SplendidsBean> splendidsBeans = response.getData().getSplendids();

                                // Null or empty boutique data skips the title and its rows.
                                if (splendidsBeans == null || splendidsBeans.size() <= 0) {
                                    break;
                                }

                                // 加入标题
                                ItemTitleBean packTitleBean = new ItemTitleBean();
                                packTitleBean.setTitle(bean.getTitle());
                                packTitleBean.setSubTitle(bean.getSub_title());
                                list.add(packTitleBean);

                                // Each boutique item becomes its own row, and this section posts
                                // no "more" event.
                                list.addAll(splendidsBeans);
                                break;
                            // Unknown entrance types add nothing.
                            default:
                                break;
                        }
                    }
                    // If every entrance section was empty or skipped, the "no more content"
                    // message is shown instead of passing an empty list.
                    if (list.size() > 0) {
                        view.addData(list);
                    } else
                        view.showLoadFailMsg("暂时没有更多的内容，请看看其他版块吧");
                } else {
                    // An unsuccessful response shows the network string resource, looked up
                    // through the method's context argument.
                    view.showLoadFailMsg(context.getResources().getString(R.string.the_current_network));
                }
            }
        });
    }

    /**
     * Loads the course tab. Each series with at least one route becomes a subtitle row carrying
     * the series name, followed by one row per route. A series with null or empty routes is
     * skipped, title included.
     */
    @Override
    public void getKechengDataAction(final Context context) {
        view.showProgress();
        model.getKeChengDataAction(context, new Subscriber<NationalHomeKechengBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                LogUtils.LOGE(e.getMessage());
                view.showLoadFailMsg("加载失败，请重试");
            }

            @Override
            public void onNext(NationalHomeKechengBean response) {
                // Logs the series count, or a note that data is null, before the success check.
                LogUtils.LOGE(response.getData()!=null?"数据量: " + response.getData().size():"data为null");
                if (response.isSuccessful()) {
                    List<INationalHomeBean> list = new ArrayList<INationalHomeBean>();

                    // A successful response must carry non-null data, because the enhanced for
                    // loop throws NullPointerException on a null list.
                    for (NationalHomeKechengBean kechengBean : response.getData()) {
                        List<NationalHomeKechengBean.RoutesBean> routesBeans = kechengBean.getRoutes();
                        if (routesBeans != null && routesBeans.size() > 0) {
                            // 加入标题
                            ItemSubTitleBean itemSubTitleBean = new ItemSubTitleBean();
                            itemSubTitleBean.setTitle(kechengBean.getSeriesName());
                            list.add(itemSubTitleBean);
                            // Routes are added one at a time through the INationalHomeBean loop
                            // variable, which the compiler accepts only because RoutesBean is
                            // assignable to it.
                            for (INationalHomeBean bean : routesBeans) {
                                list.add(bean);
                            }
                        }
                    }
                    if (list.size() > 0) {
                        view.addData(list);
                    } else
                        view.showLoadFailMsg("暂时没有更多的内容，请看看其他版块吧");

                } else {
                    view.showLoadFailMsg(context.getResources().getString(R.string.the_current_network));
                }
            }
        });
    }

    /**
     * Loads the city-reading tab. City rows come first, then, if there are recommended routes, a
     * title row and one row per route. The two parts are independent, and either may be absent.
     */
    @Override
    public void getDuChengDataAction(final Context context) {
        view.showProgress();
        model.getDuChengDataAction(context, new Subscriber<NationalHomeDuChengBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                LogUtils.LOGE(e.getMessage());
                view.showLoadFailMsg("加载失败，请重试");
            }

            @Override
            public void onNext(NationalHomeDuChengBean response) {
                LogUtils.LOGE(response.getData().toString());
                if (response.isSuccessful()) {
                    List<INationalHomeBean> list = new ArrayList<INationalHomeBean>();
                    // 添加城市列表数据
                    List<NationalHomeDuChengBean.ReaderCitysBean> readerCitysBeans = response.getData().getReaderCitys();
                    // The city rows are added with no title row of their own.
                    if (readerCitysBeans != null && readerCitysBeans.size() > 0) {
                        for (NationalHomeDuChengBean.ReaderCitysBean bean : readerCitysBeans) {
                            list.add(bean);
                        }
                    }

                    // 推荐的线路
                    List<NationalHomeDuChengBean.RecommendRouteBean> recommendRouteBeans = response.getData().getRecommendRoute();
                    if (recommendRouteBeans != null && recommendRouteBeans.size() > 0) {
                        // 加入标题
                        ItemTitleBean titleBean = new ItemTitleBean();
                        // This title and subtitle are fixed text, not values supplied by the
                        // server.
                        titleBean.setTitle("推荐旅行");
                        titleBean.setSubTitle("经典人文线路推荐");
                        list.add(titleBean);
                        for (NationalHomeDuChengBean.RecommendRouteBean bean : recommendRouteBeans) {
                            list.add(bean);
                        }
                    }

                    // The list is never null at this point; only its size decides between addData
                    // and the "no more content" message.
                    if (list != null && list.size() > 0) {
                        view.addData(list);
                    } else
                        view.showLoadFailMsg("暂时没有更多的内容，请看看其他版块吧");

                } else {
                    view.showLoadFailMsg(context.getResources().getString(R.string.the_current_network));
                }
            }
        });
    }

    /**
     * Loads the live tab. Lives are classified into live now, upcoming and past using the same
     * rules as the featured tab's live section, but each bucket becomes its own titled section.
     * Display order is live now, upcoming, featured courses, then past.
     */
    @Override
    public void getZhiBoDataAction(final Context context) {
        view.showProgress();
        model.getZhiBoDataAction(context, new Subscriber<NationalHomeZhiboBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                LogUtils.LOGE(e.getMessage());
                view.showLoadFailMsg("加载失败，请重试");
            }

            @Override
            public void onNext(NationalHomeZhiboBean response) {
                LogUtils.LOGE(response.getData().toString());
                if (response.isSuccessful()) {
                    List<INationalHomeBean> list = new ArrayList<INationalHomeBean>();
                    // 直播
                    List<NationalHomeZhiboBean.LivesBean> livesBeans = response.getData().getLives();

                    // 精彩课程
                    List<NationalHomeZhiboBean.CurriculumBean> curriculumBeans = response.getData().getCurriculum();

                    // 已经开始的直播
                    List<NationalHomeZhiboBean.LivesBean> underWayLiveds = new ArrayList<>();
                    //即将直播
                    List<NationalHomeZhiboBean.LivesBean> underWayLivesBeans = new ArrayList<>();
                    //往期回顾
                    List<NationalHomeZhiboBean.LivesBean> underWayPastBeans = new ArrayList<>();

                    // A null lives list leaves all three buckets empty, while the course section
                    // can still appear.
                    if (livesBeans != null) {
                        // 以开始时间为依据进行直播分类
                        for (NationalHomeZhiboBean.LivesBean LivesBean : livesBeans) {
                            // 直播开始时间戳
                            long start_time = DateUtils.dateToStamp(LivesBean.getStart_time());
                            // 直播结束时间戳，没有结束时间时为0
                            long end_time = 0;
                            // The same end-time rule applies: with no end time, a live that has
                            // started is classified as past.
                            if (!TextUtils.isEmpty(LivesBean.getEnd_time())) {
                                end_time = DateUtils.dateToStamp(LivesBean.getEnd_time());
                            }
                            // 当前时间
                            long curr_time = DateUtils.getCurrTime();
                            // 准备开始的直播
                            if (curr_time < start_time) {
                                underWayLivesBeans.add(LivesBean);
                                continue;
                            }

                            // 已经开始的直播
                            if (curr_time > start_time && curr_time < end_time) {
                                // Example: start 100, end 200, now 150 is live now; with no end
                                // time the same live is past.
                                underWayLiveds.add(LivesBean);
                                continue;
                            }

                            // 已经结束的直播
                            if (curr_time > end_time) {
                                // A start equal to the current time with its end still ahead puts
                                // the live in none of the buckets.
                                underWayPastBeans.add(LivesBean);
                            }
                        }

                        // 正在直播按开始时间倒序排列
                        sortLives(underWayLiveds, true);
                        // 即将直播按开始时间正序排列
                        sortLives(underWayLivesBeans, false);
                        //往期回顾按开始时间倒序排列
                        sortLives(underWayPastBeans, true);
                    }

                    // 展示直播
                    if (underWayLiveds.size() > 0) {
                        // Section titles here use the two-argument constructor with an empty
                        // subtitle.
                        list.add(new ItemTitleBean("正在直播", ""));

                        for (int i = 0; i < underWayLiveds.size(); i++) {
                            if (i == 0) {
                                // Only the first row under each title gets
                                // setHasMarginTop20(false); later rows keep whatever value their
                                // bean already had.
                                underWayLiveds.get(i).setHasMarginTop20(false);
                            }
                            list.add(underWayLiveds.get(i));
                        }
                    }

                    // 即将直播
                    if (underWayLivesBeans.size() > 0) {
                        list.add(new ItemTitleBean("即将直播", ""));

                        for (int i = 0; i < underWayLivesBeans.size(); i++) {
                            if (i == 0) {
                                underWayLivesBeans.get(i).setHasMarginTop20(false);
                            }
                            list.add(underWayLivesBeans.get(i));
                        }
                    }

                    // 展示精彩课程
                    if (curriculumBeans != null && curriculumBeans.size() > 0) {
                        // 加入标题
                        list.add(new ItemTitleBean("精彩课程", ""));

                        for (int i = 0; i < curriculumBeans.size(); i++) {
                            if (i == 0) {
                                curriculumBeans.get(i).setHasMarginTop20(false);
                            }
                            // Every curriculum row is set to the image content type before it is listed.
                            curriculumBeans.get(i).setContentType(ItemImageAndTextBean.IMAGE_TYPE);
                            list.add(curriculumBeans.get(i));
                        }
                    }

                    // 往期回顾
                    if (underWayPastBeans.size() > 0) {
                        // The past section puts its first two lives in separate rows and groups
                        // the rest into one grid row.
                        list.add(new ItemTitleBean("往期回顾", ""));

                        // 第一个直播单独展示
                        underWayPastBeans.get(0).setHasMarginTop20(false);
                        // The first past live gets its own row and is removed from the bucket.
                        // remove(0) shifts the rest down, so the next get(0) is the second live.
                        list.add(underWayPastBeans.get(0));
                        underWayPastBeans.remove(0);

                        // 第二个直播单独展示
                        if (underWayPastBeans.size() > 0) {
                            // The second past live, if any, also gets its own row.
                            list.add(underWayPastBeans.get(0));
                            underWayPastBeans.remove(0);
                        }

                        // 之后的直播以grid形式展示
                        if (underWayPastBeans.size() > 0) {
                            // Past lives from the third onward share one grid row, and the bucket
                            // list itself is handed over after the removals. Example: five past
                            // lives give two single rows plus a grid of three; two past lives give
                            // two rows and no grid.
                            ItemGridForImageAndText2Bean pastItem = new ItemGridForImageAndText2Bean();
                            pastItem.setLivesBean(underWayPastBeans);
                            list.add(pastItem);
                        }
                    }

                    // If all four sections were empty, the "no more content" message is shown.
                    if (list != null && list.size() > 0) {
                        view.addData(list);
                    } else
                        view.showLoadFailMsg("暂时没有更多的内容，请看看其他版块吧");

                } else {
                    view.showLoadFailMsg(context.getResources().getString(R.string.the_current_network));
                }
            }
        });
    }

    /**
     * Loads the ranking tab in this order: unfinished rankings, a TOP title with the overall
     * ranking, the weekly ranking, all other rankings as one grid row, and finally titled
     * recommended routes.
     */
    @Override
    public void getBangDanDataAction(final Context context) {
        view.showProgress();
        model.getBangDanDataAction(context, new Subscriber<NationalHomeBangDanBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                LogUtils.LOGE(e.getMessage());
                view.showLoadFailMsg("加载失败，请重试");
            }

            @Override
            public void onNext(NationalHomeBangDanBean response) {
                LogUtils.LOGE(response.getData().toString());
                if (response.isSuccessful()) {
                    List<INationalHomeBean> list = new ArrayList<INationalHomeBean>();

                    // 未结束的榜单
                    List<NationalHomeBangDanBean.NotFinishBean> notFinishBeanList = response.getData().getNotFinish();
                    if (notFinishBeanList != null && notFinishBeanList.size() > 0) {
                        for (NationalHomeBangDanBean.NotFinishBean bean : notFinishBeanList) {
                            // Unfinished rankings, and the weekly one below, get setHasLine(true)
                            // before they are added. The other ranking beans are added without it.
                            bean.setHasLine(true);
                            list.add(bean);
                        }
                    }

                    // 总榜
                    NationalHomeBangDanBean.FristDatasBean fristDatasBean = response.getData().getFristDatas();
                    // The overall ranking appears when either its main activity is non-null or its
                    // data list is non-empty, and it always comes after a title row.
                    if (fristDatasBean != null &&
                            (fristDatasBean.getFristActivity() != null
                                    || (fristDatasBean.getFristActivityDatas() != null
                                    && fristDatasBean.getFristActivityDatas().size() > 0))) {
                        // 加入标题
                        list.add(new ItemTitleBean("TOP榜单", ""));
                        list.add(fristDatasBean);
                    }

                    // 周榜
                    NationalHomeBangDanBean.WeeklyBean weeklyBean = response.getData().getWeekly();
                    // The weekly ranking is added whenever it is non-null, with no check on its
                    // content and no title row.
                    if (weeklyBean != null) {
                        weeklyBean.setHasLine(true);
                        list.add(weeklyBean);
                    }

                    // 其他榜单
                    List<NationalHomeBangDanBean.OtherTopBean> otherTopBeanList = response.getData().getOtherTop();
                    if (otherTopBeanList != null && otherTopBeanList.size() > 0) {
                        // All other rankings are wrapped together into one grid row.
                        ItemGridForImageAndTextBean itemOtherTopBean = new ItemGridForImageAndTextBean();
                        itemOtherTopBean.setOtherTopBeans(otherTopBeanList);
                        list.add(itemOtherTopBean);
                    }

                    // 推荐线路
                    List<NationalHomeBangDanBean.RecommendRouteBean> recommendRouteBeanList = response.getData().getRecommendRoute();
                    if (recommendRouteBeanList != null && recommendRouteBeanList.size() > 0) {
                        // 加入标题
                        list.add(new ItemTitleBean("推荐旅行", "经典人文线路推荐"));
                        for (NationalHomeBangDanBean.RecommendRouteBean bean : recommendRouteBeanList) {
                            list.add(bean);
                        }
                    }

                    if (list != null && list.size() > 0) {
                        view.addData(list);
                    } else
                        view.showLoadFailMsg("暂时没有更多的内容，请看看其他版块吧");

                } else {
                    view.showLoadFailMsg(context.getResources().getString(R.string.the_current_network));
                }
            }
        });
    }

    /**
     * Loads the banner data. Each config entry is saved with SharedPreferenceHelper.saveUrlCommon,
     * keyed by its code, before the ads are considered.
     */
    @Override
    public void getBannerDataAction(final Context context) {
        view.showProgress();
        model.getBannerDataAction(context, new Subscriber<BannerItemBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                LogUtils.LOGE(e.getMessage());
                view.showLoadFailMsg("加载失败，请重试");
            }

            @Override
            public void onNext(BannerItemBean response) {
                LogUtils.LOGE(response.getData().toString());
                // Both the success flag and a non-empty config list are needed for any rows to
                // reach the view.
                if (response.isSuccessful()) {
                    List<BannerItemBean.ConfigBean> configs = response.getData().getConfig();
                    // Without configs, no ads are shown, and the network message appears even
                    // though the response was successful.
                    if (configs != null && configs.size() > 0) {
                        for (BannerItemBean.ConfigBean bean : configs) {
                            LogUtils.LOGE(bean.getCodeX());
                            // Configs are saved one by one in list order.
                            SharedPreferenceHelper.saveUrlCommon(bean.getCodeX(), bean.getValue());
                        }
                        List<BannerItemBean.AdsBean> adsBeans = response.getData().getAds();
                        List<INationalHomeBean> list = new ArrayList<INationalHomeBean>();
                        if (adsBeans != null && adsBeans.size() > 0) {
                            list.addAll(adsBeans);
                        }
                        // When configs exist but there are no ads, addData still gets an empty
                        // list rather than a failure message.
                        view.addData(list);
                    } else
                        view.showLoadFailMsg(context.getResources().getString(R.string.the_current_network));
                } else {
                    view.showLoadFailMsg(context.getResources().getString(R.string.the_current_network));
                }
            }
        });
    }

    /**
     * Fetches one page of a collection by id through model.getCollectionDataAction and reports to
     * the view passed in. The whole response bean is handed over, not a list of rows.
     */
    @Override
    public void getDuChengListAction(Context context, long id, String page
            , final IDuChengListActivityViewV41 iDuChengListActivityViewV41) {
        iDuChengListActivityViewV41.showProgress();
        model.getCollectionDataAction(context, id, page, new Subscriber<DuChengListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iDuChengListActivityViewV41.hideProgress();
                LogUtils.LOGE(e.getMessage());
                iDuChengListActivityViewV41.showLoadFailMsg("加载失败，请重试");
            }

            @Override
            public void onNext(DuChengListBean response) {
                iDuChengListActivityViewV41.hideProgress();
                // Error codes 200 and 0 both count as success. Any other code shows the server's
                // errMsg.
                if (response.getErrCode() == 200 || response.getErrCode() == 0) {
                    // page must be a decimal integer string, because Integer.valueOf throws
                    // NumberFormatException otherwise. Example: "1", "0" or a negative value calls
                    // addData for a first load; "2" or higher calls addMoreList to append.
                    if (Integer.valueOf(page) <= 1) {
                        iDuChengListActivityViewV41.addData(response);
                    } else {
                        iDuChengListActivityViewV41.addMoreList(response);
                    }
                } else {
                    iDuChengListActivityViewV41.showLoadFailMsg(response.getErrMsg());
                }
            }
        });
    }

    /**
     * Uses the same paging pattern for the paid lesson list, without an id. The page string
     * decides between a first load and appending.
     */
    @Override
    public void getChargeLessonListAction(Context context, String page
            , final IChargeLessonListActivityViewV41 iChargeLessonListActivityViewV41) {
        iChargeLessonListActivityViewV41.showProgress();
        model.getChargeLessonListAction(context, page, new Subscriber<ChargeLessonListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iChargeLessonListActivityViewV41.hideProgress();
                LogUtils.LOGE(e.getMessage());
                iChargeLessonListActivityViewV41.showLoadFailMsg("加载失败，请重试");
            }

            @Override
            public void onNext(ChargeLessonListBean response) {
                iChargeLessonListActivityViewV41.hideProgress();
                // Success means error code 200 or 0; otherwise the server's errMsg is shown.
                if (response.getErrCode() == 200 || response.getErrCode() == 0) {
                    if (Integer.valueOf(page) <= 1) {
                        iChargeLessonListActivityViewV41.addData(response);
                    } else {
                        iChargeLessonListActivityViewV41.addMoreList(response);
                    }
                } else {
                    iChargeLessonListActivityViewV41.showLoadFailMsg(response.getErrMsg());
                }
            }
        });
    }

    /**
     * Loads the detail of one paid lesson by string id. On success only response.getData() is
     * passed to the view; otherwise the server's errMsg is shown.
     */
    @Override
    public void getChargeLessonDetailAction(Context context, String id
            , final IChargeLessonDetailActivityViewV41 iChargeLessonDetailActivityViewV41) {
        iChargeLessonDetailActivityViewV41.showProgress();
        model.getChargeLessonDetailAction(context, id, new Subscriber<ChargeLessonDetailBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                iChargeLessonDetailActivityViewV41.hideProgress();
                LogUtils.LOGE(e.getMessage());
                iChargeLessonDetailActivityViewV41.showLoadFailMsg("加载失败，请重试");
            }

            @Override
            public void onNext(ChargeLessonDetailBean response) {
                iChargeLessonDetailActivityViewV41.hideProgress();
                // When data is present, the video count is logged; otherwise a note that video is
                // null is logged.
                LogUtils.LOGE(response.getData()!=null?"Video数据量: "+response.getData().getVideo().size():"Video为null");
                if (response.getErrCode() == 200 || response.getErrCode() == 0) {
                    iChargeLessonDetailActivityViewV41.addData(response.getData());
                } else {
                    iChargeLessonDetailActivityViewV41.showLoadFailMsg(response.getErrMsg());
                }
            }
        });
    }

    // 排序
    private void sortLives(List<NationalHomeZhiboBean.LivesBean> livesBeans, final boolean isReverse) {
        // Sorts the list in place by start time, parsed with DateUtils.dateToStamp on every
        // comparison. With isReverse true the latest start comes first: starts 10, 30, 20 become
        // 30, 20, 10; with false they become 10, 20, 30. Lives with equal starts compare as 0, and
        // Collections.sort is stable, so they keep their classification order.
        Collections.sort(livesBeans, new Comparator<NationalHomeZhiboBean.LivesBean>() {
            @Override
            public int compare(NationalHomeZhiboBean.LivesBean bean1, NationalHomeZhiboBean.LivesBean bean2) {

                //按开始时间排序，isReverse为true时倒序
                if (DateUtils.dateToStamp(bean1.getStart_time()) > DateUtils.dateToStamp(bean2.getStart_time())) {
                    // This branch mirrors the one below, so compare(a, b) always equals
                    // -compare(b, a), as the sort's contract requires.
                    return isReverse ? -1 : 1;
                } else if (DateUtils.dateToStamp(bean1.getStart_time()) < DateUtils.dateToStamp(bean2.getStart_time())) {

                    return !isReverse ? -1 : 1;
                } else {
                    return 0;
                }
            }
        });
    }

    /**
     * Applies the same start-time ordering to the featured tab's live bean type. It is a separate
     * method only because that element type differs from the live tab's.
     */
    private void sortUnderWayLives(List<NationalHomeJingXuanBean.UnderWayLiveBean> livesBeans, final boolean isReverse) {
        Collections.sort(livesBeans, new Comparator<NationalHomeJingXuanBean.UnderWayLiveBean>() {
            @Override
            public int compare(NationalHomeJingXuanBean.UnderWayLiveBean bean1, NationalHomeJingXuanBean.UnderWayLiveBean bean2) {

                //按开始时间排序，isReverse为true时倒序
                if (DateUtils.dateToStamp(bean1.getStart_time()) > DateUtils.dateToStamp(bean2.getStart_time())) {
                    // isReverse true puts the later start first, matching the live-now and past
                    // ordering.
                    return isReverse ? -1 : 1;
                } else if (DateUtils.dateToStamp(bean1.getStart_time()) < DateUtils.dateToStamp(bean2.getStart_time())) {

                    return !isReverse ? -1 : 1;
                } else {
                    return 0;
                }
            }
        });
    }

}
