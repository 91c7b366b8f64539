/*
 * Shows one subscriber smart card's account and package details and offers the actions that can be
 * taken on it. Cached values from the intent and shared preferences fill the screen first. A
 * Retrofit request then fetches the card's records, and handleResponse overwrites the views and
 * stores the list, status, expiry and balance in fields. The click handlers read those fields:
 * change-base, add-on and manage-package need a positive balance, and several handlers read only
 * the first record of the list. Refresh, force-tune, PIN change and resume each open a dialog
 * fragment. The details are fetched again every time the screen resumes.
 */
package com.melvaria.subscribernew.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.dialogFragments.ChangebasedialogFragment;
import com.melvaria.subscribernew.dialogFragments.PackageUpdateDialogue;
import com.melvaria.subscribernew.dialogFragments.PinChangeDialogue;
import com.melvaria.subscribernew.dialogFragments.ResumeAlertDialog;
import com.melvaria.subscribernew.helper.CommonUtils;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.model.GetSmatcardDetails;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.ServiceGenerator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SmartCardDetailsActivity extends AppCompatActivity {

    private static final String TAG = SmartCardDetailsActivity.class.getSimpleName();
    private String mSmartCardId, mBoxId;
    private static final int PACKAGE_UPDATE = 356;
    private static final int PINCHANGE = 124;
    @BindView(R.id.smartCard_active_details)
    ImageView mSmartCardActive;


    /**
     * Starts at 0.00, so every balance-gated action shows the recharge prompt until a response
     * arrives. It is assigned only in handleResponse, inside the non-empty branch, which also sets
     * mList.
     */
    private Double CurrentBalance=0.00;

    @BindView(R.id.smartcardNumber)
    TextView mSmatCardNumber;
    @BindView(R.id.msmartcard_operator)
    TextView msmartcardoperator;
    @BindView(R.id.subscriberName)
    TextView mSubscriberName;
    @BindView(R.id.txt_mobilenumber)
    TextView mMobileNumber;
    @BindView(R.id.smartCard_details_alacarte)
    TextView mAlacarteCount;
    @BindView(R.id.smartCard_details_addon)
    TextView mAddonCount;
    @BindView(R.id.smartCard_details_expiry_date)
    TextView mExpiryDate;
    @BindView(R.id.packagestatus)
    TextView mPackageStatus;
    @BindView(R.id.txt_packagename)
    TextView mPackageName;
    @BindView(R.id.tv_boxId)
    TextView mBoxID;
    @BindView(R.id.relativelayout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.livetv)
    Button mLiveTv;
    @BindView(R.id.Tv_subbalance)
    TextView mSubBalance;
    @BindView(R.id.Tv_remaingdays)
    TextView mRemainingDays;
    @BindView(R.id.pinnumber)
    TextView mPinNumber;

    @BindView(R.id.baseChange)
    LinearLayout mChangeBase;
    @BindView(R.id.addonchannel)
    LinearLayout mAddonChange;
    @BindView(R.id.managepackage)
    LinearLayout mManagePackage;
    @BindView(R.id.ll_refresh)
    LinearLayout mRefresh;
    @BindView(R.id.ll_forcetune)
    LinearLayout mForceTune;
    @BindView(R.id.ll_pinchange)
    LinearLayout mPinChange;
    @BindView(R.id.linear6)
    LinearLayout layoutchangebase;
    @BindView(R.id.linear7)
    LinearLayout layoutrefresh;
    @BindView(R.id.linear5)
    LinearLayout layoutsmartcard;

    private String name;
    private AlertDialog mInfo;

    /**
     * Expiry text from the latest response, handed to the refresh and force-tune dialog; it stays
     * null until the first response.
     */
    private String mExpiryDateValue;
    /**
     * The latest response body, assigned even when it is empty, so handlers must check both null
     * and empty before calling get(0).
     */
    private List<GetSmatcardDetails> mList;
    private ProgressDialog mProgressdialog;
    /**
     * Seeded from the "packagestatus" extra, then replaced by the package status of each response;
     * ShowBasePackage chooses its dialog mode from it.
     */
    private String Status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_card_details);

        ButterKnife.bind(this);

        // A single progress dialog is created here and reused for every load started from onCreate
        // and onResume.
        mProgressdialog = CommonUtils.getProgressDialog(this);

        // All three extras are read only when the card number extra is present. Otherwise the ids
        // and Status stay null, and the subtitle, the views and the request use null.
        if (getIntent().hasExtra("smartCardnumber")) {
            mSmartCardId = getIntent().getStringExtra("smartCardnumber");
            mBoxId = getIntent().getStringExtra("mBoxId");
            Status = getIntent().getStringExtra("packagestatus");
        }
        RunAnimation();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
            getSupportActionBar().setTitle("SMARTCARD DETAILS");
            getSupportActionBar().setSubtitle(mSmartCardId);
        }

        // Fills the views from the intent and preferences right away, so the screen shows
        // something while the network call is pending.
        loadShardeddata();

        // onResume also calls this, and it runs right after onCreate, so the first display sends
        // two requests.
        loadSmartCarDetails();



        // Each flag defaults to true when the key is missing, so a fresh install shows every
        // action.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Read once and captured by the Live TV listener, so a later preference change takes
        // effect only when the activity is created again.
        final boolean live_tv = preferences.getBoolean("IS_livetv", true);
        final boolean isBase=preferences.getBoolean("is_base",true);
        final boolean isSubsciberAccess = preferences.getBoolean("subscription_access", true);


        Log.i("subcriberaccess", String.valueOf(isSubsciberAccess));

        Log.i("base123", String.valueOf(isBase));

        // Without subscription access, all three package actions and the change-base container are
        // hidden. With access, change-base also depends on the is_base flag.
        if (isSubsciberAccess) {

            if (isBase) {

                Log.i("base123","if visible");

                mChangeBase.setVisibility(View.VISIBLE);
            } else {
                Log.i("base123"," gone");
                mChangeBase.setVisibility(View.GONE);
            }

            mAddonChange.setVisibility(View.VISIBLE);
            mManagePackage.setVisibility(View.VISIBLE);
        } else {

            // layoutchangebase is hidden only in this branch and is never made visible here. It
            // relies on its layout default when access is granted.
            layoutchangebase.setVisibility(View.GONE);
            mChangeBase.setVisibility(View.GONE);
            mAddonChange.setVisibility(View.GONE);
            mManagePackage.setVisibility(View.GONE);
        }



        mLiveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // live_tv comes from the onCreate snapshot, not from a fresh preference read.
                if (live_tv) {

                    Log.i("ture", "true");
                    Intent i =new Intent(SmartCardDetailsActivity.this, ChannelListActivity.class);
                    startActivity(i);
                } else {

                    Log.i("false", "false");
                    Toast.makeText(SmartCardDetailsActivity.this, "LIVE TV NOT AVAILABLE", Toast.LENGTH_SHORT).show();
                }
            }
        });



        mChangeBase.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick ( View v){

                // Clicks before the first successful response, or after an empty one, do nothing.
                if (mList == null || mList.isEmpty()) return;
                // The expiry date is passed for both of the last two parameters.
                ShowBasePackage(mList.get(0).getmPackageName(),mList.get(0).getmBoxId(),mList.get(0).getmSmartcardNo(),mList.get(0).getmPackStatus(),mList.get(0).getmExpirydate(),mList.get(0).getmExpirydate());

            }
        });

        mAddonChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A positive balance is set only after mList holds a non-empty body, so the get(0)
                // calls below are reached only when a record exists.
                if(0.00<CurrentBalance){

                    Intent intent = new Intent(getApplicationContext(),
                            PackageMangeActivity.class);
                    intent.putExtra("mSmatCardNumber",mList.get(0).getmSmartcardNo());
                    intent.putExtra("mBoxid",mList.get(0).getmBoxId());
                    startActivity(intent);
                }
                else {


                    // The message uses Double's text form. A balance of 0.00 reads "Current
                    // Balance Is 0.0.Please Recharge  ? ", and Recharge opens AggreActivity.
                    AlertDialog.Builder builder = new AlertDialog.Builder(SmartCardDetailsActivity.this);

                    builder.setMessage("Current Balance Is "+ String.valueOf(CurrentBalance) + "."
                            + "Please Recharge  ? ")
                            .setPositiveButton("Recharge", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    startActivity(new Intent(SmartCardDetailsActivity.this, AggreActivity.class));
                                }
                            })
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();

                }




            }
        });


        mRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Refresh and force-tune share one dialog fragment and differ only by the mode
                // string, "refresh" or "forcetune".
                showReactivateDialog(mSmartCardId, "refresh");
            }
        });

        mForceTune.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReactivateDialog(mSmartCardId, "forcetune");
            }
        });


        mPinChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mList == null || mList.isEmpty()) return;
                // The PIN comes from the first record of the latest response; the card id comes
                // from the intent.
                showPinDialogue(mSmartCardId,   mList.get(0).getmPinNumber());
            }
        });

        mManagePackage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same balance gate as the add-on action. For example, a balance of 150.5 opens
                // ManagePackage, while 0.0 or any negative value shows the recharge prompt.
                if(0.00<CurrentBalance) {


                    Intent intent = new Intent(getApplicationContext(),
                            ManagePackage.class);
                    // CLEAR_TOP reuses a ManagePackage already in the task by closing whatever
                    // sits above it. NEW_TASK lets the start go through the application context
                    // used here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("mSmatCardNumber", mList.get(0).getmSmartcardNo());
                    intent.putExtra("msmartcardname", mList.get(0).getMsmartcardname());
                    intent.putExtra("mBoxid", mList.get(0).getmBoxId());
                    intent.putExtra("expirydate", mList.get(0).getmExpirydate());
                    intent.putExtra("expirystatus",mList.get(0).getmPackStatus());
                    // Log.i throws on a null message, so this line needs a non-null package
                    // status.
                    Log.i("sssss",mList.get(0).getmPackStatus());
                    startActivity(intent);
                }
                else {

                    AlertDialog.Builder builder = new AlertDialog.Builder(SmartCardDetailsActivity.this);

                    builder.setMessage("Current Balance Is "+ String.valueOf(CurrentBalance) + "."
                            + "Please Recharge  ? ")
                            .setPositiveButton("Recharge", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    startActivity(new Intent(SmartCardDetailsActivity.this, AggreActivity.class));
                                }
                            })
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();

                }
            }
        });

        mSmartCardActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the active-status image opens the resume dialog in "ChannelList" mode.
                showresume("ChannelList");
            }
        });

    }

    /**
     * Starts the Live TV button's animation from R.anim.anim. It runs once per onCreate, after the
     * views are bound.
     */
    private void RunAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim);

        mLiveTv.startAnimation(animation);

    }


    /**
     * Opens the base-package dialog only when the balance is positive, in "UpdateBasePackage" mode
     * for an expired package and "Changebase" mode otherwise. A zero or negative balance shows the
     * recharge prompt instead. The packagStatus argument is forwarded as is; the branch depends on
     * the Status field.
     */
    public void ShowBasePackage(String packageName,String BoxId,String SmartcardNumber,String packagStatus,String ExpiryDate,String ExpirystatDate ) {

        if(0.00<CurrentBalance) {

            // Log.i throws on a null message, so Status must be set by the intent or a response
            // before this runs.
            Log.i("status",Status);

            // An exact, case-sensitive match. A status of "expired" takes the Changebase branch,
            // whereas handleResponse's colouring ignores case.
            if (Status.equals("Expired")){

                PackageUpdateDialogue mDialogue = PackageUpdateDialogue.newInstance("UpdateBasePackage", packageName,BoxId,SmartcardNumber,packagStatus,ExpiryDate,ExpirystatDate);
                mDialogue.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
                mDialogue.show(getSupportFragmentManager(), "fragment_new_package");

            }
            else {

                PackageUpdateDialogue mDialogue = PackageUpdateDialogue.newInstance("Changebase", packageName,BoxId,SmartcardNumber,packagStatus,ExpiryDate,ExpirystatDate);
                mDialogue.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
                mDialogue.show(getSupportFragmentManager(), "fragment_new_package");
            }

        }
        else{

            AlertDialog.Builder builder = new AlertDialog.Builder(SmartCardDetailsActivity.this);

            builder.setMessage("Current Balance Is "+ CurrentBalance + "."
                    + "Please Recharge  ? ")
                    .setPositiveButton("Recharge", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            startActivity(new Intent(SmartCardDetailsActivity.this, AggreActivity.class));
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();

        }

    }


    /**
     * String.valueOf on the Integer turns a null PIN into the text "null" rather than throwing.
     */
    private void showPinDialogue(String smartCardId, Integer pinNumber) {

        PinChangeDialogue mDialogue = PinChangeDialogue.newInstance(smartCardId, String.valueOf(pinNumber));
        mDialogue.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        mDialogue.show(getSupportFragmentManager(), "Title");
    }


    /**
     * Preference keys missing give empty strings. The card number, box id and status shown here
     * come from the intent until handleResponse replaces them.
     */
    private void loadShardeddata() {

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String subname = sp.getString("subscriber_name", "");
        String subPhone = sp.getString("Contactnumber", "");

        mSmatCardNumber.setText(mSmartCardId);
        mSubscriberName.setText(subname);
        mMobileNumber.setText(subPhone);
        mMobileNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_noun_mobile_1439483, 0, 0, 0);
        mBoxID.setText(mBoxId);
        mPackageStatus.setText(Status);
    }
    /**
     * Builds the API client from the configured base URL and sends the stored device and login
     * values with the card id. It shows the progress dialog until either callback runs.
     */
    public void loadSmartCarDetails() {

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String url = Constants.getInstance().getBASE_URL(getApplicationContext());

        String androidId = sp.getString("androidId", "");
        String deviceId = sp.getString("deviceId", "");
        String user = sp.getString("user", "");
        String password = sp.getString("passWord", "");

        ApiClient mApiServices = ServiceGenerator.createService(ApiClient.class, url);
        // The credential values are sent as stored. When a key is missing, getString returns "" in
        // its place.
        Call<List<GetSmatcardDetails>> mCall = mApiServices.getSmartCardDetailsnew (androidId, deviceId, user, password, mSmartCardId);

        mProgressdialog.show();

        // On Android, Retrofit runs these callbacks on the main thread, so they can update views
        // directly.
        mCall.enqueue(new Callback<List<GetSmatcardDetails>>() {
            @Override
            public void onResponse(Call<List<GetSmatcardDetails>> call, Response<List<GetSmatcardDetails>> response) {

                // Cancelled in both callbacks, so the dialog closes whether the call succeeds,
                // fails or returns an error code.
                mProgressdialog.cancel();
                Log.i(TAG, "ResponseCode: " + response.code());
                // Retrofit gives a null body for non-2xx responses. Those are only logged, and the
                // views and fields keep their earlier values.
                if (response.body() != null) {
                    handleResponse(response.body());
                } else {
                    Log.i(TAG, "Response is Empty ");
                }
            }

            @Override
            public void onFailure(Call<List<GetSmatcardDetails>> call, Throwable t) {
                mProgressdialog.cancel();
                // Failures are only printed. The screen keeps showing its last values, and nothing
                // retries until the next onResume.
                t.printStackTrace();
            }
        });
    }

    /**
     * Stores the list and copies its first record into the views and fields. Every later record is
     * ignored.
     */
    private void handleResponse(List<GetSmatcardDetails> body) {
        mList = body;
        if (!body.isEmpty()) {

            // A null card status counts as active. Any other value except "ACTIVE", compared
            // case-sensitively, makes six action rows unclickable and shows a toast. The rest of
            // the screen is still filled in.
            if(body.get(0).getmCardStatus()!=null&&!body.get(0).getmCardStatus().equals("ACTIVE")){

                Log.i("cardstatus","if ststus");

                // The click listeners were set in onCreate, before any response.
                // setClickable(false) here therefore comes after them and is not undone by
                // setOnClickListener.
                mRefresh.setClickable(false);
                mChangeBase.setClickable(false);
                mAddonChange.setClickable(false);
                mForceTune.setClickable(false);
                mManagePackage.setClickable(false);
                mPinChange.setClickable(false);

                Toast.makeText(getApplicationContext(),"YOUR CARD IS DEACTIVE PLEASE ACTIVE YOUR BOX ",Toast.LENGTH_SHORT).show();

            }

            Log.i("cardstatus","working");


            // These getters feed setText directly, so they must return text, not numeric resource
            // ids.
            mAddonCount.setText(body.get(0).getmAddonCount());
            mAlacarteCount.setText(body.get(0).getmAlacarteAmount());
            mPinNumber.setText(String.valueOf(body.get(0).getmPinNumber()));

            mPinNumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_noun_pin_code_1571849, 0, 0, 0);
            mExpiryDateValue = body.get(0).getmExpirydate();

            String status=body.get(0).getmPackStatus();

            // Updating Status here makes ShowBasePackage branch on the server's current package
            // status instead of the intent extra.
            Status=status;

            mPackageStatus.setText(status);

            Log.i("smartcardexpiry",String.valueOf(mExpiryDateValue));

            String expiryDateTime1 = body.get(0).getmExpiryWithouttime();


            // The expiry text is shown as the server sent it, and only when the date-only field is
            // non-null.
            if (expiryDateTime1 != null) {

                SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");

                Date date = new Date();
                try {
                    date = sdf.parse(expiryDateTime1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String monthAcronym = new SimpleDateFormat("MMM").format(date);
                String day = new SimpleDateFormat("dd ").format(date);
                String year = new SimpleDateFormat("yyyy").format(date);


                mExpiryDate.setText(expiryDateTime1);
            }

            mExpiryDate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_noun_expired_1241406, 0, 0, 0);
            mPackageStatus.setText(body.get(0).getmPackStatus());
            mPackageStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_noun_status_937435, 0, 0, 0);
            // Compared ignoring case. "Deactive" hides add-ons, "Expired" also hides Live TV, and
            // any other status is coloured green. A null status throws here.
            if (body.get(0).getmPackStatus().equalsIgnoreCase("Deactive")) {
                Log.i("cardddd", body.get(0).getmPackStatus());
                mPackageStatus.setTextColor(getResources().getColor(R.color.red));
                // Views hidden here are never made visible again in this activity, so a later
                // active response does not restore them.
                mAddonChange.setVisibility(View.GONE);
            } else if (body.get(0).getmPackStatus().equalsIgnoreCase("Expired")) {
                Log.i("cardddd", body.get(0).getmPackStatus());
                mPackageStatus.setTextColor(getResources().getColor(R.color.red));
                mAddonChange.setVisibility(View.GONE);
                mLiveTv.setVisibility(View.GONE);
            } else {
                Log.i("cardddd", body.get(0).getmPackStatus());
                mPackageStatus.setTextColor(getResources().getColor(R.color.Brightgreen));
            }

            mPackageName.setText(body.get(0).getmPackageName());
            mPackageName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_noun_package_848943, 0, 0, 0);
            mSubscriberName.setText(body.get(0).getMsmartcardname());
            mSmatCardNumber.setText(body.get(0).getmSmartcardNo());
            mBoxID.setText(body.get(0).getmBoxId());
            mBoxID.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_noun_setup_box_1430287, 0, 0, 0);
            // The displayed balance comes from getBalanceAmount, but the gating value below comes
            // from getSubscriberBalance.
            mSubBalance.setText(" ₹ " + body.get(0).getBalanceAmount());

            // This is the only place the balance gate is updated. It becomes positive only when
            // the response reports a positive subscriber balance.
            CurrentBalance=body.get(0).getSubscriberBalance();

            // For example, a value of 12 is shown as "12 - days".
            mRemainingDays.setText(body.get(0).getmRemaingDays() + " - days");
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    /**
     * Placeholder zeros and empty strings fill the fragment's other parameters. Only the card id,
     * the mode string and the last stored expiry are passed.
     */
    private void showReactivateDialog(String smartCardId, String reactivate) {

        ChangebasedialogFragment mDialogue = ChangebasedialogFragment.newInstance(smartCardId, reactivate, 0, "", "", "", "", 0, mExpiryDateValue);
        mDialogue.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        mDialogue.show(getSupportFragmentManager(), "Title");
    }

    private void showresume(String channelList) {
        // The resume dialog gets the card id, the name field, the mode, zero and an empty list.
        ResumeAlertDialog mDialogue = ResumeAlertDialog.newInstance(mSmartCardId, name, channelList, 0, new ArrayList<Integer>(), "");
        mDialogue.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        mDialogue.show(getSupportFragmentManager(), "fragment_package_update");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The settings item opens MasterSettings, and the up arrow goes back. Both still fall
        // through to super, whose result is returned.
        if (id == R.id.action_settings) {
            startActivity(new Intent(SmartCardDetailsActivity.this, MasterSettings.class));
        }

        if(item.getItemId()==android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Reloads whenever the activity returns to the foreground, for example after a dialog-driven
     * change or a recharge screen, so the balance and status gates stay current.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadSmartCarDetails();

    }
}
