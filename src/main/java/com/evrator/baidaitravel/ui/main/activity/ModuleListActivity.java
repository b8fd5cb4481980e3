package com.evrator.baidaitravel.ui.main.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.activity.fragment.ActivityListFragment;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.base.fragment.BaseModuleListFragment;
import com.evrator.baidaitravel.ui.food.fragment.FoodListFragment;
import com.evrator.baidaitravel.ui.hotel.fragment.FeatureHotelListFragment;
import com.evrator.baidaitravel.ui.hotel.fragment.HotelListFragment;
import com.evrator.baidaitravel.ui.main.adapter.ModuleListSpinnerWindow;
import com.evrator.baidaitravel.ui.recreation.fragment.RecreationListFragment;
import com.evrator.baidaitravel.ui.scenicspot.fragment.ScenicsPotListFragment;
import com.evrator.baidaitravel.ui.shopping.fragment.ShopListFragment;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;

/**
 * 模块列表: hosts the list fragment of the module named by Bundle_key_1 (scenicSpot, hotel, dish,
 * shop, leisure, activity, hostel). The title opens ModuleListSpinnerWindow to switch module; the
 * fragment gets the intent's extras plus the module coordinates stored before opening.
 */
public class ModuleListActivity extends BackBaseActivity implements AdapterView.OnItemSelectedListener {

    /** Module names by the position ModuleListSpinnerWindow reports. */
    private static final String[] MODULES = {"scenicSpot", "hotel", "dish", "shop", "leisure", "activity"};

    private String mModule;
    private BaseModuleListFragment mFragment;
    private ModuleListSpinnerWindow mSpinnerWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_list);
        Bundle extras = getIntent().getExtras();
        showModule(extras == null ? null : extras.getString("Bundle_key_1"));
    }

    private void showModule(String module) {
        BaseModuleListFragment fragment = createFragment(module);
        if (fragment == null) {
            finish();
            return;
        }
        mModule = module;
        Bundle args = getIntent().getExtras() == null ? new Bundle() : new Bundle(getIntent().getExtras());
        args.putString("Bundle_key_1", module);
        args.putString("module_location_longitude_key", SharedPreferenceHelper.getModuleLongitudeKey());
        args.putString("module_location_latitude_key", SharedPreferenceHelper.getModuleLatitudeKey());
        fragment.setArguments(args);
        getFragmentManager().beginTransaction().replace(R.id.module_list_content, fragment).commitAllowingStateLoss();
        mFragment = fragment;
        setTitle(getTitle(module));
    }

    private BaseModuleListFragment createFragment(String module) {
        if (module == null) {
            return null;
        }
        switch (module) {
            case "scenicSpot":
                return new ScenicsPotListFragment();
            case "hotel":
                return new HotelListFragment();
            case "dish":
                return new FoodListFragment();
            case "shop":
                return new ShopListFragment();
            case "leisure":
            case "recreation":
                return new RecreationListFragment();
            case "activity":
                return new ActivityListFragment();
            case "hostel":
                return new FeatureHotelListFragment();
        }
        return null;
    }

    private String getTitle(String module) {
        switch (module) {
            case "scenicSpot":
                return getString(R.string.scenic_list);
            case "hotel":
                return getString(R.string.hotel_list);
            case "dish":
                return getString(R.string.dish_list);
            case "shop":
                return getString(R.string.shop_list);
            case "activity":
                return getString(R.string.activity_list);
            case "hostel":
                return getString(R.string.hotel_list);
        }
        return getString(R.string.leisure_list);
    }

    @Override
    protected void onClickTitleView(View v) {
        if ("hostel".equals(mModule)) {
            return;
        }
        if (mSpinnerWindow == null) {
            mSpinnerWindow = new ModuleListSpinnerWindow(this, mModule);
            mSpinnerWindow.setOnItemSelectedListener(this);
        }
        mSpinnerWindow.setCurrentModule(mModule);
        mSpinnerWindow.showAsDropDown(getmToolBar());
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        mSpinnerWindow.dismiss();
        if (!MODULES[position].equals(mModule)) {
            showModule(MODULES[position]);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public Toolbar getmToolBar() {
        return toobar;
    }

    /** The view that the fragments' filter windows drop down from. */
    public View getTopView() {
        return toobar;
    }

    @Override
    public void onBackPressed() {
        if (mFragment == null || !mFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onLoadData() {
    }
}
