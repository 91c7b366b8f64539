/*
 * A dialog fragment that builds a plain alert saying this device is not registered.
 */
package com.melvaria.subscribernew.dialogFragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Tells the user that this device is not registered; OK closes it.
 */
public class RegistrationDialog extends DialogFragment {

    public static RegistrationDialog newInstance() {
        return new RegistrationDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The OK button has no listener of its own. AlertDialog dismisses itself when any of its
        // buttons is pressed, and that is all OK needs to do.
        return new AlertDialog.Builder(getActivity())
                .setTitle("Registration")
                .setMessage("This device is not registered. Please register it with your MSO.")
                .setPositiveButton("OK", null)
                .create();
    }
}
