/*
 * Runs the subscriber login screen. It records a device identifier, asks a registration server
 * whether this device is bound to an MSO, lets the user pick or change the MSO from a spinner, and
 * then posts credentials to that MSO's own server. The identifiers are stored in the default
 * SharedPreferences under "androidId" and "deviceId" by saveAndroidId, and the registration,
 * verification and login calls read them from there. The registration reply sets the screen's
 * state: "0" keeps the first-time heading, while a JSON reply fills in the MSO name, rewrites the
 * base URL in Constants and starts a verification check. checkLogin needs that base URL, and on
 * success the subscriber's details are saved and a notification dialog opens; a separate "prefs"
 * file holds remember-me values kept in step with each keystroke.
 */
package com.melvaria.subscribernew.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.dialogFragments.EmailRegistration;
import com.melvaria.subscribernew.dialogFragments.RegistrationDialog;
import com.melvaria.subscribernew.fragment.loginfragment;
import com.melvaria.subscribernew.helper.ConnectivityReceiver;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.helper.LocaleHelper;
import com.melvaria.subscribernew.helper.MyApplication;
import com.melvaria.subscribernew.helper.Responseinfodialog;
import com.melvaria.subscribernew.helper.SearchableSpinner;
import com.melvaria.subscribernew.model.LoginResponse;
import com.melvaria.subscribernew.model.msoresponse;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.ServiceGenerator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.shape.OvalShape;

/**
 * Serves as the TextWatcher for both credential fields and receives the READ_PHONE_STATE result.
 * It is also set as the connectivity listener through MyApplication in onResume, so each network
 * change repeats the device registration check.
 */
public class LoginActivity extends AppCompatActivity implements TextWatcher, CompoundButton.OnCheckedChangeListener, ActivityCompat.OnRequestPermissionsResultCallback, ConnectivityReceiver.ConnectivityReceiverListener {

    private static final String TAG = LoginActivity.class.getSimpleName();

    /**
     * Request code passed with each READ_PHONE_STATE request; onRequestPermissionsResult ignores
     * results that carry any other code.
     */
    public static final int READ_PHONE_REQUEST_CODE = 1112;

    @BindView(R.id.user_name_et)
    EditText mUserName;

    @BindView(R.id.pass_word_et)
    EditText mPassWord;

    @BindView(R.id.btn_login)
    Button mLogin;

    @BindView(R.id.show_hide_password)

    CheckBox mCheckbox;

    @BindView(R.id.forgotpassword)
    TextView mForgetPassword;

    @BindView(R.id.main_layout)
    View mMainLayout;

    @BindView(R.id.pb_loading_login)
    ProgressBar mProgressIndicator;

    @BindView(R.id.pb_low_login)
    ProgressBar mLowProgressBar;
    @BindView(R.id.msospinner)
    SearchableSpinner mSpinner;
    @BindView(R.id.spinnerlay)
    LinearLayout mSpinnerlayout;
    @BindView(R.id.txt_Login)
    TextView mHeadingLogin;
    @BindView(R.id.txt_Login1)
    TextView mHeadingLogintwo;
    @BindView(R.id.login_header)
    TextView mMsoname;
    //Animation Elements
    @BindView(R.id.linear1)
    LinearLayout layout1;
    @BindView(R.id.linear3)
    LinearLayout layout3;

    //Android ID text view
    @BindView(R.id.tv_android_id)
    TextView mAndroidId;

    private AlertDialog mInfo;
    /**
     * Sent as the app version with both the device registration check and the login request.
     */
    private String version = "1.5";
    /**
     * MSO entries from the last getMsoDetails reply. Spinner positions index straight into this
     * list, because setmsonames builds the adapter in the same order.
     */
    private List<msoresponse> mMsoList;
    /**
     * Body of the last device registration check, where "0" means the device is not registered.
     * The spinner handler reads it to choose between a new registration and an MSO change.
     */
    private String mResult;
    /**
     * Id of the chosen MSO, stored with the login details under "msoId" when login succeeds.
     */
    private String mMsoId;

    /**
     * Connectivity broadcast receiver, registered in onResume and unregistered in onStop.
     */
    private ConnectivityReceiver mReceiver;
    /**
     * Numeric id of the chosen MSO entry, stored as "mid" on a successful login.
     */
    private int mid;

