/*
 * Shows one package per item inside a recharge row: the package name, its upper-cased type, the
 * amount with a rupee sign, and the transaction and expiry dates split into day/month and year.
 * The constructor used picks the mode. The three-argument form with "sublcoproduct" reads sub-LCO
 * Customer.Product items, and the two-argument form leaves the title empty and reads
 * OperatorHistoryResponse.product items. onBindViewHolder and getItemCount branch on the same
 * title test, and both branches share the same date parsing and NIL fallback.
 */
package com.melvaria.subscribernew.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.model.DatewiserechargeReportForSubLco;
import com.melvaria.subscribernew.model.OperatorHistoryResponse;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class LcoRechargeChildAdapter extends RecyclerView.Adapter<LcoRechargeChildAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<OperatorHistoryResponse.product> mproductList;
    private ArrayList<DatewiserechargeReportForSubLco.Customer.Product> mSubLcoProductList;
    /**
     * Empty by default, so the two-argument constructor selects the operator-history branch; any
     * title other than "sublcoproduct" selects it too.
     */
    private String title = "";

    public LcoRechargeChildAdapter(Context context, ArrayList<OperatorHistoryResponse.product> productList) {
        this.mContext = context;
        this.mproductList = productList;
    }

    public LcoRechargeChildAdapter(Context context, ArrayList<DatewiserechargeReportForSubLco.Customer.Product> productList, String title) {
        this.mContext = context;
        this.mSubLcoProductList = productList;
        this.title = title;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.recharge_sub_adapter, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Keeps at most two fraction digits with a '.' separator so Double.valueOf can parse the
        // text back; for example, 49.999 formats to "50" and is shown as "₹ 50.0".
        DecimalFormat decimalFormat = new DecimalFormat(".##", new DecimalFormatSymbols(Locale.US));

        if (title.equals("sublcoproduct")) {
            DatewiserechargeReportForSubLco.Customer.Product product = mSubLcoProductList.get(position);
            // The selected state is what lets a TextView with marquee ellipsizing scroll, so long
            // package names and types can move instead of being cut off.
            holder.mPackagename.setSelected(true);
            holder.mPackagType.setSelected(true);
            // Only this branch forces the date and report layouts visible; the other branch leaves
            // them as inflated.
            holder.mDateLayout.setVisibility(View.VISIBLE);
            holder.mPackagename.setText(product.getPackagename());
            holder.mLayout.setVisibility(View.VISIBLE);
            holder.mPackagType.setText(product.getPackagetype().toUpperCase());
            double packageamount = Double.valueOf(decimalFormat.format(product.getPackageamount()));
            holder.mCustomerAmount.setText("₹ " + packageamount);
            String date = product.getTransactiondate();
            String expiry = product.getExpirydate();
            if (expiry != null) {
                // Both the transaction and expiry strings are read with this pattern. On a
                // mismatch both are shown as the server sent them.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // The try block either assigns both dates or returns, so the formatting below
                // never sees null.
                Date transDate = null;
                Date expiryDate = null;
                try {
                    transDate = sdf.parse(date);
                    // The transaction date is parsed first; if it fails, the expiry is never
                    // parsed and both values are shown as raw strings.
                    expiryDate = sdf.parse(expiry);
                } catch (ParseException e) {
                    e.printStackTrace();
                    holder.mtransdate.setText(date);
                    holder.mtransyear.setText("");
                    holder.mexpirydate.setText(expiry);
                    holder.mexpiryyear.setText("");
                    return;
                }
                // The day pattern ends in a space, so the shown date is the two-digit day, a
                // space, a slash and the two-digit month, with the year in its own view. Parsing
                // and formatting both use the default time zone, so the same calendar fields come
                // back.
                SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
                SimpleDateFormat dayFormat = new SimpleDateFormat("dd ");
                SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
                String t_month = monthFormat.format(transDate);
                String t_day = dayFormat.format(transDate);
                String t_year = yearFormat.format(transDate);
                String e_month = monthFormat.format(expiryDate);
                String e_day = dayFormat.format(expiryDate);
                String e_year = yearFormat.format(expiryDate);
                holder.mtransdate.setText(t_day + "/" + t_month);
                holder.mtransyear.setText(t_year);
                holder.mexpirydate.setText(e_day + "/" + e_month);
                holder.mexpiryyear.setText(e_year);
            } else {
                // A null expiry also blanks the transaction fields, even when a transaction date
                // exists, and shows NIL in both expiry views.
                holder.mtransdate.setText("");
                holder.mtransyear.setText("");
                holder.mexpirydate.setText("NIL" + "/" + "NIL");
                holder.mexpiryyear.setText("NIL");
            }

        } else {

            // Operator-history branch: the amount comes from getCustomeramount instead of a
            // package amount, and the date and report layouts are not touched.
            OperatorHistoryResponse.product product = mproductList.get(position);
            holder.mPackagename.setSelected(true);
            Log.i("PRODUCT LIST", String.valueOf(mproductList));
            holder.mPackagename.setText(product.getPackagename());
            holder.mPackagType.setText(product.getPackagetype().toUpperCase());
            double amount = Double.valueOf(decimalFormat.format(product.getCustomeramount()));
            holder.mCustomerAmount.setText("₹ " + amount);
            String date = product.getTransactiondate();
            String expiry = product.getExpirydate();

            if (expiry != null) {

                // SimpleDateFormat parses leniently by default, so an out-of-range month or day
                // rolls into the next field instead of raising ParseException.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date transDate = null;
                Date expiryDate = null;
                try {
                    transDate = sdf.parse(date);
                    expiryDate = sdf.parse(expiry);
                } catch (ParseException e) {
                    e.printStackTrace();
                    holder.mtransdate.setText(date);
                    holder.mtransyear.setText("");
                    holder.mexpirydate.setText(expiry);
                    holder.mexpiryyear.setText("");
                    return;
                }
                SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
                SimpleDateFormat dayFormat = new SimpleDateFormat("dd ");
                SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
                String t_month = monthFormat.format(transDate);
                String t_day = dayFormat.format(transDate);
                String t_year = yearFormat.format(transDate);
                String e_month = monthFormat.format(expiryDate);
                String e_day = dayFormat.format(expiryDate);
                String e_year = yearFormat.format(expiryDate);
                holder.mtransdate.setText(t_day + "/" + t_month);
                holder.mtransyear.setText(t_year);
                holder.mexpirydate.setText(e_day + "/" + e_month);
                holder.mexpiryyear.setText(e_year);
            } else {
                holder.mtransdate.setText("");
                holder.mtransyear.setText("");
                holder.mexpirydate.setText("NIL" + "/" + "NIL");
                holder.mexpiryyear.setText("NIL");
            }
        }
    }

    @Override
    public int getItemCount() {

        // Must match the title test in onBindViewHolder, so the count comes from the list that
        // branch indexes.
        if (title.equals("sublcoproduct")) {
            return mSubLcoProductList.size();
        }
        return mproductList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Rechargechild_customername)
        TextView mPackagename;
        @BindView(R.id.Rechargechild_packagetype)
        TextView mPackagType;
        @BindView(R.id.Rechargechild_customeramount)
        TextView mCustomerAmount;
        @BindView(R.id.trans_date)
        TextView mtransdate;
        @BindView(R.id.trans_year)
        TextView mtransyear;
        @BindView(R.id.expiry_date)
        TextView mexpirydate;
        @BindView(R.id.expiry_year)
        TextView mexpiryyear;
        @BindView(R.id.CustomerDetailslayout)
        LinearLayout mCustomerDetailslayout;
        @BindView(R.id.subscriber_report_ll)
        LinearLayout mLayout;
        @BindView(R.id.dateLayout)
        LinearLayout mDateLayout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the first word of the trimmed string; for example, "Basic Pack HD" gives "Basic".
     */
    private String splitString(String s) {
        String[] words = s.trim().split("\\s+");
        return words[0];
    }
}
