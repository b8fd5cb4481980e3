/*
 * Shows a title and a body text passed in through the launching Intent's extras by filling two
 * bound text views after the layout is set.
 */
package com.evrator.baidaitravel.ui.scenicspot.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.ui.base.activity.BackBaseActivity;

public class TickerDetailActivity extends BackBaseActivity {

    @BindView(R.id.tv_title)
    TextView  tvTitle;

    @BindView(R.id.tv_text)
    TextView tvText;


    @Override
    protected void onLoadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_forticker);
        Intent intent = this.getIntent();
        // getExtras returns null when the Intent carries no extras, and both keys are cast to
        // String, so the caller must put title and text in as strings.
        Bundle bundle = intent.getExtras();
        String title = (String) bundle.get("title");
        String text= (String) bundle.get("text");
        tvTitle.setText(title);
        tvText.setText(text);
    }
}
