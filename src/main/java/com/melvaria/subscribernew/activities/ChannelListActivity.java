/*
 * Loads the subscriber's channel categories from the server and shows them in a vertical list,
 * then lets the search box narrow the list by category name. onCreate starts the request, and the
 * Retrofit callback hands the reply to handleResponse. handleResponse keeps the full list in
 * mChannels, creates the adapter, and only then attaches the text watcher. Each keystroke builds a
 * new filtered list from mChannels and gives it to the same adapter, so the full reply is kept
 * while the user filters.
 */
package com.melvaria.subscribernew.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.adapter.ChannelViewAdapter;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.model.channeljsonresponse;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.ServiceGenerator;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Live TV: the subscriber's channel categories, each with its channel strip; the search box filters
 * the categories by name.
 */
public class ChannelListActivity extends AppCompatActivity {
    RecyclerView mRecyclerView;
    EditText msearch;
    private ChannelViewAdapter mAdapter;
    /**
     * The complete server reply. filter always reads from this list and never from the adapter's
     * current rows, so widening the search brings back categories that an earlier search removed.
     */
    private List<channeljsonresponse> mChannels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_list);
        ButterKnife.bind(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadChannelList();
    }

    /**
     * Any missing preference key is sent as an empty string. The call runs asynchronously. A null
     * body, as Retrofit gives for an error status, or a network failure leaves the list empty, and
     * the failure is only logged.
     */
    private void loadChannelList() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String subId = preferences.getString("subid", "");
        String deviceId = preferences.getString("deviceId", "");
        String androidId = preferences.getString("androidId", "");
        ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(this))
                .getChannelList(subId, deviceId, androidId)
                .enqueue(new Callback<List<channeljsonresponse>>() {
                    @Override
                    public void onResponse(Call<List<channeljsonresponse>> call, Response<List<channeljsonresponse>> response) {
                        if (response.body() != null) {
                            handleResponse(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<channeljsonresponse>> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    private void handleResponse(List<channeljsonresponse> channels) {
        mChannels = channels;
        mAdapter = new ChannelViewAdapter(this, channels);
        mRecyclerView.setAdapter(mAdapter);
        // The watcher is attached only after data has arrived, so filter never runs before
        // mChannels and mAdapter are set.
        msearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed and lower-cased here, and filter lower-cases each category
                // name, so matching ignores case. For example, typing " NEW" becomes "new" and
                // keeps a category named "News". An empty box matches every category.
                filter(s.toString().trim().toLowerCase());
            }
        });
    }

    private void filter(String text) {
        List<channeljsonresponse> filtered = new ArrayList<>();
        for (channeljsonresponse category : mChannels) {
            if (category.getCategoryname().toLowerCase().contains(text)) {
                filtered.add(category);
            }
        }
        mAdapter.setCacheMenuRes(filtered);
    }
}
