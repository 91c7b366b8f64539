/*
 * Shows a dialog that confirms an add-on package recharge: a two-column table of channel names
 * with customer amounts, and a rupee total of MRP plus tax. newInstance packs the caller's lists
 * and amounts into the argument bundle, and onCreate unpacks them into fields; the three lists go
 * into static fields shared by every instance. onCreateView then inflates the layout, binds the
 * views, formats the total and builds the table, binding first because the table and total text
 * need those views. onViewCreated wires the cancel button to dismiss the dialog.
 */
package com.melvaria.subscribernew.dialogFragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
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
import androidx.fragment.app.Fragment;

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

public class AddonRechargeDetails extends DialogFragment {
    private static final String TAG = AddonRechargeDetails.class.getSimpleName();
    /**
     * Bundle keys; each value only has to match between newInstance and onCreate.
     */
    private static final String CHANNEL = "subid";
    private static final String ADDONPACKAGEID = "addonpackageid";
    private static final String CHANNELAMOUNTS = "channelamount";
    /**
     * These lists are static, so all instances of this dialog share them, and each onCreate
     * replaces the values for every instance.
     */
    static List<String> CHANNELS = new ArrayList<>();
    static List<String> Productid = new ArrayList<>();
    static List<Double> CHANNELAMOUNT = new ArrayList<>();

    // Total MRP price of packages
    private static final String MRP = "mrp";
    /**
     * Added to the tax in onCreateView to give the displayed total.
     */
    private Double mrp;

    private static final String TOTAL = "total";
    private static final String TAX = "tax";
    public static final String ORDERID = "orderid";
    private static final String NEWBAL = "newbal";
    private static final String PACKAGEAMOUNT = "packageamount";
    private static final String SMARTCARD = "smartcard";
    private static final String PLANID = "planid";
    private static final String ISRECURRING = "isrecurring";

    private Integer orderid;
    private boolean is_recurring;
    private Double total;
    private Double packageamount;
    private Double newbal;
    private Double tax;
    private String smartcard;
    private Integer planid;

    private List<Post> mAddedProductList = new ArrayList<>();
    private ServiceThread serviceThread;
    private NetworkTask networkTask;
    private ProgressDialog progressDialog;
    private List<Post> responseList;

    TextView responseTv, successcount, Totalcount,packagename;

    Button mCancelBtn;


    private android.app.Dialog loadingdialog;

    private AlertDialog mInfo;

    private android.app.Dialog CompleteInfoDialog;
    private TableLayout mTablelayoutcomplete;
    private TableRow mTableRow;

    private ProgressDialog progressLoading;

    /**
     * putDouble unboxes every Double argument, so passing null throws a NullPointerException. The
     * lists are cast to Serializable, so they must be a Serializable implementation such as
     * ArrayList or the cast fails. Keeping the values in the argument bundle lets Android restore
     * them when it recreates the fragment.
     */
    public static AddonRechargeDetails newInstance(
            List<String> CHANNELS, Double total, Double packageamount, Double newbal, String smartcard, int planid,
            List<Double> channelamount, List<String> productid, boolean is_recurring, Double mrp, Double tax) {

        AddonRechargeDetails fragment = new AddonRechargeDetails();
        Bundle args = new Bundle();
        args.putDouble(TOTAL, total);
        args.putDouble(PACKAGEAMOUNT, packageamount);
        args.putDouble(NEWBAL, newbal);
        args.putSerializable(CHANNEL, (Serializable) CHANNELS);
        args.putSerializable(ADDONPACKAGEID, (Serializable) productid);
        args.putSerializable(CHANNELAMOUNTS, (Serializable) channelamount);
        args.putString(SMARTCARD, smartcard);
        args.putInt(PLANID, planid);
        args.putBoolean(ISRECURRING, is_recurring);
        args.putDouble(MRP, mrp);
        args.putDouble(TAX, tax);
        fragment.setArguments(args);
        return fragment;
    }

    private AddonPackageDialog mTargetFragment;

    @BindView(R.id.table_layout_addon)
    TableLayout mTableLayout;

    @BindView(R.id.btn_Addon_Save)
    Button msave;

    @BindView(R.id.btn_Addon_Cancel)
    Button mcancel;

    @BindView(R.id.AddonDialog_mrpamount)
    TextView mmrpamount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept only when the target is an AddonPackageDialog; otherwise mTargetFragment stays
        // null.
        Fragment target = getTargetFragment();
        if (target instanceof AddonPackageDialog) {
            mTargetFragment = (AddonPackageDialog) target;
        }

