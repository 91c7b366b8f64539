/*
 * Shows one category's channels as rows with a name and a logo, and on a tap hands the chosen
 * channel over to MainActivity. Binding colours the name by selectedposition, loads the logo with
 * Glide and sets a click listener that reads the row's item again from mResponse. A click starts a
 * background channel log request and stores the channel id in the default preferences. It then
 * finishes the hosting Activity and starts MainActivity with the channel's data as extras, so the
 * context must be an Activity.
 */
package com.melvaria.subscribernew.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.activities.MainActivity;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.model.channeljsonresponse;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.ServiceGenerator;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChannelListAdapter1 extends RecyclerView.Adapter<ChannelListAdapter1.MyViewHolder> {



        private ChannelListAdapter.PassUrl mListener;
        private List<channeljsonresponse.channelist> mResponse;
        private Context context;
        private String name;
    /**
     * Position drawn in the highlight colour; -1 matches no position, so at that value every row
     * is drawn black.
     */
    private int selectedposition = -1;


        /**
         * The list is kept by reference, so later changes to it show once the adapter is notified;
         * context must be an Activity, because clicks cast it to one.
         */
        public ChannelListAdapter1(Context context, List<channeljsonresponse.channelist> mResponse) {

            this.context = context;
            this.mResponse = mResponse;

        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Passing the parent with attach set to false gives the row the parent's layout params
            // while leaving the attaching to RecyclerView.
            View view = LayoutInflater.from(context).inflate(R.layout.activity_channeldesign1, parent, false);
            return new MyViewHolder(view);

        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Both branches set a colour because holders are reused; without the else, a recycled row
        // would keep the highlight of its old position.
        if(selectedposition == position){
            holder.mpackageid.setTextColor(Color.parseColor("#b70457"));
        }
        else{
            holder.mpackageid.setTextColor(Color.parseColor("#000000"));
        }



            channeljsonresponse.channelist channel = mResponse.get(position);
            Log.i("channellist", channel.getName());
            String name = channel.name;
            holder.mpackageid.setText(name);

            // String.valueOf turns a null logo into the text "null". The placeholder shows while
            // the image loads, and the error drawable shows if the load fails.
            String url = String.valueOf(mResponse.get(position).getLogo());
            RequestOptions options = new RequestOptions()
                .centerInside()
                .fitCenter()
                .placeholder(R.drawable.ic_account_box_black_24dp)
                .error(R.drawable.ic_account_box_black_24dp);
        Glide
                .with(context)
                .load(url)
                .apply(options)
                .into(holder.mCircularView);
        //to get the channellist onClickLisntener

        holder.mCardview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Reads the item at the position that was captured when this row was bound.
                String channelname = mResponse.get(position).getName();
                String urls = mResponse.get(position).getUrl();
                String urlkey = mResponse.get(position).getKey();
                String imageurls = mResponse.get(position).getLogo();
                String channelId = mResponse.get(position).getChannel_id();
                Integer categoryId = mResponse.get(position).getCategoryid();
                // The channel log is sent with old channel id "0". The request runs in the background
                // and does not hold up the navigation below.
                sendChannelLog(channelId,"0");

                // apply updates the in-memory preferences at once and writes them to disk in the
                // background, so the stored id can already be read when MainActivity starts.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();

                editor.putString("newchannelid",channelId);
                editor.apply();

                ((Activity) context).finish();

                Intent intent = new Intent(context, MainActivity.class);

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);

                intent.putExtra("URL",urls);
                // The same position is sent under both POSITIONVALUE and POSITION.
                intent.putExtra("POSITIONVALUE",position);
                intent.putExtra("URLKEY",urlkey);
                intent.putExtra("IMAGEURL",imageurls);
                intent.putExtra("CHANNELNAME",channelname);
                intent.putExtra("CATEGORYID",categoryId);
                intent.putExtra("POSITION",position);

                context.startActivity(intent);

            }
        });
    }

    /**
     * Reads the ids from the default preferences, and any missing key gives an empty string.
     * Retrofit's enqueue runs the call off the main thread, so the click handler carries on
     * without waiting.
     */
    private void sendChannelLog(String channelid,String oldChannelId) {
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(context);
        String androidId = shared.getString("androidId", "");
        String deviceId = shared.getString("deviceId", "");
        String user = shared.getString("user", "");
        String password = shared.getString("passWord", "");
        String subid = shared.getString("subid", "");

        ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(context))
                .sendchannellog(androidId,deviceId,channelid, subid,oldChannelId)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // Only a non-null body is checked; a failed request is just printed.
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
        // Trims and lowercases the body before comparing it, so " Success\n" counts as success.
        boolean success = updateStatus.trim().toLowerCase().equals("success");
    }


    @Override
        public int getItemCount() {
            // mResponse must not be null, or this count throws.
            return mResponse.size();
        }



        /**
         * Its fields stay package-private so that the binding class can assign them when
         * ButterKnife.bind runs in the constructor.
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

    public interface PassUrl {

        void checkSelection(String urls,int Position,String urlkey,String imageurl,String manage_name);
    }
}
