/*
 * Shows the active packages on one smart card, lets the user tick channels, and hands the ticked
 * channel ids plus a chosen renewal value to a confirmation dialog. onCreate reads the card
 * details from the launching Intent, binds the views, and requests the package list; getView then
 * fills the RecyclerView, whose check callbacks add ids to or remove them from mAddedChannelId. A
 * mode spinner, filled from three boolean preferences, picks which input is shown: a plan spinner
 * (PLAN), a date field (DATE) or an amount field (AMOUNT). The update button turns that mode into
 * a code and a value for ResumeAlertDialog. The static fields mPlanDate, expirydate, myCalender1
 * and startdateSetListener are shared with the static date-picker fragment, so onCreate must set
 * them before that fragment is shown.
 */
package com.melvaria.subscribernew.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.adapter.ManageActivePackageAdapter;
import com.melvaria.subscribernew.dialogFragments.RemoveManagePackage;
import com.melvaria.subscribernew.dialogFragments.ResumeAlertDialog;
import com.melvaria.subscribernew.helper.AddSubscriberSendDetails;
import com.melvaria.subscribernew.helper.CommonUtils;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.helper.LocaleHelper;
import com.melvaria.subscribernew.helper.Responseinfodialog;
import com.melvaria.subscribernew.helper.SearchableSpinner;
import com.melvaria.subscribernew.model.Getallpackagelistbysmartcard;
import com.melvaria.subscribernew.model.ManageActivePackage;
import com.melvaria.subscribernew.model.PlanNameListResponse;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.NetworkTask;
import com.melvaria.subscribernew.network.ServiceGenerator;
import com.melvaria.subscribernew.network.ServiceThread;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity behind the manage-package screen; it keeps the fetched list, the current selection and
 * the plan lookup tables as instance state between its callbacks.
 */