    /**
     * Name of a separate preferences file that holds only the remember-me values; the login
     * results live in the default preferences instead.
     */
    private static final String PREF_NAME = "prefs";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_PASS = "password";
    private static final String KEY_REMEMBER = "remember";
    /**
     * Copy of the spinner's _isDirty flag, taken on each selection; the Yes button of
     * showForceMessageDialog also sets it to true.
     */
    boolean isDirty;
    SharedPreferences sharedPreferences1;
    /**
     * Editor kept for the whole activity so managePrefs can write on every keystroke without
     * opening the file again.
     */
    SharedPreferences.Editor editor1;

    /**
     * Device identifier resolved by saveAndroidId: a telephony id below API level 29, otherwise
     * the Android ID.
     */
    String deviceId;

    Animation topanim,bottomanim;
    /**
     * Credentials from the last successful login, loaded from the default preferences in onCreate
     * and refreshed from the fields when Login is pressed; the remember-me checkbox copies them
     * back into the fields.
     */
    public String userName;
    public String passWord;
    String Android;
    int Android_version;
    @BindView(R.id.eyeicon)
    ImageView eyeiconshowhide;
    /**
     * Licence key of the chosen MSO entry, sent with the registration request.
     */
    private String mLicenseKey;

    /**
     * Binds views, starts the permission check and the MSO list download, restores the remember-me
     * state and wires the listeners; the device registration check itself waits for onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modernloginpage);
        Log.d(TAG, "onCreate: ");

        // Must run after setContentView so the annotated fields find their views; every later line
        // depends on them being bound.
        ButterKnife.bind(this);
        String packagename=getApplicationContext().getPackageName();
        System.out.println(" PACKAGE NAME ====>  "+packagename);
        // The second setSoftInputMode call replaces the whole mode set by the first, so the
        // keyboard starts hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Either stores the device ids right away or asks for READ_PHONE_STATE; if the user grants
        // it, they are stored from onRequestPermissionsResult.
        checkRunTimePermissions();
        mReceiver = new ConnectivityReceiver();

        //For forget password underline
        mForgetPassword.setPaintFlags(mForgetPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // These values are written by saveToPreferences after a successful login; they feed the
        // checkbox listener below, not the fields directly.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        userName = preferences.getString("user", "");
        passWord = preferences.getString("passWord", "");

            mMainLayout = findViewById(R.id.main_layout);
            topanim = AnimationUtils.loadAnimation(this, R.anim.top_animation);
        bottomanim = AnimationUtils.loadAnimation(this, R.anim.bottom_animation);
            Log.i("animation", String.valueOf(topanim));
            Log.i("animation", String.valueOf(bottomanim));
            Log.i("ani", String.valueOf(layout1));
            layout1.setAnimation(topanim);
            Log.i("ani", String.valueOf(layout3));
            layout3.setAnimation(bottomanim);
            // Starts the asynchronous MSO list fetch, so the spinner stays empty until the reply
            // arrives.
            loadmsodetails();

        // Mode 0 is MODE_PRIVATE.
        sharedPreferences1 = getSharedPreferences(PREF_NAME,0);
        editor1 = sharedPreferences1.edit();
        mReceiver = new ConnectivityReceiver();

        // The checkbox is set before its listener is attached below, so restoring its state here
        // does not overwrite the fields with userName and passWord.
        if(sharedPreferences1.getBoolean(KEY_REMEMBER, false))


        {
            mCheckbox.setChecked(true);

        }
        else {
            mCheckbox.setChecked(false);
        }
            // The fields are filled before the text watchers are added, so restoring them does not
            // call managePrefs.
            mUserName.setText(sharedPreferences1.getString(KEY_USERNAME,""));
            mPassWord.setText(sharedPreferences1.getString(KEY_PASS,""));

            // From here on, every keystroke in either field runs managePrefs through
            // onTextChanged.
            mUserName.addTextChangedListener(this);
            mPassWord.addTextChangedListener(this);

        SpannableString content = new SpannableString("CHANGE MSO");
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        mHeadingLogintwo.setText(content);
        // Shows the MSO picker so an already registered device can choose a different MSO.
        mHeadingLogintwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSpinnerlayout.setVisibility(View.VISIBLE);
                mSpinner.setVisibility(View.VISIBLE);
            }
        });


        // Checking fills the fields with the credentials of the last successful login, and
        // unchecking clears them. Each setText also fires the text watchers, so managePrefs then
        // saves the remember-me values or removes them, to match the new checkbox state.
        mCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    Log.i("conditioncheck", "ifpart");


                    mUserName.setText(userName);
                    mPassWord.setText(passWord);
                } else {
                    Log.i("conditioncheck", "elsepart");
                    mUserName.setText("");
                    mPassWord.setText("");

                }
            }



        });

        eyeiconshowhide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(view.getId()==R.id.eyeicon){
                    Log.d("Login","show");

                    // Compares against the shared PasswordTransformationMethod instance. Masked
                    // text is revealed; otherwise it is masked again. The icon is swapped to
                    // match.
                    if (mPassWord.getTransformationMethod().equals(PasswordTransformationMethod.getInstance())) {
                        Log.d("Login1","show");
                        mPassWord.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                        eyeiconshowhide.setImageResource(R.drawable.ic_baseline_remove_red_eye_24);

                        //Show Password
                    } else {
                        Log.d("Login","hide");
                        mPassWord.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        eyeiconshowhide.setImageResource(R.drawable.ic_baseline_visibility_off_24);

                        //Hide Password
                    }
                }
            }
        });

        mLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed fields are read only when a network is active. An empty username or
                // password stops the request before checkLogin is called.
                if (checkConnectivity()) {
                    userName = mUserName.getText().toString().trim();
                    Log.i("user", userName);
                    passWord = mPassWord.getText().toString().trim();

                    if (userName.equals("") || passWord.equals("")) {
                        showToast("Empty Credentials");
                    } else {
                        checkLogin(userName, passWord);
                    }
                } else{


                    Toast.makeText(LoginActivity.this, "Check Your Internet !!!",Toast.LENGTH_LONG).show();
                }
            }

        });
                    mForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDialog();
            }
        });

        // Position i indexes mMsoList directly, which relies on setmsonames building the adapter
        // in list order.
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                mMsoId = mMsoList.get(i).getMsoid();
                mid = mMsoList.get(i).getId();
                mLicenseKey=mMsoList.get(i).getLicencekey();
                //Check the spinner item si selected by user
                isDirty = mSpinner._isDirty;
                Log.i("mResult", String.valueOf(mResult));
                // Only a selection the spinner flags as dirty sends a registration. mResult "0"
                // means the device is not registered yet, so the request is marked as new; any
                // other value sends it as an MSO change.
                if (isDirty) {
                    if (mResult.equals("0")) {
                        Log.i("isDirty", "mResult");
                        sendNewRegistration(mMsoId,mLicenseKey, true);
                    } else {
                        //For Mso Change
                        Log.i("isDirty", "1");
                        sendNewRegistration(mMsoId,mLicenseKey,false);
                    }

                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    /**
     * Asks the MSO server, at the base URL that checkRegistrationStatus has just stored, whether
     * this device passes verification. A non-null body goes to handlepackages; failures are
     * ignored.
     */
    private void checkadvancereg() {
        Log.i("hello","hello");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String androidId = preferences.getString("androidId", "");
        Log.i("android2", androidId);
        String Deviceid= preferences.getString("deviceId", "");
        Log.i("android2", Deviceid);
        Call<String> call = ServiceGenerator.getpublic(ApiClient.class,Constants.getInstance().getBASE_URL(getApplicationContext())).checkdeviceverification(androidId,Deviceid);
        Log.i("android3", androidId);
        Log.i("android4", Deviceid);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if(response.body()!=null){
                    handlepackages(response.body());
                    Log.i("responseeeeee",response.body());

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }
    /**
     * Only a body equal to "false", ignoring case, opens the loginfragment dialog; any other reply
     * leaves the screen unchanged.
     */
    private void handlepackages(String Body) {
        if(Body.equalsIgnoreCase("false")){
            loginfragment showphotoDialog;
            showphotoDialog = loginfragment.newInstance();
            showphotoDialog.setStyle( DialogFragment.STYLE_NO_FRAME, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
            showphotoDialog.show(getSupportFragmentManager(), "notification");

        }
    }


    /**
     * Opens the EmailRegistration dialog from the forgot-password link.
     */
    private void openDialog() {

        final EmailRegistration fragment = EmailRegistration.newInstance();
        fragment.setStyle( DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        fragment.show(getSupportFragmentManager(), "email Dialog");
    }

    /**
     * Check for the Provided Permissions and do Actions
     */
    private void checkRunTimePermissions() {
        //Check the Read Phone State Permission
        if (ActivityCompat.checkSelfPermission(LoginActivity.this,
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            //if Permission Granted
            saveAndroidId();
        } else {
            //if Permissions Denied
            requestPermission();
        }
    }

    /**
     * Reads the receiver's current connection state and reruns the registration check; it is
     * called from onResume and after a successful registration.
     */
    public void checkConnectionStatus() {
        boolean isConnected = ConnectivityReceiver.isConnected();

        checkDeviceRegistration(isConnected);
    }

    /**
     * When Android says a rationale should be shown, the request waits until the user taps OK on
     * an indefinite Snackbar. Otherwise a short Snackbar appears and the request is made at once.
     */
    private void requestPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(LoginActivity.this, Manifest.permission.READ_PHONE_STATE)) {
            Snackbar.make(mMainLayout, "Device Id Access is Required !!", Snackbar.LENGTH_INDEFINITE)
                    .setAction("OK", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityCompat.requestPermissions(LoginActivity.this
                                    , new String[]{Manifest.permission.READ_PHONE_STATE}
                                    , READ_PHONE_REQUEST_CODE);
                        }
                    }).show();
        } else {
            Snackbar.make(mMainLayout, "Device Id Access is Required !!", Snackbar.LENGTH_SHORT).show();
            ActivityCompat.requestPermissions(LoginActivity.this
                    , new String[]{Manifest.permission.READ_PHONE_STATE}
                    , READ_PHONE_REQUEST_CODE);
        }
    }

