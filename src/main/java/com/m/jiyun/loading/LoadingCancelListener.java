/*
 * Callback that LoadingHandler runs when the user cancels a cancelable loading dialog.
 */
package com.m.jiyun.loading;

public interface LoadingCancelListener {
    void onCancel();
}
