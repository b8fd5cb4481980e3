/*
 * Shows a gift card's full price calendar for viewing only. onCreate takes the detail bean from
 * the intent and turns its sale start and end stamps into the month range of a
 * DayPickerView.DataModel. It then sorts each price calendar entry by type: type 3 becomes a
 * date-range SpecialDate, and types 1 and 2 fill the model's two tag and price slots. Every price
 * passes through switchPrice to get its display text. The listener given to the picker ignores all
 * selection events.
 */
package com.evrator.baidaitravel.ui.giftcard.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.food.bean.FoodGoodsDetailBean;
import com.evrator.baidaitravel.ui.food.bean.PriceCalendarBean;
import com.evrator.baidaitravel.ui.giftcard.widget.calendar.DatePickerController;
import com.evrator.baidaitravel.ui.giftcard.widget.calendar.DayPickerView;
import com.evrator.baidaitravel.ui.giftcard.widget.calendar.SimpleMonthAdapter;
import com.evrator.baidaitravel.utils.DateUtils;
import com.evrator.baidaitravel.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/****************************************
 * 功能说明: 礼品卡所有价格日历界面
 *
 ****************************************/
public class AllCalendarActivity extends BackBaseActivity {
    FoodGoodsDetailBean detailBean;
    @BindView(R.id.dpv_calendar)
    DayPickerView dayPickerView;

    /**
     * Builds the launch intent; the bean goes in as a parcelable under the same key that onCreate
     * reads back.
     */
    public static Intent getIntent(Context context, FoodGoodsDetailBean detailBean) {
        Intent intent = new Intent(context, AllCalendarActivity.class);
        intent.putExtra("detail", detailBean);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailBean = getIntent().getParcelableExtra("detail");
        // Without a bean there are no sale times or prices to lay out, so the screen closes before
        // the layout is inflated.
        if (detailBean == null) {
            ToastUtil.showNormalLongToast("价格数据为空");
            finish();
            return;
        }
        setContentView(R.layout.activity_all_calendar);
        setTitle(R.string.meisu_allprice);
        // Each stamp is formatted and split on '-'; the first part is read as the year and the
        // second as the month.
        String[] star = DateUtils.stampToMyDate(detailBean.getStartSaleTime()).split("-");
        String[] end = DateUtils.stampToMyDate(detailBean.getEndSaleTime()).split("-");
        DayPickerView.DataModel model = new DayPickerView.DataModel();
        model.yearStart = Integer.parseInt(star[0]);
        model.monthStart = Integer.parseInt(star[1]) - 1;
        // monthStart is zero-based while end[1] is not, so the result counts both end months. A
        // sale from March 2023 to May 2024 gives monthStart 2 and 12 * 1 + (5 - 2) = 15 months; a
        // sale within a single month gives 1.
        model.monthCount = 12 * (Integer.parseInt(end[0]) - model.yearStart) + (Integer.parseInt(end[1]) - model.monthStart);
        model.leastDaysNum = 1;
        model.mostDaysNum = 10;
        model.start = detailBean.getStartSaleTime();
        model.end = detailBean.getEndSaleTime();
        model.selectedDays = new SimpleMonthAdapter.SelectedDays<>();
        model.selectedDays.setFirst(new SimpleMonthAdapter.CalendarDay());
        List<DayPickerView.SpecialDate> dates = new ArrayList<>();
        // Entries of other types are skipped; if several entries share type 1 or 2, the last one
        // wins.
        for (PriceCalendarBean calendarBean : detailBean.getPriceCalendar()) {
            if (calendarBean.getDatepriceType() == 3) {
                DayPickerView.SpecialDate date = new DayPickerView.SpecialDate();
                date.start = calendarBean.getDateStart();
                date.end = calendarBean.getDateEnd();
                date.price = switchPrice(calendarBean.getSalePrice(), getResources().getString(R.string.float_price_string1),
                        getResources().getString(R.string.int_price_string1), 0);
                dates.add(date);
            } else if (calendarBean.getDatepriceType() == 1) {
                model.tag1 = calendarBean.getDay();
                model.price1 = switchPrice(calendarBean.getSalePrice(), getResources().getString(R.string.float_price_string1),
                        getResources().getString(R.string.int_price_string1), 0);
            } else if (calendarBean.getDatepriceType() == 2) {
                model.tag2 = calendarBean.getDay();
                model.price2 = switchPrice(calendarBean.getSalePrice(), getResources().getString(R.string.float_price_string1),
                        getResources().getString(R.string.int_price_string1), 0);
            }
        }
        model.specialDates = dates;
        dayPickerView.setParameter(model, new DatePickerController() {
            @Override
            public void alertSelectedFail(DatePickerController.FailEven even) {

            }

            @Override
            public void onDateRangeSelected(List<SimpleMonthAdapter.CalendarDay> selectedDays) {

            }

            @Override
            public void onDayOfMonthSelected(SimpleMonthAdapter.CalendarDay day) {

            }
        });
    }

    @Override
    protected void onLoadData() {

    }

    @Override
    @OnClick({R.id.ibt_nav})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ibt_nav:
                break;
        }
    }

    /**
     * 按价格是否带小数选择对应的格式化字符串
     *
     * @param saleprice
     * @return
     */
    public String switchPrice(String saleprice, String float_price_string1, String int_price_string1, int isSlod) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String priceString;
        // parseFloat throws on a null or non-numeric price, so a bad entry ends onCreate with an
        // exception.
        float priceFload = Float.parseFloat(saleprice);
        // A fractional part picks the float format: "12.5" gives 12.5 > 12. "12" gives 12.0, which
        // equals its floor, so it uses the int pattern, still passed a float value.
        if (priceFload > Math.floor(priceFload)) {
            priceString = String.format(float_price_string1, priceFload);
        }else {
            priceString = String.format(int_price_string1, priceFload);
        }
        builder.append(priceString);
        return builder.toString();
    }
}
