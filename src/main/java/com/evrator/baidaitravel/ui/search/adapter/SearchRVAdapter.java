/*
 * Shows scenic-spot style search results as rows with a thumbnail, a bracketed type tag, title,
 * star rating, price and address. onBindViewHolder writes the position into the holder, and the
 * holder is also the root view's tag. That lets onClick recover the holder and pass the view and
 * position to MyItemClickListener. Price text is built by FormatPrice from a type code that
 * depends on the article type.
 */
package com.evrator.baidaitravel.ui.search.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.scenicspot.adapter.MyItemClickListener;
import com.evrator.baidaitravel.ui.scenicspot.bean.ScenicSpotListBean;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class SearchRVAdapter extends BaseRecyclerAdapter<ScenicSpotListBean>
    implements View.OnClickListener {
  /**
   * Null until setOnItemClickListener is called; onClick does nothing while it is null.
   */
  MyItemClickListener listener;
  private String scenicFloatPriceString = "￥%.2f/起";//有小数浮点型景点
  private String scenicIntPriceString = "￥%.0f元/起";//无小数景点
  private String otherFloatPriceString = "￥%.2f/人均";//浮点型除景点之外其他
  private final String[] typeName = new String[]{"景点", "住宿", "美食", "购物", "玩乐", "活动"};
  private String typeString = "[%s]";
  private String otherIntPriceString = "￥%.0f/人均";//整型其他类别

  public SearchRVAdapter(Context context) {
    super(context);
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_search_activity, parent, false);
    return new SearchHolder(view);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    SearchHolder searchHolder = (SearchHolder) holder;
    ScenicSpotListBean bean = mItems.get(position);
    // Stored so onClick can report the position this recycled holder currently shows.
    searchHolder.position = position;
    // A non-empty URL is loaded at 75×75; otherwise a bundled resource URI is shown instead.
    if (!TextUtils.isEmpty(bean.getTopImageUrl())) {
      HttpImageUtils.loadImg(searchHolder.SDView, bean.getTopImageUrl(),
          searchHolder.SDView.getContext(), 75, 75);
    } else {
      searchHolder.SDView.setImageURI(
          Uri.parse("res://com.evrator.baidaitravel/2131231975"));
    }
    if (TextUtils.isEmpty(bean.getArticleTitle())) {
      searchHolder.titleView.setText("");
    } else {
      searchHolder.titleView.setText(bean.getArticleTitle());
    }
    // An empty type shows the literal text "NULL", while an unmatched type shows "[未知]". For
    // example, "hotel" becomes "[住宿]".
    if (TextUtils.isEmpty(bean.getArticleType())) {
      searchHolder.typeView.setText("NULL");
    } else {
      String type = "未知";
      switch (bean.getArticleType()) {
        case "scenicSpot":
          type = typeName[0];
          break;
        case "hotel":
          type = typeName[1];
          break;
        case "dish":
          type = typeName[2];
          break;
        case "shop":
          type = typeName[3];
          break;
        case "leisure":
          type = typeName[4];
          break;
        case "activity":
          type = typeName[5];
          break;
      }
      searchHolder.typeView.setText(String.format(typeString, type));
    }
    if (TextUtils.isEmpty(bean.getProductStar())) {
      searchHolder.ratingBar.setVisibility(View.GONE);
    } else {
      searchHolder.ratingBar.setVisibility(View.VISIBLE);
      // The rating is the character count, e.g. "***" gives max, star count and rating all equal
      // to 3, so the bar is always fully filled.
      int star = bean.getProductStar().length();//星级由字符个数表示
      searchHolder.ratingBar.setMax(star);
      searchHolder.ratingBar.setNumStars(star);
      searchHolder.ratingBar.setRating(star);
    }
    // A price of zero or less hides the price. Otherwise scenicSpot maps to code 0, hotel to 1,
    // dish to 2, HotelDomestic to 3 and HotelInternate to 4; any other type, such as shop, hides
    // the price.
    if (bean.getProductPrice() <= 0) {
      searchHolder.priceVew.setVisibility(View.GONE);
    } else {
      searchHolder.priceVew.setVisibility(View.VISIBLE);
      switch (TextUtils.isEmpty(bean.getArticleType()) ? "" : bean.getArticleType()) {
        case "scenicSpot":
          FormatPrice(searchHolder.priceVew, bean.getProductPrice(), 0);
          break;
        case "hotel":
          FormatPrice(searchHolder.priceVew, bean.getProductPrice(), 1);
          break;
        case "dish":
          FormatPrice(searchHolder.priceVew, bean.getProductPrice(), 2);
          break;
        case "HotelDomestic":
          FormatPrice(searchHolder.priceVew, bean.getProductPrice(), 3);
          break;
        case "HotelInternate":
          FormatPrice(searchHolder.priceVew, bean.getProductPrice(), 4);
          break;
        default:
          searchHolder.priceVew.setVisibility(View.GONE);
          break;
      }
    }
    if (TextUtils.isEmpty(bean.getAddress())) {
      searchHolder.locationView.setVisibility(View.GONE);
    } else {
      searchHolder.locationView.setVisibility(View.VISIBLE);
      searchHolder.locationView.setText(bean.getAddress());
    }
  }

  /**
   * 格式化金额
   *
   * @param price 金额
   * @param type 类别
   */
  private void FormatPrice(TextView view, float price, int type) {
    if (type == 0) {//景点
      // A price counts as having a fraction when it exceeds its floor: 12.5 gives "￥12.50/起",
      // while 12.0 gives "￥12元/起".
      if (price > Math.floor(price)) {//有小数的话
        view.setText(String.format(scenicFloatPriceString, price));
      } else {//无小数
        view.setText(String.format(scenicIntPriceString, price));
      }
    } else if (type == 1 || type == 3 || type == 4) {//酒店
      // Hotel codes 1, 3 and 4 use the same "/起" strings as scenic spots.
      if (price > Math.floor(price)) {//有小数的话
        view.setText(String.format(scenicFloatPriceString, price));
      } else {//无小数
        view.setText(String.format(scenicIntPriceString, price));
      }
    } else if (type == 2) {//美食
      // Food uses per-person strings, e.g. 30.0 gives "￥30/人均".
      if (price > Math.floor(price)) {//有小数的话
        view.setText(String.format(otherFloatPriceString, price));
      } else {//无小数
        view.setText(String.format(otherIntPriceString, price));
      }
    } else {//隐藏
      view.setVisibility(View.GONE);
    }
  }

  public void setOnItemClickListener(MyItemClickListener listener) {
    this.listener = listener;
  }

  /**
   * The tag is the holder set in its constructor, so vh.position holds the position from the
   * latest bind.
   */
  @Override public void onClick(View v) {
    if (listener != null) {
      SearchHolder vh = (SearchHolder) v.getTag();
      listener.onItemClick(v, vh.position);
    }
  }

  class SearchHolder extends RecyclerView.ViewHolder {
    SimpleDraweeView SDView;
    TextView typeView, titleView, priceVew, locationView;
    RatingBar ratingBar;
    int position;

    public SearchHolder(View itemView) {
      super(itemView);
      // The click listener and holder tag are set once per holder, not on each bind.
      itemView.setOnClickListener(SearchRVAdapter.this);
      itemView.setTag(this);
      SDView = (SimpleDraweeView) itemView.findViewById(R.id.item_search_sdv);
      typeView = (TextView) itemView.findViewById(R.id.item_search_type_tv);
      titleView = (TextView) itemView.findViewById(R.id.item_search_title);
      ratingBar = (RatingBar) itemView.findViewById(R.id.item_search_ratingBar);
      priceVew = (TextView) itemView.findViewById(R.id.item_search_price);
      locationView = (TextView) itemView.findViewById(R.id.item_search_address_tv);
    }
  }
}
