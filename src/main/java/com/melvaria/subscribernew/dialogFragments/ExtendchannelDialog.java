/*
 * Lets the user extend an add-on channel on a smartcard for a chosen plan length, and sends that
 * request to the server. When the view is created it fetches two things: the plan list, which
 * fills the spinner and two index-aligned lists of plan ids and day counts, and the operator
 * balance, which is rounded and kept in a field. Picking a plan prices it from the monthly amount
 * passed in at creation. The add button asks for confirmation and then sends the plan id with the
 * stored smartcard and product. A success reply closes the dialog and refreshes the target
 * fragment, but only while the dialog is resumed.
 */
package com.melvaria.subscribernew.dialogFragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.fragment.ExistAlacarte;
import com.melvaria.subscribernew.helper.CommonUtils;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.helper.Responseinfodialog;
import com.melvaria.subscribernew.helper.SearchableSpinner;
import com.melvaria.subscribernew.model.OperatorBalanceResponse;
import com.melvaria.subscribernew.model.PlanNameListResponse;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.ServiceGenerator;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExtendchannelDialog extends DialogFragment {
    private static final String TAG = ExtendchannelDialog.class.getSimpleName();
    private static final String CHANNEL_AMOUNT = "channelamount";
    /**
     * Plan ids in the same order as the spinner entries. mPlandays holds each plan's day count at
     * the same index, so spinner position i selects both.
     */
    private ArrayList<Integer> mPlanList = new ArrayList<>();
    private ArrayList<Integer> mPlandays = new ArrayList<>();
    private int plandays;
    private int mPlanId;
    private String mproduct;


    private static final String ARG_SMARTCARD = "param1";
    private static final String ARG_PRODUCT = "param2";
    private String msmart;
    /**
     * Price of the selected plan, computed in the spinner's selection callback and shown in the
     * confirmation message. It stays 0.0 until that callback runs.
     */
    private Double total = 0.0;
    /**
     * monthlyAmount comes from the creation arguments; dailyAmount is that value divided by 30.
     */
    private Double monthlyAmount = 0.0,dailyAmount=0.0;
    /**
     * Operator balance rounded to two decimals by handleResponses. It stays null if the balance
     * list is empty or the call fails.
     */
    private Double newbal;
    private AlertDialog mInfo;
    /**
     * True only between onResume and onPause; checkPackageUpdate ignores replies that arrive
     * outside that window.
     */
    private boolean isDialogVisible;
    private ProgressDialog progressDialog;
    /**
     * Set only when the target fragment is an ExistAlacarte. The success path calls into it.
     */
    private ExistAlacarte mTargetFragment;
    @BindView(R.id.re)
    Button cancel;

    @BindView(R.id.ad)
    Button ad;

    @BindView(R.id.packagespinner4)
    SearchableSpinner mPlanspinner;

    @BindView(R.id.pgbar)
    ProgressBar mprogress;

    @BindView(R.id.tv_amount)
    TextView mselectedChannelamount;

    public ExtendchannelDialog() {
        // Required empty public constructor
    }

    /**
     * All three values go into the argument bundle, so they survive the fragment being recreated
     * and are read back in onCreate.
     */
    public static ExtendchannelDialog newInstance(String smart, String product,Double amount) {
        ExtendchannelDialog fragment = new ExtendchannelDialog();
        Bundle args = new Bundle();
        args.putString(ARG_SMARTCARD, smart);
        args.putString(ARG_PRODUCT, product);
        args.putDouble(CHANNEL_AMOUNT,amount);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any other target type leaves mTargetFragment null.
        Fragment parentFragment = getTargetFragment();
        if (parentFragment instanceof ExistAlacarte) {
            mTargetFragment = (ExistAlacarte) parentFragment;
        }
        // Arguments are read without a null check, so the fragment is meant to be created through
        // newInstance. A missing amount reads as 0.0.
        msmart = getArguments().getString(ARG_SMARTCARD);
        mproduct = getArguments().getString(ARG_PRODUCT);
        monthlyAmount = getArguments().getDouble(CHANNEL_AMOUNT);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_extend_addchannel, container, false);
        ButterKnife.bind(this, root);
        // Not cancelable by back press or outside touch, so the cancel button or a successful
        // request closes it.
        setCancelable(false);
        progressDialog = CommonUtils.getProgressDialog(getContext());
        // Both requests start together and share one progress bar, which is hidden by whichever
        // reply comes first.
        loadPlanName();
        loadbalancelist();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());

                DecimalFormat decimalFormat = new DecimalFormat(".##");
                // The message shows the raw double from the last selection. Only Yes sends the
                // request, with the plan id from that same selection.
                alertDialogBuilder
                        .setMessage("Selected Channel Amount "+" "+" "+"RS : "  +String.valueOf(total)+"\n\n"+"Do you want add this channel?")
                        .setCancelable(true)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                sendRequest(mPlanId);
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = alertDialogBuilder.create();
                alert.show();
            }

        });

        mPlanspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Example: a monthly amount of 60 with a 15-day plan gives 60 / 30 = 2.0 per day
                // and a total of 30.0, which is shown unformatted.
                mPlanId = mPlanList.get(i);
                plandays= mPlandays.get(i);
                dailyAmount = monthlyAmount/30;
                total=dailyAmount*plandays;
                mselectedChannelamount.setText(String.valueOf(total));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Reads the device and retailer identifiers from default shared preferences, with empty
     * strings (a single space for the retailer) when unset. It sends them with the plan id as text
     * and with the stored smartcard and product.
     */
    private void sendRequest(int planId) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        int operatorId = prefs.getInt("operatorId", 0);
        String androidId = prefs.getString("androidId", "");
        String deviceId = prefs.getString("deviceId", "");
        String retailerId = prefs.getString("retailer_id", " ");
        ApiClient mService = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getContext()));

        Call<String> call = mService.sendAlacarteExtend(androidId,deviceId,retailerId, String.valueOf(planId),msmart,mproduct);
        //show progress dialog
        progressDialog.show();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                //cancel the progress dialog
                progressDialog.cancel();
                Log.i(TAG, "ResponseCode " + ": " + response.code());
                Log.i(TAG, "Response: " + response.body());
                // A reply with no body is only logged, and the dialog stays open.
                if (response.body() != null) {
                    checkPackageUpdate(response.body());
                } else {
                    Log.i(TAG, "Response is Empty ");
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                //cancel the progress dialog
                progressDialog.cancel();
                //Show Connection Failure AlertDialogue..
                mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                mInfo.show();
                t.printStackTrace();
            }
        });

    }

    private void checkPackageUpdate(String msg) {
        Log.i(TAG, "checkPackageUpdate: " + msg);
        // A reply that arrives while the dialog is paused is dropped without any message.
        if (isDialogVisible) {
            // The match is case-insensitive after trimming. On success the dialog is dismissed and
            // the target fragment reloads its list of existing add-ons and notifies its listener.
            // Otherwise the server's text is shown as a toast.
            if (msg.trim().toLowerCase().equals("alacarte added successfully")) {
                //Show Success Info Message AlertDialogue...
                mInfo = Responseinfodialog.alertshow(getContext(), "Success", Color.DKGRAY);
                mInfo.show();
                //Dismiss the DialogFragment..
                getDialog().dismiss();
                mTargetFragment.loadexistsallacarte();
                mTargetFragment.listener.refreshListExist();
            } else {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Fetches plan names for the retailer id in preferences. A failure only hides the progress bar
     * and leaves the spinner empty.
     */
    private void loadPlanName() {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        int operatorId = prefs.getInt("operatorId", 0);
        String retailerId = prefs.getString("retailer_id", " ");

        ApiClient mService = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getContext()));
        Call<List<PlanNameListResponse>> call = mService.getAllPlanName(retailerId);
        mprogress.setVisibility(View.VISIBLE);
        call.enqueue(new Callback<List<PlanNameListResponse>>() {
            @Override
            public void onResponse(Call<List<PlanNameListResponse>> call, Response<List<PlanNameListResponse>> response) {
                mprogress.setVisibility(View.GONE);
                Log.i(TAG, "ResponseCode: " + response.code());
                if (response.body() != null) {
                    getplan(response.body());

                } else {
                    Log.i(TAG, "Response is Empty ");
                }

            }

            @Override
            public void onFailure(Call<List<PlanNameListResponse>> call, Throwable t) {
                mprogress.setVisibility(View.GONE);
                t.printStackTrace();
            }
        });
    }

    /**
     * The spinner entries and the two lists stay aligned because all three are filled in this one
     * loop.
     */
    private void getplan(List<PlanNameListResponse> responses) {
        if (responses != null) {
            List<String> spinnerArray = new ArrayList<>();
            for (PlanNameListResponse response : responses) {
                spinnerArray.add(response.getPlanName());
                mPlandays.add(response.getDays());
                mPlanList.add(response.getPlanid());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                    getContext(), R.layout.spinnertext, spinnerArray);
            mPlanspinner.setAdapter(adapter);
        }
    }

    /**
     * Requests the balance for the operator id in preferences, 0 when unset, and passes a non-null
     * body to handleResponses.
     */
    public void loadbalancelist() {

        int operatorId = PreferenceManager.getDefaultSharedPreferences(getContext()).getInt("operatorId", 0);


        ApiClient mService = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getContext()));

        Call<List<OperatorBalanceResponse>> call = mService.getBalance(operatorId);

        mprogress.setVisibility(View.VISIBLE);

        call.enqueue(new Callback<List<OperatorBalanceResponse>>() {
            @Override
            public void onResponse(Call<List<OperatorBalanceResponse>> call, Response<List<OperatorBalanceResponse>> response) {

                Log.i(TAG, "ResponseCode: " + response.code());
                mprogress.setVisibility(View.GONE);
                if (response.body() != null) {

                    handleResponses(response.body());

                } else {
                    Log.i(TAG, "Response is Empty ");
                }

            }

            @Override
            public void onFailure(Call<List<OperatorBalanceResponse>> call, Throwable t) {
                mprogress.setVisibility(View.GONE);
                t.printStackTrace();
            }
        });
    }

    private void handleResponses(List<OperatorBalanceResponse> responses) {

        // Only the first entry's balance is used; a null or empty list leaves newbal unchanged.
        if (responses != null && responses.size() != 0) {
            double newbalance = responses.get(0).getBalance();
            // US symbols force '.' as the separator, so Double.valueOf can parse the text. For
            // example, 1234.567 formats to "1234.57" and parses to 1234.57, and 0.5 gives ".5",
            // which also parses.
            DecimalFormat df2 = new DecimalFormat(".##", new DecimalFormatSymbols(Locale.US));
            newbalance = Double.valueOf(df2.format(newbalance));
            newbal = newbalance;
            Log.i(TAG, "handleResponses: NewBal ==>  " + newbal);
            Log.i(TAG, "handleResponses: Context ==>  " + getActivity());
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        isDialogVisible = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isDialogVisible = false;
    }
}
