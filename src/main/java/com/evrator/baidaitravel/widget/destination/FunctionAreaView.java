/*
 * Shows six function entries (scenic spot, stay, shopping, recreation, line, food) and opens the
 * matching screen when one is tapped. init inflates the layout and binds the entries. Before any
 * layout pass it measures them, so that five of them get a left margin derived from the screen
 * width. Taps reach onClick through the binding's listeners. The line entry opens
 * TravelRecommendActivity directly, while the other five go through gotoModuleListActivity with a
 * type string. Every branch also records a statistics event with a type name and a numeric code.
 */
package com.evrator.baidaitravel.widget.destination;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.activity.ModuleListActivity;
import com.evrator.baidaitravel.ui.travelrecommend.activity.TravelRecommendActivity;
import com.evrator.baidaitravel.utils.DeviceUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.StatisticsUtil;
import com.evrator.baidaitravel.utils.UmengUtils;
import com.evrator.baidaitravel.utils.Utils;

public class FunctionAreaView extends RelativeLayout implements View.OnClickListener {
    Context context;
    private int marginTotal;
    private int item_width;
    private int item_height;
    private int marginLeft;
    private int marginTop;
    @BindView(R.id.destination_fragment_function_scenicspot)
    TextView destinationFragmentFunctionScenicspot;
    @BindView(R.id.destination_fragment_function_stay)
    TextView destinationFragmentFunctionStay;
    @BindView(R.id.destination_fragment_function_shopping)
    TextView destinationFragmentFunctionShopping;
    @BindView(R.id.destination_fragment_function_recreation)
    TextView destinationFragmentFunctionRecreation;
    @BindView(R.id.destination_fragment_function_line)
    TextView destinationFragmentFunctionLine;
    @BindView(R.id.destination_fragment_function_food)
    TextView destinationFragmentFunctionFood;
    private IBaseView baseView;

    /**
     * With only this constructor the view cannot be inflated from XML, which needs a (Context,
     * AttributeSet) constructor, so it has to be created in code with the IBaseView kept in
     * baseView.
     */
    public FunctionAreaView(Context context, IBaseView iBaseView) {
        super(context);
        this.context = context;
        this.baseView = iBaseView;
        init();
    }

