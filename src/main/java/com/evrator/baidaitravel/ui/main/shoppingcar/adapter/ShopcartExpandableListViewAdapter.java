/*
 * Feeds an ExpandableListView with cart data grouped by merchant: each group is a
 * ShopCarStoreInfoBean, and its children are that bean's goods list. setGroups copies the given
 * beans into the adapter's own list and refreshes the list. Group and child rows reuse view
 * holders stored in the row tags. Their checkboxes, edit toggle, plus and minus buttons and delete
 * icon first write selection or edit state into the beans, then report positions to the
 * CheckInterface or ModifyCountInterface set through the setters. Tapping a whole row opens the
 * merchant or goods detail screen with bundle extras read from the beans at click time.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.food.activity.FoodGoodsDetailActivity;
import com.evrator.baidaitravel.ui.jouer.activity.BusinesDetailActivity;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.ShopCarGoodsBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.ShopCarStoreInfoBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.presenter.iml.ShoppingCarpresenterImpl;
import com.evrator.baidaitravel.utils.HttpImageUtils;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ShopcartExpandableListViewAdapter extends BaseExpandableListAdapter {

    /**
     * Owned by the adapter: setGroups copies the caller's list here, so later changes to the
     * caller's list show only after setGroups is called again.
     */
    private List<ShopCarStoreInfoBean> groups = new ArrayList<>();
    private Context context;

    private ShoppingCarpresenterImpl shoppingCarContract;

    private IBaseView baseView;

    /**
     * Clears before copying, so a null argument throws from addAll with the old rows already gone.
     */
    public void setGroups(List<ShopCarStoreInfoBean> groups) {
        this.groups.clear();
        this.groups.addAll(groups);
        notifyDataSetChanged();
    }

    public ShopcartExpandableListViewAdapter(Context context, ShoppingCarpresenterImpl ShoppingCarContrac, IBaseView baseView) {
        this.context = context;
        this.shoppingCarContract = ShoppingCarContrac;
        this.baseView = baseView;
    }

    /**
     * The adapter calls these only after it has already written the new checked or edit state into
     * the bean, so implementers read the updated bean.
     */
    public interface CheckInterface {
        /**
         * 组选框状态改变触发的事件
         *
         * @param groupPosition 组元素位置
         * @param isChecked     组元素选中与否
         */
        public void checkGroup(int groupPosition, boolean isChecked);


        /**
         * 子选框状态改变时触发的事件
         *
         * @param groupPosition 组元素位置
         * @param childPosition 子元素位置
         * @param isChecked     子元素选中与否
         */
        public void checkChild(int groupPosition, int childPosition, boolean isChecked);

        /**
         * Receives the group's new edit flag after the toggle has flipped it.
         */
        public void editGroup(int groupPosition, boolean isChecked);
    }


    /**
     * 增加或减少按钮状态改变的回调接口.
     */
    public interface ModifyCountInterface {
        /**
         * 增加操作
         *
         * @param groupPosition
         * @param childPosition
         * @param showCountView 用于展示变化后数量的View
         * @param isChecked     子元素选中与否
         */
        public void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        /**
         * 删减操作
         *
         * @param groupPosition
         * @param childPosition
         * @param showCountView 用于展示变化后数量的View
         * @param isChecked     子元素选中与否
         */
        public void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        /**
         * Receives positions only, and the adapter removes nothing itself, so the implementer must
         * update the data and refresh the list.
         */
        public void doDeleteItem(int groupPosition, int childPosition);
    }

    /**
     * Click handlers call these listeners directly, so both must be set through the setters before
     * any row can be tapped.
     */
    private ShopcartExpandableListViewAdapter.CheckInterface checkInterface;
    private ShopcartExpandableListViewAdapter.ModifyCountInterface modifyCountInterface;


    public void setCheckInterface(ShopcartExpandableListViewAdapter.CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setModifyCountInterface(ShopcartExpandableListViewAdapter.ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The count comes straight from the group's goods list, so each group bean needs a
        // non-null list.
        return groups.get(groupPosition).getGoods().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getGoods().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, and hasStableIds returns false, so the list cannot track a row
        // once data shifts.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ShopcartExpandableListViewAdapter.GroupHolder holder = null;
        // A new row inflates its layout and stores the holder in the tag; a recycled row takes its
        // holder back from the tag, which avoids repeated findViewById calls.
        if (convertView == null) {
            holder = new ShopcartExpandableListViewAdapter.GroupHolder();
            convertView = View.inflate(context, R.layout.fragment_shopcar_group_item, null);
            holder.cb_check = (CheckBox) convertView.findViewById(R.id.determine_chekbox);
            holder.tv_group_name = (TextView) convertView.findViewById(R.id.tv_source_name);
            holder.tv_edit_group = (TextView) convertView.findViewById(R.id.tv_edit_group);
            convertView.setTag(holder);
        } else {
            holder = (ShopcartExpandableListViewAdapter.GroupHolder) convertView.getTag();
        }
        final ShopCarStoreInfoBean group = (ShopCarStoreInfoBean) getGroup(groupPosition);
        // With a null group the row keeps what the recycled view last showed, but the row click
        // listener is still attached below.
        if (group != null) {
            holder.tv_group_name.setText(group.getMerchantName());
            // The listener is replaced on every bind so that it captures this group and position,
            // not those of the row's previous use.
            holder.cb_check.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The bean is updated before the callback, so checkGroup sees the new state.
                    group.setChoosed(((CheckBox) v).isChecked());
                    checkInterface.checkGroup(groupPosition, ((CheckBox) v).isChecked());// 暴露组选接口
                }
            });
            // In edit mode the toggle is hidden when isvisibility() returns 1 and shows the finish
            // text otherwise; outside edit mode it shows the edited text. For example, isEdit true
            // with isvisibility 0 shows the finish text.
            if (group.isEdit()) {
                if (group.isvisibility() == 1) {
                    holder.tv_edit_group.setVisibility(View.GONE);
                } else {
                    holder.tv_edit_group.setVisibility(View.VISIBLE);
                    holder.tv_edit_group.setText(R.string.shopcar_finish);
                }
            } else {
                holder.tv_edit_group.setText(R.string.shopcar_edited);
                holder.tv_edit_group.setVisibility(View.VISIBLE);
            }
            holder.tv_edit_group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the flag flips and the callback fires; the toggle's text changes only
                    // when the list is bound again.
                    if (group.isEdit()) {
                        group.setEdit(false);
                    } else {
                        group.setEdit(true);
                    }
                    checkInterface.editGroup(groupPosition, group.isEdit());
                }
            });
            // setChecked does not fire an OnClickListener, so restoring a recycled row's state
            // never calls checkGroup.
            holder.cb_check.setChecked(group.isChoosed());
        }
        // Row taps are attached to the whole group view, whether or not the group bean was null.
        doGroupClick(groupPosition, isExpanded, convertView, parent);
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ShopcartExpandableListViewAdapter.ChildHolder holder = null;
        if (convertView == null) {
            holder = new ShopcartExpandableListViewAdapter.ChildHolder();
            convertView = View.inflate(context, R.layout.fragment_shopcar_child_item, null);
            holder.cb_check = (CheckBox) convertView.findViewById(R.id.check_box);
            holder.iv_fr_goods_ico = (SimpleDraweeView) convertView.findViewById(R.id.iv_shopcar_goods_ico);
            holder.tv_goods_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_goods_saleprice = (TextView) convertView.findViewById(R.id.tv_saleprice);
            // The original sale price colors are captured once at inflate time, before any invalid
            // row greys the text, so valid goods can restore them when the row is reused.
            holder.salePriceColors = holder.tv_goods_saleprice.getTextColors();
            holder.tv_goods_markprice = (TextView) convertView.findViewById(R.id.tv_markprice);
            holder.iv_goods_increase = (TextView) convertView.findViewById(R.id.tv_add);
            holder.iv_goods_decrease = (TextView) convertView.findViewById(R.id.tv_reduce);
            holder.tv_goods_count = (TextView) convertView.findViewById(R.id.tv_num);
            holder.tv_goods_discount = (TextView) convertView.findViewById(R.id.tv_discount);
            holder.tv_goods_number = (TextView) convertView.findViewById(R.id.tv_number);
            holder.tv_delete_item = (ImageView) convertView.findViewById(R.id.tv_delete_item);
            holder.tv_goods_place = (TextView) convertView.findViewById(R.id.tv_place);
            holder.goods_class = (TextView) convertView.findViewById(R.id.goods_class);
            holder.ll_edit_number = (LinearLayout) convertView.findViewById(R.id.ll_edit_number);
            holder.ll_classify_info = (LinearLayout) convertView.findViewById(R.id.classify_info);
            holder.ll_price_info = (LinearLayout) convertView.findViewById(R.id.ll_price);
            holder.ll_norbg = (LinearLayout) convertView.findViewById(R.id.shopcar_item_norbg);
            holder.rl_shopcar_body = (RelativeLayout) convertView.findViewById(R.id.shopcar_body_rl);
            convertView.setTag(holder);
        } else {
            holder = (ShopcartExpandableListViewAdapter.ChildHolder) convertView.getTag();
        }
        final ShopCarGoodsBean product = (ShopCarGoodsBean) getChild(groupPosition, childPosition);
        if (product != null) {
            holder.goods_class.setText(product.getSpecType() + ":");
            holder.tv_goods_name.setText(product.getGoodName());
            if (!TextUtils.isEmpty(product.getGoodPicture())){
                HttpImageUtils.loadRoundingImg(holder.iv_fr_goods_ico, product.getGoodPicture(), context, 6, 109, 82);
            }else{
                holder.iv_fr_goods_ico.setImageURI(Uri.parse("res://com.evrator.baidaitravel/2131231975"));
            }
            holder.tv_goods_place.setText(product.getSpecName());
            holder.tv_goods_saleprice.setText("￥" + product.getSaleprice());
            holder.tv_goods_markprice.setText("￥" + product.getMarketprice());
            // The strike-through is ORed into the existing paint flags, so reapplying it on every
            // bind leaves other flags unchanged.
            holder.tv_goods_markprice.getPaint().setFlags(holder.tv_goods_markprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_goods_count.setText(product.getGoodNum() + "");
            // The discount label shows only when 1 <= discount < 10, followed by 折; for example 8
            // is shown, while 0 or 10 hides the label.
            if (product.getDiscount() < 10 && product.getDiscount() >= 1){
                holder.tv_goods_discount.setVisibility(View.VISIBLE);
                holder.tv_goods_discount.setText(product.getDiscount() + "折");
            }else{
                holder.tv_goods_discount.setVisibility(View.GONE);
            }
            // Invalid goods (invalid == 1) are dimmed to 30% alpha, lose their checkbox, count
            // controls and market price, and show a grey sold-out style string in place of the
            // price. Every property changed here is set again for valid goods, either in the else
            // branch or elsewhere in this method, which recycled rows need.
            if (product.getInvalid() == 1) {
                holder.ll_edit_number.setVisibility(View.GONE);
                holder.ll_norbg.setVisibility(View.VISIBLE);
                holder.cb_check.setVisibility(View.GONE);
                holder.rl_shopcar_body.setAlpha(0.30f);
                holder.iv_fr_goods_ico.setAlpha(0.30f);
                holder.tv_goods_saleprice.setText(R.string.shopcar_goods_sale);
                holder.tv_goods_saleprice.setTextColor(context.getResources().getColor(R.color.rgb999999));
                holder.tv_goods_markprice.setVisibility(View.GONE);
                holder.tv_goods_discount.setVisibility(View.GONE);
                holder.tv_goods_number.setVisibility(View.GONE);
            } else {
                holder.ll_norbg.setVisibility(View.GONE);
                holder.cb_check.setVisibility(View.VISIBLE);
                // Sale price text is not reset here because it was already set from the bean
                // above; only its color needs restoring.
                holder.tv_goods_number.setText("x"+product.getGoodNum());
                holder.tv_goods_saleprice.setTextColor(holder.salePriceColors);
                holder.tv_goods_markprice.setVisibility(View.VISIBLE);
                holder.rl_shopcar_body.setAlpha(1.0f);
                holder.iv_fr_goods_ico.setAlpha(1.0f);
            }

            // At quantity 1 the minus button is disabled and its background changes, so this
            // button cannot take the count below 1.
            if (1 == product.getGoodNum()) {
                holder.iv_goods_decrease.setEnabled(false);
                holder.iv_goods_decrease.setBackgroundResource(R.drawable.shopcar_goods_number_nor_subbg);
            } else {
                holder.iv_goods_decrease.setBackgroundResource(R.drawable.shop_car_sub_tv);
                holder.iv_goods_decrease.setEnabled(true);
            }
            // A limit of 0 means no purchase limit, and then the plus button is disabled once the
            // quantity equals the stock; for example, stock 3 with quantity 3 disables it. When a
            // limit is set, this step always enables the button and the check below decides.
            if (product.getLimitNum() == 0 && product.getStock() == product.getGoodNum()) {
                holder.iv_goods_increase.setEnabled(false);
            } else {
                holder.iv_goods_increase.setEnabled(true);
            }
            // When a purchase limit is set (non-zero) and the quantity has reached it, the
            // increase button is disabled with its own background. Otherwise the stock check above
            // still holds.
            if (product.getLimitNum() != 0 && product.getLimitNum() == product.getGoodNum()) {
                holder.iv_goods_increase.setBackgroundResource(R.drawable.shopcarnumber_noclickfalg);
                holder.iv_goods_increase.setEnabled(false);
            } else {
                holder.iv_goods_increase.setBackgroundResource(R.drawable.shopcar_goods_number_add);
            }
            // Edit mode shows the delete icon and hides the name, count, spec and price areas;
            // only valid goods also get the quantity editor. Valid goods outside edit mode are the
            // only rows left enabled, and a disabled view does not fire its click listener, so
            // only those rows open the detail screen.
            if (product.isEdit()) {
                if (product.getInvalid() == 1) {//无效商品
                    holder.ll_edit_number.setVisibility(View.GONE);
                    holder.tv_delete_item.setVisibility(View.VISIBLE);
                    holder.tv_goods_name.setVisibility(View.GONE);
                    holder.tv_goods_number.setVisibility(View.GONE);
                    convertView.setEnabled(false);
                    holder.ll_classify_info.setVisibility(View.GONE);
                    holder.ll_price_info.setVisibility(View.GONE);
                } else {//正常商品
                    holder.ll_edit_number.setVisibility(View.VISIBLE);
                    holder.tv_delete_item.setVisibility(View.VISIBLE);
                    holder.tv_goods_name.setVisibility(View.GONE);
                    holder.tv_goods_number.setVisibility(View.GONE);
                    holder.ll_classify_info.setVisibility(View.GONE);
                    holder.ll_price_info.setVisibility(View.GONE);
                    convertView.setEnabled(false);
                }
            } else {
                if (product.getInvalid() == 1) {//无效商品
                    convertView.setEnabled(false);
                    holder.tv_delete_item.setVisibility(View.GONE);
                    holder.ll_edit_number.setVisibility(View.GONE);
                    holder.tv_goods_name.setVisibility(View.VISIBLE);
                    holder.tv_goods_number.setVisibility(View.VISIBLE);
                    holder.ll_classify_info.setVisibility(View.VISIBLE);
                    holder.ll_price_info.setVisibility(View.VISIBLE);
                } else {//正常商品
                    convertView.setEnabled(true);
                    holder.tv_delete_item.setVisibility(View.GONE);
                    holder.ll_edit_number.setVisibility(View.GONE);
                    holder.tv_goods_name.setVisibility(View.VISIBLE);
                    holder.tv_goods_number.setVisibility(View.VISIBLE);
                    holder.ll_classify_info.setVisibility(View.VISIBLE);
                    holder.ll_price_info.setVisibility(View.VISIBLE);
                }

            }
            // The checked state is restored before the listener is replaced, and setChecked fires
            // no click, so binding never reports a selection.
            holder.cb_check.setChecked(product.isChoosed());
            // The final copy lets the anonymous listeners reach this row's holder.
            final ShopcartExpandableListViewAdapter.ChildHolder cholder = holder;
            holder.cb_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    product.setChoosed(((CheckBox) v).isChecked());
                    cholder.cb_check.setChecked(((CheckBox) v).isChecked());
                    // The bean is written first, then the callback gets the positions and the new
                    // checked state.
                    checkInterface.checkChild(groupPosition, childPosition, ((CheckBox) v).isChecked());// 暴露子选接口
                }
            });
            holder.iv_goods_increase.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Passes the count TextView so the implementer can show the new quantity in
                    // place, plus the row's current checked state.
                    modifyCountInterface.doIncrease(groupPosition, childPosition, cholder.tv_goods_count, cholder.cb_check.isChecked());// 暴露增加接口
                }
            });
            holder.iv_goods_decrease.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Mirrors the increase handler. The minus button is disabled at quantity 1, so
                    // this handler is not reached from that state.
                    modifyCountInterface.doDecrease(groupPosition, childPosition, cholder.tv_goods_count, cholder.cb_check.isChecked());// 暴露删减接口
                }
            });
            holder.tv_delete_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only positions are sent, so the implementer must look up the goods and
                    // handle removal.
                    modifyCountInterface.doDeleteItem(groupPosition, childPosition);// 暴露删减接口
                }
            });
        }
        // The row click listener is attached even when the product is null, but the handler reads
        // the bean again at tap time.
        doChidClick(groupPosition, childPosition, isLastChild, convertView, parent);
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports itself selectable, while the row's enabled state set during binding
        // decides whether a tap opens the detail screen.
        return true;
    }

    private class GroupHolder {
        CheckBox cb_check;
        TextView tv_group_name;
        TextView tv_edit_group;
    }

    private class ChildHolder {
        CheckBox cb_check;
        TextView goods_class;
        SimpleDraweeView iv_fr_goods_ico;
        TextView tv_goods_name;
        TextView tv_goods_saleprice;
        /**
         * Kept per holder because each inflated TextView starts with the layout's colors, which
         * the invalid branch overwrites.
         */
        ColorStateList salePriceColors;
        TextView tv_goods_markprice;
        TextView iv_goods_increase;
        TextView iv_goods_decrease;
        TextView tv_goods_count;
        TextView tv_goods_discount;
        TextView tv_goods_number;
        ImageView tv_delete_item;
        /**
         * Shows the spec name next to the goods_class label, which is filled with the spec type
         * plus a colon.
         */
        TextView tv_goods_place;//规格
        LinearLayout ll_edit_number;
        LinearLayout ll_rootbg;
        LinearLayout ll_classify_info;
        LinearLayout ll_price_info;
        LinearLayout ll_norbg;
        RelativeLayout rl_shopcar_body;
    }


    /**
     * Looks up the store and goods by position when tapped, not when bound, so it opens whatever
     * sits at that position at that moment. The goods id goes under key 6, the fixed int 2 under
     * key 5, the merchant type under key 1, and the merchant id, turned into a string, under key
     * 2.
     */
    public void doChidClick(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopCarStoreInfoBean store = (ShopCarStoreInfoBean) getGroup(groupPosition);
                ShopCarGoodsBean goods = (ShopCarGoodsBean) getChild(groupPosition, childPosition);
                Bundle bundle = new Bundle();
                bundle.putString("Bundle_key_6", goods.getGoodId());
                bundle.putInt("Bundle_key_5", 2);
                bundle.putString("Bundle_key_1", store.getMerchantType());
                bundle.putString("Bundle_key_2", store.getMerchantId() + "");
                InvokeStartActivityUtils.startActivity(context, FoodGoodsDetailActivity.class, bundle, false);
            }
        });
    }

    /**
     * Reads the store from groups at tap time and opens the business detail screen. Here key 2
     * carries the merchant type and key 1 the merchant id as an int, the reverse of the keys used
     * for goods rows.
     */
    public void doGroupClick(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopCarStoreInfoBean store = groups.get(groupPosition);
                int shopID = store.getMerchantId();
                Bundle bundle = new Bundle();
                bundle.putString("Bundle_key_2", store.getMerchantType());
                bundle.putInt("Bundle_key_1", shopID);
                InvokeStartActivityUtils.startActivity(context, BusinesDetailActivity.class, bundle, false);
            }
        });
    }
}
