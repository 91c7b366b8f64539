/*
 * Shows the cart of channels and packages chosen for one smart card, prices it through the server
 * and submits it as one package update. onCreate rebuilds ChannelModel rows from comma-joined
 * strings in the launching intent. It then requests the subscriber balance and, through
 * grandTotal, the new expiry date, amounts and viewable days for the cart, and hands the rows to
 * CartListAdapter, whose callbacks record additions and removals by type and re-price the cart.
 * Place order asks for confirmation and then sends the comma-joined product ids held in
 * mProductIdString; a success reply leads back to SmartCardDetailsActivity. Each server call reads
 * the same login and device values from default SharedPreferences. A second path through
 * NetworkTask and ServiceThread reports per-product progress into a loading dialog and a result
 * table through the Client.CallBack methods.
 */
package com.melvaria.subscribernew.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.adapter.CartListAdapter;
import com.melvaria.subscribernew.helper.AddSubscriberSendDetails;
import com.melvaria.subscribernew.helper.ChannelModel;
import com.melvaria.subscribernew.helper.CommonUtils;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.helper.Responseinfodialog;
import com.melvaria.subscribernew.model.ExpiryDateCalculation;
import com.melvaria.subscribernew.model.Getactivepackageinfobysmartcard;
import com.melvaria.subscribernew.model.ManagePackageAdjustment;
import com.melvaria.subscribernew.model.OnlinePaymentId;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.Client;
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
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * grandTotal, onUpdate, onError and onUpdateComplete are the overrides of these two interfaces;
 * the adapter and the network task call back into this activity through them.
 */
public class CartActivity extends AppCompatActivity implements CartListAdapter.IMethodCaller, Client.CallBack {
    private static final String TAG = CartActivity.class.getSimpleName();
    @BindView(R.id.recycler_cart)
    RecyclerView mRecylerview;
    @BindView(R.id.btn_cancel)
    Button mCancel;
    @BindView(R.id.btn_placeorder)
    Button mPlaceOrder;
    @BindView(R.id.Tv_cartboxid)
    TextView mBoxid;
    @BindView(R.id.Tv_cartsmartcard)
    TextView mSmartacard;
    @BindView(R.id.mCurrentBalance1)
    TextView mCurrentBalance1;
    @BindView(R.id.mNewBalance)
    TextView mNewBalance;
    @BindView(R.id.txt_new_expiry_date)
    TextView mNewExpiryDate;
    @BindView(R.id.txt_new_view_days)
    TextView mViewabledays;
    @BindView(R.id.txt_packageamount)
    TextView mPackageamount;
    @BindView(R.id.layout)
    Toolbar mToolBar;
    ProgressBar pb;
    List<Getactivepackageinfobysmartcard> mResponseList;
    List<ManagePackageAdjustment> mManageResponseList;
    ArrayList<ManagePackageAdjustment.productdetails> mManageResponseListProduct;
    /**
     * Holds whichever response dialog was created last. The delayed success runnable cancels
     * through this field, so it closes the dialog stored here when it fires.
     */
    private AlertDialog mInfo;
    private Constants SampleAppConstant;
    private ProgressDialog mprogress;
    private String cancelpolicy;
    private String refundpolicy;
    private String privacypolicy;
    private String termscondition;
    private String androidId, deviceId;
    private String passWord, userName;
    private String mKey;
    private String mIv;