        // getArguments() is non-null only when the fragment was built through newInstance. A
        // missing key gives null for the lists and the string, and 0 or false for the primitives.
        CHANNELS = (List<String>) getArguments().getSerializable(CHANNEL);
        total = getArguments().getDouble(TOTAL);
        newbal = getArguments().getDouble(NEWBAL);
        packageamount = getArguments().getDouble(PACKAGEAMOUNT);
        smartcard = getArguments().getString(SMARTCARD);
        planid = getArguments().getInt(PLANID);
        CHANNELAMOUNT = (List<Double>) getArguments().getSerializable(CHANNELAMOUNTS);
        Productid = (List<String>) getArguments().getSerializable(ADDONPACKAGEID);
        is_recurring = getArguments().getBoolean(ISRECURRING);
        mrp = getArguments().getDouble(MRP);
        tax = getArguments().getDouble(TAX);

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_addon_recharge_details, container, false);
        ButterKnife.bind(this, view);

        // Builds the loading dialog and looks up its text views; the dialog is not shown at this
        // point.
        showdialog();

        progressDialog = CommonUtils.getProgressDialog(getContext());

        // The ".##" pattern keeps at most two decimals with half-even rounding. US symbols force a
        // '.' separator, so Double.valueOf can parse the text back. For example, mrp 100.456
        // becomes 100.46, and with tax 18.08 the shown total is 118.54. A value below one loses
        // its leading zero, as in ".46", which still parses.
        DecimalFormat df = new DecimalFormat(".##", new DecimalFormatSymbols(Locale.US));
        double tottal = Double.valueOf(df.format(total)).doubleValue();
        double Amt = Double.valueOf(df.format(newbal)).doubleValue();
        double amt = Double.valueOf(df.format(packageamount)).doubleValue();
        double taxamount = Double.valueOf(df.format(tax)).doubleValue();
        double amountwithmrp = Double.valueOf(df.format(mrp)).doubleValue();
        // The sum is formatted again so that floating-point error from the addition, such as
        // 118.53999999999999, is rounded back to two decimals.
        double mrptotal = Double.valueOf(df.format(amountwithmrp + taxamount)).doubleValue();

        mmrpamount.setText("₹    " + String.valueOf(mrptotal));


        // The header row is added before the channel rows so it is the table's first child.
        setUpView();
        addHeaders();
        ViewChannel();


        return view;
    }


    /**
     * On versions before Lollipop, this gives the save button a 10-pixel left margin.
     */
    private void setUpView() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setMargins(msave, 10, 0, 0, 0);
        }

    }

    /**
     * Changes margins only when the view's layout params support them and otherwise does nothing.
     * requestLayout makes the new margins take effect.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }


    /**
     * The dialog is non-cancelable and themed as an alert, so back presses and outside taps do not
     * close it. Its four text views are kept in fields so they can be updated later.
     */
    private void showdialog() {

        loadingdialog = new android.app.Dialog(new ContextThemeWrapper(getContext(), R.style.Theme_AppCompat_DayNight_Dialog_Alert));
        loadingdialog.setContentView(R.layout.fragment_manage_package_loading_info);
        loadingdialog.setCancelable(false);
        packagename = (TextView) loadingdialog.findViewById(R.id.Tv_packagename);
        successcount = (TextView) loadingdialog.findViewById(R.id.Tv_successcount);
        Totalcount = (TextView) loadingdialog.findViewById(R.id.total);
        responseTv = (TextView) loadingdialog.findViewById(R.id.Tv_response);
    }

    /**
     * Each CHANNELS entry is a comma-separated string: the first part is the name and the third is
     * the amount. An entry with fewer than three parts throws ArrayIndexOutOfBoundsException. For
     * "News,N01,25.00", the row shows News and 25.00.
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

            Log.i("customeramount", channelamount);

            mTableRow = new TableRow(getContext());
            mTableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

            // count starts at 1, so the first, third and fifth rows get the gradient background,
            // which stripes the table.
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
            channelamounts.setPadding(4, 4, 4, 4);
            mTableRow.addView(channelamounts);

            mTableLayout.addView(mTableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Builds a header row of bold titles matching the two cells that ViewChannel adds to each row.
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

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getDialog() is non-null only while this fragment is shown as a dialog.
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
