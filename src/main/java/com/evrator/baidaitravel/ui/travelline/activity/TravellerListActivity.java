/*
 * Shows a list of traveller names passed in through the intent. getIntent packs the list as a
 * string ArrayList extra, and onCreate reads it back, hands it to the adapter, and attaches a
 * vertical, non-reversed layout manager. Nothing is loaded beyond the intent data.
 */
package com.evrator.baidaitravel.ui.travelline.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.ui.travelline.adapter.TravellerListAdapter;

import java.util.ArrayList;
import java.util.List;

public class TravellerListActivity extends BackBaseActivity implements View.OnClickListener {
    private MyLayoutManager mLinearLayoutManager;
    private TravellerListAdapter mAdapter;
    private Toolbar mToolBar;

    private List<String> travellers;
    @BindView(R.id.xrv_list)
    RecyclerView mRecyclerView;

    /**
     * Callers must pass an ArrayList, since the cast throws ClassCastException for any other List.
     */
    public static Intent getIntent(Context mContext, List<String> travellers) {
        Intent mIntent = new Intent(mContext, TravellerListActivity.class);
        mIntent.putStringArrayListExtra("travellers", (ArrayList<String>) travellers);
        return mIntent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traveller_list);
        // This is null when the extra is absent, and it is passed to the adapter as is.
        travellers = getIntent().getStringArrayListExtra("travellers");
        mAdapter = new TravellerListAdapter(this);
        mAdapter.setTravellers(travellers);
        // Runs after the adapter has its data, so the list is filled as soon as it is attached.
        initRecycleView();
    }


    private void initRecycleView() {
        mLinearLayoutManager =new MyLayoutManager(this,LinearLayoutManager.VERTICAL,false,1000);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Left empty because all the data comes from the intent.
     */
    @Override
    protected void onLoadData() {

    }

    @Override
    public void onClick(View v) {

    }
}
