package com.melvaria.subscribernew.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.model.UserComplaintsListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a user's complaints, one row per UserComplaintsListResponse. onBindViewHolder chooses
 * between a filled row and a placeholder row based on the row id. filterList swaps the backing
 * list and redraws everything, so the caller owns the filtering and passes in the result.
 */
public class ComplaintsAdapter extends RecyclerView.Adapter<ComplaintsAdapter.ComplaintsViewHolder> {

    private List<UserComplaintsListResponse> mResponseList;
    private Context mContext;


    public ComplaintsAdapter(Context mContext, List<UserComplaintsListResponse> mResponseList) {
        this.mContext = mContext;
        this.mResponseList = mResponseList;
    }

    @Override
    public ComplaintsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_complaints_item, parent, false);

        return new ComplaintsViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ComplaintsViewHolder holder, int position) {

        UserComplaintsListResponse item = mResponseList.get(position);

        // A row id of 0 marks a placeholder entry. That row shows only "Not Available" and hides
        // the name and smart card views.
        if (item.getRowId() != 0) {
            // Visibility is restored here because a recycled holder may come from a placeholder
            // row that hid these views.
            holder.mComplaintsName.setVisibility(View.VISIBLE);
            holder.mSmartCard.setVisibility(View.VISIBLE);
            holder.mComplaintsDescription.setText(item.getDescription());
            holder.mComplaintsName.setText(item.getComplaintName());
            holder.mSmartCard.setText(item.getSmartCard());
            // Every real complaint is labelled "Active" in green, whatever its data holds.
            holder.mComplaintStatus.setText("Active");
            holder.mComplaintStatus.setTextColor(Color.GREEN);
        } else {
            holder.mComplaintsDescription.setText("Not Available");
            holder.mComplaintsName.setVisibility(View.GONE);
            holder.mSmartCard.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mResponseList.size();
    }

    /**
     * The given list replaces the current one by reference, not by copy. Later changes to it show
     * up after the next redraw.
     */
    public void filterList(ArrayList<UserComplaintsListResponse> mResponseList) {

        this.mResponseList = mResponseList;
        notifyDataSetChanged();
    }

    public class ComplaintsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_complaint_description)
        TextView mComplaintsDescription;

        @BindView(R.id.rv_complaint_name)
        TextView mComplaintsName;

        @BindView(R.id.rv_smartCard)
        TextView mSmartCard;

        @BindView(R.id.rv_complaint_status)
        TextView mComplaintStatus;

        public ComplaintsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
