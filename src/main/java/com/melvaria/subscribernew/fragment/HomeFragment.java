/*
 * Home screen for the signed-in subscriber. It shows profile text read from default
 * SharedPreferences, the current balance and the list of smartcards. onCreateView binds the views,
 * creates the progress dialog and fills the profile text. Each onResume sends the balance request
 * and the smartcard request with the device id, user name and password saved in the same
 * preferences. Both requests show the same progress dialog, which the smartcard callbacks cancel.
 * Tapping the balance saves a preference flag and opens AgreeActivityframelayout.
 */
package com.melvaria.subscribernew.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.activities.AgreeActivityframelayout;
import com.melvaria.subscribernew.activities.NavigationdrawerActivity;
import com.melvaria.subscribernew.adapter.SmartcardListAdapter;
import com.melvaria.subscribernew.helper.CommonUtils;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.helper.Responseinfodialog;
import com.melvaria.subscribernew.model.SmartCardTotalResponse;
import com.melvaria.subscribernew.model.SubscriberSmartCardDetails;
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

public class HomeFragment extends Fragment {

    /**
     * These fields are bound by HomeFragment_ViewBinding during onCreateView.
     */
    @BindView(R.id.mLcoName)TextView mLcoName;
    @BindView(R.id.mSubscriberName)TextView mSubscriberName;
    @BindView(R.id.mSubAddress)TextView mSubArea;
    @BindView(R.id.mSubConactNo) TextView mSubConactNo;
    @BindView(R.id.mCurrentBalance) TextView mCurrentAmount;
    @BindView(R.id.empty) TextView mempty;
    @BindView(R.id.rv_subscriber_list_dialog) RecyclerView mRecyclerView;
    @BindView(R.id.mSubuserid) TextView mSubId;
    @BindView(R.id.smartcardtitle) TextView mSmartCardtitle;
    @BindView(R.id.operator_contact) TextView mOperatornumber;

    private static final String SHOWCASE_ID = "simple example";
    private static  final String  TAG = HomeFragment.class.getSimpleName() ;

    private static final String ARG_PARAM1 = "subscriber";
    private static final String ARG_PARAM2 = "smartCard";

    private String mParam1;
    private String mParam2;

