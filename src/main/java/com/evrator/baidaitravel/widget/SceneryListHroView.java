/*
 * Inflates scenery_list_hro into itself, then ButterKnife.bind fills mMenuRv through
 * SceneryListHroView_ViewBinding, and the list is set up with a horizontal LinearLayoutManager and
 * a SceneryHorAdapter. showData hands tag lists to that adapter, so it depends on init having
 * created it during construction.
 */
package com.evrator.baidaitravel.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.scenicspot.adapter.MyItemClickListener;
import com.evrator.baidaitravel.ui.scenicspot.adapter.SceneryHorAdapter;
import com.evrator.baidaitravel.ui.scenicspot.bean.TagBean;
import com.evrator.baidaitravel.utils.DeviceUtils;

import java.util.ArrayList;

/**
 * Horizontal menu of TagBean items. Every constructor runs init(), which creates the adapter that
 * showData fills.
 */
public class SceneryListHroView extends RelativeLayout implements View.OnClickListener{

    private SceneryHorAdapter sceneryMenurAdapter;

    Context context;
    public void setmSceneryBean(ArrayList<TagBean> mSceneryBean) {
        this.mSceneryBean = mSceneryBean;
    }

    private ArrayList<TagBean> mSceneryBean;
    public SceneryListHroView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public SceneryListHroView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * The chain ends in the three-argument constructor, which runs init().
     */
    public SceneryListHroView(Context context) {
        this(context, null);
        this.context = context;
    }

    protected void init() {
        View.inflate(getContext(), R.layout.scenery_list_hro, this);
        // Binding must come after the inflate, because the generated binding looks up rv_menu
        // inside this view and fails if it is missing.
        ButterKnife.bind(this, this);
        int i = DeviceUtils.getScreenWidth(getContext());
        // The adapter is only created inside this block, so showData works only if mMenuRv was
        // bound here.
        if (mMenuRv != null) {
            LinearLayoutManager myLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
            mMenuRv.setLayoutManager(myLayoutManager);
            // The adapter is created once; a repeated init reuses it rather than replacing the
            // items already shown.
            mMenuRv.setAdapter(sceneryMenurAdapter == null ? (sceneryMenurAdapter = new SceneryHorAdapter(context)) : sceneryMenurAdapter);
            sceneryMenurAdapter.setmItemClickListener(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                }

                @Override
                public void onItemClickGoPay(View view, int position) {

                }
            });
        }

    }


    @OnClick()
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;

        }

    }

    @BindView(R.id.rv_menu)
    RecyclerView mMenuRv;
    public void showData(ArrayList<TagBean> mSceneryBean){
        // A null list is ignored and leaves the current items in place.
        if(mSceneryBean !=null){
            sceneryMenurAdapter.updateItems(mSceneryBean);
        }

    }
}
