/*
 * Inflates the food grid layout into itself, binds gl_food and computes item sizes from the screen
 * width; onClick does nothing. It also declares SpecialStatus, the corner codes and badge labels
 * that DestiantionThemeView compares against entity.getCorner().
 */
package com.evrator.baidaitravel.widget.destination;

import android.content.Context;
import android.support.v7.widget.GridLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.utils.DeviceUtils;

public class HotDoubleView extends RelativeLayout implements View.OnClickListener {
    @BindView(R.id.gl_food)
    GridLayout gl_food;
    private int marginTotal;
    private int item_width;
    private int item_height;
    private Context mContext;
    private int marginLeft;
    private int marginTop;

    public HotDoubleView(Context context) {
        super(context);
        mContext = context;
        init();

    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.destination_food_layout, this);
        ButterKnife.bind(this, view);
        float width = DeviceUtils.getScreenWidth(getContext());
        marginTotal = DeviceUtils.dip2px(getContext(), 10);
        marginLeft = DeviceUtils.dip2px(getContext(), 15);
        marginTop = DeviceUtils.dip2px(getContext(), 20);
        // With a 1080 px screen and marginTotal of 30 px: (1080 - 120) / 2 = 480, and item_height
        // = (int) (480 * 1.3346...) = 640.
        item_width = ((int) (width - marginTotal * 4)) / 2;
        item_height = (int) (item_width * 1.334661354581673f);

    }

    @Override
    public void onClick(View v) {

    }

    public interface SpecialStatus {
        int HOT_STATUS = 1;
        int NEW_STATUS = 2;
        String HOT_TYPE = "HOT\u00a0";
        String NEW_TYPE = "NEW\u00a0";
    }
}
