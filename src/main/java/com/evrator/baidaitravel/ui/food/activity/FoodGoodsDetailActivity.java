/*
 * Shows one food goods detail screen. It reads a goods id, product id, product type and a mode
 * flag, either from a view link's query parameters or from intent extras. It then switches the
 * layout between three modes: type 2 has cart buttons, type 1 has a buy button and tips, and any
 * other value only hides the cart controls. Each onResume asks the detail presenter to load by
 * token, ids and saved location, and the addData callback fills banner, parameter list, web views,
 * store info, prices and tips. Clicks go through one onClick switch, and actionId and isStart tell
 * the cart callback which follow-up to run.
 */
package com.evrator.baidaitravel.ui.food.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.food.adapter.FoodGoodsProductadapter;
import com.evrator.baidaitravel.ui.food.bean.FoodGoodsDetailBean;
import com.evrator.baidaitravel.ui.food.presenter.IFoodGoodSContract;
import com.evrator.baidaitravel.ui.food.presenter.iml.FoodGoodsDetailPresenter;
import com.evrator.baidaitravel.ui.food.view.FoodGoodsDetailBannerView;
import com.evrator.baidaitravel.ui.main.shoppingcar.activity.ShoppingCarActivity;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.AddShoppingCarBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.presenter.IAddShoppingCarContract;
import com.evrator.baidaitravel.ui.main.shoppingcar.presenter.iml.AddShoppingCarPresenterImpl;
import com.evrator.baidaitravel.ui.splash.SplashActivity;
import com.evrator.baidaitravel.utils.Arith;
import com.evrator.baidaitravel.utils.ExsitActivityUtil;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.utils.shareutils.ShareActivity;
import com.evrator.baidaitravel.widget.ActionSheet;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Serves as the detail presenter's view, as its own click listener and as the listener for the
 * phone-choice action sheet.
 */
