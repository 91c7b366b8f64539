/*
 * Lists a subscriber's existing a-la-carte channels, each with name, rate, expiry, a selection
 * checkbox and an extend button. The checkbox writes its state back into the item's selected flag,
 * so selections survive recycling and live in the data list. The extend button opens an
 * ExtendchannelDialog aimed at the ExistAlacarte fragment, which receives its result. filterList
 * swaps the backing list.
 */
package com.melvaria.subscribernew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.dialogFragments.ExtendchannelDialog;
import com.melvaria.subscribernew.fragment.ExistAlacarte;
import com.melvaria.subscribernew.model.ExistsAlacarteListResponse;

import java.util.ArrayList;
import java.util.List;

public class ExistsAllacarteAdapter extends RecyclerView.Adapter<ExistsAllacarteAdapter.ExistsallViewHolder> {
    private Context mContext;
    private List<ExistsAlacarteListResponse> mResponseList;
    /**
     * This holds the adapter position of the last tapped checkbox, or -1 until one is tapped.
     */
    private int lastSelectedPosition = -1;
    private String smatcard;
    private static final String TAG = ExistsAllacarteAdapter.class.getSimpleName();
    /**
     * The request code is passed with setTargetFragment so ExistAlacarte can recognize this
     * dialog's result.
     */
    private static final int CODE_ADDCHANNEL_DIALOG = 12;
    private ExistAlacarte existAlacarte;

    public ExistsAllacarteAdapter(Context mContext, List<ExistsAlacarteListResponse> mResponseList, String smatcard, ExistAlacarte existAlacarte) {
        this.mContext = mContext;
        this.mResponseList = mResponseList;
        this.smatcard = smatcard;
        this.existAlacarte = existAlacarte;

    }

    @Override
    public ExistsallViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_existsallcarte_adapter, parent, false);
        return new ExistsallViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExistsallViewHolder holder, int position) {
        ExistsAlacarteListResponse item = mResponseList.get(position);

        holder.mchannelname.setText(item.getChannelname());
        // For example, a rate of 150.0 is shown as "RATE  :150.0".
        holder.mchannelrate.setText("RATE  :" + item.getChannelrate());
        holder.mexpirydate.setText("DATE  : " + item.getExpirydate());
        // The id and rate are captured per bind, so the extend dialog opens for the channel this
        // holder currently shows.
        String channelid = String.valueOf(item.getProductid());
        Double channelamount = item.getChannelrate();

        // The old listener is removed before setChecked. Otherwise, restoring a recycled holder's
        // state would fire the previous row's listener and overwrite that item's selected flag.
        holder.mdelchannelCB.setOnCheckedChangeListener(null);
        holder.mdelchannelCB.setChecked(item.isSelected());
        holder.mdelchannelCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton itemview, boolean ischecked) {
                // The position is read at event time, not captured from this bind, so it stays
                // correct after items move.
                mResponseList.get(holder.getAdapterPosition()).setSelected(ischecked);
            }
        });
        holder.mextendchannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the smart card, the channel's product id as a string, and
                // its rate.
                ExtendchannelDialog extendchannelDialog = ExtendchannelDialog.newInstance(smatcard, channelid, channelamount);
                extendchannelDialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
                // The result goes back to ExistAlacarte with request code 12. The dialog is shown
                // through that fragment's fragment manager.
                extendchannelDialog.setTargetFragment(existAlacarte, CODE_ADDCHANNEL_DIALOG);
                extendchannelDialog.show(existAlacarte.getFragmentManager(), "dialog");
            }
        });
    }

    @Override
    public int getItemCount() {
        return mResponseList.size();
    }

    public void filterList(ArrayList<ExistsAlacarteListResponse> mResponseList) {
        this.mResponseList = mResponseList;
        notifyDataSetChanged();
    }

    public class ExistsallViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Tv_Existsalacarte_Channelname)
        TextView mchannelname;

        @BindView(R.id.Tv_Existsalacarte_Channelrate)
        TextView mchannelrate;

        @BindView(R.id.Tv_Existsalacarte_Expirydate)
        TextView mexpirydate;

        @BindView(R.id.Existsalacarte_checkbox)
        CheckBox mdelchannelCB;

        @BindView(R.id.Btn_Existsalacarte_extend)
        ImageButton mextendchannel;

        public ExistsallViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A CompoundButton toggles before it calls click listeners, so the item's selected
            // flag is already updated when this records the position and redraws every row.
            mdelchannelCB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lastSelectedPosition = getAdapterPosition();
                    notifyDataSetChanged();
                }
            });
        }
    }
}
