/*
 * Renders the city home page as a list of mixed row types, where each ICityHomeBean item is
 * handled by one of eleven delegates registered with an AdapterDelegatesManager. The adapter only
 * holds the list. Choosing a view type, creating a holder and binding it are each passed to the
 * manager together with the whole list, so each delegate decides which items it draws.
 * resetTabDelegate reaches back into the tab delegate to close any open tab.
 */
package com.evrator.baidaitravel.ui.main.destination.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.evrator.baidaitravel.ui.base.adapter.BaseRecyclerAdapter;
import com.evrator.baidaitravel.ui.base.view.IBaseView;
import com.evrator.baidaitravel.ui.main.destination.bean.ICityHomeBean;
import com.evrator.baidaitravel.ui.main.destination.delegate.CityHomeAdvertisementDelegate;
import com.evrator.baidaitravel.ui.main.destination.delegate.CityHomeDishDelegate;
import com.evrator.baidaitravel.ui.main.destination.delegate.CityHomeHotApplyDelegate;
import com.evrator.baidaitravel.ui.main.destination.delegate.CityHomeHotRecommendDelegate;
import com.evrator.baidaitravel.ui.main.destination.delegate.CityHomeHotelDelegate;
import com.evrator.baidaitravel.ui.main.destination.delegate.CityHomeLineDelegate;
import com.evrator.baidaitravel.ui.main.destination.delegate.CityHomeRecreationDelegate;
import com.evrator.baidaitravel.ui.main.destination.delegate.CityHomeScenicDelegate;
import com.evrator.baidaitravel.ui.main.destination.delegate.CityHomeShopDelegate;
import com.evrator.baidaitravel.ui.main.destination.delegate.CityHomeTabDelegate;
import com.evrator.baidaitravel.ui.main.destination.delegate.CityHomeTravelGuideDelegate;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import java.lang.ref.WeakReference;
import java.util.List;

public class CityHomeAdapter extends BaseRecyclerAdapter<ICityHomeBean> {
    /**
     * This field hides the inherited mContext inside this class and holds the context only weakly.
     */
    private WeakReference<Context> mContext;
    private AdapterDelegatesManager<List<ICityHomeBean>> delegatesManager;

    public CityHomeAdapter(Context mContext, IBaseView iBaseView) {
        super(mContext);
        this.mContext = new WeakReference<Context>(mContext);
        delegatesManager = new AdapterDelegatesManager<>();
        //Tab
        delegatesManager.addDelegate(new CityHomeTabDelegate((Activity) this.mContext.get(), iBaseView));
        //热门推荐
        delegatesManager.addDelegate(new CityHomeHotRecommendDelegate((Activity) this.mContext.get(), iBaseView));
        //旅游攻略
        delegatesManager.addDelegate(new CityHomeTravelGuideDelegate((Activity) this.mContext.get(), iBaseView));
        //热门申请
        delegatesManager.addDelegate(new CityHomeHotApplyDelegate((Activity) this.mContext.get(), iBaseView));
        //景点
        delegatesManager.addDelegate(new CityHomeScenicDelegate((Activity) this.mContext.get(), iBaseView));
        //美食
        delegatesManager.addDelegate(new CityHomeDishDelegate((Activity) this.mContext.get(), iBaseView));
        //广告
        delegatesManager.addDelegate(new CityHomeAdvertisementDelegate((Activity) this.mContext.get(), iBaseView));
        //娱乐购物
        delegatesManager.addDelegate(new CityHomeShopDelegate((Activity) this.mContext.get(), iBaseView));
        //酒店
        delegatesManager.addDelegate(new CityHomeHotelDelegate((Activity) this.mContext.get(), iBaseView));
        //户外
        delegatesManager.addDelegate(new CityHomeRecreationDelegate((Activity) this.mContext.get(), iBaseView));
        //线路
        delegatesManager.addDelegate(new CityHomeLineDelegate((Activity) this.mContext.get(), iBaseView));
    }

    /**
     * 清空打开的Tab
     */
    public void resetTabDelegate(){
        if(delegatesManager==null)return;
        // Checks for a delegate on view type 0 and confirms it is the tab delegate before casting,
        // so a different registration order makes this call do nothing instead of throwing.
        if(delegatesManager.getDelegateForViewType(0)==null)return;
        if(delegatesManager.getDelegateForViewType(0) instanceof CityHomeTabDelegate){
            CityHomeTabDelegate tabDelegate = (CityHomeTabDelegate) delegatesManager.getDelegateForViewType(0);
            tabDelegate.clearOpen();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(getList(), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(getList(), position, holder);
    }

    @Override
    public int getItemCount() {
        // Assumes getList() is never null.
        return getList().size();
    }
}
