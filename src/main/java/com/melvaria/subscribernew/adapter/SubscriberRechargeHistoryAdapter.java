/*
 * Lists RechargeHistoryReport entries, one row each with product, log date, action, old and new
 * expiry dates, and day count. The only state is the list and context given to the constructor;
 * the fragment argument is accepted but not stored. Each bind copies the item's fields into the
 * holder's views.
 */
package com.melvaria.subscribernew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.fragment.PackageRechargeFragment;
import com.melvaria.subscribernew.model.RechargeHistoryReport;

import java.util.List;

public class SubscriberRechargeHistoryAdapter extends RecyclerView.Adapter<SubscriberRechargeHistoryAdapter.MyViewHolder> {
    private List<RechargeHistoryReport> mList;
    private Context mContext;

    public SubscriberRechargeHistoryAdapter(List<RechargeHistoryReport> list, Context context, PackageRechargeFragment fragment) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.paymentrechargehiastoryadapter, parent,
                false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.mProduct.setText(mList.get(position).getProducts());
        // setSelected(true) is what starts a marquee on a TextView whose layout asks for one.
        // Without a marquee setting it only changes the selected state.
        holder.mProduct.setSelected(true);

        String mLogDate = mList.get(position).getLog_date();
        // String.valueOf turns a null log date into the text "null" rather than passing null to
        // setText.
        holder.mLogDate.setText(String.valueOf(mLogDate));

        holder.maction.setText(mList.get(position).getAction());
        holder.mOldExpiry.setText(mList.get(position).getOld_expiry_date());
        holder.mNewExpiry.setText(mList.get(position).getNew_expiry_date());
        // Whatever getmDays returns is shown in its text form. An int passed straight to setText
        // would instead be read as a string resource id.
        holder.mNumberOfDays.setText(String.valueOf(mList.get(position).getmDays()));

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mProduct)
        TextView mProduct;
        @BindView(R.id.mlogdate)
        TextView mLogDate;
        @BindView(R.id.mNewExpiry)
        TextView mNewExpiry;
        @BindView(R.id.mOldExpiry)
        TextView mOldExpiry;
        @BindView(R.id.noofdays)
        TextView mNumberOfDays;
        @BindView(R.id.action)
        TextView maction;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
