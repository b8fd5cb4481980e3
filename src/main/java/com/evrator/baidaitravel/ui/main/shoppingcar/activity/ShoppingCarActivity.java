/*
 * Shopping-cart screen that lists cart goods grouped by merchant in an expandable list and keeps
 * the check state of each store and each item. It recomputes the selected count and price after
 * every change and sends delete and quantity-change requests through three presenters. Each
 * onResume calls onLoadData, whose result arrives in LoadLogMessage; that copies the merchants
 * into groups and the adapter and resets all selection and edit state. User actions change groups
 * in place, refresh the adapter and call calculate. A finished server delete calls onLoadData
 * again to reload the whole cart. isTotaledit switches the bottom bar between the checkout and
 * delete buttons.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.main.shoppingcar.adapter.ShopcartExpandableListViewAdapter;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.DeleteShopCarGoodsBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.ShopCarChangeNumberBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.ShopCarGoodsBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.ShopCarRootBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.bean.ShopCarStoreInfoBean;
import com.evrator.baidaitravel.ui.main.shoppingcar.presenter.iml.DeleteShopCarGoodsPresenterImpl;
import com.evrator.baidaitravel.ui.main.shoppingcar.presenter.iml.ShopCarChangeNumPresenterImpl;
import com.evrator.baidaitravel.ui.main.shoppingcar.presenter.iml.ShoppingCarpresenterImpl;
import com.evrator.baidaitravel.ui.main.shoppingcar.view.DeleteShopCarGoodsBaseView;
import com.evrator.baidaitravel.ui.main.shoppingcar.view.MyHttpCallBackView;
import com.evrator.baidaitravel.ui.main.shoppingcar.view.ShopCarChangeNumBaseView;
import com.evrator.baidaitravel.utils.Arith;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.NetworkUtils;
import com.evrator.baidaitravel.utils.ToastUtil;
import com.evrator.baidaitravel.widget.DialogBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 购物车
 */