public class ManagePackage extends AppCompatActivity
{
    private static final String TAG = ManagePackage.class.getSimpleName();
    private static final int CODE_MANAGEPACKAGE =25 ;
    @BindView(R.id.rv_managepackage_recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Full, unfiltered server list, so filter() always searches every row; it stays null until the
     * first non-null response reaches getView.
     */
    private List<ManageActivePackage> mActiveList;
    private ProgressDialog mProgressdialog;
    @BindView(R.id.reportBoxid)
    TextView mbox;
    private String mBoxId;
    @BindView(R.id.btn_manage_tryagain)
    Button mTryagain;
    private ManageActivePackageAdapter mManageActivePackageAdapter;
    TextView successTv,responseTv,totalTv,packagenameTv;
    @BindView(R.id.ll_managepackage_tryagain)
    LinearLayout mtryagainLayout;
    @BindView(R.id.Tv_managepackage_empty)
    TextView mEmptyTextView;
    @BindView(R.id.Pb_managepackage_progressbar)
    ProgressBar mprogressbar;
    @BindView(R.id.et_managepackage_search)
    EditText msearch;
    @BindView(R.id.Tv_managepackage_customeramount)
    TextView mmrpamount;
    @BindView(R.id.txt_amount)
    EditText mPlanAmount;
    /**
     * Static so that the static updateDateLabel, reached from the date picker, can write to it; it
     * is assigned with findViewById in onCreate instead of through a binding annotation.
     */
    static EditText mPlanDate;
    @BindView(R.id.spinner_plan)
    SearchableSpinner mPlanSpinner;
    @BindView(R.id.spinner_month)
    SearchableSpinner mPlanMonth;
    @BindView(R.id.btn_managepackage_packageupdate)
    Button mUpdate;
    @BindView(R.id.spin_manage_plan)
    SearchableSpinner mPlanspinner;
    @BindView(R.id.Linearlayout_managelayout)
    LinearLayout mlayoutexpiry;
    @BindView(R.id.tv_managepackage_expiryname)
    TextView mnameTv;
    Button mCancelBtn;
    @BindView(R.id.btn_managepackage_cancel)
    Button mCancel;
    @BindView(R.id.removepackage)
    Button mRemovePackage;
    @BindView(R.id.reportsmartcard)
    TextView mSmartcarnumberView;

    private String subscribername;
     private ArrayList<String> mSpinnerlist1;
    @BindView(R.id.linearView)
    LinearLayout mMothView;
    private ArrayList<String> CatagoryType;
    private String userName, passWord;
    private int mPlanId;
    private int plandays;
    private String androidId;
    private String deviceId;
    private Integer subscriberid;
    /**
     * Number of days per plan, kept parallel by index with mSpinnerlist1 and mPlanList, so one
     * spinner position looks up all three.
     */
    private ArrayList<Integer> mPlandays = new ArrayList<>();
    /**
     * Static so the static StartDatePickerFragment can hand it to its DatePickerDialog; it is
     * created in onCreate, which must therefore run before the picker opens.
     */
    private static DatePickerDialog.OnDateSetListener startdateSetListener;

    double totalServiceAmount = 0;
    List<Double> mAddedChannelamount =new ArrayList<>();
    ArrayList<String> mAddedProductType =new ArrayList<>();
    /**
     * Ids of the channels currently ticked in the adapter, in tick order; it is sent as-is to
     * ResumeAlertDialog and replaced with an empty list whenever getView loads a new list.
     */
    ArrayList<Integer> mAddedChannelId =new ArrayList<>();
    double mMrpamount = 0;
    double mTaxamount = 0;
    private Double mOperator_totalamount = 0.00;
    private ServiceThread serviceThread;
    private AlertDialog mInfo;
    /**
     * Plan ids parallel to the plan names; the selected one becomes mPlanId, the value sent for
     * PLAN mode.
     */
    private ArrayList<Integer> mPlanList = new ArrayList<>();
    private String msmartcardid;
    private Integer casid;
    /**
     * Holds the date picked in the dialog; updateDateLabel formats it into mPlanDate.
     */
    private static Calendar myCalender1 = Calendar.getInstance();
    private String packagename;
    private String addonpackagename;
    private List<Getallpackagelistbysmartcard> mResponseList;
    private Double mOperator_balance;
    private NetworkTask networkTask;
    private String mSmartcardNumber;
    private ArrayList<Double> mPackageTax = new ArrayList<>();
    private ArrayList<Double> mPackageMrp= new ArrayList<>();
    private Double MRP=0.00;
    private Double TAX=0.00;
    private String mReferenceTitle="";
    private boolean mAllClicked = false;
    private boolean mAllClickedExpiry = false;
    private boolean mCheckedAll;
    private String expirystatus;
    /**
     * Static copy of the "expirydate" extra, read by the date-picker fragment, which uses its
     * first ten characters as a yyyy-MM-dd date.
     */
    private static String expirydate;
    private String reference;
    private ArrayList<Integer> mPositionList = new ArrayList<>();
    private ArrayList<Integer> mPositionListExpiry = new ArrayList<>();
    private ArrayList<Integer> mRemovePositionListNotExpiry = new ArrayList<>();
    private ArrayList<Integer> mRemovePositionListExpiry = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_managepackage);
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
            getSupportActionBar().setTitle("MANAGE PACKAGE");
        }
        // All card and subscriber details come from the Intent extras; nothing here is reloaded
        // from the server.
        Intent intent = getIntent();
        packagename = intent.getStringExtra("packagename");
        mSmartcardNumber = getIntent().getExtras().getString("mSmatCardNumber");
        addonpackagename = intent.getStringExtra("addonpackagename");
        casid = intent.getIntExtra("mcasid",0);
        msmartcardid = intent.getStringExtra("mSmatCardNumber");
        Log.i("smartCardmanagepackage",msmartcardid);
        subscriberid = intent.getIntExtra("subscriberid",0);
        subscribername = getIntent().getExtras().getString("msmartcardnamee");
        expirystatus = intent.getStringExtra("expirystatus");
        Log.i("EXPIRYSTATUS",expirystatus);
        expirydate = intent.getStringExtra("expirydate");
        Log.i("e",String.valueOf(expirydate));
        reference = intent.getStringExtra("reference");
        mBoxId = intent.getStringExtra("mBoxid");
        // Binding has to come before setUpView and every other use of an annotated view field,
        // because until then those fields are null.
        ButterKnife.bind(this);
        setUpView();
        mnameTv.setText(getResources().getText(R.string.sub_det_smart_card_suspend_dg_tv_name)+" :  "+ subscribername);
        mSmartcarnumberView.setText(msmartcardid);
        SharedPreferences SubscriberListSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The "product_remove" preference controls only whether the remove button is visible; it
        // defaults to hidden when the key is absent.
        Boolean removepackage = SubscriberListSharedPreferences.getBoolean("product_remove", false);

        mbox.setText(mBoxId);

        mProgressdialog = CommonUtils.getProgressDialog(this);
        // Clears any selection left in the shared AddSubscriberSendDetails instance before this
        // screen builds a new one.
        refreshlist();
        // All three mode inputs start hidden; viewSelected shows the one matching the mode
        // spinner's selection.
        mlayoutexpiry.setVisibility(View.VISIBLE);
        mnameTv.setVisibility(View.GONE);
        mPlanDate =  findViewById(R.id.txt_date);
        mPlanAmount.setVisibility(View.GONE);
        mPlanDate.setVisibility(View.GONE);
        mPlanMonth.setVisibility(View.GONE);
        mMothView.setVisibility(View.GONE);
        Log.i("removepackage",String.valueOf(removepackage));
        if (removepackage){
            Log.i("removepackage","if visible ");
            mRemovePackage.setVisibility(View.VISIBLE);
        }else {
            Log.i("removepackage","else gone");
            mRemovePackage.setVisibility(View.GONE);
        }
        // Fills the mode spinner. For example, is_plan false, is_date true and is_amount true give
        // ["DATE", "AMOUNT"], so position 0 means DATE.
        getplan();


        loadActivePackageData();
        mUpdate.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v) {
                // The selected mode label decides the request: PLAN sends code 1 with the plan id,
                // DATE sends code 2 with the yyyy-MM-dd text, and AMOUNT sends code 3 with the
                // typed amount.
                String planlist= mPlanSpinner.getSelectedItem().toString();
                Log.i(TAG,planlist);
                    if (planlist.equals("AMOUNT")) {
                        if (planlist.equals("AMOUNT")) {
                            if (mPlanAmount.getText().toString().isEmpty()) {
                                mPlanAmount.setError("PLEASE ENTER AMOUNT");
                            } else {
                                // The amount must be at least 100. For example, "150" opens the
                                // dialog, while "99" only shows an error on the field.
                                Integer amount = Integer.parseInt(mPlanAmount.getText().toString());
                                if (amount>=100) {
                                    getManagepackageExpiryDate(3, mPlanAmount.getText().toString());
                                }else {
                                    mPlanAmount.setError("PLEASE ENTER AMOUNT ABOVE 100");
                                }
                            }
                        }

                    } else if (planlist.equals("DATE")) {
                        if (mPlanDate.getText().toString().isEmpty()) {
                            mPlanDate.setError("PLEASE SELECT DATE");
                        } else {

                            mPlanDate.getText().toString();
                            getManagepackageExpiryDate(2, mPlanDate.getText().toString());
                        }
                    } else if (planlist.equals("PLAN")) {
                        // mPlanId is 0 until one of the plan spinners reports a selection, because
                        // the int field starts at its default.
                        getManagepackageExpiryDate(1, String.valueOf(mPlanId));
                    }

            }
        });
        mRemovePackage.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                String name = sharedPreferences.getString("subscriber_name", "");
                Log.i("name ", name);
                // The name shown in the remove dialog comes from the "subscriber_name" preference,
                // not from the subscribername extra shown on this screen.
                RemoveManagePackage mRemoveManagePackage = RemoveManagePackage.newInstance(mSmartcardNumber, mBoxId,name);
                mRemoveManagePackage.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
                mRemoveManagePackage.show(getSupportFragmentManager(), "Title");
            }
        });

        // Both plan spinners use the same position to look up mPlanList and mPlandays, which
        // relies on the parallel lists built in getMonthPlan.
        mPlanMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id)
            {
                mPlanId = mPlanList.get(position);
                plandays =mPlandays.get(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0)
            {
            }
        });

        mPlanSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                // The position indexes CatagoryType, the list that getplan used to build this
                // spinner's adapter.
                viewSelected(CatagoryType.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        // Tapping the date field opens the picker fragment, which limits the earliest selectable
        // day.
        mPlanDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DialogFragment startDate = new StartDatePickerFragment();
                startDate.show(getSupportFragmentManager(),
                        "Start Date Picker");
            }
        });

        // The picker reports through this listener: it copies year, month and day into myCalender1
        // and rewrites the date field.
        startdateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                myCalender1.set(Calendar.YEAR, year);
                myCalender1.set(Calendar.MONTH, month);
                myCalender1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateDateLabel();
            }
        };

        mPlanspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mPlanId = mPlanList.get(position);
                plandays =mPlandays.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mTryagain.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                loadActivePackageData();
            }
        });

        // Enabled by getView once the list has rows to filter.
        msearch.setEnabled(false);
        // Each edit reruns filter over the full list with the current text.
        msearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                filter(editable.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        // Cancel goes through onBackPressed so the selection in the shared instance is cleared
        // before the activity closes.
        mCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

    }

    /**
     * Reads device and login values from default preferences and asks the server for the card's
     * active packages. The call runs asynchronously: the progress dialog is shown before enqueue
     * and cancelled in both callbacks.
     */
    public void loadActivePackageData()
    {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String BASE_URL=Constants.getInstance().getBASE_URL(getApplicationContext());
        String androidId = defaultSharedPreferences.getString("androidId", "");
        String deviceId = defaultSharedPreferences.getString("deviceId", "");
        String user = defaultSharedPreferences.getString("user", "");
        String password = defaultSharedPreferences.getString("passWord", "");
        String subid = defaultSharedPreferences.getString("subid", "");
        int operator = defaultSharedPreferences.getInt("operatorId", 0);
        ApiClient managepackage =  ServiceGenerator.createService(ApiClient.class,BASE_URL);
        Call<List<ManageActivePackage>> managepackagedata =managepackage .getManagePackageData(androidId,deviceId,user,password,operator,mSmartcardNumber);
        mProgressdialog.show();
        managepackagedata .enqueue(new Callback<List<ManageActivePackage>>()
        {
            @Override
            public void onResponse(Call<List<ManageActivePackage>> call, Response<List<ManageActivePackage>> response)
            {
                mProgressdialog.cancel();
                Log.i(TAG,"ResponseCode : "+response.code());
                Log.i(TAG, "onResponse: ---------------------------");
                Log.i(TAG, "onResponse: "+String.valueOf(response.body()));
                Log.i(TAG, "onResponse: ____________________________");


                // Retrofit gives a null body for unsuccessful HTTP responses, so a server error is
                // reported with the same failure dialog as a network failure.
                if (response.body()!=null)
                {
                    getView(response.body());
                }
                else {
                    if (getApplicationContext() != null) {
                        mInfo = Responseinfodialog.alertshow(ManagePackage.this, "CONNECTION FAILURE", Color.RED);
                        mInfo.show();
                    }
                }
            }
            @Override
            public void onFailure(Call<List<ManageActivePackage>> call, Throwable t)
            {
                mProgressdialog.cancel();
                if (getApplicationContext() != null) {
                    mInfo = Responseinfodialog.alertshow(ManagePackage.this, "CONNECTION FAILURE", Color.RED);
                    mInfo.show();
                }
                t.printStackTrace();
            }
        });

    }

    /**
     * Replaces the shown list with a server response. An empty list shows the empty-state text and
     * keeps search disabled; otherwise a new adapter is attached and search is enabled.
     */
    private void getView(List<ManageActivePackage> body)
    {
        mActiveList =body;
        // A fresh id list ensures that ticks made against an earlier list are not sent with the
        // new one.
        mAddedChannelId =new ArrayList<>();


        if (mActiveList.isEmpty()) {
            mEmptyTextView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            msearch.setEnabled(false);
        }
        else {
            mEmptyTextView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            msearch.setEnabled(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mManageActivePackageAdapter = new ManageActivePackageAdapter(getApplicationContext(),mSmartcardNumber,mActiveList,expirystatus, new ManageActivePackageAdapter.SmartCardAlaCarte()
            {
                @Override
                public void checkSelection(boolean selectityesorno, String mchannelId, String productNamelist)
                {
                    // The adapter reports channel ids as strings; Integer.valueOf turns them into
                    // the boxed values stored in mAddedChannelId, so a non-numeric id would throw
                    // here.
                    displaySelectedSmartCard(selectityesorno,Integer.valueOf(mchannelId),productNamelist);
                    Log.i("CHANNELID",mchannelId);
                }
            });
            mRecyclerView.setAdapter(mManageActivePackageAdapter);
        }
    }

    /**
     * Opens the confirmation dialog with the card number, the mode code (1 plan, 2 date, 3
     * amount), its value, the ticked channel ids and the subscriber name; the dialog does the
     * actual update.
     */
    private void getManagepackageExpiryDate(int mode, String value)
    {

        ResumeAlertDialog mResumeAlertDialog = ResumeAlertDialog.newInstance(mSmartcardNumber,value,"managepackage",mode,mAddedChannelId,subscribername);
        mResumeAlertDialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        mResumeAlertDialog.show(getSupportFragmentManager(), "fragment_package_update");
    }

    /**
     * Fetches the plan list each time PLAN mode is selected, storing the login values in fields. A
     * null body is only logged, which leaves the plan spinner unchanged.
     */
    private void loadPlanName()
    {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        androidId = sharedPreferences.getString("androidId", "");
        deviceId = sharedPreferences.getString("deviceId", "");
        userName = sharedPreferences.getString("user", "");
        passWord = sharedPreferences.getString("passWord", "");
        String BASE_URL=Constants.getInstance().getBASE_URL(getApplicationContext());
        ApiClient apiClient = ServiceGenerator.createService(ApiClient.class,BASE_URL);
        Call<List<PlanNameListResponse>> getmanageplan = apiClient.getPlanName(androidId,deviceId,userName,passWord);
        mProgressdialog.show();
        getmanageplan.enqueue(new Callback<List<PlanNameListResponse>>()
        {
            @Override
            public void onResponse(Call<List<PlanNameListResponse>> call, Response<List<PlanNameListResponse>> response)
            {
                mProgressdialog.cancel();
                Log.i(TAG, "ResponseCode: "+response.code());
                if (response.body()!=null)
                {
                    getMonthPlan(response.body() );
                }
                else {
                    Log.i(TAG,"Response is Empty ");
                }

            }
            @Override
            public void onFailure(Call<List<PlanNameListResponse>> call, Throwable t) {
                mProgressdialog.cancel();
                if (getApplicationContext() != null) {
                    mInfo = Responseinfodialog.alertshow(ManagePackage.this, "CONNECTION FAILURE", Color.RED);
                    mInfo.show();
                }
                t.printStackTrace();
            }
        });
    }

    /**
     * Builds the plan names, days and ids as three parallel lists, one entry per response item in
     * server order, then shows the names in mPlanMonth.
     */
    private void getMonthPlan(List<PlanNameListResponse> body)
    {

        mSpinnerlist1 = new ArrayList<String>();
        for(PlanNameListResponse userPlan : body) {
            mSpinnerlist1.add(userPlan.getPlanName());
            mPlandays.add(userPlan.getDays());
            mPlanList.add(userPlan.getPlanid());
        }
        for(int i= 0 ; i < mSpinnerlist1.size() ; i++){
            Log.i("plan",mSpinnerlist1.get(i).toString());
        }
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(
                getApplicationContext(),
                R.layout.spinnertext,
                mSpinnerlist1
        );

        mPlanMonth.setAdapter(adapter);

    }

    /**
     * Builds the same mode list as getplan from the is_plan, is_date and is_amount preferences, in
     * PLAN, DATE, AMOUNT order.
     */
    private void getchoosingplan()
    {
        SharedPreferences SubscriberListSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        boolean ispackagelist = SubscriberListSharedPreferences.getBoolean("is_plan", false);
        boolean isaddamountlist  = SubscriberListSharedPreferences.getBoolean("is_amount", false);
        boolean isdatelist = SubscriberListSharedPreferences.getBoolean("is_date", false);
        CatagoryType = new ArrayList<String>();
        if (ispackagelist) {
            CatagoryType.add("PLAN");
        }
        if (isdatelist) {
            CatagoryType.add("DATE");
        }
        if (isaddamountlist) {

            CatagoryType.add("AMOUNT");
        }
        final ArrayAdapter<String> adapter1 = new ArrayAdapter<>(
                getApplicationContext(),
                R.layout.spinnertext,
                CatagoryType
        );

        mPlanSpinner.setAdapter(adapter1);


    }
    /**
     * Mode order is fixed as PLAN, DATE, AMOUNT, with each label present only when its preference
     * is true; if none is set, the spinner is empty.
     */
    private void getplan()
    {
        SharedPreferences SubscriberListSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        boolean ispackagelist = SubscriberListSharedPreferences.getBoolean("is_plan", false);
         boolean isaddamountlist  = SubscriberListSharedPreferences.getBoolean("is_amount", false);
        boolean isdatelist = SubscriberListSharedPreferences.getBoolean("is_date", false);
        CatagoryType = new ArrayList<String>();
        if (ispackagelist) {
       CatagoryType.add("PLAN");
        }
        if (isdatelist) {
            CatagoryType.add("DATE");
        }
        if (isaddamountlist) {

            CatagoryType.add("AMOUNT");
        }
        final ArrayAdapter<String> adapter1 = new ArrayAdapter<>(
                getApplicationContext(),
                R.layout.spinnertext,
                CatagoryType
        );

        mPlanSpinner.setAdapter(adapter1);


    }

    /**
     * Shows only the input for the chosen mode. AMOUNT and DATE clear their previous text; PLAN
     * also starts a network fetch of the plan names.
     */
    private void viewSelected(String string)
    {
        if (string.equals("AMOUNT")) {
            mPlanAmount.setText("");
            mPlanAmount.setVisibility(View.VISIBLE);
            mPlanDate.setVisibility(View.GONE);
            mPlanMonth.setVisibility(View.GONE);
            mMothView.setVisibility(View.GONE);

        }else if (string.equals("DATE")) {
            mPlanAmount.setVisibility(View.GONE);
            mPlanDate.setText("");
            mPlanDate.setVisibility(View.VISIBLE);
            mPlanMonth.setVisibility(View.GONE);
            mMothView.setVisibility(View.GONE);
        } else if (string.equals("PLAN")) {
            loadPlanName();
            mPlanAmount.setVisibility(View.GONE);
            mPlanDate.setVisibility(View.GONE);
            mPlanMonth.setVisibility(View.VISIBLE);
            mMothView.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Date picker for DATE mode; it never offers a day earlier than 30 days after the card's
     * expiry date.
     */
    public static class StartDatePickerFragment extends DialogFragment implements
            DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            String mExpiry=expirydate;
            // Keeps only the yyyy-MM-dd part of the expiry string; a string shorter than ten
            // characters would throw here.
            mExpiry= mExpiry.substring(0,10);


            Log.i("Expirydate",mExpiry);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = formatter.parse(mExpiry);
                // Adds 30 days in milliseconds to the parsed expiry date; the result becomes the
                // picker's minimum date.
                date = new Date(date.getTime() + TimeUnit.DAYS.toMillis(30));
            } catch (ParseException e) {
                date = null;
                e.printStackTrace();
            }
            long millis  = date.getTime();

            // The same date split into year, month and day gives the dialog its initial selection,
            // while the minimum date is set separately below.
            String[] array=mExpiry.split("-");//split the date into year, month and day

            int day = Integer.parseInt(array[2]);
            int month = Integer.parseInt(array[1]);
            int year = Integer.parseInt(array[0]);
            Log.i("millis", String.valueOf(millis));



            // The activity's static startdateSetListener, not this fragment, receives the picked
            // date.
            DatePickerDialog mDatePickerDialog = new DatePickerDialog(getContext(),
                    android.R.style.Theme_Holo_Light_Dialog, startdateSetListener, year,month,day);

            DatePicker datePicker = mDatePickerDialog.getDatePicker();
            // Days before the minimum date cannot be chosen in the picker.
            datePicker.setMinDate(millis);
            mDatePickerDialog.getDatePicker().setSpinnersShown(true);
            mDatePickerDialog.getDatePicker().setCalendarViewShown(false);

            return mDatePickerDialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month,
                              int day) {

            myCalender1.set(Calendar.YEAR, year);
            myCalender1.set(Calendar.MONTH, month);
            myCalender1.set(Calendar.DAY_OF_MONTH, day);
            updateDateLabel();
        }
    }
    /**
     * Formats with Locale.US so the field always holds ASCII yyyy-MM-dd digits whatever the app
     * language; this text is sent as the DATE-mode value.
     */
    private static void updateDateLabel() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        mPlanDate.setText(sdf.format(myCalender1.getTime()));
    }

    /**
     * On API levels below Lollipop, the list height is fixed at 160 pixels, because LayoutParams
     * heights are in pixels.
     */
    private void setUpView()
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
        {
            ViewGroup.LayoutParams params = mRecyclerView .getLayoutParams();
            params.height = 160;
            mRecyclerView .setLayoutParams(params);
        }
    }

    /**
     * Changes margins only when the view's layout params support margins; other views are left
     * untouched.
     */
    private void setMargins (View v, int l, int t, int r, int b)
    {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)
        {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }
    @Override
    protected void attachBaseContext(Context newBase)
    {
        // Wraps the base context through LocaleHelper so this activity's resources use the locale
        // it provides.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
        System.out.println(" %%% attachBaseContext %%%");

    }
    /**
     * Matches are case-insensitive on the product name, or else on the product type name; the
     * else-if adds each item at most once, and empty text keeps every item.
     */
    private void filter(String text) {
        ArrayList<ManageActivePackage> filteredList = new ArrayList<>();

        for (ManageActivePackage item : mActiveList) {
            if (item.getmProductName().toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(item);
            }else if (item.getmProdcut_type_name().toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(item);
            }
        }
        mManageActivePackageAdapter.filterList(filteredList);
    }
    /**
     * channelId is an Integer, so remove() deletes that value rather than an index. A second tick
     * of the same id adds a duplicate, and each untick removes the first matching entry.
     */
    public void displaySelectedSmartCard(boolean isChecked, Integer channelId, String mProductType)
    {
        if (isChecked) {
            mAddedChannelId.add(channelId);
        } else {
            mAddedChannelId.remove(channelId);
        }
    }
    /**
     * Gives the shared AddSubscriberSendDetails instance one new empty list for both its
     * channel-id and product-name fields, and removes a stored id 0 from mAddedChannelId if
     * present.
     */
    public void refreshlist( ) {
        mAddedProductType.clear();
        AddSubscriberSendDetails sendSelectedChannelDetails = AddSubscriberSendDetails.getInstance();
        ArrayList<Integer> selectedChannel = new ArrayList<>();
        sendSelectedChannelDetails.setAddonchannelid(selectedChannel);
        sendSelectedChannelDetails.setChannelproductname(selectedChannel);
        displaySelectedSmartCard(false,0,"");
    }
    /**
     * Clears the product types and the shared selection before the default back handling closes
     * the activity.
     */
    @Override
    public void onBackPressed() {
        mAddedProductType.clear();
        refreshlist();
        Log.i("onBackPressedCalled","Calling");
        super.onBackPressed();
    }
    /**
     * Reloads the package list from the server; getView then replaces the adapter and resets the
     * ticked ids.
     */
    public void refresh() {
        loadActivePackageData();
        mAddedProductType.clear();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.cart_menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Home acts as back. The cart item reopens HomeActivity, and CLEAR_TOP removes activities
        // above an existing HomeActivity.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            case R.id.action_cart:
                Intent intent = new Intent(this,HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
