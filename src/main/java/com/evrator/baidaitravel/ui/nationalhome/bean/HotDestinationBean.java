/*
 * Describes one popular-destinations section: a list of entries plus a main title and a subtitle.
 * It implements INationalHomeBean, so the whole section can take one slot in a list typed by that
 * interface. The list is typed as NationalHomeItemBean, not HotDestinationListBean, although the
 * sample JSON in the doc comment shows city entries.
 */
package com.evrator.baidaitravel.ui.nationalhome.bean;

import java.util.List;

public class HotDestinationBean implements INationalHomeBean {

    /**
     * hotDestinationList : [{"cityId":1,"cityName":"北京市","cityImage":"","peopleNum":"0","provinceName":"北京市","weatherCode":"101010100"},{"cityId":2,"cityName":"上海市","cityImage":"","peopleNum":"0","provinceName":"上海市","weatherCode":"101020100"},{"cityId":210,"cityName":"广州市","cityImage":"","peopleNum":"0","provinceName":"广东省","weatherCode":"101280101"},{"cityId":186,"cityName":"深圳市","cityImage":"","peopleNum":"0","provinceName":"广东省","weatherCode":"101280601"},{"cityId":344,"cityName":"成都市","cityImage":"","peopleNum":"0","provinceName":"四川省","weatherCode":"101270101"},{"cityId":61,"cityName":"天津市","cityImage":"","peopleNum":"0","provinceName":"天津市","weatherCode":"101030100"},{"cityId":62,"cityName":"武汉市","cityImage":"","peopleNum":"0","provinceName":"湖北省","weatherCode":"101200101"},{"cityId":367,"cityName":"重庆市","cityImage":"","peopleNum":"0","provinceName":"重庆市","weatherCode":"101040100"}]
     * kindTitle : 主标题
     * kindSubTitle : 副标题
     */
    public List<NationalHomeItemBean> hotDestinationList;
    public String kindTitle;
    public String kindSubTitle;

    /**
     * Returns the stored reference itself, not a copy. It is null until set, because the field has
     * no initial value, unlike the banner and hot-spot wrappers.
     */
    public List<NationalHomeItemBean> getHotDestinationList() {
        return hotDestinationList;
    }

    public void setHotDestinationList(List<NationalHomeItemBean> hotDestinationList) {
        this.hotDestinationList = hotDestinationList;
    }

    public String getKindSubTitle() {
        return kindSubTitle;
    }

    public void setKindSubTitle(String kindSubTitle) {
        this.kindSubTitle = kindSubTitle;
    }

    public String getKindTitle() {
        return kindTitle;
    }

    public void setKindTitle(String kindTitle) {
        this.kindTitle = kindTitle;
    }

}
