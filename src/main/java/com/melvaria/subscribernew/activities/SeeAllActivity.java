/*
 * Shows every channel of one category in a three-column grid and opens the player for the tapped
 * channel. onCreate takes the category name and id from the intent and starts an asynchronous
 * Retrofit request. That request uses the subscriber, device and Android ids saved in default
 * shared preferences. The callback hands a non-null list to handleResponse, which hides the grid
 * when the list is empty and otherwise builds the adapter. The adapter's click callback builds the
 * PlayerActivity intent.
 */
package com.melvaria.subscribernew.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.adapter.newchanneladapter;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.model.insidechannelresponse;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.ServiceGenerator;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeeAllActivity extends AppCompatActivity {
    private newchanneladapter mAdapter;
    @BindView(R.id.backimg)
    ImageView mBackImage;
    @BindView(R.id.channeltitle)
    TextView mCahnnelName;
    private Integer mCategoryId;
    private String mDisplayChannel;
    private ArrayList<insidechannelresponse> mEmptyResponse;
    private List<insidechannelresponse> mNewList;
    @BindView(R.id.rv_channellist1)
    RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_all);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        this.mDisplayChannel = intent.getStringExtra("CHANNELNAME");
        // Defaults to 0 when the intent has no "CHANNELID".
        this.mCategoryId = intent.getIntExtra("CHANNELID", 0);
        // The request is asynchronous, so setting the title afterward does not wait for the
        // network.
        loadSubscriberPackage();
        this.mCahnnelName.setText(this.mDisplayChannel);
        this.mBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SeeAllActivity.this.onBackPressed();
            }
        });
    }

    public void loadSubscriberPackage() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Missing preferences are sent as empty strings rather than blocking the request.
        String subId = preferences.getString("subid", "");
        String deviceId = preferences.getString("deviceId", "");
        String androidId = preferences.getString("androidId", "");
        ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(this)).getInsideList(subId, this.mCategoryId, deviceId, androidId).enqueue(new Callback<List<insidechannelresponse>>() {
            @Override
            public void onResponse(Call<List<insidechannelresponse>> call, Response<List<insidechannelresponse>> response) {
                // Retrofit delivers this callback on the main thread, so handleResponse can touch
                // views. A null body, such as from an error status, leaves the screen unchanged
                // without any message.
                if (response.body() != null) {
                    SeeAllActivity.this.handleResponse(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<insidechannelresponse>> call, Throwable t) {
                // A network failure is only logged, and the grid stays empty.
                t.printStackTrace();
            }
        });
    }

    private void handleResponse(List<insidechannelresponse> list) {
        this.mNewList = list;
        if (this.mNewList.isEmpty()) {
            // This class never makes the list visible again.
            this.mRecyclerView.setVisibility(View.GONE);
            return;
        }
        // Three columns per row; for example, seven channels fill three rows, with one channel in
        // the last row.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        this.mRecyclerView.setLayoutManager(mLayoutManager);
        this.mAdapter = new newchanneladapter(this, "seeall", this.mNewList, new newchanneladapter.PassUrl() {
            @Override
            public void checkSelection(String url, int position, String channelName, String imagName, String id, String channelId) {
                // The player gets this screen's category id, not channelId: the
                // adapter, which reads "newchannelid" as the previous channel after this call,
                // stores it there itself.
                Integer categoryId = SeeAllActivity.this.mCategoryId;
                Intent intent = new Intent(SeeAllActivity.this, PlayerActivity.class);
                // CLEAR_TOP finishes any activities above an existing PlayerActivity, so repeated
                // taps do not stack players.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("URL", url);
                // The same position is sent under both "POSITIONVALUE" and "POSITION", and the
                // adapter's id goes under "URLKEY".
                intent.putExtra("POSITIONVALUE", position);
                intent.putExtra("URLKEY", id);
                intent.putExtra("IMAGEURL", imagName);
                intent.putExtra("CHANNELNAME", channelName);
                intent.putExtra("CATEGORYID", categoryId);
                intent.putExtra("POSITION", position);
                SeeAllActivity.this.startActivity(intent);
            }
        });
        this.mRecyclerView.setAdapter(this.mAdapter);
    }
}