public class ShoppingCarActivity extends BackBaseActivity implements ShopcartExpandableListViewAdapter.CheckInterface,
        ShopcartExpandableListViewAdapter.ModifyCountInterface, View.OnClickListener, MyHttpCallBackView,
        DeleteShopCarGoodsBaseView, ShopCarChangeNumBaseView {
    @BindView(R.id.exListView)
    ExpandableListView exListView;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;                       // 应付价格
    @BindView(R.id.tv_go_to_pay)
    TextView tv_go_to_pay;                        //结算按钮
    @BindView(R.id.all_chekbox)
    CheckBox cb_check_all;                        //全选按钮
    @BindView(R.id.tv_delete)
    TextView tv_delete;                           //删除按钮
    @BindView(R.id.shopcar_bottom_ll)
    LinearLayout ll_shopcar_bottom;                //底部布局
    @BindView(R.id.nodata_shopcar_rl)
    RelativeLayout rl_nodata_shopcar;              //空白页布局
    @BindView(R.id.shopcar_nordata_tv)
    TextView tv_nordata_goods;                     //提示信息
    /**
     * Inflated once in initView. It is added as a list footer only while the loaded cart holds
     * invalid goods, and tapping it clears those goods.
     */
    private View footerView;                       //失效商品提示信息
    private ShopCarGoodsBean shopCarGoodsBean;
    /**
     * The activity's own list of stores. The adapter is handed this list again through setGroups
     * after structural changes, so the adapter and the list must be kept in step.
     */
    private List<ShopCarStoreInfoBean> groups = new ArrayList<ShopCarStoreInfoBean>();
    private ShopcartExpandableListViewAdapter adapter;
    private Context context;
    /**
     * Rebuilt from zero by calculate. A totalCount of 0 blocks both delete and checkout in
     * onClick.
     */
    private double totalPrice = 0.00;// 商品总价
    private int totalCount = 0;    // 商品数量
    private ShoppingCarpresenterImpl shoppingCarContractimp;
    private DeleteShopCarGoodsPresenterImpl deleteShopCarGoodsPresenter;
    private ShopCarChangeNumPresenterImpl shopCarChangeNumPresenter;
    /**
     * Temporary flag set during the invalid-goods scan in LoadLogMessage and reset once the footer
     * is added.
     */
    boolean isInvalid = false;
    /**
     * True while edit mode is on, which shows the delete button instead of checkout.
     */
    boolean isTotaledit = false;
    private String cardId = null;
    /**
     * Shared builder for joining cart ids. It is cleared after each join so ids do not carry over
     * into the next call.
     */
    private StringBuffer bf = new StringBuffer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_shoppingcar);
        setTitle("购物车");
        setDescText("编辑");
        setTextColor(descView, R.color.rgb000000);
        setTextColor(descView, R.color.rgb000000);
        // initView must run first because initEvents uses the adapter and footerView that initView
        // creates.
        initView();
        initEvents();
    }


    @Override
    protected void onLoadData() {
        // Sends the request with the app-wide token. The result comes back in LoadLogMessage.
        shoppingCarContractimp.loadData(context, EvraTorApp.mContext.getToken());
    }

    public void initView() {
        context = this;
        footerView = LayoutInflater.from(context).inflate(R.layout.shopcar_norgoods_tag, null);
        shoppingCarContractimp = new ShoppingCarpresenterImpl(context, this);
        deleteShopCarGoodsPresenter = new DeleteShopCarGoodsPresenterImpl(context, this);
        shopCarChangeNumPresenter = new ShopCarChangeNumPresenterImpl(context, this);
        // Creates the adapter only if none exists, so a repeated initView reuses the existing
        // adapter.
        exListView.setAdapter(adapter == null ? adapter = new ShopcartExpandableListViewAdapter(context,
                shoppingCarContractimp, this) : adapter);
    }

    private void initEvents() {
        adapter.setCheckInterface(this);
        adapter.setModifyCountInterface(this);
        // Sets the adapter again after the check and count callbacks are attached.
        exListView.setAdapter(adapter);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the server to delete every invalid item, then removes those items locally
                // at once without waiting. The server callback later reloads the cart.
                deleteShopCarGoodsPresenter.deleteShopCarGoodsData(context, EvraTorApp.mContext.getToken(),
                        getNorGoodsIds());
                doDeleteNorGoods();
            }
        });
    }

    @Override
    protected void onClickDescView() {
        super.onClickDescView();
        tv_delete.setVisibility(View.VISIBLE);
        tv_go_to_pay.setVisibility(View.GONE);
        // Toggles edit mode: leaving edit mode clears the edit flags and shows checkout again, and
        // entering it marks everything editable and shows delete.
        if (isTotaledit == true) {
            doAllFinshEdit();
            setDescText(getResources().getString(R.string.shopcar_edited));
            tv_delete.setVisibility(View.GONE);
            tv_go_to_pay.setVisibility(View.VISIBLE);
            isTotaledit = false;
        } else {
            setDescText(getResources().getString(R.string.shopcar_finish));
            tv_delete.setVisibility(View.VISIBLE);
            tv_go_to_pay.setVisibility(View.GONE);
            doAllEditFinsh();
            isTotaledit = true;
        }
    }

    @OnClick({R.id.all_chekbox, R.id.tv_delete, R.id.tv_go_to_pay})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.all_chekbox:
                // doCheckAll reads the checkbox's new state and applies it to every store and
                // item, then the totals are recomputed.
                doCheckAll();
                calculate();
                break;
            case R.id.tv_delete:
                // totalCount holds the selected valid items from the last calculate, so 0 means
                // nothing is selected.
                if (totalCount == 0) {
                    ToastUtil.showNormalLongToast("请选择一个商品");
                    return;
                }
                doDeleteAllSelectGoods();
                break;
            case R.id.tv_go_to_pay:
                if (totalCount == 0) {
                    ToastUtil.showNormalLongToast(getResources().getString(R.string.shopcar_nodata_flag));
                } else {
                    Bundle bundle = new Bundle();
                    // The price is passed as the text of the double, e.g. 25.0 becomes "25.0", and
                    // the cart ids as a comma-joined string.
                    bundle.putString("totalprice", "" + totalPrice);
                    bundle.putString("cartIds", getCartIds());
                    InvokeStartActivityUtils.startActivity(context, OrderDetailInfoActivity.class, bundle, false);
                }
                break;
        }
    }

    @Override
    public void doDeleteItem(final int groupPosition, final int childPosition) {
        showMutiDialog(getResources().getString(R.string.shopcar_deletegoods_body), getResources().getString(R.string
                .shopcar_deletegoods_title), new DialogBuilder.ClickCallbak() {
            @Override
            public void onConfirm() {
                // Only with a network connection is the server request sent and the item removed
                // from the local list.
                if (true == NetworkUtils.isNetworkAvaliable()) {
                    List<ShopCarGoodsBean> productList = groups.get(groupPosition).getGoods();
                    deleteShopCarGoodsPresenter.deleteShopCarGoodsData(context, EvraTorApp.mContext.getToken(),
                            productList.get(childPosition).getCartId());
                    productList.remove(childPosition);
                    // Drops stores that this removal left with no goods.
                    for (int i = 0; i < groups.size(); i++) {
                        if (groups.get(i).getGoods().size() <= 0) {
                            groups.remove(i);
                        }
                    }
                    // Once no store is left, the empty-cart layout replaces the list and the
                    // bottom bar.
                    if (groups.size() <= 0) {
                        rl_nodata_shopcar.setVisibility(View.VISIBLE);
                        ll_shopcar_bottom.setVisibility(View.GONE);
                        exListView.setVisibility(View.GONE);
                    }
                    adapter.setGroups(groups);
                    calculate();
                } else {
                    ToastUtil.showNormalLongToast(getResources().getString(R.string.the_current_network));
                }
            }

            @Override
            public void onCancle() {

            }
        });
    }

    /**
     * 清空失效商品
     */
    protected void doDeleteNorGoods() {
        // Walks stores and goods from the end, so removing an entry does not shift goods that are
        // still to be visited.
        for (int i = groups.size() - 1; i >= 0; i--) {
            for (int j = groups.get(i).getGoods().size() - 1; j >= 0; j--) {
                if (groups.get(i).getGoods().get(j).getInvalid() == 1) {
                    groups.get(i).getGoods().remove(j);
                }
                if (groups.get(i).getGoods().size() <= 0) {
                    groups.remove(i);
                }
            }
        }
        if (groups.size() <= 0) {
            rl_nodata_shopcar.setVisibility(View.VISIBLE);
            ll_shopcar_bottom.setVisibility(View.GONE);
            exListView.setVisibility(View.GONE);
        }
        // The footer is removed because no invalid goods remain to clear.
        exListView.removeFooterView(footerView);
        adapter.setGroups(groups);
    }

    /**
     * 删除选中
     */
    protected void doDeleteAllSelectGoods() {
        if (true == NetworkUtils.isNetworkAvaliable()) {
            // The ids are collected before local removal, because the removal would discard the
            // selected items they come from.
            deleteShopCarGoodsPresenter.deleteShopCarGoodsData(context, EvraTorApp.mContext.getToken(), getCartIds());
            List<ShopCarStoreInfoBean> delStore = new ArrayList<ShopCarStoreInfoBean>();
            for (int i = 0; i < groups.size(); i++) {
                ShopCarStoreInfoBean shopCarStoreInfoBean = groups.get(i);
                // A chosen store is dropped whole, and its chosen goods are also stripped from its
                // list.
                if (shopCarStoreInfoBean.isChoosed()) {
                    delStore.add(shopCarStoreInfoBean);
                }
                List<ShopCarGoodsBean> delChildren = new ArrayList<ShopCarGoodsBean>();
                List<ShopCarGoodsBean> childs = shopCarStoreInfoBean.getGoods();
                for (int j = 0; j < childs.size(); j++) {
                    if (childs.get(j).isChoosed()) {
                        delChildren.add(childs.get(j));
                    }
                }
                // Removal waits until after the loop, so the list is not changed while it is being
                // indexed.
                childs.removeAll(delChildren);
            }
            groups.removeAll(delStore);
            if (groups.size() <= 0) {
                rl_nodata_shopcar.setVisibility(View.VISIBLE);
                ll_shopcar_bottom.setVisibility(View.GONE);
                exListView.setVisibility(View.GONE);
            }
            adapter.setGroups(groups);
            calculate();
        } else {
            ToastUtil.showNormalLongToast(getResources().getString(R.string.the_current_network));
        }
    }

    @Override
    public void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        ShopCarStoreInfoBean group = (ShopCarStoreInfoBean) adapter.getGroup(groupPosition);
        ShopCarGoodsBean product = (ShopCarGoodsBean) adapter.getChild(groupPosition, childPosition);
        // The count is raised and shown on screen at once. The server call passes an empty action
        // here, while doDecrease passes "minus".
        int goodsCurrentInventory = product.getGoodNum();
        goodsCurrentInventory++;
        product.setGoodNum(goodsCurrentInventory);
        int limitNum = product.getLimitNum();
        if (product.getLimitNum() != 0 && limitNum <= product.getGoodNum()) {

        }
        shopCarChangeNumPresenter.shopCarChangeNum(context, EvraTorApp.mContext.getToken(), "" + group.getMerchantId()
                , product.getGoodId(), "");
        // Dismissed again in shopCatChangeNum when the server answers.
        showProgressDialog(context);
        ((TextView) showCountView).setText(goodsCurrentInventory + "");
        adapter.notifyDataSetChanged();
        calculate();
    }

    @Override
    public void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        ShopCarStoreInfoBean group = (ShopCarStoreInfoBean) adapter.getGroup(groupPosition);
        ShopCarGoodsBean product = (ShopCarGoodsBean) adapter.getChild(groupPosition, childPosition);
        int goodsCurrentInventory = product.getGoodNum();
        // The count never drops below 1 this way. Removing an item goes through doDeleteItem
        // instead.
        if (goodsCurrentInventory == 1) {
            return;
        }
        goodsCurrentInventory--;
        product.setGoodNum(goodsCurrentInventory);
        shopCarChangeNumPresenter.shopCarChangeNum(context, EvraTorApp.mContext.getToken(), "" + group.getMerchantId()
                , product.getGoodId(), "minus");
        showProgressDialog(context);
        ((TextView) showCountView).setText(goodsCurrentInventory + "");
        adapter.notifyDataSetChanged();
        calculate();
    }

    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {
        // Applies the store's check state to each of its goods, then the select-all box follows
        // isAllCheck.
        List<ShopCarGoodsBean> childs = groups.get(groupPosition).getGoods();
        for (int i = 0; i < childs.size(); i++) {
            childs.get(i).setChoosed(isChecked);
        }
        if (isAllCheck())
            cb_check_all.setChecked(true);
        else
            cb_check_all.setChecked(false);
        adapter.notifyDataSetChanged();
        calculate();
    }

    @Override
    public void editGroup(int groupPosition, boolean isChecked) {
        List<ShopCarGoodsBean> childs = groups.get(groupPosition).getGoods();
        for (int i = 0; i < childs.size(); i++) {
            childs.get(i).setEdit(isChecked);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
        // The store is checked only if every item, the clicked one included, now matches isChecked
        // and isChecked is true. For example, with 3 items, checking the last unchecked one checks
        // the store, and unchecking any item unchecks it.
        boolean isAllChildChecked = true;
        ShopCarStoreInfoBean group = groups.get(groupPosition);
        List<ShopCarGoodsBean> childs = group.getGoods();
        for (int i = 0; i < childs.size(); i++) {
            if (childs.get(i).isChoosed() != isChecked) {
                isAllChildChecked = false;
                break;
            }
        }
        if (isAllChildChecked) {
            group.setChoosed(isChecked);
        } else {
            group.setChoosed(false);
        }
        if (isAllCheck()) {
            cb_check_all.setChecked(true);
        } else {
            cb_check_all.setChecked(false);
        }
        adapter.notifyDataSetChanged();
        calculate();
    }


    /**
     * Returns true for an empty cart, since no store fails the test.
     */
    private boolean isAllCheck() {
        for (ShopCarStoreInfoBean group : groups) {
            if (!group.isChoosed())
                return false;
        }
        return true;
    }

    /**
     * Turns on edit mode for every store and item and sets isvisibility to 1. doAllFinshEdit
     * reverses both.
     */
    private void doAllEditFinsh() {
        for (int i = 0; i < groups.size(); i++) {
            groups.get(i).setEdit(true);
            groups.get(i).setIsvisibility(1);
            List<ShopCarGoodsBean> childs = groups.get(i).getGoods();
            for (int j = 0; j < childs.size(); j++) {
                childs.get(j).setEdit(true);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void doAllFinshEdit() {
        for (int i = 0; i < groups.size(); i++) {
            groups.get(i).setEdit(false);
            groups.get(i).setIsvisibility(0);
            List<ShopCarGoodsBean> childs = groups.get(i).getGoods();
            for (int j = 0; j < childs.size(); j++) {
                childs.get(j).setEdit(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Every store and item copies the select-all box's current state.
     */
    private void doCheckAll() {
        for (int i = 0; i < groups.size(); i++) {
            groups.get(i).setChoosed(cb_check_all.isChecked());
            List<ShopCarGoodsBean> childs = groups.get(i).getGoods();
            for (int j = 0; j < childs.size(); j++) {
                childs.get(j).setChoosed(cb_check_all.isChecked());
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Joins the cart ids of goods with invalid == 1 and cuts the trailing comma: ids 5 and 9 give
     * "5,9," and then "5,9". It returns "" when there are none.
     */
    public String getNorGoodsIds() {
        cardId = "";
        for (int i = 0; i < groups.size(); i++) {
            List<ShopCarGoodsBean> childs = groups.get(i).getGoods();
            for (int j = 0; j < childs.size(); j++) {
                ShopCarGoodsBean stuff = childs.get(j);
                if (stuff.getInvalid() == 1)
                    bf.append(stuff.getCartId() + ",");
            }
        }
        if (bf.toString().length() == 0) {
            return "";
        }
        cardId = bf.toString().substring(0, bf.length() - 1);
        bf.setLength(0);
        return cardId;
    }

    /**
     * Joins the cart ids of goods that are chosen and not invalid, in the same comma format as
     * getNorGoodsIds.
     */
    public String getCartIds() {
        cardId = "";
        for (int i = 0; i < groups.size(); i++) {
            List<ShopCarGoodsBean> childs = groups.get(i).getGoods();
            for (int j = 0; j < childs.size(); j++) {
                ShopCarGoodsBean stuff = childs.get(j);
                if (stuff.isChoosed() && stuff.getInvalid() != 1) {
                    bf.append(stuff.getCartId() + ",");
                }
            }
        }
        cardId = bf.toString().substring(0, bf.length() - 1);
        bf.setLength(0);
        return cardId;
    }

    /**
     * Counts chosen goods with invalid == 0 and sums sale price times quantity through Arith. For
     * example, "10" × 2 plus "5" × 1 gives 25.0, shown as "￥25.0" and "结算(2)". A sale price that
     * is not a number makes Double.parseDouble throw NumberFormatException.
     */
    private void calculate() {
        totalCount = 0;
        totalPrice = 0.00;
        for (int i = 0; i < groups.size(); i++) {
            List<ShopCarGoodsBean> childs = groups.get(i).getGoods();
            for (int j = 0; j < childs.size(); j++) {
                ShopCarGoodsBean product = childs.get(j);
                if (product.isChoosed() && product.getInvalid() == 0) {
                    totalCount++;
                    totalPrice = Arith.add(totalPrice, Arith.mul(Double.parseDouble(product.getSaleprice()), Double
                            .parseDouble("" + product.getGoodNum())));
                }
            }
        }
        tv_total_price.setText("￥" + totalPrice);
        tv_go_to_pay.setText("结算(" + totalCount + ")");
    }

    @Override
    public void showProgress() {


    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showLoadFailMsg(String msg) {

    }

    @Override
    public void LoadLogMessage(ShopCarRootBean result) {
        // A reload discards local selection, so the totals, the select-all box and edit mode are
        // reset before the new data is shown.
        exListView.removeFooterView(footerView);
        totalCount = 0;
        totalPrice = 0.00;
        tv_total_price.setText("￥" + totalPrice);
        tv_go_to_pay.setText("结算(" + totalCount + ")");
        cb_check_all.setChecked(false);
        isTotaledit = false;
        tv_delete.setVisibility(View.GONE);
        tv_go_to_pay.setVisibility(View.VISIBLE);
        if (result != null && result.getTotalNum() > 0) {
            setDescText(getResources().getString(R.string.shopcar_edited));
            // The adapter receives the server's list while groups receives a separate list with
            // the same stores. Later deletes hand groups back to the adapter.
            adapter.setGroups(result.getMerchant());
            groups.clear();
            groups.addAll(result.getMerchant());
            // Expands every store so its goods are visible without a tap.
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                exListView.expandGroup(i);
            }
            // The break leaves only the inner loop, but one invalid item anywhere is enough to set
            // the flag.
            for (int i = 0; i < groups.size(); i++) {
                List<ShopCarGoodsBean> childs = groups.get(i).getGoods();
                for (int j = 0; j < childs.size(); j++) {
                    if (childs.get(j).getInvalid() == 1) {
                        isInvalid = true;
                        break;
                    }
                }
            }
            // The footer shows only when invalid goods exist. The flag is reset so the next load
            // starts clean.
            if (isInvalid) {
                exListView.addFooterView(footerView);
                isInvalid = false;
            } else {
                exListView.removeFooterView(footerView);
            }
            rl_nodata_shopcar.setVisibility(View.GONE);
            ll_shopcar_bottom.setVisibility(View.VISIBLE);
            exListView.setVisibility(View.VISIBLE);
        } else {
            setDescText("编辑");
            rl_nodata_shopcar.setVisibility(View.VISIBLE);
            ll_shopcar_bottom.setVisibility(View.GONE);
            exListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void shopCatChangeNum(ShopCarChangeNumberBean result) {
        // Closes the dialog that doIncrease or doDecrease opened. The result is not read.
        dismissProgressDialog();
    }

    @Override
    public void deleteShopCarGoods(DeleteShopCarGoodsBean result) {
        // Reloads the whole cart after a server delete, so the local lists match the server.
        onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the cart each time the screen comes back into view, for example after returning
        // from the order screen.
        onLoadData();
    }
}
