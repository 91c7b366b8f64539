/*
 * Shows à la carte channel items as rows with name, rate, service id and a checkbox, and reports
 * each checkbox change to a SmartCardAlaCarte listener. A row's checked state lives in the item's
 * selected flag. onBindViewHolder restores that flag when rows are recycled, and the change
 * handler writes it back. After filterList swaps in another list, binding, the item count and
 * check writes all use that list.
 */
package com.melvaria.subscribernew.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.model.NewAlacarteListResponse;

import java.util.ArrayList;
import java.util.List;

public class ArchiveAdapter extends RecyclerView.Adapter<ArchiveAdapter.ArchiveViewHolder> {
    private int counter = 0;
    private Context mContext;
    private List<NewAlacarteListResponse> mResponseList;
    private SmartCardAlaCarte mListener;
    /**
     * Set by the change handler to the rate of the row whose checkbox changed last.
     */
    Double Channelrate;
    public ArchiveAdapter(Context mContext, List<NewAlacarteListResponse> responseList, SmartCardAlaCarte listener) {
        this.mContext = mContext;
        this.mResponseList = responseList;
        this.mListener = listener;
    }

    @Override
    public ArchiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.archiveadapter, parent, false);
        return new ArchiveViewHolder(view);
    }

    /**
     * Row and item are matched by position; mResponseList is the constructor's list or the one
     * last passed to filterList.
     */
    @Override
    public void onBindViewHolder(final ArchiveViewHolder holder, int position) {
        final NewAlacarteListResponse getall = mResponseList.get(position);
        holder.mchannelname.setText(getall.getChannelname());
        holder.mchannelrate.setText("RATE  : "+getall.getChannelrate());
        holder.mserviceid.setText("SERVICE ID  : "+getall.getServiceid());
        // Clearing the listener before setChecked keeps a recycled row's old handler from firing
        // for the new item, which would write its state into another entry and notify mListener.
        holder.mAddchannel.setOnCheckedChangeListener(null);
        holder.mAddchannel.setChecked(getall.isSelected());
        holder.mAddchannel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The holder's current adapter position is used here, but the values sent to
                // mListener come from getall, the item captured at bind time.
                mResponseList.get(holder.getAdapterPosition()).setSelected(isChecked);
                Log.i("checkingtaxing",String.valueOf(isChecked));
                mListener.checkSelection(isChecked, getall.getChannelname(),getall.getChannelrate(),getall.getChannelid());
                Channelrate= getall.getChannelrate();
                Log.i("checkingtaxing",String.valueOf(Channelrate));

            }
        });

    }
    /**
     * Row view fields, filled by ButterKnife.bind through the matching ViewBinding class.
     */
    public class ArchiveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Tv_Archivealacarte_channelname)
        TextView mchannelname;

        @BindView(R.id.Tv_Archivealacarte_channelrate)
        TextView mchannelrate;

        @BindView(R.id.Tv_Archivealacarte_serviceid)
        TextView mserviceid;

        @BindView(R.id.Archivealacarte_checkbox)
        CheckBox mAddchannel;

        public ArchiveViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    @Override
    public int getItemCount() {
        return  mResponseList.size();
    }
    /**
     * The implementer receives the new check state plus the row's name, rate and channel id.
     */
    public interface SmartCardAlaCarte{
        void checkSelection(boolean isselected, String Channelname, Double channelrate, Integer id);

    }
    /**
     * Keeps the passed list itself and redraws every row. Selection flags stay on the item
     * objects, so items present in both lists keep their check state.
     */
    public void filterList(ArrayList<NewAlacarteListResponse> filteredList) {
        mResponseList = filteredList;
        notifyDataSetChanged();
    }
}
