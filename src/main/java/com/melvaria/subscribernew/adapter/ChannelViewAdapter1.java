/*
 * Shows one row per channel category. Each row has a capitalized title, a See All link that opens
 * SeeAllActivity for that category, and a nested horizontal list driven by a fresh
 * ChannelListAdapter. All nested lists share one recycled view pool. Separately, loadAdResponse1
 * stores a pager and tab strip and queues a Retrofit request for ads. Its callback hands a
 * non-null body to handleResponse1, which fills the pager and starts SliderTimer to cycle pages.
 * setCacheMenuRes swaps in a new category list and redraws.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.activities.MainActivity;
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

public class ChannelViewAdapter1 extends RecyclerView.Adapter<ChannelViewAdapter1.MyViewHolder> {
    private Context      context;
    private List<channeljsonresponse> mResponse ;
    private LinearLayoutManager    linearLayoutManager;
    private List<channeljsonresponse.channelist> mchannellist;
    /**
     * One pool is shared by every nested channel list, so item views scrolled out of one category
     * row can be reused in another.
     */
    private RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
    private ChannelListAdapter.PassUrl mListener;
    private ChannelListAdapter mChildAdapter;
    private ViewPager mPager;
    private List<newadresponse> mAdresponse;
    private TabLayout mTab;
    /**
     * The constructor takes a MainActivity. SliderTimer relies on this when it casts context to
     * Activity to reach the UI thread.
     */
    public ChannelViewAdapter1(MainActivity context, List<channeljsonresponse> mResponse) {
        this.context=context;
        this.mResponse=mResponse;

    }


    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =LayoutInflater.from(context).inflate(R.layout.channellistxml1,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
              String categoryName=mResponse.get(position).getCategoryname();
              // The name must be non-null and at least one character long, because substring(0, 1)
              // needs a first character. For example, "SPORTS HD" becomes "Sports hd".
              String formatted = categoryName.substring(0, 1).toUpperCase() + categoryName.substring(1).toLowerCase();
              holder.mpackageid.setText(formatted);
              // The field is overwritten on every bind, so it only ever holds the channels of the
              // most recently bound row.
              mchannellist=mResponse.get(position).getChannellist();
              // The See All screen is keyed by the first channel's category id; a category with
              // no channels has none.
              Integer categoryid=mchannellist.isEmpty() ? null : mchannellist.get(0).getCategoryid();

             // A new listener is attached on each bind, so a recycled holder opens the category it
             // currently shows, not an earlier one.
             holder.mSeeAll.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {
                     Intent seeAll=new Intent(context,SeeAllActivity.class);
                     seeAll.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                     // An Integer argument selects the Serializable overload, so an empty
                     // category's null id is stored as a null extra rather than unboxed.
                     seeAll.putExtra("CHANNELID",categoryid);
                     seeAll.putExtra("CHANNELNAME",categoryName);
                     context.startActivity(seeAll);
                 }
             });

             // reverseLayout is true, so in a left-to-right layout channel 0 sits at the right
             // edge and the list scrolls toward the left.
             linearLayoutManager = new LinearLayoutManager(holder.mrecyclerview.getContext(), RecyclerView.HORIZONTAL, true);
             holder.mrecyclerview.setLayoutManager(linearLayoutManager);
             // A new child adapter is built on every bind, and the mChildAdapter field keeps only
             // the latest one.
             mChildAdapter = new ChannelListAdapter(context,mchannellist,categoryName);
             holder.mrecyclerview.setAdapter(mChildAdapter);
             mChildAdapter.notifyItemInserted(0);
             holder.mrecyclerview.setRecycledViewPool(recycledViewPool);


    }

    @Override
    public int getItemCount() {
        return mResponse.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.manage_packageid)
        TextView mpackageid;
        @BindView(R.id.nestedrecyclerview)
        RecyclerView mrecyclerview;
        @BindView(R.id.seeall)
        TextView mSeeAll;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Fetches the ad list, for the given pager and its tab dots, with the stored subscriber, device
     * and android ids; any missing preference is sent as "". Failures are only logged, and an
     * empty body is ignored.
     */
    public void loadAdResponse1(ViewPager pager, TabLayout tab) {
        // These are stored for handleResponse1, which runs later from the callback. Calling this
        // method again before a response arrives changes which pager receives it.
        mPager = pager;
        mTab = tab;
        Call<List<newadresponse>> call;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String subid = prefs.getString("subid", "");
        String deviceId = prefs.getString("deviceId", "");
        String androidId = prefs.getString("androidId", "");
        ApiClient apiClient = ServiceGenerator.createService(ApiClient.class,
                Constants.getInstance().getBASE_URL(context));
        call = apiClient.getAdresponse(subid, deviceId, androidId);
        call.enqueue(new Callback<List<newadresponse>>() {
            @Override
            public void onResponse(Call<List<newadresponse>> call, Response<List<newadresponse>> response) {
                // Retrofit returns a null body for a non-2xx status, so HTTP errors also stop here
                // without any visible effect.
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
     * Shows the ads in mPager and mTab, set by loadAdResponse1. Each call starts another Timer, so
     * repeated responses add more sliders.
     */
    private void handleResponse1(List<newadresponse> response) {
        // SliderTimer reads this list's size to know where to wrap back to the first page.
        mAdresponse=response;
        ViewPagerAdapter mViewpageAdapter = new ViewPagerAdapter(context, mAdresponse,"bye");
        mPager.setAdapter(mViewpageAdapter);
        Timer timer = new Timer();
        // The first advance happens after 3 s and then every 6 s. The task runs on the Timer's own
        // background thread.
        timer.scheduleAtFixedRate(new SliderTimer(), 3000, 6000);
        // The second argument turns on auto-refresh, so the tab dots are rebuilt whenever the
        // pager's adapter data changes.
        mTab.setupWithViewPager(mPager, true);
        mPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTab));
        mTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mPager));
    }
    /**
     * Each tick posts to the UI thread, because ViewPager may only be changed there. For example,
     * with 3 ads the pages go 0, 1, 2, 0, 1 and so on.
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
     * Reports a channel change, as the new and previous channel ids, together with the stored
     * android id, device id and subscriber id. Any non-null reply is passed to
     * checkUpdationStatus.
     */
    private void sendChannelLog(String channelId, String oldChannelId) {
        Call<String> call;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String androidId = prefs.getString("androidId", "");
        String deviceId = prefs.getString("deviceId", "");
        String username = prefs.getString("user", "");
        String password = prefs.getString("passWord", "");
        String subid=prefs.getString("subid","");
        ApiClient apiClient = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(context));
        call = apiClient.sendchannellog(androidId,deviceId,channelId,subid,oldChannelId);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                if (response.body() != null)
                    checkUpdationStatus(response.body());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }
    private void checkUpdationStatus(String body) {
        // The reply is trimmed and lower-cased before comparing, so " SUCCESS\n" matches. Neither
        // branch changes any state.
        if (body.trim().toLowerCase().equals("success")){
        }else {
        }
    }

    /**
     * Replaces the list reference and redraws every row. onBindViewHolder then rebuilds each
     * nested list from the new data.
     */
    public void setCacheMenuRes(List<channeljsonresponse> mResponse) {
        this.mResponse=mResponse;
        notifyDataSetChanged();
    }
}
