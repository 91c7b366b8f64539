/*
 * Lists streets with area, street name and an "Active" marker, reading StreetSettingsResponse
 * items from a list held by reference. Each row is bound from its own item; filterList swaps in
 * another list and redraws every row.
 */
package com.melvaria.subscribernew.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.model.StreetSettingsResponse;

import java.util.ArrayList;
import java.util.List;

public class StreetSettingsAdapter extends RecyclerView.Adapter<StreetSettingsAdapter.StreetViewHolder> {

    private List<StreetSettingsResponse> mListResponse;
    private Context mContext;

    /**
     * Takes the list first and the context second, in the reverse order from the other adapters in
     * this package.
     */
    public StreetSettingsAdapter(List<StreetSettingsResponse> listResponse, Context context) {
        this.mListResponse = listResponse;
        this.mContext = context;
    }

    @Override
    public StreetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_street_settings_item, parent, false);
        return new StreetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StreetViewHolder holder, int position) {
        // The area and street name are set on every bind, so recycled holders never keep another
        // street's text.
        StreetSettingsResponse streetSettingsResponse = mListResponse.get(position);

        String area = streetSettingsResponse.getAreaName();
        String street = streetSettingsResponse.getStreetName();

        holder.mArea.setText(area);
        holder.mStreet.setText(street);
        // Only rows not flagged deleted get the green "Active" text. Deleted rows get none, also
        // when their holder showed an active row before.
        if (streetSettingsResponse.getIsDelete()!=true){
            holder.mIsDelete.setText("Active");
            // Text color is set only here; a deleted row may keep green from earlier, but with
            // empty text nothing shows.
            holder.mIsDelete.setTextColor(Color.GREEN);
        } else {
            holder.mIsDelete.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // Row count follows the current list, so it changes after filterList.
        return mListResponse.size();
    }


    public class StreetViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_street_area)
        TextView mArea;
        @BindView(R.id.rv_street_name)
        TextView mStreet;
        @BindView(R.id.rv_street_settings_isDelete)
        TextView mIsDelete;

        public StreetViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Swaps in the filtered list by reference and redraws all rows, since notifyDataSetChanged
     * does not say which rows changed.
     */
    public void filterList( ArrayList<StreetSettingsResponse> filterList) {
        mListResponse = filterList;
        notifyDataSetChanged();
    }

}
