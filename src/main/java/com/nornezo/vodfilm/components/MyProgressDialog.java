/*
 * Keeps one shared, indeterminate, cancelable progress dialog in a static field and offers static
 * calls to open, test and close it. show always closes the current dialog and opens a new one.
 * display(Context, String) opens one only when none is visible.
 */
package com.nornezo.vodfilm.components;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.Gravity;

import com.nornezo.vodfilm.R;

public class MyProgressDialog extends ProgressDialog {
    private static MyProgressDialog dialog = null;

    public MyProgressDialog(Context context) {
        super(context);
    }

    /**
     * Skips a null context and uses the player loading string. It goes through show, so any open
     * dialog is replaced.
     */
    public static void display(Context act) {
        if (act != null) {
            show(act, act.getString(R.string.player_loading_msg));
        }
    }

    public static void display(Context act, String msg) {
        try {
            if (dialog == null || !dialog.isShowing()) {
                dialog = null;

                dialog = new MyProgressDialog(act);
                dialog.setIndeterminate(true);
                dialog.setCancelable(true);
                dialog.setMessage(msg);
                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.show();
            }
        } catch (Exception e) {

        }
    }


    public static void show(Context act, String msg) {

        try {
            closeDialog();
            dialog = null;
            dialog = new MyProgressDialog(act);
            dialog.setIndeterminate(true);
            dialog.setCancelable(true);
            dialog.setMessage(msg);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.show();
        } catch (Exception e) {

        }

    }

    public static boolean isShow() {

        return dialog != null && dialog.isShowing();

    }

    public static void closeDialog() {

        try {
            // A dialog that exists but is not showing stays in the field, and isShow still reports
            // false for it.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (IllegalArgumentException e) {
        }
    }

    @Override
    public void onBackPressed() {
        closeDialog();
    }
}
