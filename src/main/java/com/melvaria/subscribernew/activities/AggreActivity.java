/*
 * Runs a recharge screen on which a subscriber types an amount, confirms it and pays through the
 * payment gateway SDK, while the account balance and four policy texts are fetched from the
 * server. onCreate binds the views, greets the user and starts two asynchronous requests; their
 * callbacks fill the balance label and the policy fields that the policy dialogs read. A pay click
 * parses the amount, then showAlert, loadPaymentdata and loadMerchantFiled run in turn, and
 * loadMerchantFiled hands control to the SDK. The SDK result arrives in onActivityResult, is
 * reported by SendResult, and checkReactivationStatus reopens the screen.
 */
package com.melvaria.subscribernew.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.helper.LocaleHelper;
import com.melvaria.subscribernew.helper.Responseinfodialog;
import com.melvaria.subscribernew.model.LcoPrivacyPolicy;
import com.melvaria.subscribernew.model.OnlinePaymentId;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.ServiceGenerator;
import com.test.pg.secure.pgsdkv4.PGConstants;
import com.test.pg.secure.pgsdkv4.PaymentGatewayPaymentInitializer;
import com.test.pg.secure.pgsdkv4.PaymentParams;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each request reads its credentials and device ids from the default SharedPreferences when it
 * runs, so changes to those keys apply to the next call.
 */
public class AggreActivity extends AppCompatActivity  {

    @BindView(R.id.btn_allonline_list)
    Button mAllOnline;

    @BindView(R.id.et_online_amount)
    EditText mAmount;


    @BindView(R.id.Tv_privacypolicy)
    TextView mPrivacy;

    @BindView(R.id.Tv_terms)
    TextView mTerms;

    @BindView(R.id.Tv_cancelpolicy)
    TextView mcancelpolicy;


    @BindView(R.id.Tv_refundpolicy)
    TextView mrefund;

    @BindView(R.id.Tv_Operbalance)
    TextView mOperatorBalance;

    @BindView(R.id.Tv_online_opername)
    TextView mOperatorNAme;

    @BindView(R.id.CB_terms)
    CheckBox mCheckbox;


    @BindView(R.id.ll_linearlayout)
    LinearLayout mLayout;


