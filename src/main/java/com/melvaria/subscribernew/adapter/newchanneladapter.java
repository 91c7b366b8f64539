/*
 * Shows channels as rows of name and logo, with one row's name in orange as the selected channel.
 * A click hands the row's url, position, name, logo, key and id to the PassUrl listener. It also
 * saves the channel id and name in the default shared preferences. It may send a channel-change
 * report whose old id is read from those preferences before they are overwritten. The constructor
 * picks the mode: the MainActivity and PlayerActivity ones give a row to show orange first, and
 * the SeeAllActivity one sets newtitle, whose value "seeall" changes both the colouring and the
 * click path.
 */
package com.melvaria.subscribernew.adapter;

import android.content.Context;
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
import com.melvaria.subscribernew.activities.PlayerActivity;
import com.melvaria.subscribernew.activities.SeeAllActivity;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.model.insidechannelresponse;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.ServiceGenerator;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class newchanneladapter extends RecyclerView.Adapter<newchanneladapter.MyViewHolder> {
    /**
     * Used to inflate rows, for Glide loads and to reach the default shared preferences.
     */
    private Context context;
    /**
     * Receives each chosen channel through checkSelection.
     */
    private PassUrl mListener;
    private String name;

    /**
     * Held by reference and read by position in both binding and clicks; getItemCount reports its
     * size.
     */
    private List<insidechannelresponse> mResponse;

    private Integer passposi;
    /**
     * Row clicked last, or the row first shown in orange; -1 means none yet. Row colours only
     * follow it once storeposition is 1.
     */
    private int selectedposition = -1;
    /**
     * Starts at 0 and becomes 1 once the row at positionnew has been bound orange, and from then
     * on stays 1. It picks the colouring rule used in onBindViewHolder. In seeall mode it stays 0,
     * and the adapter sets no text colour at all.
     */
    private Integer storeposition = 0;
    /**
     * Kept by the MainActivity and PlayerActivity constructors. Only the value "seeall" changes
     * behaviour, and equals is called on it, so it must not be null.
     */
    private String newtitle = "newkarthi";
    /**
     * Channel name given at construction. The click handler declares a local of the same name,
     * read from preferences, and uses this field only in a log line.
     */
    private String newchannel;
    /**
     * Name of the last clicked channel, saved under the "oldchannel" preference key.
     */
    private String oldchannel;
    /**
     * Row to show orange first. It is an Integer, so comparing it with position unboxes it. The
     * SeeAllActivity constructor leaves it null, which only works because the seeall check is
     * tested before the comparison.
     */
    private Integer positionnew;


    /**
     * Highlights the row at passPosition when it is first bound. newtitle keeps its default, so
     * clicks take the non-seeall path.
     */
    public newchanneladapter(MainActivity mainActivity, String channelname, int passPosition, List<insidechannelresponse> channelList, PassUrl mListener) {
        this.context = mainActivity;
        this.mResponse = channelList;
        this.mListener = mListener;
        newchannel = channelname;
        positionnew = passPosition;
    }

    public newchanneladapter(PlayerActivity context, String channelname, int passPosition, List<insidechannelresponse> channelList, PassUrl mListener) {
        Log.d("load", "load going to inside handleResponse newchanneladapter constructor");
        this.context = context;
        this.mResponse = channelList;
        this.mListener = mListener;
        newchannel = channelname;
        positionnew = passPosition;
    }

    /**
     * In this mode no row is highlighted on bind, and every click is passed on and reported, even
     * on the current channel.
     */
    public newchanneladapter(SeeAllActivity context, String newtitle, List<insidechannelresponse> channelList, PassUrl mListener) {
        this.context = context;
        this.mResponse = channelList;
        this.mListener = mListener;
        this.newtitle = newtitle;
    }


    /**
     * The row is inflated without attaching it to parent, because RecyclerView attaches it itself.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.channellistinside, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Sets the row's text colour, name and logo. While storeposition is 0 in non-seeall mode, the
     * row equal to positionnew turns orange and sets storeposition to 1; after that, only
     * selectedposition is orange. E.g. with positionnew 3: rows 0 to 2 are bound black, row 3 is
     * bound orange and sets selectedposition to 3, and later binds compare against 3.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Log.d("load", "load going to inside handleResponse onBindViewHolder");
        Log.i("POSITIONNEW", String.valueOf(positionnew));
        if (storeposition == 0) {
            Log.d("load", "load going to inside handleResponse newchanneladapter storeposition ");
            if (!newtitle.equals("seeall")) {
                Log.d("load", "load going to inside handleResponse newchanneladapter seeall");
                if (positionnew == position) {
                    holder.mpackageid.setTextColor(Color.parseColor("#FF8000"));
                    storeposition = 1;
                    selectedposition = position;
                } else {
                    holder.mpackageid.setTextColor(Color.parseColor("#000000"));
                }
            }
        } else {
            Log.d("load", "load going to inside handleResponse newchanneladapter else part storeposition");
            if (selectedposition == position) {
                Log.d("load", "load going to inside handleResponse newchanneladapter");
                holder.mpackageid.setTextColor(Color.parseColor("#FF8000"));
            } else {
                Log.d("load", "load going to inside handleResponse newchanneladapter");
                holder.mpackageid.setTextColor(Color.parseColor("#000000"));
            }
        }


        Log.d("load", "load going to inside handleResponse newchanneladapter");

        // Throws if position is outside mResponse, so the list must not shrink without a notify
        // call.
        insidechannelresponse item = mResponse.get(position);

        Log.d("load", "load going to inside handleResponse get position ");
        String str_name = item.name;
        Log.d("load", str_name);


        holder.mpackageid.setText(str_name);
        Log.d("load", "load going to inside handleResponse newchanneladapter");

        // String.valueOf turns a null logo into the text "null" instead of passing null to Glide.
        String logoUrl = String.valueOf(mResponse.get(position).getLogo());
        // The same account icon shows while the logo loads and when the load fails.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .fitCenter()
                .centerInside()
                .placeholder(R.drawable.ic_account_box_black_24dp)
                .error(R.drawable.ic_account_box_black_24dp);
        // Glide ties the load to the context's lifecycle. Loading into a recycled ImageView
        // replaces any earlier request made on it.
        Glide.with(context)
                .load(logoUrl)
                .apply(requestOptions)
                .into(holder.mCircularView);
        if (name != null) {

            selectedposition = passposi;
            String channelUrl = mResponse.get(passposi).getUrl();
            String channelName = mResponse.get(passposi).getName();
            String channelLogo = mResponse.get(passposi).getLogo();
            String channelKey = mResponse.get(passposi).getKey();
            String channel_id = mResponse.get(passposi).getChannel_id();

            String oldchannel = PreferenceManager.getDefaultSharedPreferences(context).getString("newchannelid", "0");

            sendChannelLog(channel_id, oldchannel);
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putString("newchannelid", channel_id);
            editor.apply();

            notifyDataSetChanged();

        }

    }

    /**
     * Reads the device ids and subscription id from the default preferences, using empty text when
     * a key is absent, and enqueues the report. Retrofit answers later on a callback, so callers
     * write preferences without waiting for it. Callers must read the old id before saving the new
     * one, and both click paths do so.
     */
    private void sendChannelLog(String selChannelId, String oldchannelid) {

        // Reports the channel change for this device to the server

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        String androidId = pref.getString("androidId", "");
        String deviceId = pref.getString("deviceId", "");
        String user = pref.getString("user", "");
        String pwd = pref.getString("passWord", "");
        String subid = pref.getString("subid", "");


        // A new service is built for each report, against the base URL that Constants gives for
        // this context.
        final ApiClient apiService = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(context));
        Call<String> call = apiService.sendchannellog(androidId, deviceId, selChannelId, subid, oldchannelid);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A null body, as Retrofit gives for a non-success status, is ignored. A failure
                // only prints its stack trace, and the report is not retried.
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

    /**
     * Inner, non-static class, so the click handler can read and write the adapter's selection,
     * list and listener.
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
            // Fills the bound view fields through the generated binding before any click can reach
            // them.
            ButterKnife.bind(this, view);

            // Captured by the click listener to read the previously saved channel name and id.
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.d("load", "load going to inside item view click listener");
                    // No position between a full refresh and the next layout.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // Selection moves here. On the paths that call notifyDataSetChanged all rows
                    // are rebound at once. In the same-channel path there is no notify call, so
                    // the colour only changes at the next bind.
                    selectedposition = getAdapterPosition();
                    Log.d("load", "load going to inside item view click listener 2");
                    insidechannelresponse item = mResponse.get(getAdapterPosition());
                    Log.d("load", "load going to inside item view click listener 3");
                    String channelUrl = item.getUrl();
                    Log.d("load", "load going to inside item view click listener" + channelUrl);
                    String channelName = item.getName();
                    Log.d("load", "load going to inside item view click listener" + channelName);
                    // Set before the branch, so all three paths save the clicked name under
                    // "oldchannel".
                    oldchannel = channelName;
                    String channelLogo = item.getLogo();
                    String channelKey = item.getKey();
                    insidechannelresponse item1 = mResponse.get(getAdapterPosition());
                    String channel_id = item1.getChannel_id();
                    Log.d("load", "load going to inside item view click listener 3" + channel_id);
                    // Local value that shadows the field: the channel name saved by the previous
                    // click, or empty on first use.
                    String newchannel = pref.getString("oldchannel", "");
                    Log.i("CHANNELNAME1", newtitle);

                    Log.d("load", "load going to inside item view click listener 3" + newchannel);


                    // Seeall mode: every click is passed on, saved, reported and redrawn.
                    if (newtitle.equals("seeall")) {
                        Log.d("load", "load going to inside item view equals to see all" + newtitle);

                        mListener.checkSelection(channelUrl, getAdapterPosition(), channelName, channelLogo, channelKey, channel_id);


                        // Read before the put below, so the report carries the previous id. It is
                        // "0" when no id was saved yet.
                        String oldchannelid = pref.getString("newchannelid", "0");

                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                        editor.putString("newchannelid", channel_id);
                        editor.putString("oldchannel", oldchannel);
                        editor.apply();
                        sendChannelLog(channel_id, oldchannelid);
                        notifyDataSetChanged();
                    } else {
                        Log.d("load", "load going to inside item view click listener else part");
                        Log.d("load", "load going to inside item view click listener else part" + channelName);
                        // Same channel as the last click, e.g. row 2 is clicked twice in a row:
                        // only the preferences are rewritten, with no listener call, report or
                        // redraw.
                        if (newchannel.equals(channelName)) {
                            Log.d("load", "load going to inside item view click listener else part" + newchannel);

                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                            editor.putString("newchannelid", channel_id);
                            editor.putString("oldchannel", oldchannel);
                            editor.apply();
                            Log.i("CHANNELNAME2", newchanneladapter.this.newchannel);
                        } else {
                            // A different channel: it is passed on, reported from the old id to
                            // the new one, saved, and all rows are rebound.
                            mListener.checkSelection(channelUrl, getAdapterPosition(), channelName, channelLogo, channelKey, channel_id);


                            String oldchannelid = pref.getString("newchannelid", "0");
                            sendChannelLog(channel_id, oldchannelid);
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                            editor.putString("newchannelid", channel_id);
                            editor.putString("oldchannel", oldchannel);
                            editor.apply();
                            notifyDataSetChanged();
                        }
                    }
                }
            });
        }

    }

    /**
     * Called on the main thread from a click, with the clicked row's position and fields.
     */
    public interface PassUrl {
        void checkSelection(String channelUrl, int position, String channelName, String channelLogo, String channelKey, String channel_id);
    }
}
