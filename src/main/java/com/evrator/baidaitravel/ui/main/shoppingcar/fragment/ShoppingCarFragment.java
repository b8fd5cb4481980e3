/*
 * Shows the shopping cart as an expandable list of stores (groups) and their goods (children),
 * with a bottom bar for select-all, total price, checkout and delete. Three presenters are created
 * before the views are initialised: one loads the cart, one deletes cart entries and one changes
 * quantities. The load result arrives in LoadLogMessage and is copied into groups. User actions
 * arrive through the adapter's check, edit and count callbacks and through onClick. Each one
 * changes the shared beans, refreshes the adapter and, when selection or quantity changes, reruns
 * calculate to update totalPrice, totalCount and the bottom bar. Deletions and quantity changes
 * are sent to the server and applied locally at once, without waiting for the reply.
 */
package com.evrator.baidaitravel.ui.main.shoppingcar.fragment;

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

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.fragment.BaseLoadFragment;
import com.evrator.baidaitravel.ui.main.shoppingcar.activity.OrderDetailInfoActivity;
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

public class ShoppingCarFragment extends BaseLoadFragment implements ShopcartExpandableListViewAdapter.CheckInterface
        , ShopcartExpandableListViewAdapter.ModifyCountInterface, View.OnClickListener,
        MyHttpCallBackView, DeleteShopCarGoodsBaseView, ShopCarChangeNumBaseView {
    @BindView(R.id.exListView)
    ExpandableListView exListView;
    @BindView(R.id.shopcar_bottom_ll)
    LinearLayout ll_shopcar_bottom;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.nodata_shopcar_rl)
    RelativeLayout rl_nodata_shopcar;

    @BindView(R.id.all_chekbox)
    CheckBox cb_check_all;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_go_to_pay)
    TextView tv_go_to_pay;
    @BindView(R.id.shopcar_title_edit_tv)
    TextView shopcar_edit_title_tv;
    @BindView(R.id.shopcar_nordata_tv)
    TextView tv_nordata_goods;

    /**
     * Sum of saleprice times quantity over chosen goods whose invalid flag is 0. calculate
     * rebuilds it from zero, and each load resets it.
     */
    private double totalPrice = 0.00;
    /**
     * Number of chosen valid cart lines, not the sum of their quantities. A value of 0 blocks
     * checkout and bulk delete in onClick.
     */
    private int totalCount = 0;
    private ShoppingCarpresenterImpl shoppingCarContractimp;
    private ShopcartExpandableListViewAdapter adapter;
    /**
     * The fragment's own list of stores. After a load it holds the same bean objects as the
     * adapter's list, so flag changes on a bean show in the adapter. Removals still need
     * adapter.setGroups.
     */
    private List<ShopCarStoreInfoBean> groups = new ArrayList<ShopCarStoreInfoBean>();
    private Context context;
    /**
     * Scratch flag set while scanning a loaded cart for invalid goods; it is cleared again once
     * the footer is attached.
     */
    boolean isInvalid = false;
    /**
     * True while the whole cart is in edit mode. The title button toggles it, and each successful
     * load resets it to false.
     */
    boolean isTotaledit = false;
    private ShopCarGoodsBean shopCarGoodsBean;
    private String cardId = null;
    /**
     * Shared buffer for the comma-joined id lists. Each id builder empties it with setLength(0)
     * after reading, so the next call starts empty.
     */
    private StringBuffer bf = new StringBuffer();
    private DeleteShopCarGoodsPresenterImpl deleteShopCarGoodsPresenter;
    /**
     * Footer row attached only when the loaded cart holds invalid goods; clicking it clears all of
     * them.
     */
    private View footerView;
    private ShopCarChangeNumPresenterImpl shopCarChangeNumPresenter;

    @Override
    public int getContentResouceId() {
        return R.layout.fragment_shoppingcar;
    }

    @Override
    public void dealLogicBeforeInitView() {
        context = getActivity();
        // Inflated without a parent so it can be attached to and detached from the list as each
        // load requires.
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.shopcar_norgoods_tag, null);
        shoppingCarContractimp = new ShoppingCarpresenterImpl(context, this);
        deleteShopCarGoodsPresenter = new DeleteShopCarGoodsPresenterImpl(context, this);
        shopCarChangeNumPresenter = new ShopCarChangeNumPresenterImpl(context, this);
        // An existing adapter is reused rather than replaced, so the data it already holds
        // survives a rerun of this method.
        exListView.setAdapter(adapter = adapter == null ? new ShopcartExpandableListViewAdapter(getActivity(), shoppingCarContractimp, this) : adapter);
    }

    @Override
    public void dealLogicAfterInitView(View view) {

    }

    @Override
    protected void onLoadData() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts here and again each time the fragment is unhidden. initEvents can run
        // only now because it needs the adapter created in dealLogicBeforeInitView.
        loadShoppingCar();
        initEvents();
    }

    private void loadShoppingCar() {
        shoppingCarContractimp.loadData(context, EvraTorApp.mContext.getToken());
    }

    /**
     * 注册列表及底部栏的各项事件
     */
    private void initEvents() {
        adapter.setCheckInterface(this);// 关键步骤1,设置复选框接口
        adapter.setModifyCountInterface(this);// 关键步骤2,设置数量增减接口
        exListView.setAdapter(adapter);// 关键步骤3,设置数据源
        cb_check_all.setOnClickListener(this);// 全选checkbox
        tv_delete.setOnClickListener(this);
        tv_go_to_pay.setOnClickListener(this);
        shopcar_edit_title_tv.setOnClickListener(this);
        // The invalid-goods ids must be collected before doDeleteNorGoods removes those beans;
        // otherwise the request would carry an empty id list.
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteShopCarGoodsPresenter.deleteShopCarGoodsData(context, EvraTorApp.mContext.getToken(), getNorGoodsIds());
                doDeleteNorGoods();
            }
        });
    }

    /**
     * 全选、编辑、结算、删除的点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Dispatches the bottom-bar and title clicks by view id.
        int i = v.getId();
        if (i == R.id.all_chekbox) {
            doCheckAll();
            // The box's checked state has already toggled when the click arrives, so doCheckAll
            // copies the new state and the totals follow it.
            calculate();
        } else if (i == R.id.shopcar_title_edit_tv) {
            // In edit mode the button restores the edit label and leaves edit mode. Otherwise it
            // shows the finish label and puts every store and good into edit mode.
            if (isTotaledit) {
                doAllFinshEdit();
                shopcar_edit_title_tv.setText(getResources().getString(R.string.shopcar_edited));
                isTotaledit = false;
            } else {
                shopcar_edit_title_tv.setText(getResources().getString(R.string.shopcar_finish));
                doAllEditFinsh();
                isTotaledit = true;
            }
        } else if (i == R.id.tv_go_to_pay) {
            // totalCount comes from the last calculate, so checkout needs at least one chosen
            // valid line. The price travels as a string together with the comma-joined cart ids.
            if (totalCount == 0) {
                ToastUtil.showNormalLongToast(getResources().getString(R.string.shopcar_nodata_flag));
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("totalprice", "" + totalPrice);
            bundle.putString("cartIds", getCartIds());
            InvokeStartActivityUtils.startActivity(getActivity(), OrderDetailInfoActivity.class, bundle, false);
        } else if (i == R.id.tv_delete) {
            // As for paying, getCartIds needs one selected valid item; the ids are read before
            // doDelete removes the selected goods.
            if (totalCount == 0) {
                ToastUtil.showNormalLongToast(getResources().getString(R.string.shopcar_nodata_flag));
                return;
            }
            deleteShopCarGoodsPresenter.deleteShopCarGoodsData(context, EvraTorApp.mContext.getToken(), getCartIds());
            doDelete();
        }
    }

    /**
     * 删除操作
     */
    @Override
    public void doDeleteItem(final int groupPosition, final int childPosition) {
        // Asks for confirmation before deleting one cart line. On confirm with a network, it sends
        // that child's cart id and removes the child locally. It then drops empty stores, shows
        // the empty panel if no store remains, and recalculates the totals. Without a network it
        // only shows a message and changes nothing.
        showMutiDialog(getResources().getString(R.string.shopcar_deletegoods_body),
                getResources().getString(R.string.shopcar_deletegoods_title),
                new DialogBuilder.ClickCallbak() {
                    @Override
                    public void onConfirm() {
                        if (true == NetworkUtils.isNetworkAvaliable()) {
                            List<ShopCarGoodsBean> childs = groups.get(groupPosition).getGoods();
                            deleteShopCarGoodsPresenter.deleteShopCarGoodsData(context, EvraTorApp.mContext.getToken(), childs.get(childPosition).getCartId());
                            childs.remove(childPosition);
                            for (int i = 0; i < groups.size(); i++) {
                                if (groups.get(i).getGoods().size() <= 0) {
                                    groups.remove(i);
                                }
                            }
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
     * Removes each good whose invalid flag is 1, walking both lists from the end so a removal does
     * not shift indexes still to be visited. Stores left empty are dropped, and the empty panel
     * appears when none remain. The footer is taken off because no invalid goods are left.
     */
    protected void doDeleteNorGoods() {
        for (int groupIndex = (groups.size() - 1); groupIndex >= 0; groupIndex--) {
            for (int itemsize = (groups.get(groupIndex).getGoods().size() - 1); itemsize >= 0; itemsize--) {
                if (groups.get(groupIndex).getGoods().get(itemsize).getInvalid() == 1) {
                    groups.get(groupIndex).getGoods().remove(itemsize);
                }
                if (groups.get(groupIndex).getGoods().size() <= 0) {
                    groups.remove(groupIndex);
                }
            }
        }
        if (groups.size() <= 0) {
            rl_nodata_shopcar.setVisibility(View.VISIBLE);
            ll_shopcar_bottom.setVisibility(View.GONE);
            exListView.setVisibility(View.GONE);
        }
        exListView.removeFooterView(footerView);
        adapter.setGroups(groups);
    }


    /**
     * 删除操作<br>
     * 1.不要边遍历边删除，容易出现数组越界的情况<br>
     * 2.现将要删除的对象放进相应的列表容器中，待遍历完后，以removeAll的方式进行删除
     */
    protected void doDelete() {
        List<ShopCarStoreInfoBean> toBeDeleteGroups = new ArrayList<>();// 待删除的组元素列表
        for (int i = 0; i < groups.size(); i++) {
            ShopCarStoreInfoBean group = groups.get(i);
            // Stores are queued only when chosen, but children are filtered in every store, so an
            // unchosen store still loses its chosen goods.
            if (group.isChoosed()) {
                toBeDeleteGroups.add(group);
            }
            List<ShopCarGoodsBean> toBeDeleteChilds = new ArrayList<>();// 待删除的子元素列表
            List<ShopCarGoodsBean> childs = group.getGoods();
            for (int j = 0; j < childs.size(); j++) {
                if (childs.get(j).isChoosed()) {
                    toBeDeleteChilds.add(childs.get(j));
                }
            }
            childs.removeAll(toBeDeleteChilds);
        }

        // removeAll matches groups by equals against the collected beans. The adapter keeps its
        // own list, so it gets this one back.
        groups.removeAll(toBeDeleteGroups);
        adapter.setGroups(groups);
        // The totals must be rebuilt because removed goods may have been chosen.
        calculate();
    }

    /**
     * 增加操作
     */
    @Override
    public void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        // Raises the quantity on the bean by one and sends the change with an empty operation
        // string, where doDecrease sends "minus". It opens a progress dialog that shopCatChangeNum
        // closes, and updates the count view and totals immediately.
        ShopCarStoreInfoBean shopInfo = (ShopCarStoreInfoBean) adapter.getGroup(groupPosition);
        ShopCarGoodsBean shopcartChild = (ShopCarGoodsBean) adapter.getChild(groupPosition, childPosition);
        int currentCount = shopcartChild.getGoodNum();
        currentCount++;
        shopcartChild.setGoodNum(currentCount);
        // The merchant id is concatenated with an empty string to pass it as a String.
        shopCarChangeNumPresenter.shopCarChangeNum(context, EvraTorApp.mContext.getToken(), shopInfo.getMerchantId() + "", shopcartChild.getGoodId(), "");
        showProgressDialog(getActivity());
        TextView text = (TextView) showCountView;
        text.setText(currentCount + "");
        adapter.notifyDataSetChanged();
        calculate();
    }

    /**
     * 删减操作
     */
    @Override
    public void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        ShopCarStoreInfoBean shopInfo = (ShopCarStoreInfoBean) adapter.getGroup(groupPosition);
        ShopCarGoodsBean shopcartChild = (ShopCarGoodsBean) adapter.getChild(groupPosition, childPosition);
        int currentCount = shopcartChild.getGoodNum();
        // A quantity of 1 is the floor. The method returns without a request, so a line at 1 can
        // only leave the cart through delete.
        if (currentCount == 1)
            return;
        currentCount--;
        shopcartChild.setGoodNum(currentCount);
        shopCarChangeNumPresenter.shopCarChangeNum(context, EvraTorApp.mContext.getToken(), shopInfo.getMerchantId() + "", shopcartChild.getGoodId(), "minus");
        showProgressDialog(getActivity());
        TextView text = (TextView) showCountView;
        text.setText(currentCount + "");
        adapter.notifyDataSetChanged();
        calculate();
    }

    /**
     * Gives every good in the store the tapped state, then checks the select-all box only if every
     * store reports itself chosen.
     */
    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {
        ShopCarStoreInfoBean group = groups.get(groupPosition);
        List<ShopCarGoodsBean> childs = group.getGoods();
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

    /**
     * Sets the edit flag on each good of one store only; the other stores keep their state.
     */
    @Override
    public void editGroup(int groupPosition, boolean isEdit) {
        List<ShopCarGoodsBean> childs = groups.get(groupPosition).getGoods();
        for (int i = 0; i < childs.size(); i++) {
            childs.get(i).setEdit(isEdit);
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * 遍历所有子元素返回true，意味着全部选中<br>
     * 否则，不是全部选中<br>
     *
     * @param groupPosition
     * @param isChecked
     */
    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
        // Example: in a store of three goods where the tapped one becomes checked, if the other
        // two are checked the store becomes checked. If any of them is unchecked, the store is set
        // unchecked.
        boolean allChildSameState = true;// 判断该组下面的所有子元素是否处于同一状态
        ShopCarStoreInfoBean group = groups.get(groupPosition);
        List<ShopCarGoodsBean> childs = group.getGoods();
        for (int i = 0; i < childs.size(); i++) {
            // 不选全中
            if (childs.get(i).isChoosed() != isChecked) {
                allChildSameState = false;
                break;
            }
        }
        // 判断改组下面的所有子元素状态是否相同
        if (allChildSameState) {
            group.setChoosed(isChecked);// 如果所有子元素状态相同，那么对应的组元素被设为这种统一状态
        } else {
            group.setChoosed(false);// 否则，组元素一律设置为未选中状态
        }
        if (isAllCheck()) {
            cb_check_all.setChecked(true);// 全选
        } else {
            cb_check_all.setChecked(false);// 全不选
        }
        adapter.notifyDataSetChanged();
        calculate();
    }

    /**
     * Reads only the store flags, not the goods. With no stores it returns true.
     */
    private boolean isAllCheck() {
        for (ShopCarStoreInfoBean group : groups) {
            if (!group.isChoosed())
                return false;
        }
        return true;
    }


    /**
     * 进入编辑状态
     */
    private void doAllEditFinsh() {
        // Besides the edit flags, each store's visibility flag is set to 1; doAllFinshEdit sets it
        // back to 0.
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

    /**
     * 完成编辑
     */
    private void doAllFinshEdit() {
        for (int i = 0; i < groups.size(); i++) {
            groups.get(i).setEdit(false);
            ShopCarStoreInfoBean group = groups.get(i);
            group.setIsvisibility(0);
            List<ShopCarGoodsBean> childs = group.getGoods();
            for (int j = 0; j < childs.size(); j++) {
                childs.get(j).setEdit(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 全选和反选
     */
    private void doCheckAll() {
        // Each store and good copies the select-all box's current state, so the whole cart follows
        // the box whichever way it was toggled.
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
     * 获取失效商品的购物车id，并用 , 号隔开
     *
     * @return
     */
    public String getNorGoodsIds() {
        // Example: invalid goods with cart ids 7 and 9 fill the buffer with "7,9,", and the
        // trailing comma is cut to give "7,9". With no invalid goods it returns "".
        cardId = "";
        for (int j = 0; j < groups.size(); j++) {
            List<ShopCarGoodsBean> childs = groups.get(j).getGoods();
            for (int i = 0; i < childs.size(); i++) {
                ShopCarGoodsBean goodsBean = childs.get(i);
                if (goodsBean.getInvalid() == 1) {
                    bf.append(goodsBean.getCartId() + ",");
                }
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
     * 获取选中购物车ID
     *
     * @return
     */
    public String getCartIds() {
        // Joins ids like getNorGoodsIds, but for chosen goods whose invalid flag is not 1. It has
        // no empty-buffer branch, so callers check totalCount first.
        cardId = "";
        for (int j = 0; j < groups.size(); j++) {
            List<ShopCarGoodsBean> childs = groups.get(j).getGoods();
            for (int i = 0; i < childs.size(); i++) {
                ShopCarGoodsBean goodsBean = childs.get(i);
                if (goodsBean.isChoosed() && goodsBean.getInvalid() != 1) {
                    bf.append(goodsBean.getCartId() + ",");
                }
            }

        }
        cardId = bf.toString().substring(0, bf.length() - 1);
        bf.setLength(0);
        return cardId;
    }

    /**
     * 计算此时购物车中的商品总额，遍历所有子元素，只要是被选中状态的，就进行相关的计算操作
     */
    private void calculate() {
        // Rebuilds both totals from zero over chosen goods with invalid flag 0. Each saleprice is
        // a string parsed by Double.parseDouble, which throws on a non-numeric value.
        totalCount = 0;
        totalPrice = 0.00;
        for (int i = 0; i < groups.size(); i++) {
            ShopCarStoreInfoBean group = groups.get(i);
            List<ShopCarGoodsBean> childs = group.getGoods();
            for (int j = 0; j < childs.size(); j++) {
                ShopCarGoodsBean product = childs.get(j);
                if (product.isChoosed() && product.getInvalid() == 0) {
                    totalCount++;
                    // The quantity is turned into a string and parsed back to a double so both
                    // operands of Arith.mul are doubles.
                    double add = Arith.mul(Double.parseDouble(product.getSaleprice()), Double.parseDouble("" + product.getGoodNum()));
                    totalPrice = Arith.add(totalPrice, add);
                }
            }
        }
        // The label shows the currency sign followed by the double as Java formats it, and the pay
        // button shows the line count.
        tv_total_price.setText("￥" + totalPrice);
        tv_go_to_pay.setText("结算(" + totalCount + ")");
    }

    @Override
    public void showProgress() {
        showProgressDialog(getActivity());
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg(String msg) {
        // A failed load only closes the progress dialog; the list keeps whatever it showed before.
        hideProgress();
    }

    @Override
    public void LoadLogMessage(ShopCarRootBean model) {
        // The footer is detached first so a reload can never attach it twice. The totals, labels
        // and select-all box are reset before the new data is shown.
        exListView.removeFooterView(footerView);
        totalCount = 0;
        totalPrice = 0.00;
        tv_total_price.setText("￥" + totalPrice);
        tv_go_to_pay.setText("结算(" + totalCount + ")");
        cb_check_all.setChecked(false);
        // A null model or a total count of 0 takes the else branch, which clears the edit button
        // text and shows the empty panel.
        if (null != model && model.getTotalNum() > 0) {
            shopcar_edit_title_tv.setText(getResources().getString(R.string.shopcar_edited));
            isTotaledit = false;
            // The adapter receives the model's list while groups receives its elements, so both
            // hold the same beans in separate lists.
            adapter.setGroups(model.getMerchant());
            groups.clear();
            groups.addAll(model.getMerchant());
            // Every store is expanded so its goods show without a tap.
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                exListView.expandGroup(i);
            }
            for (int groupIndex = 0; groupIndex < groups.size(); groupIndex++) {
                List<ShopCarGoodsBean> childs = groups.get(groupIndex).getGoods();
                for (int j = 0; j < childs.size(); j++) {
                    // The break leaves only the inner loop. The flag needs just one invalid good
                    // anywhere in the cart.
                    if (childs.get(j).getInvalid() == 1) {
                        isInvalid = true;
                        break;
                    }
                }
            }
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
            shopcar_edit_title_tv.setText("");
            rl_nodata_shopcar.setVisibility(View.VISIBLE);
            ll_shopcar_bottom.setVisibility(View.GONE);
            exListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void deleteShopCarGoods(DeleteShopCarGoodsBean model) {

    }

    @Override
    public void shopCatChangeNum(ShopCarChangeNumberBean bean) {
        // The reply to a quantity change only closes the dialog opened by doIncrease or
        // doDecrease; the count was already updated locally.
        dismissProgressDialog();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the cart each time the fragment becomes visible again, so changes made elsewhere
        // appear.
        if (!hidden) {
            loadShoppingCar();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
