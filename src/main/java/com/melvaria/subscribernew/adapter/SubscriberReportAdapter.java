/*
 * Shows purchase rows, each with a package name, a reformatted transaction date and a rupee
 * amount, read from one of two lists chosen by title at construction. SubscriberRechargeAdapter
 * builds one of these per card through the two-argument constructor to fill that card's horizontal
 * product list. getItemCount and onBindViewHolder each branch on title, and the count bounds the
 * positions the bind receives.
 */
package com.melvaria.subscribernew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.model.OperatorHistoryResponse;
import com.melvaria.subscribernew.model.SmartcardHistoryResponse;
import com.melvaria.subscribernew.model.SubscriberWiseHistoryResponse;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The mode string title selects which list feeds the rows. "smartcardlist" reads smart card
 * history. Anything else in onBindViewHolder reads the product list.
 */
public class SubscriberReportAdapter extends RecyclerView.Adapter<SubscriberReportAdapter.MyViewHolder> {
    /**
     * Product rows for product mode; this stays null when the smart card constructor is used.
     */
    private List<SubscriberWiseHistoryResponse.product> mResponseList;
    /**
     * Smart card history rows. It stays null under the product constructor, where title is "" so
     * this list is never read.
     */
    private List<SmartcardHistoryResponse> msmartcardlist;
    private List<OperatorHistoryResponse> mOperatorResponselist;
    private Context mContext;
    private static final int CODE_PACKAGE_INFO_DIALOG = 61;
    /**
     * Defaults to "" so the equals checks work under the product constructor. The smart card
     * constructor stores the caller's title, which must then be non-null.
     */
    private String title = "";

    /**
     * Product mode. title stays "", so binding and counting both fall through to mResponseList.
     */
    public SubscriberReportAdapter(Context context, ArrayList<SubscriberWiseHistoryResponse.product> responseList) {

        this.mContext = context;
        this.mResponseList = responseList;

    }

    /**
     * Pass "smartcardlist" as title for smart card rows to be shown; that value routes both
     * binding and counting to mSmartcardResponse.
     */
    public SubscriberReportAdapter(Context mContext, List<SmartcardHistoryResponse> mSmartcardResponse, String title) {
        this.mContext = mContext;
        this.msmartcardlist = mSmartcardResponse;
        this.title = title;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.subscriberreport_adapter, parent, false);
        return new MyViewHolder(v);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        int itemPosition = holder.getAdapterPosition();

        if (title.equals("smartcardlist")) {
            // Only smart card rows get the card background; product rows keep whatever background
            // the layout defines.
            holder.mMainLayout.setBackgroundResource(R.drawable.card);
            SmartcardHistoryResponse value = msmartcardlist.get(position);
            // The amount is prefixed with the rupee sign and a space, so an amount of 250 shows as
            // "₹ 250".
            holder.mCustomerAmount.setText("\u20B9" + " " + String.valueOf(value.getCustomeramount()));
            String date = value.getTransactiondate();
            // Transaction dates are expected as yyyy-MM-dd HH:mm:ss, read in the device's default
            // time zone and locale. Text that fails to parse leaves parsedDate null and takes the
            // fallback branch.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date parsedDate = null;
            try {
                parsedDate = format.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat monthFormat = new SimpleDateFormat("MMM");
            // The day pattern carries a trailing space, so the label reads: month name in the
            // default locale, dash, two-digit day, space, dash, year.
            SimpleDateFormat dayFormat = new SimpleDateFormat("dd ");
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
            if (parsedDate != null) {
                String month_name = monthFormat.format(parsedDate);
                String day_name = dayFormat.format(parsedDate);
                String year_name = yearFormat.format(parsedDate);
                holder.mExpirydate.setText(month_name + "-" + day_name + "-" + year_name);
            } else {
                // a date in another pattern is shown as the server sent it
                holder.mExpirydate.setText(date);
            }
            holder.mPackagename.setText(value.getPackagename());
        } else {
            // The product branch mirrors the smart card branch except for the background, so a
            // change to date or amount formatting must be made in both.
            SubscriberWiseHistoryResponse.product value = mResponseList.get(position);
            holder.mCustomerAmount.setText("\u20B9 " + String.valueOf(value.getCustomeramount()));
            String date = value.getTransactiondate();
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date parsedDate = null;
            try {
                parsedDate = format.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat monthFormat = new SimpleDateFormat("MMM");
            SimpleDateFormat dayFormat = new SimpleDateFormat("dd ");
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
            if (parsedDate != null) {
                String month_name = monthFormat.format(parsedDate);
                String day_name = dayFormat.format(parsedDate);
                String year_name = yearFormat.format(parsedDate);
                holder.mExpirydate.setText(month_name + "-" + day_name + "-" + year_name);
            } else {
                // a date in another pattern is shown as the server sent it
                holder.mExpirydate.setText(date);
            }
            holder.mPackagename.setText(value.getPackagename());

        }

    }

    /**
     * Replaces the operator list and redraws everything. That list is counted only while title is
     * "operatorlist".
     */
    public void filterList(ArrayList<OperatorHistoryResponse> filteredList) {
        mOperatorResponselist = filteredList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Count and bind must pick the same list for a title, or the bind may read past the end of
        // a shorter list.
        if (title.equals("smartcardlist")) {
            return msmartcardlist.size();
        } else if (title.equals("operatorlist")) {
            return mOperatorResponselist.size();
        } else {
            return mResponseList.size();
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.subreport_packagename)
        TextView mPackagename;
        @BindView(R.id.subreport_expirydate)
        TextView mExpirydate;
        @BindView(R.id.subreport_customeramount)
        TextView mCustomerAmount;
        @BindView(R.id.mainLayout)
        LinearLayout mMainLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
