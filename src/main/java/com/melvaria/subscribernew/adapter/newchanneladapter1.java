/*
 * Lists channels as rows of name and logo, with the selected row's name in orange and all others
 * in black. A row becomes selected by a click, or by the preselection the five-argument
 * constructor supplies. Either way, its url, position, name, logo, key and id go to the PassUrl
 * listener. Then the change from the id saved in the default preferences to the new id is
 * reported, the new id is saved, and every row is redrawn.
 */
package com.melvaria.subscribernew.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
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
import com.melvaria.subscribernew.activities.SeeAllActivity;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.model.insidechannelresponse;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.ServiceGenerator;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class newchanneladapter1 extends RecyclerView.Adapter<newchanneladapter1.MyViewHolder> {
    private Context context;
    private PassUrl mListener;
    private String name;

    private List<insidechannelresponse> mResponse;

    /**
     * Row to preselect. It is an Integer that gets unboxed when used, so it is read only when name
     * is non-null, which shows the preselecting constructor set it.
     */
    private Integer passposi;


    /**
     * Row drawn in orange. It stays -1 (no row) until a click or the preselection, so no row
     * starts orange.
     */
    private int selectedposition = -1;


    /**
     * No preselection: every row stays black until a click.
     */
    public newchanneladapter1(MainActivity mainActivity, List<insidechannelresponse> channelList, PassUrl mListener) {
        this.context = mainActivity;
        this.mResponse = channelList;
        this.mListener = mListener;
    }
    /**
     * Preselects the channel at passPosition. A non-null channelname is what makes
     * onBindViewHolder apply it, once.
     */
    public newchanneladapter1(MainActivity mainActivity, List<insidechannelresponse> channelList, int passPosition, String channelname, PassUrl mListener) {
        this.context = mainActivity;
        this.mResponse = channelList;
        this.passposi = passPosition;
        this.name = channelname;
        this.mListener = mListener;
    }
    public newchanneladapter1(SeeAllActivity context, List<insidechannelresponse> channelList, PassUrl mListener) {
        this.context = context;
        this.mResponse = channelList;
        this.mListener = mListener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.channellistxml1, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // The colour is set on every bind, because a recycled holder keeps the colour of the row
        // it showed before.
        if (selectedposition == position) {
            holder.mpackageid.setTextColor(Color.parseColor("#FF8000"));
        } else {
            holder.mpackageid.setTextColor(Color.parseColor("#000000"));
        }

        // Throws if position is outside mResponse; getItemCount reads the same list.
        insidechannelresponse item = mResponse.get(position);
        String str_name = item.name;

        holder.mpackageid.setText(str_name);
        // A null logo becomes the text "null" instead of a null model for Glide.
        String logoUrl = String.valueOf(mResponse.get(position).getLogo());
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .fitCenter()
                .centerInside()
                .placeholder(R.drawable.ic_account_box_black_24dp)
                .error(R.drawable.ic_account_box_black_24dp);
        Glide.with(context)
                .load(logoUrl)
                .apply(requestOptions)
                .into(holder.mCircularView);
        // Only the constructor that takes a position and a channel name sets name; it is cleared
        // here, so the preselection is applied and reported on the first bind only.
        if (name != null) {
            name = null;

            // E.g. passPosition 4 on a ten-row list: row 4 is selected, the listener gets row 4's
            // data, and the report runs from the saved id, or "0", to row 4's id. A passPosition
            // of 10 or more throws at the first get below.
            selectedposition = passposi;
            String channelUrl = mResponse.get(passposi).getUrl();
            String channelName = mResponse.get(passposi).getName();
            String channelLogo = mResponse.get(passposi).getLogo();
            String channelKey = mResponse.get(passposi).getKey();
            String channel_id = mResponse.get(passposi).getChannel_id();

            mListener.checkSelection(channelUrl, passposi, channelName, channelLogo, channelKey, channel_id);


            // Read before the write below, so the report pairs the previous id with the new one.
            String oldchannel = PreferenceManager.getDefaultSharedPreferences(context).getString("newchannelid", "0");
            sendChannelLog(channel_id, oldchannel);
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putString("newchannelid", channel_id);
            editor.apply();

            // Posted: the list may not be changed while it is laying out this row.
            holder.itemView.post(this::notifyDataSetChanged);

        }
    }

    /**
     * Gathers the device ids and subscription id from the default preferences, using empty text
     * when a key is absent, and enqueues the report without waiting for a reply.
     */
    private void sendChannelLog(String selChannelId, String oldchannelid) {

        // Reports the channel change for this device to the server

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        String androidId = pref.getString("androidId", "");
        String deviceId = pref.getString("deviceId", "");
        String user = pref.getString("user", "");
        String pwd = pref.getString("passWord", "");
        String subid = pref.getString("subid", "");


        final ApiClient apiService = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(context));
        Call<String> call = apiService.sendchannellog(androidId, deviceId, selChannelId, subid, oldchannelid);
        call.enqueue(new Callback<String>() {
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

    private void checkUpdationStatus(String body) {

        String status = body.trim().toLowerCase();
        status.equals("success");
    }

    @Override
    public int getItemCount() {
        return mResponse.size();
    }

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
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No position between a full refresh and the next layout.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;

                    // Marks the clicked row. The notifyDataSetChanged at the end rebinds all rows
                    // so that only this one is orange.
                    selectedposition = getAdapterPosition();

                    insidechannelresponse item = mResponse.get(getAdapterPosition());
                    String channelUrl = item.getUrl();
                    String channelName = item.getName();
                    String channelLogo = item.getLogo();
                    String channelKey = item.getKey();

                    insidechannelresponse item1 = mResponse.get(getAdapterPosition());
                    String channel_id = item1.getChannel_id();

                    mListener.checkSelection(channelUrl, getAdapterPosition(), channelName, channelLogo, channelKey, channel_id);


                    // Read before the new id is saved below, so the report carries old and new
                    // ids. It is "0" when nothing was saved yet.
                    String oldchannelid = PreferenceManager.getDefaultSharedPreferences(context).getString("newchannelid", "0");
                    sendChannelLog(channel_id, oldchannelid);
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                    editor.putString("newchannelid", channel_id);
                    editor.apply();
                    // Called directly here because a click is not delivered while the list is
                    // laying out rows.
                    notifyDataSetChanged();
                }
            });
        }

    }

    /**
     * Receives the selected row's position and fields, from a click or the one-time preselection.
     */
    public interface PassUrl {
        void checkSelection(String channelUrl, int position, String channelName, String channelLogo, String channelKey, String channel_id);
    }
}
