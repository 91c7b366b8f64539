/*
 * Shows a dialog where the user enters a new password twice and submits it to the server.
 * onCreateClicked runs the Saripaar validator, whose callbacks set isValid, and only then calls
 * updateNewPassword. That method reads device and operator identifiers plus the stored password
 * from default SharedPreferences and sends them with the new values through Retrofit. The reply is
 * handled in checkUpdationStatus: an exact success text dismisses the dialog and logs the user
 * out, and any other text is shown as a toast.
 */
package com.melvaria.subscribernew.dialogFragments;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.helper.LocaleHelper;
import com.melvaria.subscribernew.helper.SessionManager;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.ServiceGenerator;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own Saripaar controller and listener, so the annotated fields below are what
 * validate() checks and the result comes back to onValidationSucceeded/onValidationFailed.
 */
public class NewPassWordDialog extends DialogFragment implements Validator.ValidationListener {
    private static final String TAG = NewPassWordDialog.class.getSimpleName();

    @BindView(R.id.btn_password_cancel)
    Button mCancelBtn;

    @BindView(R.id.btn_password_create)
    Button mUpdateBtn;

    @BindView(R.id.pb_new_password)
    ProgressBar mProgressBar;

    /**
     * Holds only a masked placeholder set in onCreateView; the real old password is read from
     * preferences when submitting.
     */
    @BindView(R.id.password_old)
    TextView mPasswordOld;

    @NotEmpty
    @Password
    @BindView(R.id.password_new)
    EditText mPassWordNew;

    @NotEmpty
    @BindView(R.id.password_confirm)
    @ConfirmPassword
    EditText mPasswordConfirm;

    @BindView(R.id.passtitle)
    TextView mPasswordtitle;

    private Validator mValidator;
    /**
     * Written only by the validation callbacks and read by validateFields; it starts false, so
     * nothing is sent before a passing validation.
     */
    private boolean isValid;



    /**
     * Takes no parameters, so the argument bundle stays empty; everything the dialog needs comes
     * from preferences at submit time.
     */
    public static NewPassWordDialog newInstance() {
        Bundle args = new Bundle();
        NewPassWordDialog fragment = new NewPassWordDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife must bind before anything below touches the view fields, or they are still
        // null.
        View mView = inflater.inflate(R.layout.new_password_dialog, container);
        ButterKnife.bind(this, mView);
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mValidator = new Validator(this);
        mValidator.setValidationListener(this);

        /* Masked placeholder for the old password */
        mPasswordOld.setText("password");
        mPasswordOld.setTransformationMethod(new PasswordTransformationMethod());
        setUpView();
        return mView;
    }

    /**
     * Only devices below Lollipop (API 21) get the extra margin; on newer ones the layout is left
     * as inflated.
     */
    private void setUpView() {
        //set margin of Update Button
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setMargins(mUpdateBtn, 10, 0, 0, 0);
        }
    }

    /**
     * The values are pixels. If the view's params are not MarginLayoutParams nothing changes, and
     * requestLayout makes the new margin take effect.
     */
    private void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    @OnClick(R.id.btn_password_cancel)
    public void onCancel() {
        getDialog().dismiss();
    }

    @OnClick(R.id.btn_password_create)
    public void onCreateClicked() {
        // The toast only summarises the failure; the per-field messages are set on the EditTexts
        // by onValidationFailed.
        if (validateFields()){
            updateNewPassword(mPassWordNew.getText().toString(),mPasswordConfirm.getText().toString());
        }
        else {
            Toast.makeText(getContext(), "Check the Fields", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Missing preference keys fall back to "" for strings and 0 for operatorId, so the request is
     * still sent with those defaults.
     */
    private void updateNewPassword(String newPassword,String confirmNewPassword) {
        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        String androidId = mSharedPreferences.getString("androidId", "");
        String deviceId = mSharedPreferences.getString("deviceId", "");
        int operatorId = mSharedPreferences.getInt("operatorId", 0);
        String passWord = mSharedPreferences.getString("passWord", "");
        // Argument order matters: the stored passWord goes before confirmNewPassword, which goes
        // before newPassword.
        Call<String> mNewPassWordsettings = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getContext())).addNewPasswordSettings(androidId,deviceId,operatorId,passWord,confirmNewPassword,newPassword);
        // The spinner is shown before enqueue and hidden in both callbacks, so every outcome
        // clears it.
        mProgressBar.setVisibility(View.VISIBLE);
        mNewPassWordsettings.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A response can arrive after the fragment is detached; returning early avoids
                // touching views and a null context.
                if (getActivity() == null) return;
                mProgressBar.setVisibility(View.GONE);
                Log.i(TAG, "Response Code : " + response.code());
                // Retrofit leaves body() null for non-2xx responses, so those only hide the
                // spinner and are logged, with nothing shown to the user.
                if(response.body()!=null){
                checkUpdationStatus(response.body());
                }else {
                    Log.i(TAG, "Response is Empty ");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (getActivity() == null) return;
                mProgressBar.setVisibility(View.GONE);
                Toast.makeText(getContext(), "Connection Failure ..!!", Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }

    private void checkUpdationStatus(String response) {
        // Only case is ignored: "Password Updated Successfully" matches, but the same text with a
        // trailing space or newline falls to the else branch and is toasted as is.
        if (response.toLowerCase().equals("password updated successfully")) {
            Toast.makeText(getContext(),"Success",Toast.LENGTH_SHORT).show();
            getDialog().dismiss();
            // After the new password is accepted the session is ended, so the user has to sign in
            // again.
            SessionManager.logoutUser(getContext());
        }
        else {
            Toast.makeText(getContext(),response,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Relies on validate() calling back before it returns; if mValidator were null the earlier
     * isValid value would be returned unchanged.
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
        // Each failing EditText gets its own error message; any failing view that is not an
        // EditText gets no visible message.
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
    @Override
    public void onResume() {
        super.onResume();
        Log.i("languagekey", LocaleHelper.getLanguage(getContext()));
    }
}
