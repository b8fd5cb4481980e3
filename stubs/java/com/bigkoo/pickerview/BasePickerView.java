// Stand-in for BasePickerView of Android-PickerView (com.bigkoo:pickerview), which no registry
// serves: a panel at the bottom of the activity with a cancel button, a title and a submit button
// above the wheels, laid over the content while showing. Its views are built in code and tagged
// with the library's id names ("btnSubmit", "timepicker", ...); findViewById(id) finds the view
// tagged with the resource entry name of id, so the app's R.id.btnSubmit reaches the button.
package com.bigkoo.pickerview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class BasePickerView {
    protected final Context context;
    protected final LinearLayout contentContainer;
    private final FrameLayout rootView;
    private final TextView tvTitle;
    private boolean cancelable;

    protected BasePickerView(Context context) {
        this.context = context;
        int padding = dip(10);
        RelativeLayout topBar = new RelativeLayout(context);
        TextView btnCancel = new TextView(context);
        btnCancel.setTag("btnCancel");
        btnCancel.setText("取消");
        btnCancel.setPadding(padding, padding, padding, padding);
        RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        topBar.addView(btnCancel, cancelParams);
        tvTitle = new TextView(context);
        tvTitle.setTag("tvTitle");
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        topBar.addView(tvTitle, titleParams);
        TextView btnSubmit = new TextView(context);
        btnSubmit.setTag("btnSubmit");
        btnSubmit.setText("确定");
        btnSubmit.setGravity(Gravity.CENTER);
        btnSubmit.setPadding(padding, padding, padding, padding);
        RelativeLayout.LayoutParams submitParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        submitParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        topBar.addView(btnSubmit, submitParams);

        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);
        contentContainer.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(Color.parseColor("#60000000"));
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelable) {
                    dismiss();
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit();
                dismiss();
            }
        });
    }

    /** Reports the wheels' current values to the listener when the submit button is tapped. */
    protected abstract void onSubmit();

    public View findViewById(int id) {
        try {
            return contentContainer.findViewWithTag(context.getResources().getResourceEntryName(id));
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void show() {
        if (!isShowing()) {
            ViewGroup content = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
            content.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    protected int dip(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }
}