    private static  String TAG=AggreActivity.class.getSimpleName();
    /**
     * amount holds the value last parsed in the pay click handler and starts at 0.0.
     */
    private Double mOperatorAmount,amount=0.0;
    /**
     * loadPaymentdata fills these from preferences; SendResult reads subId from this field rather
     * than from preferences, so it sends the value stored by this instance's last loadPaymentdata
     * call.
     */
    private String androidId,deviceId,userName,passWord,subId;
    public static final String PG_PAYMENT_HOSTNAME = "https://biz.aggrepaypayments.com/";
    /**
     * loadMerchantFiled sets these from the server's payment setup; onActivityResult overwrites
     * canceltrasactionID with the order id the SDK returns, and a cancelled result reports
     * whatever it holds at that point.
     */
    private String mMerchantCode,mSchemeCode,mKey,mIv,mMerchantTransactionId,canceltrasactionID;
    /**
     * These stay null until the loadinfo response arrives, and the policy dialogs show whatever
     * they hold when tapped.
     */
    private String privacypolicy,refundpolicy,cancelpolicy,termscondition;
    /**
     * Holds the most recent connection-failure dialog; each failure replaces it with a new one.
     */
    private AlertDialog mInfo;
    private Constants SampleAppConstant;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_aggre);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
            getSupportActionBar().setTitle("RECHARGE");
        }


        ButterKnife.bind(this);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // An absent "subscriber_name" key gives an empty name, so the greeting reads just "WELCOME
        // ,".
        String mUser = sharedPreferences.getString("subscriber_name", "");


        mOperatorNAme.setText("WELCOME ,"+mUser);


     // Both requests are queued at once, and either response may arrive first; each one updates
     // separate state.
     loadbalancelist();
     loadinfo();
        // Tapping the layout opens AgreeActivityframelayout on top of this screen.
        mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(AggreActivity.this,AgreeActivityframelayout.class);
                startActivity(intent);

            }
        });

        // The four policy labels share ShowAlertDialog and differ only in the text field and title
        // passed in.
        mTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               ShowAlertDialog(termscondition,"TERMS AND CONDITION");
            }
        });

        mPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              ShowAlertDialog(privacypolicy,"PRIVACY POLICY");
            }
        });

        mcancelpolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowAlertDialog(cancelpolicy, "CANCELLATION  POLICY");
            }
        });


        mrefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowAlertDialog(refundpolicy, "REFUND POLICY");
            }
        });



        // The terms checkbox gates payment: checking it enables the pay button and colours it with
        // the accent, and unchecking it greys the button and disables it.
        mCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    mAllOnline.setEnabled(true);
                    mAllOnline.setBackgroundResource(R.color.colorAccent);
                } else {

                    mAllOnline.setBackgroundResource(R.color.greyColor);
                    mAllOnline.setEnabled(false);
                }
            }
        });



        mAllOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text gets a toast without parsing; otherwise "250.5" parses to 250.5,
                // while text such as "." makes Double.valueOf throw, which shows the same toast
                // and returns before any dialog opens.
                if (!mAmount.getText().toString().isEmpty()) {
                    try {
                        amount = Double.valueOf(mAmount.getText().toString());
                    } catch (NumberFormatException e) {
                        // a lone "." or other text that is no number
                        Toast.makeText(AggreActivity.this, "PLEASE ENTER AMOUNT", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // No network call happens until the user confirms in the dialog.
                    showAlert(amount);
                }
                else
                {
                    Toast.makeText(AggreActivity.this, "PLEASE ENTER AMOUNT", Toast.LENGTH_SHORT).show();
                }

            }
        });



    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, after which the navigation drawer is started
        // and the "activity" preference is reset to 0; apply writes it asynchronously.
        super.onBackPressed();
        Intent intent = new Intent(AggreActivity.this, NavigationdrawerActivity.class);
        startActivity(intent);

        SharedPreferences sharedPreferences= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putInt("activity", 0);
        editor.apply();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar arrow also opens the navigation drawer and finishes, but unlike back it
            // leaves the "activity" preference as it is; returning true consumes the event.
            case android.R.id.home:
                startActivity(new Intent(AggreActivity.this, NavigationdrawerActivity.class));
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }




    private void loadbalancelist() {
        System.out.println(" LOAD BALANCE LIST METHOD CALLED..");
        // Preference for android id Device id
        SharedPreferences mPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        int operatorID = mPreferences.getInt("operatorId", 0);
        String androidId = mPreferences.getString("androidId", "");
        String deviceId = mPreferences.getString("deviceId", "");

        String username = mPreferences.getString("user", "");
        String passWord = mPreferences.getString("passWord", "");
        // These five values are the arguments of the balance request, and missing keys are sent as
        // empty strings.
        String subcriId = mPreferences.getString("subid", "");

        //Service call

        ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getApplicationContext()))
                .getSubScriberBalance(androidId, deviceId, username, passWord, subcriId)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        Log.i(TAG, "ResponseCode: " + response.code());
                        // A null body, as Retrofit gives for a non-success response, is only
                        // logged and leaves the balance label unchanged.
                        if (response.body() != null) {
                            handleResponses(response.body());
                        } else {
                            //No Response Found
                            Log.i(TAG, "Response is Empty ");
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A network failure shows a red "CONNECTION FAILURE" dialog built by
                        // Responseinfodialog.
                        mInfo=Responseinfodialog.alertshow(AggreActivity.this,"CONNECTION FAILURE",Color.RED);
                        mInfo.show();
                        t.printStackTrace();
                    }
                });

    }

    //handling response filed

    private void handleResponses(String body) {

        if (body != null) {
            try {
                // For a body "1234.567" the parse gives 1234.567, the ".##" pattern rounds it to
                // the text "1234.57", and that becomes "   ₹ 1234.57"; US symbols keep '.' as the
                // separator so Double.valueOf can read the text back on any device locale.
                Double mbalance = Double.parseDouble(body);
                DecimalFormat df = new DecimalFormat(".##", new DecimalFormatSymbols(Locale.US));
                Double formatbalance = Double.valueOf(df.format(mbalance));

                mOperatorBalance.setText("   ₹ " + formatbalance);
            } catch (NumberFormatException e) {
                // a body that is not a number leaves the balance unshown
                e.printStackTrace();
            }
        }


    }

    //start to fetch service provider details here



    private void loadinfo() {
        System.out.println(" LOAD BALANCE LIST METHOD CALLED..");
        // Preference for android id Device id
        SharedPreferences mPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        int operatorID = mPreferences.getInt("operatorId", 0);
        String subcriId = mPreferences.getString("subid", "");
        String androidId = mPreferences.getString("androidId", "");
        String deviceId = mPreferences.getString("deviceId", "");

        String username = mPreferences.getString("user", "");
        // The policy request sends the four credential values; the subscriber id is not part of
        // it.
        String passWord = mPreferences.getString("passWord", "");

        //Service call

        ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getApplicationContext()))
                .getprivacypolicy(androidId, deviceId,username,passWord)
                .enqueue(new Callback<List<LcoPrivacyPolicy>>() {
                    @Override
                    public void onResponse(Call<List<LcoPrivacyPolicy>> call, Response<List<LcoPrivacyPolicy>> response) {
                        Log.i(TAG, "ResponseCode: " + response.code());
                        if (response.body() != null) {
                            // A null body is only logged, and the policy fields stay null.
                            handleprivacyResponses(response.body());
                        } else {
                            //No Response Found
                            Log.i(TAG, "Response is Empty ");
                        }
                    }

                    @Override
                    public void onFailure(Call<List<LcoPrivacyPolicy>> call, Throwable t) {
                        mInfo=Responseinfodialog.alertshow(AggreActivity.this,"CONNECTION FAILURE",Color.RED);
                        mInfo.show();
                        t.printStackTrace();
                    }
                });

    }

    //handling response filed

    private void handleprivacyResponses(List<LcoPrivacyPolicy> lcoPrivacyPolicy) {


        // Only the first list element is used; an empty or null list leaves the four policy fields
        // as they were.
        if (lcoPrivacyPolicy != null && lcoPrivacyPolicy.size() != 0) {

            privacypolicy = lcoPrivacyPolicy.get(0).getmPrivacypolicy();
            Log.i("balance", privacypolicy);

            refundpolicy = lcoPrivacyPolicy.get(0).getmRefundPolicy();
            Log.i("balance1", refundpolicy);

            cancelpolicy = lcoPrivacyPolicy.get(0).getmCancelSubscribation();


            termscondition=lcoPrivacyPolicy.get(0).getMterms();



       }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying PGConstants.REQUEST_CODE are handled here, and the other request
        // codes go no further than the super call.
        if (requestCode == PGConstants.REQUEST_CODE) {

            if (resultCode == RESULT_OK) {
                try {
                    String paymentResponse = data.getStringExtra(PGConstants.SDK_PAYMENT_RESPONSE); // Pass this below in return response
                    System.out.println("paymentResponse: " + paymentResponse);
                    // The SDK's literal string "null" counts as a transaction error and is only
                    // printed; nothing is reported to the backend.
                    if (paymentResponse.equals("null")) {
                        System.out.println("Transaction Error!");
                    } else {
                        // order_id, response_message and amount must all be present; if any is
                        // missing, getString or getDouble throws JSONException, which is caught
                        // and printed, so nothing is reported.
                        JSONObject jsonObject = new JSONObject(paymentResponse);
                        String p_order_id = jsonObject.getString("order_id");
                        canceltrasactionID = p_order_id;
                        String p_message = jsonObject.getString("response_message");
                        Double p_amount = jsonObject.getDouble("amount");
                        Toast.makeText(this, p_message, Toast.LENGTH_SHORT).show();
                        // The backend receives the full raw response together with the fields
                        // extracted from it.
                        SendResult(paymentResponse, p_order_id, p_message, p_amount);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // A cancel is reported as "failed" with amount 0.00 under the order id saved in
            // canceltrasactionID, and then a new instance of this screen is started on top of this
            // one.
            if (resultCode == RESULT_CANCELED) {
                Double amount=0.00;
                Toast.makeText(this, "TRANSACTION CANCELLED BY USER", Toast.LENGTH_SHORT).show();
                SendResult("failed", canceltrasactionID, "failed", amount);
                startActivity(new Intent(AggreActivity.this, AggreActivity.class));

            }
        }
    }

    //ALERT
    private void showAlert(final Double amount) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        // Concatenating the Double prints its default form, so an entry of 250 appears as
        // "₹250.0".
        builder1.setMessage("Do you want to Recharge this amount?\n"+"₹"+amount);
        builder1.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Only "Yes" leads on to the payment setup request; "No" just dismisses
                        // the dialog.
                        loadPaymentdata(amount);
                    }
                });

        builder1.setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    //Load payment filed from server
    private void loadPaymentdata(final Double bodyAmount) {

        SharedPreferences mPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        androidId = mPreferences.getString("androidId", "");
         deviceId = mPreferences.getString("deviceId", "");

         userName = mPreferences.getString("user","");
         passWord = mPreferences.getString("passWord", "");
        // Storing these in fields, and not in locals, lets SendResult reuse subId later.
        subId = mPreferences.getString("subid","");
        // calling service here
        ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getApplicationContext()))
                .getPaymentInitalRequest(androidId,deviceId, userName,passWord,bodyAmount,subId)
                .enqueue(new Callback<ArrayList<OnlinePaymentId>>() {
                    @Override
                    public void onResponse(Call<ArrayList<OnlinePaymentId>> call, Response<ArrayList<OnlinePaymentId>> response) {
                        Log.i(TAG,"ResponseCode: "+response.code());
                        // A null body is only logged, so the payment SDK is never started for it.
                        if (response.body() != null) {
                            //handle your response here
                            Log.i(TAG+"PaymentRequest", String.valueOf(response.body()));
                            // The confirmed amount is passed along because the server response is
                            // not used to supply it.
                            loadMerchantFiled(response.body(),bodyAmount);
                        } else {
                            //response is empty, handle as error here
                            Log.i(TAG,"Response is Empty ");
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<OnlinePaymentId>> call, Throwable t) {

                        Toast.makeText(getApplicationContext(), "FAILURE", Toast.LENGTH_SHORT).show();
                        t.printStackTrace();
                    }
                });

    }


    //Fetch merchant filed  + Start payment
    private void loadMerchantFiled(ArrayList<OnlinePaymentId> body,final Double bodyAmnuont) {
        // Only the first element is read, and an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        mMerchantCode = body.get(0).getmMerchantCode();
        mSchemeCode = body.get(0).getmSchemeCode();
        mKey = body.get(0).getmKey();
        mIv = body.get(0).getmIv();
        mMerchantTransactionId = body.get(0).getmMerchantTransactionId();

        // Saving the transaction id here lets a later cancelled result be reported against this
        // order.
        canceltrasactionID= body.get(0).getmMerchantTransactionId();
        // Sending Payment Inputs Here ..

        PaymentParams pgPaymentParams = new PaymentParams();
        // The API key comes from getmKey, the hash from getmIv and the order id from the merchant
        // transaction id, so these must match what the server issued for this payment.
        pgPaymentParams.setAPiKey(body.get(0).getmKey());
        // String.valueOf gives the Double's default text, such as "250.0" for 250.
        pgPaymentParams.setAmount(String.valueOf(bodyAmnuont));
        pgPaymentParams.setHash(body.get(0).getmIv());
        pgPaymentParams.setOrderId(body.get(0).getmMerchantTransactionId());
        pgPaymentParams.setReturnUrl(body.get(0).getmReturlUrl());
        pgPaymentParams.setEmail(body.get(0).getmEmail());
        pgPaymentParams.setName(body.get(0).getmName());
        pgPaymentParams.setPhone(body.get(0).getmPhone());
        pgPaymentParams.setCurrency(body.get(0).getmCurrency());
        pgPaymentParams.setCity(body.get(0).getmCity());
        pgPaymentParams.setState(body.get(0).getState());
        // Both address lines are filled with the city value, and the payment mode comes from the
        // scheme code.
        pgPaymentParams.setAddressLine1(body.get(0).getmCity());
        pgPaymentParams.setAddressLine2(body.get(0).getmCity());
        pgPaymentParams.setZipCode(body.get(0).getZipcode());
        pgPaymentParams.setCountry("IND");
        pgPaymentParams.setMode(body.get(0).getmSchemeCode());
        pgPaymentParams.setDescription("test");
        pgPaymentParams.setUdf1("udf1");
        pgPaymentParams.setUdf2("udf2");
        pgPaymentParams.setUdf3("udf3");
        pgPaymentParams.setUdf4("udf4");
        pgPaymentParams.setUdf5("udf5");
        pgPaymentParams.setEnableAutoRefund("n");
        pgPaymentParams.setOfferCode("testcoupon");


        // The SDK is pointed at the payment host held in PG_PAYMENT_HOSTNAME.
        pgPaymentParams.setPaymentHostname(PG_PAYMENT_HOSTNAME);

        // To start payment process
        PaymentGatewayPaymentInitializer paymentInitializer = new PaymentGatewayPaymentInitializer(
                pgPaymentParams, this);
        // The SDK takes over from here and returns its result through onActivityResult.
        paymentInitializer.initiatePaymentProcess();


    }

    //ALERT BOX FOR TERMS AND POLICY SHOWING

    private void ShowAlertDialog(String info,String title) {

        // Builds a dialog with a centred bold title over a scrolling body of policy text in the
        // bundled Source Sans Pro font.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        // set the custom layout
        final Typeface regularFont = ResourcesCompat.getFont(this, R.font.source_sans_pro);

        TextView tvNotify = new TextView(this);
        tvNotify.setTextColor(getResources().getColor(R.color.tabBg));
        tvNotify.setTextSize(20);
        tvNotify.setPadding(5, 10, 5, 70);
        // Html.fromHtml is used only to make the title bold.
        tvNotify.setText(Html.fromHtml("<b>"+title+"</b>"));

        tvNotify.setGravity(Gravity.CENTER);
        tvNotify.setTypeface(regularFont);


        builder.setCustomTitle(tvNotify);

        TextView tvInfo = new TextView(this);
        tvInfo.setTextColor(getResources().getColor(R.color.black));
        tvInfo.setTextSize(18);
        tvInfo.setText(info);
        tvInfo.setTypeface(regularFont);
        tvInfo.setPadding(15, 5, 15, 5);
        // ScrollingMovementMethod lets long policy text scroll inside the TextView without needing
        // a ScrollView.
        tvInfo.setMovementMethod(new ScrollingMovementMethod());
        tvInfo.setGravity(Gravity.CENTER_VERTICAL);

        builder.setView(tvInfo);

        // The only button, labelled "CANCEL", just dismisses the dialog.
        builder.setPositiveButton(
                "CANCEL",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }



    //Send result to baxkend
    private void SendResult(String body,String bodyOrderId,String bodyMesaage,Double bodyAmount) {

        // Preference for Auth and device id
        SharedPreferences mPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The credentials are read fresh here, but subId comes from the field that loadPaymentdata
        // set.
        String androidId = mPreferences.getString("androidId", "");
        String devId = mPreferences.getString("deviceId", "");
        String username = mPreferences.getString("user", "");
        String passwrd = mPreferences.getString("passWord", "");
        int operatorID = mPreferences.getInt("operatorId", 0);

        ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(this))
                .getPaymentResponse(androidId,devId,username,passwrd,body,bodyMesaage,bodyOrderId,bodyAmount,subId)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        Log.i(TAG, "ResponseCode : " + response.code());
                        Log.i(TAG, "onResponse: ---------------------------");
                        Log.i(TAG, "onResponse: " + response.body());
                        Log.i(TAG, "onResponse: ____________________________");
                        // Only a non-null body leads to the status check; a null body leaves the
                        // screen as it is.
                        if (response.body() != null) {
                            // Payment result Filed
                            checkReactivationStatus(response.body());//Status
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                        Toast.makeText(getApplicationContext(), "FAILURE", Toast.LENGTH_SHORT).show();
                        t.printStackTrace();
                    }
                });

    }

    //handle transaction result

    private void checkReactivationStatus(String s) {

        Log.i(TAG, "checkPackageUpdate: "+s);
        // The reply is trimmed and lower-cased, so " Success\n" counts as success and any other
        // text counts as a failure; both branches close this screen and reopen it, and only the
        // toast differs.
        if (s.trim().toLowerCase().equals("success")) {

            // Finishing and starting a new instance re-runs onCreate, which reloads the balance
            // and the policies after the payment.
            finish();
            Intent intent = new Intent(AggreActivity.this, AggreActivity.class);
            // NEW_TASK together with CLEAR_TOP lets the start come from the application context
            // and clears activities above an existing instance of this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            Toast.makeText(getApplicationContext(), "TRANSACTION SUCCESSFULLY COMPLETED", Toast.LENGTH_SHORT).show();

        } else {
            finish();
            Intent intent = new Intent(AggreActivity.this, AggreActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            Toast.makeText(getApplicationContext(), "TRANSACTION FAILED", Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with LocaleHelper makes this activity's resources use the
        // stored language; the rest only logs.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));

        String language = LocaleHelper.getLanguage(newBase);
        Log.d(TAG, "attachBaseContext: ");
        System.out.println(" LANGUAGE LOGIN ACTIVITY ==> " + language);

        Log.i("Context----", String.valueOf(newBase));
    }

}
