/*
 * Shows a message with up to two buttons, hiding any button whose label is blank, and closes
 * itself before passing either button press to an optional listener. Only the six-argument
 * constructor supplies the text, labels, outside-touch setting and listener. onCreate inflates the
 * layout, and initView then pushes those values into the views and wires both buttons to onClick.
 */
package com.evrator.baidaitravel.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evrator.baidaitravel.R;

public class ReminderDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private Button bt_ok;
    private Button bt_cancle;
    private String message;
    private String sureString;
    private String cancelString;
    private boolean isCanCancle;
    private TextView messageText;
    private OnReminderClickListener mListener;

    public ReminderDialog(Context context) {
        super(context);
        this.context = context;
    }

    public ReminderDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * Uses the manage_order_dialog style no matter what the caller wants; mListener may be null,
     * and then a button press only dismisses the dialog.
     */
    public ReminderDialog(Context context, String message, String sureString, String cancelString,
                          boolean isCanCancle, OnReminderClickListener mListener) {
        super(context, R.style.manage_order_dialog);
        this.context = context;
        this.mListener = mListener;
        this.message = message;
        this.sureString = sureString;
        this.cancelString = cancelString;
        this.isCanCancle = isCanCancle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.reminder_dialog);
        initView();
    }

    private void initView() {
        messageText = (TextView) findViewById(R.id.dialog_message);
        bt_ok = (Button) findViewById(R.id.dialog_ok);
        bt_cancle = (Button) findViewById(R.id.dialog_cancle);
        messageText.setText(message);
        bt_ok.setText(sureString);
        bt_cancle.setText(cancelString);
        bt_ok.setOnClickListener(this);
        bt_cancle.setOnClickListener(this);

        // sureString and cancelString may be null, and a null label counts as blank. Only the
        // six-argument constructor sets them.
        if (sureString == null || TextUtils.isEmpty(sureString.trim())) {
            bt_ok.setVisibility(View.GONE);
            // The view with id view is hidden when either button is hidden, so one blank label is
            // enough to remove it.
            findViewById(R.id.view).setVisibility(View.GONE);
        }

        if (cancelString == null || TextUtils.isEmpty(cancelString.trim())) {
            bt_cancle.setVisibility(View.GONE);
            findViewById(R.id.view).setVisibility(View.GONE);
        }
        // This covers only taps outside the window; with the one- and two-argument constructors
        // isCanCancle keeps its default of false. The back key follows the dialog's separate
        // cancelable setting.
        setCanceledOnTouchOutside(isCanCancle);
    }

    @Override
    public void onClick(View v) {
        // Dismisses before calling back, so the listener runs while the dialog is already closing.
        // The listener receives the pressed button and can tell ok from cancel by comparing
        // v.getId() with dialog_ok and dialog_cancle.
        this.dismiss();
        if ((v.getId() == R.id.dialog_ok || v.getId() == R.id.dialog_cancle)
                && mListener != null) {
            mListener.onReminderClick(v);
        }
    }

    public interface OnReminderClickListener {
        void onReminderClick(View v);
    }
}
