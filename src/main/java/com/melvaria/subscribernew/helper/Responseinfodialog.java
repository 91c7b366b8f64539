/*
 * Builds an AlertDialog whose whole message is coloured by a single span. The caller must call
 * show() on the result.
 */
package com.melvaria.subscribernew.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/** Builds (does not show) a message dialog with the text in the given colour and an OK button. */
public class Responseinfodialog {

    public static AlertDialog alertshow(Context context, String message, int color) {
        SpannableString text = new SpannableString(message);
        // color is an ARGB colour value, not a resource id. The span covers the full text, from
        // index 0 to its length.
        text.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return new AlertDialog.Builder(context)
                .setMessage(text)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
    }
}
