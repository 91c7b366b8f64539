package com.melvaria.subscribernew.helper;

import android.app.ProgressDialog;
import android.content.Context;

/** Shared UI helpers. */
public class CommonUtils {

    /** A non-cancelable, indeterminate "Loading..." dialog; the caller shows and dismisses it. */
    public static ProgressDialog getProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Loading...");
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        return dialog;
    }
}
