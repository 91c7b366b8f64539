package com.melvaria.subscribernew.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.model.EmployeeListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one row per EmployeeListResponse, with name, role, user id and a status label. filterList
 * replaces the backing list wholesale and redraws, so any filtering happens before this adapter is
 * called. The search EditText is only stored by the constructor.
 */
public class EmployeeSettingsAdapter extends RecyclerView.Adapter<EmployeeSettingsAdapter.EmployeeViewHolder> {

    private Context mContext;
    private List<EmployeeListResponse> mList;
    private EditText search;


    public EmployeeSettingsAdapter(Context mContext, List<EmployeeListResponse> mList, EditText search) {
        this.mContext = mContext;
        this.mList = mList;
        this.search=search;
    }

    @Override
    public EmployeeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_employee_settings_item, parent, false);

        return new EmployeeViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull EmployeeViewHolder holder, int position) {
        // The position indexes the current list, which may be a filtered list set by filterList.
        EmployeeListResponse item = mList.get(position);

        holder.mEmployeeName.setText(item.getEmployeeName());
        holder.mEmployeeRole.setText(item.getRole());
        holder.mUserId.setText(item.getUserid());
        // Every employee row shows "Active" in green, whatever the item contains.
        holder.mIsDelete.setText("Active");
        holder.mIsDelete.setTextColor(Color.GREEN);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class EmployeeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_employee_name)
        TextView mEmployeeName;

        @BindView(R.id.rv_employee_role)
        TextView mEmployeeRole;

        @BindView(R.id.rv_employee_user_id)
        TextView mUserId;

        @BindView(R.id.rv_employee_isDelete)
        TextView mIsDelete;

        @BindView(R.id.rv_employee_empty)
        TextView mempty;

        public EmployeeViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The caller's list is kept by reference and the whole list is redrawn, so no per-item
     * animations run.
     */
    public void filterList(ArrayList<EmployeeListResponse> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }
}
