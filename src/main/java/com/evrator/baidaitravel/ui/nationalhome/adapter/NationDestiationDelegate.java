/*
 * An adapter delegate that handles HotDestinationBean rows in a mixed INationalHomeBean list. It
 * draws up to four city cards, two per row, inside the holder's destationLayout. Card sizes and
 * padding are computed once in the constructor. The grid is rebuilt only on the first bind or when
 * the holder's layout is tagged with a different list object. Tapping a city saves it through
 * SharedPreferenceHelper as the selected and home city, posts a sticky ChooseDestinationBean on
 * EventBus and records a statistic. The "more" view opens ChooseDestinationActivity for a result.
 */
package com.evrator.baidaitravel.ui.nationalhome.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.main.home.bean.ChooseDestinationBean;
import com.evrator.baidaitravel.ui.nationalhome.activity.ChooseDestinationActivity;
import com.evrator.baidaitravel.ui.nationalhome.bean.HotDestinationBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.INationalHomeBean;
import com.evrator.baidaitravel.ui.nationalhome.bean.NationalHomeItemBean;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.StatisticsUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import de.greenrobot.event.EventBus;

import java.util.List;

public class NationDestiationDelegate implements AdapterDelegate<List<INationalHomeBean>> {

    /**
     * These are measured in pixels once per delegate and reused for every city card.
     */
    private int paddingleft, paddingtop, layoutwidth;

    private LayoutInflater inflater;

    /**
     * The city grid is built on the first bind of this delegate instance, and again whenever a holder
     * has not yet shown the bound city list. Other binds refresh only the titles and the "more" listener.
     */
    private boolean first = true;

    private Activity activity;

    public NationDestiationDelegate(Activity activity) {
        inflater = LayoutInflater.from(activity);
        paddingleft = DeviceUtils.dip2px(activity, 10);
        paddingtop = DeviceUtils.dip2px(activity, 10);
        // Each column gets half of the screen width minus dip2px(10). For example, a 1080 screen
        // width with dip2px returning 30 gives (1080 − 30) / 2 = 525.
        layoutwidth = (DeviceUtils.getScreenWidth(activity) - DeviceUtils.dip2px(activity, 10)) / 2;
        this.activity = activity;
    }

