/*
 * Shows a layout containing an XRecyclerView, and initRecycleView sets that list up with a
 * vertical layout manager and an adapter created on first use. onCreate only sets the content view
 * and onLoadData does nothing, so the list is configured only when initRecycleView is called.
 */
package com.evrator.baidaitravel.ui.jouer.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.jouer.adapter.TestBusinesDetailAdapter;
import com.evrator.baidaitravel.ui.jouer.bean.BusinesBean;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TestBusinesDetailActivity extends BackBaseActivity {

    private BusinesBean mBusinesBean;

    /**
     * Injected from the layout by Butter Knife and null until binding has run, which is why
     * initRecycleView checks it.
     */
    @BindView(R.id.test_xrv_list)
    XRecyclerView mRecyclerView;
    private MyLayoutManager mLinearLayoutManager;
    private TestBusinesDetailAdapter mAdapter;


    @Override
    protected void onLoadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_activity_busines_detail);

    }

    public void initRecycleView() {
        if (mRecyclerView != null) {
            // A vertical, non-reversed layout. The final argument is passed to MyLayoutManager as
            // it stands.
            mLinearLayoutManager = new MyLayoutManager(this, LinearLayoutManager.VERTICAL, false, 1000);
            mRecyclerView.setLayoutManager(mLinearLayoutManager);
            mRecyclerView.setHasFixedSize(true);
            // The adapter is created on the first call and reused afterwards, so repeated calls
            // keep the same adapter and its contents.
            mRecyclerView.setAdapter(mAdapter == null ? mAdapter = new TestBusinesDetailAdapter(this) : mAdapter);
        }
    }
}
