/*
 * Shows the gift card activation success screen, with a finish-page image in the right toolbar
 * slot. Its button resets the stored module coordinates and opens the module list for the "hostel"
 * module.
 */
package com.evrator.baidaitravel.ui.giftcard.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;
import com.evrator.baidaitravel.ui.main.activity.ModuleListActivity;
import com.evrator.baidaitravel.utils.InvokeStartActivityUtils;
import com.evrator.baidaitravel.utils.SharedPreferenceHelper;

public class SuccessActivity extends BackBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        setTitle("激活成功");
        setBackground(rightImage1,R.drawable.finish_page);
    }

    public static Intent getIntent(Context context) {
        return new Intent(context, SuccessActivity.class);
    }

    @Override
    protected void onLoadData() {

    }

    @Override
    @OnClick({R.id.bt_register})
    public void onClick(View v) {
        // The base class sees every click before this switch.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bt_register:
                // Both stored coordinates are set to empty strings before the module list opens.
                SharedPreferenceHelper.setModuleLatitudeKey("");
                SharedPreferenceHelper.setModuleLongitudeKey("");
                Bundle bundle = new Bundle();
                // ModuleListActivity receives the module name under the key "Bundle_key_1".
                bundle.putString("Bundle_key_1", "hostel");
                InvokeStartActivityUtils.startActivity(this, ModuleListActivity.class, bundle, true);
                break;
        }

    }
}
