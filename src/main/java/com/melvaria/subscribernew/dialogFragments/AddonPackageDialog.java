/*
 * Shows a dialog that lists the add-on packages for one smart card, lets the user tick packages
 * and pick a plan, and opens a recharge summary dialog for that selection. On view creation it
 * starts three independent Retrofit loads (plan names, add-on packages and operator balance), and
 * their callbacks fill the spinner, the list and newbal in whatever order they return.
 * AddonAdapter reports each tick through displaySelectedSmartCard, which keeps five parallel
 * selection lists and recomputes the per-day, MRP and tax totals. The send button combines those
 * totals with the chosen plan's days and passes them to AddonRechargeDetails, together with the
 * recurring flag confirmed through the switch dialogs.
 */
package com.melvaria.subscribernew.dialogFragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.adapter.AddonAdapter;
import com.melvaria.subscribernew.helper.CommonUtils;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.helper.Responseinfodialog;
import com.melvaria.subscribernew.helper.SearchableSpinner;
import com.melvaria.subscribernew.model.AddonPackageResponse;
import com.melvaria.subscribernew.model.OperatorBalanceResponse;
import com.melvaria.subscribernew.model.PlanNameListResponse;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.ServiceGenerator;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddonPackageDialog extends DialogFragment {
    private static final String SUBSCRIBER_ID = "subid";
    private static final String SMARTCARD = "smartcard";
    private static final String CAS_ID = "casid";
    private static final String SUBSCRIBERNAME = "subscribername";
    @BindView(R.id.rv_addon_dialog)
    RecyclerView mRecyclerview;
    @BindView(R.id.et_search_addon_dialog)
    EditText mSearch;
    @BindView(R.id.Archiveempty)
    TextView mEmpty;
    @BindView(R.id.namecus1)
    TextView mcustomername;
    @BindView(R.id.namesmart1)
    TextView mcustomersmartcard;
    @BindView(R.id.sendchannel1)
    Button msendchannel;
    @BindView(R.id.addchannel11)
    ProgressBar mprogress;
    @BindView(R.id.sendlay11)
    LinearLayout sendlay;
    @BindView(R.id.switchlayout)
    LinearLayout switchlayout;
    @BindView(R.id.Archivepackagespinner)
    SearchableSpinner mPlanspinner;
    @BindView(R.id.btn_cancel_activate1)
    Button mCancel;
    @BindView(R.id.addonrecurringswitch)
    SwitchCompat mrecurring;
    @BindView(R.id.addoncount)
    TextView addoncount;

    /**
     * Takes the switch's state when the view is created, and after that changes only when OK is
     * pressed in one of the two recurring confirmation dialogs.
     */
    private boolean is_recuring;
    //to track if the dialog is visible or not
    private boolean isDialogVisible;
    private static final String TAG = AddonPackageDialog.class.getSimpleName();
    /**
     * Request code attached when this fragment becomes the target fragment of the recharge dialog.
     */
    private static final int ADDONCODE = 10;


    private List<AddonPackageResponse> mAddonList;
    private Calendar myCalender;
    private ProgressDialog mProgressdialog;
    private AddonAdapter mAdapter;
    private Integer subid;
    private Integer casid;
    private Dialog dialog;
    private String smartcard;
    private String subscribername;
    private int plandays;

    /**
     * Filled by getplan in spinner order, so spinner position i gives the plan id here and the
     * plan length in days at the same index of mPlandays.
     */
    private ArrayList<Integer> mPlanList = new ArrayList<>();
    private int mPlanId;
    private ArrayList<Integer> mPlandays = new ArrayList<>();
    private AlertDialog mInfo;
    /**
     * Operator balance rounded to two decimals. It stays 0.0 until the balance call returns a
     * non-empty list, so a send before that makes newbalance the negative of the amount.
     */
    private Double newbal = 0.0;

    public static AddonPackageDialog newInstance(Integer casId, String smartCard, String subscriberName) {
        AddonPackageDialog fragment = new AddonPackageDialog();
        Bundle args = new Bundle();
        args.putString(SMARTCARD, smartCard);
        args.putInt(CAS_ID, casId);
        args.putString(SUBSCRIBERNAME, subscriberName);
        fragment.setArguments(args);
        return fragment;
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read once here. onCreateView displays subscribername and smartcard, and
        // loadaddonPackageName sends casid and smartcard to the server.
        if (getArguments() != null) {
            subid = getArguments().getInt(SUBSCRIBER_ID);
            smartcard = getArguments().getString(SMARTCARD);
            casid = getArguments().getInt(CAS_ID);
            Log.i("casid", String.valueOf(casid));
            subscribername = getArguments().getString(SUBSCRIBERNAME);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set before the reload so handleResponse accepts the new result. On first
        // show, onCreateView has already requested the list, so two package requests run at once
        // and the later response rebuilds the adapter again.
        isDialogVisible = true;
        loadaddonPackageName();
        Log.i(TAG, "OnResumeCalled: ");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Responses that arrive while the dialog is paused are dropped by handleResponse, and the
        // list stays as it was.
        isDialogVisible = false;
        Log.i(TAG, "OnPauseCalled: ");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_edit_dialog, container, false);
        ButterKnife.bind(this, view);
        // Makes the window background transparent so only the inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mProgressdialog = CommonUtils.getProgressDialog(getContext());
        myCalender = Calendar.getInstance();
        mcustomername.setText(getResources().getText(R.string.sub_det_smart_card_suspend_dg_tv_name) + " :  " + subscribername);
        mcustomersmartcard.setText(getResources().getText(R.string.sub_det_smart_card_suspend_dg_tv_smart_card) + " :   " + smartcard);
        // Read after binding, so is_recuring matches the switch's default from the layout before
        // any click.
        is_recuring = mrecurring.isChecked();
        Log.i("isrecuring", String.valueOf(is_recuring));
        // The three loads are asynchronous. Their callbacks run on the main thread and can finish
        // in any order, and each one fills its own part of the screen.
        loadPlanName();
        loadaddonPackageName();
        loadbalancelist();
        setUpView();

        return view;

    }

    private void setUpView() {
        // Below Lollipop the send button gets a 10-pixel left margin. setMargins changes only
        // views whose layout params support margins and does nothing for any other view.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setMargins(msendchannel, 10, 0, 0, 0);
        }
    }

    private void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Fetches the add-on packages for the stored retailer, this CAS id and this smart card. If no
     * retailer id is stored, a single space is sent instead.
     */
    public void loadaddonPackageName() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        int operator_id = preferences.getInt("operatorId", 0);
        String retailer_id = preferences.getString("retailer_id", " ");

        ApiClient apiClient = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getContext()));
        Call<List<AddonPackageResponse>> call = apiClient.getaddcard(retailer_id, casid, smartcard);

        // The progress bar is shared with loadPlanName, so whichever of the two calls finishes
        // first hides it while the other may still be running.
        mprogress.setVisibility(View.VISIBLE);
        call.enqueue(new Callback<List<AddonPackageResponse>>() {
            @Override
            public void onResponse(Call<List<AddonPackageResponse>> call, final Response<List<AddonPackageResponse>> response) {
                mprogress.setVisibility(View.GONE);
                Log.i(TAG, "ResponseCode: " + response.code());
                // Retrofit gives a null body for non-2xx responses, and a null body leaves the
                // current list untouched. Only an empty list switches the view to the empty state.
                if (response.body() != null) {
                    handleResponse(response.body());
                } else {
                    Log.i(TAG, "Response is Empty ");
                }
            }

            @Override
            public void onFailure(Call<List<AddonPackageResponse>> call, Throwable t) {
                mprogress.setVisibility(View.GONE);
                //on Failure we Show dialog if activity is not null
                if (getActivity() != null) {
                    // The alert is shown only while the fragment is attached, because getContext()
                    // is null after detach.
                    mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                    mInfo.show();
                }
                t.printStackTrace();
            }
        });
    }

    private void handleResponse(List<AddonPackageResponse> body) {
        // A response is applied only between onResume and onPause, so a late response after
        // dismissal does not touch the views.
        if (isDialogVisible) {
            mAddonList = body;
            // With no packages, the list, the send row and the recurring switch are hidden and
            // search is disabled, so the user cannot pick or send anything.
            if (mAddonList.isEmpty()) {
                mRecyclerview.setVisibility(View.GONE);
                mEmpty.setVisibility(View.VISIBLE);
                sendlay.setVisibility(View.GONE);
                mSearch.setEnabled(false);
                switchlayout.setVisibility(View.GONE);
            } else {
                mRecyclerview.setVisibility(View.VISIBLE);
                mEmpty.setVisibility(View.GONE);
                sendlay.setVisibility(View.VISIBLE);
                mSearch.setEnabled(true);
                switchlayout.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                mRecyclerview.setLayoutManager(linearLayoutManager);
                // The adapter forwards each tick or untick to displaySelectedSmartCard with that
                // package's price, tax, MRP, effective price and order id.
                mAdapter = new AddonAdapter(getContext(), mAddonList, new AddonAdapter.SmartCardAlaCarte() {
                    @Override
                    public void checkSelection(boolean isDelete, String smartCard, Double price, Integer productId, Double tax, Double packagemrp, Double effectiveprice, Integer orderid) {
                        displaySelectedSmartCard(isDelete, smartCard, price, productId, tax, packagemrp, effectiveprice, orderid);

                    }
                });
                addoncount.setText(getResources().getText(R.string.mng_pkg_addon_dg_tv_count) + " :  " + String.valueOf(mAddonList.size()));
                mRecyclerview.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
                // A new adapter starts with nothing selected, so the selection lists are cleared
                // to match. The total fields keep their last computed values until
                // displaySelectedSmartCard runs again.
                mAddedChannelamount.clear();
                mAddedChannel.clear();
                mAddedChannelid.clear();
                mPackageTax.clear();
                mpackagemrp.clear();
            }


        }

    }

    /**
     * Loads every plan for the retailer to fill the spinner. A null body or a failed call leaves
     * the spinner with no items.
     */
    private void loadPlanName() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        int operator_id = preferences.getInt("operatorId", 0);
        String retailer_id = preferences.getString("retailer_id", " ");
        ApiClient apiClient = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getContext()));
        Call<List<PlanNameListResponse>> call = apiClient.getAllPlanName(retailer_id);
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
                if (getActivity() != null) {
                    mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                    mInfo.show();
                }
                t.printStackTrace();
            }
        });
    }


    /**
     * Plan names go to the spinner adapter, while days and ids are appended to the parallel lists
     * in the same order, so position i matches across all three. The lists are appended to here
     * and never replaced.
     */
    private void getplan(List<PlanNameListResponse> body) {
        ArrayList<String> plannamelist = new ArrayList<>();
        for (PlanNameListResponse planNameListResponse : body) {
            plannamelist.add(planNameListResponse.getPlanName());
            mPlandays.add(planNameListResponse.getDays());
            mPlanList.add(planNameListResponse.getPlanid());
        }
        ArrayAdapter<String> madapter = new ArrayAdapter<>(getContext(), R.layout.spinnertext, plannamelist);
        mPlanspinner.setAdapter(madapter);
    }


    /**
     * Per-day cost of the current selection, equal to the sum of the selected monthly prices
     * divided by 30. It is rebuilt from the lists on every tick.
     */
    double totalServiceAmount = 0.0;
    /**
     * One of five parallel selection lists kept by displaySelectedSmartCard. Each entry joins the
     * product id, smart card, order id, smart card and smart card with commas. Entries in
     * mAddedChannel join the smart card, price and effective price.
     */
    List<String> mAddedChannelid = new ArrayList<>();
    List<String> mAddedChannel = new ArrayList<>();
    List<Double> mAddedChannelamount = new ArrayList<>();
    private ArrayList<Double> mPackageTax = new ArrayList<>();
    private ArrayList<Double> mpackagemrp = new ArrayList<>();
    double mMrpamount = 0.0;
    double mTaxamount = 0.0;

    /**
     * When isDelete is true, a package was ticked and its entries are added; when it is false,
     * they are removed. With duplicate values, one untick removes a single matching entry and
     * leaves the others. The totals are then rebuilt from scratch: prices of 300 and 150 give
     * totalServiceAmount 10 + 5 = 15, while tax and MRP are plain sums.
     */
    private void displaySelectedSmartCard(boolean isDelete, String smartCard, Double Price, Integer productId, Double tax, Double packagemrp, Double effectiveprice, Integer orderid) {

        totalServiceAmount = 0.0;
        mTaxamount = 0.0;
        mMrpamount = 0.0;
        StringBuilder productIdLog = new StringBuilder();
        StringBuilder productNameLog = new StringBuilder();
        if (isDelete) {
            mAddedChannelid.add(productId + "," + smartCard + "," + orderid + "," + smartCard + "," + smartCard);
            mAddedChannel.add(smartCard + "," + Price + "," + effectiveprice);
            mAddedChannelamount.add(Price);
            mPackageTax.add(tax);
            mpackagemrp.add(packagemrp);
        } else {
            mAddedChannelid.remove(productId + "," + smartCard + "," + orderid + "," + smartCard + "," + smartCard);
            mAddedChannel.remove(smartCard + "," + Price + "," + effectiveprice);
            // mAddedChannelamount is a List<Double> and Price is a Double, so this call is
            // remove(Object), which removes by value, and not remove(int), which removes by index.
            mAddedChannelamount.remove(Price);
            mPackageTax.remove(tax);
            mpackagemrp.remove(packagemrp);
        }
        for (String channelname : mAddedChannel) {
            productNameLog.append(channelname);
            productNameLog.append(" , ");

        }
        // monthly amounts are turned into a per-day amount
        for (Double amount : mAddedChannelamount) {
            totalServiceAmount += (amount / 30);
        }
        for (Double tax1 : mPackageTax) {
            mTaxamount += tax1;
        }
        for (Double packMrp : mpackagemrp) {
            mMrpamount += packMrp;
        }


        Log.i(TAG, "productid" + productIdLog);

    }

    private void selectedchannelamount(double sumall) {
        DecimalFormat decimalFormat = new DecimalFormat(".##", new DecimalFormatSymbols(Locale.US));
        double newbalAllchannel = sumall * plandays;
        Double newval = Double.valueOf(decimalFormat.format(newbalAllchannel));
        Double newbalance = newbal - newval;


    }

    /**
     * Matches package name or order id, ignoring case. Empty text keeps every item. Does nothing
     * until a load has set mAddonList; an empty load disables search, a non-empty one sets
     * mAdapter.
     */
    private void filter(String text) {
        if (mAddonList == null) return;
        ArrayList<AddonPackageResponse> filteredList = new ArrayList<>();
        for (AddonPackageResponse s : mAddonList) {
            if (s.getAddon_package_name().toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(s);
            } else if ((s.getOrderid().toString()).toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(s);
            }
        }
        // The adapter shows only this subset, while mAddonList keeps the full load, so clearing
        // the text brings every item back.
        mAdapter.filterList(filteredList);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });


        msendchannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is empty when nothing is ticked, and in that case a toast is shown and
                // no dialog opens.
                if (mAddedChannelid.isEmpty()) {
                    Toast.makeText(getContext(), "Please Select Channel", Toast.LENGTH_SHORT).show();
                } else {
                    // Locale.US fixes '.' as the decimal separator, so Double.valueOf can parse
                    // the text. The pattern '.##' rounds to at most two decimals with half-even
                    // rounding: a per-day cost of 15 over a 30-day plan gives 450, and 0.456
                    // becomes ".46", which still parses.
                    DecimalFormat decimalFormat = new DecimalFormat(".##", new DecimalFormatSymbols(Locale.US));
                    double allchannelamount = totalServiceAmount * plandays;
                    Double amount = Double.valueOf(decimalFormat.format(allchannelamount));
                    Double newbalance = newbal - amount;

                    // This is integer division: 30 days gives 1, 45 days also gives 1, and under
                    // 30 days gives 0, which makes mrp and tax zero. plandays is 0 until the
                    // spinner reports a selection, and while it is 0 the amount is 0 as well.
                    Integer days = plandays / 30;
                    Log.i("DAYS>>>>", String.valueOf(days));

                    mrp = mMrpamount * days;
                    Log.i("DAYS>>>>", String.valueOf(mrp));

                    tax = mTaxamount * days;
                    Log.i("DAYS>>>>", String.valueOf(tax));

                    // The empty string fills the toString parameter. newbal is the balance before
                    // this charge and newbalance is the balance after it.
                    showRechargeDetails(amount, newbalance, newbal, "", smartcard, mPlanId, mrp, tax);


                }
            }
        });


        mPlanspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the lists that getplan built in the same order as the spinner
                // items.
                mPlanId = mPlanList.get(i);
                plandays = mPlandays.get(i);
                selectedchannelamount(totalServiceAmount);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        mSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filters after every edit, using the whole current text.
                filter(editable.toString());
            }
        });

        mrecurring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The click has already toggled the switch, so isChecked gives the new state. Each
                // confirmation dialog then either keeps that state or puts it back.
                if (mrecurring.isChecked()) {
                    confirmRecurringOn();
                } else {
                    confirmRecurringOff();
                }

            }
        });
    }


    /**
     * MRP and tax for the whole period, computed when the user sends. showRechargeDetails receives
     * them as parameters with the same names.
     */
    double tax, mrp;

    /**
     * Passes the selection lists and the confirmed recurring flag to the recharge dialog, and
     * registers this fragment as its target with ADDONCODE.
     */
    private void showRechargeDetails(Double amount, Double newbalance, Double newbal, String toString, String smartcard, int planid, Double mrp, Double tax) {
        AddonRechargeDetails fragment = AddonRechargeDetails.newInstance(mAddedChannel, amount, newbalance, newbal, smartcard, planid, mAddedChannelamount, mAddedChannelid, is_recuring, mrp, tax);
        fragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        fragment.setTargetFragment(this, ADDONCODE);
        fragment.show(getFragmentManager(), "fragment_addon_dialog");
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void confirmRecurringOff() {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.setMessage("Do you want to switch off Recurring ?");
        // The dialog is not cancelable, so the user must press OK or Cancel.
        alertDialog.setCancelable(false);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mrecurring.setChecked(false);
                        is_recuring = false;
                    }
                });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel restores the switch to checked and leaves is_recuring unchanged.
                        mrecurring.setChecked(true);

                    }
                });
        alertDialog.show();

    }

    private void confirmRecurringOn() {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.setMessage("Do you want to switch on Recurring ?");
        alertDialog.setCancelable(false);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The click has already checked the switch, so OK only needs to set the
                        // flag.
                        is_recuring = true;
                    }
                });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        mrecurring.setChecked(false);
                    }
                });

        alertDialog.show();

    }


    /**
     * Fetches the balance for the stored operator id, or for 0 if no id is stored. A failure only
     * prints the stack trace and leaves newbal at its last value.
     */
    public void loadbalancelist() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        int operator_id = preferences.getInt("operatorId", 0);
        ApiClient apiClient = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getContext()));
        Call<List<OperatorBalanceResponse>> call = apiClient.getBalance(operator_id);

        call.enqueue(new Callback<List<OperatorBalanceResponse>>() {
            @Override
            public void onResponse(Call<List<OperatorBalanceResponse>> call, final Response<List<OperatorBalanceResponse>> response) {
                Log.i(TAG, "ResponseCode: " + response.code());


                if (response.body() != null) {
                    handleBalanceResponse(response.body());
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

    private void handleBalanceResponse(List<OperatorBalanceResponse> body) {
        // Only the first entry's balance is used. It is rounded to two decimals through the same
        // US-locale format, so 1234.567 becomes 1234.57.
        if (body != null && !body.isEmpty()) {
            Double balance = body.get(0).getBalance();
            DecimalFormat decimalFormat = new DecimalFormat(".##", new DecimalFormatSymbols(Locale.US));
            String newval = decimalFormat.format(balance);
            newbal = Double.valueOf(newval);
        }
    }

}
