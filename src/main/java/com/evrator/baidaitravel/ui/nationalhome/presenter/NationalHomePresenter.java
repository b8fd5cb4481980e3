/*
 * Builds the ordered list of sections for a home screen from one or two network responses and
 * gives it to an INationalHomeView. getNationalHomeDataTop20 fetches a supplementary payload first
 * and then chains into getNationalHomeData, passing that payload or null, so the main response is
 * requested only after the first one settles. getTwoPointThreeNationalHomeData is a separate path
 * that uses a different section order. Both builders skip any section that is null or empty,
 * record the final list size through SharedPreferenceHelper, and report to the view where the
 * welfare section sits.
 */
package com.evrator.baidaitravel.ui.nationalhome.presenter;

import android.text.TextUtils;

import com.evrator.baidaitravel.ui.nationalhome.bean.FindWonderfulTitleBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationBannerBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationBaseBannerBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationBaseHotSpotBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationHostelBannerBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHomeBeanTop20;
import com.evrator.baidaitravel.ui.nationalhome.bean.ReadCityBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.Top20Bean;
import com.evrator.baidaitravel.ui.nationalhome.model.NationalHomeModel;
import com.evrator.baidaitravel.ui.nationalhome.view.INationalHomeView;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class NationalHomePresenter {

    /**
     * Created in the constructor and shared by all three request methods.
     */
    private NationalHomeModel model;
    private INationalHomeView view;

    public NationalHomePresenter(INationalHomeView view) {
        this.view = view;
        model = new NationalHomeModel();
    }

    /**
     * Each section becomes one list entry, except the find-wonderful block, which expands into a
     * title entry followed by all of its items. The argument may be null, in which case every
     * section taken from it is skipped and only the main response's sections appear.
     */
    public void getNationalHomeData(final NationalHomeBeanTop20 nationalHomeBeanTop20) {
        model.getNationalHomeData(new Subscriber<NationalHomeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A stream error leaves the list unbuilt: progress is hidden and the failure
                // message is shown.
                view.hideProgress();
                view.showLoadFailMsg(null);
            }

            @Override
            public void onNext(NationalHomeBean baseModel) {
                if (baseModel.isSuccessful()) {
                    NationalHomeBean data = baseModel.getData();
                    // A successful response whose data is null shows the load failure.
                    if(data!=null) {
                        int fromBanner = 0;
                        // welfareIndex stays 0 when no welfare section is added, which is the same
                        // value reported when welfare is the first counted section.
                        int welfareIndex = 0;
                        boolean hasShowBanner = false;
                        ArrayList<INationalHomeBean> arrayList = new ArrayList<>();
                        List<NationBannerBean> carouselAdvertList = data.getCarouselAdvertList();
                        // The carousel is wrapped into a single NationBaseBannerBean entry rather
                        // than one entry per advert, and hasShowBanner records that it took slot
                        // 0.
                        if (carouselAdvertList != null && !data.getCarouselAdvertList().isEmpty()) {
                            NationBaseBannerBean bannerBean = new NationBaseBannerBean();
                            bannerBean.getBannerBeens().addAll(data.getCarouselAdvertList());
                            arrayList.add(bannerBean);
                            hasShowBanner = true;
                        }
                        if (data.getHotSpotList() != null && !data.getHotSpotList().isEmpty()) {
                            NationBaseHotSpotBean hotSpotBean = new NationBaseHotSpotBean();
                            hotSpotBean.getHotSpotBeens().addAll(data.getHotSpotList());
                            arrayList.add(hotSpotBean);
                        }
                        // The next four sections come from the supplementary payload. Each is
                        // checked on its own, so a payload missing some parts still contributes
                        // the rest.
                        if (nationalHomeBeanTop20 != null && nationalHomeBeanTop20.getTop20() != null) {
                            ReadCityBean top20Bean = nationalHomeBeanTop20.getTop20();
                            // Only this part is wrapped in a new Top20Bean; the other three are
                            // added as returned.
                            arrayList.add(new Top20Bean(top20Bean));
                        }
                        if (nationalHomeBeanTop20 != null && nationalHomeBeanTop20.getTourism() != null) {
                            arrayList.add(nationalHomeBeanTop20.getTourism());
                        }
                        if (nationalHomeBeanTop20 != null && nationalHomeBeanTop20.getCityLive() != null) {
                            arrayList.add(nationalHomeBeanTop20.getCityLive());
                        }
                        if (nationalHomeBeanTop20 != null && nationalHomeBeanTop20.getReadCity() != null) {
                            arrayList.add(nationalHomeBeanTop20.getReadCity());
                        }
                        if (data.getHotDestination() != null) {
                            arrayList.add(data.getHotDestination());
                        }
                        // The title bean carries only the block's title and subtitle, and the
                        // items follow it directly in the list.
                        if (data.getFindWonderful() != null && data.getFindWonderful().getFindWonderfulList() != null && !data.getFindWonderful().getFindWonderfulList().isEmpty()) {
                            FindWonderfulTitleBean titleBean = new FindWonderfulTitleBean();
                            titleBean.setKindTitle(data.getFindWonderful().getKindTitle());
                            titleBean.setKindSubTitle(data.getFindWonderful().getKindSubTitle());
                            arrayList.add(titleBean);
                            arrayList.addAll(data.getFindWonderful().getFindWonderfulList());
                        }
                        if (data.getWelfare() != null&&data.getWelfare().getWelfareList()!=null && !data.getWelfare().getWelfareList().isEmpty()) {
                            // The carousel banner is not counted in the welfare position
                            if (hasShowBanner) {
                                // Worked case: carousel, hot spots and Top20 present give size 3,
                                // so welfareIndex is 2 while welfare lands at list index 3.
                                fromBanner = arrayList.size() - 1;
                            } else {
                                fromBanner = arrayList.size();
                            }
                            welfareIndex = fromBanner;
                            arrayList.add(data.getWelfare());
                        }
                        // A banner with an empty advertId is treated as absent.
                        if (data.getBanner() != null && !TextUtils.isEmpty(data.getBanner().getAdvertId())) {
                            arrayList.add(data.getBanner());
                        }
                        // The hostel entry is added only when its banner string is non-empty, and
                        // its show flag is copied as is.
                        if(!TextUtils.isEmpty(data.getHostelBanner())){
                            NationHostelBannerBean hostelBannerBean=new NationHostelBannerBean();
                            hostelBannerBean.setHostelBanner(data.getHostelBanner());
                            hostelBannerBean.setShowHostel(data.getShowHostel());
                            arrayList.add(hostelBannerBean);
                        }
                        // The stored value is the total entry count, including every
                        // find-wonderful item, not the number of sections.
                        SharedPreferenceHelper.setNationHomeSelected(arrayList.size());
                        // The presenter does not hide progress on this path; hideProgress is
                        // called only on error or on null data.
                        view.addData(data.getSearchTitle(), arrayList, welfareIndex);
                    } else {
                        view.hideProgress();
                        view.showLoadFailMsg(null);
                    }
                } else {
                    // An unsuccessful response shows the failure message and toasts the server's
                    // msg, without calling hideProgress.
                    view.showLoadFailMsg(null);
                    ToastUtil.showNormalShortToast(baseModel.getMsg());
                }
            }
        });
    }

    /**
     * Makes no progress call of its own. Every outcome, whether success, a failure code or a
     * stream error, leads into getNationalHomeData, so a failed supplementary fetch still loads
     * the main sections.
     */
    public void getNationalHomeDataTop20() {
        model.getNationalHomeDataTop20(new Subscriber<NationalHomeBeanTop20>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors fall back to null, which makes the builder skip all four supplementary
                // sections.
                getNationalHomeData(null);
            }

            @Override
            public void onNext(NationalHomeBeanTop20 nationalHomeBeanTop20) {
                if (nationalHomeBeanTop20.isSuccessful()) {
                    // getData() returns the inner payload, which may itself be null; a null
                    // payload is handled the same way as the failure branch below.
                    getNationalHomeData(nationalHomeBeanTop20.getData());
                } else {
                    getNationalHomeData(null);
                }
            }
        });
    }

    /**
     * Shows progress, then builds sections in its own order: carousel, the BdHotSpot list, expert
     * recommendation, banner advert, hostel banner, hot destination, hot activity, welfare, and
     * finally the find-wonderful title plus its items.
     */
    public void getTwoPointThreeNationalHomeData() {
        view.showProgress();
        model.getTwoPointThreeNationalHomeData(new Subscriber<NationalHomeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideProgress();
                view.showLoadFailMsg(null);
            }

            @Override
            public void onNext(NationalHomeBean baseModel) {

                if (baseModel.isSuccessful()) {
                    // Follows the same welfareIndex rule as getNationalHomeData: 0 means either no
                    // welfare, or welfare as the first section after the carousel.
                    int fromBanner = 0;
                    int welfareIndex = 0;
                    boolean hasShowBanner = false;
                    NationalHomeBean data = baseModel.getData();
                    if(data!=null) {
                        ArrayList<INationalHomeBean> arrayList = new ArrayList<>();
                        List<NationBannerBean> carouselAdvertList = data.getCarouselAdvertList();
                        if (carouselAdvertList != null && !data.getCarouselAdvertList().isEmpty()) {
                            NationBaseBannerBean bannerBean = new NationBaseBannerBean();
                            bannerBean.getBannerBeens().addAll(data.getCarouselAdvertList());
                            arrayList.add(bannerBean);
                            hasShowBanner = true;
                        }
                        // Uses getBdHotSpotList, not the getHotSpotList that the other builder
                        // reads.
                        if (data.getBdHotSpotList() != null && !data.getBdHotSpotList().isEmpty()) {
                            NationBaseHotSpotBean hotSpotBean = new NationBaseHotSpotBean();
                            hotSpotBean.getHotSpotBeens().addAll(data.getBdHotSpotList());
                            arrayList.add(hotSpotBean);
                        }
                        if (data.getExpertRecommend() != null) {
                            arrayList.add(data.getExpertRecommend());
                        }
                        if (data.getBanner() != null && !TextUtils.isEmpty(data.getBanner().getAdvertId())) {
                            arrayList.add(data.getBanner());
                        }
                        if (!TextUtils.isEmpty(data.getHostelBanner())) {
                            NationHostelBannerBean hostelBannerBean = new NationHostelBannerBean();
                            hostelBannerBean.setHostelBanner(data.getHostelBanner());
                            hostelBannerBean.setShowHostel(data.getShowHostel());
                            arrayList.add(hostelBannerBean);
                        }
                        if (data.getHotDestination() != null) {
                            arrayList.add(data.getHotDestination());
                        }
                        if (data.getHotActivity() != null) {
                            arrayList.add(data.getHotActivity());
                        }
                        if (data.getWelfare() != null && data.getWelfare().getWelfareList() != null && !data.getWelfare().getWelfareList().isEmpty()) {
                            // The carousel banner is not counted in the welfare position
                            if (hasShowBanner) {
                                // Worked case: carousel, BdHotSpot list, expert recommendation and
                                // banner advert present give size 4, so welfareIndex is 3 and
                                // welfare sits at index 4.
                                fromBanner = arrayList.size() - 1;
                            } else {
                                fromBanner = arrayList.size();
                            }
                            welfareIndex = fromBanner;
                            arrayList.add(data.getWelfare());
                        }
                        // This block is added after welfare here, so its entries never shift
                        // welfareIndex.
                        if (data.getFindWonderful() != null && data.getFindWonderful().getFindWonderfulList() != null && !data.getFindWonderful().getFindWonderfulList().isEmpty()) {
                            FindWonderfulTitleBean titleBean = new FindWonderfulTitleBean();
                            titleBean.setKindTitle(data.getFindWonderful().getKindTitle());
                            titleBean.setKindSubTitle(data.getFindWonderful().getKindSubTitle());
                            arrayList.add(titleBean);
                            arrayList.addAll(data.getFindWonderful().getFindWonderfulList());
                        }
                        // The count and hand-off match getNationalHomeData, again without
                        // hideProgress on success.
                        SharedPreferenceHelper.setNationHomeSelected(arrayList.size());
                        view.addData(data.getSearchTitle(), arrayList, welfareIndex);
                    } else {
                        view.hideProgress();
                        view.showLoadFailMsg(null);
                    }
                } else {
                    // The progress shown above is not hidden on this branch; the server message is
                    // toasted alongside the failure message.
                    view.showLoadFailMsg(null);
                    ToastUtil.showNormalShortToast(baseModel.getMsg());
                }
            }
        });
    }
}
