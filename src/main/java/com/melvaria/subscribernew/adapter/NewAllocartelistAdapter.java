/*
 * Shows channel rows in one of three modes, picked by the constructor used: an LCO à la carte list
 * (title "Lcoalacarte"), an FTA list (title "FTAchannel"), or a selectable à la carte list with a
 * listener. onBindViewHolder and getItemCount test the two titles in the same order, so both read
 * the same list. Only the selectable mode keeps the checkbox visible; its checked state lives in
 * each NewAlacarteListResponse through isSelected, and every toggle is reported to
 * SmartCardAlaCarte. The filter methods swap one of the three lists and redraw.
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
import com.melvaria.subscribernew.model.LcoFTAListResponse;
import com.melvaria.subscribernew.model.LcoNewAlacarteListResponse;
import com.melvaria.subscribernew.model.NewAlacarteListResponse;

import java.util.ArrayList;
import java.util.List;

public class NewAllocartelistAdapter extends RecyclerView.Adapter<NewAllocartelistAdapter.NewallViewHolder> {
    private Context mContext;

    private List<NewAlacarteListResponse> mResponseList;
    private SmartCardAlaCarte mListener;
    /**
     * Both titles start as empty strings so the equals checks can run on whichever title a
     * constructor leaves unset; a null title passed in would make those checks throw.
     */
    private String LcoAlacartetitle = "";
    private String Ftatitle = "";
    private List<LcoNewAlacarteListResponse> mLcoalacarteResponseList;
    private List<LcoFTAListResponse> mLcoFtaResponseList;
    /**
     * Written only inside the checkbox listener, holding the channel rate of the row toggled last,
     * and then logged.
     */
    Double Channelrate;

    /**
     * FTA mode takes effect only when ftatitle is exactly "FTAchannel"; with any other title both
     * checks fail and binding reads mResponseList, which this constructor does not set.
     */
    public NewAllocartelistAdapter(Context mContext, String ftatitle, List<LcoFTAListResponse> mLcoFtaResponseList) {
        this.mContext = mContext;
        this.Ftatitle = ftatitle;
        this.mLcoFtaResponseList = mLcoFtaResponseList;
    }

    /**
     * Selectable mode: both titles stay empty, so every row is read from responseList and every
     * checkbox change reaches listener.
     */
    public NewAllocartelistAdapter(Context mContext, List<NewAlacarteListResponse> responseList, SmartCardAlaCarte listener) {
        this.mContext = mContext;
        this.mListener = listener;
        this.mResponseList = responseList;
    }

    /**
     * LCO mode needs lcoalacartetitle to be exactly "Lcoalacarte"; this check runs before the FTA
     * one, so it wins if both could match.
     */
    public NewAllocartelistAdapter(Context mContext, List<LcoNewAlacarteListResponse> responseLists, String lcoalacartetitle) {
        this.mContext = mContext;
        this.LcoAlacartetitle = lcoalacartetitle;
        this.mLcoalacarteResponseList = responseLists;
    }

    @Override
    public NewallViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_newalladapter, parent, false);
        return new NewallViewHolder(view);
    }


    @Override
    public void onBindViewHolder(NewallViewHolder holder, final int position) {
        if (LcoAlacartetitle.equals("Lcoalacarte")) {
            LcoNewAlacarteListResponse lcoNewlcatelistresponse = mLcoalacarteResponseList.get(position);
            holder.mchannelname.setText(lcoNewlcatelistresponse.getChannelname());
            holder.mchannelrate.setText("RATE  : " + lcoNewlcatelistresponse.getChannelrate());
            holder.mserviceid.setText("PRODUCT ID  : " + lcoNewlcatelistresponse.getProductid());
            holder.mAddchannel.setVisibility(View.GONE);
        } else if (Ftatitle.equals("FTAchannel")) {
            LcoFTAListResponse lcoNewFtalistresponse = mLcoFtaResponseList.get(position);
            holder.mchannelname.setText(lcoNewFtalistresponse.getChannelname());
            holder.mchannelrate.setText("RATE  : " + lcoNewFtalistresponse.getChannelrate());
            holder.mserviceid.setText("PRODUCT ID  : " + lcoNewFtalistresponse.getProductid());
            holder.mAddchannel.setVisibility(View.GONE);
        } else {
            final NewAlacarteListResponse getall = mResponseList.get(position);
            holder.mchannelname.setText(getall.getChannelname());
            // In selectable mode the rate line shows the customer amount, while the two read-only
            // modes show getChannelrate.
            holder.mchannelrate.setText("RATE  : " + getall.getCustomeramount());
            holder.mserviceid.setText("PRODUCT ID  : " + getall.getProductid());
            // The old listener is removed before setChecked, so restoring a recycled holder's
            // state neither rewrites the previous row's flag nor calls mListener.
            holder.mAddchannel.setOnCheckedChangeListener(null);
            holder.mAddchannel.setChecked(mResponseList.get(position).isSelected());
            holder.mAddchannel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // getAdapterPosition gives the row the holder shows at click time, while
                    // getall is the item captured when this row was bound.
                    mResponseList.get(holder.getAdapterPosition()).setSelected(isChecked);
                    Log.i("checkingtaxing", String.valueOf(isChecked));
                    // Called for both checking and unchecking, so the listener has to add or
                    // remove the channel according to isChecked.
                    mListener.checkSelection(isChecked, getall.getChannelname(), getall.getLcoamount(), getall.getChannelid(), getall.getTaxamount(), getall.getChannelrate(), getall.getCustomeramount(), getall.getProductid());
                    Channelrate = getall.getChannelrate();
                    Log.i("checkingtaxing", String.valueOf(Channelrate));

                }
            });


        }

    }

    /**
     * Must choose the same list as onBindViewHolder, by the same title checks in the same order,
     * or binding would index past the list shown.
     */
    @Override
    public int getItemCount() {
        if (LcoAlacartetitle.equals("Lcoalacarte")) {
            return mLcoalacarteResponseList.size();
        } else if (Ftatitle.equals("FTAchannel")) {
            return mLcoFtaResponseList.size();
        } else {
            return mResponseList.size();
        }

    }


    public class NewallViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Tv_alacarte_channelname)
        TextView mchannelname;
        @BindView(R.id.Tv_alacarte_channelrate)
        TextView mchannelrate;
        @BindView(R.id.Tv_alacarte_serviceid)
        TextView mserviceid;
        @BindView(R.id.alacarte_checkbox)
        CheckBox mAddchannel;

        public NewallViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the four @BindView fields through the matching _ViewBinding
            // class.
            ButterKnife.bind(this, itemView);

        }

    }

    /**
     * Callback for selectable mode, passing the toggled channel's name, amounts, channel id and
     * product id together with the new checked state.
     */
    public interface SmartCardAlaCarte {
        void checkSelection(boolean isChecked, String channelname, Double lcoamount, Integer channelid, Double taxamount, Double channelrate, Double customeramount, Integer productid);
    }

    /**
     * Replaces the list by reference, not by copy, and redraws every row; the isSelected flags
     * stay on the items, so a channel checked before filtering is still shown checked.
     */
    public void filterList(ArrayList<NewAlacarteListResponse> filterlist) {
        mResponseList = filterlist;
        notifyDataSetChanged();
    }

    /**
     * Same as filterList, for the LCO à la carte list.
     */
    public void filterbaseList(ArrayList<LcoNewAlacarteListResponse> filterlist2) {
        mLcoalacarteResponseList = filterlist2;
        notifyDataSetChanged();
    }

    /**
     * Same as filterList, for the FTA list.
     */
    public void filterFTAList(ArrayList<LcoFTAListResponse> filterlist3) {
        mLcoFtaResponseList = filterlist3;
        notifyDataSetChanged();
    }


}
