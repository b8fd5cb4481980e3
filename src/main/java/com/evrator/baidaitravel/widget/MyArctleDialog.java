/*
 * A full-screen, undimmed dialog with three action views, bound by their ids as edit, share and
 * delete. init sizes the window to the screen dimensions that DeviceUtils reports and binds the
 * actions and the background layout. When the dialog is cancelable, a tap on the background closes
 * it. Callers attach one shared listener through setClickListener and tell the actions apart by
 * the clicked view.
 */
package com.evrator.baidaitravel.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrator.baidaitravel.R;
import com.evrator.baidaitravel.utils.DeviceUtils;

/**
 *  描述：我的文章编辑、分享、删除弹窗
 */
public class MyArctleDialog extends Dialog {

    private RelativeLayout rl_my_arctile_dialog_bg;
    private TextView tv_my_arctile_dialog_delete;
    /**
     * Public, unlike the other actions, so callers can reach the share view directly.
     */
    public TextView tv_my_arctile_dialog_share;
    private TextView tv_my_arctile_dialog_edit;
    private WindowManager.LayoutParams layoutParams;
    private Context context;

    /**
     * The views are bound in the constructor, so this works any time after construction. The
     * single listener receives clicks from all three actions and must switch on the view.
     */
    public void setClickListener(View.OnClickListener onClickListener) {
        tv_my_arctile_dialog_edit.setOnClickListener(onClickListener);
        tv_my_arctile_dialog_delete.setOnClickListener(onClickListener);
        tv_my_arctile_dialog_share.setOnClickListener(onClickListener);

    }

    public MyArctleDialog(Context context) {
        super(context, R.style.Dialog);
        // Stored before init because init reads it for the screen size.
        this.context= context;
        init(true);
    }

    public MyArctleDialog(Context context, boolean cancelable) {
        super(context, R.style.Dialog);
        this.context= context;
        init(cancelable);
    }

    //初始化
    private void init(final boolean cancelable) {

        setCanceledOnTouchOutside(cancelable);
        setContentView(R.layout.my_arctle_dialog_layout);
        layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.dimAmount = 0;
        // The window covers the whole screen, so taps around the actions land on
        // rl_my_arctile_dialog_bg, whose listener below closes the dialog.
        layoutParams.height= DeviceUtils.getScreenHeight(context);
        layoutParams.width= DeviceUtils.getScreenWidth(context);
        getWindow().setAttributes(layoutParams);
        tv_my_arctile_dialog_edit=findViewById(R.id.tv_my_arctile_dialog_edit);
        tv_my_arctile_dialog_share=findViewById(R.id.tv_my_arctile_dialog_share);
        tv_my_arctile_dialog_delete=findViewById(R.id.tv_my_arctile_dialog_delete);
        rl_my_arctile_dialog_bg=findViewById(R.id.rl_my_arctile_dialog_bg);
        rl_my_arctile_dialog_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only dismisses a cancelable dialog that is currently showing.
                if(cancelable && isShowing()){
                    dismiss();
                }
            }
        });
    }

    //展示dialog
    public void showDialog() {
        show();
    }

}
