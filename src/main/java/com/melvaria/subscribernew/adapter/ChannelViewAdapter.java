/*
 * Lists channel categories; each row shows the category name, a "see all" link and a horizontal
 * list of its channels drawn by a nested ChannelListAdapter. Binding builds a new layout manager
 * and child adapter for each row, and all the child lists share one view pool. The adapter also
 * loads an ad list on request and shows it in a pager with tab dots that a Timer advances.
 * loadAdResponse1 must supply the pager and tab before handleResponse1 and SliderTimer use them.
 */
package com.melvaria.subscribernew.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.activities.ChannelListActivity;
import com.melvaria.subscribernew.activities.SeeAllActivity;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.model.channeljsonresponse;
import com.melvaria.subscribernew.model.newadresponse;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.ServiceGenerator;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChannelViewAdapter extends RecyclerView.Adapter<ChannelViewAdapter.MyViewHolder> {

    private ChannelListAdapter.PassUrl mListener;
    private List<channeljsonresponse> mResponse;
    private Context context;
    /**
     * Overwritten on every bind, so it holds the channels of the row bound last rather than those
     * of any one row.
     */
    private List<channeljsonresponse.channelist> mchannellist;
    private LinearLayoutManager linearLayoutManager;
    private ChannelListAdapter mChildAdapter;
    /**
     * Set by loadAdResponse1 and read by handleResponse1 and SliderTimer; it stays null until that
     * call.
     */
    private ViewPager mPager;
    private TabLayout mTab;
    /**
     * Ad list behind the pager; SliderTimer uses its size to wrap back to the first page.
     */
    private List<newadresponse> mAdresponse;
    /**
     * One pool serves all the nested lists, so channel item views that scroll out of one row can
     * be reused in another.
     */
    private RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    /**
     * The Activity is kept as the context; SliderTimer casts it back to Activity to reach the UI
     * thread.
     */
    public ChannelViewAdapter(ChannelListActivity context, List<channeljsonresponse> mResponse) {

        this.context = context;
        this.mResponse = mResponse;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.channellistxml, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final String categoryName = mResponse.get(position).getCategoryname();
        holder.mpackageid.setText(categoryName);


        mchannellist = mResponse.get(position).getChannellist();
        // The category id comes from the first channel; a category with no channels has none.
        final Integer categoryid = mchannellist.isEmpty() ? null : mchannellist.get(0).getCategoryid();

        // For an empty category the CHANNELID extra holds null.
        holder.mSeeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SeeAllActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("CHANNELID", categoryid);
                intent.putExtra("CHANNELNAME", categoryName);
                context.startActivity(intent);
            }
        });


        // Each bind makes a fresh horizontal layout manager and child adapter, so a recycled row
        // never shows the channels of its old category.
        linearLayoutManager = new LinearLayoutManager(holder.mrecyclerview.getContext(), LinearLayoutManager.HORIZONTAL, false);
        holder.mrecyclerview.setLayoutManager(linearLayoutManager);
        mChildAdapter = new ChannelListAdapter(context, mchannellist, categoryName);
        holder.mrecyclerview.setAdapter(mChildAdapter);
        mChildAdapter.notifyItemInserted(0);
        holder.mrecyclerview.setRecycledViewPool(recycledViewPool);
    }

    @Override
    public int getItemCount() {
        // mResponse must not be null, or this count throws.
        return mResponse.size();
    }


    /**
     * Fetches the ad list using stored ids, which fall back to empty strings, for the given pager
     * and its tab dots. Only a non-null body reaches handleResponse1.
     */
    public void loadAdResponse1(ViewPager pager, TabLayout tab) {
        // Pager and tab are stored before the request because the callback reads them later;
        // passing null makes handleResponse1 throw.
        mPager = pager;
        mTab = tab;
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(context);
        String subid = shared.getString("subid", "");
        String deviceid = shared.getString("deviceId", "");
        String androidId = shared.getString("androidId", "");

        ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(context))
                .getAdresponse(subid, deviceid, androidId)
                .enqueue(new Callback<List<newadresponse>>() {
                    @Override
                    public void onResponse(Call<List<newadresponse>> call, Response<List<newadresponse>> response) {
                        if (response.body() != null) {
                            handleResponse1(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<newadresponse>> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Shows the ads in mPager and mTab, set by loadAdResponse1.
     */
    private void handleResponse1(List<newadresponse> body) {
        this.mAdresponse = body;
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(context, this.mAdresponse, "bye");
        mPager.setAdapter(viewPagerAdapter);
        // Each call starts its own Timer; the task first runs after 3000 ms and then every 6000
        // ms, on the timer's own thread.
        Timer timer = new Timer();
        timer.scheduleAtFixedRate(new SliderTimer(), 3000, 6000);
        // With autoRefresh set to true, the tabs are rebuilt whenever the pager adapter's data
        // changes.
        mTab.setupWithViewPager(mPager, true);
        // These two listeners keep the selected tab and the current page in step, in both
        // directions.
        mPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTab));
        mTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mPager));
    }


    /**
     * Works like ChannelListAdapter1.sendChannelLog: missing preference keys are sent as empty
     * strings, and the call runs in the background.
     */
    private void sendChannelLog(String channelid, String oldChannelId) {
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(context);
        String androidId = shared.getString("androidId", "");
        String deviceId = shared.getString("deviceId", "");
        String user = shared.getString("user", "");
        String password = shared.getString("passWord", "");
        String subid = shared.getString("subid", "");

        ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(context))
                .sendchannellog(androidId, deviceId, channelid, subid, oldChannelId)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.body() != null) {
                            checkUpdationStatus(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    private void checkUpdationStatus(String updateStatus) {
        // Compares the trimmed, lowercased body, so "SUCCESS " counts as success.
        boolean success = updateStatus.trim().toLowerCase().equals("success");
    }

    /**
     * Moves the ad pager on by one page each tick and wraps back to the first page. The change is
     * posted to the UI thread because the tick runs on the Timer's thread. With three ads, the
     * pages go 0, 1, 2, 0; with an empty list, size minus one is -1, so it always sets page 0.
     */
    public class SliderTimer extends TimerTask {

        @Override
        public void run() {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mPager.getCurrentItem() < mAdresponse.size() - 1) {
                        mPager.setCurrentItem(mPager.getCurrentItem() + 1);
                    } else
                        mPager.setCurrentItem(0);
                }
            });

        }
    }


    /**
     * Replaces the whole category list and redraws all rows, because notifyDataSetChanged says
     * nothing about which rows changed.
     */
    public void setCacheMenuRes(List<channeljsonresponse> cacheMenuRes) {
        this.mResponse = cacheMenuRes;
        notifyDataSetChanged();
    }

    /**
     * Its fields stay package-private so that the binding class can assign them when
     * ButterKnife.bind runs in the constructor.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nestedrecyclerview)
        RecyclerView mrecyclerview;
        @BindView(R.id.manage_packageid)
        TextView mpackageid;
        @BindView(R.id.seeall)
        TextView mSeeAll;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
