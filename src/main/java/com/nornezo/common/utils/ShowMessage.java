/*
 * Shows centered toasts: TostMsg reuses one long toast and swaps its text so repeated messages
 * replace each other, while showToast creates a fresh short toast and swallows any exception.
 */
package com.nornezo.common.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ShowMessage {
    /**
     * Bound to the first caller's Context; hideTost cancels it if it exists.
     */
    private static Toast toastmsg = null;

    public static void TostMsg(Context context, String text) {
        if (toastmsg == null) {
            toastmsg = Toast.makeText(context, text, Toast.LENGTH_LONG);
        }
        toastmsg.setText(text);
        toastmsg.setGravity(Gravity.CENTER, 0, 0);
        toastmsg.show();
    }

    public static void hideTost() {
        if (toastmsg != null) {
            toastmsg.cancel();
        }
    }

    public static void showToast(Context mContext, String str) {
        try {
            Toast toast = Toast.makeText(mContext, str, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (IllegalStateException e) {

        } catch (Exception e2) {

        }
    }
}