public class FoodGoodsDetailActivity extends BackBaseActivity implements
		IFoodGoodSContract.View<FoodGoodsDetailBean>, View.OnClickListener,
		ActionSheet.IListener {

	@BindView(R.id.banner_ll)
	FoodGoodsDetailBannerView ll_bannerview;
	@BindView(R.id.foodgoods_product_lv)
	ListView product_lv;
	@BindView(R.id.wv_webview_foodgood_dish)
	WebView webview_dish;
	@BindView(R.id.wv_webview_foodgood_shop)
	WebView webview_shop;
	@BindView(R.id.foodgoods_needtime)
	TextView foodgoods_neeTv;
	@BindView(R.id.foodgoods_noneedtime)
	TextView foodgoods_noneeTv;
	@BindView(R.id.foodgoods_anytime_back)
	TextView foodgoods_anytime_back;
	@BindView(R.id.foodgoods_overdue_back)
	TextView foodgoods_overdue_back;
	@BindView(R.id.ll_prama_list)
	LinearLayout product_prama_ll;
	@BindView(R.id.ll_imgtext_detail)
	LinearLayout product_imgtext_ll;
	@BindView(R.id.tv_prama_text)
	TextView product_prama_text;
	@BindView(R.id.tv_imgtext_text)
	TextView product_imgtext_text;
	@BindView(R.id.tv_prama_flagline)
	View product_prama_line;
	@BindView(R.id.tv_imgtext_flagline)
	View product_imgtext_line;
	/**** 商家信息 *****/
	@BindView(R.id.busines_storeinfo_phone)
	ImageView storeinfo_phone_iv;
	@BindView(R.id.busines_storeinfo)
	TextView storeinfo_tv;
	@BindView(R.id.busines_storeinfo_place)
	TextView storeinfo_place_tv;
	@BindView(R.id.tv_address)
	TextView storeinfo_address_tv;
	@BindView(R.id.busines_detail_address_ll)
	LinearLayout businessdetail_address_ll;
	@BindView(R.id.businesdetail_tag_ll)
	LinearLayout businessdetail_tag_ll;
	@BindView(R.id.tv_voucher_info)
	TextView voucher_info_tv;
	@BindView(R.id.line_h)
	View lineH;
	@BindView(R.id.line_v)
	View lineV;
	@BindView(R.id.busines_detail_storeinfo_des)
	TextView storeinfo_dj_des; // 代金券
	/******* 底部信息 *********/
	@BindView(R.id.present_prices_tv)
	TextView presentPricesTv;
	@BindView(R.id.original_price_tv)
	TextView originalPriceTv;
	@BindView(R.id.buy_tv)
	TextView buyTv;
	@BindView(R.id.content_rl)
	RelativeLayout contentRl;
	@BindView(R.id.bottom_rl)
	RelativeLayout bottomRl;
	/*********** 虚拟 ***************/
	@BindView(R.id.tv_intro)
	TextView MpagerNum;
	@BindView(R.id.set_meal_tv)
	TextView setMealTv;
	@BindView(R.id.goods_buy_tv)
	TextView goodsBuyTv;
	@BindView(R.id.goods_add_shopping_car_tv)
	TextView goodsAddShoppingCarTv;
	@BindView(R.id.goods_return_tv)
	TextView goodsReturnTv;
	@BindView(R.id.goods_tips_tv)
	TextView goodsTipsTv;
	@BindView(R.id.tips_ll)
	LinearLayout tipsLL;
	@BindView(R.id.bottom_prl)
	RelativeLayout bottomPrl;
	@BindView(R.id.shop_show_ll)
	LinearLayout shop_show_ll;
	@BindView(R.id.connect_business_tv)
	TextView connectBusinessTv;
	@BindView(R.id.virtual_rl)
	RelativeLayout virtualRl;
	@BindView(R.id.goods_rl)
	RelativeLayout goodsRl;
	@BindView(R.id.ratingBar)
	RatingBar ratingBar;
	@BindView(R.id.tv_pagerNum)
	TextView intro;
	private FoodGoodsProductadapter productAdapter;
	private FoodGoodsDetailPresenter mFoodGoodsDetailPresenter;
	/**
	 * Not assigned anywhere in this class.
	 */
	private int productType;
	/**
	 * Product id as received from the link or extras; when empty, the cart request uses mProductId
	 * from the loaded detail instead.
	 */
	private String productId;// 商品Id
	private int articleId;// 文章详情id
	private String imgUrls[];
	/**
	 * Product id taken from the last loaded detail.
	 */
	private int mProductId;
	private ActionSheet actionSheet;
	/**
	 * Product type from the last loaded detail, used for the map and article screens, while
	 * mProducttypenew is the incoming value sent to the loader.
	 */
	private String mProductType;
	/**
	 * True only when the cart request came from goods_buy_tv; limitMax then opens the cart screen.
	 */
	private boolean isStart;
	private AddShoppingCarPresenterImpl addShoppingCarPresenter;
	private FoodGoodsDetailBean foodGoodsDetailBean;
	FoodGoodsDetailBannerView mBannerView;
	private String mProducttypenew;
	int mPosition = 1;
	private int index;
	/**
	 * Mode flag: 2 shows cart controls, 1 shows the buy button and tips block, anything else keeps
	 * the default layout.
	 */
	private int type;
	private String goodsId;
	/**
	 * Id of the button that started the last cart request, read by the cart callback to choose
	 * between opening the cart and showing a toast.
	 */
	private int actionId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_food_goods_detail);
		setTitle("商品详情");
		setBackground(rightImage1, R.drawable.share_selected);

		ButterKnife.bind(this);
		actionSheet = ActionSheet.getInstance(this);
		actionSheet.setListener(this);
		mFoodGoodsDetailPresenter = new FoodGoodsDetailPresenter(this);
		// Content stays hidden until hideProgress reveals it, or showLoadFailMsg removes it on
		// failure.
		contentRl.setVisibility(View.INVISIBLE);

		// The badge stays only if it already holds a number, for example "3" or "0"; empty text
		// leaves -1 and hides it.
		String num2 = rightRemindView2.getText().toString();
		int shoppingNum2 = -1;
		if (!TextUtils.isEmpty(num2)) {
			shoppingNum2 = Integer.valueOf(num2);
		}
		if (shoppingNum2 >= 0) {
			setVisibility(rightRemindView2, View.VISIBLE);
		} else {
			setVisibility(rightRemindView2, View.GONE);
		}

		Intent intent = getIntent();

		// For a view link, isVirtual sets type only when present and a number; otherwise type keeps
		// its current value, 0 on first creation. Missing query parameters leave the ids null.
		if (Intent.ACTION_VIEW.equals(intent.getAction())) {
			Uri uri = intent.getData();
			if (uri != null) {
				if(!TextUtils.isEmpty(uri.getQueryParameter("isVirtual"))){
					try {
						type = Integer.parseInt(uri.getQueryParameter("isVirtual"));
					} catch (NumberFormatException e) {
						// type stays as it was
					}
				}
				productId = uri.getQueryParameter("productId");
				mProducttypenew = uri.getQueryParameter("productType");
				goodsId = uri.getQueryParameter("goodId");
			}
		} else {
			// Extras keys: Bundle_key_6 goods id, Bundle_key_1 product type, Bundle_key_2 product
			// id, Bundle_key_5 mode, defaulting to 0.
			goodsId = intent.getStringExtra("Bundle_key_6");
			mProducttypenew = intent.getStringExtra("Bundle_key_1");
			productId = intent.getStringExtra("Bundle_key_2");
			type = intent.getIntExtra("Bundle_key_5", 0);
		}

		// Cart mode shows the cart icon and badge, the shop web view and the goods block, and
		// hides the dish web view and the plain buy button.
		if (type == 2) {
			setVisibility(rightImage2, View.VISIBLE);
			setVisibility(rightRemindView2, View.VISIBLE);
			businessdetail_tag_ll.setVisibility(View.GONE);
			virtualRl.setVisibility(View.VISIBLE);
			goodsRl.setVisibility(View.VISIBLE);
			webview_dish.setVisibility(View.GONE);
			shop_show_ll.setVisibility(View.VISIBLE);
			product_lv.setVisibility(View.GONE);
			webview_shop.setVisibility(View.VISIBLE);
			goodsAddShoppingCarTv.setVisibility(View.VISIBLE);
			goodsReturnTv.setVisibility(View.GONE);
			goodsTipsTv.setVisibility(View.GONE);
			tipsLL.setVisibility(View.GONE);
			buyTv.setVisibility(View.GONE);
			lineH.setVisibility(View.GONE);
			storeinfo_dj_des.setVisibility(View.GONE);
			// The cart presenter exists only in this mode; onResume and addData check it for null
			// before asking for the count.
			addShoppingCarPresenter = new AddShoppingCarPresenterImpl(
					new IAddShoppingCarContract.View<AddShoppingCarBean>() {
						@Override
						public void showProgress() {
							showProgressDialog(FoodGoodsDetailActivity.this);
						}

						@Override
						public void hideProgress() {
							dismissProgressDialog();
						}

						@Override
						public void showLoadFailMsg(String string) {

						}

						@Override
						public void addData(AddShoppingCarBean addShoppingCarBean, String apiPath) {
							// The count request updates the badge, or hides it when the count is
							// 0; any other path is an add-to-cart result.
							if ("shoppingCartApi/getShoppingCartsGoodsCount.htm".equals(apiPath)) {
								if (addShoppingCarBean.getGoodsNum() > 0) {
									setShoppingCarNum(addShoppingCarBean
											.getGoodsNum());
								} else {
									setVisibility(rightRemindView2,
											View.GONE);
								}
							} else {
								// From goods_buy_tv the result opens the cart; otherwise a
								// positive total shows a success toast and sets the badge, for
								// example a total of 4 shows "4".
								if (actionId == R.id.goods_buy_tv) {
									goShoppingCar();
								} else {
									if (addShoppingCarBean.getTotalNum() > 0) {
										ToastUtil
												.showNormalShortToast(getString(R.string.shopcar_addgoodssucess));
										setShoppingCarNum(addShoppingCarBean
												.getTotalNum());
									}
								}
							}

						}

						@Override
						public void limitMax(String errorMsg) {
							// Opens the cart only when isStart is true, so a limit hit from the
							// title cart button does nothing here.
							if (isStart) {
								InvokeStartActivityUtils.startActivity(
										FoodGoodsDetailActivity.this,
										ShoppingCarActivity.class, null, false);
							}
						}

					});
		} else if (type == 1) {
			// Type 1 shows the buy button and dish web view, and hides all cart controls and the
			// shop parameter area.
			virtualRl.setVisibility(View.VISIBLE);
			goodsRl.setVisibility(View.GONE);
			setVisibility(rightImage2, View.GONE);
			setVisibility(rightRemindView2, View.GONE);
			goodsAddShoppingCarTv.setVisibility(View.GONE);
			buyTv.setVisibility(View.VISIBLE);
			storeinfo_dj_des.setVisibility(View.GONE);
			lineH.setVisibility(View.VISIBLE);
			webview_dish.setVisibility(View.VISIBLE);

			shop_show_ll.setVisibility(View.GONE);
			product_lv.setVisibility(View.GONE);
			webview_shop.setVisibility(View.GONE);
		} else {
			// Other modes only hide the cart button, icon and badge, and keep the layout's
			// defaults for the rest.
			goodsAddShoppingCarTv.setVisibility(View.GONE);
			setVisibility(rightImage2, View.GONE);
			setVisibility(rightRemindView2, View.GONE);
		}

		// Both tab layouts are also in the @OnClick list; either way the click reaches onClick,
		// which switches tabs.
		product_imgtext_ll.setOnClickListener(this);
		product_prama_ll.setOnClickListener(this);

	}

	private void setShoppingCarNum(int shoppingNum) {
		// Shows the badge and writes the count as plain text.
		setVisibility(rightRemindView2, View.VISIBLE);
		rightRemindView2.setText(shoppingNum + "");
	}

	@Override
	protected void onLoadData() {
		// A missing goods id becomes "36" and is stored, so the later cart and share calls use the
		// same value; addShoppingCar parses it with Integer.valueOf.
		if (TextUtils.isEmpty(goodsId)) {
			goodsId = "36";
		}
		mFoodGoodsDetailPresenter.loadData(
				EvraTorApp.mContext.getToken(), goodsId, productId,
				mProducttypenew, SharedPreferenceHelper.getLocation()
						.getLongitude(), SharedPreferenceHelper.getLocation()
						.getLatitude());
	}

	@Override
	public void addData(FoodGoodsDetailBean foodGoodsDetailBean) {
		hideEmptyView();
		// The stored detail is read by the click handlers; the phone and share handlers return
		// early until it is set.
		this.foodGoodsDetailBean = foodGoodsDetailBean;
		articleId = foodGoodsDetailBean.getArticleId();
		String shopPhone = foodGoodsDetailBean.getPhone();
		if (TextUtils.isEmpty(shopPhone)) {
		}
		/** 广告 **/
		if (foodGoodsDetailBean.getGoodDetailImg() != null
				&& foodGoodsDetailBean.getGoodDetailImg().size() > 0) {
			List<String> goodDetailImg = foodGoodsDetailBean.getGoodDetailImg();
			ll_bannerview.setData(goodDetailImg, this);
		}
		/** 美食特购 **/
		if ("不可退".equals(foodGoodsDetailBean.getRefundMsg())) {
			foodgoods_anytime_back.setVisibility(View.GONE);
			foodgoods_overdue_back.setVisibility(View.GONE);
		} else {
			foodgoods_anytime_back.setVisibility(View.VISIBLE);
			foodgoods_overdue_back.setVisibility(View.VISIBLE);
		}
		/** 规格参数 **/
		if (foodGoodsDetailBean.getSchemeParameterList() != null
				&& foodGoodsDetailBean.getSchemeParameterList().size() > 0) {
			ListView listview = product_lv;
			FoodGoodsProductadapter adapterObj = productAdapter;
			// The adapter is built on every load, one per onResume, with that load's parameter
			// list.
			adapterObj = new FoodGoodsProductadapter(
					foodGoodsDetailBean.getSchemeParameterList(),
					FoodGoodsDetailActivity.this);
			productAdapter = adapterObj;
			listview.setAdapter(adapterObj);
			// Runs after productAdapter is assigned, because setPullLvHeight measures rows through
			// that field.
			setPullLvHeight(listview);
		} else {
			product_lv.setVisibility(View.GONE);
			shop_show_ll.setVisibility(View.GONE);
		}
		/** 商品详情 **/
		doSetWebView();

		// A null detail is parsed as empty. Every img gets style width:100%, which overwrites any
		// style it had, so images fit the view width.
		Document doc = Jsoup.parse(foodGoodsDetailBean.getGoodDetail() == null ? ""
				: foodGoodsDetailBean.getGoodDetail());
		Elements imgElements = doc.getElementsByTag("img");
		if (imgElements.size() != 0) {
			for (Element element : imgElements) {
				element.attr("style","width:100%");
			}
		}
		String htmlDetailGood = doc.toString();
		webview_dish.loadDataWithBaseURL("file://", htmlDetailGood,
				"text/html", "UTF-8", "about:blank");
		webview_shop.loadDataWithBaseURL("file://", htmlDetailGood,
				"text/html", "UTF-8", "about:blank");
		
		// Bespoke 0 shows the noneedtime label; any other value shows the needtime label.
		if (foodGoodsDetailBean.getBespoke() == 0) {
			foodgoods_neeTv.setVisibility(View.GONE);
			foodgoods_noneeTv.setVisibility(View.VISIBLE);
		} else {
			foodgoods_neeTv.setVisibility(View.VISIBLE);
			foodgoods_noneeTv.setVisibility(View.GONE);
		}
		mProductId = foodGoodsDetailBean.getProductId();
		mProductType = foodGoodsDetailBean.getProductType();

		voucher_info_tv.setText(foodGoodsDetailBean.getDetailTitle());
		storeinfo_tv.setText(foodGoodsDetailBean.getMerchantName());
		// The distance is divided by 1000 to one decimal place, for example 1500 gives "距您1.5km".
		storeinfo_place_tv.setText("距您"
				+ Arith.div(foodGoodsDetailBean.getDistance(), 1000.0, 1) + "km");
		storeinfo_address_tv.setText(foodGoodsDetailBean.getAddress());
		// The raw detail text also goes into the voucher description, which is hidden when empty.
		if (!TextUtils.isEmpty(foodGoodsDetailBean.getGoodDetail())) {
			storeinfo_dj_des.setText(foodGoodsDetailBean.getGoodDetail());
		} else {
			storeinfo_dj_des.setVisibility(View.GONE);
		}
		if (foodGoodsDetailBean.getStar() != null) {
			// The star count is the length of the star string, for example a five-character string
			// gives five stars.
			int length = foodGoodsDetailBean.getStar().length();
			ratingBar.setNumStars(length);
		}
		presentPricesTv.setText(getString(R.string.yuan)
				+ foodGoodsDetailBean.getGoodPrice()
				+ getString(R.string.mine_yuan));
		// The strike-through is added to the paint's existing flags.
		originalPriceTv.getPaint().setFlags(
				originalPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		originalPriceTv.setText("￥" + foodGoodsDetailBean.getOldPrice() + "元");

		setMealTv.setText(foodGoodsDetailBean.getGoodName());

		if (type == 1) {
			// Each tips fragment starts with <br> and a grey label, and empty values are replaced
			// by checkEmpty's placeholder before Html.fromHtml renders the markup.
			StringBuffer buffer = new StringBuffer();
			buffer.append(GoodsTipsTitle.VALIDITY_PERIOD
					+ checkEmpty(foodGoodsDetailBean.getEffectTime()));
			buffer.append(GoodsTipsTitle.USE_TIME
					+ checkEmpty(foodGoodsDetailBean.getUseTime()));
			buffer.append(GoodsTipsTitle.USE_STYLE
					+ checkEmpty(foodGoodsDetailBean.getBespokeTime()));
			buffer.append(GoodsTipsTitle.SPECIAL_TIPS
					+ checkEmpty(foodGoodsDetailBean.getUseRule()));
			buffer.append(GoodsTipsTitle.SPLIT);
			buffer.append(GoodsTipsTitle.SCOPE_OF_APPLICATION
					+ checkEmpty(foodGoodsDetailBean.getRangeOfuse()));
			goodsTipsTv.setText(Html.fromHtml(buffer.toString()));
			buffer.setLength(0);
		}
		
		// Refreshes the badge once the detail has arrived.
		if(type==2 && addShoppingCarPresenter != null){
			addShoppingCarPresenter.getShoppingCarCount();
		}

	}

	/**
	 * 根据使用类型返回对应的文字描述
	 *
	 * @param foodGoodsDetailBean
	 */
	private String getUseType(FoodGoodsDetailBean foodGoodsDetailBean) {
		String useTypeStr="";
		if(TextUtils.isEmpty(foodGoodsDetailBean.getUseType())) {
			return	GoodsTipsTitle.USE_TO_STORE;
		}
		switch (foodGoodsDetailBean.getUseType()) {
			case GoodsTipsTitle.USE_TYPE_TO_STORE:
				useTypeStr = GoodsTipsTitle.USE_TO_STORE;
				break;
			case GoodsTipsTitle.USE_TYPE_CHANGE:
				useTypeStr = GoodsTipsTitle.USE_CHANGE;
				break;
			case GoodsTipsTitle.USE_TYPE_EXPRESS:
				useTypeStr = GoodsTipsTitle.USE_EXPRESS;
				break;
		}
		return useTypeStr;
	}

	/**
	 * 检查是否为空
	 *
	 * @param text
	 * @return
	 */
	private String checkEmpty(String text) {
		// Returns the placeholder resource string for null or empty text, and the text unchanged
		// otherwise.
		String string = getString(R.string.zan_no);
		if (TextUtils.isEmpty(text)) {
			return string;
		}
		return text;
	}

	@Override
	public void showProgress() {
		showProgressDialog(this);
	}

	@Override
	public void hideProgress() {
		// Reveals the content that onCreate hid.
		contentRl.setVisibility(View.VISIBLE);
		dismissProgressDialog();
	}

	@Override
	public void showLoadFailMsg(String s) {
		contentRl.setVisibility(View.GONE);
		showConnectionFail();
	}

	@Override
	@OnClick({ R.id.busines_storeinfo_phone, R.id.busines_storeinfo,
			R.id.busines_detail_address_ll, R.id.buy_tv, R.id.ll_imgtext_detail,
			R.id.ll_prama_list, R.id.goods_buy_tv, 2131297385, 2131296477 })
	public void onClick(View v) {
		// The base class sees every click before the switch below handles this screen's ids.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.busines_detail_address_ll:
			// Opens the map with the incoming product id, a fixed "17" and the product type from
			// the last load.
			Bundle bundle = new Bundle();
			bundle.putString("Bundle_key_1", productId);
			bundle.putString("Bundle_key_2", "17");
			bundle.putString("Bundle_key_3", mProductType);
			InvokeStartActivityUtils.startActivityForMap(this, bundle, false);
			break;
		case R.id.busines_storeinfo:
			Bundle bundle2 = new Bundle();
			// articleId comes from the last load, so it stays 0 until a detail has arrived.
			bundle2.putInt("article_diz_articleid", articleId);
			bundle2.putString("Bundle_key_2", mProductType);
			InvokeStartActivityUtils.startActivity(this,
					ArticleDetailActivity.class, bundle2, false);
			break;
		case R.id.busines_storeinfo_phone:
			if (foodGoodsDetailBean == null) {
				break;
			}
			// An empty phone shows a toast and disables the icon, so later taps stop here.
			if (TextUtils.isEmpty(foodGoodsDetailBean.getPhone())) {
				ToastUtil.showNormalLongToast("暂无电话");
				storeinfo_phone_iv.setEnabled(false);
				return;
			}

			// Numbers are split on ";", for example "123;456" gives two items in the action sheet
			// and a pick goes to onItemClicked; a single number opens the dialer directly.
			String phones[] = foodGoodsDetailBean.getPhone().split(";");
			if (phones.length > 1) {
				actionSheet.setItems(phones);
				actionSheet.show();
			} else {
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri
						.parse("tel:" + foodGoodsDetailBean.getPhone()));
				startActivity(intent);
			}
			break;
		case R.id.buy_tv:
			// Logged in only, it sends goods id, product id, stock count as text, the whole detail
			// and a mode of 2, or 1 for any other type, to the order screen.
			if (LoginUtils.isLoginByToken(this)) {
				Bundle bundle1 = new Bundle();
				bundle1.putString("Bundle_key_6", goodsId);
				bundle1.putString("Bundle_key_2", productId);
				bundle1.putString("Bundle_key_1",
						foodGoodsDetailBean.getGoodCount() + "");
				bundle1.putParcelable("Bundle_key_3", foodGoodsDetailBean);// 商品的基本信息
				if (type == 2) {

					bundle1.putInt("Bundle_key_5",
							2);
				} else {
					bundle1.putInt("Bundle_key_5",
							1);
				}
				InvokeStartActivityUtils.startActivity(this,
						FoodOrderActivity.class, bundle1, false);
			}
			break;
		case R.id.ll_imgtext_detail:

			// The tabs swap highlight color and underline, showing the image-text web view and
			// hiding the parameter list.
			product_prama_text.setTextColor(getResources().getColor(
					R.color.rgb222222));
			product_imgtext_text.setTextColor(getResources().getColor(
					R.color.rgbfc592a));
			product_imgtext_line.setVisibility(View.VISIBLE);
			product_prama_line.setVisibility(View.GONE);

			product_lv.setVisibility(View.GONE);
			webview_shop.setVisibility(View.VISIBLE);
			break;
		case R.id.ll_prama_list:
			// Highlights the parameter tab and shows the list instead of the shop web view.
			product_prama_text.setTextColor(getResources().getColor(
					R.color.rgbfc592a));
			product_imgtext_text.setTextColor(getResources().getColor(
					R.color.rgb222222));
			product_imgtext_line.setVisibility(View.GONE);
			product_prama_line.setVisibility(View.VISIBLE);

			product_lv.setVisibility(View.VISIBLE);
			webview_shop.setVisibility(View.GONE);
			break;
		case R.id.goods_buy_tv:
			if (LoginUtils.isLoginByToken(this)) {
				// Both flags are set before the request so that the callback and limitMax open the
				// cart.
				isStart = true;
				actionId = R.id.goods_buy_tv;
				addShoppingCar();
			}
			break;
		}

	}

	@Override
	protected void onClickRightBtn2() {
		super.onClickRightBtn2();
		// isStart false means a successful add only shows a toast and the new badge count.
		isStart = false;
		actionId = R.id.goods_add_shopping_car_tv;
		addShoppingCar();
	}

	@Override
	protected void onClickRightBtn1() {
		super.onClickRightBtn1();
		// Sharing waits until a detail has loaded, because title, text, link and image come from
		// it.
		if (foodGoodsDetailBean == null) {
			return;
		}
		if (TextUtils.isEmpty(goodsId)) {
			goodsId = "36";
		}
		Intent intent=ShareActivity.getIntent(
				this, 
				String.valueOf(5),
				TextUtils.isEmpty(goodsId)?36:Integer.parseInt(goodsId), 
				0,
				foodGoodsDetailBean.getGoodName(),
				foodGoodsDetailBean.getGoodDetail(),
				foodGoodsDetailBean.getShareUrl(),
				foodGoodsDetailBean.getShareImg(),
				true,
				0);
		startActivity(intent);
	}

	/**
	 * 添加购物车
	 */
	private void addShoppingCar() {
		if (LoginUtils.isLoginByToken(this)) {
			// Uses the incoming product id when present, else the loaded one; the goods id must be
			// numeric for Integer.valueOf.
			addShoppingCarPresenter.addShoppingCar(TextUtils.isEmpty(productId) ? mProductId : Integer
					.valueOf(productId),
					Integer.valueOf(goodsId),"");
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads the detail each time the screen returns, for example after login or an order,
		// and refreshes the cart count in cart mode.
		onLoadData();
		if(type == 2 && addShoppingCarPresenter != null){
			addShoppingCarPresenter.getShoppingCarCount();
		}
	}

	/**
	 * 去购物车，并且登录时去购物车
	 */
	private void goShoppingCar() {
		// Opens the cart only for a logged-in user.
		if (LoginUtils.isLoginByToken(this)) {
			InvokeStartActivityUtils.startActivity(FoodGoodsDetailActivity.this,
					ShoppingCarActivity.class, null, false);
		}
	}

	@Override
	public void onItemClicked(int position, String imgPhone) {
		// Called by the action sheet with the chosen number; ACTION_DIAL opens the dialer with it
		// and does not place the call.
		ToastUtil.showNormalLongToast(EvraTorApp.mContext.getResources()
				.getString(R.string.dial_telephone));
		Intent intent = new Intent(Intent.ACTION_DIAL,
				Uri.parse("tel:" + imgPhone));
		startActivity(intent);
	}

	public void doSetWebView() {
		// Only the dish web view is set up here; the shop web view keeps its default settings.
		WebSettings settings = webview_dish.getSettings();
		settings.setUseWideViewPort(false); // 设置此属性，不能最大化页面内容；
		// setLoadWithOverviewMode和 use WideViewport 共同起作用即
		// setUseWideViewPort 为false， setLoadWithOverviewMode为true,或者
		// setUseWideViewPort
		// 为false， setLoadWithOverviewMode为false即可实现双击最小话和最大化
		settings.setLoadWithOverviewMode(false);
		settings.setJavaScriptEnabled(false); // 关闭js 脚本支持

		settings.setBuiltInZoomControls(false); // 启用缩放功能设置为true
		settings.setSupportZoom(false); // 启用缩放功能设置为true
		webview_dish.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View view) {
				// Consuming the long click stops the web view's default long-press handling.
				return true;
			}
		});

	}

	/**
	 * 
	 * @category 设置列表的高度
	 * @param pullListView
	 */
	private void setPullLvHeight(ListView pullListView) {

		// Sums each row measured with unspecified size, plus the dividers, and uses that as the
		// list height so every row shows; with 3 rows of 40px and a 1px divider this gives 120 + 2
		// = 122.
		int totalHeight = 0;
		int adapterCount = productAdapter.getCount();
		for (int i = 0; i < adapterCount; i++) {
			View listItem = productAdapter.getView(i, null, pullListView);
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
		}

		ViewGroup.LayoutParams params = pullListView.getLayoutParams();
		// Called only with a non-empty parameter list, so count - 1 is never negative.
		int dividerHeight = pullListView.getDividerHeight()
				* (pullListView.getCount() - 1);
		params.height = totalHeight + dividerHeight;
		pullListView.setLayoutParams(params);
	}

	/**
	 * 监听返回键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A first back press finishes the screen, then calls the helper with SplashActivity;
		// returning true skips the default back handling, while repeated key events fall through.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
			ExsitActivityUtil.isExsitMianActivity(this, SplashActivity.class);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// Replaces only the ids and mode, using the same rules as onCreate; the layout set up
		// there stays as it was, and the following onResume reloads with the new ids.
		if (Intent.ACTION_VIEW.equals(intent.getAction())) {
			Uri uri = intent.getData();
			if (uri != null) {
				if(!TextUtils.isEmpty(uri.getQueryParameter("isVirtual"))){
					try {
						type = Integer.parseInt(uri.getQueryParameter("isVirtual"));
					} catch (NumberFormatException e) {
						// type stays as it was
					}
				}
				productId = uri.getQueryParameter("productId");
				mProducttypenew = uri.getQueryParameter("productType");
				goodsId = uri.getQueryParameter("goodId");
			}
		} else {
			goodsId = intent.getStringExtra("Bundle_key_6");
			mProducttypenew = intent.getStringExtra("Bundle_key_1");
			productId = intent.getStringExtra("Bundle_key_2");
			type = intent.getIntExtra("Bundle_key_5", 0);
		}
		
	}
	
	/**
	 * Label fragments for the tips block start with <br> so each label begins a new line in
	 * Html.fromHtml, and the three use-type codes have matching display texts.
	 */
	private interface  GoodsTipsTitle{
		String VALIDITY_PERIOD = "<br><font color='#666666'>有效时间：</font>";
		String USE_TIME = "<br><font color='#666666'>使用时间：</font>";
		String USE_STYLE = "<br><font color='#666666'>预约提醒：</font>";
		String BUSINES_VALIDITY = "商家验证：";
		String SCOPE_OF_APPLICATION = "<br><font color='#666666'>适用范围：</font>";
		String SPECIAL_TIPS = "<br><font color='#666666'>使用规则：</font>";
		String RULE_TIPS = "<br><font color='#666666'>规则提醒：</font>";
		String REFUND_EXPLAIN = "<br><font color='#666666'>(退款说明)：</font>";
		String SPLIT = "</br>";
//	使用类型
		String USE_TYPE_TO_STORE = "1";
		String USE_TYPE_CHANGE = "2";
		String USE_TYPE_EXPRESS = "3";
//		使用类型文字描述
		String USE_TO_STORE = "直接到店";
		String USE_CHANGE = "指定兑换";
		String USE_EXPRESS = "邮寄方式";
	}
}
