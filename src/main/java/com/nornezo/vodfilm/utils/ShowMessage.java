/*
 * Shows centered toasts using the application context. TostMsg reuses one cached long-duration
 * toast, so a new message replaces the text of the current one, and hideTost cancels that toast.
 * showToast creates a new short toast on every call and swallows any exception.
 */
package com.nornezo.vodfilm.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.nornezo.vodfilm.MyApplication;

public class ShowMessage {

    private static Toast toastmsg = null;

    public static void TostMsg(String str) {
        // The toast is created once, with the first text. Later calls only swap the text and show
        // it again.
        if (toastmsg == null) {
            toastmsg = Toast.makeText(MyApplication.mContext, str,
                    Toast.LENGTH_LONG);
        }
        toastmsg.setText(str);
        toastmsg.setGravity(Gravity.CENTER, 0, 0);
        toastmsg.show();
    }

    public static void hideTost() {
        if (toastmsg != null) toastmsg.cancel();
    }

    public static void showToast(String str) {
        try {
            Toast toast = Toast.makeText(MyApplication.mContext, str, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (IllegalStateException e) {
        } catch (Exception e) {
        }
    }

}
