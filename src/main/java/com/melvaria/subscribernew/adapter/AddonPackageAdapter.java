/*
 * Lists ChannelModel addon packages in rows whose button is enabled only while the item is
 * selected. Pressing the button deselects the item, reports the new state to an AddonSmartCard
 * listener and greys the button in place. A bind counter makes the adapter report the whole list
 * to the listener a single time, so the listener starts with every item's state. The info image
 * opens a Totalchannellist dialog for the item's order id through the hosting
 * PackageMangeActivity. filterbaseList swaps the backing list without resetting that counter.
 */
package com.melvaria.subscribernew.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.activities.PackageMangeActivity;
import com.melvaria.subscribernew.dialogFragments.Totalchannellist;
import com.melvaria.subscribernew.helper.ChannelModel;

import java.util.ArrayList;
import java.util.List;

public class AddonPackageAdapter extends RecyclerView.Adapter<AddonPackageAdapter.AddonViewHolder> {
    Context mContext;
    /**
     * The backing list read by binding and counting; filterbaseList replaces the reference.
     */
    List<ChannelModel> mAddonpackageList;

    private List<ChannelModel> addonList;
    private String mSmarCard;
    private  String title="addonpackage";
    /**
     * Bind counter behind the one-time listener sweep in onBindViewHolder.
     */
    private Integer NewPostion=0;
    private AddonSmartCard mListener;

    /**
     * This constructor leaves mSmarCard null; mListener must be non-null because every bind path
     * calls it.
     */
    public  AddonPackageAdapter(Context context, ArrayList<ChannelModel> mAddonpackageList, AddonSmartCard mListener){
           this.mContext = context;
           this.mAddonpackageList = mAddonpackageList;
           this.mListener = mListener;
    }

    public AddonPackageAdapter(Context mContext, List<ChannelModel> mAlacarteList, String mSmartCard, AddonSmartCard mListener)
    {
        this.mContext    = mContext;
        this.mAddonpackageList = mAlacarteList;
        this.mListener = mListener;
        this.mSmarCard = mSmartCard;
    }

    @Override
    public AddonPackageAdapter.AddonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.addonpackageadapter,parent,false);
        return new AddonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AddonPackageAdapter.AddonViewHolder holder, int position) {
        Log.i("------------", String.valueOf(mAddonpackageList.get(position).getSelected()));
        // The rate string is shown after a rupee sign, e.g. "50" becomes "₹ 50".
        holder.mChannelRate.setText("₹ " + mAddonpackageList.get(position).getmChannelRate());
        holder.mChannelName.setText(mAddonpackageList.get(position).getmChannelName());
        // Only selected items get a clickable button, because clicking it is the deselect action.
        holder.mAddItem.setEnabled(mAddonpackageList.get(position).getSelected());
        holder.minfoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The order id is stored as a String and parsed here. A non-numeric id makes
                    // Integer.parseInt throw NumberFormatException when the image is tapped.
                    showinfodialog( Integer.parseInt(mAddonpackageList.get(position).getmOrderId()),mAddonpackageList.get(position).getmChannelName());

            }
        });

        // Both branches set the background and the text colour, so a recycled holder never keeps
        // the previous item's look.
        if(mAddonpackageList.get(position).getSelected())
        {
            holder.mAddItem.setBackgroundResource(R.drawable.button_bg_smartcard);
            holder.mAddItem.setTextColor(Color.parseColor("#ffffff"));
            // Undoes setHeight(10) below, which a recycled holder may carry.
            holder.mAddItem.setMinHeight(holder.mAddItem.getMinimumHeight());
            holder.mAddItem.setMaxHeight(Integer.MAX_VALUE);
        }else {
            holder.mAddItem.setBackgroundResource(R.drawable.bt_disable_background);
            holder.mAddItem.setTextColor(Color.parseColor("#4E0D3A"));
            // TextView.setHeight fixes both the minimum and the maximum height, here to 10 pixels,
            // which collapses the button for unselected items.
            holder.mAddItem.setHeight(10);
        }
        // Report every item's state to the listener once, at the first bind of any row
        NewPostion = NewPostion + 1;
        // Trace: the first bind raises 0 to 1, enters, and raises it to 2; later binds give 3, 4
        // and so on. The sweep never runs again for this adapter.
        if(NewPostion == 1 )
        {
            NewPostion = NewPostion + 1;
            for(int i=0; i< mAddonpackageList.size(); i++)
            {
                Log.i("AddapterClass", String.valueOf(mAddonpackageList.get(i).getSelected()));
                // Both selected and unselected items are reported, each with its product id, rate,
                // name, package type, flag and tax.
                mListener.checkSelectionData(mAddonpackageList.get(i).getmProductId(), mAddonpackageList.get(i).getmChannelRate(),
                        mAddonpackageList.get(i).getmChannelName(),mAddonpackageList.get(i).getmPackageType(),
                        mAddonpackageList.get(i).getSelected(), mAddonpackageList.get(i).getmTax());
            }
        }

    holder.mAddItem.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {


        // Deselects through the holder's current adapter position, while the call below reads the
        // bound position. Both name the same item as long as the list has not shifted since this
        // bind.
        mAddonpackageList.get(holder.getAdapterPosition()).setSelected(false);

        // The item was just deselected, so the flag sent here is false.
        mListener.checkSelectionData(mAddonpackageList.get(position).getmProductId(), mAddonpackageList.get(position).getmChannelRate(),
                mAddonpackageList.get(position).getmChannelName(),mAddonpackageList.get(position).getmPackageType(), mAddonpackageList.get(position).getSelected(), mAddonpackageList.get(position).getmTax());

        // Restyles this holder directly instead of rebinding. A later rebind of the item takes the
        // unselected branch, giving text colour #4E0D3A and a 10-pixel height.
        holder.mAddItem.setEnabled(false);
        holder.mAddItem.setBackgroundResource(R.drawable.bt_disable_background);
        holder.mAddItem.setTextColor(Color.parseColor("#000000"));

        }
    });


    }

    private void showinfodialog(Integer orderId, String addon_package_name) {
        // mSmarCard is whatever the four-argument constructor received. The three-argument
        // constructor leaves it null.
        Totalchannellist totalchannellist = Totalchannellist.newInstance(mSmarCard , orderId, title,addon_package_name);
        totalchannellist.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        // title is never reassigned in this class, so the dialog always gets "addonpackage".
        // mContext must be a PackageMangeActivity.
        totalchannellist.show(((PackageMangeActivity) mContext).getSupportFragmentManager(), "Title");
    }


    @Override
    public int getItemCount() {
        return mAddonpackageList.size();
    }
    public  class AddonViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.txt_addon_channelname)
        TextView mChannelName;

        @BindView(R.id.txt_addon_channelrate)
        TextView mChannelRate;

        @BindView(R.id.Btn_addon_info)
        ImageView minfoImage;


        @BindView(R.id.add_item)
        Button mAddItem;

        public AddonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * NewPostion is not reset, so the new list is not swept to the listener; only later button
     * presses report its items.
     */
    public void filterbaseList(ArrayList<ChannelModel> filterdbaseList) {
        mAddonpackageList = filterdbaseList;
        notifyDataSetChanged();
    }

    public interface AddonSmartCard
    {
        /**
         * Every value arrives as a String except mSelected, which is the item's selected flag at
         * the time of the call.
         */
        void checkSelectionData(String mProductId, String mChannelRate, String mChannelName, String mPackageType, boolean mSelected, String tax);
    }


}
