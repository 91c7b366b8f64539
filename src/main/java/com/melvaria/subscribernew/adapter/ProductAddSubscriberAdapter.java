/*
 * Lists products as checkable rows, each labelled with its package name and product id. The
 * checked state of each row is kept in its ProductDetailsResponse through isSelected, so the
 * caller reads the selection back from the same list it passed in, which the adapter holds by
 * reference. Nothing else is told about a change.
 */
package com.melvaria.subscribernew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.model.ProductDetailsResponse;

import java.util.List;

public class ProductAddSubscriberAdapter extends RecyclerView.Adapter<ProductAddSubscriberAdapter.ProductViewHolder> {

    private Context mContext;
    private List<ProductDetailsResponse> mResponseList;

    public ProductAddSubscriberAdapter(Context context, List<ProductDetailsResponse> listResponse) {
        this.mContext = context;
        this.mResponseList = listResponse;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_add_tax_subscriber, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, final int position) {
        // A package named "Basic" with product id 12, for example, is shown as "Basic(12)", with
        // no space before the bracket.
        String packageName = mResponseList.get(position).getPackageName() + "(" + mResponseList.get(position).getProductId() + ")";
        holder.mName.setText(packageName);
        // Detaching the listener before setChecked stops the recycled holder's old listener from
        // writing this row's restored state into the row it showed before.
        holder.mCheckBox.setOnCheckedChangeListener(null);
        holder.mCheckBox.setChecked(mResponseList.get(position).isSelected());
        holder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Looks up the holder's current position at click time rather than the position it
                // was bound at, which can be stale after changes.
                mResponseList.get(holder.getAdapterPosition()).setSelected(isChecked);

            }
        });

    }

    @Override
    public int getItemCount() {
        return mResponseList.size();
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_name)
        TextView mName;
        @BindView(R.id.rv_checkBox)
        CheckBox mCheckBox;

        public ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
