/*
 * A test screen where the user picks one of three plan categories, AMOUNT, DATE or MONTH, and is
 * shown only the matching input. Choosing MONTH fetches a plan list over Retrofit and fills a
 * second spinner with the plan names. Choosing DATE opens a date picker dialog fragment, and the
 * picked date is written back into a static text field. The update button only toasts the current
 * value of the visible input. The picker fragment is a static nested class, so it shares a static
 * calendar, a static date field and a static listener with the activity. That listener is created
 * in onCreate and must exist before the picker is opened.
 */
package com.melvaria.subscribernew.activities;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.helper.CommonUtils;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.helper.Responseinfodialog;
import com.melvaria.subscribernew.helper.SearchableSpinner;
import com.melvaria.subscribernew.model.GetSmatcardDetails;
import com.melvaria.subscribernew.model.PlanNameListResponse;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.ServiceGenerator;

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

public class TestActivity extends AppCompatActivity {
    @BindView(R.id.spinner_plan)
    SearchableSpinner mPlanSpinner;
    @BindView(R.id.txt_amount)
    EditText mPlanAmount;
    @BindView(R.id.spinner_month)
    SearchableSpinner mPlanMonth;
    @BindView(R.id.update)
    Button mBtnUpdate;
    @BindView(R.id.linearView)
    LinearLayout mMothView;
    /**
     * Static and looked up with findViewById rather than bound, so that the static updateDateLabel
     * and the nested fragment can write to it without an activity instance.
     */
    static EditText mPlanDate;
    private static final String TAG = TestActivity.class.getSimpleName();
    /**
     * Category labels, built in getplan. The plan spinner's adapter is built from this same list,
     * so a spinner position indexes straight into it.
     */
    private ArrayList<String> CatagoryType;
    private BottomSheetBehavior mBottomSheetBehaviour;
    private List<GetSmatcardDetails>  mList;
    private ProgressDialog mProgressdialog;
    /**
     * Shared by the activity's listener and the fragment. Only year, month and day are set on it,
     * and only those are formatted, so the time of day it started with never shows.
     */
    private static Calendar myCalender1 = Calendar.getInstance();
    /**
     * Plan ids and day counts, appended in getMonthPlan in the same loop step as each plan name.
     */
    private ArrayList<Integer>  mPlanList = new ArrayList<>();
    private ArrayList<String>  mSpinnerlist1;
    private ArrayList<Integer>  mPlandays = new ArrayList<>();
    private String androidId, deviceId, userName, passWord;
    private AlertDialog mInfo;

