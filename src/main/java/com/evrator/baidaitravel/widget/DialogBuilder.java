package com.evrator.baidaitravel.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

/**
 * 提示对话框: a message with a confirm and an optional cancel button, reported through
 * ClickCallbak.
 */
public class DialogBuilder {

    /** create(int) type that shows the title above the message */
    public static final int TYPE_TITLE = 3;

    public interface ClickCallbak {
        void onConfirm();

        void onCancle();
    }

    public static class Builder {
        private Context context;
        private String title;
        private String content;
        private String confirmText;
        private String cancelText;
        private ClickCallbak callbak;
        /** back key and outside taps close the dialog */
        private boolean cancle = true;
        /** the confirm button closes the dialog */
        private boolean dismiss = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * @param cancelText an empty text leaves the cancel button out
         */
        public void setMutilBtn(String confirmText, String cancelText, ClickCallbak callbak) {
            this.confirmText = confirmText;
            this.cancelText = cancelText;
            this.callbak = callbak;
        }

        public void setDialogContent(String content) {
            this.content = content;
        }

        public void setDialogTitle(String title) {
            this.title = title;
        }

        public void setCancle(boolean cancle) {
            this.cancle = cancle;
        }

        public void setDismiss(boolean dismiss) {
            this.dismiss = dismiss;
        }

        /**
         * A message dialog without title.
         */
        public Dialog create() {
            return create(0);
        }

        /**
         * @param type TYPE_TITLE shows the title
         */
        public Dialog create(int type) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setMessage(content)
                    .setCancelable(cancle)
                    .setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callbak.onConfirm();
                        }
                    });
            if (type == TYPE_TITLE && !TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            }
            if (!TextUtils.isEmpty(cancelText)) {
                builder.setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callbak.onCancle();
                    }
                });
            }
            final AlertDialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(cancle);
            if (!dismiss) {
                // The confirm button then reports the click and leaves the dialog open.
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface d) {
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                callbak.onConfirm();
                            }
                        });
                    }
                });
            }
            return dialog;
        }

        /**
         * The payment password dialog: message and buttons without title.
         *
         * @param isCancelable whether the back key and outside taps close it
         */
        public Dialog createPdDialog(boolean isCancelable) {
            setCancle(isCancelable);
            return create();
        }
    }
}
