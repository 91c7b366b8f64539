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
 * The mode string TItle selects which list feeds the rows. "smartcardlist" reads smart card
 * history. Anything else in onBindViewHolder reads the product list.
 */
public class SubscriberReportAdapter extends RecyclerView.Adapter<SubscriberReportAdapter.MyViewHolder> {
    private List<SubscriberWiseHistoryResponse.product> mResponseList;
    private List<SmartcardHistoryResponse> msmartcardlist;
    private List<OperatorHistoryResponse> mOperatorResponselist;
    private Context mContext;
    private static final int CODE_PACKAGE_INFO_DIALOG = 61;
    private String TItle = "";

    /**
     * Product mode. TItle stays "", so binding and counting both fall through to mResponseList.
     */
    public SubscriberReportAdapter(Context mContext1, ArrayList<SubscriberWiseHistoryResponse.product> Response) {

        this.mContext = mContext1;
        this.mResponseList = Response;

    }

    /**
     * The third argument is the mode string, not a list. Passing "smartcardlist" selects the smart
     * card history branch.
     */
    public SubscriberReportAdapter(Context mContext, List<SmartcardHistoryResponse> mSmartcardResponse, String msmartcardlist) {
        this.mContext = mContext;
        this.msmartcardlist = mSmartcardResponse;
        this.TItle = msmartcardlist;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.subscriberreport_adapter, parent, false);
        MyViewHolder holder = new MyViewHolder(v);
        return holder;
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        int itemPosition = holder.getAdapterPosition();

        String itemData = TItle;
        // Only this mode sets the card background. An adapter's mode never changes after
        // construction, so recycled rows never need the background reset.
        if (itemData.equals("smartcardlist")) {
            holder.mMainLayout.setBackgroundResource(R.drawable.card);
            SmartcardHistoryResponse value = msmartcardlist.get(position);
            holder.mCustomerAmount.setText("\u20B9" + " " + String.valueOf(value.getCustomeramount()));
            String date = value.getTransactiondate();
            // Transaction dates are parsed with the pattern "yyyy-MM-dd HH:mm:ss". The month
            // abbreviation from "MMM" follows the device's default locale.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date1 = null;
            try {
                date1 = format.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat simpleDateformat = new SimpleDateFormat("MMM");
            // The "dd " pattern keeps its trailing space. The displayed text is month, dash,
            // two-digit day plus a space, dash, then the four-digit year.
            SimpleDateFormat day_date = new SimpleDateFormat("dd ");
            SimpleDateFormat simpleDateformat1 = new SimpleDateFormat("yyyy");
            if (date1 != null) {
                String month_name = simpleDateformat.format(date1);
                String day_name = day_date.format(date1);
                String year_name = simpleDateformat1.format(date1);
                holder.mExpirydate.setText(month_name + "-" + day_name + "-" + year_name);
            } else {
                // a date in another pattern is shown as the server sent it
                holder.mExpirydate.setText(date);
            }
            holder.mPackagename.setText(value.getPackagename());
        } else {
            SubscriberWiseHistoryResponse.product value = mResponseList.get(position);
            holder.mCustomerAmount.setText("\u20B9 " + String.valueOf(value.getCustomeramount()));
            String date = value.getTransactiondate();
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date1 = null;
            try {
                date1 = format.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat simpleDateformat = new SimpleDateFormat("MMM");
            SimpleDateFormat day_date = new SimpleDateFormat("dd ");
            SimpleDateFormat simpleDateformat1 = new SimpleDateFormat("yyyy");
            if (date1 != null) {
                String month_name = simpleDateformat.format(date1);
                String day_name = day_date.format(date1);
                String year_name = simpleDateformat1.format(date1);
                holder.mExpirydate.setText(month_name + "-" + day_name + "-" + year_name);
            } else {
                // a date in another pattern is shown as the server sent it
                holder.mExpirydate.setText(date);
            }
            holder.mPackagename.setText(value.getPackagename());

        }

    }

    /**
     * Replaces the operator list and redraws everything. That list is counted only while TItle is
     * "operatorlist".
     */
    public void filterList(ArrayList<OperatorHistoryResponse> filteredList) {
        mOperatorResponselist = filteredList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count comes from the list of the current mode. That list must be non-null, because
        // each constructor leaves the other lists null.
        if (TItle.equals("smartcardlist")) {
            return msmartcardlist.size();
        } else if (TItle.equals("operatorlist")) {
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