    /**
     * Needs both a connection and a stored Android ID; without either, only a toast is shown. The
     * reply body is read as plain text and passed to checkRegistrationStatus, while a transport
     * failure shows a red dialog and a toast.
     */
    private void checkDeviceRegistration(boolean isconnected) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String Androidid = preferences.getString("androidId", "");
        String Deviceid= preferences.getString("deviceId", "");
        String retailername = preferences.getString("retailer_name", " ");
        String password = preferences.getString("passWord", "");
        //Check is Connected to Network
        if (isconnected && !Androidid.equals("")) {
            Log.i(TAG, "deviceId: " + Deviceid);
            Call<ResponseBody> call = ServiceGenerator.createService(ApiClient.class, "http://mso.example:8080")
                    .checkDeviceRegistrationStatus(Androidid, Deviceid, version);

            // Shown before the call is queued and hidden again in both callbacks.
            mLowProgressBar.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    mLowProgressBar.setVisibility(View.GONE);
                    Log.i(TAG, "ResponseCode : " + response.code());

                    if (response.body() != null) {
                        String result = "";
                        try {
                            // ResponseBody.string() may throw IOException; in that case
                            // checkRegistrationStatus is skipped and mResult keeps its previous
                            // value.
                            result = response.body().string();
                            Log.i(TAG, "Response Body: " + result);
                            checkRegistrationStatus(result);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }


                    } else {
                        Log.i(TAG, " Response is Null ");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mLowProgressBar.setVisibility(View.GONE);
                    mInfo=Responseinfodialog.alertshow(LoginActivity.this,"CONNECTION FAILURE",Color.RED);
                    mInfo.show();
                    Toast.makeText(LoginActivity.this, "Connection Failure ..!!", Toast.LENGTH_SHORT).show();
                    t.printStackTrace();

                }
            });

        } else {
            //If not connected or no Android Id saved yet
            Toast.makeText(this, "Check internet and Permissions  !!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stores the reply in mResult, then switches the header. "0" shows the first-time heading and
     * hides the change link; anything else is parsed as a JSON array that describes the registered
     * MSO.
     */
    private void checkRegistrationStatus(String result) {
        mResult = result;
        Log.i("resulttt", result);
        if (result.equals("0")) {
            mHeadingLogintwo.setVisibility(View.GONE);
            mHeadingLogin.setVisibility(View.VISIBLE);

        } else {
            //If Registration Already Succeeded
            mHeadingLogintwo.setVisibility(View.VISIBLE);
            mHeadingLogin.setVisibility(View.GONE);
            // A registered device keeps the picker hidden until the user taps CHANGE MSO.
            mSpinnerlayout.setVisibility(View.GONE);
            mSpinner.setVisibility(View.GONE);
            try {
                JSONArray jsonArray = new JSONArray(result);

                // Only the first object of the array is used. It must contain mso_name and
                // server_ip, or a JSONException skips everything after this point.
                JSONObject object = jsonArray.getJSONObject(0);

                String msoName = object.getString("mso_name");
                mMsoname.setText(msoName);
                System.out.println(msoName);
                String serverip = object.getString("server_ip");
                Log.i("severapi",serverip);
                System.out.println(" SERVER IP ^^^^^^ "+serverip);

                    // Drops the last six characters of server_ip, so the value must be at least
                    // that long. For example, a 25-character value keeps its first 19 characters,
                    // which are trimmed and stored as the base URL used by checkLogin and
                    // checkadvancereg.
                    String newApi=serverip.substring(0, serverip.length() - 6);
                    Constants.getInstance().setBASE_URL(newApi.trim(),getApplicationContext());

                    // Runs only after the new base URL is stored, because checkadvancereg builds
                    // its client from it.
                    checkadvancereg();

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Handles only the READ_PHONE_STATE request. With exactly one granted result the ids are
     * stored; otherwise a Snackbar reports the denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == READ_PHONE_REQUEST_CODE) {
            //Received Permission Request
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //Permission Granted
                saveAndroidId();
            } else {
                Snackbar.make(mMainLayout, "Device Id Permission is Denied!!", Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Asks whether to change the MSO; Yes only sets isDirty, and No closes the dialog.
     */
    private void showForceMessageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
        builder.setMessage("Do you want to Change MSO ? ")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        isDirty = true;
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();

        // The message view exists only after show(), which is why the text size is changed after
        // the dialog is displayed.
        TextView textView = (TextView) alert.findViewById(android.R.id.message);
        textView.setTextSize(20);
    }

    /**
     * Open a DialogFragment to get details form us
     */
    private void showRegistrationDialog() {
        // Shows the RegistrationDialog fragment without a title bar.
        final RegistrationDialog fragment = RegistrationDialog.newInstance();
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
        fragment.show(getSupportFragmentManager(), "Registration Dialog");
    }

    /**
     * Resolves both identifiers, stores them in the default preferences and shows them as
     * "androidId : deviceId".
     */
    @SuppressLint("HardwareIds")
    private void saveAndroidId() {
        String androidID = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        Log.i(TAG, "Android Id: " + androidID);
        Log.i("androididddd", androidID);
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

        SharedPreferences.Editor editor;
        Log.i("devide version", "sdk_ink" );
        Log.i("android versionsdk", String.valueOf(Build.VERSION.SDK_INT));
        Log.i("android versionsdk1", String.valueOf(29));
        // API level 29 and above use the Android ID as the device id. Older levels ask
        // TelephonyManager, and get null when that service is absent.
        if (Build.VERSION.SDK_INT < 29) {
            Log.i("devide version", "true" );
            deviceId = telephonyManager != null ? telephonyManager.getDeviceId() : null;
            Log.i("androididddd", androidID);
            Log.i("androididddd", String.valueOf(deviceId));
        }
        else {
            deviceId=androidID;



        }
        // A null device id falls back to the Android ID. For example, on API level 28 with no
        // telephony service, both keys are stored as the Android ID X and the label reads "X : X".
        if (deviceId==null) {
            Log.i("androididdddcheck","if");

            Log.i("androididdddcheck", androidID);
            Log.i("androididdddcheck", String.valueOf(deviceId));

            editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();

            editor.putString("androidId", androidID);
            editor.putString("deviceId", androidID);


            editor.apply();

            mAndroidId.setText(androidID + " : " + androidID);
        }else{

            Log.i("androididdddcheck", androidID);
            Log.i("androididdddcheck", deviceId);






            editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();

            editor.putString("androidId", androidID);
            editor.putString("deviceId", deviceId);


            editor.apply();

            mAndroidId.setText(androidID + " : " + deviceId);

        }
    }

    // method to check internet is connected
    private boolean checkConnectivity() {
        // Returns true only when an active network exists and is connected; having no active
        // network counts as offline.
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) { // connected to the internet
            return activeNetwork.isConnected();
        }
        return false;
    }

    /**
     * Posts the credentials, both stored device ids and the app version to the MSO server at the
     * stored base URL. While that URL is empty, no request is made and nothing is shown. A null
     * body is only logged, and a failure only hides the progress bar.
     */
    public void checkLogin(final String userName, final String passWord) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String AdroidId = preferences.getString("androidId", "");
        String deviceId = preferences.getString("deviceId", "");
        boolean isOnlineRecharge = preferences.getBoolean("online_recharge", false);
        boolean isSubscriptionAccess = preferences.getBoolean("subscription_access", false);

        System.out.println(AdroidId);
        System.out.println(deviceId);
        System.out.println("USERNAME ====> " +userName);

        String BASE_URL = Constants.getInstance().getBASE_URL(LoginActivity.this);

        if (!BASE_URL.isEmpty()) {
            Call<ArrayList<LoginResponse>> call = ServiceGenerator.createService(ApiClient.class, BASE_URL)
                    .getLoginStatus(AdroidId, deviceId, userName, passWord, version);
            mProgressIndicator.setVisibility(View.VISIBLE);
            call.enqueue(new Callback<ArrayList<LoginResponse>>() {
                @Override
                public void onResponse(Call<ArrayList<LoginResponse>> call, Response<ArrayList<LoginResponse>> response) {
                    mProgressIndicator.setVisibility(View.INVISIBLE);

                    if (response.body() != null) {
                        response.code();
                        Log.i(TAG, "Response code id " + String.valueOf(response.code()));
                        // Reached only with a non-null body; checkStatus reads the first entry of
                        // this list.
                        checkStatus(userName, passWord, response.body());
                    } else {
                        Log.i(TAG, "Response is null ");
                    }

                }

                @Override
                public void onFailure(Call<ArrayList<LoginResponse>> call, Throwable t) {
                    mProgressIndicator.setVisibility(View.INVISIBLE);
                    t.printStackTrace();
                    t.getMessage();
                }
            });
        }


    }

    /**
     * Reads subscriber and operator details from the first entry of the reply, so the list must
     * hold at least one entry. Status 0 means the login was rejected; any other status saves the
     * details and opens the notification dialog.
     */
    private void checkStatus(String userName, String password, ArrayList<LoginResponse> response) {

        ArrayList<String> status = new ArrayList<String>();
        ArrayList<String> operatorId1 = new ArrayList<String>();
        Integer sub_id = response.get(0).getmSubId();
        String sub_operator_username = response.get(0).getmSubscriberName();
        String operator_name = response.get(0).getmOperatorName();
        String sub_address = response.get(0).getmAddress();
        Integer operator_id = response.get(0).getmOperatorId();
        int operator_status = response.get(0).getmStatus();
        response.get(0).getmSmartCard();
        String operator_contact=response.get(0).getmOperatorContact();
        String contact_no=response.get(0).getmContactNo();
        boolean onlineRecharge=false;
        boolean subscriptionAccess=false;
        boolean is_plan=false;
        boolean is_date=false;
        boolean is_amount=false;
        boolean is_livetv=false;
        boolean Product_removed=false;
        boolean isbase=false;



        // These two nullable flags stay false when the server leaves them out.
        if(response.get(0).getMonline_recharge()!=null){
        onlineRecharge = response.get(0).getMonline_recharge();
        }
        if(response.get(0).getMsubscription_access()!=null){
            subscriptionAccess = response.get(0).getMsubscription_access();
        }
        if(String.valueOf(response.get(0).ismMonth())!=null){
            is_plan = response.get(0).ismMonth();
            Log.d("plan",String.valueOf(is_plan));
        }
        if(String.valueOf(response.get(0).ismAmount())!=null){
            is_amount = response.get(0).ismAmount();
        }
        if(String.valueOf(response.get(0).ismDate())!=null){
            is_date = response.get(0).ismDate();
        }
        if(String.valueOf(response.get(0).ismLiveTv())!=null){
            is_livetv = response.get(0).ismLiveTv();
        }
        if(String.valueOf(response.get(0).isAlacardremove())!=null){
            Product_removed = response.get(0).isAlacardremove();
        }
        if(String.valueOf(response.get(0).isBasepackage())!=null){
            isbase = response.get(0).isBasepackage();
        }

        // Status 0 is the only failure value; every other value is treated as success.
        if (operator_status == 0) {
            showToast("Login Failed");
        } else {
            showToast("Login Success");
            //Save Details to Preferences
            saveToPreferences(userName, password, operator_id, operator_name, String.valueOf(sub_id),
                    sub_operator_username, sub_address,contact_no,operator_contact,is_plan,is_amount,is_date,is_livetv,mMsoId,
                    mid,onlineRecharge, subscriptionAccess,Product_removed,isbase);

            Log.i(TAG, String.valueOf(userName + operator_id + operator_name + sub_id + sub_operator_username + sub_address));

            // Opened only on success, after saveToPreferences has updated the default preferences.
            final NotificationDialog fragment = NotificationDialog.newInstance("");
            fragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
            fragment.show(getSupportFragmentManager(), "notification");

        }
    }

    /**
     * Writes the login result into the default preferences. "user" and "passWord" are the keys
     * onCreate loads back for the remember-me checkbox. apply() updates the in-memory values at
     * once and writes them to disk in the background.
     */
    private void saveToPreferences(String user, String pass, int operator_id, String operator_name,
                                   String sub_id, String sub_operator_username, String sub_address, String contact_no, String operator_contact,
                                    boolean isplan,boolean isamount,boolean is_date,boolean is_livetv,String mMsoId,int mid, boolean onlineRecharge, boolean subscriptionAccess,boolean productremoved, boolean isbase) {

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        editor.putString("user", user);
        editor.putString("passWord", pass);
        editor.putInt("operatorId", operator_id);
        editor.putString("operatorname", operator_name);
        editor.putString("subid", sub_id);
        editor.putString("subaddress",sub_address);
        editor.putString("Contactnumber",contact_no);
        editor.putString("subscriber_name", sub_operator_username);
        editor.putString("operatorContact",operator_contact);
        editor.putBoolean("is_plan",isplan);

        editor.putBoolean("is_date",is_date);
        editor.putBoolean("is_amount",isamount);
        editor.putBoolean("IS_livetv",is_livetv);
        editor.putString("msoId",mMsoId);
        Log.i("onlineid", String.valueOf(mid));
        editor.putInt("mid",mid);
        editor.putBoolean("online_recharge",onlineRecharge);
        Log.i("online", String.valueOf(onlineRecharge));
        Log.i("subscribtuion", String.valueOf(subscriptionAccess));
        editor.putBoolean("subscription_access",subscriptionAccess);
        editor.putBoolean("product_remove",productremoved);
        Log.i("product_remove", String.valueOf(productremoved));
        Log.i("is_base", String.valueOf(isbase));
        editor.putBoolean("is_base",isbase);
        editor.apply();
    }

    /**
     * Shows a short toast through the application context.
     */
    private void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Closes this activity directly instead of using the default back handling.
     */
    @Override
    public void onBackPressed() {

        finish();

    }

    /**
     * Listener callback set up in onResume through MyApplication. Each network change reruns the
     * registration check with the reported state.
     */
    @Override
    public void onNetworkChanged(boolean isConnected) {
        checkDeviceRegistration(isConnected);
    }

    /**
     * Reruns the registration check each time the screen comes back, then registers the receiver
     * for connectivity broadcasts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
        checkConnectionStatus();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(mReceiver, filter);
        MyApplication.getInstance().setConnectionListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Unregisters the receiver that onResume registered.
     */
    @Override
    protected void onStop() {
        super.onStop();
        Log.d(TAG, "onStop: ");
        unregisterReceiver(mReceiver);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Wraps the base context through LocaleHelper before anything else uses it, so resources load
     * in the language LocaleHelper selects.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));

        String language=LocaleHelper.getLanguage(newBase);
        Log.d(TAG, "attachBaseContext: ");
       System.out.println(" LANGUAGE LOGIN ACTIVITY ==> "+language);
        Log.i("Context----", String.valueOf(newBase));


    }

    /**
     * Highlights the Login button with an oval showcase after the given delay. singleUse with the
     * id "ss" makes MaterialShowcaseView show it only once for that id.
     */
    private void presentShowcaseView(int withDelay) {

        new MaterialShowcaseView.Builder(this)
                .setTarget(mLogin)
                .setShape(new OvalShape())
                .setTitleText("LOGIN PAGE")
                .setDismissText("ok").setContentText("CLICK THE LOGIN BUTTON TO LOGIN")
                .setDelay(withDelay)
                .singleUse("ss")

                .show();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Runs on every character change in either credential field, which keeps the remember-me file
     * current.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        managePrefs();
    }

    /**
     * Runs managePrefs for any check change delivered to this listener.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        managePrefs();
    }

    /**
     * When checked, saves the trimmed username and password and sets remember to true. When
     * unchecked, sets remember to false and removes both values. This is what onCreate restores on
     * the next launch.
     */
    private void managePrefs(){
        if (mCheckbox.isChecked()) {
            editor1.putString(KEY_USERNAME, mUserName.getText().toString().trim());
            Log.i("username", mUserName.getText().toString().trim());
            editor1.putString(KEY_PASS, mPassWord.getText().toString().trim());
            editor1.putBoolean(KEY_REMEMBER, true);
            editor1.apply();
        } else {
            editor1.putBoolean(KEY_REMEMBER, false);
            editor1.remove(KEY_PASS);
            editor1.remove(KEY_USERNAME);
            editor1.apply();
        }
    }


    /**
     * Fetches the MSO list from the registration host. A non-null reply fills the spinner, while a
     * failure only hides the small progress bar.
     */
    public void loadmsodetails() {


        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        String BASE_URL = Constants.getInstance().getBASE_URL(getApplicationContext());
        Call<List<msoresponse>> call = ServiceGenerator.createService(ApiClient.class, "http://mso.example:8080")
                .getMsoDetails();
        mLowProgressBar.setVisibility(View.VISIBLE);
        call.enqueue(new Callback<List<msoresponse>>() {
            @Override
            public void onResponse(Call<List<msoresponse>> call, Response<List<msoresponse>> response) {
                Log.i(TAG, "ResponseCode: " + response.code());
                mLowProgressBar.setVisibility(View.GONE);
                if (response.body() != null) {

                    setmsonames(response.body());

                } else {
                    Log.i(TAG, "Response is Empty ");
                }

            }

            @Override
            public void onFailure(Call<List<msoresponse>> call, Throwable t) {
                mLowProgressBar.setVisibility(View.GONE);
                t.printStackTrace();
            }
        });
    }

    /**
     * Keeps the list for the selection handler and shows each entry's name in the same order.
     */
    private void setmsonames( List<msoresponse>msoList) {

        Log.i("msonamelist", String.valueOf(msoList.size()));
        mMsoList = msoList;
        ArrayList<String> list = new ArrayList<>();

        for (msoresponse s : msoList) {

            list.add(s.getMsoname());


            System.out.println(s.getMsoname());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinnertext, list);


        mSpinner.setAdapter(adapter);

    }

    /**
     * Assigns the chosen MSO id to the field so saveToPreferences can store it later. It then
     * registers this device with that MSO, its licence key and the new-or-change flag.
     */
    private void sendNewRegistration(String mMsoId,String licensekey, boolean isNewRegistration) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            this.mMsoId = mMsoId;
        Log.i("shared", mMsoId);
        String androidId =sharedPreferences.getString("androidId","");
        String deviceId = sharedPreferences.getString("deviceId","");
        Call<ResponseBody> call = ServiceGenerator.createService(ApiClient.class,"http://mso.example:8080")
                .registerDevice(androidId,deviceId,mMsoId,licensekey,isNewRegistration);
        mProgressIndicator.setVisibility(View.VISIBLE);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mProgressIndicator.setVisibility(View.GONE);
                Log.i(TAG, "Call Url : " + call.request().url());
                Log.i(TAG,"onResponse: ");
                if (response.body() != null) {
                    String result = "";
                    try {
                        // The body text decides the outcome in checkRegistrationResponse.
                        result = response.body().string();
                        checkRegistrationResponse(result);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mProgressIndicator.setVisibility(View.GONE);

                mInfo=Responseinfodialog.alertshow(LoginActivity.this,"Connection Failure",Color.RED);
                mInfo.show();
                t.printStackTrace();
            }
        });

    }

    /**
     * A body of "0" means the registration failed; any other body counts as success. On success,
     * checkConnectionStatus reruns the registration check so the header and base URL follow the
     * new MSO.
     */
    private void checkRegistrationResponse(String result) {
        if (result.equals("0")) {
            mInfo=Responseinfodialog.alertshow(LoginActivity.this,"Registration Failed",Color.RED);
            mInfo.show();
        } else {

            mInfo=Responseinfodialog.alertshow(LoginActivity.this,"Registration Success",Color.DKGRAY);
            mInfo.show();
            // The success dialog is dismissed right after it is shown, so the toast below is what
            // the user sees.
            mInfo.dismiss();
            Toast.makeText(this, " Registration Success ", Toast.LENGTH_SHORT).show();
            checkConnectionStatus();
        }

    }


}
