/*
 * Shows the channel list fetched for one smartcard in a searchable RecyclerView, and can also
 * reload an operator balance. newInstance puts the subscriber id and smartcard in the arguments,
 * and onCreate copies them into fields. onCreateView binds the views and starts the list request,
 * whose callback fills the adapter through handleResponse. Typing in the search box narrows the
 * held list through filter. loadbalancelist fetches the balance, shows it in a toast, reloads the
 * list and then calls the listener. Both setDialog and setListener must be called by the host
 * before the cancel button is tapped or a balance arrives.
 */
package com.melvaria.subscribernew.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.adapter.ExistsAllacarteAdapter;
import com.melvaria.subscribernew.helper.CommonUtils;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.helper.Responseinfodialog;
import com.melvaria.subscribernew.model.ExistsAlacarteListResponse;
import com.melvaria.subscribernew.model.OperatorBalanceResponse;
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

public class ExistAlacarte extends Fragment {

    /**
     * These view fields are filled by ExistAlacarte_ViewBinding when ButterKnife.bind runs in
     * onCreateView, so they are null before that.
     */
    @BindView(R.id.rv_existsallacarte)
    RecyclerView Existsrecyclerview;
    @BindView(R.id.et_search_allaexists)
    EditText mExistsearch;
    @BindView(R.id.subempty)   TextView mtaempty;
    @BindView(R.id.cancel1) Button mcancel;
    @BindView(R.id.delchannel1) ProgressBar mprogressbar;



    private static  final String  TAG = ExistAlacarte.class.getSimpleName() ;
    /**
     * handleResponses calls refreshListExist on this with no null check, so it must be set through
     * setListener before a balance response arrives.
     */
    public ChannelAddedCallbackExists listener;

    /**
     * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads
     * them.
     */
    private static final String SMARTCARD = "smartcard";
    private static final String SUBSCRIBER_ID = "subid";

    private String smartcard;
    private  Integer subid;

    /**
     * Holds the full list from the last successful response, so each search filters from the whole
     * list and not from an earlier result. It is null until the first response arrives.
     */
    private  List<ExistsAlacarteListResponse> mAlacarteList ;
    private ExistsAllacarteAdapter mAdapter;
    private AlertDialog mInfo;
    private ProgressDialog progressDialog;
    /**
     * The last balance from handleResponses, rounded to at most two decimals.
     */
    private  Double newbal;
    /**
     * The host's dialog that the cancel button dismisses. It must be set before the button is
     * tapped.
     */
    private  Dialog dialog;

    public ExistAlacarte() {

    }



    /**
     * Storing the values in the arguments Bundle keeps them when the system recreates the
     * fragment. putInt unboxes subscriber_id, so passing null throws NullPointerException.
     */
    public static ExistAlacarte newInstance(Integer subscriber_id, String smartCardNo) {
        ExistAlacarte fragment = new ExistAlacarte();
        Bundle args = new Bundle();
        args.putInt(SUBSCRIBER_ID,subscriber_id);
        args.putString(SMARTCARD, smartCardNo);
        fragment.setArguments(args);
        return fragment;
    }
    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, smartcard and subid stay null and the list request is sent with a
        // null smartcard.
        if (getArguments() != null) {
            subid = getArguments().getInt(SUBSCRIBER_ID);
            smartcard = getArguments().getString(SMARTCARD);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
         View rootview = inflater.inflate(R.layout.fragment_exist_allocate, container, false);
         ButterKnife.bind(this,rootview);
         // ButterKnife.bind must run before this call, because the call sets mprogressbar's
         // visibility at once.
         loadexistsallacarte();
         setUpView();
        progressDialog = CommonUtils.getProgressDialog(getContext());
        return rootview;
    }

    private void setUpView() {
        // Below API 21 the list is given a fixed height of 450 pixels. Newer devices keep the
        // height from the layout.
        int deviceSdk = Build.VERSION.SDK_INT;
        if (deviceSdk < Build.VERSION_CODES.LOLLIPOP) {
            ViewGroup.LayoutParams params = Existsrecyclerview.getLayoutParams();
            params.height = 450;
            Existsrecyclerview.setLayoutParams(params);
        }
    }

    public void  loadexistsallacarte(){

        SharedPreferences prefs =PreferenceManager.getDefaultSharedPreferences(getContext());
        int operatorId = prefs.getInt("operatorId", 0);
        // A missing retailer id falls back to a single space, not an empty string.
        String retailerId = prefs.getString("retailer_id", " ");

        String  url = Constants.getInstance().getBASE_URL(getContext());
        Call<List<ExistsAlacarteListResponse>> loadexitschannellist = ServiceGenerator.createService(ApiClient.class,url).getExistsAlacarteList(retailerId,smartcard);

        // The spinner is shown here and hidden in both callbacks, so it clears on success, on an
        // error status and on failure.
        mprogressbar.setVisibility(View.VISIBLE);

        loadexitschannellist.enqueue(new Callback<List<ExistsAlacarteListResponse>>() {
            @Override
            public void onResponse(Call<List<ExistsAlacarteListResponse>> call, Response<List<ExistsAlacarteListResponse>> response) {
                Log.i(TAG, "ResponseCode: " + response.code());
                System.out.println("loadexistsallacarte Called");
                mprogressbar.setVisibility(View.GONE);
                // Retrofit gives a null body for non-2xx replies, so error statuses are only
                // logged and the views keep their current state.
                if (response.body() != null) {
                    handleResponse(response.body());
                } else {
                    Log.i(TAG, "Response is Empty");
                }
            }
            @Override
            public void onFailure(Call<List<ExistsAlacarteListResponse>> call, Throwable t) {
                mprogressbar.setVisibility(View.GONE);
                // If the fragment is already detached there is no activity context, so no dialog
                // is shown.
                if (getActivity() != null) {
                    mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                    mInfo.show();
                }
                t.printStackTrace();
            }
        });

    }

