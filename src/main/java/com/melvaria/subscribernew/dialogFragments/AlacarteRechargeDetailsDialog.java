/*
 * Shows a dialog that confirms an à la carte recharge: a table of channel names with customer
 * amounts, and a rupee total of MRP plus tax. newInstance stores the caller's lists and amounts in
 * the argument bundle, and onCreate reads them into instance fields. onCreateView inflates the
 * layout, binds the views, shows the formatted total and fills the table. onViewCreated then makes
 * the cancel button dismiss the dialog. Unlike AddonRechargeDetails, the lists here are instance
 * fields, so each dialog keeps its own copy of the references.
 */
package com.melvaria.subscribernew.dialogFragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.helper.CommonUtils;
import com.melvaria.subscribernew.network.NetworkTask;
import com.melvaria.subscribernew.network.Post;
import com.melvaria.subscribernew.network.ServiceThread;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AlacarteRechargeDetailsDialog extends DialogFragment {
    private static final String TAG = AlacarteRechargeDetailsDialog.class.getSimpleName();
    private AlertDialog mInfo;
    private TableLayout mTablelayoutcomplete;
    private TableRow mTableRow;

    /**
     * These hold empty lists until onCreate replaces them with the argument values.
     */
    List<String> CHANNELS = new ArrayList<>();
    List<String> Productid = new ArrayList<>();
    List<Double> CHANNELAMOUNT = new ArrayList<>();
    private String proid;
    private ProgressDialog progressLoading;

    /**
     * Bundle keys; each must be the same in newInstance and onCreate for the values to round-trip.
     */
    private static final String CHANNEL = "subid";
    private static final String PROID = "productid";
    private static final String CHANNELAMOUNTS = "channelamount";


    // Total MRP price of packages
    private static final String MRPTOTAL = "mrp";
    private Double mrp;
    private static final String TAXTOTAL = "tax";
    private Double tax;

    private static final String TOTAL = "total";
    private static final String NEWBAL = "newbal";
    private static final String PACKAGEAMOUNT = "packageamount";
    private static final String SMARTCARD = "smartcard";
    private static final String PLANID = "planid";
    private static final String ISRECURING = "isrecuring";


    private String Title;
    private String smartcard;
    private Integer planid;
    private boolean is_recuring;


    private Double newbal, total, packageamount;

    private List<Post> mAddedProductList = new ArrayList<>();
    private List<Post> responseList;

    private ServiceThread serviceThread;
    private NetworkTask networkTask;
    private ProgressDialog progressDialog;

    TextView responseTv, successcount, Totalcount,packagename;

    Button mCancelBtn;

    private Dialog loadingdialog;

    private Dialog CompleteInfoDialog;


    /**
     * Passing null for any Double throws a NullPointerException when putDouble unboxes it. The
     * lists must be Serializable implementations for the casts to succeed. mrpTotal and taxTotal
     * are later summed to give the displayed total.
     */
    public static AlacarteRechargeDetailsDialog newInstance(List<String> channels, Double total, Double packageamount,
                                                            Double newbal, List<String> productId, String smartcard, int planid, List<Double> channelamount, boolean recuring, Double mrpTotal, Double taxTotal) {

        AlacarteRechargeDetailsDialog fragment = new AlacarteRechargeDetailsDialog();
        Bundle args = new Bundle();
        args.putDouble(TOTAL, total);
        args.putDouble(PACKAGEAMOUNT, packageamount);
        args.putDouble(NEWBAL, newbal);
        args.putSerializable(CHANNEL, (Serializable) channels);
        args.putSerializable(CHANNELAMOUNTS, (Serializable) channelamount);
        args.putString(SMARTCARD, smartcard);
        args.putSerializable(PROID, (Serializable) productId);
        args.putInt(PLANID, planid);
        args.putBoolean(ISRECURING, recuring);

        args.putDouble(MRPTOTAL, mrpTotal);
        args.putDouble(TAXTOTAL, taxTotal);

        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTargetFragment();

        // getArguments() is set only by newInstance; without it, these reads throw a
        // NullPointerException. A missing key gives null lists or zero values.
        CHANNELS = (List<String>) getArguments().getSerializable(CHANNEL);
        Productid = (List<String>) getArguments().getSerializable(PROID);
        total = getArguments().getDouble(TOTAL);
        newbal = getArguments().getDouble(NEWBAL);
        packageamount = getArguments().getDouble(PACKAGEAMOUNT);
        smartcard = getArguments().getString(SMARTCARD);
        planid = getArguments().getInt(PLANID);
        CHANNELAMOUNT = (List<Double>) getArguments().getSerializable(CHANNELAMOUNTS);
        is_recuring = getArguments().getBoolean(ISRECURING);

        mrp = getArguments().getDouble(MRPTOTAL);
        tax = getArguments().getDouble(TAXTOTAL);
    }

    @BindView(R.id.Addon_mrpamount)
    TextView mmrpamount;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bill_edit_dialog, container, false);
        ButterKnife.bind(this, view);

        progressDialog = CommonUtils.getProgressDialog(getContext());


        // Rounds to two decimals with US symbols, so the formatted text always uses '.' and parses
        // back. For example, mrp 59.999 becomes 60.0, and with tax 10.8 the view shows 70.8.
        DecimalFormat df = new DecimalFormat(".##", new DecimalFormatSymbols(Locale.US));
        double tottal = Double.valueOf(df.format(total)).doubleValue();
        double Amt = Double.valueOf(df.format(newbal)).doubleValue();
        double amt = Double.valueOf(df.format(packageamount)).doubleValue();
        double taxamount = Double.valueOf(df.format(tax)).doubleValue();
        double mrpamount = Double.valueOf(df.format(mrp)).doubleValue();
        // Formatting the sum again rounds away floating-point error from the addition.
        double mrptotal = Double.valueOf(df.format(mrpamount + taxamount)).doubleValue();

        mmrpamount.setText("₹     " + String.valueOf(mrptotal));

        // The header is added first so it becomes the table's first row.
        addHeaders();
        ViewChannel();
        setUpView();


        return view;
    }

    /**
     * Below Lollipop, this adds a 10-pixel left margin to the save button.
     */
    private void setUpView() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setMargins(msave, 10, 0, 0, 0);
        }

    }

    /**
     * Does nothing when the layout params carry no margins; requestLayout applies any change.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Expects each entry to have at least three comma-separated parts (name, code and amount), and
     * shows only the name and amount. "Sports,S12,19.00" gives a row with Sports and 19.00. An
     * entry with no commas throws ArrayIndexOutOfBoundsException.
     */
    private void ViewChannel() {
        String channel, channelcode, channelamount;

        int count = 0;
        for (String Channel : CHANNELS) {
            count++;
            String[] channelall = Channel.split(",");

            channel = channelall[0];
            channelcode = channelall[1];
            channelamount = channelall[2];

            mTableRow = new TableRow(getContext());
            mTableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

            // Odd counts (first row, third row, and so on) get the gradient, which stripes
            // alternate rows.
            if (count % 2 == 1) {
                mTableRow.setBackgroundResource(R.drawable.bg_table_row_gradient);
            }

            TextView channelname = new TextView(getContext());
            channelname.setText(channel);
            channelname.setGravity(Gravity.LEFT);
            channelname.setTypeface(Typeface.SERIF);
            channelname.setTextColor(Color.BLACK);
            channelname.setPadding(4, 4, 50, 4);
            mTableRow.addView(channelname);

            TextView channelamounts = new TextView(getContext());
            channelamounts.setGravity(Gravity.CENTER);
            channelamounts.setTextColor(Color.BLUE);
            channelamounts.setText(channelamount);
            channelamounts.setTypeface(Typeface.SERIF);
            channelamounts.setPadding(4, 4, 50, 4);
            mTableRow.addView(channelamounts);

            mTableLayout.addView(mTableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Builds bold header titles for the two columns that ViewChannel fills.
     */
    private void addHeaders() {
        mTableRow = new TableRow(getContext());
        mTableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        mTableRow.setBackgroundResource(R.drawable.table_header_bg);

        TextView channelname = new TextView(getContext());
        channelname.setText("CHANNEL");
        channelname.setTextColor(Color.BLACK);
        channelname.setGravity(Gravity.LEFT);
        channelname.setTypeface(Typeface.SERIF, Typeface.BOLD);
        channelname.setPadding(4, 4, 50, 4);
        mTableRow.addView(channelname);

        TextView channelamount = new TextView(getContext());
        channelamount.setText("CUSTOMER AMOUNT");
        channelamount.setTextColor(Color.BLACK);
        channelamount.setGravity(Gravity.CENTER);
        channelamount.setTypeface(Typeface.SERIF, Typeface.BOLD);
        channelamount.setPadding(4, 4, 4, 4);
        mTableRow.addView(channelamount);

        mTableLayout.addView(mTableRow, new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

    }


    /**
     * ButterKnife sets this field in onCreateView; it is null before that and after unbinding.
     */
    @BindView(R.id.table_layout_alacarte)
    TableLayout mTableLayout;


    @BindView(R.id.save)
    Button msave;

    @BindView(R.id.can)
    Button mcancel;


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getDialog() returns the dialog only while this fragment is shown as one.
        mcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });

        msave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }

}
