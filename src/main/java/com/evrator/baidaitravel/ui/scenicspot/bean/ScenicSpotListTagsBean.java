/*
 * Holds six tag lists keyed by short names, used as groups of TagBean entries for the scenic-spot
 * listing's category, sort and filter choices, as the class note describes. Each list is a field
 * with a getter and setter. Parceling writes all six lists in one fixed order and the Parcel
 * constructor reads them back in that order. A null list stays null through the round trip.
 */
package com.evrator.baidaitravel.ui.scenicspot.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evrator.baidaitravel.ui.base.bean.BaseBean;

import java.util.ArrayList;

/**
 * 类名称：
 *         优品景区各种标签 bean类
 *   包括：
 *          ①. 分类标签（自然风景 文化旅游 古城古镇 体育赛事 度假泡汤 休闲娱乐 特色体验 户外拓展）
 *          ②. 排序方式标签（本月销量  价格最低  综合排序）
 *          ③. 筛选方式标签 (包括价格范围, 分类, 品牌) - 品牌
 */
public class ScenicSpotListTagsBean extends BaseBean<ScenicSpotListTagsBean>{

    /**
     * zt : []
     * ml : [{"pointTypeEn":"Ziranfengjing","pointTypeZh":"自然风景"},{"pointTypeEn":"Wenhualvyou2","pointTypeZh":"文化旅游"},{"pointTypeEn":"Gugutizhen","pointTypeZh":"古城古镇"},{"pointTypeEn":"Tiyunsaishi","pointTypeZh":"体育赛事"},{"pointTypeEn":"Chitangdujia","pointTypeZh":"泡汤度假"},{"pointTypeEn":"Itebiyanyu","pointTypeZh":"特色体验"},{"pointTypeEn":"Kuowaituozhan","pointTypeZh":"户外拓展"}]
     * other : [{"pointTypeEn":"Jiudiandaipayi","pointTypeZh":"酒店代排话题定义前半部"},{"pointTypeEn":"Jingdiandaipayi","pointTypeZh":"景点代排"},{"pointTypeEn":"Meishidaipaipayi","pointTypeZh":"美食代排"},{"pointTypeEn":"Tebiefuwu","pointTypeZh":"特别服务"},{"pointTypeEn":"Keleshakan","pointTypeZh":"可乐"}]
     * yh : [{"pointTypeEn":"banjiaddddd","pointTypeZh":"2016-06-12"},{"pointTypeEn":"meibanjia","pointTypeZh":"2016-02-12"},{"pointTypeEn":"zhekou","pointTypeZh":"zhe"},{"pointTypeEn":"zhikoujian","pointTypeZh":"zhi"}]
     * price : [{"zhenghangyou":"整行游"},{"jiaoxiaotongdao":"交小通道"},{"gonggongsheshi":"公共设施"}]
     */

    private ArrayList<TagBean> zt;
    private ArrayList<TagBean> ml;
    private ArrayList<TagBean> other;
    private ArrayList<TagBean> yh;
    private ArrayList<TagBean> price;
    /**
     * num is parceled and exposed like the other five groups.
     */
    private ArrayList<TagBean> num;

    /**
     * All six lists start null, so callers must handle null until the lists are set or filled.
     */
    public ScenicSpotListTagsBean() {

    }

    /**
     * Reads the lists in the same order writeToParcel writes them: zt, ml, other, yh, price, num.
     * Swapping two lines would put each tag group into the wrong field.
     */
    protected ScenicSpotListTagsBean(Parcel in) {

        zt = in.createTypedArrayList(TagBean.CREATOR);
        ml = in.createTypedArrayList(TagBean.CREATOR);
        other = in.createTypedArrayList(TagBean.CREATOR);
        yh = in.createTypedArrayList(TagBean.CREATOR);
        price = in.createTypedArrayList(TagBean.CREATOR);
        num = in.createTypedArrayList(TagBean.CREATOR);
    }

    /**
     * Android requires this static CREATOR to rebuild the bean from a Parcel; it calls the
     * protected constructor.
     */
    public static final Parcelable.Creator<ScenicSpotListTagsBean> CREATOR = new Parcelable.Creator<ScenicSpotListTagsBean>() {
        @Override
        public ScenicSpotListTagsBean createFromParcel(Parcel in) {
            return new ScenicSpotListTagsBean(in);
        }

        @Override
        public ScenicSpotListTagsBean[] newArray(int size) {
            return new ScenicSpotListTagsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeTypedList call writes a null marker for a null list or the element count
        // followed by each TagBean, so empty and null lists stay distinct.
        dest.writeTypedList(zt);
        dest.writeTypedList(ml);
        dest.writeTypedList(other);
        dest.writeTypedList(yh);
        dest.writeTypedList(price);
        dest.writeTypedList(num);
    }

    /**
     * Each getter returns the stored list itself, so changes a caller makes to it are seen by this
     * bean.
     */
    public ArrayList<TagBean> getZt() {
        return zt;
    }

    public void setZt(ArrayList<TagBean> zt) {
        this.zt = zt;
    }

    public ArrayList<TagBean> getMl() {
        return ml;
    }

    public void setMl(ArrayList<TagBean> ml) {
        this.ml = ml;
    }

    public ArrayList<TagBean> getOther() {
        return other;
    }

    public void setOther(ArrayList<TagBean> other) {
        this.other = other;
    }

    public ArrayList<TagBean> getYh() {
        return yh;
    }

    public void setYh(ArrayList<TagBean> yh) {
        this.yh = yh;
    }

    public ArrayList<TagBean> getPrice() {
        return price;
    }

    public void setPrice(ArrayList<TagBean> price) {
        this.price = price;
    }

    public ArrayList<TagBean> getNum() {
        return num;
    }

    public void setNum(ArrayList<TagBean> num) {
        this.num = num;
    }

}
