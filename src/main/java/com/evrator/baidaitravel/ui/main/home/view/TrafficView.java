/*
 * Shows a two-button panel, one for plane and one for train, and opens a ticket web page when a
 * logged-in user taps either one. The constructors chain into init, which inflates the layout and
 * binds the views with ButterKnife. onClick checks the login state, starts BadiDaiWebActivity
 * through the presenter with a URL and a title taken from string resources, and records a
 * UmengUtils event. The host has to call setPresenter before any logged-in click, because onClick
 * calls the presenter with no other source for it.
 */
package com.evrator.baidaitravel.ui.main.home.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.main.home.bean.HomeBean;
import com.evrator.baidaitravel.ui.main.home.presenter.impl.HomePresenterImpl;
import com.evrator.baidaitravel.ui.web.BadiDaiWebActivity;
import com.evrator.baidaitravel.utils.LoginUtils;
import com.evrator.baidaitravel.utils.UmengUtils;
import com.evrator.baidaitravel.widget.DrawableCenterTextView;

public class TrafficView extends RelativeLayout implements View.OnClickListener {

  @BindView(R.id.home_fragment_airplane)
  DrawableCenterTextView homeFragmentAirplane;
  @BindView(R.id.h_line)
  View hLine;
  @BindView(R.id.home_fragment_train)
  DrawableCenterTextView homeFragmentTrain;
  private Context mContext;
  /**
   * Supplied by the host through setPresenter and used only by onClick to start the web page.
   */
  private HomePresenterImpl presenter;

  public HomePresenterImpl getPresenter() {
    return presenter;
  }

  public void setPresenter(HomePresenterImpl presenter) {
    this.presenter = presenter;
  }

  /**
   * Delegates to the two-argument constructor, which already inflates, binds and assigns mContext.
   */
  public TrafficView(Context context) {
    this(context, null);
    mContext = context;

  }

  public TrafficView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Every constructor ends here, so inflating and binding happen exactly once for each instance.
   */
  public TrafficView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mContext = context;
    init();
  }

  private void init() {
    // Passing this as the root attaches the layout's children directly to this view, and the call
    // returns this view, so ButterKnife finds the bound ids beneath it.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.home_traffic_info, this);
    ButterKnife.bind(this, view);

    homeFragmentAirplane.setOnClickListener(this);
    homeFragmentTrain.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // When the user is not logged in, a tap does nothing at all: there is no navigation and no
    // analytics event.
    if (LoginUtils.isLoginByTokenAndMemberId(mContext)) {
      switch (v.getId()) {
        case R.id.home_fragment_airplane:
          Bundle bundle = new Bundle();
          // Bundle_key_1 carries the ticket URL and Bundle_key_2 the page label, and both come
          // from string resources.
          bundle.putString("Bundle_key_1",
              getResources().getString(R.string.planeTicketUrl));
          bundle.putString("Bundle_key_2", getResources().getString(R.string.plane));
          presenter.startActivity(BadiDaiWebActivity.class, bundle);
          // The event is recorded only after startActivity has been requested.
          UmengUtils.onTraffic(mContext, getResources().getString(R.string.um_plane));
          break;
        case R.id.home_fragment_train:
          Bundle bundle1 = new Bundle();
          bundle1.putString("Bundle_key_1",
              getResources().getString(R.string.trainTicketUrl));
          bundle1.putString("Bundle_key_2", getResources().getString(R.string.train));
          presenter.startActivity(BadiDaiWebActivity.class, bundle1);
          UmengUtils.onTraffic(mContext, getResources().getString(R.string.um_train));
          break;
      }
    }
  }

  /**
   * Both labels are set from fixed string resources, and the bean's contents are not read.
   */
  public void setData(HomeBean bean) {
    homeFragmentAirplane.setText(getResources().getString(R.string.plane));
    homeFragmentTrain.setText(getResources().getString(R.string.train));

  }
}
