/*
 * A dialog fragment that inflates its layout, binds its views with ButterKnife and closes itself
 * when the OK button is tapped.
 */
package com.melvaria.subscribernew.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;

/**
 * Tells the subscriber that online recharge is not enabled; OK closes it.
 */
public class subscription_fragment extends DialogFragment {
    Button ok;

    /**
     * Both parameters are ignored, and each call returns a new instance with no arguments.
     */
    public static subscription_fragment newInstance(String param1, String param2) {
        return new subscription_fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subscription, container, false);
        // Binding to the inflated view has to happen before a listener is set on ok.
        ButterKnife.bind(this, view);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
