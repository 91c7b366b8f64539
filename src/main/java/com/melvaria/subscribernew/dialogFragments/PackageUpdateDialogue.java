/*
 * Shows a non-cancelable dialog for picking a new base package, and a plan duration in
 * "UpdateBasePackage" mode, for one smart card, then opens ChangebasedialogFragment with the
 * choice. onCreate reads the newInstance arguments. onCreateView binds the views and calls
 * loadPackageName, whose Retrofit callback fills the per-package lists (ids, rates, order ids,
 * names, discounts) and the package spinner. Picking a package reads those lists at the spinner
 * position and calls loadPlanName, which fills the plan spinner and its own lists.
 * isDialogVisible, set in onResume and cleared in onPause, decides whether checkPackageUpdate
 * reacts to the reply from sendRequest.
 */
package com.melvaria.subscribernew.dialogFragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobsandgeeks.saripaar.Validator;
import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.activities.SmartCardDetailsActivity;
import com.melvaria.subscribernew.helper.ChannelModel;
import com.melvaria.subscribernew.helper.CommonUtils;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.helper.DialogFragmentCallBackListener;
import com.melvaria.subscribernew.helper.Responseinfodialog;
import com.melvaria.subscribernew.helper.SearchableSpinner;
import com.melvaria.subscribernew.model.AddonPackageResponse;
import com.melvaria.subscribernew.model.PackageNameList;
import com.melvaria.subscribernew.model.PlanNameListResponse;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.ServiceGenerator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PackageUpdateDialogue extends DialogFragment {
    Double serviceamount;
    private ProgressDialog progressDialog;
    private String title;
    private boolean isValid;
    /**
     * True only between onResume and onPause; checkPackageUpdate ignores server replies while it
     * is false.
     */
    private boolean isDialogVisible;
    Double subbalance;
    @BindView(R.id.smardCardnumber)
    TextView mSmarcardNumber;
    @BindView(R.id.btn_package_update_cancel)
    Button mCancel;
    private AlertDialog mInfo;
    @BindView(R.id.linearView)
    LinearLayout mPlanView;
    Boolean is_recuring;
    private Validator mValidator;
    @BindView(R.id.package_update_progress)
    ProgressBar mProgressIndicator;
    @BindView(R.id.package_update_title)
    TextView mTitle;
    @BindView(R.id.boxId)
    TextView mBoxId;
    @BindView(R.id.spinner_month)
    SearchableSpinner mPlanMonth;
    @BindView(R.id.spinner_package_name)
    SearchableSpinner mPackageSpinner;
    @BindView(R.id.Btn_update)
    Button mPackageUpdateButton;
    @BindView(R.id.discountvalue)
    TextView mDiscountValue;
    @BindView(R.id.RecurringSwitch)
    SwitchCompat mRecurringSwitch;
    @BindView(R.id.btn_baseinfo)
    ImageButton mBaseinfo;


    private static final String CASID = "casid";
    private static final String EXPIRYSTATUS = "expirystatus";
    private static final String TAG = PackageUpdateDialogue.class.getSimpleName();
    private static final String EXPIRYDATE = "expirydate";
    String deviceId, androidId, userName, passWord;
    private String smartcard, casid, expirystatus, expirydate;
    private String mPackageName, channelname;
    private Calendar myCalender;
    private double mPackageAMount, mDiscount;
    /**
     * mPackageId and mPlanId stay 0 until a spinner selection sets them, so pressing update before
     * choosing sends 0.
     */
    private int mPlanId, mPackageId, mbaseorderid, plandays, mplanday;
    private List<AddonPackageResponse> emptyaddonlist;
    private List<PackageNameList> emptypackagelist;
    /**
     * mPackageNameList shares its index with mPackageList, mPackageRateList, mPackageorderid and
     * mDiscountList: entry i of each describes spinner item i.
     */
    private ArrayList<String> mPackageNameList = new ArrayList<>(),
            mPlanNameList;
    private ArrayList<Integer> mPackageList = new ArrayList<>();
    private ArrayList<Double> mPackageamount = new ArrayList<>();
    private ArrayList<Integer> mPackageorderid = new ArrayList<>();
    private ArrayList<Integer> mPlanList = new ArrayList<>();
    /**
     * mPlandays and mPlanList share their index with mPlanNameList and are read by plan spinner
     * position.
     */
    private ArrayList<Integer> mPlandays = new ArrayList<>();
    private ArrayList<Double> mDiscountList = new ArrayList<>();
    private ArrayList<Double> mPackageRateList = new ArrayList<>();
    private ArrayList<Double> mtaxeamount = new ArrayList<>();
    private ArrayList<ChannelModel> packageList;
    /**
     * Each initializer reads the field declared before it, so all five start at 0.0.
     */
    private Double mPackagerate = 0.0, totalamount = mPackagerate, mtax = totalamount, mlcocommision = mtax,total=mlcocommision;
    /**
     * Title is passed unchanged to Totalchannellist in showBaseChannelList.
     */
    private String CurrentPackage,Title="basepackage";
    private Double newbal, newbal1;

    private double tax;

    DialogFragmentCallBackListener mListener;

    /**
     * packageUpdateSmartCard carries the mode title and packageNameSmartCard the current package
     * name; onCreate reads both under these keys.
     */
    public static PackageUpdateDialogue newInstance(String title, String packageSmartCardNumber, String casid, String smartcardND, String expiryStatus, String expiryDate, String expirydate) {
        PackageUpdateDialogue pack = new PackageUpdateDialogue();
        Bundle bundle = new Bundle();
        bundle.putString("packageUpdateSmartCard", title);
        bundle.putString("packageNameSmartCard", packageSmartCardNumber);
        bundle.putString("smartcard", smartcardND);
        bundle.putString("casid", casid);
        bundle.putString("expirystatus", expiryStatus);
        bundle.putString("expirydate", expirydate);
        pack.setArguments(bundle);
        return pack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTargetFragment();
        // The title argument must be present: it is logged and compared without null checks.
        title = getArguments().getString("packageUpdateSmartCard");
        Log.i("title", title);
        // Uppercased once here, so the name comparisons in handleResponseValue match only channel
        // names the server sends in uppercase, for example "GOLD" but not "Gold".
        mPackageName = getArguments().getString("packageNameSmartCard").toUpperCase();
        casid = getArguments().getString("casid");
        smartcard = getArguments().getString("smartcard");
        expirystatus = getArguments().getString("expirystatus");
        expirydate = getArguments().getString("expirydate");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A null target fragment passes the cast without an exception, so mListener can be
            // null; only a target of another type throws.
            mListener = (DialogFragmentCallBackListener) getTargetFragment();
            Log.i(TAG, "onAttach: mListener ===>   "+mListener);
        } catch (ClassCastException ex) {
            throw new ClassCastException("The listener needs to be implemented");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialogue_package_details, container);
        // Binding must happen before any annotated view field is used below.
        ButterKnife.bind(this, view);
        // Created before loadPackageName runs, because that call shows this progress dialog
        // straight away.
        progressDialog = CommonUtils.getProgressDialog(getContext());
        // The dialog then closes only through the cancel button, "No" in the active-package
        // warning, or a successful update.
        setCancelable(false);
        mSmarcardNumber.setText(String.valueOf(smartcard));
        mBoxId.setText(casid);
        mTitle.setText(title.toUpperCase());
        myCalender = Calendar.getInstance();


        // Read once, when the view is created; later switch changes are not picked up here.
        is_recuring = mRecurringSwitch.isChecked();
        Log.i("recurring", String.valueOf(is_recuring));

        Log.i("expiry status",expirystatus);

        // The plan-duration section is shown only when the title is exactly "UpdateBasePackage".
        if (!title.equals("UpdateBasePackage")) {
            mPlanView.setVisibility(View.GONE);
        }
        loadPackageName();
        setUpView();
        return view;
    }

    private void setUpView() {
        // Below API 21 only, the update button gets a left margin of 10 raw pixels.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setMargins(mPackageUpdateButton, 10, 0, 0, 0);
        }
    }


    private void setMargins(View view, int left, int top, int right, int bottom) {
        // Only views whose layout params support margins are changed; any other view is left as
        // is.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            // The new margins take effect only after a layout pass, which this requests.
            view.requestLayout();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isDialogVisible = true;
    }

    // Call for Plan month
    private void loadPlanName() {
        // The credentials are read again from the default shared preferences on each call, as ""
        // when absent, and stored in the fields loadPackageName also fills.
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(getContext());
        androidId = (shared.getString("androidId", ""));
        deviceId = (shared.getString("deviceId", ""));
        userName = (shared.getString("user", ""));
        passWord = (shared.getString("passWord", ""));

        ApiClient apiClient = ServiceGenerator.createService(ApiClient.class,
                Constants.getInstance().getBASE_URL(getContext()));
        Call<List<PlanNameListResponse>> call = apiClient.getPlanName(androidId, deviceId, userName, passWord);
        progressDialog.show();
        call.enqueue(new Callback<List<PlanNameListResponse>>() {
            @Override
            public void onResponse(Call<List<PlanNameListResponse>> call, Response<List<PlanNameListResponse>> response) {
                progressDialog.cancel();
                // The progress dialog is cancelled first, so it never stays up after the fragment
                // has been detached.
                if (getActivity() == null) return;
                Log.i(TAG, "ResponseCode: " + response.code());
                if (response.body() != null) {
                    getMonthPlan(response.body());
                } else {
                    Log.i(TAG, "Response is Empty ");
                }
            }

            @Override
            public void onFailure(Call<List<PlanNameListResponse>> call, Throwable t) {
                progressDialog.cancel();
                if (getContext() != null) {
                    mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                    mInfo.show();
                }
                t.printStackTrace();
            }
        });
    }

    /**
     * mPlanNameList starts empty on every call, but mPlandays and mPlanList keep what earlier
     * calls appended. A plan spinner position therefore reads the earliest entries appended.
     */
    private void getMonthPlan(List<PlanNameListResponse> body) {
        mPlanNameList = new ArrayList<>();
        for (PlanNameListResponse plan : body) {
            mPlanNameList.add(plan.getPlanName());
            mPlandays.add(plan.getDays());
            mPlanList.add(plan.getPlanid());
        }
        for (int i = 0; i < mPlanNameList.size(); i++) {
            Log.i("plan", mPlanNameList.get(i).toString());

        }
        ArrayAdapter planlist = new ArrayAdapter(getContext(), R.layout.spinnertext, mPlanNameList);
        mPlanMonth.setAdapter(planlist);

    }

    private void loadPackageName() {
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(getContext());
        androidId = (shared.getString("androidId", ""));
        deviceId = (shared.getString("deviceId", ""));
        userName = (shared.getString("user", ""));
        passWord = (shared.getString("passWord", ""));


        ApiClient apiClient = ServiceGenerator.createService(ApiClient.class,
                Constants.getInstance().getBASE_URL(getContext()));
        // The package list is requested for this smart card only.
        Call<ArrayList<ChannelModel>> call = apiClient.getBasePackageName(androidId, deviceId,
                userName, passWord, smartcard);

        progressDialog.show();
        call.enqueue(new Callback<ArrayList<ChannelModel>>() {
            @Override
            public void onResponse(Call<ArrayList<ChannelModel>> call, Response<ArrayList<ChannelModel>> response) {
                progressDialog.cancel();
                if (getActivity() == null) return;
                Log.i(TAG, "ResponseCode: " + response.code());

                if (response.body() != null) {
                    handleResponseValue(response.body());

                } else {
                    // Retrofit gives a null body for a non-successful HTTP status, so that case
                    // also shows RESPONSE FAILURE.
                    mInfo = Responseinfodialog.alertshow(getContext(), "RESPONSE FAILURE", Color.RED);
                    mInfo.show();
                    Log.i(TAG, "Response is Empty ");
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ChannelModel>> call, Throwable t) {
                progressDialog.cancel();
                if (getActivity() == null) return;
                mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                mInfo.show();
                t.printStackTrace();
            }
        });
    }

    private void handleResponseValue(ArrayList<ChannelModel> response) {
        // packageList is the response list itself, so the removals below change the response too.
        packageList = response;
        for (ChannelModel channelModel : response) {
            // Discounts are parsed before any removal so that index i matches packageList entry i;
            // a non-numeric value throws NumberFormatException.
            mDiscountList.add(Double.valueOf(channelModel.getmDiscountValue()));
        }

        // When changing the base package, the current package is taken out of the choices
        if (!title.equals("UpdateBasePackage")) {
            for (int i = 0; i < packageList.size(); i++) {
                if (mPackageName.equals(packageList.get(i).getmChannelName())) {
                    CurrentPackage = packageList.get(i).getmChannelName();
                    // The discount at the same index is removed together with the package so both
                    // lists stay aligned.
                    mDiscountList.remove(i);
                    packageList.remove(i);
                }

            }
        }
        for (int i = 0; i < packageList.size(); i++) {
            Log.i("CHANGE_PACKAGE_NME_LIST", packageList.get(i).getmChannelName() + "  " + mPackageName);

        }

        ArrayList<String> spinnerlist = new ArrayList<>();
        // Counted after any removal, so the spinner title shows only the selectable packages.
        String count = String.valueOf(packageList.size());
        for (ChannelModel modelLists : packageList) {
            spinnerlist.add(modelLists.getmChannelName() + "    RS  :"
                    + (modelLists.getmChannelRate()));
            // Product ids and rates must be numeric strings; parseInt or parseDouble throws
            // otherwise and stops the list build.
            mPackageList.add(Integer.parseInt(modelLists.getmProductId()));
            mPackageRateList.add(Double.parseDouble(modelLists.getmChannelRate()));
            // Entries with no order id get 0 (no order id), so mPackageorderid stays aligned with
            // the other per-package lists.
            if (modelLists.getmOrderId() != null)
                mPackageorderid.add(Integer.parseInt(modelLists.getmOrderId()));
            else {
                mPackageorderid.add(0);
                Toast.makeText(getContext(),"No order id",Toast.LENGTH_SHORT).show();
            }
            mPackageNameList.add(modelLists.getmChannelName());
        }
        // The adapter's items are the "name    RS  :rate" strings, not the ChannelModel list.
        ArrayAdapter packageAdapter = new ArrayAdapter(getContext(), R.layout.spinnertext, spinnerlist);
        mPackageSpinner.setAdapter(packageAdapter);

        // The warning appears whenever the expiry status is anything other than exactly "Expired".
        if (!expirystatus.equals("Expired")) {
            showActivePackageWarning();
        }
        mPackageSpinner.setTitle("Select Package   \nCount  : " + count);

        // Matched case-insensitively, so "New Package" and "new package" both take this branch.
        if (title.toLowerCase().equals("new package")) {
            mPackageSpinner.setAdapter(packageAdapter);
            mPackageSpinner.setTitle("Select Package   \nCount  : " + count);
        } else {
            if (!mPackageName.equals("")) {
                mPackageSpinner.setAdapter(packageAdapter);
                mPackageSpinner.setTitle("Select Package   \nCount  : " + count);
                Log.i(TAG, "PackageName : " + mPackageName);

                // the items read "NAME    RS  :rate": the current package is found by its name (the first item when it was taken out)
                mPackageSpinner.setSelection(Math.max(0, mPackageNameList.indexOf(mPackageName)));
            } else {
                Toast.makeText(getContext(), "Package Updation Not Allowed!", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        isDialogVisible = false;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The listeners are attached after the view exists; the button sends whatever mPackageId
        // and mPlanId hold at the time of the click.
        mPackageUpdateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!title.equals("UpdateBasePackage")) {
                    // In every mode other than "UpdateBasePackage" the next dialog gets the title
                    // "Changebase" and plan id 0.
                    showChangeBaseDialog(smartcard, "Changebase", mPackageId, 0);
                } else {
                    showChangeBaseDialog(smartcard, "UpdateBasePackage", mPackageId, mPlanId);
                }

            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });


        mPlanMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the plan lists at the spinner position, so these lists must hold at least
                // as many entries as the spinner shows.
                mPlanId = mPlanList.get(position);
                plandays=mPlandays.get(position);
                // Shows the plan id times the package discount: plan id 3 with discount 10.0
                // displays 30.0.
                mDiscountValue.setText(String.valueOf(mPlanId*mDiscount));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mPackageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every per-package list is read at the same position, which relies on
                // handleResponseValue having built them in one pass.
                mPackageId = mPackageList.get(position);
                mPackageAMount = mPackageRateList.get(position);
                mPackageName = mPackageNameList.get(position);
                mDiscount = mDiscountList.get(position);
                mDiscountValue.setText(String.valueOf(mDiscount));
                // Each package selection starts a new plan request, and its reply appends to
                // mPlandays and mPlanList again.
                loadPlanName();
                expirystatus.equals("Not Expired");
                if(mPackageorderid.isEmpty())
                {
                    Toast.makeText(getContext(),"No Orderid",Toast.LENGTH_SHORT).show();
                }
                else {
                    // A package without an order id gives 0 here, as before any selection.
                    mbaseorderid = mPackageorderid.get(position);
                    channelname = mPackageNameList.get(position);
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mBaseinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBaseChannelList();
            }
        });
    }

    private void showChangeBaseDialog(String smartcardId, String title, int packageId, int planId) {
        Log.i("planId", String.valueOf(planId));
        // mPackageName is the selected package; CurrentPackage is set only when
        // handleResponseValue found and removed the current package, otherwise it is null.
        ChangebasedialogFragment packageDetails = ChangebasedialogFragment.newInstance(smartcardId, title, packageId, expirystatus, casid, mPackageName, CurrentPackage, planId, expirydate);
        packageDetails.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        // Needs an attached activity, since the dialog is shown on the activity's support fragment
        // manager.
        packageDetails.show(getActivity().getSupportFragmentManager(), "Title");


    }

    private void showActivePackageWarning() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        TextView title = new TextView(getContext());
        title.setTextColor(Color.parseColor("#000000"));
        title.setTextSize(20);
        title.setPadding(10, 10, 10, 70);
        title.setText(Html.fromHtml("<b>PACKAGE IS STILL ACTIVE</b>"));

        title.setGravity(Gravity.CENTER);
        dialog.setCustomTitle(title);
        dialog.setCancelable(false);
        splitString(expirydate);
        String message = getColoredSpanned("<div style=\"text-align: center\">" + "AMOUNT WILL NOT BE REFUNDED !!!" + "</div>", "#ED0101");
        String question = getColoredSpanned("Do you want to modifiy the current  Package ?", "#000000");


        TextView text = new TextView(getContext());
        text.setTextColor(Color.RED);
        text.setTextSize(17);
        text.setPadding(5, 5, 5, 5);
        text.setText(Html.fromHtml(message + "<br>" + question + "\n"));
        text.setGravity(Gravity.AXIS_PULL_AFTER);
        dialog.setView(text);

        dialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Closes both the warning and this package dialog.
                dialog.dismiss();
                getDialog().dismiss();


            }
        });
        AlertDialog aDialog = dialog.create();
        aDialog.show();
        // AlertDialog creates its buttons during show, so they can be fetched and styled only
        // after the call above.
        Button positiveButton = aDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negativeButton = aDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        aDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        positiveButton.setTextColor(Color.parseColor("#FFFFFF"));
        positiveButton.setBackgroundColor(Color.parseColor("#FFE1FCEA"));
        // The background resource replaces the background color set on the line before.
        positiveButton.setBackgroundResource(R.drawable.button_bg_smartcard);

        negativeButton.setTextColor(Color.parseColor("#FFFFFF"));
        negativeButton.setBackgroundColor(Color.parseColor("#FFFCB9B7"));
        negativeButton.setBackgroundResource(R.drawable.button_bg_smartcard);

    }


    private void ShowAlertDialog() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext(), R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        TextView title = new TextView(getContext());

        title.setTextColor(Color.parseColor("#000000"));
        title.setTextSize(20);
        title.setPadding(10, 10, 10, 70);
        title.setText(Html.fromHtml("<b>PACKAGE ADD ALERT</b>"));

        title.setGravity(Gravity.CENTER);
        dialog.setCustomTitle(title);
        // The dialog text uses only the first token of expirydate.
        String expdate = splitString(expirydate);
        String packagename =getColoredSpanned(mPackageName +" not expired ", "#000000");
        String message = getColoredSpanned("Expiry Date is " + expdate,"#ED0101");
        String question = getColoredSpanned("Do you want to add one more month  ?", "#000000");
        TextView text = new TextView(getContext());
        text.setTextColor(Color.RED);
        text.setTextSize(20);
        text.setText(Html.fromHtml(packagename+ "\n"+ message + "\n" + question));
        text.setGravity(Gravity.CENTER_HORIZONTAL);
        dialog.setView(text);

        final AlertDialog aDialog = dialog.create();

        dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();


            }
        });
        dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();


            }
        });
        aDialog.show();


    }

    private String getColoredSpanned(String text, String color) {
        // Wraps the text in a font tag for Html.fromHtml without escaping it: ("Hi", "#000000")
        // gives <font color=#000000>Hi</font>, and markup inside text is interpreted.
        return "<font color=" + color + ">" + text + "</font>";
    }

    private String getColoredSpanned1(String text, String color) {
        return "<font color=" + color + ">" + text + "</font>";
    }

    private void ShowReactivateDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("Do you want to Refresh the Smartcard ?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();

                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog d = builder.create();
        d.show();


    }

    // Returns the first whitespace-separated token, e.g. the date part of a date-time string
    private String splitString(String input) {
        // The trim keeps parts[0] from being empty when the input has leading spaces, so "  x  y"
        // gives "x"; an empty input gives "" and a null input throws.
        String[] parts = input.trim().split("\\s+");
        return parts[0];
    }

    public void showBaseChannelList() {
        // Before any package is selected, the order id is 0 and the channel name is null; a
        // package without an order id gives 0.
        Totalchannellist totalchannellist=Totalchannellist.newInstance(smartcard,mbaseorderid,Title,channelname);
        totalchannellist.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        // Shown on the fragment's own fragment manager, not on the activity's support manager used
        // by showChangeBaseDialog.
        totalchannellist.show(getFragmentManager(),"Title");

    }


    private void sendRequest(int packageId, int planId, String smartcard) {
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(getContext());
        String androidId = (shared.getString("androidId", ""));
        String deviceId = (shared.getString("deviceId", ""));
        String userName = (shared.getString("user", ""));
        String passWord = (shared.getString("passWord", ""));
        ApiClient api = ServiceGenerator.createService(ApiClient.class,
                Constants.getInstance().getBASE_URL(getContext()));
        // Package and plan ids are sent as strings; the remaining arguments are the same fixed
        // values on every call.
        Call<String> call = api.getUpdatChannel(androidId, deviceId, userName, passWord,
                smartcard, " ", String.valueOf(packageId), "1",
                String.valueOf(planId), 0.0, "1");

        progressDialog.show();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // This callback does not check whether the fragment is attached;
                // checkPackageUpdate checks isDialogVisible instead.
                progressDialog.cancel();
                Log.i(TAG, "ResponseCode : " + response.code());
                if (response.body() != null) {
                    Log.i(TAG, "Response: " + response.body());
                    checkPackageUpdate(response.body());
                } else {
                    Log.i(TAG, "Response is Empty ");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressDialog.cancel();
                // Shown on every failure, with the current context.
                mInfo = Responseinfodialog.alertshow(getContext(), "Connection Failure", Color.RED);
                mInfo.show();
                t.printStackTrace();
            }
        });

    }

    public void checkPackageUpdate(String response) {
        Log.i(TAG, "checkPackageUpdate: " + response);
        // Replies that arrive while the dialog is paused or gone are dropped without any message.
        if (isDialogVisible) {
            // Trimmed and lowercased first, so a body of " Success\n" counts as success.
            if (response.trim().toLowerCase().equals("success")) {
                mInfo = Responseinfodialog.alertshow(getContext(), "SUCCESS", Color.DKGRAY);
                mInfo.show();
                // The dialog is dismissed before the host reloads its data; the host activity must
                // be a SmartCardDetailsActivity, or the cast below throws ClassCastException.
                getDialog().dismiss();
                ((SmartCardDetailsActivity) getActivity()).loadSmartCarDetails();
            } else {
                // Any other body is shown as-is in a red error alert, and the dialog stays open.
                mInfo = Responseinfodialog.alertshow(getContext(), response, Color.RED);
                mInfo.show();
            }
        }
    }

}
