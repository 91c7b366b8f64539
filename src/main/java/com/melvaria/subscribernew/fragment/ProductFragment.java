/*
 * Shows the smart card products of the stored subscriber as a table. onCreateView binds the table,
 * adds a header row, then starts an asynchronous request whose identifiers come from default
 * shared preferences. When the list arrives, handleResponse appends one row per product below the
 * header. It adds a single message row instead when the list is empty or its first entry has a
 * zero subscriber id. Dates are split over two lines by splitString, and every row is built in
 * code rather than inflated.
 */
package com.melvaria.subscribernew.fragment;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.model.ProductListResponse;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.ServiceGenerator;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductFragment extends Fragment {

    /**
     * Holds the row currently being built. Each builder method replaces it with a fresh row before
     * filling it, so it carries no state between calls.
     */
    private TableRow mTableRow;
    @BindView(R.id.table_layout_product)
    TableLayout mTableLayout;
    private static final int CODE_PRODUCTDIT_UPDATE = 0xAB;
    private static final String TAG = ProductFragment.class.getSimpleName();
    private Integer subscriberId;

    public ProductFragment() {
        // Required empty public constructor
    }

    public static ProductFragment newInstance() {
        return new ProductFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_product, container, false);
        // Binding must come first, because addHeaders and later handleResponse write into
        // mTableLayout, which stays null until ButterKnife fills it.
        ButterKnife.bind(this, view);

        // The header is added synchronously before the request starts, so it is the table's first
        // row and product rows arrive after it.
        addHeaders();
        loadProductDetails();
        return view;
    }

    /**
     * Reads the retailer id and subscriber id from default shared preferences and asks the service
     * for that subscriber's products; the result is handled in the callback, not returned. The
     * stored subscriber id must be a decimal integer string or Integer.valueOf throws, and a
     * missing key falls back to zero.
     */
    public void loadProductDetails() {

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());
        int operatorId = pref.getInt("operatorId", 0);
        String retailerId = pref.getString("retailer_id", " ");
        subscriberId = Integer.valueOf(pref.getString("subid", "0"));
        ApiClient service = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getContext()));
        Call<List<ProductListResponse>> call = service.getSmartCardProductDetails(retailerId, String.valueOf(subscriberId));
        call.enqueue(new Callback<List<ProductListResponse>>() {
            @Override
            public void onResponse(Call<List<ProductListResponse>> call, Response<List<ProductListResponse>> response) {
                Log.i(TAG, "ResponseCode: " + response.code());
                // A null body leaves the table with only its header, and nothing is shown to the
                // user.
                if (response.body() != null) {
                    handleResponse(response.body());
                } else {
                    Log.i(TAG, "Response is Null ");
                }
            }

            @Override
            public void onFailure(Call<List<ProductListResponse>> call, Throwable t) {
                // On a network or parsing failure only a short toast appears, and the table keeps
                // just its header row.
                Toast.makeText(getContext(), "Connection Failure ..!!", Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });

    }

    /**
     * Appends rows below the header, checking only the first entry's subscriber id. An empty list
     * or a first id of zero yields one message row. Otherwise every entry gets its own row of five
     * cells, including any later entry with id zero.
     */
    private void handleResponse(List<ProductListResponse> response) {

        if (!response.isEmpty() && response.get(0).getSubId() != 0) {

            for (int i = 0; i < response.size(); i++) {
                mTableRow = new TableRow(getContext());
                TableRow.LayoutParams llp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mTableRow.setLayoutParams(llp); // causes layout update

                // Stripes the table: with three products, rows 0 and 2 keep the default background
                // and row 1 gets the gradient.
                if (i % 2 == 1) {
                    mTableRow.setBackgroundResource(R.drawable.bg_table_row_gradient);
                }


                TextView subID = new TextView(getContext());
                subID.setText(String.valueOf(response.get(i).getSubId()));
                subID.setGravity(Gravity.CENTER);
                subID.setTypeface(Typeface.DEFAULT);
                subID.setPadding(4, 4, 4, 4);
                mTableRow.addView(subID);

                TextView txtproductname = new TextView(getContext());
                txtproductname.setText(response.get(i).getProductName());
                txtproductname.setGravity(Gravity.CENTER);
                txtproductname.setPadding(4, 4, 4, 4);
                txtproductname.setTypeface(Typeface.DEFAULT);
                mTableRow.addView(txtproductname);

                TextView txtrate = new TextView(getContext());
                txtrate.setText(String.valueOf(response.get(i).getRate()));
                txtrate.setGravity(Gravity.CENTER);
                txtrate.setTypeface(Typeface.DEFAULT);
                txtrate.setPadding(4, 4, 4, 4);
                mTableRow.addView(txtrate);


                TextView txtstartdate = new TextView(getContext());
                // Both date cells allow two lines because splitString returns the first two
                // whitespace-separated parts joined by a newline.
                txtstartdate.setText(splitString(response.get(i).getStartDate()));
                txtstartdate.setGravity(Gravity.CENTER);
                txtstartdate.setSingleLine(false);
                txtstartdate.setLines(2);
                txtstartdate.setTypeface(Typeface.DEFAULT);
                txtstartdate.setPadding(4, 4, 4, 4);
                mTableRow.addView(txtstartdate);

                TextView txtenddate = new TextView(getContext());
                txtenddate.setText(splitString(response.get(i).getEndDate()));
                txtenddate.setGravity(Gravity.CENTER);
                txtenddate.setSingleLine(false);
                txtenddate.setLines(2);
                txtenddate.setTypeface(Typeface.DEFAULT);
                txtenddate.setPadding(4, 4, 4, 4);
                mTableRow.addView(txtenddate);

                // Each row is added full width with content height, so it spans the whole table.
                mTableLayout.addView(mTableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
            }
        } else {
            mTableRow = new TableRow(getContext());
            TableRow.LayoutParams llp1 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mTableRow.setLayoutParams(llp1); // causes layout update
            TextView txtmessage1 = new TextView(getContext());
            txtmessage1.setText("No Product Details Available !!");
            txtmessage1.setGravity(Gravity.CENTER);
            txtmessage1.setTypeface(Typeface.DEFAULT);
            txtmessage1.setPadding(4, 4, 4, 4);
            mTableRow.addView(txtmessage1);
            mTableLayout.addView(mTableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
        }

    }

    /**
     * Trims the input, splits it on runs of whitespace and joins the first two parts with a
     * newline. For "  first second third " the split yields three parts, and the result is first,
     * a newline, then second; the rest is dropped. The input needs at least two parts, because a
     * single word leaves an array of length one and reading parts[1] throws.
     */
    private String splitString(String date) {
        String[] parts = date.trim().split("\\s+");
        String part1 = parts[0];
        String part2 = parts[1];
        return part1 + "\n" + part2;
    }

    /**
     * Builds the bold monospace header row, whose five titles line up with the five cells
     * handleResponse adds for each product. The setEms calls fix the width, in ems, of the product
     * name, rate and start date columns.
     */
    private void addHeaders() {
        mTableRow = new TableRow(getContext());
        TableRow.LayoutParams llp = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mTableRow.setLayoutParams(llp); // causes layout update
        mTableRow.setBackgroundResource(R.drawable.table_header_bg);

        TextView subID = new TextView(getContext());
        subID.setText("ID");
        subID.setTextColor(Color.BLACK);
        subID.setGravity(Gravity.CENTER);
        subID.setTypeface(Typeface.MONOSPACE, Typeface.BOLD);
        subID.setPadding(4, 4, 4, 4);
        mTableRow.addView(subID);

        TextView txtproductname = new TextView(getContext());
        txtproductname.setText("PRODUCT NAME");
        txtproductname.setEms(8);
        txtproductname.setTextColor(Color.BLACK);
        txtproductname.setGravity(Gravity.CENTER);
        txtproductname.setTypeface(Typeface.MONOSPACE, Typeface.BOLD);
        txtproductname.setPadding(4, 4, 4, 4);
        mTableRow.addView(txtproductname);

        TextView txtrate = new TextView(getContext());
        txtrate.setText("RATE");
        txtrate.setEms(8);
        txtrate.setTextColor(Color.BLACK);
        txtrate.setGravity(Gravity.CENTER);
        txtrate.setTypeface(Typeface.MONOSPACE, Typeface.BOLD);
        txtrate.setPadding(4, 4, 4, 4);
        mTableRow.addView(txtrate);


        TextView txtstartdate = new TextView(getContext());
        txtstartdate.setText("START DATE");
        txtstartdate.setEms(6);
        txtstartdate.setTextColor(Color.BLACK);
        txtstartdate.setTypeface(Typeface.MONOSPACE, Typeface.BOLD);
        txtstartdate.setGravity(Gravity.CENTER);
        txtstartdate.setPadding(4, 4, 4, 4);
        mTableRow.addView(txtstartdate);

        TextView txtenddate = new TextView(getContext());
        txtenddate.setText("END DATE");
        txtenddate.setTextColor(Color.BLACK);
        txtenddate.setTypeface(Typeface.MONOSPACE, Typeface.BOLD);
        txtenddate.setGravity(Gravity.CENTER);
        txtenddate.setPadding(4, 4, 4, 4);
        mTableRow.addView(txtenddate);

        mTableLayout.addView(mTableRow, new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
    }

}
