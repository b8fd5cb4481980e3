/*
 * Shows the fill-in form for a study tour or activity order. The adult count, child count,
 * departure time and total price travel as string extras built by getIntent, and onCreate copies
 * them straight into their text views. The participant list starts hidden while a reminder row is
 * shown. Tapping the edit icon opens the traveller list for a result under TRALLERLIST. The view
 * fields are read right after setContentView, so they must be bound by then.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.scenicspot.model.iml.MyLayoutManager;
import com.evrator.baidaitravel.ui.travelline.adapter.TravellerListAdapter;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;

import java.util.ArrayList;

/**
 * 游学／活动填信息
 */
public class TraveLineCreateOrderActivity extends BackBaseActivity implements View.OnClickListener {

    @BindView(R.id.adult_count)
    TextView adultCountView;
    @BindView(R.id.child_count)
    TextView childCountView;
    @BindView(R.id.go_time)
    TextView goTimeView;
    @BindView(R.id.total_price)
    TextView totalPriceView;
    @BindView(R.id.line_name)
    TextView lineNamaView;
    @BindView(R.id.attend_count)
    TextView attendCountView;
    @BindView(R.id.attend_edit)
    ImageView attendEdit;
    @BindView(R.id.attend_remind_container)
    LinearLayout attendedRemindContainer;
    @BindView(R.id.attended_line)
    View attendedLineView;
    @BindView(R.id.user_name_editview)
    EditText userNameEdit;
    @BindView(R.id.user_tel_editview)
    EditText userTelEdit;
    @BindView(R.id.user_email_editview)
    EditText userEmailEdit;
    @BindView(R.id.commit_order)
    TextView commintOrderBtn;
    @BindView(R.id.xrv_list)
    RecyclerView mRecyclerView;
    private TravellerListAdapter mAdapter;
    private Toolbar mToolBar;
    private MyLayoutManager mLinearLayoutManager;
    /**
     * Raw extras as passed by the caller; getStringExtra gives null for a missing key, and the
     * views are then set to that null.
     */
    private String adultCount,childCount,attendTime,totaklPrice;

    /**
     * Request code handed to startActivityForResult so the traveller list's reply can be told
     * apart from other results.
     */
    private static final int TRALLERLIST = 1;

    /**
     * Each value must already be a display string, since onCreate shows it unchanged. The four
     * keys here must match the ones read in onCreate.
     */
    public static Intent getIntent(Context context, String adultCount,String childCount,String attendTime,String totaklPrice){
        Intent intent=new Intent(context,TraveLineCreateOrderActivity.class);
        intent.putExtra("adultCount",adultCount);
        intent.putExtra("childCount",childCount);
        intent.putExtra("attendTime",attendTime);
        intent.putExtra("totaklPrice",totaklPrice);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traveling_create_order);
        Intent intent=getIntent();
        adultCount=intent.getStringExtra("adultCount");
        childCount=intent.getStringExtra("childCount");
        attendTime=intent.getStringExtra("attendTime");
        totaklPrice=intent.getStringExtra("totaklPrice");
        // Values are shown exactly as received, with no parsing or formatting, so a caller passing
        // "2" gets "2" on screen.
        adultCountView.setText(adultCount);
        childCountView.setText(childCount);
        goTimeView.setText(attendTime);
        totalPriceView.setText(totaklPrice);
        initRecycleView();
        onLoadData();
    }

    private void initRecycleView() {
        // Vertical and not reversed; the fourth argument is passed through to MyLayoutManager as
        // is.
        mLinearLayoutManager=new MyLayoutManager(this,LinearLayoutManager.VERTICAL,false,1000);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout on item updates.
        mRecyclerView.setHasFixedSize(true);
        // Creates the adapter only on the first call and reuses it afterwards, so calling this
        // again keeps the same adapter and its data.
        mRecyclerView.setAdapter(mAdapter == null ? (mAdapter = new TravellerListAdapter(this)) : mAdapter);
        // Starting state with no participants: the list and its divider are hidden and the
        // reminder row is shown instead.
        mRecyclerView.setVisibility(View.GONE);
        attendedRemindContainer.setVisibility(View.VISIBLE);
        attendedLineView.setVisibility(View.GONE);
    }

    /**
     * These ids are also wired by the binding class through debouncing listeners; each lands in
     * the switch below.
     */
    @OnClick({R.id.title_back, R.id.attend_edit,R.id.tv_next_btn})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.attend_edit://编辑参与人
                // Starts the traveller list with an empty list, so nothing is preselected there.
                InvokeStartActivityUtils.startActivityForResult(this, TravellerListActivity.getIntent(this,new ArrayList()),TRALLERLIST,false);
                break;
            case R.id.title_back:

                onBackPressed();
                break;
            case R.id.tv_next_btn:
                InvokeStartActivityUtils.startActivity(this,TraveLineCreateOrderActivity.getIntent(this,"","","hgjhg",""),false);

                break;
        }
    }

    /**
     * Runs as the last step of onCreate, after the adapter exists; it does nothing here.
     */
    @Override
    protected void onLoadData() {

    }
}