    @Override
    public boolean isForViewType(@NonNull List<INationalHomeBean> items, int position) {
        // The delegate manager asks each delegate in turn about a position. This one claims only
        // positions that hold a HotDestinationBean.
        return items.get(position) instanceof HotDestinationBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.national_home_destintion, null);
        return new DestiationHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<INationalHomeBean> items, int position, @NonNull RecyclerView.ViewHolder holder) {
        DestiationHolder destiationHolder = (DestiationHolder) holder;
        // The bean is declared final so the anonymous city-click listeners below can capture it.
        final HotDestinationBean hotDestinationBean = (HotDestinationBean) items.get(position);
        if (!TextUtils.isEmpty(hotDestinationBean.kindTitle)) {
            destiationHolder.tvTitle.setText(hotDestinationBean.kindTitle);
        }
        if (!TextUtils.isEmpty(hotDestinationBean.kindSubTitle)) {
            destiationHolder.subTitle.setText(hotDestinationBean.kindSubTitle);
        }
        // The tag check uses reference comparison. A new list object rebuilds the grid even if it
        // holds the same cities, and hotDestinationList must be non-null by this point.
        if (first || destiationHolder.destationLayout.getTag() != hotDestinationBean.hotDestinationList) {
            destiationHolder.destationLayout.removeAllViews();
            LinearLayout layout=null;
            //只显示四个
            int sum;
            // The count is capped at four. For example, six cities give sum = 4 and three cities
            // give sum = 3.
            if (hotDestinationBean.hotDestinationList.size() <= 4) {
                sum = hotDestinationBean.hotDestinationList.size();
            } else {
                sum = 4;
            }
            for (int i = 0; i < sum; i++) {
                NationalHomeItemBean nationalHomeItemBean = hotDestinationBean.hotDestinationList.get(i);
                //循环动态添加布局;
                if (i % 2 == 0) {
                    layout = (LinearLayout) inflater.inflate(R.layout.item_linearlayout, null, false);
                    destiationHolder.destationLayout.addView(layout);
                }
                View view = inflater.inflate(R.layout.item_nation_destation, null, false);
                SimpleDraweeView draweeview = (SimpleDraweeView) view.findViewById(R.id.nation_sdv_city);
                TextView cityname = (TextView) view.findViewById(R.id.nation_tv_city);
                TextView citypopulation = (TextView) view.findViewById(R.id.nation_tv_people);
                HttpImageUtils.loadRoundingImg(draweeview, nationalHomeItemBean.getCityImage(), activity, 0);
                cityname.setText(nationalHomeItemBean.getCityName());
                citypopulation.setText(new StringBuffer().append(nationalHomeItemBean.getPeopleNum()).toString());
                // The tag is the card's index in the full hotDestinationList. It stays valid there
                // because only the first four entries are drawn.
                view.setTag(i);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = (int) v.getTag();
                        if(hotDestinationBean!=null){
                            if(hotDestinationBean.getHotDestinationList()!=null){
                                if(hotDestinationBean.getHotDestinationList().get(pos)!=null){
                                    //选择目的地
                                    SharedPreferenceHelper.setCityId(hotDestinationBean.getHotDestinationList().get(pos).getCityId());
                                    SharedPreferenceHelper.setCityName(hotDestinationBean.getHotDestinationList().get(pos).getCityName());
                                    SharedPreferenceHelper.setProviceName(hotDestinationBean.getHotDestinationList().get(pos).getProvinceName());
                                    SharedPreferenceHelper.setWeatherCode(hotDestinationBean.getHotDestinationList().get(pos).getWeatherCode());
                                    SharedPreferenceHelper.setHomeCityId(hotDestinationBean.getHotDestinationList().get(pos).getCityId());
                                    ChooseDestinationBean chooseDestinationBean = new ChooseDestinationBean();
                                    chooseDestinationBean.setCityName(hotDestinationBean.getHotDestinationList().get(pos).getCityName());
                                    // A sticky post keeps the most recent ChooseDestinationBean on
                                    // the bus, so subscribers that register later still receive
                                    // the chosen city.
                                    EventBus.getDefault().postSticky(chooseDestinationBean);
                                    SharedPreferenceHelper.setSelectedCity(true);
                                    // pos + 1 records the card's place starting from 1 rather than
                                    // its zero-based index.
                                    StatisticsUtil.nationHomeStatistics(activity, "06", "cityId", String.valueOf(hotDestinationBean.getHotDestinationList().get(pos).getCityId()), pos+1);
                                }
                            }
                        }
                    }
                });
                // Only left and top padding are set. This keeps the two columns apart while each
                // card keeps the fixed layoutwidth.
                view.setPadding(paddingleft, paddingtop, 0, 0);
                view.setLayoutParams(new LinearLayout.LayoutParams(layoutwidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                layout.addView(view);
            }
            // Tagging the container with the list it now shows lets later binds of the same list
            // object skip the rebuild.
            destiationHolder.destationLayout.setTag(hotDestinationBean.hotDestinationList);

        }
        // Cleared after the first bind even when nothing was drawn; later binds rebuild the grid
        // when the holder has not yet shown the bound city list.
        first = false;
        // The "more" listener is replaced on every bind, whether or not the grid was rebuilt.
        destiationHolder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1000 marks the result that the hosting activity receives when
                // ChooseDestinationActivity finishes.
                InvokeStartActivityUtils.startActivityForResult(activity, ChooseDestinationActivity.class, null, 1000);
                // An empty city id and position 0 tell this "more" tap apart from a city tap in
                // the same "06" statistic.
                StatisticsUtil.nationHomeStatistics(activity, "06", "cityId", "", 0);
            }
        });

    }

    public class DestiationHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;

        TextView subTitle;

        TextView tvMore;

        LinearLayout destationLayout;

        public DestiationHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            subTitle = (TextView) itemView.findViewById(R.id.sub_title);
            tvMore = (TextView) itemView.findViewById(R.id.tv_more);
            destationLayout = (LinearLayout) itemView.findViewById(R.id.destation_layout);
        }
    }
}
