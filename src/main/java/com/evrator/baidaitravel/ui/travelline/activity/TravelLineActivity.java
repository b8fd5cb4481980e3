/*
 * Hosts one of two lists in a single container. When the launching intent carries any extras,
 * HuoDongFragment is shown under the huodong title. Otherwise TourStudyFragment is shown under the
 * yanxue title.
 */
package com.evrator.baidaitravel.ui.travelline.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.travelline.fragment.HuoDongFragment;
import com.evrator.baidaitravel.ui.travelline.fragment.TourStudyFragment;

public class TravelLineActivity extends BackBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travel_zong);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        viewLine.setVisibility(View.GONE);
        // Any extras at all, whatever their keys or values, select the activity list; only an
        // intent with no extras shows the study tours.
        if (extras != null) {
            HuoDongFragment huoDongFragment = new HuoDongFragment();
            setTitle(R.string.huodong);
            changeFragment(huoDongFragment);
        } else {
            TourStudyFragment tourStudyFragment = new TourStudyFragment();
            setTitle(R.string.yanxue);
            changeFragment(tourStudyFragment);
        }
    }

    @Override
    protected void onLoadData() {

    }

    public void changeFragment(Fragment fragment){
        FragmentManager fragmentManager=getFragmentManager();
        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content_container1111,fragment);
        // Committing even after state is saved avoids an exception, but the swap may then be lost
        // if the activity is recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
