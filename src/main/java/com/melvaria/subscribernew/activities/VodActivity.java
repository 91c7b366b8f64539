/*
 * Shows the VOD layout and does nothing else.
 */
package com.melvaria.subscribernew.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melvaria.subscribernew.R;

public class VodActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vod);

    }
}