    private   static String  date1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);
        mPlanDate = findViewById(R.id.txt_date);
        mPlanAmount.setVisibility(View.GONE);
        mPlanDate.setVisibility(View.GONE);
        mPlanMonth.setVisibility(View.GONE);
        mMothView.setVisibility(View.GONE);
        // Created here but only cancelled in the plan callback.
        mProgressdialog = CommonUtils.getProgressDialog(this);
        // Fills the category spinner before the selection listener is attached. Until a category
        // is selected, all four inputs stay hidden by the lines above.
        getplan();
        mPlanSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The position maps to a label through CatagoryType, the list the adapter was
                // built from.
                String item=CatagoryType.get(position);
                viewSelected(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        mBtnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button branches on the visible label text, so these strings must match the
                // ones added in getplan.
                String value=mPlanSpinner.getSelectedItem().toString();
                Log.i(TAG,value);
                if(value.equals("AMOUNT")){
                    Toast.makeText(getApplicationContext(),mPlanAmount.getText().toString(),Toast.LENGTH_SHORT).show();
                }else if(value.equals("DATE")){
                    Toast.makeText(getApplicationContext(),mPlanDate.getText().toString(),Toast.LENGTH_SHORT).show();
                }else if(value.equals("MONTH") && mPlanMonth.getSelectedItem() != null){
                   Toast.makeText(getApplicationContext(),mPlanMonth.getSelectedItem().toString(),Toast.LENGTH_SHORT).show();
                }
            }
        });
        mPlanDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartDatePickerFragment newFragment = new StartDatePickerFragment();
                newFragment.show(getSupportFragmentManager(),    "Start Date Picker");
            }
        });
        // Assigned after the date field's click listener is set, but before any click can be
        // handled. The fragment reads this static field when it builds its dialog.
        startdateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                myCalender1.set(Calendar.YEAR,year);
                myCalender1.set(Calendar.MONTH,month);
                myCalender1.set(Calendar.DAY_OF_MONTH,day);
                updateDateLabel();
            }
        };

    }
    /**
     * Sends the stored credentials, defaulting each to an empty string, to getPlanName on a
     * service built for the configured base URL. The call is asynchronous, so the month spinner is
     * filled later from onResponse, not when this method returns.
     */
    private void loadPlanName() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        androidId = preferences.getString("androidId", "");
        deviceId = preferences.getString("deviceId", "");
        userName = preferences.getString("user", "");
        passWord = preferences.getString("passWord", "");
        ApiClient client = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getApplicationContext()));
        Call<List<PlanNameListResponse>  > planCall= client.getPlanName(androidId, deviceId, userName, passWord);
        planCall.enqueue(new Callback<List<PlanNameListResponse> >() {
            @Override
            public void onResponse(Call<List<PlanNameListResponse>  > call, Response<List<PlanNameListResponse>  > response) {
                mProgressdialog.cancel();
                Log.i(TAG,"ResponseCode: " + response.code() );
                // A null body, for example from a non-success response, only logs. The month
                // spinner then keeps whatever adapter it had before.
                if (response.body() != null) {
                    getMonthPlan(response.body()) ;
                }else{Log.i(TAG,"Response is Empty ");}
            }
            @Override
            public void onFailure(Call<List<PlanNameListResponse>  > call, Throwable t) {
                // A connection failure shows a red "CONNECTION FAILURE" alert and leaves the
                // spinner unchanged.
                if (getApplicationContext() != null) {
                    mInfo = Responseinfodialog.alertshow(TestActivity.this, "CONNECTION FAILURE", Color.RED);
                    mInfo.show();
                }
                t.printStackTrace();
            }
        });
    }
    /**
     * Builds a fresh list of names for each response, so the month spinner shows exactly the
     * latest response. For each plan it also appends the day count and id to mPlandays and
     * mPlanList, which are not cleared here.
     */
    private void getMonthPlan( List<PlanNameListResponse>list) {
        mSpinnerlist1 = new ArrayList<>();
        PlanNameListResponse plan;
        for (int i = 0; i< list.size(); i++) {
            plan = list.get(i);
            mSpinnerlist1.add(plan.getPlanName());
            mPlandays.add((plan.getDays()));
            mPlanList.add(plan.getPlanid());
        }
        for(int i=0;i<mSpinnerlist1.size();i++){
            String s=mSpinnerlist1.get(i).toString();
            Log.i("plan",s);
        }

        ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinnertext, mSpinnerlist1);
        mPlanMonth.setAdapter(monthAdapter);


    }
    private void getplan(){
        CatagoryType=new ArrayList<String>();
        CatagoryType.add("AMOUNT");
        CatagoryType.add("DATE");
        CatagoryType.add("MONTH");
        ArrayAdapter<String> planAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinnertext, CatagoryType);
        mPlanSpinner.setAdapter(planAdapter);
    }

    /**
     * Shows exactly one input for the chosen label. AMOUNT and DATE also clear their field's text.
     * MONTH starts a new network load each time it is chosen, and shows the spinner and its
     * container before the data arrives.
     */
    private void viewSelected(String item) {
        if(item.equals("AMOUNT")){
            mPlanAmount.setText("");
            mPlanAmount.setVisibility(View.VISIBLE);
            mPlanDate.setVisibility(View.GONE);
            mPlanMonth.setVisibility(View.GONE);
            mMothView.setVisibility(View.GONE);

        }
        else if(item.equals("DATE")){
            mPlanAmount.setVisibility(View.GONE);
            mPlanDate.setText("");
            mPlanDate.setVisibility(View.VISIBLE);
            mPlanMonth.setVisibility(View.GONE);
            mMothView.setVisibility(View.GONE);


        }else if(item.equals("MONTH")){
            loadPlanName();
            mPlanAmount.setVisibility(View.GONE);
            mPlanDate.setVisibility(View.GONE);
            mPlanMonth.setVisibility(View.VISIBLE);
            mMothView.setVisibility(View.VISIBLE);

        }
    }
    /**
     * Static so the fragment manager can recreate it without an activity instance. All of its
     * shared state therefore goes through the activity's static fields.
     */
    public static class StartDatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The minimum date is the parsed start plus 30 days, that is 30 × 86,400,000 ms =
            // 2,592,000,000 ms later. The picker therefore cannot go back earlier than that.
            Date mindate = null;
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");

            try {
                String current="2020/01/01";
                Date current1 =  format.parse(current);
                mindate = new Date(current1.getTime() + TimeUnit.DAYS.toMillis(30));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long millis = mindate.getTime();

            // The same string is split again to get the dialog's initial year, month and day. The
            // dialog thus opens before the minimum date it enforces.
            String[] dateParts ="2020/01/01".split("/");

            int  year= Integer.parseInt(dateParts[0]);
            int month = Integer.parseInt( dateParts[1]);
            int day = Integer.parseInt(dateParts[2]);
            Log.i("millis", String.valueOf(millis));
            // Picks are reported to the activity's static listener, not to this fragment's
            // onDateSet. The picker takes a zero-based month, so "01" opens at January.
            DatePickerDialog startdate = new DatePickerDialog(
                    getContext(), android.R.style.Theme_Holo_Light_Dialog,
                    startdateSetListener, year, month - 1, day);
            // Spinners are shown and the calendar view is hidden, giving a wheel-style picker on
            // the Holo light dialog theme.
            DatePicker startDatePicker = startdate.getDatePicker();
            startdate.getDatePicker().setMinDate(millis);
            startdate.getDatePicker().setSpinnersShown(true);
            startdate.getDatePicker().setCalendarViewShown(false);
            return startdate;
        }

        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            myCalender1.set(Calendar.YEAR, year);
            myCalender1.set(Calendar.MONTH, month);
            myCalender1.set(Calendar.DAY_OF_MONTH, day);
            updateDateLabel();
        }
    }

    /**
     * Writes the calendar as yyyy-MM-dd with Locale.US, so the digits and separators stay ASCII
     * whatever the device locale is. For example, month index 0 prints as "01".
     */
    private static void updateDateLabel() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        mPlanDate.setText(sdf.format(myCalender1.getTime()));

    }

    /**
     * Static so that the static fragment can pass it to its dialog. It stays null until onCreate
     * has run.
     */
    private static DatePickerDialog.OnDateSetListener startdateSetListener;
}
