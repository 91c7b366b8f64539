/*
 * Plays a channel stream in a VideoView and lists the other channels of the same category beneath
 * it. onCreate starts playback straight from the intent extras and then fetches the category's
 * channels. The adapter built from that reply reports taps through checkSelection, which changes
 * the stream and title without reloading the list. play is the one place where both the title and
 * the video source are changed.
 */
package com.melvaria.subscribernew.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.adapter.newchanneladapter;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.model.insidechannelresponse;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.ServiceGenerator;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Plays the channel given in the extras and lists the other channels of its category; tapping one
 * plays it.
 */
public class PlayerActivity extends AppCompatActivity implements newchanneladapter.PassUrl {
    private VideoView mVideoView;
    private TextView mChannelName;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        mVideoView = findViewById(R.id.player_video);
        mChannelName = findViewById(R.id.player_channelname);
        mRecyclerView = findViewById(R.id.player_channellist);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        Intent intent = getIntent();
        String channelName = intent.getStringExtra("CHANNELNAME");
        play(intent.getStringExtra("URL"), channelName);
        // Playback starts without waiting for the list request. Missing CATEGORYID or POSITION
        // extras default to 0.
        loadChannels(intent.getIntExtra("CATEGORYID", 0), channelName, intent.getIntExtra("POSITION", 0));
    }

    private void play(String url, String channelName) {
        mChannelName.setText(channelName);
        mVideoView.setVideoURI(Uri.parse(url));
        mVideoView.start();
    }

    /**
     * channelName and position are final so that the anonymous callback can pass them to the
     * adapter when the reply arrives. Missing preference keys are sent as empty strings. A null
     * body or a failure leaves the list empty, and the failure is only logged.
     */
    private void loadChannels(int categoryId, final String channelName, final int position) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String subId = preferences.getString("subid", "");
        String deviceId = preferences.getString("deviceId", "");
        String androidId = preferences.getString("androidId", "");
        ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(this))
                .getInsideList(subId, categoryId, deviceId, androidId)
                .enqueue(new Callback<List<insidechannelresponse>>() {
                    @Override
                    public void onResponse(Call<List<insidechannelresponse>> call, Response<List<insidechannelresponse>> response) {
                        if (response.body() != null) {
                            // PlayerActivity.this is passed twice: first as the context, then as
                            // the PassUrl listener that receives taps on the list.
                            mRecyclerView.setAdapter(new newchanneladapter(PlayerActivity.this, channelName, position, response.body(), PlayerActivity.this));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<insidechannelresponse>> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    @Override
    public void checkSelection(String url, int position, String channelName, String logo, String key, String channelId) {
        // Only the URL and the channel name are used here. The list keeps its current rows.
        play(url, channelName);
    }
}
