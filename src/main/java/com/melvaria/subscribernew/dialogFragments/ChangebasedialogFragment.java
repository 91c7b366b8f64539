/*
 * Shows a confirm dialog for one smart card and sends one of four requests, chosen by a mode
 * string: refresh, force tune, change base package, or change base package with a plan. onCreate
 * copies the launch arguments into fields, and onCreateView binds the views and sets up the screen
 * for the mode. In the two base package modes, it first fetches a cost preview that
 * changebaseUIData draws. The Yes button dispatches on the same mode to a submit method. Each
 * request reads login and device values from default shared preferences and runs as an async
 * Retrofit call behind the shared progress dialog. Text replies go to checkStatus or
 * checkReactivationStatus, which report the result and then move on or close.
 */
package com.melvaria.subscribernew.dialogFragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.activities.SmartCardDetailsActivity;
import com.melvaria.subscribernew.adapter.ManageActivePackageAdapter;
import com.melvaria.subscribernew.helper.CommonUtils;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.helper.Responseinfodialog;
import com.melvaria.subscribernew.helper.SearchableSpinner;
import com.melvaria.subscribernew.model.ExpiryDateCalculation;
import com.melvaria.subscribernew.model.Getallpackagelistbysmartcard;
import com.melvaria.subscribernew.model.ManageActivePackage;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.NetworkTask;
import com.melvaria.subscribernew.network.ServiceGenerator;
import com.melvaria.subscribernew.network.ServiceThread;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangebasedialogFragment extends DialogFragment {
    /**
     * Bundle keys that pair newInstance with onCreate; the string values matter only in that they
     * must match between the put and get calls.
     */
    private static final String ARG_SMART_CARD = "param1";
    private static final String ARG_MODE = "param2";
    private static final String ARG_PACKAGE_ID = "param3";
    private static final String ARG_PACKAGE_STATUS = "param4";
    private static final String ARG_BOX_ID = "param5";
    private static final String ARG_PACKAGE_NAME = "param6";
    private static final String ARG_CURRENT_PACKAGE = "param7";
    private static final String ARG_PLAN_ID = "param8";
    Button mCancelBtn;
    TextView successTv;
    TextView responseTv;
    TextView packagenameTv;
    TextView totalTv;


    @BindView(R.id.Tv_current_balance)
    TextView mCurrentBalance;
    private static DatePickerDialog.OnDateSetListener startdateSetListener;
    private static final String TAG = ChangebasedialogFragment.class.getSimpleName();
    private String mSmartCard;
    private String mMode;
    private String mPackageStatus;
    /**
     * Holds the most recent result alert; each callback overwrites it, and the delayed task in
     * checkStatus cancels whatever it holds when that task runs.
     */
    private AlertDialog mInfo;
    @BindView(R.id.btn_yes)
    Button mBtn_yes;
    @BindView(R.id.btn_no)
    Button mBtn_no;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.Title)
    TextView mTitle;
    /**
     * Created in onCreateView; every request method shows it just before enqueueing, and both the
     * response and failure callbacks cancel it.
     */
    private ProgressDialog mProgressdialog;
    @BindView(R.id.scrollview)
    ScrollView mScrollView;
    @BindView(R.id.spinner_plan)
    SearchableSpinner mPlanSpinner;
    @BindView(R.id.spinner_month)
    SearchableSpinner mPlanMonth;
    @BindView(R.id.txt_amount)
    EditText mPlanAmount;
    @BindView(R.id.smartcard)
    TextView mSmartCardnumber;
    @BindView(R.id.parent_changebase)
    LinearLayout mParentViewChangeBase;
    @BindView(R.id.new_basePckage)
    TextView mNewBasePackage;
    @BindView(R.id.activetext)
    TextView mActiveText;
    @BindView(R.id.customerrate)
    TextView mMrp;
    @BindView(R.id.remaning_date)
    TextView mRemaningDate;
    @BindView(R.id.txt_expirydate)
    TextView mExpiryDate;
    @BindView(R.id.txt_Days)
    TextView mtxtDays;
    @BindView(R.id.discount)
    TextView mDiscount;
    @BindView(R.id.Tv_Package_rate)
    TextView mPackageAmount;
    @BindView(R.id.customertax)
    TextView mTax;
    @BindView(R.id.Tv_payable_amount)
    TextView mNewBalance;

    @BindView(R.id.Tv_refund_amount)
    TextView mRefundAmount;
    @BindView(R.id.mRefundView)
    LinearLayout mRefund;
    @BindView(R.id.linear123)
    LinearLayout mLayout;
    @BindView(R.id.linearView)
    LinearLayout mMothView;
    private NetworkTask networkTask;
    private ServiceThread serviceThread;
    private String packagename;
    private Double mOperator_balance;
    static EditText mPlanDate;
    double totalServiceAmount;
    private List<ManageActivePackage> mActiveList;
    private ManageActivePackageAdapter mManageActivePackageAdapter;
    private boolean mCheckedAll;
    private ArrayList<String> mSpinnerlist1;
    private String addonpackagename;
    private List<Getallpackagelistbysmartcard> mResponseList;

    List<Double> mAddedChannelamount = new ArrayList<>();
    ArrayList<String> mAddedProductType = new ArrayList<>();
    ArrayList<Integer> mAddedChannelId = new ArrayList<>();
    double mMrpamount;
    double mTaxamount;
    private Double mOperator_totalamount = 0.0;
    private ArrayList<String> CatagoryType;
    private ArrayList<Integer> mPlanList = new ArrayList<>();
    private ArrayList<Integer> mPlandays = new ArrayList<>();
    private int plandays;
    private ArrayList<Double> mPackageTax = new ArrayList<>();
    private ArrayList<Double> mPackageMrp = new ArrayList<>();
    private Double MRP = 0.0;
    private Double TAX = 0.0;
    private String mCurrentPackage;
    /**
     * Plan id from the arguments, 0 when absent; only the UpdateBasePackage preview and submit
     * calls send it.
     */
    private int mPlanId;
    private static String expirydate;
    private Integer casid;
    private Integer subscriberid;
    private String subscribername;
    private String mBoxId;
    /**
     * Sent to the server as a decimal string in the base package preview and submit calls, e.g. 42
     * becomes "42".
     */
    private int mPackageId;
    private String mPackageName;
    private String mReferenceTitle = "";

    private static Calendar myCalender1 = Calendar.getInstance();
    private String mSmartcardNumber;
    private String msmartcardid;
    private boolean mAllClicked = false;
    private ArrayList<Integer> mPositionList = new ArrayList<>();
    private String deviceId;
    private String androidId;
    private String userName;
    private String passWord;

    private boolean mAllClickedExpiry = false;
    private ArrayList<Integer> mPositionListExpiry = new ArrayList<>();
    private ArrayList<Integer> mRemovePositionListNotExpiry = new ArrayList<>();
    private ArrayList<Integer> mRemovePositionListExpiry = new ArrayList<>();
    private String reference;

    public ChangebasedialogFragment() {
    }

    /**
     * Builds the dialog with its state in a Bundle, so the fields can be restored if the system
     * recreates the fragment. The mode must be "refresh", "forcetune", "Changebase" or
     * "UpdateBasePackage", matched case-sensitively. Any other value leaves both buttons hidden.
     */
    public static ChangebasedialogFragment newInstance(String smartCard, String mode, int packageId, String packageStatus,
                                                       String boxId, String packageName, String currentPackage, int planId, String expiryDate) {
        ChangebasedialogFragment fragment = new ChangebasedialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SMART_CARD, smartCard);
        args.putString(ARG_MODE, mode);
        args.putInt(ARG_PACKAGE_ID, packageId);
        args.putString(ARG_PACKAGE_STATUS, packageStatus);
        args.putString(ARG_BOX_ID, boxId);
        args.putString(ARG_PACKAGE_NAME, packageName);
        args.putString(ARG_CURRENT_PACKAGE, currentPackage);
        args.putInt(ARG_PLAN_ID, planId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default: null for strings and 0 for ints.
        if (getArguments() != null) {
            mSmartCard = getArguments().getString(ARG_SMART_CARD);
            mMode = getArguments().getString(ARG_MODE);
            // getInt returns 0 when the key is missing, which then reaches the server as package
            // "0".
            mPackageId = getArguments().getInt(ARG_PACKAGE_ID);
            mPackageStatus = getArguments().getString(ARG_PACKAGE_STATUS);
            mBoxId = getArguments().getString(ARG_BOX_ID);
            mPackageName = getArguments().getString(ARG_PACKAGE_NAME);
            mCurrentPackage = getArguments().getString(ARG_CURRENT_PACKAGE);
            mPlanId = getArguments().getInt(ARG_PLAN_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_changebasedialog, container, false);
        ButterKnife.bind(this, view);


        // Must be created before the mode branches below, because the Changebase and
        // UpdateBasePackage branches start a request that shows this dialog at once.
        mProgressdialog = CommonUtils.getProgressDialog(getContext());
        Log.i("Parameter", String.valueOf(mPackageStatus));
        // Both buttons start hidden, and only a recognized mode shows them. The buttons are the
        // only way to confirm or close from inside the layout.
        mBtn_yes.setVisibility(View.GONE);
        mBtn_no.setVisibility(View.GONE);
        // mMode must be non-null, which holds when the fragment is built
        // through newInstance.
        if (mMode.equals("refresh")) {
            // Refresh and force tune need no preview: they show a text question and hide the
            // change base panel.
            mBtn_yes.setVisibility(View.VISIBLE);
            mBtn_no.setVisibility(View.VISIBLE);
            mSmartCardnumber.setText(mSmartCard);
            mContent.setVisibility(View.VISIBLE);
            mParentViewChangeBase.setVisibility(View.GONE);

            mContent.setText("Do you want to REFRESH this smartcard " + mSmartCard + "  ?");
            mTitle.setText("REFRESH");

        } else if (mMode.equals("forcetune")) {
            mBtn_yes.setVisibility(View.VISIBLE);
            mBtn_no.setVisibility(View.VISIBLE);
            mSmartCardnumber.setText(mSmartCard);
            mContent.setVisibility(View.VISIBLE);
            mParentViewChangeBase.setVisibility(View.GONE);
            mContent.setText("Do you want to FORCE TUNE this smartcard " + mSmartCard + "  ?");
            mTitle.setText("FORCE TUNE");

        } else if (mMode.equals("Changebase")) {
            // Starts the preview fetch. The panel is filled only when the reply arrives in
            // changebaseUIData, so the detail views show layout defaults until then.
            mScrollView.setVisibility(View.VISIBLE);
            mActiveText.setVisibility(View.VISIBLE);
            ChangebaseUpdate(mSmartCard);
            mBtn_yes.setVisibility(View.VISIBLE);
            mBtn_no.setVisibility(View.VISIBLE);

        } else if (mMode.equals("UpdateBasePackage")) {

            // Plan mode reuses the change base panel but hides the refund row, the active text and
            // mLayout, and passes the plan id to the preview.
            mScrollView.setVisibility(View.VISIBLE);
            mRefund.setVisibility(View.GONE);
            mActiveText.setVisibility(View.GONE);
            updateBasePackageCalculation(mSmartCard, mPlanId);
            mBtn_yes.setVisibility(View.VISIBLE);
            mBtn_no.setVisibility(View.VISIBLE);
            mLayout.setVisibility(View.GONE);
        }


        // Closes the dialog without sending anything; this is the only way out after Yes has been
        // pressed and a request fails.
        mBtn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getDialog().dismiss();
            }
        });


        mBtn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hiding Yes first blocks a second tap from sending the same request twice.
                // Nothing here shows it again, so after a connection failure only No remains.
                mBtn_yes.setVisibility(View.GONE);
                // Dispatches on the same case-sensitive mode strings as the setup above, so each
                // mode submits through the path that matches what it previewed.
                if (mMode.equals("refresh")) {

                    smartCardReactivation(mSmartCard);
                } else if (mMode.equals("forcetune")) {

                    smartCardForceTune(mSmartCard);
                } else if (mMode.equals("Changebase")) {

                    updateChangeBase(mSmartCard);
                } else if (mMode.equals("UpdateBasePackage")) {
                    updateExpiryChangeBase(mSmartCard, mPlanId);
                }

            }
        });


        return view;
    }

    /**
     * Submits the base package change for the chosen plan. It sends the same arguments as
     * updateBasePackageCalculation, and the text reply is handled by checkStatus. Preference
     * values that are missing go out as empty strings and operator 0.
     */
    private void updateExpiryChangeBase(String smartCard, int planId) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());

        String androidID = sharedPreferences.getString("androidId", "");

        String mDeviceId = sharedPreferences.getString("deviceId", "");

        String mUser = sharedPreferences.getString("user", "");

        String mPassword = sharedPreferences.getString("passWord", "");
        int mOperatorId = sharedPreferences.getInt("operatorId", 0);

        // Builds a fresh ApiClient on each call, from the base URL held by Constants.
        ApiClient apiClient = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getContext()));


        Call<String> responseCall = apiClient.getExpiryChangeBaseUpdateStatus(androidID, mDeviceId, mUser, mPassword, String.valueOf(mPackageId), smartCard, mOperatorId, planId);

        mProgressdialog.show();
        responseCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                mProgressdialog.cancel();
                Log.i(TAG, "ResponseCode : " + response.code());
                Log.i(TAG, "onResponse: " + "---------------------------");
                Log.i(TAG, "onResponse: " + response.body());
                Log.i(TAG, "onResponse: " + "____________________________");
                // Retrofit leaves the body null for a non-success HTTP code, and then only the log
                // lines run. The dialog stays open with Yes hidden.
                if (response.body() != null) {
                    checkStatus(response.body());

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Reached on a network or conversion error: it shows a red alert over the dialog
                // and leaves the dialog open.
                mProgressdialog.cancel();
                mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                mInfo.show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Fetches the cost preview for the package on the given plan. The returned list goes to
     * changebaseUIData, the same renderer the Changebase mode uses.
     */
    private void updateBasePackageCalculation(String smartCard, int planId) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());

        String androidID = sharedPreferences.getString("androidId", "");

        String mDeviceId = sharedPreferences.getString("deviceId", "");

        String mUser = sharedPreferences.getString("user", "");

        String mPassword = sharedPreferences.getString("passWord", "");
        int mOperatorId = sharedPreferences.getInt("operatorId", 0);

        ApiClient apiClient = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getContext()));


        Call<ArrayList<ExpiryDateCalculation>> responseCall = apiClient.getExpiryBaseChangeMethodcalculation(androidID, mDeviceId, mUser, mPassword, String.valueOf(mPackageId), smartCard, mOperatorId, planId);

        mProgressdialog.show();
        responseCall.enqueue(new Callback<ArrayList<ExpiryDateCalculation>>() {
            @Override
            public void onResponse(Call<ArrayList<ExpiryDateCalculation>> call, Response<ArrayList<ExpiryDateCalculation>> response) {
                mProgressdialog.cancel();
                Log.i(TAG, "ResponseCode : " + response.code());
                Log.i(TAG, "onResponse: " + "---------------------------");
                Log.i(TAG, "onResponse: " + response.body());
                Log.i(TAG, "onResponse: " + "____________________________");

                if (response.body() != null) {

                    changebaseUIData(response.body());

                }
            }

            @Override
            public void onFailure(Call<ArrayList<ExpiryDateCalculation>> call, Throwable t) {
                mProgressdialog.cancel();
                mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                mInfo.show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Submits the base change without a plan id; the reply goes through checkStatus, as in the
     * plan version.
     */
    private void updateChangeBase(String smartCard) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());

        String androidID = sharedPreferences.getString("androidId", "");

        String mDeviceId = sharedPreferences.getString("deviceId", "");

        String mUser = sharedPreferences.getString("user", "");

        String mPassword = sharedPreferences.getString("passWord", "");
        int mOperatorId = sharedPreferences.getInt("operatorId", 0);

        ApiClient apiClient = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getContext()));


        Call<String> responseCall = apiClient.getChangeBaseUpdateStatus(androidID, mDeviceId, mUser, mPassword, String.valueOf(mPackageId), smartCard, mOperatorId);

        mProgressdialog.show();
        responseCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                mProgressdialog.cancel();
                Log.i(TAG, "ResponseCode : " + response.code());
                Log.i(TAG, "onResponse: " + "---------------------------");
                Log.i(TAG, "onResponse: " + response.body());
                Log.i(TAG, "onResponse: " + "____________________________");
                if (response.body() != null) {
                    checkStatus(response.body());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mProgressdialog.cancel();
                mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                mInfo.show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Accepts success in any case and padding, e.g. " SUCCESS\n" trims and lowercases to
     * "success". On success it keeps the alert up for 1000 ms, then opens the details screen and
     * closes. Any other text closes the dialog first and shows the server's text in red.
     */
    private void checkStatus(String response) {

        Log.i("ChangebaseUpdateStatus", response);

        if (response.trim().toLowerCase().equals("success")) {
            mInfo = Responseinfodialog.alertshow(getContext(), "Success", Color.DKGRAY);
            mInfo.show();
            // Retrofit on Android delivers callbacks on the main thread, so this Handler posts to
            // the main looper, where the dialog and activity calls below must run.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    mInfo.cancel();

                    Intent intent = new Intent(getContext(), SmartCardDetailsActivity.class);
                    // CLEAR_TOP finishes the activities above an existing SmartCardDetailsActivity
                    // in the task, and without SINGLE_TOP that instance is recreated too. The
                    // screen therefore reloads with these extras.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("smartCardnumber", mSmartCard);
                    intent.putExtra("mBoxId", mBoxId);
                    intent.putExtra("packagestatus", mPackageStatus);
                    startActivity(intent);
                    // Dismissal comes after startActivity so the fragment still has a context when
                    // getContext builds the intent.
                    getDialog().dismiss();

                }
            }, 1000);

        } else {
            getDialog().dismiss();
            mInfo = Responseinfodialog.alertshow(getContext(), response, Color.RED);
            mInfo.show();
        }
    }

    /**
     * Preview for the Changebase mode: it is like updateBasePackageCalculation but sends no plan
     * id, and its reply also goes to changebaseUIData.
     */
    private void ChangebaseUpdate(String smartCard) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());

        String androidID = sharedPreferences.getString("androidId", "");

        String mDeviceId = sharedPreferences.getString("deviceId", "");

        String mUser = sharedPreferences.getString("user", "");

        String mPassword = sharedPreferences.getString("passWord", "");
        int mOperatorId = sharedPreferences.getInt("operatorId", 0);


        ApiClient apiClient = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getContext()));


        Call<ArrayList<ExpiryDateCalculation>> responseCall = apiClient.getBaseChangeMethod(androidID, mDeviceId, mUser, mPassword, String.valueOf(mPackageId), smartCard, mOperatorId);

        mProgressdialog.show();
        responseCall.enqueue(new Callback<ArrayList<ExpiryDateCalculation>>() {
            @Override
            public void onResponse(Call<ArrayList<ExpiryDateCalculation>> call, Response<ArrayList<ExpiryDateCalculation>> response) {
                mProgressdialog.cancel();
                Log.i(TAG, "ResponseCode : " + response.code());
                Log.i(TAG, "onResponse: " + "---------------------------");
                Log.i(TAG, "onResponse: " + response.body());
                Log.i(TAG, "onResponse: " + "____________________________");

                if (response.body() != null) {

                    changebaseUIData(response.body());

                }
            }

            @Override
            public void onFailure(Call<ArrayList<ExpiryDateCalculation>> call, Throwable t) {
                mProgressdialog.cancel();
                mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                mInfo.show();
                t.printStackTrace();
            }
        });


    }

    /**
     * Uses only the first element of the list, and an empty list leaves the panel as it was. The
     * package name, rate, tax and expiry date are set only when the new expiry date is non-null.
     * The other fields are set either way.
     */
    private void changebaseUIData(ArrayList<ExpiryDateCalculation> response) {
        if (response != null && !response.isEmpty()) {
            mSmartCardnumber.setText(mSmartCard);
            mContent.setVisibility(View.GONE);
            mParentViewChangeBase.setVisibility(View.VISIBLE);
            mTitle.setText(" CHANGE BASE DETAILS");
            String date = response.get(0).getmNew_ExpiryDate();
            if (date != null) {
                // The server date is read as yyyy-MM-dd and rebuilt as day, month abbreviation and
                // year joined by dashes. The "dd " pattern adds a trailing space, so a space comes
                // before the first dash.
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date date2 = new Date();
                try {
                    // If parsing fails, date2 keeps the current time from new Date(), so today's
                    // date is shown as the expiry.
                    date2 = inputFormat.parse(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat month_date = new SimpleDateFormat("MMM");
                SimpleDateFormat day_date = new SimpleDateFormat("dd ");
                SimpleDateFormat year_date = new SimpleDateFormat("yyyy");
                String month_name = month_date.format(date2);
                String day = day_date.format(date2);
                String year = year_date.format(date2);
                mNewBasePackage.setText(mPackageName);
                mMrp.setText(String.valueOf(response.get(0).getCustomerrate()));
                mTax.setText(String.valueOf(response.get(0).getCustomerttax()));
                mExpiryDate.setText(day + "-" + month_name + "-" + year);
            }
            // The viewable days value is shown twice: with a label in mRemaningDate and bare in
            // mtxtDays.
            mRemaningDate.setText("VIEWABLES DATES " + response.get(0).getmNew_ViewableDays());
            mtxtDays.setText((response.get(0).getmNew_ViewableDays()));
            mRefundAmount.setVisibility(View.GONE);
            mCurrentBalance.setText(response.get(0).getmCurrentBalance());
            mDiscount.setText(String.valueOf(response.get(0).getDiscountvalue()));
            double discountamount = response.get(0).getDiscountvalue();
            double   customerrate = response.get(0).getCustomerrate();
            double customerttax = response.get(0).getCustomerttax();
            // Payable amount is rate plus tax minus discount, rounded to at most two decimals. For
            // example, rate 100, tax 18.333 and discount 0 give 118.333, which is shown as 118.33.
            double totalrate = customerrate + customerttax;
            double amount = (totalrate - discountamount);
            // US symbols force a dot as the decimal separator, so Double.parseDouble can read the
            // text back; a comma-decimal locale would make it throw.
            DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
            double roundTotalRate = Double.parseDouble(df.format(amount));
            mPackageAmount.setText(String.valueOf(roundTotalRate));
            // The new balance is taken as the server sends it, not computed from the balance and
            // the amount above.
            mNewBalance.setText(String.valueOf(response.get(0).getNewbalance()));


        }

    }


    /**
     * Sends a refresh for the card. Unlike the base package calls, it sends no operator id, and
     * the reply is handled by checkReactivationStatus.
     */
    private void smartCardReactivation(String smartCard) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());

        String androidID = sharedPreferences.getString("androidId", "");

        String mDeviceId = sharedPreferences.getString("deviceId", "");

        String mUser = sharedPreferences.getString("user", "");

        String mPassword = sharedPreferences.getString("passWord", "");

        ApiClient apiClient = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getContext()));


        Call<String> responseCall = apiClient.getRefresh(androidID, mDeviceId, mUser, mPassword, smartCard);

        mProgressdialog.show();
        responseCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                mProgressdialog.cancel();
                Log.i(TAG, "ResponseCode : " + response.code());
                Log.i(TAG, "onResponse: " + "---------------------------");
                Log.i(TAG, "onResponse: " + response.body());
                Log.i(TAG, "onResponse: " + "____________________________");
                if (response.body() != null) {
                    checkReactivationStatus(response.body());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mProgressdialog.cancel();
                mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                mInfo.show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Handles replies for both refresh and force tune. The dialog closes on both outcomes, and on
     * success the host screen also reloads the card details.
     */
    private void checkReactivationStatus(String response) {

        Log.i(TAG, "checkPackageUpdate: " + response);

        if (response.trim().toLowerCase().equals("success")) {
            mInfo = Responseinfodialog.alertshow(getContext(), "Success", Color.DKGRAY);
            mInfo.show();
            // The cast requires the host activity to be SmartCardDetailsActivity; any other host
            // throws ClassCastException here after the dialog closes.
            getDialog().dismiss();
            ((SmartCardDetailsActivity) getActivity()).loadSmartCarDetails();

        } else {
            // The server's reply text is shown as it is in the red alert, so the user sees the
            // server's own reason.
            mInfo = Responseinfodialog.alertshow(getContext(), response, Color.RED);
            mInfo.show();
            getDialog().dismiss();

        }

    }

    /**
     * Sends a force tune command for the card. It uses the same credentials and the same reply
     * handler as refresh, but calls the getFourceTune endpoint.
     */
    private void smartCardForceTune(String smartCard) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());

        String androidID = sharedPreferences.getString("androidId", "");

        String mDeviceId = sharedPreferences.getString("deviceId", "");

        String mUser = sharedPreferences.getString("user", "");

        String mPassword = sharedPreferences.getString("passWord", "");

        sharedPreferences.getInt("operatorId", 0);

        ApiClient apiClient = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getContext()));


        // Only the four login values and the card number are sent; the request body carries no
        // package or plan data.
        Call<String> responseCall = apiClient.getFourceTune(androidID, mDeviceId, mUser, mPassword, smartCard);

        mProgressdialog.show();
        responseCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                mProgressdialog.cancel();
                Log.i(TAG, "ResponseCode : " + response.code());
                Log.i(TAG, "onResponse: " + "---------------------------");
                Log.i(TAG, "onResponse: " + response.body());
                Log.i(TAG, "onResponse: " + "____________________________");
                if (response.body() != null) {

                    checkReactivationStatus(response.body());


                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mProgressdialog.cancel();
                mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                mInfo.show();
                t.printStackTrace();
            }
        });

    }


    /**
     * Wraps text in an HTML font tag with an unquoted color. For example, ("Paid", "#FF0000")
     * gives <font color=#FF0000>Paid</font>, which Html.fromHtml can render in a TextView.
     */
    private String getColoredSpanned(String text, String color) {
        return "<font color=" + color + ">" + text + "</font>";
    }

}
