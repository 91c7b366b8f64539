/*
 * Supplies recharge-history rows, each inflated from the adapter_rechargehistoryadapter layout
 * into a MyViewHolder.
 */
package com.melvaria.subscribernew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvaria.subscribernew.R;

import java.util.ArrayList;

public class RechargeHistoryAdapter extends RecyclerView.Adapter<RechargeHistoryAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<String> mRechargeHistoryModel;

    public RechargeHistoryAdapter(Context mContext, ArrayList<String> rechargeHistoryModel) {
        this.mContext = mContext;
        this.mRechargeHistoryModel = rechargeHistoryModel;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // parent is passed so the layout's params apply, and attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_rechargehistoryadapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The row count is fixed at five, whatever the size of mRechargeHistoryModel.
        return 5;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View itemView) {
            super(itemView);
        }

    }

}
