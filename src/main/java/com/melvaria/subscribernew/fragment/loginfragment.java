/*
 * Collects a smartcard number and an email address in a non-cancelable dialog, checks them, and
 * registers the smartcard for this device with a server. The submit listener set in onViewCreated
 * reads and trims both fields, stores the email in default shared preferences, validates, and
 * calls registersmartcarddevice only when both checks pass. That method sends the two values with
 * stored device identifiers asynchronously, and handleregistersmartcard acts on the reply text,
 * opening LoginActivity and finishing the host activity on success.
 */
package com.melvaria.subscribernew.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobsandgeeks.saripaar.Validator;
import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.activities.LoginActivity;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.ServiceGenerator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class loginfragment extends DialogFragment  {
    /**
     * Smartcard rule: one or more ASCII letters or digits, so an empty value or one with spaces or
     * dashes fails.
     */
    String  regex = "[a-zA-Z0-9]+";
    String  email = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    private static String TAG = loginfragment.class.getSimpleName();
    @BindView(R.id.defaluttext)
    TextView mdefaluttext;
    @BindView(R.id.edt_smardcard)
    EditText edt_smardcard;
    @BindView(R.id.edt_memailid)
    EditText emailid;
    @BindView(R.id.msubmit)
    Button msubmit;
    private Validator mValidator;
    private boolean isValid;
    private AlertDialog mInfo;
    private String DialogInterface;
    Boolean isChecked;
    public String msmartcard,memailid;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    String dialog;

    public loginfragment() {
        // Required empty public constructor
    }

    /**
     * Returns a fragment with an empty arguments bundle; onCreate reads nothing from it.
     */
    public static loginfragment newInstance() {
        loginfragment fragment = new loginfragment();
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
        View mView = inflater.inflate(R.layout.fragment_loginfragment, container, false);
        ButterKnife.bind(this, mView);
        // Back press and outside taps don't close the dialog, so in this code only a successful
        // registration dismisses it.
        setCancelable(false);
        return mView;

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        msubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                msmartcard = edt_smardcard.getText().toString().trim();
                Log.i("smartcard", msmartcard);
                memailid = emailid. getText().toString().trim();
                Log.i("email", memailid);
                // The email is saved under EMAIL on every tap, before validation and whatever its
                // result; apply writes it in the background.
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor. putString("EMAIL", memailid);
                editor.apply();

                // With both fields empty the values are simply read again: no error is shown and
                // no request is sent.
                if(msmartcard. isEmpty() && memailid.isEmpty())
                {
                    msmartcard = edt_smardcard.getText().toString().trim();
                    memailid = emailid.getText().toString().trim();
                }
                else
                {
                    if (!msmartcard.matches(regex))
                    {
                        edt_smardcard.setError("Invalid Smartcard Number");
                    }
                    else if (!Patterns.EMAIL_ADDRESS.matcher(memailid).matches())
                    {
                        emailid.setError("Invalid Mail Id");

                    }
                    else
                    {
                        registersmartcarddevice();
                    }
                }

            }
        });

    }
    /**
     * Reads androidId and deviceId from default preferences, each empty when absent, and enqueues
     * the registration call against the configured base URL; Retrofit delivers the reply on the
     * Android main thread.
     */
    private void registersmartcarddevice() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        String androidId = sharedPreferences.getString("androidId", "");
        String deviceId = sharedPreferences.getString("deviceId", "");
        ApiClient apiClient = ServiceGenerator.createService(ApiClient.class,
                Constants.getInstance().getBASE_URL(getContext()));
        Call<String> call = apiClient.getregistersmartcard(msmartcard,memailid,androidId,deviceId);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.i("dialogresponse",String.valueOf(response));


                // Retrofit gives a null body for an unsuccessful HTTP status, so only a successful
                // reply with a body reaches the handler; anything else is only logged.
                if (response.body() != null) {
                    Log.i("dialogresponse1",String.valueOf(response));
                    handleregistersmartcard(response.body());
                } else {
                    Log.i(TAG, "Response is Empty ");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * Compares the reply text with Success ignoring case and shows it as a toast either way. On
     * success it dismisses the dialog, starts LoginActivity and finishes the host activity, in
     * that order.
     */
    private void handleregistersmartcard(String response)
    {
        Log.i("dialogresponse","a");
        if(response. equalsIgnoreCase("Success"))
        {
            Toast.makeText(getContext(), response, Toast.LENGTH_SHORT).show();
            dismiss();
            startActivity(new Intent(getContext(),LoginActivity.class));
            getActivity(). finish();
        }
        else
        {
            Toast.makeText(getContext(), response, Toast.LENGTH_SHORT).show();
        }

    }
}
