/*
 * Shows a dialog that lists a smart card's removable packages. The user can tick packages one by
 * one or all at once, and can narrow the list with a search term; the ticked product ids then go
 * to a confirmation dialog. Arguments from newInstance are read in onCreate. onCreateView binds
 * the views, creates the progress dialog and starts loadSubscriberPackageInfo, which fetches the
 * list asynchronously and passes it to handleResponse. handleResponse drops items whose product
 * type is "1", builds a ManagePackageRemoveAdapter whose selection callback feeds
 * displaypackageid, and resets the selection. mAddedProductId holds the current selection, drives
 * the TOTAL counter and gates the Update button.
 */
package com.melvaria.subscribernew.dialogFragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.adapter.ManagePackageRemoveAdapter;
import com.melvaria.subscribernew.helper.CommonUtils;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.helper.Responseinfodialog;
import com.melvaria.subscribernew.model.Getallpackagelistbysmartcard;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.NetworkTask;
import com.melvaria.subscribernew.network.Post;
import com.melvaria.subscribernew.network.ServiceGenerator;
import com.melvaria.subscribernew.network.ServiceThread;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dialog fragment for choosing packages to remove. Build it through newInstance so the smart card,
 * expiry date and subscriber name travel in the arguments bundle, which the framework keeps when
 * it re-creates the fragment.
 */
public class RemoveManagePackage extends DialogFragment {
    @BindView(R.id.Tv_cancel_subscribername1)
    TextView mnameTv;
    @BindView(R.id.Tv_cancel_smartcard1)
    TextView msmartcardTv;
    @BindView(R.id.Tv_cancel_Cancel1)
    Button mCancel;
    @BindView(R.id.Tv_cancel_update1)
    Button mUpdate;
    @BindView(R.id.rv_cancel_recyclerview1)
    RecyclerView mRecyclerView;
    @BindView(R.id.Et_cancel_search1)
    EditText mSearch;
    @BindView(R.id.Tv_count1)
    Button mCount;
    @BindView(R.id.CB_all_cancel1)
    CheckBox mCheckBoxAll;
    @BindView(R.id.Tv_EmptyList)
    TextView mEmpty;
    @BindView(R.id.pb_History1)
    ProgressBar mProgressBar;
    /**
     * Last state of the select-all checkbox. It is handed to every new adapter, so rows rebuilt
     * after a reload start ticked or unticked to match.
     */
    private boolean mSelectAll;
    /**
     * Request code under which the confirmation dialog is registered with this fragment as its
     * target.
     */
    private static final int REMOVEMANAGE = 20;
    private static final String SUBSCRIBERNAME = "subscribername";
    private static final String SMARTCARD = "smartcard";
    private static final String EXPIRYDATE = "expirydate";
    private String mSubscriberName;
    private String mSmartcardNumber;
    private String Expirydate;
    private ServiceThread serviceThread;
    private NetworkTask networkTask;
    private List<Post> mPostResponseList;
    private ProgressDialog progressDialog;
    private Dialog CompleteInfoDialog;
    private ManagePackageRemoveAdapter mAdapter;
    /**
     * Server list minus type "1" items. filter always searches this full list, never the currently
     * filtered view, so deleting search text brings items back.
     */
    private List<Getallpackagelistbysmartcard> mActivepackageList;
    /**
     * Product ids of the ticked rows, as strings. The list is emptied on every reload and every
     * select-all toggle, and is what gets passed to the confirmation dialog.
     */
    List<String> mAddedProductId = new ArrayList<>();
    /**
     * Amounts of the ticked rows, added and removed by value at the same moments as the ids.
     */
    List<String> mAddedamount = new ArrayList<>();
    private Integer mPlanid = 0;
    private List<String> mProductTypeList = new ArrayList<>();
    TextView responseTv, packagenameTv, totalTv, successTv;
    Button mCancelBtn;
    private Dialog dialog;
    private static String TAG = RemoveManagePackage.class.getSimpleName();
    private List<Post> mAddedProductList = new ArrayList<>();
    double totalServiceAmount = 0.0;
    private TableLayout mTablelayout;
    private TableRow mTableRow;
    private Double newbal = 0.0;
    private AlertDialog mInfo;

