/*
 * Hosts a single fragment screen: on creation it inflates its layout, sets its title from a string
 * resource and puts a new BaoKuanFragment into the content container; onLoadData does nothing.
 */
package com.evrator.baidaitravel.ui.nationalhome.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.nationalhome.fragment.BaoKuanFragment;

public class BaoKuanActivity extends BackBaseActivity {

    public void changeFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content_container, fragment);
        // Commits even after the activity state has been saved, so a late call does not throw,
        // though the change may be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bao_kuan);
        setTitle(R.string.welfare_title);
        changeFragment(new BaoKuanFragment());
    }

    @Override
    protected void onLoadData() {

    }
}
