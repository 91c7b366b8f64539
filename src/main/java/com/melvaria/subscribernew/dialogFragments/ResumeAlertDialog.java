/*
 * Shows a smartcard subscriber's active channels, previews and submits a package change, or asks
 * to resume the subscription, depending on the title argument. A newInstance overload stores the
 * inputs in a Bundle, onCreate copies them into fields, and onCreateView binds the views and joins
 * the selected product ids into mSelectedIds. For the "ChannelList" or "managepackage" titles,
 * onCreateView then queues the matching Retrofit request and adds that table's header row. Each
 * request method reads device and login values from default SharedPreferences, and its callback
 * either appends rows to mTablelayout or shows a status popup through Responseinfodialog.
 * onViewCreated wires the buttons: yes submits the package update for "managepackage", and for
 * other titles except "RemoveSubscription" it confirms and then sends the resume request.
 */
package com.melvaria.subscribernew.dialogFragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.activities.SmartCardDetailsActivity;
import com.melvaria.subscribernew.helper.CommonUtils;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.helper.Responseinfodialog;
import com.melvaria.subscribernew.model.ActiveChannelList;
import com.melvaria.subscribernew.model.ExpiryDateCalculation;
import com.melvaria.subscribernew.model.ManagePackageAdjustment;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.NetworkTask;
import com.melvaria.subscribernew.network.Post;
import com.melvaria.subscribernew.network.ServiceGenerator;
import com.melvaria.subscribernew.network.ServiceThread;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResumeAlertDialog extends DialogFragment {
   private static String TAG = ResumeAlertDialog.class.getSimpleName();
    private ProgressDialog progressDialog;
    private AlertDialog mInfo;
    List<ActiveChannelList> mResponseList;
    List<String> mAddedProductType = new ArrayList<>();
    List<Double> mAddedChannelamount = new ArrayList<>();
    private NetworkTask networkTask;
    private ServiceThread serviceThread;
    /**
     * Starts at 0.0 until handleUpdationResponse sets it from the lcototal of the first adjustment
     * in the response.
     */
    private Double mPackageAmount = 0.0;
    /**
     * Holds the last list from the update request; handleUpdationResponse replaces it, and the
     * product details of its first element, on each non-empty response.
     */
    List<ManagePackageAdjustment> mManageResponseList;
    ArrayList<ManagePackageAdjustment.productdetails> mManageResponseListProduct;
    /**
     * handleUpdationResponse appends one package type per product detail, and nothing in this
     * class clears the list, so repeated responses accumulate here.
     */
    private List<String> mProductTypeList = new ArrayList<>();
    private List<Post> mAddedProductList = new ArrayList<>();
    private List<Post> mPostResponseList;
    /**
     * The preview request and the update request both send this exact comma-joined string, so the
     * previewed and submitted selections are the same.
     */
    private String mSelectedIds;
    private String mSmartcardNumber, mSubscriberName, mReferenceTitle = "";
    private String mTitle;
    /**
     * Read from the PLANID key, which only the first newInstance overload puts; otherwise
     * Bundle.getInt returns 0. sendPackageRequest sends this value.
     */
    private Integer mPlanid;
    private int mPlantype;
    private String mPlanvalue;
    /**
     * Bundle keys shared by both newInstance overloads and onCreate. A key that an overload did
     * not put reads back as null from getString or 0 from getInt.
     */
    private static String SMARTCARD = "mSmartcardNumber";
    private static String SUBSCRIBERNAME = "mSubscriberName";
    private static String TITLE = "title";
    private static String PLANID = "plaid";
    private static String REFERENCETITLE = "refertitle";
    private static String PLANTYPE = "plantype";
    private static String PLANVALUE = "planvalue";
    private static String SELECTEDPLANID = "selectedplanid";
    private List<Integer> Productid;
    private Dialog CompleteInfoDialog;
    private Dialog dialog;
    /**
     * ButterKnife.bind in onCreateView fills these annotated views; they are unset before that
     * call, so nothing may touch them earlier in the lifecycle.
     */
    @BindView(R.id.ll_amount)
    LinearLayout mAmountLayout;
    @BindView(R.id.table_layout_resume)
    TableLayout mTablelayout;
    /**
     * Scratch row shared by every table builder. Each builder assigns a fresh TableRow before
     * filling and adding it, so no row carries over between calls.
     */
    private TableRow mTableRow;
    @BindView(R.id.tv_smartcardresume)
    TextView mSmartcardTv;
    @BindView(R.id.tv_subscribernameresume)
    TextView mSubscriberNameTv;
    @BindView(R.id.confirmationTV)
    TextView mConfiramtionTv;
    @BindView(R.id.pb_resume)
    ProgressBar mProgressBar;
    TextView packagenameTv, responseTv, successTv, totalTv;
    @BindView(R.id.resumeyes)
    Button mResumeYes;
    @BindView(R.id.resumeno)
    Button mResumeNo;
    @BindView(R.id.Header_resume)
    TextView mHeaderTv;
    Button mCancelBtn;
    @BindView(R.id.newdate)
    TextView mNewDate;
    @BindView(R.id.olddate)
    TextView mOldDate;
    @BindView(R.id.discount)
    TextView mDiscount;
    @BindView(R.id.mrp)
    TextView mMrp;
    @BindView(R.id.Tv_customeramount)
    TextView mCustomerAmount;

    /**
     * The framework can recreate fragments through this no-argument constructor, so every input
     * travels in the arguments Bundle and not through constructor parameters.
     */
    public ResumeAlertDialog() {
        // Required empty public constructor
    }

    /**
     * Stores smartcard, title, plan id, reference title and product ids. Subscriber name, plan
     * type and plan value are not put, so onCreate reads them as null, 0 and null.
     */
    public static ResumeAlertDialog newInstance(String smartcardNumber, String planvalue, String title, int planid, String SubscriberName, String refertitle, ArrayList<Integer> productlist) {
        ResumeAlertDialog frag = new ResumeAlertDialog();
        Bundle bundle = new Bundle();
        bundle.putString(SMARTCARD, smartcardNumber);
        bundle.putString(TITLE, title);
        bundle.putInt(PLANID, planid);
        bundle.putString(REFERENCETITLE, refertitle);
        // The id list goes in as a Serializable ArrayList; onCreate casts it back to a List of
        // Integer.
        bundle.putSerializable(SELECTEDPLANID, productlist);
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * Stores smartcard, subscriber name, title, plan type, plan value and product ids; plan id and
     * reference title are not put, so mPlanid reads 0. The "managepackage" requests send plan type
     * and plan value, which only this overload stores.
     */
    public static ResumeAlertDialog newInstance(String smartcardNumber, String planvalue, String title, int plantype, ArrayList<Integer> productlist, String subscribername) {
        ResumeAlertDialog frag = new ResumeAlertDialog();
        Bundle bundle = new Bundle();
        bundle.putString(SMARTCARD, smartcardNumber);
        bundle.putString(SUBSCRIBERNAME, subscribername);
        bundle.putString(TITLE, title);
        bundle.putInt(PLANTYPE, plantype);
        bundle.putString(PLANVALUE, planvalue);
        bundle.putSerializable(SELECTEDPLANID, productlist);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTargetFragment();
        // getArguments() is non-null only when a Bundle was set, as both factories do, and every
        // read below depends on it.
        mSmartcardNumber = getArguments().getString(SMARTCARD);
        mSubscriberName = getArguments().getString(SUBSCRIBERNAME);
        mTitle = getArguments().getString(TITLE);
        mPlanid = getArguments().getInt(PLANID);
        mReferenceTitle = getArguments().getString(REFERENCETITLE);
        mPlantype = getArguments().getInt(PLANTYPE);
        mPlanvalue = getArguments().getString(PLANVALUE);
        // Unchecked cast back from the Serializable that newInstance put. Callers must pass a
        // non-null list, because the loop below and the iterator in onCreateView both call into
        // it.
        Productid = (List<Integer>) getArguments().getSerializable(SELECTEDPLANID);

        for (int i = 0; i < Productid.size(); i++) {
            Log.i("ProductList", String.valueOf(Productid.get(i)));
        }
        Log.i(TAG, "PLAN TYPE" + mPlanvalue);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_resume_alert_dialog, container, false);
        // Binding has to come before any bound view is touched below, and every request callback
        // later writes into these same views.
        ButterKnife.bind(this, view);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        String retailer_id = sharedPreferences.getString("subid", "");
        // The name shown comes from the "subscriber_name" preference, not from the SUBSCRIBERNAME
        // argument read in onCreate.
        String subscribername = sharedPreferences.getString("subscriber_name", "");
        // Created once per view; sendPackageUpdate and sendResumeRequest show it before their
        // calls and cancel it in both callbacks.
        progressDialog = CommonUtils.getProgressDialog(getContext());
        mSmartcardTv.setText(mSmartcardNumber);
        mSubscriberNameTv.setText(subscribername);
        Iterator itr = Productid.iterator();
        // mSelectedIds must be built here, before loadExpiryPreview sends it below. For ids [5, 9,
        // 12] it becomes "5,9,12", and an empty list gives "".
        mSelectedIds = "";
        // i is the 1-based position of the id about to be taken. When it equals the list size that
        // id is the last and gets no trailing comma, so a single id [7] gives "7".
        int i = 1;
        // Build a comma-separated list of the selected product ids
        while (itr.hasNext()) {
            if (i == Productid.size()) {
                mSelectedIds += itr.next();
            } else {
                mSelectedIds += itr.next() + ",";
            }
            i = i + 1;

        }
        Log.i("svalue", mSelectedIds);
        // The title picks the screen. The null checks let a missing title, or any title other than
        // these two, fall through with no request queued and no header row.
        if (mTitle != null && mTitle.equals("ChannelList")) {
            mConfiramtionTv.setVisibility(View.GONE);
            mHeaderTv.setText(getResources().getString(R.string.totalchannel_list));
            mResumeNo.setText(getResources().getString(R.string.btn_cancel));
            mResumeYes.setVisibility(View.GONE);
            mOldDate.setVisibility(View.GONE);
            mNewDate.setVisibility(View.GONE);
            mCustomerAmount.setVisibility(View.GONE);
            // loadSubscriberPackage only queues the request; handleResponse appends the channel
            // rows when the answer comes back.
            loadSubscriberPackage();
            addChannelListHeaders();
            // setUpView runs only in this branch, so the older-API margin tweak applies only to
            // the channel list layout.
            setUpView();
        } else if (mTitle != null && mTitle.equals("managepackage")) {
            // The date, amount and amount-layout views hidden for the channel list are made
            // visible here, for showExpiryPreview to fill later.
            mOldDate.setVisibility(View.VISIBLE);
            mNewDate.setVisibility(View.VISIBLE);
            mCustomerAmount.setVisibility(View.VISIBLE);
            mAmountLayout.setVisibility(View.VISIBLE);
            mConfiramtionTv.setText("Do you  want to update this package  ?");
            mConfiramtionTv.setVisibility(View.GONE);
            mHeaderTv.setText("PACKAGE UPDATE");
            mResumeNo.setText(getResources().getString(R.string.btn_cancel));
            mResumeYes.setText(getResources().getString(R.string.btn_update));
            loadExpiryPreview(mSmartcardNumber, mPlantype, mPlanvalue);
            addDateAdjustmentHeaders();
        }
        return view;
    }

    /**
     * Fetches the expiry dates and amounts the selected products would give, for preview only. The
     * update itself is sent by sendPackageUpdate after the yes button is pressed.
     */
    private void loadExpiryPreview(String smartcardNumber, int plantype, String planvalue) {
        Log.i("plantyupe", String.valueOf(plantype));
        Log.i("planvalue", planvalue);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Device and login values come from default SharedPreferences; missing keys fall back to
        // the defaults given and are sent unchanged.
        String Base_url = Constants.getInstance().getBASE_URL(getContext());
        String androidId = sharedPreferences.getString("androidId", "");
        String deviceId = sharedPreferences.getString("deviceId", "");
        String lcoName = sharedPreferences.getString("user", "");
        String passWord = sharedPreferences.getString("passWord", "");
        // Here and in sendPackageUpdate the retailer id is read from "subid", while
        // sendPackageRequest and loadSubscriberPackage read "retailer_id".
        String retailerId = sharedPreferences.getString("subid", "");
        int operatorId = sharedPreferences.getInt("operatorId", 0);

        // ServiceGenerator is asked for an ApiClient for the base URL that Constants returns for
        // this context, in each request method.
        ApiClient apiClient = ServiceGenerator.createService(ApiClient.class, Base_url);
        // The inline bar shows while the preview loads. Both callbacks hide it first, so it clears
        // on success, on a null body and on failure alike.
        mProgressBar.setVisibility(View.VISIBLE);
        Call<List<ExpiryDateCalculation>> expirydatecall = apiClient.getManagePackageExpiryDateCalculation(androidId, deviceId, lcoName, passWord, smartcardNumber, operatorId, planvalue, retailerId, mSelectedIds, String.valueOf(plantype));
        expirydatecall.enqueue(new Callback<List<ExpiryDateCalculation>>() {
            @Override
            public void onResponse(Call<List<ExpiryDateCalculation>> call, Response<List<ExpiryDateCalculation>> response) {
                mProgressBar.setVisibility(View.GONE);
                Log.i(TAG, "ResponseCode : " + response.code());
                Log.i(TAG, "onResponse: ---------------------------");
                Log.i(TAG, "onResponse: " + String.valueOf(response.body()));
                Log.i(TAG, "onResponse: ____________________________");
                // Retrofit leaves body() null for unsuccessful HTTP responses, so a non-2xx answer
                // is only logged and no rows are added.
                if (response.body() != null) {
                    showExpiryPreview(response.body(), plantype, planvalue);
                }
            }

            @Override
            public void onFailure(Call<List<ExpiryDateCalculation>> call, Throwable t) {
                mProgressBar.setVisibility(View.GONE);
                // Network errors and response conversion failures arrive in onFailure; the user
                // gets a red popup and the table stays as it was.
                mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                mInfo.show();
                t.printStackTrace();
            }
        });

    }

    /**
     * Reads only the first element of the list. Its old and new expiry dates, package amount and
     * discount fill the summary views, and its update list becomes one row per product. An empty
     * list gives a single centred notice row instead.
     */
    private void showExpiryPreview(List<ExpiryDateCalculation> expiryDateCalculation, int plantype, String planvalue) {
        if (expiryDateCalculation == null || expiryDateCalculation.size() == 0) {
            // The notice row uses the default typeface and no shading, unlike the data rows built
            // in the else branch.
            mTableRow = new TableRow(getContext());
            mTableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

            TextView responceinfo = new TextView(getContext());
            responceinfo.setText("No Package Details Available !!!");
            responceinfo.setGravity(Gravity.CENTER);
            responceinfo.setTypeface(Typeface.DEFAULT);
            responceinfo.setPadding(4, 4, 4, 4);
            mTableRow.addView(responceinfo);
            mTablelayout.addView(mTableRow, new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            String oldexpirydate = expiryDateCalculation.get(0).getmOldExpiryDate();
            String newexpirydate = expiryDateCalculation.get(0).getmNew_ExpiryDate();

            // The summary dates and amounts are filled only when a new expiry date is present; the
            // per-product rows below are built either way.
            if (newexpirydate != null) {
                // Server dates must match this year-month-day pattern with hyphens to parse.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                // Both Dates start as the current time, so a ParseException leaves each date not
                // yet parsed showing the current time.
                Date oldexpiry = new Date();
                Date newexpiry = new Date();
                try {
                    oldexpiry = format.parse(oldexpirydate);
                    newexpiry = format.parse(newexpirydate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Month abbreviations come from the device's default locale, since no Locale is
                // passed to this SimpleDateFormat.
                SimpleDateFormat ExpiryMonthFormat = new SimpleDateFormat("MMM");


                SimpleDateFormat ExpiryDateFormat = new SimpleDateFormat("dd ");


                SimpleDateFormat ExpiryYearFormat = new SimpleDateFormat("yyyy");


                String oldmonthname = ExpiryMonthFormat.format(oldexpiry);
                String olddate = ExpiryDateFormat.format(oldexpiry);
                String oldyear = ExpiryYearFormat.format(oldexpiry);

                String newmonthname = ExpiryMonthFormat.format(newexpiry);
                String newdate = ExpiryDateFormat.format(newexpiry);
                String newyear = ExpiryYearFormat.format(newexpiry);
                // The day pattern carries a trailing space, so the text reads day, space, hyphen,
                // month abbreviation, hyphen, four-digit year.
                mOldDate.setText(olddate + "-" + oldmonthname + "-" + oldyear);
                mNewDate.setText(newdate + "-" + newmonthname + "-" + newyear);
                // The package amount arrives as text and is shown as it is; the discount is
                // numeric and is turned into text with String.valueOf.
                mMrp.setText((expiryDateCalculation.get(0).getmPackageAmount()));
                mDiscount.setText(String.valueOf(expiryDateCalculation.get(0).getDiscountvalue()));
                // The same amount text is parsed for the customer amount, so a non-numeric value
                // throws NumberFormatException here.
                double packageamount=Double.parseDouble(expiryDateCalculation.get(0).getmPackageAmount());
                double disscount=expiryDateCalculation.get(0).getDiscountvalue();
                // At most two decimals with US symbols keeps a dot as the separator, so
                // parseDouble can read the result back in any device locale. For example, 100 -
                // 33.333 = 66.667 formats to "66.67", and 500 - 0 formats to "500", which is shown
                // as 500.0.
                DecimalFormat df = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
                double customeramount=Double.parseDouble(df.format(packageamount-disscount));
                mCustomerAmount.setText(String.valueOf(customeramount));
            }
            // Rows come from the update list of the first element; an empty list adds no rows.
            for (int i = 0; i < expiryDateCalculation.get(0).getmManagePackageUpdateList().size(); i++) {
                mTableRow = new TableRow(getContext());
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.source_sans_pro);
                mTableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

                // Odd indices get the gradient background, so the second, fourth and further
                // even-numbered rows are shaded; the header is a separate row and is not counted.
                if ((i % 2) == 1) {
                    mTableRow.setBackgroundResource(R.drawable.bg_table_row_gradient);
                }


                TextView packagename = new TextView(getContext());
                packagename.setText(expiryDateCalculation.get(0).getmManagePackageUpdateList().get(i).getmProductname());
                packagename.setGravity(Gravity.LEFT);
                packagename.setTypeface(typeface);
                packagename.setTextColor(Color.BLACK);
                packagename.setPadding(4, 4, 40, 4);
                mTableRow.addView(packagename);

                TextView  customeramount= new TextView(getContext());
                customeramount.setGravity(Gravity.LEFT);
                customeramount.setTextColor(Color.BLUE);
                customeramount.setText(expiryDateCalculation.get(0).getmManagePackageUpdateList().get(i).getmCustomerAount());
                customeramount.setTypeface(typeface);
                customeramount.setPadding(4, 4, 40, 4);
                mTableRow.addView(customeramount);

                TextView expirydays = new TextView(getContext());
                expirydays.setGravity(Gravity.LEFT);
                expirydays.setTextColor(Color.BLUE);
                expirydays.setText(expiryDateCalculation.get(0).getmManagePackageUpdateList().get(i).getmDays());
                expirydays.setTypeface(typeface);
                expirydays.setPadding(4, 4, 40, 4);
                mTableRow.addView(expirydays);

                mTablelayout.addView(mTableRow, new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }

        }
    }

    /**
     * Below API 21 the yes button gets a 10 pixel left margin; MarginLayoutParams values are raw
     * pixels, not density-independent units.
     */
    private void setUpView() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setMargins(mResumeYes, 10, 0, 0, 0);
        }
    }

    /**
     * Changes nothing when the view's layout params do not support margins. requestLayout makes
     * the new margins take effect on the next layout pass.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Posts the day count with the smartcard and mPlanid, then passes a non-null body to
     * handleUpdationResponse and only logs a null one.
     */
    private void sendPackageRequest(String days) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        String androidid = sharedPreferences.getString("androidId", "");
        String deviceid = sharedPreferences.getString("deviceId", "");
        String password = sharedPreferences.getString("passWord", "");
        int operatorId = sharedPreferences.getInt("operatorId", 0);
        String retailerId = sharedPreferences.getString("retailer_id", " ");
        String Base_url = Constants.getInstance().getBASE_URL(getContext());
        ApiClient apiClient = ServiceGenerator.createService(ApiClient.class, Base_url);
        Call<List<ManagePackageAdjustment>> PackageManageCall = apiClient.sendNEWSubscriberPackageUpdates(androidid, deviceid, password, operatorId, retailerId, mSmartcardNumber, days, mPlanid);
        // Both callbacks below hide the inline bar before doing anything else.
        mProgressBar.setVisibility(View.VISIBLE);
        PackageManageCall.enqueue(new Callback<List<ManagePackageAdjustment>>() {
            @Override
            public void onResponse(Call<List<ManagePackageAdjustment>> call, Response<List<ManagePackageAdjustment>> response) {
                mProgressBar.setVisibility(View.GONE);
                Log.i(TAG, "Response Code : " + response.code());
                if (response.body() != null) {
                    handleUpdationResponse(response.body());
                } else {
                    Log.i(TAG, "Response: is Empty ");
                }
            }

            @Override
            public void onFailure(Call<List<ManagePackageAdjustment>> call, Throwable t) {
                mProgressBar.setVisibility(View.GONE);
                mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                mInfo.show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Keeps the response and reads only its first element. The lcototal goes to mPackageAmount,
     * the customer total to mCustomerAmount, and each product detail becomes a five-column row:
     * name, product type, customer amount, expiry date and days. An empty list adds one notice
     * row.
     */
    private void handleUpdationResponse(List<ManagePackageAdjustment> managePackageAdjustments) {
        if (managePackageAdjustments == null || managePackageAdjustments.size() == 0) {
            mTableRow = new TableRow(getContext());
            mTableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

            TextView responceinfo = new TextView(getContext());
            responceinfo.setText("No Package Details Available !!!");
            responceinfo.setGravity(Gravity.CENTER);
            responceinfo.setTypeface(Typeface.DEFAULT);
            responceinfo.setPadding(4, 4, 4, 4);
            mTableRow.addView(responceinfo);
            mTablelayout.addView(mTableRow, new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            mManageResponseList = managePackageAdjustments;
            mPackageAmount = mManageResponseList.get(0).getLcototal();
            mCustomerAmount.setText("\u20b9 " + String.valueOf(mManageResponseList.get(0).getCustomertotal()));
            mManageResponseListProduct = mManageResponseList.get(0).getDetails();
            // This list collects getPackagetype values, while the second column of the table below
            // shows getProductType.
            for (int i = 0; i < mManageResponseListProduct.size(); i++) {
                mProductTypeList.add(String.valueOf(mManageResponseListProduct.get(i).getPackagetype()));
            }
            // The font is loaded once here and shared by every row, unlike the other builders,
            // which load it for each row.
            Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.source_sans_pro);
            for (int i = 0; i < mManageResponseListProduct.size(); i++) {
                mTableRow = new TableRow(getContext());
                mTableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                if ((i % 2) == 1) {
                    mTableRow.setBackgroundResource(R.drawable.bg_table_row_gradient);
                }


                TextView package_name = new TextView(getContext());
                package_name.setText(mManageResponseListProduct.get(i).getPackagename());
                package_name.setGravity(Gravity.LEFT);
                package_name.setTypeface(typeface);
                package_name.setTextColor(Color.BLACK);
                package_name.setPadding(4, 4, 40, 4);
                mTableRow.addView(package_name);

                TextView packagetype = new TextView(getContext());
                packagetype.setText(String.valueOf(mManageResponseListProduct.get(i).getProductType()));
                packagetype.setGravity(Gravity.LEFT);
                packagetype.setTypeface(typeface);
                packagetype.setTextColor(getResources().getColor(R.color.Brightgreen));
                packagetype.setPadding(4, 4, 40, 4);
                mTableRow.addView(packagetype);

                TextView Customer_amount = new TextView(getContext());
                Customer_amount.setGravity(Gravity.LEFT);
                Customer_amount.setTextColor(Color.BLUE);
                Customer_amount.setText(mManageResponseListProduct.get(i).getCustomeramount());
                Customer_amount.setTypeface(typeface);
                Customer_amount.setPadding(4, 4, 40, 4);
                mTableRow.addView(Customer_amount);

                TextView expiry_date = new TextView(getContext());
                expiry_date.setGravity(Gravity.LEFT);
                expiry_date.setTextColor(Color.BLUE);
                expiry_date.setText(mManageResponseListProduct.get(i).getExpirydate());
                expiry_date.setTypeface(typeface);
                expiry_date.setPadding(4, 4, 40, 4);
                mTableRow.addView(expiry_date);

                TextView validdays = new TextView(getContext());
                validdays.setGravity(Gravity.CENTER);
                validdays.setTextColor(Color.BLUE);
                // Days are numeric and are turned into text with String.valueOf, and they are
                // centred, while the other cells are left-aligned.
                validdays.setText(String.valueOf(mManageResponseListProduct.get(i).getDays()));
                validdays.setTypeface(typeface);
                validdays.setPadding(4, 4, 40, 4);
                mTableRow.addView(validdays);


                mTablelayout.addView(mTableRow, new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            }
        }
    }

    /**
     * Queues a request for the active packages of mSmartcardNumber with the stored device and
     * login values. A non-null body goes to handleResponse, and a null one is only logged.
     */
    public void loadSubscriberPackage() {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        String androidId = sharedPreferences.getString("androidId", "");
        String deviceId = sharedPreferences.getString("deviceId", "");
        String userId = sharedPreferences.getString("user", "");
        String password = sharedPreferences.getString("passWord", "");
        int oid = sharedPreferences.getInt("operatorId", 0);
        String Base_url = Constants.getInstance().getBASE_URL(getContext());
        String retailerId = sharedPreferences.getString("retailer_id", "");
        ApiClient apiClient = ServiceGenerator.createService(ApiClient.class, Base_url);
        // The request identifies the subscriber by mSmartcardNumber alone; the selected product
        // ids are not sent.
        Call<List<ActiveChannelList>> PackageList = apiClient.getActivepackagesubscriber(androidId, deviceId, userId, password, oid,mSmartcardNumber);
        mProgressBar.setVisibility(View.VISIBLE);
        PackageList.enqueue(new Callback<List<ActiveChannelList>>() {
            @Override
            public void onResponse(Call<List<ActiveChannelList>> call, Response<List<ActiveChannelList>> response) {
                Log.i(TAG, "ResponseCode: " + response.code());
                mProgressBar.setVisibility(View.GONE);
                if (response.body() != null) {
                    handleResponse(response.body());
                } else {
                    Log.i(TAG, "Response is null");
                }
            }

            @Override
            public void onFailure(Call<List<ActiveChannelList>> call, Throwable t) {
                mProgressBar.setVisibility(View.GONE);
                mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                mInfo.show();
                t.printStackTrace();
            }
        });

    }

    /**
     * Builds one row per channel, in the same column order as addChannelListHeaders: name, product type,
     * plan days, expiry date.
     */
    private void handleResponse(List<ActiveChannelList> body) {
        if (body == null || body.size() == 0) {

            mTableRow = new TableRow(getContext());
            mTableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

            TextView responceinfo = new TextView(getContext());
            responceinfo.setText("No Package Details Available !!!");
            responceinfo.setGravity(Gravity.CENTER);
            responceinfo.setTypeface(Typeface.DEFAULT);
            responceinfo.setPadding(4, 4, 4, 4);
            mTableRow.addView(responceinfo);
            mTablelayout.addView(mTableRow, new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            // The body is kept in mResponseList, and rows follow its order with the same odd-index
            // shading as the other tables.
            mResponseList = body;
            for (int i = 0; i < body.size(); i++) {
                mTableRow = new TableRow(getContext());
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.source_sans_pro);
                mTableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

                if ((i % 2) == 1) {
                    mTableRow.setBackgroundResource(R.drawable.bg_table_row_gradient);
                }


                TextView packagename = new TextView(getContext());
                packagename.setText(body.get(i).getmChannelname());
                packagename.setGravity(Gravity.LEFT);
                packagename.setTypeface(typeface);
                packagename.setTextColor(Color.BLACK);
                packagename.setPadding(4, 4, 40, 4);
                mTableRow.addView(packagename);

                TextView packagetype = new TextView(getContext());
                packagetype.setGravity(Gravity.LEFT);
                packagetype.setTextColor(Color.BLUE);
                packagetype.setText(body.get(i).getmProducType());
                packagetype.setTypeface(typeface);
                packagetype.setPadding(4, 4, 40, 4);
                mTableRow.addView(packagetype);

                TextView validdays = new TextView(getContext());
                validdays.setGravity(Gravity.LEFT);
                validdays.setTextColor(Color.BLUE);
                validdays.setText(body.get(i).getmPlandays());
                validdays.setTypeface(typeface);
                validdays.setPadding(4, 4, 40, 4);
                mTableRow.addView(validdays);

                TextView expiry_date = new TextView(getContext());
                expiry_date.setGravity(Gravity.LEFT);
                expiry_date.setTextColor(Color.BLUE);
                expiry_date.setText(body.get(i).getMexpiry_date());
                expiry_date.setTypeface(typeface);
                expiry_date.setPadding(4, 4, 40, 4);
                mTableRow.addView(expiry_date);


                mTablelayout.addView(mTableRow, new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            }

        }
    }

    /**
     * Besides the four bold header cells, this also hides the amount layout, since the channel
     * list shows no amounts.
     */
    private void addChannelListHeaders() {
        mTableRow = new TableRow(getContext());
        mTableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        mTableRow.setBackgroundResource(R.drawable.table_header_bg);
        mAmountLayout.setVisibility(View.GONE);
        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.source_sans_pro);

        TextView package_name = new TextView(getContext());
        package_name.setText("PACKAGES");
        package_name.setTextColor(Color.BLACK);
        package_name.setGravity(Gravity.LEFT);
        package_name.setTypeface(typeface, Typeface.BOLD);
        package_name.setPadding(4, 4, 40, 4);
        mTableRow.addView(package_name);

        TextView packageamount = new TextView(getContext());
        packageamount.setText("PACKAGES TYPES");
        packageamount.setTextColor(Color.BLACK);
        packageamount.setGravity(Gravity.LEFT);
        packageamount.setTypeface(typeface, Typeface.BOLD);
        packageamount.setPadding(4, 4, 40, 4);
        mTableRow.addView(packageamount);

        TextView total_days = new TextView(getContext());
        total_days.setText("VALID  DAYS");
        total_days.setTextColor(Color.BLACK);
        total_days.setGravity(Gravity.LEFT);
        total_days.setTypeface(typeface, Typeface.BOLD);
        total_days.setPadding(4, 4, 40, 4);
        mTableRow.addView(total_days);

        TextView expiry_date = new TextView(getContext());
        expiry_date.setText("EXPIRY DATE");
        expiry_date.setTextColor(Color.BLACK);
        expiry_date.setGravity(Gravity.LEFT);
        expiry_date.setTypeface(typeface, Typeface.BOLD);
        expiry_date.setPadding(4, 4, 40, 4);
        mTableRow.addView(expiry_date);

        // The header is added before any data row, so it sits at the top of the table.
        mTablelayout.addView(mTableRow, new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    /**
     * Builds a five-column serif header. For the "ChannelList" title it hides the package id and
     * refund days cells and the amount layout. mTitle must be non-null, because equals is called
     * on it.
     */
    private void addHeadersMAN() {
        mTableRow = new TableRow(getContext());
        mTableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        mTableRow.setBackgroundResource(R.drawable.table_header_bg);


        TextView package_name = new TextView(getContext());
        package_name.setText("PACKAGES");
        package_name.setTextColor(Color.BLACK);
        package_name.setGravity(Gravity.LEFT);
        package_name.setTypeface(Typeface.SERIF, Typeface.BOLD);
        package_name.setPadding(4, 4, 40, 4);
        mTableRow.addView(package_name);

        TextView package_id = new TextView(getContext());
        package_id.setText("PACKAGE ID");
        package_id.setTextColor(Color.BLACK);
        package_id.setGravity(Gravity.LEFT);
        package_id.setTypeface(Typeface.SERIF, Typeface.BOLD);
        package_id.setPadding(4, 4, 40, 4);
        mTableRow.addView(package_id);

        TextView packageamount = new TextView(getContext());
        packageamount.setText("PACKAGES TYPES");
        packageamount.setTextColor(Color.BLACK);
        packageamount.setGravity(Gravity.LEFT);
        packageamount.setTypeface(Typeface.SERIF, Typeface.BOLD);
        packageamount.setPadding(4, 4, 40, 4);
        mTableRow.addView(packageamount);

        TextView expiry_date = new TextView(getContext());
        expiry_date.setText("EXPIRY DATE");
        expiry_date.setTextColor(Color.BLACK);
        expiry_date.setGravity(Gravity.LEFT);
        expiry_date.setTypeface(Typeface.SERIF, Typeface.BOLD);
        expiry_date.setPadding(4, 4, 40, 4);
        mTableRow.addView(expiry_date);

        TextView refund_days = new TextView(getContext());
        refund_days.setText("REFUND DAYS");
        refund_days.setTextColor(Color.BLACK);
        refund_days.setGravity(Gravity.LEFT);
        refund_days.setTypeface(Typeface.SERIF, Typeface.BOLD);
        refund_days.setPadding(4, 4, 40, 4);
        mTableRow.addView(refund_days);

        if (mTitle.equals("ChannelList")) {
            mAmountLayout.setVisibility(View.GONE);
            refund_days.setVisibility(View.GONE);
            package_id.setVisibility(View.GONE);
        }

        mTablelayout.addView(mTableRow, new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    /**
     * Three columns, matching the rows showExpiryPreview builds: product name, customer amount, days.
     */
    private void addDateAdjustmentHeaders() {
        mTableRow = new TableRow(getContext());
        mTableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        mTableRow.setBackgroundResource(R.drawable.table_header_bg);


        TextView package_name = new TextView(getContext());
        package_name.setText("PACKAGES");
        package_name.setTextColor(Color.BLACK);
        package_name.setGravity(Gravity.LEFT);
        package_name.setTypeface(Typeface.SERIF, Typeface.BOLD);
        package_name.setPadding(4, 4, 40, 4);
        mTableRow.addView(package_name);

        TextView package_id = new TextView(getContext());
        package_id.setText("CUSTOMER AMOUNT");
        package_id.setTextColor(Color.BLACK);
        package_id.setGravity(Gravity.LEFT);
        package_id.setTypeface(Typeface.SERIF, Typeface.BOLD);
        package_id.setPadding(4, 4, 40, 4);
        mTableRow.addView(package_id);


        TextView expiry_date = new TextView(getContext());
        expiry_date.setText(" DAYS");
        expiry_date.setTextColor(Color.BLACK);
        expiry_date.setGravity(Gravity.LEFT);
        expiry_date.setTypeface(Typeface.SERIF, Typeface.BOLD);
        expiry_date.setPadding(4, 4, 40, 4);
        mTableRow.addView(expiry_date);



        mTablelayout.addView(mTableRow, new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    /**
     * Runs after onCreateView, so the ButterKnife-bound buttons exist when the listeners are
     * attached.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mResumeNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes this dialog and sends nothing.
                getDialog().dismiss();
            }
        });

        mResumeYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The yes button is hidden as soon as it is pressed, so it cannot start a second
                // request. Nothing here shows it again, even if the confirmation is answered No.
                mResumeYes.setVisibility(View.GONE);
                // mTitle must be non-null here, because equals is called on it. The "ChannelList"
                // screen has its yes button hidden in onCreateView.
                if (mTitle.equals("RemoveSubscription")) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
                    alertDialogBuilder.setMessage("Do you want to Remove This Subscription ? ").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming a removal does nothing here
                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alert = alertDialogBuilder.create();
                    alert.show();
                    // The message view exists only after show() has built the dialog's content, so
                    // this lookup and the text size change must follow show().
                    TextView textView = (TextView) alert.findViewById(android.R.id.message);
                    textView.setTextSize(20);
                } else if (mTitle.equals("managepackage")) {
                    // The update is sent at once, with no second confirmation, using the same
                    // mSelectedIds as the preview.
                    sendPackageUpdate(mSmartcardNumber, mPlantype, mPlanvalue);
                } else {
                    // Every other title asks first, and only the Yes answer sends the resume
                    // request.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
                    alertDialogBuilder.setMessage("Do you want to Resume ? ").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            sendResumeRequest();
                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alert = alertDialogBuilder.create();
                    alert.show();
                    TextView textView = (TextView) alert.findViewById(android.R.id.message);
                    textView.setTextSize(20);
                }

                mResumeYes.setVisibility(View.GONE);
            }
        });

    }

    //managepackage Apicalling


    private void sendPackageUpdate(String smartcardNumber, int plantype, String planvalue) {

        // Sends the same preference values, smartcard, plan values and mSelectedIds as
        // loadExpiryPreview, so the submitted change matches the preview. Plan type goes as an int
        // here but as a string in the preview call.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        String Base_url = Constants.getInstance().getBASE_URL(getContext());
        String androidId = sharedPreferences.getString("androidId", "");
        String deviceId = sharedPreferences.getString("deviceId", "");
        String lcoName = sharedPreferences.getString("user", "");
        String passWord = sharedPreferences.getString("passWord", "");
        String retailerId = sharedPreferences.getString("subid", "");
        int operatorId = sharedPreferences.getInt("operatorId", 0);


        ApiClient apiClient = ServiceGenerator.createService(ApiClient.class, Base_url);
        Call<String> MangePackage = apiClient.getManagePackageUpdate(androidId, deviceId, lcoName, passWord, smartcardNumber, operatorId, plantype, planvalue, mSelectedIds, retailerId);
        // A modal progress dialog covers the screen during the update, unlike the inline bar used
        // by the preview.
        progressDialog.show();
        MangePackage.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressDialog.cancel();
                Log.i(TAG, "ResponseCode : " + response.code());
                Log.i(TAG, "onResponse: ---------------------------");
                Log.i(TAG, "onResponse: " + String.valueOf(response.body()));
                Log.i(TAG, "onResponse: ____________________________");
                // A null body, such as from an unsuccessful HTTP status, closes the progress
                // dialog without showing any message.
                if (response.body() != null) {
                    showPackageUpdateStatus(response.body(), plantype, planvalue);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressDialog.cancel();
                mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                mInfo.show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Success is matched after trimming and lower-casing, so " Success " and "SUCCESS" both count.
     * Any other text is shown to the user as the message itself.
     */
    private void showPackageUpdateStatus(String responsestatus, int plantype, String planvalue) {
        Log.i(TAG, "checkPackageUpdate: " + responsestatus);
        if (responsestatus.trim().toLowerCase().equals("success")) {
            mInfo = Responseinfodialog.alertshow(getContext(), "Success", Color.DKGRAY);
            mInfo.show();
            // The no-argument Handler posts to the current thread's looper. The popup stays up for
            // 1800 ms before it is cancelled and the details screen opens.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mInfo.cancel();
                    // The fragment may be detached when the delay ends. Without an activity,
                    // getContext() is null and startActivity would fail, so it stops after closing
                    // the popup.
                    if (getActivity() == null) return;
                    Intent intent = new Intent(getContext(), SmartCardDetailsActivity.class);
                    // CLEAR_TOP closes activities above an existing SmartCardDetailsActivity in
                    // the task, and NEW_TASK allows starting from a context that is not an
                    // activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("smartCardnumber", mSmartcardNumber);
                    intent.putExtra("mBoxId", "");
                    intent.putExtra("packagestatus", "");
                    startActivity(intent);
                }
            }, 1800);

        } else {
            mInfo = Responseinfodialog.alertshow(getContext(), responsestatus, Color.DKGRAY);
            mInfo.show();

        }

    }

    /**
     * Sends device ids, operator id and smartcard to resume the subscription, with the progress
     * dialog showing meanwhile. A non-null body goes to checkResumeStatus, and a null one is only
     * logged.
     */
    private void sendResumeRequest() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        String androidId = sharedPreferences.getString("androidId", "");
        String deviceId = sharedPreferences.getString("deviceId", "");
        String password = sharedPreferences.getString("passWord", "");
        int operatorId = sharedPreferences.getInt("operatorId", 0);
        String Base_url = Constants.getInstance().getBASE_URL(getContext());
        ApiClient apiClient = ServiceGenerator.createService(ApiClient.class, Base_url);
        Call<String> PackageResume = apiClient.sendPackageResume(androidId, deviceId, operatorId, mSmartcardNumber);
        progressDialog.show();
        PackageResume.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressDialog.cancel();
                Log.i(TAG, "ResponseCode: " + response.code());

                if (response.body() != null) {
                    checkResumeStatus(response.body());

                } else {
                    Log.i(TAG, "Response is Empty ");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressDialog.cancel();
                mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                mInfo.show();
                t.printStackTrace();
            }
        });

    }

    /**
     * Applies the same trimmed, lower-cased success test as showPackageUpdateStatus. On success it
     * shows a popup and dismisses this fragment's dialog; otherwise it shows the server text in
     * red and leaves the dialog open with only cancel available.
     */
    private void checkResumeStatus(String body) {
        if (body.trim().toLowerCase().equals("success")) {

            mInfo = Responseinfodialog.alertshow(getContext(), "SUCCESS", Color.DKGRAY);
            mInfo.show();
            getDialog().dismiss();

        } else {
            mInfo = Responseinfodialog.alertshow(getContext(), body, Color.RED);
            mInfo.show();
        }

    }
}