    private List<SmartCardTotalResponse> mResponseList;
    private SmartcardListAdapter mAdapter;
    /**
     * Set from each smartcard response. filter iterates over it, so filter needs a response to
     * have arrived first.
     */
    private   List<SubscriberSmartCardDetails> mSmartCardList ;
    private AlertDialog mInfo;
    private ProgressDialog mProgressdialog;
    View rootView;
    private ArrayList<SmartCardTotalResponse> mEmptyResponse = new ArrayList<>();
    private String searchText;

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments Bundle is empty, so onCreate has nothing to read.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootview = inflater.inflate(R.layout.home_fragment, container, false);
        ButterKnife.bind(this,rootview);
        // The dialog must exist before onResume, which shows it. onCreateView always runs before
        // onResume, so it does.
        mProgressdialog = CommonUtils.getProgressDialog(getContext());
        // This fills the profile text only from preferences and sends no request.
        loadSubDetails();
        return rootview;
    }

    /**
     * Both requests rerun on each resume, so changes made in other screens show when returning.
     * TITLE is set only when the host is the drawer; HomeActivity hosts this fragment too.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadbalancelist();
        Log.i("home1", "onResumeCalled");
        loadData();
        if (getActivity() instanceof NavigationdrawerActivity) ((NavigationdrawerActivity)getActivity()).TITLE = "Home";
    }


    private void loadbalancelist() {
        System.out.println(" LOAD BALANCE LIST METHOD CALLED..");
        SharedPreferences prefs =PreferenceManager.getDefaultSharedPreferences(getContext());
        int operatorId = prefs.getInt("operatorId", 0);
        final String androidId = prefs.getString("androidId", "");
        final String deviceId = prefs.getString("deviceId", "");
        final String user = prefs.getString("user","");
        final String passWord = prefs.getString("passWord","");
        // subid is saved as a String. loadData parses it to an int, but this request sends it as
        // text.
        final String subid = prefs.getString("subid","");

        String url = Constants.getInstance().getBASE_URL(getContext());
        ApiClient request = ServiceGenerator.createService(ApiClient.class,url);
        Call<String> balanceCall = request.getSubScriberBalance(androidId,deviceId,user,passWord,subid);
        // A balance reply alone never cancels this dialog. Only loadData's callbacks do.
        mProgressdialog.show();
        balanceCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.i(TAG, "ResponseCode: " + response.code());
                // An error status gives a null body, so the balance label keeps its old text.
                if (response.body() != null) {
                    handleResponses(response.body());
                } else {
                    Log.i(TAG, "Response is Empty ");
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (getActivity() != null) {
                    mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                    mInfo.show();
                }
                t.printStackTrace();
            }
        });
    }

    private void handleResponses(String balance) {
        if(balance != null){
            // parseDouble throws NumberFormatException on a non-numeric body. Example: "1500.456"
            // shows as "   ₹ 1500.46\n Balance", and "1500" shows as 1500.0, in every locale.
            double  bal = Double.parseDouble(balance);
            Double newbal = Double.valueOf(new DecimalFormat(".##", new DecimalFormatSymbols(Locale.US)).format(bal));
            mCurrentAmount.setTextColor(Color.WHITE);
            mCurrentAmount.setText("   ₹ "+newbal+"\n Balance");
        }

    }

    private void loadData() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final String androidId = prefs.getString("androidId", "");
        final String deviceId = prefs.getString("deviceId", "");
        final String user = prefs.getString("user", "");
        final String passWord = prefs.getString("passWord", "");
        final String savedSubid = prefs.getString("subid", "");

        String url = Constants.getInstance().getBASE_URL(getContext());
        ApiClient request = ServiceGenerator.createService(ApiClient.class, url);

        // A missing subid falls back to "", and Integer.parseInt throws NumberFormatException
        // here, before any request is sent.
        Call<List<SubscriberSmartCardDetails>> smartCardCall = request.getSmartCardDetails(androidId,
                deviceId, user, passWord,Integer.parseInt(savedSubid));
        mProgressdialog.show();
        smartCardCall.enqueue(new Callback<List<SubscriberSmartCardDetails>>() {
            @Override
            public void onResponse(Call<List<SubscriberSmartCardDetails>> call, Response<List<SubscriberSmartCardDetails>> response) {
                // The dialog is cancelled before the body is checked, so an error status also
                // clears it.
                mProgressdialog.cancel();
                Log.i(TAG, "ResponseCode : " + response.code());
                Log.i(TAG, "onResponse: ---------------------------");
                Log.i(TAG, "onResponse: "+response.body());
                Log.i(TAG, "onResponse: ____________________________");
                if (response.body() != null) {
                    handleResponse(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<SubscriberSmartCardDetails>> call, Throwable t) {
                mProgressdialog.cancel();
                if (getActivity() != null) {
                    mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                    mInfo.show();
                }
                t.printStackTrace();
            }
        });
    }

    /**
     * A new adapter is built for each response. An empty list shows the empty label and makes the
     * title INVISIBLE, which keeps its space, while the RecyclerView becomes GONE.
     */
    private void handleResponse(List<SubscriberSmartCardDetails> body) {

        mSmartCardList = body;
        if (!mSmartCardList.isEmpty()) {
            mSmartCardtitle.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mempty.setVisibility(View.GONE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            mRecyclerView.setLayoutManager(layoutManager);

            mAdapter = new SmartcardListAdapter(getActivity(), mSmartCardList);
            mRecyclerView.setAdapter(mAdapter);

            mAdapter.notifyDataSetChanged();
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mempty.setVisibility(View.VISIBLE);
            mSmartCardtitle.setVisibility(View.INVISIBLE);
        }

    }
    /**
     * The +0.5 before the int cast rounds positive values to the nearest pixel. For example, 10 dp
     * at density 1.5 gives 15.5, which becomes 15, and 16 dp at density 2 gives 32.5, which
     * becomes 32.
     */
    public int Dp2px(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return  (int) (dp * scale + 0.5f);

    }

    private void loadSubDetails() {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        String savedSubid = prefs.getString("subid", "");
        String subscriberName = prefs.getString("subscriber_name","");
        String subscriberadd = prefs.getString("subaddress","");
        String subscriberConact = prefs.getString("Contactnumber","");
        String operatorName = prefs.getString("operatorname", "");
        String operatorContact = prefs.getString("operatorContact", "");

        mLcoName.setText(operatorName);
        // Missing keys give empty strings. With no saved name and subid "1023", this shows
        // "(1023)".
        mSubscriberName.setText(subscriberName + "(" + savedSubid + ")");
        mSubConactNo.setText(subscriberConact);
        mSubArea.setText(subscriberadd);
        mOperatornumber.setText(operatorContact);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        mCurrentAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // apply writes in the background, but the new value is visible to readers of the
                // same preferences at once, before the activity starts.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
                editor.putInt("aggreactivity",2);
                editor.apply();
                Intent intent = new Intent(getActivity(), AgreeActivityframelayout.class);
                getActivity().startActivity(intent);

            }
        });
    }

    /**
     * Matches case-insensitively on smartcard number, then package name, then box id. The else-if
     * chain adds each item at most once. Both mSmartCardList and mAdapter come from a non-empty
     * smartcard response, so one must have arrived first.
     */
    private void filter(String text) {
        ArrayList<SubscriberSmartCardDetails> filterList = new ArrayList<>();
        for(SubscriberSmartCardDetails item :mSmartCardList){
            if(item.getmSmartcardNo().toLowerCase().contains(text.toLowerCase())){
                filterList.add(item);
            }
            else if(item.getmPackageName().toLowerCase().contains(text.toLowerCase())){
                filterList.add(item);
            }
            else if(item.getmBoxId().toLowerCase().contains(text.toLowerCase())){
                filterList.add(item);
            }
        }
        mAdapter.filterList(filterList);
    }
}
