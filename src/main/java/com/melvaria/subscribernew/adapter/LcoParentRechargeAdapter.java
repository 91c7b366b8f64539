/*
 * Lists recharge rows, one per customer or smartcard, and gives each row a horizontally scrolling
 * nested list of that row's packages, shown by LcoRechargeChildAdapter. The title string given at
 * construction chooses the data source: the two sub-LCO titles read Customer objects, and any
 * other title reads OperatorHistoryResponse items set through filterList. onBindViewHolder and
 * getItemCount branch on the same strings, so they must agree on which list is live. Each bind
 * builds a fresh child adapter and layout manager for the row, but every nested list gets one
 * shared view pool.
 */
package com.melvaria.subscribernew.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.model.DatewiserechargeReportForSubLco;
import com.melvaria.subscribernew.model.OperatorHistoryResponse;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LcoParentRechargeAdapter extends RecyclerView.Adapter<LcoParentRechargeAdapter.MyViewHolder> {

    private List<OperatorHistoryResponse> mResponseList;
    private Context mContext;
    /**
     * layoutManager, mChildAdapter and the product-list fields are overwritten on every bind, so
     * they only ever refer to the most recently bound row.
     */
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Shared by every row's nested RecyclerView, so package item views scrolled out of one row can
     * be reused in another.
     */
    private RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
    private LcoRechargeChildAdapter mChildAdapter;
    public ArrayList<OperatorHistoryResponse.product> mproductList;
    private List<DatewiserechargeReportForSubLco> mSubLcoList;
    private ArrayList<DatewiserechargeReportForSubLco.Customer.Product> mSubLcoCustomerProductList;
    private List<DatewiserechargeReportForSubLco.Customer> mSubLcoCustomerList;
    private AlertDialog mInfo;
    private String title = "";

    /**
     * Only "SubLcoRechargeList" or "SubLcoRechargeListRetailer" shows the customer list; any other
     * title switches both binding and counting to the operator-history list.
     */
    public LcoParentRechargeAdapter(Context context, List<DatewiserechargeReportForSubLco> responses, List<DatewiserechargeReportForSubLco.Customer> customerresponses, String title) {
        this.mSubLcoList = responses;
        this.mSubLcoCustomerList = customerresponses;
        this.mContext = context;
        this.title = title;
    }

    public LcoParentRechargeAdapter(Context context, List<DatewiserechargeReportForSubLco.Customer> customerresponses, String title) {
        this.mSubLcoCustomerList = customerresponses;
        this.mContext = context;
        this.title = title;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.lco_recharge_adapter, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // The pattern keeps at most two fraction digits, and Locale.US forces a '.' separator so
        // the text parses back with Double.valueOf. For example, 123.456 formats to "123.46" and
        // shows as 123.46, while 100.0 formats to "100" and shows as 100.0 through String.valueOf.
        DecimalFormat decimalFormat = new DecimalFormat(".##", new DecimalFormatSymbols(Locale.US));


        // Sub-LCO mode: the amount is rounded and shown without a currency sign, and the
        // customer-amount block is hidden.
        if (title.equals("SubLcoRechargeList")) {
            DatewiserechargeReportForSubLco.Customer customer = mSubLcoCustomerList.get(position);
            holder.msmartcard.setText(customer.getSmartcard().toUpperCase());
            double customerAmount = Double.valueOf(decimalFormat.format(customer.getPackagewisecustomeramount()));
            holder.mTotalAmount.setText(String.valueOf(customerAmount));
            holder.mCustomerAmountLayout.setVisibility(View.GONE);
            holder.mLcoRechargeName.setText(customer.getCustomerName());
            mSubLcoCustomerProductList = mSubLcoCustomerList.get(position).getProductDetails();
            // A new manager is built on each bind because a LayoutManager can be attached to only
            // one RecyclerView at a time.
            layoutManager = new LinearLayoutManager(holder.mRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            holder.mRecyclerView.setLayoutManager(layoutManager);
            mChildAdapter = new LcoRechargeChildAdapter(mContext, mSubLcoCustomerProductList, "sublcoproduct");
            holder.mRecyclerView.setAdapter(mChildAdapter);
            mChildAdapter.notifyItemInserted(0);
            holder.mRecyclerView.setRecycledViewPool(recycledViewPool);

        } else if (title.equals("SubLcoRechargeListRetailer")) {
            DatewiserechargeReportForSubLco.Customer customer = mSubLcoCustomerList.get(position);
            holder.msmartcard.setText(customer.getSmartcard().toUpperCase());
            // Retailer mode skips the DecimalFormat round trip, so the raw double is shown; for
            // example, 99.999 stays "99.999".
            double customerAmount = customer.getPackagewisecustomeramount();
            holder.mTotalAmount.setText(String.valueOf(customerAmount));
            holder.mCustomerAmountLayout.setVisibility(View.GONE);
            holder.mLcoRechargeName.setText(customer.getCustomerName());
            mSubLcoCustomerProductList = customer.getProductDetails();
            layoutManager = new LinearLayoutManager(holder.mRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            holder.mRecyclerView.setLayoutManager(layoutManager);
            mChildAdapter = new LcoRechargeChildAdapter(mContext, mSubLcoCustomerProductList, "sublcoproduct");
            holder.mRecyclerView.setAdapter(mChildAdapter);
            mChildAdapter.notifyItemInserted(0);
            holder.mRecyclerView.setRecycledViewPool(recycledViewPool);

        } else {

            // Operator-history mode: mResponseList is assigned only by filterList, so that method
            // must be called before rows are bound or counted in this mode.
            OperatorHistoryResponse response = mResponseList.get(position);
            holder.msmartcard.setText(response.getSmartcard().toUpperCase());
            double sumCustomer = Double.valueOf(decimalFormat.format(response.getSumcustomer()));
            // The total uses the rounded customer sum with a rupee prefix; for example, 250.5
            // shows as "₹ 250.5".
            holder.mTotalAmount.setText("₹ " + sumCustomer);
            double sumLco = Double.valueOf(decimalFormat.format(response.getSumlco()));
            holder.mLcoRechargeName.setText(response.getCustomername());
            mproductList = response.getProducts();
            layoutManager = new LinearLayoutManager(holder.mRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            holder.mRecyclerView.setLayoutManager(layoutManager);
            // The two-argument child constructor leaves the child's title empty, so the child
            // binds OperatorHistoryResponse products.
            mChildAdapter = new LcoRechargeChildAdapter(mContext, mproductList);
            holder.mRecyclerView.setAdapter(mChildAdapter);
            mChildAdapter.notifyItemInserted(0);
            holder.mRecyclerView.setRecycledViewPool(recycledViewPool);
            Log.i("PRODUCT LIST", String.valueOf(mproductList));

        }

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.LcoRecharge_Smartcard)
        TextView msmartcard;
        @BindView(R.id.LcoRecharge_Name)
        TextView mLcoRechargeName;
        @BindView(R.id.Total_amount)
        TextView mTotalAmount;
        @BindView(R.id.Recharge_RecyclerView)
        RecyclerView mRecyclerView;
        @BindView(R.id.CustomerAmountLayout)
        LinearLayout mCustomerAmountLayout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the first whitespace-separated word after trimming; for example, "  Gold Pack "
     * gives "Gold". A null argument throws NullPointerException.
     */
    private String splitString(String s) {
        String[] words = s.trim().split("\\s+");
        return words[0];
    }

    @Override
    public int getItemCount() {
        // The count must follow the same title branches as onBindViewHolder, so that positions
        // always index the list being bound.
        if (title.equals("SubLcoRechargeList")) {

            return mSubLcoCustomerList.size();
        } else if (title.equals("SubLcoRechargeListRetailer")) {

            return mSubLcoCustomerList.size();
        } else {

            return mResponseList.size();
        }
    }

    /**
     * Replaces the operator-history list by reference rather than by copy, then rebinds every row,
     * so later changes the caller makes to filterlist appear on the next bind.
     */
    public void filterList(ArrayList<OperatorHistoryResponse> filterlist) {
        mResponseList = filterlist;
        notifyDataSetChanged();
    }

    /**
     * Same as filterList, but for the customer list that both sub-LCO modes read.
     */
    public void filterCustomer(ArrayList<DatewiserechargeReportForSubLco.Customer> filterlist) {
        mSubLcoCustomerList = filterlist;
        notifyDataSetChanged();
    }
}
