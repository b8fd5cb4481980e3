/*
 * Shows a transparent popup of module entries and reports a tapped entry as a position through an
 * AdapterView.OnItemSelectedListener. The constructor inflates the content, makes this window the
 * click listener of each entry in ids and of the enclosing layout, and then marks the current
 * module as selected. setCurrentModule turns a module key into the same position numbers that
 * onClick reports, so a key and a tap on the same entry agree on its index in ids.
 */
package com.evrator.baidaitravel.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.evrator.baidaitravel.R;

public class ModuleListSpinnerWindow extends PopupWindow implements View.OnClickListener {
    /**
     * The order is significant: the entry at index i here is the one onClick reports as position i
     * and that setCurrentModule selects for position i, covering positions 0 to 4.
     */
    private final int[] ids = new int[]{R.id.module_list_scenspot, R.id.module_list_hotel,
            R.id.module_list_food, R.id.module_list_shop, R.id.module_list_recreation};
    private AdapterView.OnItemSelectedListener listener;

    public ModuleListSpinnerWindow(Context context, String currentModule) {
        super(context);

        View contentView = LayoutInflater.from(context).inflate(R.layout.window_modulelist_title, null);
        setContentView(contentView);

        setTouchable(true);
        setFocusable(true);
        // With a background set, focusable and outside touch enabled, a tap outside the popup
        // dismisses it.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        setOutsideTouchable(true);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int id : ids) {
            contentView.findViewById(id).setOnClickListener(this);
        }
        // The enclosing layout also gets this listener, so a tap on it closes the window.
        contentView.findViewById(R.id.linearlayout).setOnClickListener(this);
        setCurrentModule(currentModule);
    }

    @Override
    public void onClick(View view) {
        // The enclosing layout closes the window even when no selection listener has been set.
        if (view.getId() == R.id.linearlayout) {
            dismiss();
            return;
        }
        if (listener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.module_list_activity:
                // The AdapterView argument is always null and the id always 0, so a listener can
                // rely only on the view and the position.
                listener.onItemSelected(null, view, 5, 0);
                break;
            case R.id.module_list_food:
                listener.onItemSelected(null, view, 2, 0);
                break;
            case R.id.module_list_hotel:
                listener.onItemSelected(null, view, 1, 0);
                break;
            case R.id.module_list_recreation:
                listener.onItemSelected(null, view, 4, 0);
                break;
            case R.id.module_list_scenspot:
                listener.onItemSelected(null, view, 0, 0);
                break;
            case R.id.module_list_shop:
                listener.onItemSelected(null, view, 3, 0);
                break;
        }
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentModule(String currentModule) {
        int position;
        // currentModule must not be null, because a switch on a null String throws
        // NullPointerException; any key not listed gives -1 and leaves no entry selected.
        switch (currentModule) {
            case "scenicSpot":
                position = 0;
                break;
            case "hotel":
                position = 1;
                break;
            case "dish":
                position = 2;
                break;
            case "shop":
                position = 3;
                break;
            case "leisure":
                position = 4;
                break;
            case "activity":
                position = 5;
                break;
            default:
                position = -1;
                break;
        }

        // Every entry is cleared first, so at most one remains selected after the current module
        // changes.
        for (int id : ids) {
            getContentView().findViewById(id).setSelected(false);
        }
        // modules without an entry in ids leave nothing selected
        if (position >= 0 && position < ids.length) {
            getContentView().findViewById(ids[position]).setSelected(true);
        }
    }
}
