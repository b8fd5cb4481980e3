package com.evrator.baidaitravel.ui.featurehotel.fillorderinfo.widget;

import android.content.Context;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Date;

/**
 * Date picker of one room row of the fill-order list: setPosition names the row and its start,
 * end and price views, which the listener gets back with the picked date.
 */
public class MyTimePickerView extends TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, int position, TextView startView, TextView endView, TextView priceView);
    }

    private OnTimeSelectListener listener;
    private int position;
    private TextView startView;
    private TextView endView;
    private TextView priceView;

    public MyTimePickerView(Context context, Type type) {
        super(context, type);
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public void setPosition(int position, TextView startView, TextView endView, TextView priceView) {
        this.position = position;
        this.startView = startView;
        this.endView = endView;
        this.priceView = priceView;
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.onTimeSelect(getTime(), position, startView, endView, priceView);
        }
    }
}
