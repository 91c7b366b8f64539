/*
 * Shows channel name and rate rows from one of three lists, picked on each call by the two title
 * strings given to the constructor. getItemCount and onBindViewHolder give the titles the same
 * precedence. "addonChannel" in addonTitle wins, then "baseChannel" or "lcoBase" in baseTitle
 * selects the base list, and anything else falls back to the general channel list. Each filter
 * method swaps one list and redraws all rows, so a filter only shows when its list is the one the
 * titles select.
 */
package com.melvaria.subscribernew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.model.Newaddonchannellist;
import com.melvaria.subscribernew.model.Newbasechannellist;
import com.melvaria.subscribernew.model.Newsubchannelresponse;

import java.util.ArrayList;
import java.util.List;

public class TotalchannallistAdapter extends RecyclerView.Adapter<TotalchannallistAdapter.TotalViewHolder> {
    private List<Newsubchannelresponse> mList;
    private Context mContext;
    private List<Newaddonchannellist> mAddonResponseList;
    private List<Newbasechannellist> mBaseResponseList;
    /**
     * Both titles are fixed after construction. addonTitle must be non-null, and baseTitle must be
     * too unless addonTitle is "addonChannel", because equals is called on them.
     */
    private String mAddonTitle;
    private String mBaseTitle;

    public TotalchannallistAdapter(Context context, List<Newsubchannelresponse> list, List<Newaddonchannellist> addonchannallist, String addonTitle, List<Newbasechannellist> baselist, String baseTitle) {
        this.mList = list;
        this.mContext = context;
        this.mAddonResponseList = addonchannallist;
        this.mAddonTitle = addonTitle;
        this.mBaseResponseList = baselist;
        this.mBaseTitle = baseTitle;

    }

    @Override
    public TotalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_totalchannel, parent, false);
        return new TotalViewHolder(view);
    }


    @Override
    public void onBindViewHolder(TotalViewHolder holder, int position) {
        // For example, titles ("x", "lcoBase") fail the addon test, fail "baseChannel", and bind
        // from mBaseResponseList.
        if (mAddonTitle.equals("addonChannel")) {

            final Newaddonchannellist addonChannel = mAddonResponseList.get(position);
            holder.mchannelname.setText(addonChannel.getChannelname());
            String rate = String.valueOf(addonChannel.getRate());
            holder.mchannelamount.setText(rate);
        } else if (mBaseTitle.equals("baseChannel")) {
            Newbasechannellist channel = mBaseResponseList.get(position);
            holder.mchannelname.setText(channel.getChannelname());
            String baseRate = String.valueOf(channel.getRate());
            holder.mchannelamount.setText(baseRate);
        } else if (mBaseTitle.equals("lcoBase")) {
            Newbasechannellist channel = mBaseResponseList.get(position);
            holder.mchannelname.setText(channel.getChannelname());
            String baseRate = String.valueOf(channel.getRate());
            holder.mchannelamount.setText(baseRate);
        } else {
            Newsubchannelresponse channel = mList.get(position);
            holder.mchannelname.setText(channel.getChannelname());
            String rate = String.valueOf(channel.getRate());
            holder.mchannelamount.setText(rate);
        }

    }


    @Override
    public int getItemCount() {
        // The test order differs from onBindViewHolder, but lcoBase and baseChannel both count
        // mBaseResponseList, so count and bind still agree.
        if (mAddonTitle.equals("addonChannel")) {
            return mAddonResponseList.size();
        } else if (mBaseTitle.equals("lcoBase")) {
            return mBaseResponseList.size();
        } else if (mBaseTitle.equals("baseChannel")) {
            return mBaseResponseList.size();
        } else {
            return mList.size();
        }
    }

    /**
     * This only affects the fallback mode, where neither title selects the addon or base list.
     */
    public void filterList(List<Newsubchannelresponse> filteredList) {
        mList = filteredList;
        notifyDataSetChanged();
    }

    public void filteraddonList(ArrayList<Newaddonchannellist> filteredList) {
        mAddonResponseList = filteredList;
        notifyDataSetChanged();
    }

    /**
     * Takes effect when baseTitle is "baseChannel" or "lcoBase" and addonTitle is not
     * "addonChannel".
     */
    public void filterbaseList(ArrayList<Newbasechannellist> filteredList) {
        mBaseResponseList = filteredList;
        notifyDataSetChanged();
    }

    public class TotalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_ChannelList_channelname)
        TextView mchannelname;
        @BindView(R.id.rv_ChannelList_channelrate)
        TextView mchannelamount;

        public TotalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
