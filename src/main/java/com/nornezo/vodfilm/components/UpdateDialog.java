package com.nornezo.vodfilm.components;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.nornezo.vodfilm.R;

/**
 * 升级提示框
 */
public class UpdateDialog extends Dialog {

    public UpdateDialog(Context context) {
        super(context);
    }

    /**
     * Collects texts and listeners. create() then builds a new dialog from them.
     */
    public static class Builder {
        private Context mContext;
        private String mTitle;
        private String mMessage;
        private String mPositiveText;
        private String mNegativeText;
        private DialogInterface.OnClickListener mPositiveListener;
        private DialogInterface.OnClickListener mNegativeListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            mPositiveText = text;
            mPositiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            mNegativeText = text;
            mNegativeListener = listener;
            return this;
        }

        public UpdateDialog create() {
            final UpdateDialog dialog = new UpdateDialog(mContext);
            // The layout is set before the lookups below, which need its views.
            dialog.setContentView(R.layout.dialog_update);
            ((TextView) dialog.findViewById(R.id.tv_update_title)).setText(mTitle);
            ((TextView) dialog.findViewById(R.id.tv_update_message)).setText(mMessage);
            // The which value lets one listener tell the two buttons apart.
            bindButton(dialog, R.id.btn_update_positive, mPositiveText, mPositiveListener, DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, R.id.btn_update_negative, mNegativeText, mNegativeListener, DialogInterface.BUTTON_NEGATIVE);
            return dialog;
        }

        /**
         * A null listener makes the button do nothing. The dialog is never dismissed here.
         */
        private void bindButton(final UpdateDialog dialog, int id, String text,
                                final DialogInterface.OnClickListener listener, final int which) {
            Button button = (Button) dialog.findViewById(id);
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                }
            });
        }
    }
}
