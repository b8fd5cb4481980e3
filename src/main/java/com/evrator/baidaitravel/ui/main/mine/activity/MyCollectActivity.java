/*
 * Lists the user's saved articles in a RecyclerView, asking MyCollectPresenterImpl for them with
 * the app token and taking results back through the MyCollectView callbacks for data, progress,
 * failure and delete outcome. Tapping a row opens a scenic-spot or food-article screen and
 * remembers that row's article id and position; a later FavEventBean on EventBus with the same id
 * removes that row. Swipe-delete sends cancelCollect, and the deletePending flag allows one
 * request at a time until WinerDelete or ErrorDelete clears it. EventBus registration in onCreate
 * is paired with unregistration in onDestroy.
 */
package com.evrator.baidaitravel.ui.main.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.application.EvraTorApp;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.food.activity.FoodArticleActivity;
import com.evrator.baidaitravel.ui.main.mine.adapter.MyCollectRecyclerViewAdapter;
import com.evrator.baidaitravel.ui.main.mine.bean.MasterCollectBean;
import com.evrator.baidaitravel.ui.main.mine.presenter.iml.MyCollectPresenterImpl;
import com.evrator.baidaitravel.ui.main.mine.view.MyCollectView;
import com.evrator.baidaitravel.ui.scenicspot.activity.ScenerysDetailActivity;
import com.evrator.baidaitravel.utils.FavEventBean;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.LogUtils;
import com.evrator.baidaitravel.utils.ToastUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * 我的收藏
 */

public class MyCollectActivity extends BackBaseActivity implements View.OnClickListener ,
        MyCollectRecyclerViewAdapter.IonSlidingViewClickListener,MyCollectView {
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.toobar)
    Toolbar toobar;
    MasterCollectBean bean;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    MyCollectRecyclerViewAdapter myCollectAdapter;
    @BindView(R.id.tv_title)
    TextView tv_title;
    MyCollectPresenterImpl myCollectPresenter;
    /**
     * Position of the row whose delete was last requested. A second delete tap before the reply
     * is ignored, so only one pending delete is tracked.
     */
    private int i;
    /**
     * Set to true just before cancelCollect is sent and reset by both WinerDelete and ErrorDelete;
     * while true, further delete taps return at once.
     */
    private boolean deletePending;
    /**
     * Position of the row last opened through onItemClick; onEvent removes this position when a
     * matching FavEventBean arrives.
     */
    private int deleteP;
    /**
     * Article id of the row last opened through onItemClick, compared against each incoming
     * FavEventBean.
     */
    private int articleId;
    @Nullable
    @BindView(R.id.empty_button)
    TextView mEmptyButton;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfriends);
        // Registering here and unregistering in onDestroy keeps the bus from holding and calling
        // into a finished activity.
        EventBus.getDefault().register(this);
        tv_title.setText("我的收藏");
        titleBack.setOnClickListener(this);
        // Created before the first onLoadData call, which depends on it.
        myCollectPresenter=new MyCollectPresenterImpl(this,this);
        mEmptyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the empty/failure view from the base class and shows the list again before
                // retrying the load.
                mEmptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                onLoadData();
            }
        });
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        myCollectPresenter.loadCollect(this, EvraTorApp.mContext.getToken(),"","");
    }
    @Override
    public void addDataFood(MasterCollectBean myCollectBean) {
        // A new LinearLayoutManager, item animator and scroll listener are installed on every
        // response.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        bean=myCollectBean;
        recyclerView.setHasFixedSize(true);
        // When the response carries no list, no adapter is set and the RecyclerView keeps whatever
        // it had before.
        if(myCollectBean.getData()!=null) {
            // The adapter is built and filled only on the first response; later responses reattach
            // that same adapter without handing it the new list.
            if (myCollectAdapter == null) {
                myCollectAdapter = new MyCollectRecyclerViewAdapter(MyCollectActivity.this);
                myCollectAdapter.updateItems(myCollectBean.getData());
            }
            recyclerView.setAdapter(myCollectAdapter);
        }
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change, including a drag start, closes an open swipe menu so a
                // revealed delete button does not stay out while rows move.
                myCollectAdapter.closeMenu();
            }
        });
    }

    @Override
    public void addMoreList( MasterCollectBean myCollectsBean) {

    }

    @Override
    public void ErrorDelete() {
        deletePending = false;
        ToastUtil.showNormalLongToast("删除失败请检查网络");
    }

    @Override
    public void WinerDelete() {
        deletePending = false;
        // Removes the row at the position stored by onDeleteBtnCilck, so the list drops the item
        // only after the server confirms.
        myCollectAdapter.removeData(i);
        ToastUtil.showNormalLongToast("删除成功!");
    }

    @Override
    public void showProgress() {
        // INVISIBLE keeps the list's layout space while the progress dialog is shown.
        recyclerView.setVisibility(View.INVISIBLE);
        showProgressDialog(this);
    }

    @Override
    public void hideProgress() {
        recyclerView.setVisibility(View.VISIBLE);
        dismissProgressDialog();
    }

    @Override
    public void showLoadFailMsg( String errorMsg) {
        // hideProgress makes the list VISIBLE, so the GONE that follows must come after it for the
        // list to end up hidden behind the connection-fail view; errorMsg is not shown.
        hideProgress();
        recyclerView.setVisibility(View.GONE);
        showConnectionFail();
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // The id and position saved here let onEvent find this row later: opening row 3 for
        // article 57 and then receiving a FavEventBean for 57 removes row 3.
        articleId = bean.getData().get(position).getArticleId();
        bundle.putInt("Bundle_key_1", bean.getData().get(position).getArticleId());
        bundle.putString("Bundle_key_2", bean.getData().get(position).getArticleType());
        deleteP= position;
        // The literal comes first, so a null type is not dereferenced and, like any value other
        // than "scenicSpot", opens FoodArticleActivity.
        if("scenicSpot".equals(bean.getData().get(position).getArticleType())){
            InvokeStartActivityUtils.startActivity(MyCollectActivity.this,ScenerysDetailActivity.class,bundle,false);
        }else {
            InvokeStartActivityUtils.startActivity(MyCollectActivity.this,FoodArticleActivity.class,bundle,false);
        }
    }

    @Override
    public void onDeleteBtnCilck(View view, int position) {
            if (deletePending) {
                return;
            }
            deletePending = true;
            // Saved for WinerDelete, which removes this position once the server replies.
            i=position;
            myCollectPresenter.cancelCollect(this,EvraTorApp.mContext.getToken(),bean.getData().get(position).getArticleId());
    }
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }
    @Subscribe
    public void onEvent(FavEventBean favEventBean){
        LogUtils.LOGE("有我的收藏页面操作"+favEventBean.getArticleId());
        // Events for any other article id are only logged.
        if (favEventBean.getArticleId()==articleId){
            myCollectAdapter.removeData(deleteP);
            LogUtils.LOGE("改变我的收藏页面scenery*fav"+articleId);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
