/*
 * Confirms removal of add-on packages from a smartcard. The ids passed to newInstance are joined
 * into one comma-separated string and sent, with stored login and device values, to a calculation
 * request. The first item of the reply fills the expiry dates, the three balances and a table of
 * product names and days, and the confirm button shows only when that item's status is true.
 * Confirming sends the same string to the removal request. A reply reading success dismisses this
 * dialog and the target fragment's dialog, then calls loadActivePackageData on the host
 * ManagePackage activity. Any other reply text, a failed call or a null body ends in an alert or a
 * toast instead.
 */
package com.melvaria.subscribernew.dialogFragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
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
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.activities.ManagePackage;
import com.melvaria.subscribernew.helper.CommonUtils;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.helper.Responseinfodialog;
import com.melvaria.subscribernew.model.GetChangeBaseInfo;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.ServiceGenerator;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ManagePackageRemoveConfirmationDialog extends DialogFragment {

    private static String TAG = ManagePackageRemoveConfirmationDialog.class.getSimpleName();
    /**
     * Argument keys: newInstance writes the smartcard, subscriber name and package-id list under
     * SMARTCARD, SUBSCRIBERNAME and ADDONPACKAGEID, and onCreate reads them back under the same
     * keys.
     */
    private static final String SMARTCARD = "smartcrda";
    private static final String SUBSCRIBERNAME = "subscrname";
    private static final String PLAN = "plans";
    private static final String PLANID = "plansids";
    private static final String ADDONPACKAGEID = "addonpackageid";
    /**
     * Static, so one list is shared by all instances; onCreate replaces it with the argument list,
     * and an instance without arguments keeps whatever an earlier instance stored.
     */
    static List<String> Productid = new ArrayList<>();
    @BindView(R.id.Tv_manageRecharge_smartcard1)
    TextView mSmartcard;
    @BindView(R.id.Tv_manageRecharge_subacribername1)
    TextView mSubscriberName;
    @BindView(R.id.Tv_oldexpirydate1)
    TextView mOldexpiryDate;
    @BindView(R.id.Tv_newexpirydate1)
    TextView mNewexpiryDate;
    @BindView(R.id.Tv_currentbalances)
    TextView mCurrentbalance;
    @BindView(R.id.Tv_refundamounts)
    TextView mRefundAmount;
    @BindView(R.id.Tv_newbalance)
    TextView mNewBalance;
    @BindView(R.id.Btn_recharge_no1)
    Button mCancel;
    @BindView(R.id.Btn_updaterecharge1)
    Button mRecharge;

    private String smartcard;
    private String subscribername;
    private String plan;
    private Integer planid;
    /**
     * The joined id string built in onCreateView; both requests send it unchanged, so the removal
     * acts on exactly the ids that were calculated.
     */
    private String productIds;
    /**
     * Whole reply of the calculation request; only its first item is read.
     */
    private List<GetChangeBaseInfo> mManagePackageResponseList;
    private ArrayList<GetChangeBaseInfo.productlist> mManagePackageProductList;
    @BindView(R.id.table_layout_manageremove)
    TableLayout mTableLayout;
    /**
     * Reused while building rows, so it only ever refers to the row added last.
     */
    private TableRow mTableRow;
    /**
     * Created in onCreateView before the first request; each request shows it and both callbacks
     * of each request cancel it.
     */
    private android.app.ProgressDialog mProgressdialog;
    private AlertDialog mInfo;
    /**
     * Set in onCreate from the target fragment; checkRemoveStatus uses it to dismiss that
     * fragment's dialog after a successful removal.
     */
    private RemoveManagePackage mTargetFragment;

    public ManagePackageRemoveConfirmationDialog() {
        // Required empty public constructor
    }

    /**
     * Packs the three values into the argument bundle so they survive fragment recreation;
     * packageIds is cast to Serializable, so a list type that is not serializable fails here with
     * ClassCastException.
     */
    public static ManagePackageRemoveConfirmationDialog newInstance(String smartcard, List<String> packageIds, String subscriberName) {
        ManagePackageRemoveConfirmationDialog remove = new ManagePackageRemoveConfirmationDialog();
        Bundle args = new Bundle();
        args.putString(SMARTCARD, smartcard);
        args.putSerializable(ADDONPACKAGEID, (Serializable) packageIds);
        args.putString(SUBSCRIBERNAME, subscriberName);
        remove.setArguments(args);
        return remove;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The target fragment is kept only when it is a RemoveManagePackage; after a successful
        // removal, checkRemoveStatus also dismisses that fragment's dialog.
        Fragment targetFragment = getTargetFragment();
        if (targetFragment instanceof RemoveManagePackage) {
            mTargetFragment = (RemoveManagePackage) targetFragment;
        }
        // Without arguments the name fields stay null and Productid keeps its earlier contents.
        if (getArguments() != null) {
            smartcard = getArguments().getString(SMARTCARD);
            subscribername = getArguments().getString(SUBSCRIBERNAME);
            Productid = (List<String>) getArguments().getSerializable(ADDONPACKAGEID);
        }
    }

    /**
     * Binds the views, writes the labelled smartcard and name, joins the ids, then starts the
     * calculation and adds the header row. The header row still ends up first in the table,
     * because Retrofit delivers the reply on the main thread only after this method returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_manage_package_remove_confirmation_dialog, container, false);
        ButterKnife.bind(this, view);
        mSmartcard.setText(getResources().getText(R.string.sub_det_smart_card_suspend_dg_tv_smart_card) + ":" + smartcard);
        mSubscriberName.setText(getResources().getText(R.string.sub_det_smart_card_suspend_dg_tv_name) + ":" + subscribername);
        // i counts from 1 so the last id, where i equals the size, gets no trailing comma: ids
        // [12, 40, 7] give "12,40,7", and an empty list leaves productIds empty.
        int i = 1;
        productIds="";
        for (String ids : Productid) {
            if(i == Productid.size())
                productIds = productIds + ids;
            else
                productIds = productIds + ids + ",";
            i++;
        }
        Log.i("list",productIds);

        // The progress dialog must exist before the request starts, because
        // loadRemoveCalculation shows it at once.
        mProgressdialog=CommonUtils.getProgressDialog(getContext());
        loadRemoveCalculation();
        addcompleteHeaders();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        mRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden before sending so a second tap cannot start another removal while one is
                // running.
                mRecharge.setVisibility(View.GONE);
                sendRemoveConfirmation();
            }
        });
    }

    /**
     * Reads login and device values from default shared preferences, falling back to empty strings
     * and operator id 0, and requests the removal figures for smartcard and productIds.
     */
    private void loadRemoveCalculation() {
        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        String androidid=mSharedPreferences.getString("androidId", "");
        String deviceid=mSharedPreferences.getString("deviceId", "");
        String user = mSharedPreferences.getString("user", "");
        String password = mSharedPreferences.getString("passWord", "");
        String subid = mSharedPreferences.getString("subid", "");
        int operatorid = mSharedPreferences.getInt("operatorId",0);
        ApiClient client= ServiceGenerator.createService(ApiClient.class,
                        Constants.getInstance().getBASE_URL(getContext()));
        String products = String.valueOf(Productid);
        Log.i("list1",productIds);
        Call<List<GetChangeBaseInfo>> call = client.getRemovePackageCalculation(androidid,deviceid,user, password, smartcard, operatorid, productIds, subid);
        mProgressdialog.show();
        call.enqueue(new Callback<List<GetChangeBaseInfo>>() {
            @Override
            public void onResponse(Call<List<GetChangeBaseInfo>> call, Response<List<GetChangeBaseInfo>> response) {
                // Cancelled before the body is used, so the spinner closes whatever the HTTP
                // status.
                mProgressdialog.cancel();
                Log.i(TAG, "ResponseCode : " + response.code());
                Log.i(TAG, "---------------------------------------");
                Log.i(TAG, "onResponse: " + String.valueOf(response.body()));
                // A null body, as Retrofit gives for a non-2xx status, reaches showRemoveCalculation,
                // which then only shows a toast.
                showRemoveCalculation(response.body(),0,"","");
                Log.i(TAG, "----------------------------------------");
            }

            @Override
            public void onFailure(Call<List<GetChangeBaseInfo>> call, Throwable t) {
                // Reached on network errors or a reply that cannot be converted; the table then
                // holds only the header row.
                mProgressdialog.cancel();
                mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                mInfo.show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Fills the dialog from body; only the first item is read, so the reply is expected to hold at
     * least one. Its caller passes 0 and empty strings for the last three parameters.
     */
    private void showRemoveCalculation(List<GetChangeBaseInfo> body,int a,String pack,String stb) {

        if (body != null) {
            mManagePackageResponseList = body;
            String oldExpiryDate = mManagePackageResponseList.get(0).getmOldExpiryDate();
            mOldexpiryDate.setText(oldExpiryDate);
            mManagePackageResponseList.get(0).getmOldDayPerView();
            String newExpiryDate = mManagePackageResponseList.get(0).getmNewExpiryDate();
            mNewexpiryDate.setText(newExpiryDate);
            mManagePackageResponseList.get(0).getmNewDayPerView();
            mManagePackageResponseList.get(0).getmNewViewableDays();
            // Rounds each amount to at most two decimals with a dot as separator, so
            // Double.valueOf can parse it in any device locale: 12.3456 becomes "12.35" and is
            // shown as 12.35, while 5 is formatted "5" and shown as 5.0.
            DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
            double refundAmount = Double.valueOf(df.format(mManagePackageResponseList.get(0).getRefundamount()));
            double currentBalance = Double.valueOf(df.format(mManagePackageResponseList.get(0).getCurrentbalance()));
            double newBalance = Double.valueOf(df.format(mManagePackageResponseList.get(0).getNewbalance()));

            mRefundAmount.setText(String.valueOf(refundAmount));
            mCurrentbalance.setText(String.valueOf(currentBalance));
            mNewBalance.setText(String.valueOf(newBalance));
            // The server's status decides whether removal can be confirmed at all; false keeps the
            // confirm button hidden.
            boolean status = mManagePackageResponseList.get(0).ismStatus();
            if (status)
                mRecharge.setVisibility(View.VISIBLE);
            else mRecharge.setVisibility(View.GONE);
            mManagePackageProductList = mManagePackageResponseList.get(0).getMproductlist();
            // An empty product list yields a single centred error row instead of product rows.
            if (!mManagePackageProductList.isEmpty()) {
                for (int i = 0; i < mManagePackageProductList.size(); i++) {
                    final String productName = String.valueOf(mManagePackageProductList.get(i).getMproductName());
                    final String days = String.valueOf(mManagePackageProductList.get(i).getmDays());
                    final String amount = String.valueOf(mManagePackageProductList.get(i).getmCustomerAmount());
                    mTableRow = new TableRow(getContext());
                    mTableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                    // Odd indexes, the second, fourth and later rows, get the gradient background,
                    // giving alternate stripes under the header.
                    if (i % 2 == 1)
                        mTableRow.setBackgroundResource(R.drawable.bg_table_row_gradient);
                    TextView tv1 = new TextView(getContext());
                    tv1.setText(productName);
                    tv1.setGravity(Gravity.LEFT);
                    tv1.setTypeface(Typeface.create(String.valueOf(R.font.secular_one), Typeface.BOLD));
                    tv1.setTextColor(getResources().getColor(R.color.blue));
                    // The wide right padding separates the name column from the days column; the
                    // header uses the same 200 so its columns line up.
                    tv1.setPadding(4, 4, 200, 4);
                    mTableRow.addView(tv1);
                    TextView tv2 = new TextView(getContext());
                    tv2.setGravity(Gravity.LEFT);
                    tv2.setTypeface(Typeface.create(String.valueOf(R.font.secular_one), Typeface.BOLD));
                    tv2.setTextColor(Color.DKGRAY);
                    tv2.setText(days);
                    tv2.setPadding(4, 4, 200, 4);
                    mTableRow.addView(tv2);
                    mTableLayout.addView(mTableRow, new TableLayout.LayoutParams( TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
                }
            }
            else {
                mTableRow = new TableRow(getContext());
                mTableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                TextView tv1 = new TextView(getContext());
                tv1.setText("FAILED DUE TO NETWORK ERROR !!!");
                tv1.setGravity(Gravity.CENTER);
                tv1.setTypeface(Typeface.DEFAULT);
                tv1.setPadding(4, 4, 4, 4);
                mTableRow.addView(tv1);
                mTableLayout.addView(mTableRow, new TableLayout.LayoutParams( TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
            }
        }
        else {
            Toast.makeText(getContext(), "NO DATA AVAILABLE", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds the two-column header row; its titles match the product name and days cells built in
     * showRemoveCalculation.
     */
    private void addcompleteHeaders() {
        mTableRow = new TableRow(getContext());
        mTableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        mTableRow.setBackgroundResource(R.drawable.table_header_bg);
        TextView tv1 = new TextView(getContext());
        tv1.setText("PACKAGE NAME ");
        tv1.setTextColor(getResources().getColor(R.color.pink));
        tv1.setGravity(Gravity.LEFT);
        tv1.setTypeface(Typeface.create(String.valueOf(R.font.secular_one), Typeface.BOLD));
        tv1.setPadding(4, 4, 200, 4);
        mTableRow.addView(tv1);
        TextView tv2 = new TextView(getContext());
        tv2.setText("DAYS");
        tv2.setTextColor(getResources().getColor(R.color.pink));
        tv2.setGravity(Gravity.LEFT);
        tv2.setTypeface(Typeface.create(String.valueOf(R.font.secular_one), Typeface.BOLD));
        tv2.setPadding(4, 4, 4, 4);
        mTableRow.addView(tv2);
        mTableLayout.addView(mTableRow, new TableRow.LayoutParams( TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Sends the same preference values, smartcard and productIds as loadRemoveCalculation to the
     * removal request, whose reply is a plain string.
     */
    private void sendRemoveConfirmation() {
        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        String androidid=mSharedPreferences.getString("androidId", "");
        String deviceid=mSharedPreferences.getString("deviceId", "");
        String user = mSharedPreferences.getString("user", "");
        String password = mSharedPreferences.getString("passWord", "");
        String subid = mSharedPreferences.getString("subid", "");
        int operatorid = mSharedPreferences.getInt("operatorId",0);
        Call<String> call = ServiceGenerator.createService(ApiClient.class,
                Constants.getInstance().getBASE_URL(getContext()))
                .getRemovepackageStatus(androidid,deviceid,user, password, smartcard, operatorid, productIds, subid);
        mProgressdialog.show();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                mProgressdialog.cancel();
                Log.i(TAG, "ResponseCode : " + response.code());
                Log.i(TAG, "---------------------------------------");
                Log.i(TAG, "onResponse: " + String.valueOf(response.body()));
                String string = response.body();
                Log.i(TAG, "onResponse: " + string);
                // A non-2xx status gives a null body, shown as a failure
                checkRemoveStatus(string != null ? string : "RESPONSE FAILURE");
                Log.i(TAG, "----------------------------------------");
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Same alert as for a failed calculation; the confirm button stays hidden after
                // this.
                mProgressdialog.cancel();
                mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                mInfo.show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Trims and lowercases the reply, so " Success " counts as success; any other text, including
     * the "RESPONSE FAILURE" substituted for a null body, is shown as-is in a red alert.
     */
    private void checkRemoveStatus(String body) {
        if (body.trim().toLowerCase().equals("success")){
            mInfo = Responseinfodialog.alertshow(getContext(),"SUCCESS",Color.DKGRAY);
            mInfo.show();
            // Closes this dialog, then the target fragment's dialog, and then asks the host
            // activity, which must be a ManagePackage, to reload its active packages; the success
            // alert stays on screen meanwhile.
            getDialog().dismiss();
            mTargetFragment.getDialog().dismiss();
            ((ManagePackage)getActivity()).loadActivePackageData();
        }
        else {
            mInfo = Responseinfodialog.alertshow(getContext(), body, Color.RED);
            mInfo.show();
        }
    }
}
