/*
 * Shows cart channels with name, rate and tax, and reports list contents to a DeletedList
 * listener. On the first bind, every item is pushed once through Listdata. Tapping a row's delete
 * icon reports that item to deleteData, removes it from mChannelList and passes the shortened list
 * to grandTotal1. With title "MANAGE" the delete icon is hidden. Removals act on the list object
 * the caller passed to the constructor.
 */
package com.melvaria.subscribernew.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.helper.ChannelModel;

import java.util.ArrayList;

public class CartListAdapter extends RecyclerView.Adapter<CartListAdapter.ViewHolder> {
    ArrayList<ChannelModel> mAddonList;
    private Context mContext;
    private ArrayList<ChannelModel> mChannelList;
    private String title;
    private DeletedList mListener;
    /**
     * Counts binds for the one-time Listdata push in onBindViewHolder; nothing resets it for the
     * life of this adapter.
     */
    private Integer NewPostion = 0;
    int listIndex = 0;
    ArrayList<String> mLoadSpinner;

    public CartListAdapter(Context context, ArrayList<ChannelModel> mChannelList, String title,ArrayList<String> mLoadSpinner, DeletedList listener) {
        this.mLoadSpinner = mLoadSpinner;
        this.mContext = context;
        this.mChannelList = mChannelList;
        this.mListener = listener;
        this.title = title;
    }

    @Override
    public CartListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_cartview, parent, false);
        return new CartListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CartListAdapter.ViewHolder holder, final int position) {
        // title must be non-null. Because it is fixed per adapter, every row gets the same
        // visibility, so no branch is needed to make the icon visible again.
        if(title.equals("MANAGE")){
            holder.mDelete.setVisibility(View.GONE);
        }

        holder.mChannelName.setText(mChannelList.get(position).getmChannelName());
        holder.mChannelRate.setText("₹  "+mChannelList.get(position).getmChannelRate());
        holder.mTax.setText("Tax : ₹ "+mChannelList.get(position).getmTax());

        // The counter grows by one on each bind and by one more on a match. The first bind, of
        // any row, makes it 1, so each item is sent once through Listdata and the counter ends at
        // 2; no later bind matches again.
        if (++NewPostion == 1) {
            NewPostion++;
            for (int i = 0; i < mChannelList.size(); i++) {
                mListener.Listdata(mChannelList.get(i).getmProductId(), mChannelList.get(i).getmChannelRate(), mChannelList.get(i).getmChannelName(), mChannelList.get(i).getmPackageType(), mChannelList.get(i).getSelected(),mChannelList.get(i).getmTax());
            }
        }

        // The handler keeps the bind-time position. deleteItemFromList calls notifyDataSetChanged,
        // so visible rows rebind with current positions before the next tap.
        holder.mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // deleteData always gets true as the selected flag, whatever the item holds. The
                // item is reported before it is removed.
                mListener.deleteData(mChannelList.get(position).getmProductId(), mChannelList.get(position).getmChannelRate(), mChannelList.get(position).getmChannelName(), mChannelList.get(position).getmPackageType(), true,mChannelList.get(position).getmTax());
                deleteItemFromList(position);//deleting from recyclerview
            }
        });
    }

    @Override
    public int getItemCount() {
        return mChannelList.size();
    }

    /**
     * Example: with three items, deleting position 1 leaves two. All rows redraw at positions 0
     * and 1, each remaining rate is logged, and the same list object goes to grandTotal1.
     */
    private void deleteItemFromList(int position) {
        mChannelList.remove(position);
        notifyDataSetChanged();
        for(int i=0;i<mChannelList.size();i++){
            Log.i("removelistadapter",mChannelList.get(i).getmChannelRate());
        }
        mListener.grandTotal1(mChannelList);//passing the updated list to the listener
    }

    /**
     * Row view fields, filled by ButterKnife.bind through the matching ViewBinding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_name)
        TextView mChannelName;

        @BindView(R.id.item_delete)
        ImageView mDelete;

        @BindView(R.id.txt_rate)
        TextView mChannelRate;

        @BindView(R.id.mTax)
        TextView mTax;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface IMethodCaller {
        void grandTotal(ArrayList<ChannelModel> channelModelArrayList);

    }

    /**
     * The constructor's listener. This adapter calls Listdata and deleteData with one item's
     * fields, and grandTotal1 with the whole remaining list.
     */
    public interface DeletedList {
        void addIncrement(String mproductid, String mchannelrate, String mchannelname, String mpackagetype, boolean selected);

        void deleteData(String productid, String channelrate, String channelname, String mpackagetype, boolean selected,String mTax);

        void Listdata(String productid, String channelrate, String channelname, String packagetype, boolean selected,String mTax);

        void grandTotal1(ArrayList<ChannelModel> channelModelArrayList);
    }

}
