/*
 * Shows a subscriber's active packages in a RecyclerView, one card per ManageActivePackage, with
 * product id, name, type, an expiry date split into month, day and year, and a checkbox.
 * onBindViewHolder fills each card and, depending on the ExpiryStatus string given to the
 * constructor, either lets the user tick packages or selects and locks all of them. Selection
 * changes are reported through SmartCardAlaCarte.checkSelection. The selected and enabled flags
 * live on the list items, so recycled rows redraw from them. filterList swaps in a new list
 * without resetting the adapter's counters.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.model.ManageActivePackage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ManageActivePackageAdapter extends RecyclerView.Adapter<ManageActivePackageAdapter.ViewHolder>{


    private Context mContext;
    private List<ManageActivePackage> mActivepackage;
    private SmartCardAlaCarte mListener;
    private String mSmartCardNumber;
    private String smartcard;
    private String title;
    private String expirystatus;
    private Integer Newposition = 0;
    private Integer ExpiryNewposition = 0;
    private Integer Newposition2 = 0;
    private Integer ExpiryNewposition2 = 0;
    private Integer booleanvalue = 1;
    private ArrayList<Integer> mPositionList = new ArrayList<>();
    private ArrayList<Integer> mPositionListExpiry = new ArrayList<>();
    private ArrayList<Integer> mRemoveposition = new ArrayList<>();
    private ArrayList<Integer> mRemovepositionExpiry = new ArrayList<>();
    private Integer NewPostion = 0;
    private String ExpiryStatus;




    /**
     * ExpiryStatus must not be null, because onBindViewHolder compares it with "Expired" on every
     * bind. The list is kept as given, so its items' selected and enabled flags are changed in
     * place.
     */
    public ManageActivePackageAdapter(Context context, String smartcardno, List<ManageActivePackage> list,String expirystatus, SmartCardAlaCarte listener ) {
        this.mContext = context;
        mSmartCardNumber = smartcardno;
        mActivepackage = list;
        ExpiryStatus = expirystatus;
        mListener = listener;
    }

    @NonNull
    @Override
    public ManageActivePackageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialogue_managepackage, viewGroup, false);
        return new ManageActivePackageAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ManageActivePackageAdapter.ViewHolder holder, int position) {
        // activepackage is captured here so that the checkbox listener below reports the ids of
        // the item bound in this call.
        final ManageActivePackage activepackage = mActivepackage.get(position);
        String expDate = mActivepackage.get(position).getmExpirydate();
        holder.mpackageid.setText("PRODUCT ID  : "+mActivepackage.get(position).getmCasProductId());
        // A null product name throws here, since toUpperCase is called on it.
        holder.mchannelname.setText(String.valueOf(mActivepackage.get(position).getmProductName().toUpperCase()));
        holder.mpackagetype.setText(String.valueOf(mActivepackage.get(position).getmProdcut_type_name() +"(" +String.valueOf(mActivepackage.get(position).getmCasProductId() +")")));
        if(expDate!=null) {
            String inputPattern = "yyyy-MM-dd";
            SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
            Date date = new Date();
            try {
                // On a ParseException, date keeps its initial value, the current time, so the card
                // shows today's month and year. SimpleDateFormat is lenient by default, so
                // out-of-range fields roll over instead of failing.
                date = inputFormat.parse(expDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String inputPattern2 = "MMM"; // format for month
            String inputPattern3 = "dd "; // format for date
            String inputPattern4 = "yyyy"; // format for year

            SimpleDateFormat monthformat = new SimpleDateFormat(inputPattern2);
            // The day pattern ends in a space, so day 7 shows in mday as 07 / followed by the
            // year. Month names follow the device's default locale.
            SimpleDateFormat dateformat = new SimpleDateFormat(inputPattern3);
            SimpleDateFormat yearformat = new SimpleDateFormat(inputPattern4);

            String monthString = monthformat.format(date);
            String dateString = dateformat.format(date);
            String yearString = yearformat.format(date);
            Log.i("current_date", monthString);
            Log.i("expoirystatus",ExpiryStatus);
            holder.mexpirydate.setText(monthString);
            holder.mday.setText(dateString +"/"+yearString);
            holder.myear.setText(yearString);
        }
       // In this branch the user may tick and untick packages. The listener is detached before
       // setChecked so that restoring this row's state does not fire a listener left on a recycled
       // holder by another row.
       if(ExpiryStatus.equals("Expired")){
           holder.mIschecked.setOnCheckedChangeListener(null);
           holder.mIschecked.setChecked(activepackage.isSelected());

              // Product type "1" is forced on and locked on every bind, and reported as selected
              // the first time, so the listener counts it even though the user cannot untick it.
              if(activepackage.getmProdcuttype().equals("1")){
                  boolean check = mActivepackage.get(0).isSelected();
                  holder.mIschecked.setChecked(true);
                  if(!activepackage.isSelected()) {
                      mListener.checkSelection(true,activepackage.getmPackageId(),activepackage.getmProdcuttype());
                  }
                  activepackage.setSelected(true);
                  holder.mIschecked.setEnabled(false);
              }
              else{
                  holder.mIschecked.setEnabled(true);
              }

           // Stores the new state on the item at the holder's current adapter position, then
           // reports it with the ids of the item captured at bind time.
           holder.mIschecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
               @Override
               public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                   mActivepackage.get(holder.getAdapterPosition()).setSelected(isChecked);
                   mListener.checkSelection(isChecked,activepackage.getmPackageId(),activepackage.getmProdcuttype());
               }
           });

       }
       else {
           // For any status other than Expired, the box only mirrors the item's stored flags. No
           // change listener is attached here, so selections are reported only by the loop below.
           holder.mIschecked.setOnCheckedChangeListener(null);
           holder.mIschecked.setChecked(activepackage.isSelected());
           holder.mIschecked.setEnabled(activepackage.isIsenabled());

           // NewPostion counts every bind and is never reset, so the block below runs once, at
           // the first bind of any row, and the count then jumps to 2.
           NewPostion++;
           if(NewPostion == 1){
               NewPostion = NewPostion + 1;
               // Marks every item selected and disabled and reports each one as selected. The
               // repeated setChecked and setEnabled calls touch only the row being bound and leave
               // it checked and disabled. Rows bound later get the same state from the flags read
               // before this block.
               for(int i = 0; i < mActivepackage.size();i++) {
                   mActivepackage.get(i).setSelected(true);
                   mActivepackage.get(i).setIsenabled(false);
                   holder.mIschecked.setChecked(mActivepackage.get(i).isSelected());
                   mListener.checkSelection(true,mActivepackage.get(i).getmPackageId(),mActivepackage.get(i).getmProdcuttype());
                   holder.mIschecked.setEnabled(mActivepackage.get(i).isIsenabled());
               }
           }
       }

    }

    @Override
    public int getItemCount() {
        return mActivepackage.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.manage_packageid)
        TextView mpackageid;
        @BindView(R.id.manage_Channelname)
        TextView mchannelname;
        @BindView(R.id.manage_Packagetype)
        TextView mpackagetype;
        @BindView(R.id.manage_Expirydate)
        TextView mexpirydate;
        @BindView(R.id.manage_Day)
        TextView mday;
        @BindView(R.id.manage_Year)
        TextView myear;
        @BindView(R.id.manage_Recurringswitch)
        CheckBox mIschecked;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }

    /**
     * Receives the checked state together with the package id and product type of the item
     * concerned.
     */
    public interface SmartCardAlaCarte{
         void checkSelection(boolean isChecked,String packageid,String producttype);
    }


    /**
     * The new list replaces the old one without copying, and all rows redraw. NewPostion is not
     * reset, so the select-and-lock loop does not run for the new list.
     */
    public void filterList(ArrayList<ManageActivePackage> filteredList) {
        mActivepackage = filteredList;
        notifyDataSetChanged();

    }
}
