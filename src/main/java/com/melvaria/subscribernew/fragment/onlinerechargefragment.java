/*
 * Lists a subscriber's online recharge history for a date range fetched from a server.
 * onCreateView sets a default range of the last ten days and loads it at once. It then wires the
 * start and end fields to date-picker dialogs and the Get button to a new load. The pickers are
 * static nested classes, so the calendars, date listeners and the two date fields they touch are
 * static fields, reassigned on each onCreateView. loadHistoryList sends the range with stored
 * credentials, and handleonlineResponses shows the list or an empty-state text.
 */
package com.melvaria.subscribernew.fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.adapter.operatoronlinehistoryadapter;
import com.melvaria.subscribernew.helper.CommonUtils;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.helper.Responseinfodialog;
import com.melvaria.subscribernew.model.OperatorOnlineHistory;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.ServiceGenerator;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link onlinerechargefragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class onlinerechargefragment extends Fragment {


    private static String TAG = onlinerechargefragment.class.getSimpleName();
    private boolean mReturningWithResult = false;
    @BindView(R.id.rv_online_Reportrecyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.Btn_online_Rechargehistory_Btn)
    Button mget;
    @BindView(R.id.Tv_EmptyListonline)
    TextView mEmpty;
    private ProgressDialog progressDialog;
    private operatoronlinehistoryadapter mAdapter;
    private List<OperatorOnlineHistory> mReportList;
    private AlertDialog mInfo;
    /**
     * Holds the last range requested; each Get tap rewrites it from the two fields.
     */
    private String Startdate = "", EndDate = "";
    private String mSmartcardNumber;
    /**
     * Static so the nested pickers can read and write them; both are reset to the current time in
     * each onCreateView.
     */
    private static Calendar startCalendar,endCalendar;
    /**
     * The end and start DatePickerDialogs are built with these two listeners, so a picked date is
     * written through them.
     */
    private static DatePickerDialog.OnDateSetListener dateSetListener;
    private static DatePickerDialog.OnDateSetListener startdateSetListener;
    DialogFragment  dFragment ;
    /**
     * Static and looked up with findViewById rather than bound, so the static label methods can
     * set their text.
     */
    public static EditText mStartDate,mEndDate;
    private static boolean shown=false;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public onlinerechargefragment() {
        // Required empty public constructor
    }

    /**
     * Stores two strings in arguments; onCreate copies them into mParam1 and mParam2.
     */
    public static onlinerechargefragment newInstance(String param1, String param2) {
        onlinerechargefragment fragment = new onlinerechargefragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mView = inflater.inflate(R.layout.activity_onlinerechargehistroy, container, false);
        // Binding fills the RecyclerView, the Get button and the empty-state text; the date fields
        // are found separately below.
        ButterKnife.bind(this,mView);

        mStartDate = (EditText) mView.findViewById(R.id.oet_online_startdate);
        mEndDate = (EditText) mView.findViewById(R.id.oet_online_enddate);


        // The default range is the last ten days. If today is day 15 of a month, EndDate is day 15
        // and Startdate is day 5 of that month, both formatted as yyyy-MM-dd in ASCII digits, as the
        // pickers write them.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        EndDate=simpleDateFormat.format(cal.getTime());
        cal.add(Calendar.DATE,-10);
        Startdate=simpleDateFormat.format(cal.getTime());

        // The pickers open on these calendars, so both start on today rather than on the default
        // start date. Their fields stay empty until a date is picked.
        endCalendar=Calendar.getInstance();
        startCalendar=Calendar.getInstance();

        // Created before the first load, because loadHistoryList shows it right away.
        progressDialog = CommonUtils.getProgressDialog(getContext());
        loadHistoryList(Startdate, EndDate);


        mStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The start picker uses the parent fragment manager, while the end picker uses
                // this fragment's child manager.
                DialogFragment startfragment = new startdatepicker();
                startfragment.show(getFragmentManager(), "start date");
            }
        });
        mEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogFragment endfragment = new enddatepicker();
                endfragment.show(getChildFragmentManager(), "end date");

            }
        });

        // DatePicker reports a zero-based month, the same base Calendar.MONTH uses, so values are
        // stored unchanged; for example, month 0 is January in both.
        startdateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, month);
                startCalendar.set(Calendar.DAY_OF_MONTH, day);

                updateDateLabel();

            }
        };


        // Works like the start listener, but for endCalendar and the end field.
        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                endCalendar.set(Calendar.YEAR, year);
                endCalendar.set(Calendar.MONTH, month);
                endCalendar.set(Calendar.DAY_OF_MONTH, day);

                updateLabel();

            }
        };
        mget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Get sends whatever text the two fields hold, not startCalendar and endCalendar. A
                // field never picked sends an empty string.
                Startdate = mStartDate.getText().toString();
                EndDate = mEndDate.getText().toString();
                loadHistoryList(Startdate, EndDate);

            }
        });
        return mView;
    }

    /**
     * Reads the stored device ids, user name, password and subscriber id, each empty if absent. It
     * sends them with the two date strings as given, whether empty or in either order.
     */
    private void loadHistoryList(String startdate, String enddate) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        int operator_id = sharedPreferences.getInt("operatorId", 0);
        String androidId = sharedPreferences.getString("androidId", "");
        String deviceId = sharedPreferences.getString("deviceId", "");
        String userName = sharedPreferences.getString("user", "");
        String passWord = sharedPreferences.getString("passWord", "");
        String subscriberId = sharedPreferences.getString("subid", "");

        ApiClient apiClient = ServiceGenerator.createService(ApiClient.class,
                Constants.getInstance().getBASE_URL(getContext()));
        Call<List<OperatorOnlineHistory>> call = apiClient.getAmountRechargeHistory(androidId, deviceId,
                userName, passWord, startdate,enddate,subscriberId);

        // The progress dialog is shown before enqueue, and both callbacks cancel it; nothing else
        // runs once the fragment has left its activity.
        progressDialog.show();
        call.enqueue(new Callback<List<OperatorOnlineHistory>>() {
            @Override
            public void onResponse(Call<List<OperatorOnlineHistory>> call, Response<List<OperatorOnlineHistory>> response) {
                Log.i(TAG, "ResponseCode: " + response.code());
                progressDialog.cancel();
                if (getActivity() == null) return;
                // An unsuccessful HTTP status gives a null body in Retrofit, so that case leaves
                // the previous list on screen and is only logged.
                if (response.body() != null) {
                           handleonlineResponses(response.body());
                } else {
                    Log.i(TAG, "Response is Empty ");
                }
            }

            @Override
            public void onFailure(Call<List<OperatorOnlineHistory>> call, Throwable t) {
                progressDialog.cancel();
                if (getActivity() != null) {
                    // The failure dialog needs a context from the activity, so it appears only
                    // while the fragment is attached.
                    mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                    mInfo.show();
                }
                t.printStackTrace();
            }
        });
    }



    /**
     * Replaces the held list and builds a new layout manager and adapter for each non-empty
     * result, so nothing from the previous range remains. An empty list hides the RecyclerView and
     * shows the empty-state text instead.
     */
    private void handleonlineResponses(List<OperatorOnlineHistory> response) {

        mReportList = response;
        System.out.println(" STARTING LCO HISTORY LIST ===>  " + mReportList.size());
        if (mReportList.isEmpty()) {
            mEmpty.setVisibility(View.VISIBLE);
            mRecyclerview.setVisibility(View.GONE);
        } else {
            mEmpty.setVisibility(View.GONE);
            mRecyclerview.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            mRecyclerview.setLayoutManager(layoutManager);
            mAdapter = new operatoronlinehistoryadapter(mReportList,this);
            mRecyclerview.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Static and public so the framework can recreate it with the no-arg constructor. It reads the
     * end date from endCalendar.
     */
    public static class enddatepicker extends DialogFragment implements DatePickerDialog.OnDateSetListener {


        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The dialog opens on endCalendar's day: today at first, then the last end date
            // picked.
            int year = endCalendar.get(Calendar.YEAR);
            int month = endCalendar.get(Calendar.MONTH);
            int day = endCalendar.get(Calendar.DAY_OF_MONTH);

            // The dialog reports the picked date to the outer static dateSetListener.
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog
                    , onlinerechargefragment.dateSetListener, year, month, day);

            datePickerDialog.getDatePicker();
            // Caps the picker at the current moment, so a future end date can't be chosen.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            // Spinner mode only, without the calendar view.
            datePickerDialog.getDatePicker().setSpinnersShown(true);
            datePickerDialog.getDatePicker().setCalendarViewShown(false);
            return datePickerDialog;
        }

        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            endCalendar.set(Calendar.YEAR, year);
            endCalendar.set(Calendar.MONTH, month);
            endCalendar.set(Calendar.DAY_OF_MONTH, day);

            updateLabel();
        }
    }


    /**
     * Mirrors enddatepicker for the start field: it reads startCalendar and reports through
     * startdateSetListener.
     */
    public static class startdatepicker extends DialogFragment implements DatePickerDialog.OnDateSetListener {


        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            int year = startCalendar.get(Calendar.YEAR);
            int month = startCalendar.get(Calendar.MONTH);
            int day = startCalendar.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog dp = new DatePickerDialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog, onlinerechargefragment.startdateSetListener, year, month, day);
            dp.getDatePicker();
            // Start dates are also capped at now; nothing ties them to the chosen end date.
            dp.getDatePicker().setMaxDate(System.currentTimeMillis());
            dp.getDatePicker().setSpinnersShown(true);
            dp.getDatePicker().setCalendarViewShown(false);
            return dp;
        }

        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {

            Log.i("datepicker","onDateSet");
            startCalendar.set(Calendar.YEAR, year);
            startCalendar.set(Calendar.MONTH, month);
            startCalendar.set(Calendar.DAY_OF_MONTH, day);

            updateDateLabel();

        }

    }




        /**
         * Formats startCalendar into the start field. That text, not the calendar, is what the
         * next Get tap sends.
         */
        private static void updateDateLabel() {

            String myFormat = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            mStartDate.setText(sdf.format(startCalendar.getTime()));


        }


        /**
         * Does the same for endCalendar and the end field.
         */
        private static void updateLabel() {

            String myFormat = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            mEndDate.setText(sdf.format(endCalendar.getTime()));


        }


}
