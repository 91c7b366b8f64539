/*
 * Lets the user set a new four-digit PIN for a smart card. newInstance stores the card id and
 * current PIN in the arguments, and onCreate copies them into fields. The submit click validates
 * mNewPin, then sendPinUpdate posts credentials from default SharedPreferences together with the
 * card id and new PIN through Retrofit. checkUpdationStatus handles the reply only while the
 * dialog is resumed: a "success" reply shows an alert, dismisses the dialog and asks the host
 * SmartCardDetailsActivity to reload.
 */
package com.melvaria.subscribernew.dialogFragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.activities.SmartCardDetailsActivity;
import com.melvaria.subscribernew.helper.CommonUtils;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.helper.DialogFragmentCallBackListener;
import com.melvaria.subscribernew.helper.Responseinfodialog;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.ServiceGenerator;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PinChangeDialogue extends DialogFragment implements Validator.ValidationListener {

    private static final String TAG = PinChangeDialogue.class.getSimpleName();
    private Validator mValidator;
    /**
     * Written only by the validation callbacks and read by validateFields; it starts false.
     */
    private boolean isValid;
    /**
     * True between onResume and onPause; responses arriving outside that window are logged in
     * checkUpdationStatus but produce no alert and no reload.
     */
    private boolean isDialogVisible;
    /**
     * Holds the latest result alert; every new result replaces it.
     */
    private AlertDialog mInfo;

    @BindView(R.id.btn_update_pin)
    Button mPinBtn;

    @BindView(R.id.btn_pin_cancel)
    Button mCancel;

    /**
     * Must be exactly 4 characters: "12" and "12345" fail with the given message, "1234" passes.
     * Only the length is checked here.
     */
    @BindView(R.id.et_new_pin)
    @NotEmpty
    @Length(max = 4, min = 4, message = "Can contain only 4 digits!")
    EditText mNewPin;

    @BindView(R.id.et_old_pin)
    EditText mOldPin;

    @BindView(R.id.pin_change_progress_bar)
    ProgressBar mProgressBar;

    private String oldPinNumber;

    private String smartCardId;
    private ProgressDialog progressDialog;
    /**
     * Taken from the target fragment in onAttach.
     */
    DialogFragmentCallBackListener mListener;


    /**
     * Both values go into the argument bundle, which the framework keeps when the fragment is
     * recreated; the arguments are re-read in onCreate.
     */
    public static PinChangeDialogue newInstance(String smartCardId, String oldPinNumber) {

        Bundle args = new Bundle();
        args.putString("pinChangeSmartCard", smartCardId);
        args.putString("oldPin", oldPinNumber);
        PinChangeDialogue fragment = new PinChangeDialogue();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null and the old-PIN box shows empty text.
        if (getArguments() != null) {
            oldPinNumber = getArguments().getString("oldPin");
            smartCardId = getArguments().getString("pinChangeSmartCard");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isDialogVisible = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isDialogVisible = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.dialogue_pin_change, container);
        ButterKnife.bind(this, mView);
        progressDialog = CommonUtils.getProgressDialog(getContext());
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);
        // With cancelling off, back presses and outside taps do not close the dialog; only the
        // cancel button or a successful update does.
        setCancelable(false);
        setUpView();
        return mView;
    }

    private void setUpView() {
        // Below Lollipop (API 21) the update button gets a 10-pixel left margin; newer devices
        // keep the inflated layout.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setMargins(mPinBtn, 10, 0, 0, 0);
        }
    }

    /**
     * Has no effect unless the view's params are MarginLayoutParams; requestLayout applies the
     * change.
     */
    private void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The current PIN is shown but cannot be edited or focused, so only mNewPin is user input.
        mOldPin.setText(oldPinNumber);
        mOldPin.setEnabled(false);
        mOldPin.setFocusable(false);

        mPinBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validateFields()) {

                    // Trimming happens after validation, so the value sent is the trimmed text,
                    // not exactly what was checked.
                    String newPin = mNewPin.getText().toString().trim();

                    sendPinUpdate(newPin);
                } else {
                    Toast.makeText(getContext(), "Invalid", Toast.LENGTH_SHORT).show();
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // getTargetFragment may be null, and casting null succeeds, so mListener can be null;
            // a target of another type throws with this message.
            mListener = (DialogFragmentCallBackListener) getTargetFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException("Listener not Implemented");
        }
    }


    /**
     * Missing preference keys become "" for each credential. The order of arguments to
     * getPinChange matters: credentials first, then card id and new PIN.
     */
    private void sendPinUpdate(final String newPin) {
        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        String androidId = mSharedPreferences.getString("androidId", "");
        String deviceId = mSharedPreferences.getString("deviceId", "");
        String operatorUsername = mSharedPreferences.getString("user", "");
        String passWord = mSharedPreferences.getString("passWord", "");

        Call<String> mPinUpdate = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getContext()))
                .getPinChange(androidId, deviceId, operatorUsername, passWord, smartCardId, newPin);
        // The progress dialog comes from CommonUtils and is cancelled in both callbacks, so it
        // closes whatever the outcome.
        progressDialog.show();

        mPinUpdate.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressDialog.cancel();
                Log.i(TAG, "ResponseCode: " + response.code());
                // Retrofit gives a null body for non-2xx responses; those are only logged and the
                // user sees no message.
                if(response.body()!=null){
                checkUpdationStatus(response.body());}
                else {
                    Log.i(TAG, "Response is Empty ");
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressDialog.cancel();
                // Unlike the response path, failures are not checked against isDialogVisible, so
                // the alert is built even while the fragment is paused.
                mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                mInfo.show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Relies on validate() calling back before it returns, so isValid reflects this click.
     */
    private boolean validateFields() {
        if (mValidator != null) {
            mValidator.validate();
        }
        return isValid;
    }

    private void checkUpdationStatus(String response) {
        Log.i(TAG, "checkUpdationStatus: " + response);
        if (isDialogVisible) {

            // The reply is trimmed and lowercased first, so " Success\n" matches; any other text
            // is shown to the user in a red alert.
            if (response.trim().toLowerCase().equals("success")) {
                mInfo = Responseinfodialog.alertshow(getContext(), "SUCCESS", Color.DKGRAY);
                mInfo.show();
                // The host activity must be SmartCardDetailsActivity, because the cast after
                // dismiss reloads the card details shown behind the dialog.
                getDialog().dismiss();
                ((SmartCardDetailsActivity) getActivity()).loadSmartCarDetails();
            } else {
                mInfo = Responseinfodialog.alertshow(getContext(), response, Color.RED);
                mInfo.show();
            }
        }
    }

    @Override
    public void onValidationSucceeded() {
        isValid = true;
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Errors appear only on EditText views; here that means mNewPin, the one annotated field.
        isValid = false;
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getContext());

            // Display error messages
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            }
        }
    }
}
