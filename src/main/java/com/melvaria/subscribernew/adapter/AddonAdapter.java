/*
 * Shows addon packages in a RecyclerView in one of two modes, chosen by the title string. The
 * default subscriber mode lists AddonPackageResponse items with a checkbox, stores each check
 * change on the item and reports it to a SmartCardAlaCarte listener. The "Lcoaddon" mode lists
 * LcoAddonPackageResponse items and hides the checkbox. In both modes a row's info button opens a
 * Totalchannellist dialog for that package's order id, through the fragment manager of the hosting
 * activity. filterList and filterbaseList each swap in a new list for their mode and redraw every
 * row.
 */
package com.melvaria.subscribernew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.activities.ManagePackage;
import com.melvaria.subscribernew.activities.PackageMangeActivity;
import com.melvaria.subscribernew.dialogFragments.Totalchannellist;
import com.melvaria.subscribernew.model.AddonPackageResponse;
import com.melvaria.subscribernew.model.LcoAddonPackageResponse;

import java.util.ArrayList;
import java.util.List;

public class AddonAdapter extends RecyclerView.Adapter<AddonAdapter.NewallViewHolder> {
    private Context mContext;
    private List<AddonPackageResponse> mResponseList;
    private List<LcoAddonPackageResponse> mLcoaddonresponseList;
    /**
     * Set only by the three-argument constructor; the Lco branch never calls it.
     */
    private SmartCardAlaCarte mListener;
    /**
     * Only the exact string "Lcoaddon" makes getItemCount and onBindViewHolder read the Lco list;
     * any other value selects the subscriber list.
     */
    private String title = "addonpackage";


    /**
     * Subscriber mode: title keeps "addonpackage" and the Lco list stays null.
     */
    public AddonAdapter(Context mContext, List<AddonPackageResponse> mResponseList, SmartCardAlaCarte mListener) {
        this.mContext = mContext;
        this.mListener = mListener;
        this.mResponseList = mResponseList;
    }

    /**
     * Callers must pass "Lcoaddon" here: with any other title getItemCount reads mResponseList,
     * which this constructor leaves null.
     */
    public AddonAdapter(Context mContext, List<LcoAddonPackageResponse> lcoaddonresponseList, String title) {
        this.mContext = mContext;
        this.title = title;
        this.mLcoaddonresponseList = lcoaddonresponseList;
    }

    @Override
    public NewallViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.addonadapter, parent, false);
        return new NewallViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final NewallViewHolder holder, final int position) {
        if (title.equals("Lcoaddon")) {
            final LcoAddonPackageResponse getall = mLcoaddonresponseList.get(position);
            holder.mchannelname.setText(getall.getAddon_package_name());
            holder.mchannelrate.setText("RATE  : " + getall.getAddon_package_rate());
            holder.mserviceid.setText("PRODUCT ID  : " + getall.getOrderid());
            // Lco rows cannot be selected, so the checkbox is hidden and no check listener is set
            // in this branch.
            holder.mAddchannel.setVisibility(View.GONE);
            // The click listener is replaced on every bind, so the values captured here always
            // belong to the item this holder currently shows.
            final Integer orderidlco = getall.getOrderid();
            final String bouquetName=getall.getAddon_package_name();
            holder.mChannelInfoBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    showinfoLcodialog(orderidlco,bouquetName);
                }
            });
        } else {
            final AddonPackageResponse getall = mResponseList.get(position);
            holder.mchannelname.setText(getall.getAddon_package_name());
            holder.mchannelrate.setText(" : " + getall.getCustomeramount());
            holder.mserviceid.setText("PRODUCT ID   : " + getall.getOrderid());
            // Must come before setChecked. A recycled holder still carries the previous item's
            // listener, and setChecked would fire it, writing this state into the old item and
            // calling mListener without a user action.
            holder.mAddchannel.setOnCheckedChangeListener(null);
            holder.mAddchannel.setChecked(getall.isSelected());
            holder.mAddchannel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Storing the flag on the model lets setChecked restore the box when the row
                    // is rebound after scrolling or filtering.
                    mResponseList.get(holder.getAdapterPosition()).setSelected(isChecked);
                    // isChecked tells the listener whether to add or drop the package; the
                    // remaining arguments are the package's name, amounts, id and order id.
                    mListener.checkSelection(isChecked, getall.getAddon_package_name(), getall.getLcoamount(), getall.getId(), getall.getTax(), getall.getAddon_package_rate(), getall.getCustomeramount(), getall.getOrderid());
                }
            });
            holder.mChannelInfoBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Integer orderid = getall.getOrderid();
                    String addon_package_name=getall.getAddon_package_name();
                    showinfodialog(orderid,addon_package_name);
                }
            });
        }
    }

    /**
     * Passes the adapter's current title as the dialog mode, with an empty first argument.
     * mContext must be a ManagePackage activity, or the cast throws ClassCastException.
     */
    private void showinfodialog(int orderid,String packagename) {
        Totalchannellist totalchannellist = Totalchannellist.newInstance("", orderid,title,packagename);
        totalchannellist.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        totalchannellist.show(((ManagePackage) mContext).getSupportFragmentManager(), "Title");
    }

    private void showinfoLcodialog(int orderid,String packagename) {
        // Puts the adapter into Lco mode, so later getItemCount and onBindViewHolder calls read
        // mLcoaddonresponseList.
        title = "Lcoaddon";
        Totalchannellist totalchannellist = Totalchannellist.newInstance("", orderid, "Lcoaddon",packagename);
        totalchannellist.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        // Here mContext must be a PackageMangeActivity, unlike in showinfodialog.
        totalchannellist.show(((PackageMangeActivity) mContext).getSupportFragmentManager(), "Title");
    }

    @Override
    public int getItemCount() {
        // Must use the same test as onBindViewHolder so the count and the bound list always match.
        if (title.equals("Lcoaddon")) {
            return mLcoaddonresponseList.size();
        } else {
            return mResponseList.size();

        }
    }

    public class NewallViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Tv_addon_channelname)
        TextView mchannelname;

        @BindView(R.id.Tv_addon_channelrate)
        TextView mchannelrate;

        @BindView(R.id.Tv_addon_serviceid)
        TextView mserviceid;

        @BindView(R.id.Checkbox_addon)
        CheckBox mAddchannel;

        @BindView(R.id.Btn_addon_info)
        ImageButton mChannelInfoBtn;

        public NewallViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * isAdded is the checkbox's new state; the other arguments identify the package and carry its
     * amounts.
     */
    public interface SmartCardAlaCarte {
        void checkSelection(boolean isAdded, String addon_package_name, Double lcoamount, Integer id, Double tax, Double addon_package_rate, Double customeramount, Integer orderid);
    }

    /**
     * Stores the given list reference and rebinds all rows. The selected flags live on the item
     * objects, so checked states carry over to a filtered list that holds the same items.
     */
    public void filterList(ArrayList<AddonPackageResponse> filterdAlacarteList) {
        mResponseList = filterdAlacarteList;
        notifyDataSetChanged();
    }

    /**
     * Same as filterList, for the Lco list.
     */
    public void filterbaseList(ArrayList<LcoAddonPackageResponse> filterdAlacarteList) {
        mLcoaddonresponseList = filterdAlacarteList;
        notifyDataSetChanged();
    }
}
