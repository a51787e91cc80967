/*
 * Works as a fluent builder: set the optional texts and the listener, then show() inflates the
 * layout, applies any non-empty texts, wires the four clickable views to the listener and displays
 * an AlertDialog. Each getInstance call returns a new builder, so settings never carry over from
 * one dialog to the next.
 */
package com.m.jiyun.utils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.m.jiyun.R;

/**
 * First-run consent dialog: the two document links, agree and disagree. It can only be left
 * through agree or disagree. An empty title keeps the layout's title.
 */
public class PrivacyDialog {

    public interface PrivacyDialogListener {
        void onDisagree();

        void onAgree();

        void onUserAgreement();

        void onPrivacyPolicy();
    }

    private String title;
    private String confirmText;
    private String cancelText;
    /**
     * Must be set before show, because every click handler calls it directly.
     */
    private PrivacyDialogListener listener;

    public static PrivacyDialog getInstance() {
        return new PrivacyDialog();
    }

    public PrivacyDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public PrivacyDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public PrivacyDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public PrivacyDialog setListener(PrivacyDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public void show(FragmentActivity activity) {
        // Inflated without a parent; the AlertDialog supplies the window it sits in.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_privacy, null);
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(false).create();
        TextView confirm = view.findViewById(R.id.dialog_privacy_confirm);
        TextView cancel = view.findViewById(R.id.dialog_privacy_cancel);
        if (!TextUtils.isEmpty(title)) {
            ((TextView) view.findViewById(R.id.dialog_privacy_title)).setText(title);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirm.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancel.setText(cancelText);
        }
        confirm.setOnClickListener(v -> {
            // The dialog is dismissed before the callback, so it is already gone if onAgree or
            // onDisagree finishes the activity or starts another screen.
            dialog.dismiss();
            listener.onAgree();
        });
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onDisagree();
        });
        // The document links leave the dialog open, so after reading the user comes back to the
        // same choice.
        view.findViewById(R.id.dialog_privacy_user_agreement).setOnClickListener(v -> listener.onUserAgreement());
        view.findViewById(R.id.dialog_privacy_policy).setOnClickListener(v -> listener.onPrivacyPolicy());
        dialog.show();
    }
}
