/*
 * Shows a dialog where the user enters a mail id and a smartcard number, and asks the server to
 * send a mail for that card. The register button runs Saripaar validation, whose listener
 * callbacks record the outcome in a flag that the click handler then reads. Only after a success
 * are the two texts sent through a Retrofit call. The reply string is compared with a fixed
 * success text, and a match shows an info alert and closes the dialog.
 */
package com.melvaria.subscribernew.dialogFragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.helper.CommonUtils;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.helper.Responseinfodialog;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.ServiceGenerator;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmailRegistration extends DialogFragment implements Validator.ValidationListener {
    private static String TAG = EmailRegistration.class.getSimpleName();
    @BindView(R.id.mailid)
    @NotEmpty
    EditText mMailIdText;
    @BindView(R.id.smartcardmail)
    @NotEmpty
    EditText mSmartcard;
    @BindView(R.id.btnmailid)
    Button mRegister;
    @BindView(R.id.btncancel)
    Button mCancel;
    private String mMailid;
    private String smartcard ;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private Validator mValidator;
    /**
     * Written only by the two validation callbacks and read by validateFields. It starts false.
     */
    private boolean isValid;
    private ProgressDialog progressDialog;
    private AlertDialog mInfo;


    public EmailRegistration() {
        // Required empty public constructor
    }

    /**
     * Creates the dialog with an empty argument bundle, so onCreate finds no param1 or param2 and
     * both stay null.
     */
    public static EmailRegistration newInstance() {
        EmailRegistration fragment = new EmailRegistration();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_email_registration, container, false);
        // Binding must happen here, before onViewCreated sets listeners on the bound buttons.
        ButterKnife.bind(this,rootView);
        // The validator checks this fragment's annotated fields and reports the result back to
        // this fragment as its listener.
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);
        progressDialog = CommonUtils.getProgressDialog(getContext());
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The fields are read only after validation passes. An empty field leaves the
                // dialog open with its error shown, and no request is made.
                if (validateFields()){
                    mMailid = mMailIdText.getText().toString();
                    smartcard = mSmartcard.getText().toString();
                    sendEmailupdate(mMailid,smartcard);
                }
            }
        });

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });

    }


    /**
     * Runs the validator and returns the flag its callback set. If no validator exists yet, the
     * previous value of isValid is returned unchanged.
     */
    private boolean validateFields() {
        if (mValidator != null) {
            mValidator.validate();
        }
        return isValid;
    }

    @Override
    public void onValidationSucceeded() {
        isValid = true;
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        isValid = false;

        // Each error is shown on its own field; errors on views that are not EditText are skipped.
        for (ValidationError error : errors) {
            final View view = error.getView();
            String message = error.getCollatedErrorMessage(getContext());

            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            }
        }

    }

    /**
     * Builds the API client from the base URL that Constants gives for this context, then queues
     * the call so the reply arrives on a callback. The progress dialog stays up until either
     * callback cancels it.
     */
    private void sendEmailupdate(String mail, String smartno) {

        ApiClient mService = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getContext()));

        Call<String> call = mService.getemail(smartno, mail);
        //show progress dialog
        progressDialog.show();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                //Cancel the progress dialog
                progressDialog.cancel();
                Log.i(TAG, "ResponseCode: " + response.code());
                // A response with no body, such as one with a failing status code, is only logged,
                // and the dialog stays open.
                if (response.body() != null) {
                    checkUpdationStatus(response.body());
                } else {
                    Log.i(TAG, "Response is Empty ");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                //Cancel the progress dialog
                progressDialog.cancel();
                //Show Connection Failure AlertDialogue..
                mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                mInfo.show();
                t.printStackTrace();
            }
        });
    }


    private void checkUpdationStatus(String msg) {
        Log.i(TAG, "checkUpdationStatus: " + msg);
        // The reply is trimmed and lower-cased before comparing, so " Mail Sent Success,Check Mail
        // " also counts. Any other text is only logged, and the dialog stays open for another try.
        if (msg.trim().toLowerCase().equals("mail sent success,check mail")) {
            //Show Success Info Message AlertDialogue...
            mInfo = Responseinfodialog.alertshow(getContext(), "MAIL SENT,CHECK YOUR MAIL", Color.DKGRAY);
            mInfo.show();
            //Dismiss the DialogFragment..
            getDialog().dismiss();
        }
    }
   }
