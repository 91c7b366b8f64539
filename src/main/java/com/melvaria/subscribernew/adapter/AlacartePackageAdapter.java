/*
 * Lists ChannelModel à la carte channels in rows whose button is enabled only for selected items.
 * Pressing the button deselects the item, reports that to an AlacartSmartCard listener and greys
 * the button in place. A bind counter also sends every item's state to the listener a single time,
 * at the start. filterbaseList replaces the backing list without repeating that sweep.
 */
package com.melvaria.subscribernew.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.helper.ChannelModel;

import java.util.ArrayList;

public class AlacartePackageAdapter extends RecyclerView.Adapter<AlacartePackageAdapter.MyViewHolder>
{
    private Context mContext;
    private ArrayList<ChannelModel> mAllAlacarteList;
    private AlacartSmartCard mListener;
    /**
     * Bind counter behind the one-time sweep; package-visible, unlike the other fields.
     */
    int NewPostion=0;

    /**
     * Stores the list reference, so later changes to the caller's list show up on the next bind.
     * The listener must be non-null because every bind path calls it.
     */
    public AlacartePackageAdapter(Context mContext, ArrayList<ChannelModel> mAlacarteList, AlacartSmartCard mListener) 
    {
        this.mContext    = mContext;
        this.mAllAlacarteList = mAlacarteList;
        this.mListener = mListener;
    }
    @Override
    public AlacartePackageAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view       = LayoutInflater.from(mContext).inflate(R.layout.alacart_packageadapter,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AlacartePackageAdapter.MyViewHolder holder, final int position) {
        // The rate string follows a rupee sign, e.g. "25" shows "₹ 25".
        holder.mChannelRate.setText("₹ " +mAllAlacarteList.get(position).getmChannelRate());
        holder.mChannelName.setText(mAllAlacarteList.get(position).getmChannelName());
        // The button is clickable only for selected items, since clicking it deselects.
        holder.mButton.setEnabled(mAllAlacarteList.get(position).getSelected());

        // Both branches set the background and text colour, so a recycled holder never shows the
        // previous item's style.
        if(mAllAlacarteList.get(position).getSelected())
        {
            holder.mButton.setBackgroundResource(R.drawable.button_bg_smartcard);
            holder.mButton.setTextColor(Color.parseColor("#ffffff"));
            // Undoes setHeight(10) below, which a recycled holder may carry.
            holder.mButton.setMinHeight(holder.mButton.getMinimumHeight());
            holder.mButton.setMaxHeight(Integer.MAX_VALUE);
        }else {
            holder.mButton.setBackgroundResource(R.drawable.bt_disable_background);
            holder.mButton.setTextColor(Color.parseColor("#4E0D3A"));
            // setHeight pins both the minimum and the maximum height to 10 pixels.
            holder.mButton.setHeight(10);
        }
        // Report every item's state to the listener once, at the first bind of any row
        NewPostion = NewPostion + 1;
        // Trace: the first bind turns 0 into 1, enters, and makes it 2; every later bind yields 3
        // or more, so the loop never runs again for this adapter.
        if(NewPostion == 1 )
        {
            NewPostion = NewPostion + 1;
            for(int i=0; i< mAllAlacarteList.size(); i++)
            {
                Log.i("AddapterClass", String.valueOf(mAllAlacarteList.get(i).getSelected()));
                // Reports each item with its flag, unselected ones included, so the listener's
                // state matches the whole list.
                mListener.checkAlacarteData(mAllAlacarteList.get(i).getmProductId(), mAllAlacarteList.get(i).getmChannelRate(),
                        mAllAlacarteList.get(i).getmChannelName(),mAllAlacarteList.get(i).getmPackageType(),
                        mAllAlacarteList.get(i).getSelected(),mAllAlacarteList.get(i).getmTax());
            }
        }

        holder.mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deselects through the holder's current position, while the call below reads the
                // bound position. Both refer to one item while the list order is unchanged since
                // this bind.
                mAllAlacarteList.get(holder.getAdapterPosition()).setSelected(false);
                // The flag sent here is false, because the item was just deselected.
                mListener.checkAlacarteData(mAllAlacarteList.get(position).getmProductId(), mAllAlacarteList.get(position).getmChannelRate(),
                        mAllAlacarteList.get(position).getmChannelName(),mAllAlacarteList.get(position).getmPackageType(),
                        mAllAlacarteList.get(position).getSelected(),mAllAlacarteList.get(position).getmTax());
                // Restyles this holder in place. A later rebind of the item takes the unselected
                // branch, with text colour #4E0D3A and a 10-pixel height.
                holder.mButton.setEnabled(false);
                holder.mButton.setBackgroundResource(R.drawable.bt_disable_background);
                holder.mButton.setTextColor(Color.parseColor("#000000"));
            }
        });
    }
    @Override
    public int getItemCount() {
        return mAllAlacarteList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_alacarte_channelname)
        TextView mChannelName;

        @BindView(R.id.txt_alacarte_channelrate)
        TextView mChannelRate;

        @BindView(R.id.btnalacarte_item)
        Button mButton;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public interface AlacartSmartCard 
    {
        void checkAlacarteData(String mProductId, String mChannelRate, String mChannelName,String mPackageType, boolean mSelected, String tax);
    }
    /**
     * The counter is not reset, so items in the new list reach the listener only through later
     * button presses.
     */
    public void filterbaseList(ArrayList<ChannelModel> filterdAlacarteList) {
        mAllAlacarteList = filterdAlacarteList;
        notifyDataSetChanged();
    }
}
