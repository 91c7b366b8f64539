/*
 * Lists a smart card's packages for cancellation in a RecyclerView, showing name, type, remaining
 * days, expiry and a checkbox for each Getallpackagelistbysmartcard item. On the first bind, the
 * adapter sets every item selected or unselected according to the selectAll flag and reports each
 * item to SmartCardAlaCarte.checkSelection. After that, each tick or untick updates the item's
 * flag and records or drops its adapter position in mCheckedPositions. It then pushes that list to
 * the AddSubscriberSendDetails singleton and reports the change to the listener. filterList swaps
 * the data without repeating the first-bind step.
 */
package com.melvaria.subscribernew.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ReportFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.helper.AddSubscriberSendDetails;
import com.melvaria.subscribernew.model.Getallpackagelistbysmartcard;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ManagePackageRemoveAdapter extends RecyclerView.Adapter<ManagePackageRemoveAdapter.MyViewHolder>{

    private Context mContext;
    private SmartCardAlaCarte mListener;
    private List<Getallpackagelistbysmartcard> mproductList;
    private boolean mSelectAll = false;
    private Integer Newposition = 0;
    private ReportFragment fragment;
    private String TItle ="";
    private Integer booleanvalue = 1;



    /**
     * selectAll is read only by the first-bind block in onBindViewHolder, and mSelectAll is
     * assigned only here.
     */
    public ManagePackageRemoveAdapter(Context mContext, List<Getallpackagelistbysmartcard> mproductList,boolean selectAll,SmartCardAlaCarte listener) {
        this.mContext = mContext;
        this.mproductList = mproductList;
        this.mListener = listener;
        this.mSelectAll = selectAll;
    }
    /**
     * Holds the adapter positions the user has ticked, in click order. Rows selected by the
     * select-all pass are not added, so unticking one of them leaves this list unchanged.
     */
    private ArrayList<Integer> mCheckedPositions = new ArrayList<>();


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_removepackageadapter, parent, false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        final Getallpackagelistbysmartcard mProduct = mproductList.get(position);
        String Producttype = mProduct.getProductType();
        Log.i("ISCHECKEDADAPTER",String.valueOf(mSelectAll));

        AddSubscriberSendDetails addSubscriberSendDetails = AddSubscriberSendDetails.getInstance();
        ArrayList<Integer> Productlist = new ArrayList<>();
        Productlist = addSubscriberSendDetails.getCancelSubscriptionList();
        if(Productlist !=null) {
            Productlist = addSubscriberSendDetails.getCancelSubscriptionList();
        }

        // Newposition counts every bind and is never reset. The first bind, of any row, gives 1
        // and runs the block, and the count then jumps to 2.
        Newposition++;
        if(Newposition == 1){
            Newposition = Newposition + 1;
            // With select-all on, each item is reported first as deselected and then as selected,
            // so the listener gets two calls per item in that order. Otherwise each item is
            // deselected and reported once.
            if(mSelectAll){
                for(int i = 0; i <mproductList.size(); i++) {
                    // The third argument joins the product type and the getCasproductid value with
                    // a colon; for example, type 2 and id 15 give 2:15.
                    mListener.checkSelection(false, mproductList.get(i).getProductid(), mproductList.get(i).getProductType() + ":" + mproductList.get(i).getCasproductid(), String.valueOf(mproductList.get(i).getmRefundAmount()),mproductList.get(i).getExpirydate(),mproductList.get(i).getmRemainingDays());
                    mproductList.get(i).setSelected(true);
                    mListener.checkSelection(true, mproductList.get(i).getProductid(), mproductList.get(i).getProductType() + ":" + mproductList.get(i).getCasproductid(), String.valueOf(mproductList.get(i).getmRefundAmount()),mproductList.get(i).getExpirydate(),mproductList.get(i).getmRemainingDays());
                }
            }
            else{

                for(int i = 0; i <mproductList.size(); i++) {
                    mproductList.get(i).setSelected(false);
                    mListener.checkSelection(false, mproductList.get(i).getProductid(), mproductList.get(i).getProductType() + ":" + mproductList.get(i).getCasproductid(), String.valueOf(mproductList.get(i).getmRefundAmount()),mproductList.get(i).getExpirydate(),mproductList.get(i).getmRemainingDays());
                }

            }
        }
        holder.mPackagename.setText(mProduct.getProductname());
        holder.mPackagType.setText(mProduct.getProducttypename());
        holder.mDays.setText("\u23F0 "+mProduct.getmRemainingDays());
        String expDate = mProduct.getExpirydate();
        if(expDate!=null) {
            String inputPattern = "yyyy-MM-dd";
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
            Date date = new Date();
            try {
                // If parsing fails, date stays at the current time, so the row shows today's month
                // and year. The lenient default parser rolls out-of-range fields over instead of
                // failing.
                date = inputFormat.parse(expDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String inputPattern2 = "MMM"; // format for month
            String inputPattern3 = "dd "; // format for date
            String inputPattern4 = "yyyy"; // format for year

            SimpleDateFormat monthformat = new SimpleDateFormat(inputPattern2);
            SimpleDateFormat dateformat = new SimpleDateFormat(inputPattern3);
            SimpleDateFormat yearformat = new SimpleDateFormat(inputPattern4);

            String monthString = monthformat.format(date);
            String dateString = dateformat.format(date);
            String yearString = yearformat.format(date);
            holder.mtransdate.setText(monthString);
            // The day pattern ends in a space, so day 7 shows as 07 / followed by the year. Month
            // names follow the default locale.
            holder.mtransyear.setText(dateString +"/"+yearString);
        }
        // The listener is removed before setChecked so that restoring this item's state does not
        // fire a listener left on a recycled holder by another row.
        holder.mCheckBox.setOnCheckedChangeListener(null);
        holder.mCheckBox.setChecked(mProduct.isSelected());
        holder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The selected flag goes to the item at the holder's current position, while the
                // ids sent to the listener come from mProduct, the item captured at bind time.
                mproductList.get(holder.getAdapterPosition()).setSelected(isChecked);
                Integer checkedPosition = holder.getAdapterPosition();
                if(isChecked) {
                    // Positions are indices into the current list and are not remapped when
                    // filterList changes the data. The same list object is handed to the singleton
                    // on every change.
                    mCheckedPositions.add(checkedPosition);
                    Log.i("productidlist",String.valueOf(mCheckedPositions));
                    AddSubscriberSendDetails.getInstance().setCancelSubscriptionList(mCheckedPositions);
                    mListener.checkSelection(isChecked, mProduct.getProductid(), mProduct.getProductType() +":"+ mProduct.getCasproductid(), String.valueOf(mProduct.getmRefundAmount()),mProduct.getExpirydate(),mProduct.getmRemainingDays());
                }
                else{


                    // checkedPosition is an Integer, so this calls remove(Object) and deletes the
                    // first equal value. An int here would remove by index instead.
                    mCheckedPositions.remove(checkedPosition);
                    AddSubscriberSendDetails.getInstance().setCancelSubscriptionList(mCheckedPositions);
                    mListener.checkSelection(isChecked, mProduct.getProductid(), mProduct.getProductType() +":"+ mProduct.getCasproductid(), String.valueOf(mProduct.getmRefundAmount()),mProduct.getExpirydate(),mProduct.getmRemainingDays());
                }


            }
        });



    }

    @Override
    public int getItemCount() {
        return mproductList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.Tv_cancel_packagename1)
        TextView mPackagename;
        @BindView(R.id.Tv_cancel_packagetype1)
        TextView mPackagType;
        @BindView(R.id.Tv_cancel_trans_date1)
        TextView mtransdate;
        @BindView(R.id.Tv_cancel_trans_year1)
        TextView mtransyear;
        @BindView(R.id.Tv_cancel_days1)
        TextView mDays;
        @BindView(R.id.Tv_days1)
        CheckBox mCheckBox;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    private String splitString(String DateSplit){

        // Returns the first whitespace-separated word after trimming; for example, "  12 days "
        // gives 12. Empty or blank input gives an empty string, and null throws.
        DateSplit = DateSplit.trim(); // Strip leading & trailing space

        String[] DateList = DateSplit.split("\\s+"); // Split on one or more spaces

        return DateList[0];

    }

    public interface SmartCardAlaCarte{
        /**
         * productname receives the type:id string, refundAmouynt the refund as text, and days the
         * remaining days.
         */
        void checkSelection(boolean isChecked, Integer productid,String productname, String refundAmouynt,String expirydate,String days);
    }

    /**
     * Replaces the list without copying and redraws all rows. Newposition is not reset, so the
     * select-all or deselect-all pass does not rerun, and mCheckedPositions keeps positions from
     * the previous list.
     */
    public void filterList(ArrayList<Getallpackagelistbysmartcard> filteredList) {
        mproductList = filteredList;
        notifyDataSetChanged();
    }
}