    /**
     * The parameter shadows the field, so this.mAlacarteList is the stored copy. An empty list
     * hides the RecyclerView, shows the empty label and disables search. The cancel button is
     * shown in both cases, so the dialog can always be closed.
     */
    private void handleResponse(List<ExistsAlacarteListResponse> mAlacarteList) {
        this.mAlacarteList = mAlacarteList;
        if (this.mAlacarteList.isEmpty()) {
            Existsrecyclerview.setVisibility(View.GONE);
            mtaempty.setVisibility(View.VISIBLE);
            mExistsearch.setEnabled(false);
            mcancel.setVisibility(View.VISIBLE);
        } else {
            Existsrecyclerview.setVisibility(View.VISIBLE);
            mtaempty.setVisibility(View.GONE);
            mExistsearch.setEnabled(true);
            mcancel.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            Existsrecyclerview.setLayoutManager(layoutManager);
            // The adapter receives this fragment and the smartcard along with the list.
            mAdapter = new ExistsAllacarteAdapter(getContext(), this.mAlacarteList,smartcard,this);
            Existsrecyclerview.setAdapter(mAdapter);
            Existsrecyclerview.setHasFixedSize(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        mcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call throws NullPointerException if setDialog was never called.
                dialog.dismiss();
            }
        });

        // Filtering runs after every edit, including deletions, so clearing the box brings back
        // the full list.
        mExistsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                filter(text);
            }
        });
    }

    /**
     * Matches case-insensitively as a substring, first on channel name and then on the rate's
     * string form. The else-if adds each item at most once. Empty text matches every item, because
     * contains("") is true. Text typed before the list arrives (or after it failed) filters nothing.
     */
    private void filter(String text) {
        if (mAlacarteList == null) return;
        ArrayList<ExistsAlacarteListResponse> filterList = new ArrayList<>();
        for(ExistsAlacarteListResponse item :mAlacarteList){
            if(item.getChannelname().toLowerCase().contains(text.toLowerCase())){
                filterList.add(item);
            }
            else if(item.getChannelrate().toString().toLowerCase().contains(text.toLowerCase())){
                filterList.add(item);
            }
        }
        // mAdapter exists only for a non-empty list. In the empty case the search box is disabled,
        // so typing cannot reach this call.
        mAdapter.filterList(filterList);
    }


    /**
     * This reads operatorId from default preferences, which is 0 if it was never saved. No spinner
     * is shown, and a failure is only printed.
     */
    public void loadbalancelist() {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        int operatorId = prefs.getInt("operatorId", 0);

        String url = Constants.getInstance().getBASE_URL(getContext());
        ApiClient request = ServiceGenerator.createService(ApiClient.class, url);
        Call<List<OperatorBalanceResponse>> rechargeresponsebalancelist = request.getBalance(operatorId);
        rechargeresponsebalancelist.enqueue(new Callback<List<OperatorBalanceResponse>>() {
            @Override
            public void onResponse(Call<List<OperatorBalanceResponse>> call, Response<List<OperatorBalanceResponse>> response) {
                Log.i(TAG, "ResponseCode: " + response.code());
                if (response.body() != null) {
                    handleResponses(response.body());
                } else {
                    Log.i(TAG, "Response is Empty ");
                }
            }
            @Override
            public void onFailure(Call<List<OperatorBalanceResponse>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Uses only the first balance entry. ".##" keeps at most two decimals, e.g. 1234.567 becomes
     * "1234.57" and then 1234.57; US symbols keep the point that Double.valueOf reads in every
     * locale.
     */
    private void handleResponses(List<OperatorBalanceResponse> body) {
        if(body == null || body.size()==0){
            return;
        }
        Double newbalances = body.get(0).getBalance();
        newbal = Double.valueOf(new DecimalFormat(".##", new DecimalFormatSymbols(Locale.US)).format(newbalances));
        Log.i(TAG, "handleResponses: NewBal ==>  "+newbal);
        Log.i(TAG, "handleResponses: Context ==>  "+getActivity());

        // The toast comes first, then the list reload, then the host callback, so the host
        // refreshes while this fragment's own request is still in flight.
        Toast.makeText(getActivity(),"Success,Your Balance Amount is "+newbal.toString(),Toast.LENGTH_SHORT).show();
        loadexistsallacarte();
        listener.refreshListExist();

    }

    public void setListener(ChannelAddedCallbackExists listener) {
        this.listener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "OnResumeCalled: ");
    }

    /**
     * Implemented by the host so it can refresh its own view after a balance reload here.
     */
    public interface ChannelAddedCallbackExists{
        void refreshListExist();
    }
}