    /**
     * Tab index taken from the launching intent and handed back unchanged to PackageMangeActivity
     * as the "value" extra.
     */
    int tabPostion;
    String postion;
    Double TOTAL;
    //Model
    ArrayList<ChannelModel> mChannelList;
    /**
     * packageList and deleteList sort each adapter event into these six lists by its type value:
     * "1" goes to the base lists, "2" to the add-on lists and any other value to the à la carte
     * lists. onBackPressed passes all six to PackageMangeActivity.
     */
    private ArrayList<ChannelModel> mAddonList = new ArrayList<>();
    private ArrayList<ChannelModel> mDeletedList = new ArrayList<>();
    private ArrayList<Integer> mPlanList = new ArrayList<>();
    private ArrayList<Integer> mPlandays = new ArrayList<>();
    private ArrayList<ChannelModel> mAlacarteDeletedList = new ArrayList<>();
    private ArrayList<ChannelModel> mAlacarteList = new ArrayList<>();
    private ArrayList<ChannelModel> mBaseList = new ArrayList<>();
    private ArrayList<ChannelModel> mBaseDeletedList = new ArrayList<>();
    private ArrayList<String> mSpinnerlist1;
    Button mCancelBtn;
    private ActionBar mActionBar;
    String mSmartCardNumber;
    private String mBoxId;
    private String Title;
    private Dialog CompleteInfoDialog;
    private String mTitle;
    private ProgressDialog progressDialog;
    private int plandays;
    private int mPlanId;
    Double mBalanceAmount;
    /**
     * Collects "productId,packageType" strings in currenList; the Place order handler clears it
     * after currenList has read it.
     */
    private ArrayList<String> package_details = new ArrayList<String>();
    private String package_detailsend = "";
    int count = 0;
    List<Double> mAddedChannelamount = new ArrayList<>();
    List<String> mAddedProductType = new ArrayList<>();
    private Double mPackageAmount = 0.00;
    private Double amount = mPackageAmount;
    private Double mPayamount;
    private String TITLE;
    private String mMerchantCode;
    private String mSubscriberName;
    private String mSchemeCode;
    private String mMerchantTransactionId;
    private ArrayList<OnlinePaymentId> mMerchantFiled;
    ArrayList<OnlinePaymentId> merchantField = new ArrayList<>();
    private ProgressDialog mProgressdialog;
    /**
     * The per-product progress dialog built by showdialog; start shows it and clearList dismisses
     * it.
     */
    private Dialog dialog;
    private NetworkTask networkTask;
    private ServiceThread serviceThread;
    private List<Post> mPostResponseList;
    /**
     * Gains one "productId,packageType,channelName,responsemessage+,channelRate" entry per cart
     * row on every Place order tap. Repeated taps add the same entries again; start removes
     * duplicates before handing the list to NetworkTask.
     */
    private List<String> mProductTypeList = new ArrayList<String>();
    private List<Post> mAddedProductList = new ArrayList<Post>();
    TableLayout mTablelayout;
    private TableRow mTableRow;
    /**
     * showdialog assigns the first four from the loading dialog's layout; onUpdate and clearList
     * write to those four.
     */
    TextView packagenameTv, successTv, totalTv, responseTv, transactionIdView, transactionStatusView;
    private String mReferenceTitle = "";
    private Double mOperatorAmount;
    /**
     * Comma-joined product ids of the cart, rebuilt by grandTotal on each pricing request and sent
     * as-is by updatePackage; ids 101 and 205 give "101,205".
     */
    String mProductIdString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);
        // Runs first so packagenameTv and the other progress labels exist before any NetworkTask
        // callback writes to them; the dialog is only built here, not shown.
        showdialog();
        mActionBar = getSupportActionBar();
        Intent i = getIntent();
        Bundle bundle = i.getExtras();
        // Must be assigned before loadbalancelist and grandTotal below, because both use it.
        mProgressdialog = CommonUtils.getProgressDialog(this);
        // The keys "mSmatCardNumber" and "mBoxid" are the same ones onBackPressed uses when it
        // hands these values to PackageMangeActivity.
        mSmartCardNumber = getIntent().getExtras().getString("mSmatCardNumber");
        mBoxId = getIntent().getExtras().getString("mBoxid");
        // Title and TITLE both read the "TITLE" extra: Title goes to the adapter, while TITLE
        // chooses the branch in onBackPressed.
        Title = getIntent().getExtras().getString("TITLE");
        mSmartacard.setText(mSmartCardNumber);
        mBoxid.setText(mBoxId);
        PreferenceManager.getDefaultSharedPreferences(CartActivity.this);
        Log.i("cardddddddddddddd", mSmartCardNumber);
        // Each entry is one comma-joined row that splitList turns into a ChannelModel.
        ArrayList<String> mylist = (ArrayList<String>) getIntent().getSerializableExtra("mylist");
        tabPostion = bundle.getInt("tabpostion");
        TITLE = bundle.getString("TITLE");
        Log.i(TAG, TITLE);
        Log.i("postion", String.valueOf(tabPostion));
        mChannelList = splitList(mylist);


        // onResume calls this again, so a fresh start sends the balance request twice.
        loadbalancelist();
        // An empty cart makes grandTotal call onBackPressed, which finishes the activity although
        // the rest of onCreate still runs.
        grandTotal(mChannelList);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
            getSupportActionBar().setTitle(" VIEW CART");
        }
        mRecylerview.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        mRecylerview.setHasFixedSize(true);
        // Adapter events are routed so that Listdata goes to packageList, deleteData to deleteList
        // and grandTotal1 back to grandTotal, so each change re-prices the cart; addIncrement does
        // nothing. mSpinnerlist1 is still null when it is passed here.
        CartListAdapter mAdapter = new CartListAdapter(getApplicationContext(), mChannelList, Title, mSpinnerlist1,
                new CartListAdapter.DeletedList() {
                    @Override
                    public void Listdata(String productId, String packageType, String channelName, String type, boolean selected, String channelRate) {
                        packageList(productId, packageType, channelName, type, selected, channelRate);
                    }

                    @Override
                    public void deleteData(String productId, String packageType, String channelName, String type, boolean selected, String channelRate) {
                        deleteList(productId, packageType, channelName, type, selected, channelRate);
                    }

                    @Override
                    public void grandTotal1(ArrayList<ChannelModel> mChannelList) {
                        grandTotal(mChannelList);
                    }

                    @Override
                    public void addIncrement(String productId, String packageType, String channelName, String type, boolean selected) {

                    }
                });
        mRecylerview.setAdapter(mAdapter);
        // Cancel takes the same route as the back key and the toolbar arrow.
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }

        });
        mPlaceOrder.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Hidden so a second tap cannot queue another update while the dialog is open;
                // "No", a cancelled dialog and a failed or refused update show it again.
                mPlaceOrder.setVisibility(View.GONE);

                // With a null or empty list only a toast appears, and this branch does not make
                // the button visible again.
                if (mChannelList != null && !mChannelList.isEmpty()) {

                            // The returned string is only logged; updatePackage sends
                            // mProductIdString instead.
                            package_detailsend = currenList(mChannelList);
                            Log.i(TAG + "ValueList", package_detailsend);

                            // Cleared after currenList has read it, so the next tap's currenList
                            // starts from an empty list.
                            package_details.clear();
                            for (int i = 0; i < mChannelList.size(); i++) {
                                mProductTypeList.add(mChannelList.get(i).getmProductId() + "," + mChannelList.get(i).getmPackageType() + "," + mChannelList.get(i).getmChannelName()+",responsemessage+,"+mChannelList.get(i).getmChannelRate());
                            }
                           for (int i = 0;i<mProductTypeList.size();i++){
                               Log.i("sssssssssssssssssssss",mProductTypeList.get(i));

                           }


                            // Yes starts updatePackage. No and cancelling the dialog only restore
                            // the button.
                            AlertDialog.Builder builder = new AlertDialog.Builder(CartActivity.this);
                            builder.setMessage("Do you want to Update the All package ? ").
                                    setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                            updatePackage();

                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                            mPlaceOrder.setVisibility(View.VISIBLE);
                                        }
                                    })
                                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                        public void onCancel(DialogInterface dialog) {
                                            mPlaceOrder.setVisibility(View.VISIBLE);
                                        }
                                    });
                            //Creating dialog box
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                    }

                 else {
                    Toast toast = Toast.makeText(getApplicationContext(), "NO CHANNEL LIST ", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }


        });

    }

    /**
     * Sends the whole cart as one request made of the saved login and device values, the smart
     * card, the operator id, the region and mProductIdString. A non-null reply goes to
     * checkReactivationStatus. Missing preferences fall back to empty strings and operator 0.
     */
    private void updatePackage() {
       SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(CartActivity.this);
        String androidid = sharedPreferences.getString("androidId", "");
        String deviceId = sharedPreferences.getString("deviceId", "");
        String username = sharedPreferences.getString("user", "");
        String password = sharedPreferences.getString("passWord", "");
        String smartcard = mSmartCardNumber;
        int operator = sharedPreferences.getInt("operatorId", 0);
        // Sends the ids grandTotal last priced; nothing is rebuilt on this tap.
        String packages = mProductIdString;
        String region = sharedPreferences.getString("subid", "");
        ApiClient client = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(this));
        Call<String> packageUpdateStatus = client.getPackageUpdateStatus(androidid, deviceId, username, password, smartcard, operator, packages, region);
        // Shown only after the call is built; both callbacks below cancel it.
        mProgressdialog.show();
        // On Android, Retrofit delivers these callbacks on the main thread, which is why they can
        // change views and show dialogs directly.
        packageUpdateStatus.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                mProgressdialog.cancel();
                Log.i(TAG, "ResponseCode : " + response.code());
                Log.i(TAG, "onResponse: ---------------------------");
                Log.i(TAG, "onResponse: " + response.body());
                Log.i(TAG, "onResponse: ____________________________");
                // A null body only closes the progress dialog and shows Place order again; no
                // message is shown.
                if (response.body() != null) {

                    checkReactivationStatus(response.body());
                } else {
                    mPlaceOrder.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                mProgressdialog.cancel();
                mPlaceOrder.setVisibility(View.VISIBLE);
                // A failed request shows only a generic connection message; the cause goes to the
                // stack trace.
                mInfo = Responseinfodialog.alertshow(CartActivity.this, "CONNECTION FAILURE", Color.RED);
                mInfo.show();
                t.printStackTrace();
            }
        });
    }

    /**
     * The reply counts as success only when, trimmed and lower-cased, it equals "success": "
     * Success\n" passes, "success: done" does not. Any other reply is itself shown in red as the
     * message.
     */
    private void checkReactivationStatus(String responseCode) {
        Log.i(TAG, "checkPackageUpdate: " + responseCode);
        if (responseCode.trim().toLowerCase().equals("success")) {
            mInfo = Responseinfodialog.alertshow(CartActivity.this, "Success", Color.DKGRAY);
            mInfo.show();
            // Return to the smart card details screen after a short delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mInfo.cancel();
                    Intent packageDetails = new Intent(CartActivity.this, SmartCardDetailsActivity.class);
                    // CLEAR_TOP closes the screens above SmartCardDetailsActivity, this one
                    // included, when it is already in the task.
                    packageDetails.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    packageDetails.putExtra("smartCardnumber", mSmartCardNumber);
                    packageDetails.putExtra("mBoxId", mBoxId);
                    packageDetails.putExtra("packagestatus", "");
                    startActivity(packageDetails);
                }
            }, 1000);
        } else {
            mInfo = Responseinfodialog.alertshow(CartActivity.this, responseCode, Color.RED);
            mInfo.show();
            mPlaceOrder.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Appends "productId,packageType" for each model to the package_details field, stores that
     * list in the AddSubscriberSendDetails singleton after each append, and returns the string the
     * singleton builds. Entries from earlier calls stay unless the field is cleared first.
     */
    public String currenList(List<ChannelModel> mList) {
        for (ChannelModel channelModel : mList) {
            package_details.add(channelModel.getmProductId() + "," + channelModel.getmPackageType());
            AddSubscriberSendDetails.getInstance().setmPackageId(package_details);
        }

        AddSubscriberSendDetails mSendList = AddSubscriberSendDetails.getInstance();
        Log.i(TAG, mSendList.getaddonchannnelidString());
        return mSendList.getaddonchannnelidString();
    }


    /**
     * Requests the subscriber's balance with the saved login values; no smart card is sent. A
     * non-null body goes to handleResponses, and a null one is only logged. It runs from onCreate
     * and again on every onResume, and each run shows the shared progress dialog.
     */
    private void loadbalancelist() {
        System.out.println(" LOAD BALANCE LIST METHOD CALLED..");
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(CartActivity.this);
        int operator = sharedPreferences.getInt("operatorId", 0);
        String androidid = sharedPreferences.getString("androidId", "");
        String deviceid = sharedPreferences.getString("deviceId", "");
        String username = sharedPreferences.getString("user", "");
        String password = sharedPreferences.getString("passWord", "");
        String region = sharedPreferences.getString("subid", "");

        ApiClient mClients = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(this));
        Call<String> mResponse = mClients.getSubScriberBalance(androidid, deviceid, username, password, region);
        mProgressdialog.show();
        mResponse.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.i(TAG, "ResponseCode: " + response.code());
                mProgressdialog.cancel();
                if (response.body() != null) {
                    handleResponses(response.body());
                } else {
                    Log.i(TAG, "Response is Empty " + "");
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                mProgressdialog.cancel();
                mInfo = Responseinfodialog.alertshow(CartActivity.this, "CONNECTION FAILURE", Color.RED);
                mInfo.show();
                t.printStackTrace();

            }
        });

    }

    /**
     * A body that is not numeric is only logged; mBalanceAmount keeps its last value.
     */
    private void handleResponses(String mBalanceResponse) {
        if (mBalanceResponse != null) {
            try {
                // parseDouble ignores surrounding whitespace, so a body of " 250 " still parses;
                // an empty body throws and is only logged.
                double amount = Double.parseDouble(mBalanceResponse);
                // ".##" keeps at most two decimals, rounding half-even: a body of "1234.567" is stored
                // as 1234.57. US symbols keep the point that Double.valueOf reads back.
                DecimalFormat formatter = new DecimalFormat(".##", new DecimalFormatSymbols(Locale.US));
                mBalanceAmount = Double.valueOf(formatter.format(amount));
                Log.i("loadbalance", mBalanceAmount.toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records a channel the adapter removed, sorted by type the same way as packageList. The lists
     * allow duplicates, so removing a channel twice records it twice.
     */
    private void deleteList(String productId, String packageType, String channelName, String type, boolean selected, String channelRate) {
        if (type.equals("1")) {
            mBaseDeletedList.add(new ChannelModel(productId, packageType, channelName, type, selected, channelRate));
            System.out.print("delteddvalue cartactitivty" + mBaseDeletedList.get(0).getmChannelName());
            Log.i("deltedList", String.valueOf(mBaseList.size()));
        } else if (type.equals("2")) {
            mDeletedList.add(new ChannelModel(productId, packageType, channelName, type, selected, channelRate));
            Log.i("deltedList", String.valueOf(mDeletedList.size()));
        } else {
            mAlacarteDeletedList.add(new ChannelModel(productId, packageType, channelName, type, selected, channelRate));
            Log.i("AlacarteDeletedList", String.valueOf(mAlacarteDeletedList.size()));
        }
    }


    /**
     * Records a channel the adapter selected: type "1" goes to mBaseList, "2" to mAddonList and
     * any other value to mAlacarteList. Nothing is taken out of the matching deleted list.
     */
    private void packageList(String productId, String packageType, String channelName, String type, boolean selected, String channelRate) {
        Log.i(TAG, productId + channelName + packageType + type + selected);
        if (type.equals("1")) {
            mBaseList.add(new ChannelModel(productId, packageType, channelName, type, selected, channelRate));
            Log.i("BaseList", String.valueOf(mBaseList.size()));
        } else if (type.equals("2")) {
        mAddonList.add(new ChannelModel(productId, packageType, channelName, type, selected, channelRate));
        Log.i("addonlistvalue", String.valueOf(mAddonList.size()));
        } else {
            mAlacarteList.add(new ChannelModel(productId, packageType, channelName, type, selected, channelRate));
            Log.i("ALACARTEList", String.valueOf(mAlacarteList.size()));
        }

    }

    @Override
    public void grandTotal(ArrayList<ChannelModel> mChannellist) {
        ArrayList<String> productIdList = new ArrayList<>();
        if (mChannellist.size() == 0 || mChannellist.isEmpty()) {
            onBackPressed();
        } else {
            for (int i = 0; i < mChannellist.size(); i++) {
                productIdList.add(mChannellist.get(i).getmProductId());
            }
            // counth is 1-based, so the comma is left off only when counth reaches the list size:
            // ids "11", "12" and "13" give "11,12,13".
            int counth = 1;
            mProductIdString = "";
            for (String s : productIdList) {
                if (counth == mChannellist.size()) {
                    mProductIdString += s;
                } else {
                    mProductIdString += s + ",";
                }
                counth++;
            }
            Log.i("producut_id", mProductIdString);
            // Reads the same preference keys as updatePackage, so the price and the update are
            // requested for the same login, operator and region.
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            String baseUrl = Constants.getInstance().getBASE_URL(getApplicationContext());
            String androidid = sharedPreferences.getString("androidId", "");
            String deviceId = sharedPreferences.getString("deviceId", "");
            String username = sharedPreferences.getString("user", "");
            String password = sharedPreferences.getString("passWord", "");
            String regionCode = sharedPreferences.getString("subid", "");
            int operator = sharedPreferences.getInt("operatorId", 0);
            ApiClient client = ServiceGenerator.createService(ApiClient.class, baseUrl);
            Call<ArrayList<ExpiryDateCalculation>> packageUpdateStatus = client.getPackageExpiryCalculation(androidid, deviceId, username, password, mSmartCardNumber, operator, mProductIdString, regionCode);
            packageUpdateStatus.enqueue(new Callback<ArrayList<ExpiryDateCalculation>>() {
                @Override
                public void onResponse(Call<ArrayList<ExpiryDateCalculation>> call, Response<ArrayList<ExpiryDateCalculation>> response) {
                    // This method never shows mProgressdialog itself, so this cancel closes
                    // whichever showing is current, such as the one loadbalancelist started.
                    mProgressdialog.cancel();
                    Log.i(TAG, "ResponseCode : " + response.code());
                    Log.i(TAG, "onResponse: ---------------------------");
                    Log.i(TAG, "onResponse: " + response.body());
                    Log.i(TAG, "onResponse: ____________________________");
                    // A null body is ignored, and the summary labels keep their earlier text.
                    if (response.body() != null) {
                        changebaseUIData(response.body());
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<ExpiryDateCalculation>> call, Throwable t) {

                    mProgressdialog.cancel();
                    mInfo = Responseinfodialog.alertshow(CartActivity.this, "CONNECTION FAILURE", Color.RED);
                    mInfo.show();
                    t.printStackTrace();
                }
            });


        }
    }

    /**
     * Writes only the first entry of the reply to the summary labels; an empty list throws
     * IndexOutOfBoundsException at get(0).
     */
    private void changebaseUIData(ArrayList<ExpiryDateCalculation> mBody) {

        // The new expiry date from the server, expected as yyyy-MM-dd.
        String newExpiryDate = mBody.get(0).getmNew_ExpiryDate();
        if (newExpiryDate != null) {
            // If parsing fails, dateObj keeps the current time, so the label shows today's date.
            SimpleDateFormat curFormater = new SimpleDateFormat("yyyy-MM-dd");
            Date dateObj = new Date();
            try {
                dateObj = curFormater.parse(newExpiryDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Day, month abbreviation and year are joined with hyphens. The "dd " pattern leaves a
            // space before the first hyphen, giving "dd -MMM-yyyy". MMM uses the default locale,
            // so the month name follows the device language.
            SimpleDateFormat monthFormat = new SimpleDateFormat("MMM");
            SimpleDateFormat dayFormat = new SimpleDateFormat("dd ");
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
            String month = monthFormat.format(dateObj);
            String day = dayFormat.format(dateObj);
            String year = yearFormat.format(dateObj);
            // The package amount and new balance are set only when an expiry date came back.
            mPackageamount.setText(mBody.get(0).getmPackageAmount());
            mNewExpiryDate.setText(day + "-" + month + "-" + year);
            mNewBalance.setText(mBody.get(0).getmNewBalance());
        }
        Log.i("expirydate", String.valueOf(mBody.get(0).getmNew_ExpiryDate()));
        Log.i("currentbalance", String.valueOf(mBody.get(0).getmCurrentBalance()));
        // This label and the viewable days below are set even when the expiry date is null.
        mCurrentBalance1.setText(mBody.get(0).getmCurrentBalance());
        mViewabledays.setText(mBody.get(0).getmNew_ViewableDays());

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (TITLE.equals("NEWPACK")) {
            Intent mIntent = new Intent(getApplicationContext(), PackageMangeActivity.class);
            // CLEAR_TOP brings an existing PackageMangeActivity forward and closes the screens
            // above it, so the six lists reach that screen rather than a new copy stacked on top.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mIntent.putParcelableArrayListExtra("AddList", mAddonList);
            mIntent.putParcelableArrayListExtra("removeList", mDeletedList);
            mIntent.putParcelableArrayListExtra("BaseList", mBaseList);
            mIntent.putParcelableArrayListExtra("BaseDeletedList", mBaseDeletedList);
            mIntent.putParcelableArrayListExtra("Alacartelist", mAlacarteList);
            mIntent.putParcelableArrayListExtra("mAlacarteDeletedlist", mAlacarteDeletedList);
            mIntent.putExtra("mSmatCardNumber", mSmartCardNumber);
            mIntent.putExtra("mBoxid", mBoxId);
            mIntent.putExtra("value", tabPostion);
            Log.i("postion", String.valueOf(tabPostion));
            for (int i = 0; i < mAlacarteList.size(); i++) {
                Log.i("cartActivity22222", mAlacarteList.get(i).getmChannelName() + mAlacarteList.get(i).getSelected());
            }
            startActivity(mIntent);
        } else if (TITLE.equals("MANAGE")) {
            finish();
        }
    }

    /**
     * Each entry needs at least six comma-separated fields in the order productId, packageType,
     * channelName, type, selected, channelRate; "7,P,News,2,true,15.0" gives a selected model of
     * type "2". Fewer fields throw ArrayIndexOutOfBoundsException, and a comma inside a field
     * shifts the fields after it. parseBoolean yields false for anything but "true", ignoring
     * case.
     */
    private ArrayList<ChannelModel> splitList(ArrayList<String> mylist) {
        int count = mylist.size();
        ArrayList<ChannelModel> mModelList = new ArrayList<>(count);
        for (String mStringList : mylist) {
            Log.i(TAG, mStringList);
            String[] mArrayList = mStringList.split(",");
            ChannelModel mModel = new ChannelModel(mArrayList[0], mArrayList[1], mArrayList[2], mArrayList[3], Boolean.parseBoolean(mArrayList[4]), mArrayList[5]);
            mModelList.add(mModel);
        }
        return mModelList;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The toolbar arrow takes the same route as the back key, including the hand-off to
        // PackageMangeActivity.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("onRsume is Called", "");
        loadbalancelist();

    }

    /**
     * Runs the per-product path. Duplicates in mProductTypeList are removed through a HashSet,
     * which also loses their order. A ServiceThread is then started with an empty LinkedHashMap of
     * handlers, and a NetworkTask is built with mPlanId, the smart card, the "Aggre" type and the
     * task list. Results return through onUpdate, onError and onUpdateComplete; mPostResponseList
     * is replaced here, so results from an earlier run are dropped.
     */
    private void start() {
        HashSet<String> hashSet = new HashSet<String>(mProductTypeList);
        mProductTypeList.clear();
        mProductTypeList.addAll(hashSet);
        Log.i("TASK STARTED", "HELLO STARTED");
        mPostResponseList = new ArrayList<Post>(mAddedProductList.size());
        LinkedHashMap<String, Handler> EpgId = new LinkedHashMap<>();
        serviceThread = new ServiceThread(EpgId);
        serviceThread.start();
        networkTask = new NetworkTask(serviceThread, this, this)
                .setPlanId(mPlanId)
                .setSmartCard(mSmartCardNumber)
                .typeChecking("Aggre")
                .setTasks(mProductTypeList);

        Log.i("PRODUCT TYPE LIST", String.valueOf(mProductTypeList));
        networkTask.start();
        dialog.show();
    }

    @Override
    public void onUpdate(final Post post) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPostResponseList.add(post);
                String producttype = post.getProductId();
                Integer count = post.getCount() - 1;
                Integer currentcount = (post.getCurrentCount() + 1);
                String productname = (post.getProductType());
                String mResponse = (post.getResponse());
                String casid = post.getCasid();
                String days = post.getDays();
                packagenameTv.setText(days + "(" + producttype + ")");
                successTv.setText(String.valueOf(currentcount));
                totalTv.setText("/" + count);
                responseTv.setText(mResponse);
                System.out.println("Productid" + post.getProductId());
                System.out.println("Count" + post.getCount());
                System.out.println("Ptroducttype" + post.getProductType());
                System.out.println("Response" + post.getResponse());
                System.out.println("Sucesscount" + currentcount);
                System.out.println("Current Count" + post.getCurrentCount());
                System.out.println(post);
            }
        });
    }

    @Override
    public void onError() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println(" ERROR CALLBACK");
                networkTask.stopThread();
                clearList();

                mInfo = Responseinfodialog.alertshow(CartActivity.this, "CONNECTION FAILURE", Color.RED);
                mInfo.show();
            }

        });
    }

    @Override
    public void onUpdateComplete() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println("COMPLETE CALLBACK");
                networkTask.stopThread();
                clearList();
                showcompletedialog(mPostResponseList);
                CompleteInfoDialog.show();
            }
        });
    }


    /**
     * Adds the bold PACKAGE and RESPONSE header row to mTablelayout, so showcompletedialog must
     * assign mTablelayout before calling this. The right padding of 200 on the first cell sets the
     * gap between the columns.
     */
    private void addHeaders() {
        mTableRow = new TableRow(this);

        mTableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        mTableRow.setBackgroundResource(R.drawable.table_header_bg);

        Typeface type = ResourcesCompat.getFont(this, R.font.source_sans_pro);
        TextView label_package_name = new TextView(this);
        label_package_name.setText("PACKAGE");
        label_package_name.setTextColor(Color.BLACK);
        label_package_name.setGravity(Gravity.LEFT);
        label_package_name.setTypeface(type, Typeface.BOLD);
        label_package_name.setPadding(4, 4, 200, 4);
        mTableRow.addView(label_package_name);

        TextView label_total = new TextView(this);
        label_total.setText("RESPONSE");
        label_total.setTextColor(Color.BLACK);
        label_total.setGravity(Gravity.LEFT);
        label_total.setTypeface(type, Typeface.BOLD);
        label_total.setPadding(4, 4, 4, 4);
        mTableRow.addView(label_total);

        mTablelayout.addView(mTableRow, new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Puts the labels back to their waiting text so a later run starts blank, then closes the
     * progress dialog.
     */
    public void clearList() {
        packagenameTv.setText("LOADING....");
        successTv.setText("");
        totalTv.setText("");
        responseTv.setText("");
        dialog.dismiss();
    }

    /**
     * Builds a new dialog on each call that the user cannot cancel. It holds a header row, then
     * one row per post showing days and product type on the left and the response in blue. With no
     * posts it shows a single network-error row instead. Its button is the only way out and opens
     * SmartCardDetailsActivity.
     */
    private void showcompletedialog(List<Post> mPostResponseList) {
        CompleteInfoDialog = new Dialog(new ContextThemeWrapper(this, R.style.Theme_AppCompat_DayNight_Dialog_Alert));
        CompleteInfoDialog.setContentView(R.layout.completresponsedialog);
        CompleteInfoDialog.setCancelable(false);
        mTablelayout = (TableLayout) CompleteInfoDialog.findViewById(R.id.table_layout_complete);
        mCancelBtn = CompleteInfoDialog.findViewById(R.id.can);

        addHeaders();
        Typeface type = ResourcesCompat.getFont(this, R.font.source_sans_pro);

        if (!mPostResponseList.isEmpty()) {
            for (int i = 0; i < mPostResponseList.size(); i++) {
                mTableRow = new TableRow(this);
                mTableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT));
                // Shades rows 0, 2, 4 and so on, giving alternating stripes under the header.
                if (i % 2 == 0) {
                    mTableRow.setBackgroundResource(R.drawable.bg_table_row_gradient);
                }
                String producttype = String.valueOf(mPostResponseList.get(i).getProductType());
                String response = mPostResponseList.get(i).getResponse();
                String days = String.valueOf(mPostResponseList.get(i).getDays());
                TextView label_total = new TextView(this);
                label_total.setText(days + "(" + producttype + ")");
                label_total.setGravity(Gravity.LEFT);
                label_total.setTypeface(type);
                label_total.setTextColor(Color.BLACK);
                label_total.setPadding(4, 4, 200, 4);
                mTableRow.addView(label_total);

                TextView label_status = new TextView(this);
                label_status.setText(response);
                label_status.setGravity(Gravity.LEFT);
                label_status.setTextColor(Color.BLUE);
                label_status.setTypeface(type);
                label_status.setPadding(4, 4, 50, 4);
                mTableRow.addView(label_status);

                mTablelayout.addView(mTableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                        TableLayout.LayoutParams.WRAP_CONTENT));
            }
        } else {
            mTableRow = new TableRow(this);
            mTableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT));

            TextView label_total = new TextView(this);
            label_total.setText("FAILED DUE TO NETWORK ERROR !!!");
            label_total.setGravity(Gravity.CENTER);
            label_total.setTypeface(Typeface.DEFAULT);
            label_total.setPadding(4, 4, 4, 4);
            mTableRow.addView(label_total);

            mTablelayout.addView(mTableRow, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                    TableLayout.LayoutParams.WRAP_CONTENT));


        }
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CompleteInfoDialog.dismiss();
                Intent smartcard = new Intent(CartActivity.this, SmartCardDetailsActivity.class);
                smartcard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                smartcard.putExtra("smartCardnumber", mSmartCardNumber);
                smartcard.putExtra("mBoxId", mBoxId);
                startActivity(smartcard);
            }
        });


    }

    /**
     * Builds the progress dialog, which the user cannot cancel, and binds its four labels. start
     * shows it and clearList closes it.
     */
    private void showdialog() {
        dialog = new Dialog(new ContextThemeWrapper(this, R.style.Theme_AppCompat_DayNight_Dialog_Alert));
        dialog.setContentView(R.layout.fragment_manage_package_loading_info);
        dialog.setCancelable(false);
        packagenameTv = (TextView) dialog.findViewById(R.id.Tv_packagename);
        successTv = (TextView) dialog.findViewById(R.id.Tv_successcount);
        totalTv = (TextView) dialog.findViewById(R.id.total);
        responseTv = (TextView) dialog.findViewById(R.id.Tv_response);
    }
}
