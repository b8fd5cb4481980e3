/*
 * Shows a two-column grid of goods for one product, and opens the food goods detail screen when an
 * item is tapped. On a fresh start it reads the product id and type from the launching intent and
 * asks GoodsListPresecter to load the list. The presenter answers through laodData, which keeps
 * the list and pushes it into the adapter. The list is saved in the instance state so that a
 * recreated activity can redraw it without reloading. If the extras are missing, the activity
 * finishes at once.
 */
package com.evrator.baidaitravel.ui.shopping.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.food.activity.FoodGoodsDetailActivity;
import com.evrator.baidaitravel.ui.shopping.adapter.GoodsListRVAdapter;
import com.evrator.baidaitravel.ui.shopping.bean.GoodsListBean;
import com.evrator.baidaitravel.ui.shopping.presenter.GoodsListPresecter;
import com.evrator.baidaitravel.ui.shopping.view.IGoodsListView;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;

import java.util.ArrayList;

/**
 * 商品列表
 */
public class GoodsListActivity extends BackBaseActivity implements IGoodsListView {
    private int productId;
    private String productType;

    private ArrayList<GoodsListBean> mGoodsListBean;//商品数据
    private GoodsListRVAdapter mAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_list);
        //左上角返回按键
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Two columns laid out vertically; GridLayoutManager is the manager that places the items,
        // and LinearLayoutManager only supplies the VERTICAL constant.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false));
        mAdapter = new GoodsListRVAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        //点击
        mAdapter.setListener(new AdapterView.OnItemClickListener() {
                                 @Override
                                 public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                     Bundle bundle = new Bundle();
                                     // The adapter's position indexes this same list, because the
                                     // adapter was filled from mGoodsListBean by updateItems.
                                     GoodsListBean bean = mGoodsListBean.get(position);
                                     // The detail screen receives the product type under
                                     // "Bundle_key_5" and the goods id as a string under
                                     // "Bundle_key_6".
                                     bundle.putString("Bundle_key_5", productType);
                                     bundle.putString("Bundle_key_6", String.valueOf(bean.getGoodId()));
                                     InvokeStartActivityUtils.startActivity(GoodsListActivity.this, FoodGoodsDetailActivity.class, bundle, false);
                                 }
                             }
        );
        //获取传递过来的参数
        Bundle bundle = getIntent().getExtras();
        // The saved state holds the list only if onSaveInstanceState had a non-empty list. In that
        // case the list is redrawn from the saved state and no request is made, and the product
        // type is read again from the launching intent.
        if (savedInstanceState != null && savedInstanceState.containsKey(getLocalClassName())) {
            mGoodsListBean = savedInstanceState.getParcelableArrayList(getLocalClassName());
            productType = getIntent().getStringExtra("Bundle_key_2");
            mAdapter.updateItems(mGoodsListBean);
        } else {
            // Both the id and the type extras are required; without either one the activity closes
            // rather than sending a request.
            if (bundle == null || !bundle.containsKey("Bundle_key_1") || !bundle.containsKey("Bundle_key_2")) {
                finish();
                return;
            }

            // The key's presence was checked above, so the -1 and null defaults apply only when a
            // stored value has a different type.
            productId = bundle.getInt("Bundle_key_1", -1);
            productType = bundle.getString("Bundle_key_2", null);
            LogUtils.LOGE("productId="+productId);

            GoodsListPresecter presecter = new GoodsListPresecter(this);
            presecter.loadGoodsList(productId, productType);


        }
    }

    /**
     * 返回的数据
     *
     * @param goodsListBean
     */
    @Override
    public void laodData(GoodsListBean goodsListBean) {
        // An unsuccessful response is ignored, and whatever the grid already shows stays in place.
        if(goodsListBean.isSuccessful()){
            // The response's data is cast to ArrayList so it can be kept, and later put into the
            // saved state as a parcelable list.
            mGoodsListBean = (ArrayList<GoodsListBean>) goodsListBean.getData();
        mAdapter.updateItems(mGoodsListBean);
            for (GoodsListBean goodsListBean1:mGoodsListBean){
                LogUtils.LOGE("Bean1=" + goodsListBean1.getGoodName());
            }
        }
    }

    @Override
    protected void onLoadData() {

    }

    //保存实例
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null or empty list is not saved, so a recreated activity takes the intent path again
        // and reloads from the network.
        if (mGoodsListBean == null || mGoodsListBean.isEmpty()) return;
        outState.putParcelableArrayList(getLocalClassName(), mGoodsListBean);
    }


}
