/*
 * Shows and hides one progress dialog in response to messages, so other code can post what values
 * 1 and 2 instead of touching the dialog directly. The implicit Handler constructor ties it to the
 * Looper of the thread that creates it, and handleMessage, which makes every dialog call, runs on
 * that thread.
 */
package com.m.jiyun.loading;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class LoadingHandler extends Handler {
    private Context context;
    /**
     * Null whenever no dialog is up; showDialog creates it, and dismissDialog resets it to null so
     * the next show builds a fresh one.
     */
    private SweetAlertDialog dialog;
    private LoadingCancelListener cancelListener;
    private boolean cancelable;

    public LoadingHandler(Context context, LoadingCancelListener cancelListener, boolean cancelable) {
        this.context = context;
        this.cancelListener = cancelListener;
        this.cancelable = cancelable;
    }

    private void showDialog() {
        // A show message that arrives while a dialog exists does nothing, so two show messages in
        // a row need only one dismiss.
        if (dialog == null) {
            dialog = new SweetAlertDialog(context);

            // alert type 5: progress spinner
            dialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            dialog.setTitleText("正在加载...");
            // When cancelable is false the back key cannot close the dialog and no cancel listener
            // is attached.
            dialog.setCancelable(cancelable);
            if (cancelable) {
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        cancelListener.onCancel();
                    }
                });
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 1: show the loading dialog
            case 1:
                showDialog();
                break;
            // 2: dismiss the loading dialog
            case 2:
                dismissDialog();
                break;
            default:
                break;
        }
    }
}
