/*
 * Wires the views of a food goods detail screen into an activity's fields and sends clicks from
 * nine of those views to the activity's single onClick method. The second constructor first lets
 * the base binding attach its own views. It then looks up each view by resource ID in the given
 * root and assigns it to a field on the target. For each clickable view it also keeps the view in
 * a private field and attaches a listener. unbind reverses this: it clears every target field,
 * detaches each stored listener, then hands over to the base class, and it may run only once per
 * binding.
 */
package com.evrator.baidaitravel.ui.food.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BaseActivity_ViewBinding;
import com.evrator.baidaitravel.ui.food.view.FoodGoodsDetailBannerView;

public class FoodGoodsDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the target only between construction and unbind; a non-null value is the "still bound"
     * flag that unbind checks.
     */
    private FoodGoodsDetailActivity target;

    /**
     * Each of these fields keeps one view that got a click listener, so unbind can detach that
     * listener later; each is written once in the constructor and set back to null in unbind.
     */
    private View view2131296529;
    private View view2131296516;
    private View view2131296950;
    private View view2131296686;
    private View view2131296949;
    private View view2131296519;
    private View view2131296520;
    private View view2131296477;
    private View view2131297385;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set on its window before this runs, or the required lookups fail.
     */
    @UiThread
    public FoodGoodsDetailActivity_ViewBinding(FoodGoodsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view; source must contain every required ID used below.
     */
    @UiThread
    public FoodGoodsDetailActivity_ViewBinding(final FoodGoodsDetailActivity target, View source) {
        // Binds the views owned by the parent activity class before this class's own lookups, so a
        // failure in the base binding stops the constructor before any field here is set.
        super(target, source);

        // If a lookup below throws, the constructor does not complete and no binding object is
        // returned, so unbind is never reachable for a half-bound target.
        this.target = target;

        View view;
        // Each required lookup throws an IllegalStateException naming the quoted field when the ID
        // is absent from source. The typed variants also fail when the found view is not of the
        // given class. A layout change that drops or retypes a view therefore fails here at bind
        // time, not later as a null pointer.
        target.foodgoods_anytime_back = Utils.findRequiredViewAsType(source, R.id.foodgoods_anytime_back, "field 'foodgoods_anytime_back'", TextView.class);
        target.foodgoods_overdue_back = Utils.findRequiredViewAsType(source, R.id.foodgoods_overdue_back, "field 'foodgoods_overdue_back'", TextView.class);
        target.businessdetail_tag_ll = Utils.findRequiredViewAsType(source, R.id.businesdetail_tag_ll, "field 'businessdetail_tag_ll'", LinearLayout.class);
        // Clickable views follow a fixed four-step pattern: find the view untyped, cast it into
        // the target field, remember it in a private field for unbind, then attach a listener.
        view = Utils.findRequiredView(source, R.id.busines_detail_address_ll, "field 'businessdetail_address_ll' and method 'onClick'");
        target.businessdetail_address_ll = Utils.castView(view, R.id.busines_detail_address_ll, "field 'businessdetail_address_ll'", LinearLayout.class);
        view2131296516 = view;
        // The debouncing listener drops a repeated click that arrives while an earlier one is
        // still being handled, which guards against double actions from fast taps; doClick runs
        // only for the click that gets through.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards to the same onClick with the clicked view, so the
                // activity has to tell the nine sources apart from that view.
                target.onClick(p0);
            }
        });
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
        target.goodsTipsTv = Utils.findRequiredViewAsType(source, R.id.goods_tips_tv, "field 'goodsTipsTv'", TextView.class);
        target.goodsReturnTv = Utils.findRequiredViewAsType(source, R.id.goods_return_tv, "field 'goodsReturnTv'", TextView.class);
        target.setMealTv = Utils.findRequiredViewAsType(source, R.id.set_meal_tv, "field 'setMealTv'", TextView.class);
        target.presentPricesTv = Utils.findRequiredViewAsType(source, R.id.present_prices_tv, "field 'presentPricesTv'", TextView.class);
        target.originalPriceTv = Utils.findRequiredViewAsType(source, R.id.original_price_tv, "field 'originalPriceTv'", TextView.class);
        // These two are bound as plain View with no type check, so a view of any kind with these
        // IDs is accepted.
        target.lineH = Utils.findRequiredView(source, R.id.line_h, "field 'lineH'");
        target.lineV = Utils.findRequiredView(source, R.id.line_v, "field 'lineV'");
        target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.buy_tv, "field 'buyTv' and method 'onClick'");
        target.buyTv = Utils.castView(view, R.id.buy_tv, "field 'buyTv'", TextView.class);
        view2131296529 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.virtualRl = Utils.findRequiredViewAsType(source, R.id.virtual_rl, "field 'virtualRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.goods_buy_tv, "field 'goodsBuyTv' and method 'onClick'");
        target.goodsBuyTv = Utils.castView(view, R.id.goods_buy_tv, "field 'goodsBuyTv'", TextView.class);
        view2131296950 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_add_shopping_car_tv, "field 'goodsAddShoppingCarTv' and method 'onClick'");
        target.goodsAddShoppingCarTv = Utils.castView(view, R.id.goods_add_shopping_car_tv, "field 'goodsAddShoppingCarTv'", TextView.class);
        view2131296949 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.connect_business_tv, "field 'connectBusinessTv' and method 'onClick'");
        target.connectBusinessTv = Utils.castView(view, R.id.connect_business_tv, "field 'connectBusinessTv'", TextView.class);
        view2131296686 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.goodsRl = Utils.findRequiredViewAsType(source, R.id.goods_rl, "field 'goodsRl'", RelativeLayout.class);
        target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
        target.tipsLL = Utils.findRequiredViewAsType(source, R.id.tips_ll, "field 'tipsLL'", LinearLayout.class);
        target.bottomPrl = Utils.findRequiredViewAsType(source, R.id.bottom_prl, "field 'bottomPrl'", RelativeLayout.class);
        target.foodgoods_neeTv = Utils.findRequiredViewAsType(source, R.id.foodgoods_needtime, "field 'foodgoods_neeTv'", TextView.class);
        target.foodgoods_noneeTv = Utils.findRequiredViewAsType(source, R.id.foodgoods_noneedtime, "field 'foodgoods_noneeTv'", TextView.class);
        target.voucher_info_tv = Utils.findRequiredViewAsType(source, R.id.tv_voucher_info, "field 'voucher_info_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.busines_storeinfo, "field 'storeinfo_tv' and method 'onClick'");
        target.storeinfo_tv = Utils.castView(view, R.id.busines_storeinfo, "field 'storeinfo_tv'", TextView.class);
        view2131296519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.storeinfo_place_tv = Utils.findRequiredViewAsType(source, R.id.busines_storeinfo_place, "field 'storeinfo_place_tv'", TextView.class);
        target.storeinfo_address_tv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'storeinfo_address_tv'", TextView.class);
        // The phone control is the only click source cast to ImageView; if the layout declares
        // another type at this ID, castView fails.
        view = Utils.findRequiredView(source, R.id.busines_storeinfo_phone, "field 'storeinfo_phone_iv' and method 'onClick'");
        target.storeinfo_phone_iv = Utils.castView(view, R.id.busines_storeinfo_phone, "field 'storeinfo_phone_iv'", ImageView.class);
        view2131296520 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.storeinfo_dj_des = Utils.findRequiredViewAsType(source, R.id.busines_detail_storeinfo_des, "field 'storeinfo_dj_des'", TextView.class);
        // The banner is looked up as the app's own FoodGoodsDetailBannerView type, so the layout
        // must declare that class at banner_ll, not a plain container.
        target.ll_bannerview = Utils.findRequiredViewAsType(source, R.id.banner_ll, "field 'll_bannerview'", FoodGoodsDetailBannerView.class);
        target.intro = Utils.findRequiredViewAsType(source, R.id.tv_pagerNum, "field 'intro'", TextView.class);
        target.MpagerNum = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'MpagerNum'", TextView.class);
        target.webview_dish = Utils.findRequiredViewAsType(source, R.id.wv_webview_foodgood_dish, "field 'webview_dish'", WebView.class);
        target.webview_shop = Utils.findRequiredViewAsType(source, R.id.wv_webview_foodgood_shop, "field 'webview_shop'", WebView.class);
        target.product_lv = Utils.findRequiredViewAsType(source, R.id.foodgoods_product_lv, "field 'product_lv'", ListView.class);
        target.shop_show_ll = Utils.findRequiredViewAsType(source, R.id.shop_show_ll, "field 'shop_show_ll'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_imgtext_detail, "field 'product_imgtext_ll' and method 'onClick'");
        target.product_imgtext_ll = Utils.castView(view, R.id.ll_imgtext_detail, "field 'product_imgtext_ll'", LinearLayout.class);
        view2131297385 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.product_prama_ll = Utils.findRequiredViewAsType(source, R.id.ll_prama_list, "field 'product_prama_ll'", LinearLayout.class);
        target.product_prama_text = Utils.findRequiredViewAsType(source, R.id.tv_prama_text, "field 'product_prama_text'", TextView.class);
        target.product_imgtext_text = Utils.findRequiredViewAsType(source, R.id.tv_imgtext_text, "field 'product_imgtext_text'", TextView.class);
        target.product_imgtext_line = Utils.findRequiredView(source, R.id.tv_imgtext_flagline, "field 'product_imgtext_line'");
        target.product_prama_line = Utils.findRequiredView(source, R.id.tv_prama_flagline, "field 'product_prama_line'");
        // This menu button has a listener but no target field, so the activity reaches it only
        // through the view passed to onClick; it is still stored so unbind can detach its
        // listener.
        view = Utils.findRequiredView(source, R.id.bt_menu, "method 'onClick'");
        view2131296477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * May be called at most once; a second call finds target already null and throws.
     */
    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the nulling below can still reach the
        // activity.
        FoodGoodsDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field first marks the binding as spent, so the state check above rejects
        // any later call.
        this.target = null;

        // Nulling the target's view fields drops the activity's references to the old view
        // hierarchy; code in the activity that reads these fields after unbind will see null.
        target.foodgoods_anytime_back = null;
        target.foodgoods_overdue_back = null;
        target.businessdetail_tag_ll = null;
        target.businessdetail_address_ll = null;
        target.ratingBar = null;
        target.goodsTipsTv = null;
        target.goodsReturnTv = null;
        target.setMealTv = null;
        target.presentPricesTv = null;
        target.originalPriceTv = null;
        target.lineH = null;
        target.lineV = null;
        target.contentRl = null;
        target.buyTv = null;
        target.virtualRl = null;
        target.goodsBuyTv = null;
        target.goodsAddShoppingCarTv = null;
        target.connectBusinessTv = null;
        target.goodsRl = null;
        target.bottomRl = null;
        target.tipsLL = null;
        target.bottomPrl = null;
        target.foodgoods_neeTv = null;
        target.foodgoods_noneeTv = null;
        target.voucher_info_tv = null;
        target.storeinfo_tv = null;
        target.storeinfo_place_tv = null;
        target.storeinfo_address_tv = null;
        target.storeinfo_phone_iv = null;
        target.storeinfo_dj_des = null;
        target.ll_bannerview = null;
        target.intro = null;
        target.MpagerNum = null;
        target.webview_dish = null;
        target.webview_shop = null;
        target.product_lv = null;
        target.shop_show_ll = null;
        target.product_imgtext_ll = null;
        target.product_prama_ll = null;
        target.product_prama_text = null;
        target.product_imgtext_text = null;
        target.product_imgtext_line = null;
        target.product_prama_line = null;

        // Removing each listener breaks the link from the view back to its anonymous listener,
        // which holds the target; each stored field is then nulled.
        view2131296516.setOnClickListener(null);
        view2131296516 = null;
        view2131296529.setOnClickListener(null);
        view2131296529 = null;
        view2131296950.setOnClickListener(null);
        view2131296950 = null;
        view2131296949.setOnClickListener(null);
        view2131296949 = null;
        view2131296686.setOnClickListener(null);
        view2131296686 = null;
        view2131296519.setOnClickListener(null);
        view2131296519 = null;
        view2131296520.setOnClickListener(null);
        view2131296520 = null;
        view2131297385.setOnClickListener(null);
        view2131297385 = null;
        view2131296477.setOnClickListener(null);
        view2131296477 = null;

        // The parent binding clears its own fields last, mirroring the constructor, where the
        // parent bound first.
        super.unbind();
    }
}