    /**
     * The parameter order (smartcard, expirydate, subscribername) differs from the order in which
     * the keys are written. Callers must pass the values in the signature's order.
     */
    public static RemoveManagePackage newInstance(String smartcard, String expirydate, String subscribername) {
        RemoveManagePackage mFragment = new RemoveManagePackage();
        Bundle args = new Bundle();
        args.putString(SUBSCRIBERNAME, subscribername);
        args.putString(SMARTCARD, smartcard);
        args.putString(EXPIRYDATE, expirydate);
        mFragment.setArguments(args);
        return mFragment;
    }

    /**
     * The framework re-instantiates fragments through this no-argument constructor, so it has to
     * stay public and empty.
     */
    public RemoveManagePackage() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the three fields stay null, and the header lines built in onCreateView
        // then show the text "null".
        if (getArguments() != null) {
            mSubscriberName = getArguments().getString(SUBSCRIBERNAME);
            mSmartcardNumber = getArguments().getString(SMARTCARD);
            Expirydate = getArguments().getString(EXPIRYDATE);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_remove_manage_package, container, false);
        // Must run before any @BindView field is used, because those fields are null until binding
        // assigns them.
        ButterKnife.bind(this, view);
        // Clears the window background so only the layout's own shape is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Created here because loadSubscriberPackageInfo, called next, shows it straight away.
        progressDialog = CommonUtils.getProgressDialog(getContext());
        // The request is asynchronous. The header texts set below appear at once, and the list
        // fills in when the response arrives.
        loadSubscriberPackageInfo();
        mnameTv.setText(getResources().getString(R.string.sub_det_smart_card_suspend_dg_tv_name) + "  :  " + mSubscriberName);
        msmartcardTv.setText(getResources().getString(R.string.sub_det_smart_card_suspend_dg_tv_smart_card) + "  : " + mSmartcardNumber);
        mCount.setText("TOTAL" + " : " + 0);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both branches record the new checkbox state, empty the selection and fetch the list
        // again. The rebuilt adapter then starts every row in the new select-all state.
        mCheckBoxAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mSelectAll = mCheckBoxAll.isChecked();
                    mAddedProductId.clear();
                    Log.i("ISCHECKEDCANCEL", String.valueOf(mSelectAll));
                    loadSubscriberPackageInfo();
                } else {
                    mSelectAll = mCheckBoxAll.isChecked();
                    mAddedProductId.clear();
                    Log.i("ISCHECKEDCANCEL", String.valueOf(mSelectAll));
                    loadSubscriberPackageInfo();
                }
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });
        mUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a non-empty selection opens the confirmation; otherwise a toast asks the
                // user to pick a channel.
                if (!mAddedProductId.isEmpty()) {
                    showConfirmationdialog(mSmartcardNumber, mAddedProductId, mSubscriberName);
                } else {
                    Toast.makeText(getContext(), "PLEASE SELECT CHANNEL", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Only afterTextChanged does work, so the list is filtered again after each edit of the
        // search box.
        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s);
            }
        });
    }


    /**
     * Logs each selected id, then opens the confirmation dialog with this fragment as its target
     * under REMOVEMANAGE, so the dialog can report its result back here.
     */
    private void showConfirmationdialog(String smartcard, List<String> productid, String subscriberName) {
        for(int i=0;i<productid.size();i++){
            Log.i("producut", productid.get(i));
        }

        ManagePackageRemoveConfirmationDialog mFragment = ManagePackageRemoveConfirmationDialog.newInstance(smartcard, productid, subscriberName);
        mFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        mFragment.setTargetFragment(this, REMOVEMANAGE);
        mFragment.show(getFragmentManager(), "fragment_addon_dialog");
    }

    /**
     * Returns early when no list has arrived yet. Otherwise it keeps each item whose product name,
     * or failing that its product type name, contains the query, ignoring case. The else-if adds
     * an item only once even when both match. Example: the query "sp" keeps "Sports HD" by its
     * name. An empty query keeps every item, because contains("") is true.
     */
    private void filter(Editable s) {
        if (mActivepackageList == null) return;
        ArrayList<Getallpackagelistbysmartcard> filteredList = new ArrayList<>();

        for (Getallpackagelistbysmartcard model : mActivepackageList) {
            final String product_name = model.getProductname().toLowerCase();
            if (product_name.contains(s.toString().toLowerCase())) {
                filteredList.add(model);
            } else if (model.getProducttypename().toLowerCase().contains(s.toString().toLowerCase())) {
                filteredList.add(model);
            }

        }
        mAdapter.filterList(filteredList);
    }

    /**
     * Reads the operator id (default 0) and the credentials (default "") from the default shared
     * preferences, then builds the API client for the configured base URL. It requests the
     * removable packages for mSmartcardNumber and shows the progress dialog before enqueueing;
     * both callbacks cancel it.
     */
    public void loadSubscriberPackageInfo() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        int operatorId = sharedPreferences.getInt("operatorId", 0);
        String androidId = sharedPreferences.getString("androidId", "");
        String deviceId = sharedPreferences.getString("deviceId", "");
        String user = sharedPreferences.getString("user", "");
        String passWord = sharedPreferences.getString("passWord", "");
        ApiClient apiClient = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getContext()));
        Call<List<Getallpackagelistbysmartcard>> call = apiClient.getRemovePackageList(androidId, deviceId, user, passWord, operatorId, mSmartcardNumber);
        progressDialog.show();
        call.enqueue(new Callback<List<Getallpackagelistbysmartcard>>() {
            @Override
            public void onResponse(Call<List<Getallpackagelistbysmartcard>> call, Response<List<Getallpackagelistbysmartcard>> response) {
                Log.i(TAG, "ResponseCode: " + response.code());
                progressDialog.cancel();
                // A response without a body is only logged, so the list on screen stays as it was.
                if (response.body() != null) {
                    handleResponse(response.body());
                } else {
                    Log.i(TAG, "Response is null");
                }
            }

            @Override
            public void onFailure(Call<List<Getallpackagelistbysmartcard>> call, Throwable t) {
                progressDialog.cancel();
                // A network failure shows a red "CONNECTION FAILURE" alert.
                mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", android.graphics.Color.RED);
                mInfo.show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Works on the list object returned by the call, removing in place. Example with product types
     * ["1","1","2"]: at i=0 the first item is removed and i becomes -1, the loop moves back to 0
     * and removes the next "1", then at i=0 the "2" is kept.
     */
    private void handleResponse(List<Getallpackagelistbysmartcard> getallpackagelistbysmartcards) {
        mActivepackageList = getallpackagelistbysmartcards;
        for (int i = 0; i < mActivepackageList.size(); i++) {
            if (mActivepackageList.get(i).getProductType().equals("1")) {
                mActivepackageList.remove(i);
                // stay on this index, the next item has moved into it
                i--;
            }
        }

        // With nothing left after filtering, shows the empty message, hides the list and disables
        // search.
        if (mActivepackageList.isEmpty()) {
            mEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mSearch.setEnabled(false);
        } else {
            mEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mSearch.setEnabled(true);
            mnameTv.setVisibility(View.VISIBLE);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
            mRecyclerView.setLayoutManager(layoutManager);
            // A new adapter is built on each response. It receives the current select-all state,
            // and row tick changes are routed to displaypackageid.
            mAdapter = new ManagePackageRemoveAdapter(getContext(), mActivepackageList, mSelectAll, new ManagePackageRemoveAdapter.SmartCardAlaCarte() {
                @Override
                public void checkSelection(boolean isChecked, Integer productId, String productName, String amount, String producttype, String product_type_id) {
                    displaypackageid(isChecked, productId, productName, amount, producttype, product_type_id);
                }
            });

            mRecyclerView.setAdapter(mAdapter);
            // Emptied because the rows of the new adapter begin a fresh selection.
            mAddedamount.clear();
            mAddedProductId.clear();

        }


    }

    /**
     * On tick, appends the id as a string and its amount; on untick, List.remove(Object) drops the
     * first equal entry from each list. The counter shows the number of ids. Example: ticking ids
     * 12 and 15 shows "TOTAL : 2", and unticking 12 then shows "TOTAL : 1".
     */
    private void displaypackageid(boolean isChecked, Integer productId, String productName, String amount, String producttype, String product_type_id) {
        totalServiceAmount = 0;
        if (isChecked) {
            String product = String.valueOf(productId);
            mAddedProductId.add(product);

            mAddedamount.add(amount);
            mCount.setText("TOTAL" + " : " + String.valueOf(mAddedProductId.size()));
        } else {
            String product = String.valueOf(productId);
        Log.i("CONDITION","FALSE");
            mAddedProductId.remove(product);

            mAddedamount.remove(amount);
            mCount.setText("TOTAL"+" : "+String.valueOf(mAddedProductId.size()));
            Log.i("ADDEDPRODUCTIDREMOVE",String.valueOf(mAddedProductId));
        }
    }
}
