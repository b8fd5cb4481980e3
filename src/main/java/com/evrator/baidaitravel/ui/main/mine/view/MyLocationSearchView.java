package com.evrator.baidaitravel.ui.main.mine.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;

/**
 * Search row above the region list: the search button reports the typed key, and clearing the
 * text reports onSearchClear.
 */
public class MyLocationSearchView extends LinearLayout {

    public interface OnMyLocationSearchViewListener {
        void onMyLocationSearch(String searchKey);

        void onSearchClear();
    }

    private final EditText input;
    private OnMyLocationSearchViewListener listener;

    public MyLocationSearchView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        input = new EditText(context);
        input.setHint(R.string.ui_input_sortbody);
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView search = new TextView(context);
        search.setText(android.R.string.search_go);
        addView(search, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        search.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMyLocationSearch(input.getText().toString().trim());
                }
            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s) && listener != null) {
                    listener.onSearchClear();
                }
            }
        });
    }

    public void setOnMyLocationSearchViewListener(OnMyLocationSearchViewListener listener) {
        this.listener = listener;
    }
}