    protected void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.destination_horizontal_function_layout, this);
        ButterKnife.bind(this, view);
        // width is the full screen width, with no padding subtracted.
        float width = DeviceUtils.getScreenWidth(getContext());
        marginTotal = DeviceUtils.dip2px(getContext(), 60);
        marginLeft = DeviceUtils.dip2px(getContext(), 15);
        marginTop = DeviceUtils.dip2px(getContext(), 20);
        // The cast applies to width - marginTotal before the integer division by 3: a 1080 px
        // screen with marginTotal of 180 px gives 900 / 3 = 300, and item_height = (int) (300 *
        // 1.5238...) = 457.
        item_width = (int) (width - marginTotal) / 3;
        item_height = (int) (item_width * 1.523809523809524f);
        // Left margin of each entry: a tenth of the screen width left after 4.5 item widths. No
        // layout pass has run yet, so the entries are measured here to know their widths.
        view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        // The cast requires each entry to be a direct child of a ConstraintLayout, or a
        // ClassCastException is thrown. Example: a 1080 px screen and a measured entry width of
        // 210 px give 1080 - 945 = 135, and the int cast comes before / 10, so the margin is 13
        // px. An entry wider than width / 4.5 gets a negative margin. Top, right and bottom
        // margins become 0. The food entry is not touched and keeps its layout margin.
        ConstraintLayout.LayoutParams scenicSpotParams = (ConstraintLayout.LayoutParams) destinationFragmentFunctionScenicspot.getLayoutParams();

        scenicSpotParams.setMargins((int) (width -(destinationFragmentFunctionScenicspot.getMeasuredWidth() * 4.5)) / 10, 0, 0, 0);
        destinationFragmentFunctionScenicspot.setLayoutParams(scenicSpotParams);


        ConstraintLayout.LayoutParams stayParams = (ConstraintLayout.LayoutParams) destinationFragmentFunctionStay.getLayoutParams();
        stayParams.setMargins((int) (width - (destinationFragmentFunctionStay.getMeasuredWidth() * 4.5)) / 10, 0, 0, 0);
        destinationFragmentFunctionStay.setLayoutParams(stayParams);

        ConstraintLayout.LayoutParams shoppingParams = (ConstraintLayout.LayoutParams) destinationFragmentFunctionShopping.getLayoutParams();
        shoppingParams.setMargins((int) (width - (destinationFragmentFunctionShopping.getMeasuredWidth() * 4.5)) / 10, 0, 0, 0);
        destinationFragmentFunctionShopping.setLayoutParams(shoppingParams);

        ConstraintLayout.LayoutParams recreationParams = (ConstraintLayout.LayoutParams) destinationFragmentFunctionRecreation.getLayoutParams();
        recreationParams.setMargins((int) (width - (destinationFragmentFunctionRecreation.getMeasuredWidth() * 4.5)) / 10, 0, 0, 0);
        destinationFragmentFunctionRecreation.setLayoutParams(recreationParams);


        ConstraintLayout.LayoutParams lineParams = (ConstraintLayout.LayoutParams) destinationFragmentFunctionLine.getLayoutParams();
        lineParams.setMargins((int) (width - (destinationFragmentFunctionLine.getMeasuredWidth() * 4.5)) / 10, 0, 0, 0);
        destinationFragmentFunctionLine.setLayoutParams(lineParams);

    }

    @OnClick({R.id.destination_fragment_function_food, R.id.destination_fragment_function_line, R.id
            .destination_fragment_function_recreation, R.id.destination_fragment_function_scenicspot, R.id
            .destination_fragment_function_shopping, R.id.destination_fragment_function_stay})
    public void onClick(View v) {
        // Each case starts the screen first and then records analytics. The codes passed to
        // StatisticsUtil.homeType are 1 dish, 2 scenicSpot, 3 activity, 4 travelLine, 5 hotel and
        // 6 shop. Any other id does nothing.
        switch (v.getId()) {
            case R.id.destination_fragment_function_food:
                gotoModuleListActivity("dish");
                StatisticsUtil.homeType(context, "dish", 1);
                break;
            case R.id.destination_fragment_function_line:
                // The line entry bypasses gotoModuleListActivity, so it does not overwrite the
                // stored coordinates or pass a type: it sends a null Bundle and logs its own
                // product event.
                InvokeStartActivityUtils.startActivity(context, TravelRecommendActivity.class, null, false);
                UmengUtils.onProduceEvent(getContext(), "线路");
                StatisticsUtil.homeType(context, "travelLine", 4);
                break;
            case R.id.destination_fragment_function_recreation:
                gotoModuleListActivity("activity");
                StatisticsUtil.homeType(context, "activity", 3);
                break;
            case R.id.destination_fragment_function_scenicspot:
                gotoModuleListActivity("scenicSpot");
                StatisticsUtil.homeType(context, "scenicSpot", 2);
                break;
            case R.id.destination_fragment_function_shopping:
                gotoModuleListActivity("shop");
                StatisticsUtil.homeType(context, "shop", 6);
                break;
            case R.id.destination_fragment_function_stay:
                gotoModuleListActivity("hotel");
                StatisticsUtil.homeType(context, "hotel", 5);
                break;
        }
    }

    private void gotoModuleListActivity(String type) {
        // Both stored coordinate keys are overwritten before the launch, so values saved by an
        // earlier visit are not carried into the list opened here.
        SharedPreferenceHelper.setModuleLatitudeKey("");
        SharedPreferenceHelper.setModuleLongitudeKey("");
        Bundle bundle = new Bundle();
        // The type string goes under "Bundle_key_1" and is also passed to Utils.getProductName,
        // whose result is logged as the product event.
        bundle.putString("Bundle_key_1", type);
        InvokeStartActivityUtils.startActivity(context, ModuleListActivity.class, bundle, false);
        UmengUtils.onProduceEvent(getContext(), Utils.getProductName(context, type));
    }
}
