/*
 * Shows the exoplayer layout and does nothing else.
 */
package com.melvaria.subscribernew.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melvaria.subscribernew.R;

public class ExoplayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exoplayer);
    }
}
