/*
 * Shows one row per SubscriberWiseHistoryResponse, each giving the smart card number and a nested
 * horizontal list of that card's products. onBindViewHolder reads the response at the position and
 * writes the card label. It then builds a fresh LinearLayoutManager and a product-mode
 * SubscriberReportAdapter for the row's inner RecyclerView. Every inner list shares the one
 * RecycledViewPool held here, so product item views that scroll out of one card's list can be
 * reused by another card's list.
 */
package com.melvaria.subscribernew.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.fragment.PackageRechargeFragment;
import com.melvaria.subscribernew.model.SubscriberWiseHistoryResponse;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SubscriberRechargeAdapter extends RecyclerView.Adapter<SubscriberRechargeAdapter.MyViewHolder> {
    private List<SubscriberWiseHistoryResponse> mResponseList;
    private Context mContext;
    private PackageRechargeFragment fragment;

    private SubscriberReportAdapter mChildAdapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Holds the product list of the most recently bound row only. It is overwritten on every bind,
     * as are layoutManager and mChildAdapter, so none of these three fields describes a particular
     * row.
     */
    private ArrayList<SubscriberWiseHistoryResponse.product> mproductList;
    private RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
    private String title = "";
    private static final int REQUEST_PHONE_CALL = 10;
    private AlertDialog mInfo;

    public SubscriberRechargeAdapter(List<SubscriberWiseHistoryResponse> responseList, Context context, PackageRechargeFragment fragment) {
        this.mResponseList = responseList;
        this.mContext = context;
        this.fragment = fragment;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.subscriber_recharge_adapter, parent,
                false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SubscriberWiseHistoryResponse response = mResponseList.get(position);
        mproductList = response.getProducts();

        // The label is the string resource's text, then " : ", then the card number; a card 1234
        // gives "<resource text> : 1234".
        holder.msmartcard.setText(mContext.getResources().getText(R.string.sub_det_smart_card_suspend_dg_tv_smart_card) + " : " + response.getSmartcard());
        DecimalFormat df = new DecimalFormat(".##");

        // Products of one smart card are shown in a horizontal child list
        layoutManager = new LinearLayoutManager(holder.mRecyclerView.getContext(), RecyclerView.HORIZONTAL, false);
        holder.mRecyclerView.setLayoutManager(layoutManager);
        // A new child adapter per bind ties the inner list to this row's products rather than to
        // the products a recycled row showed before.
        mChildAdapter = new SubscriberReportAdapter(mContext, mproductList);
        holder.mRecyclerView.setAdapter(mChildAdapter);
        mChildAdapter.notifyItemInserted(0);
        // Sharing one pool across all inner lists works because every SubscriberReportAdapter
        // inflates the same subscriberreport_adapter row layout.
        holder.mRecyclerView.setRecycledViewPool(recycledViewPool);
        Log.i("CUSTOMER AMOUNT", String.valueOf(mproductList));
    }

    private String splitString(String value) {
        String[] parts = value.trim().split("\\s+");
        return parts[0];
    }

    @Override
    public int getItemCount() {
        return mResponseList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.reportsmartcard)
        TextView msmartcard;
        @BindView(R.id.Total_amount)
        TextView mTotalAmount;
        @BindView(R.id.RechargeSub_RecyclerView)
        RecyclerView mRecyclerView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
