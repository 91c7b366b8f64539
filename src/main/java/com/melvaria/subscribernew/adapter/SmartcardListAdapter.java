/*
 * Lists a subscriber's smart cards with number, box id, package, a status icon and an expiry split
 * into day/month and year, and opens SmartCardDetailsActivity when an active card's row is tapped.
 * Binding reads the item at its position, while the click handler reads the list at the holder's
 * current position, so a list swapped in by filterList applies to both. Statuses are compared with
 * exact strings: "ACTIVE", "Not Expired" and "Expired".
 */
package com.melvaria.subscribernew.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.activities.SmartCardDetailsActivity;
import com.melvaria.subscribernew.model.SmartCardTotalResponse;
import com.melvaria.subscribernew.model.SubscriberSmartCardDetails;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SmartcardListAdapter extends RecyclerView.Adapter<SmartcardListAdapter.ViewHolder> {
    private Context mContext;
    private List<SubscriberSmartCardDetails> mSmartCardDetails;
    private SmartCardOperation mListener;
    private List<SmartCardTotalResponse> mResponseList;


    public SmartcardListAdapter(Context mContext, List<SubscriberSmartCardDetails> smartCardDetails) {
        this.mContext = mContext;
        this.mSmartCardDetails = smartCardDetails;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_smartcard_list_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mSmartCardNumber.setText(mSmartCardDetails.get(position).getmSmartcardNo());
        holder.mBoxId.setText(mSmartCardDetails.get(position).getmBoxId());
        holder.mPackageName.setText(mSmartCardDetails.get(position).getmPackageName());

        String packStatus = mSmartCardDetails.get(position).getmPackStatus();
        Log.d("checkimg", mSmartCardDetails.get(position).getmCardStatus());
        Log.i("clicl", mSmartCardDetails.get(position).getmPackStatus());


        // The tick shows when either test passes, so an expired pack on an "ACTIVE" card still
        // gets ic_check; the card status is read only when the pack status is not "Not Expired".
        if (mSmartCardDetails.get(position).getmPackStatus().equals("Not Expired") || mSmartCardDetails.get(position).getmCardStatus().equals("ACTIVE")) {
            Log.i("conditioncheck", "working");
            holder.mActive.setBackgroundResource(R.drawable.ic_check);
        } else {
            Log.i("conditioncheck", "notworking");
            holder.mActive.setBackgroundResource(R.drawable.ic_cancel);
        }
        String expiryDate = mSmartCardDetails.get(position).getmExpirydate();

        if (expiryDate != null) {
            SimpleDateFormat ft;
            // Expiry text must match yyyy-MM-dd HH:mm:ss; a parse failure is only printed and
            // leaves date null, which selects the raw-text branch below.
            ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = null;
            try {
                date = ft.parse(expiryDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // split the expiry date into day, month and year
            SimpleDateFormat monthFormat = new SimpleDateFormat("MMM");
            // The pattern "dd " keeps a trailing space, so the day reads like "05 " before the
            // slash, followed by the month abbreviation that MMM gives in the default locale.
            SimpleDateFormat dayFormat = new SimpleDateFormat("dd ");
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");

            if (date != null) {
                String month = monthFormat.format(date);
                String day = dayFormat.format(date);
                String year = yearFormat.format(date);

                holder.mExpiryDate.setText(day + "/" + month);
                holder.mExpiryYear.setText(year);
            } else {
                // an expiry in another pattern is shown as the server sent it
                holder.mExpiryDate.setText(expiryDate);
                // The year is cleared because holders are recycled; without it, a previous row's
                // year would stay on screen.
                holder.mExpiryYear.setText("");
            }
        } else {
            // A null expiry shows NIL in both the date and the year field.
            holder.mExpiryDate.setText("NIL");
            holder.mExpiryYear.setText("NIL");

        }
        // Color depends only on pack status: red exactly for "Expired", green for any other value;
        // both branches set a color, so a recycled holder never keeps the previous row's color.
        if (packStatus.equals("Expired")){
            Log.i("packagenameee","true");
            holder.mExpiryDate.setTextColor(Color.parseColor("#ff0404"));
            holder.mExpiryYear.setTextColor(Color.parseColor("#ff0404"));
        }else {
            Log.i("packagenameee","false");
            holder.mExpiryDate.setTextColor(Color.parseColor("#57a307"));
            holder.mExpiryYear.setTextColor(Color.parseColor("#57a307"));
        }
    }

    @Override
    public int getItemCount() {
        return mSmartCardDetails.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_mSmartcard)
        TextView mSmartCardNumber;
        @BindView(R.id.txt_Boxid)
        TextView mBoxId;
        @BindView(R.id.txt_PackageName)
        TextView mPackageName;
        @BindView(R.id.expiry_date)
        TextView mExpiryDate;
        @BindView(R.id.expiry_year)
        TextView mExpiryYear;
        @BindView(R.id.iconstatus)
        TextView mActive;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Registered once per holder; the row it acts on is looked up on each click, not fixed
            // at creation.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int clickPosition = getAdapterPosition();
                    // NO_POSITION means the holder has no adapter position at the moment, for
                    // example after notifyDataSetChanged and before the next layout, so the click
                    // is ignored.
                    if (clickPosition != RecyclerView.NO_POSITION) {
                        // Only a card status of exactly "ACTIVE" opens details; any other status
                        // shows the toast instead.
                        if (mSmartCardDetails.get(clickPosition).getmCardStatus().equals("ACTIVE")) {
                            Intent intent = new Intent(mContext, SmartCardDetailsActivity.class);
                            // The details screen gets the card number, box id and pack status
                            // under the extra keys "smartCardnumber", "mBoxId" and
                            // "packagestatus".
                            intent.putExtra("smartCardnumber", mSmartCardDetails.get(clickPosition).getmSmartcardNo());
                            intent.putExtra("mBoxId", mSmartCardDetails.get(clickPosition).getmBoxId());
                            intent.putExtra("packagestatus", mSmartCardDetails.get(clickPosition).getmPackStatus());
                            mContext.startActivity(intent);
                        } else {
                            Toast.makeText(mContext, "YOU CARD IS DEACTIVE ", Toast.LENGTH_SHORT).show();
                        }
                    }


                }
            });
        }
    }

    public interface SmartCardOperation {
        void boxOpertion(String boxId, int position);
    }

    /**
     * Replaces the list by reference and redraws every row; later clicks resolve positions against
     * this new list.
     */
    public void filterList(ArrayList<SubscriberSmartCardDetails> filterList) {
        mSmartCardDetails = filterList;
        notifyDataSetChanged();
    }


}
