/*
 * Binds channel entries to cards showing a name and a logo loaded through Glide. The context
 * inflates rows and, on a tap, serves as the Activity to finish and start the player from. A tap
 * reads the item at the bound position and sends a channel log request. Its callback trims and
 * lowercases the reply and compares it with "success". The tap also saves the channel id under
 * "newchannelid" in default shared preferences and starts the player with the item's details as
 * extras. The log request runs asynchronously, so its reply may arrive after the activity has
 * finished.
 */
package com.melvaria.subscribernew.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.activities.PlayerActivity;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.model.channeljsonresponse;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.ServiceGenerator;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Channel grid. Tapping a card logs the channel to the server, stores its id, closes the screen
 * that shows the grid and opens PlayerActivity.
 */
public class ChannelListAdapter extends RecyclerView.Adapter<ChannelListAdapter.MyViewHolder> {
    private PassUrl mListener;
    private Context context;
    private List<channeljsonresponse.channelist> mResponse;
    private String categoryName;

    /**
     * context must be an Activity because a card tap casts it. mResponse is kept by reference and
     * read both at bind time and at tap time.
     */
    public ChannelListAdapter(Context context, List<channeljsonresponse.channelist> mResponse,String categoryName) {
        this.context = context;
        this.mResponse = mResponse;
        this.categoryName=categoryName;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_channeldesign, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Both branches set a color, so a recycled row never keeps the other row's color;
        // selectedposition starts at -1, which matches no position.
        if (selectedposition == position) {
            holder.mpackageid.setTextColor(Color.parseColor("#b70457"));
        }else{
            holder.mpackageid.setTextColor(Color.parseColor("#494949"));
        }

        channeljsonresponse.channelist channelist = mResponse.get(position);
        Log.i("channellist", channelist.getName());
        final String name = channelist.name;

            holder.mpackageid.setText(name);

        // String.valueOf turns a null logo into the text "null" rather than passing null to Glide.
        final String logoUrl = String.valueOf(mResponse.get(position).getLogo());

        // The placeholder and error drawable are the same, so a row shows the default icon while
        // loading and when the load fails.
        RequestOptions options = new RequestOptions()
                .centerInside()
                .fitCenter()
                .placeholder(R.drawable.ic_account_box_black_24dp)
                .error(R.drawable.ic_account_box_black_24dp);

        Glide.with(context)
                .load(logoUrl)
                .apply(options)
                .into(holder.mCircularView);


        holder.mCardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The fields are read again from mResponse when tapped, at the position captured
                // during bind.
                String Channelname = mResponse.get(position).getName();
                String Url = mResponse.get(position).getUrl();
                String key = mResponse.get(position).getKey();
                String logo = mResponse.get(position).getLogo();
                String channelId = mResponse.get(position).getChannel_id();
                Integer mcategoryid = mResponse.get(position).getCategoryid();

                // "0" is sent as the old channel id for every tap from this grid.
                sendChannelLog(channelId, "0");

                SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
                SharedPreferences.Editor editor = mPrefs.edit();
                // apply updates the in-memory preferences at once and writes to disk later, so the
                // player can read the id as soon as it starts.
                editor.putString("newchannelid", channelId);
                editor.apply();


                // The screen that shows this list closes as the player opens.
                Activity activity = (Activity) context;
                activity.finish();
                // The fade-in and fade-out animations are passed as start options for the player.
                Bundle bndlanimation =
                        ActivityOptionsCompat.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
                Intent intent = new Intent(context, PlayerActivity.class);
                intent.putExtra("URL", Url);
                // The position goes under both POSITIONVALUE and POSITION.
                intent.putExtra("POSITIONVALUE",position);
                intent.putExtra("URLKEY", key);
                intent.putExtra("IMAGEURL", logo);
                intent.putExtra("CHANNELNAME", Channelname);
                intent.putExtra("CATEGORYID", mcategoryid);
                intent.putExtra("POSITION",position);
                intent.putExtra("CATEGORY",categoryName);
                context.startActivity(intent, bndlanimation);
            }
        });

    }

    /**
     * Reads device and subscriber values from default shared preferences, each defaulting to an
     * empty string. It builds an ApiClient for the base URL from Constants and queues the call. On
     * Android, Retrofit runs the callbacks on the main thread.
     */
    private void sendChannelLog(final String channelId, String oldChannelId) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String androidId = sharedPreferences.getString("androidId", "");
        String deviceId = sharedPreferences.getString("deviceId", "");
        String user = sharedPreferences.getString("user", "");
        String password = sharedPreferences.getString("passWord", "");
        String subid = sharedPreferences.getString("subid", "");

        ApiClient apiClient = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(context));
        Call<String> call = apiClient.sendchannellog(androidId, deviceId, channelId, subid, oldChannelId);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A null body, as on an error status, skips the check; failures are only printed.
                if (response.body() != null)
                    checkUpdationStatus(response.body());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Trimming and lowercasing make a reply such as " Success\n" equal to "success".
     */
    private void checkUpdationStatus(String body) {
        body = body.trim();
        body = body.toLowerCase();

        if (body.equals("success")) {
        }
    }

    @Override
    public int getItemCount() {
        return mResponse.size();
    }


    /**
     * Row to draw in the highlight color; -1 matches no row.
     */
    private int selectedposition = -1;


    /**
     * Callback type for a channel pick carrying the name, position, url, key and logo.
     */
    public interface PassUrl {
        void checkSelection(String channelname, int position, String url, String key, String logo);

    }

    /**
     * Card view fields, filled by ButterKnife.bind through the matching ViewBinding class.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.manage_packageid)
        TextView mpackageid;

        @BindView(R.id.imgsub)
        ImageView mCircularView;

        @BindView(R.id.cardview)
        CardView mCardview;

        @BindView(R.id.ll_dashboard)
        LinearLayout mLayout;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }
}
