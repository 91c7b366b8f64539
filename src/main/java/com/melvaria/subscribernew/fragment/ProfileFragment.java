/*
 * Shows the logged-in subscriber's profile from default shared preferences and offers three
 * actions: log out, open an about dialog, and change the password. onCreateView binds the views,
 * creates a progress dialog, fills the text fields and then wires the click listeners. A password
 * change starts from a dialog and runs an asynchronous service call that reads the current
 * credentials from preferences. It stores the new password locally only on a success reply and
 * reports the outcome in an info dialog.
 */
package com.melvaria.subscribernew.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.helper.CommonUtils;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.helper.Responseinfodialog;
import com.melvaria.subscribernew.helper.SessionManager;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.ServiceGenerator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileFragment extends Fragment {

    @BindView(R.id.Log_out)
    TextView mLogout;
    @BindView(R.id.subscriber_name)
    TextView mSubName;
    @BindView(R.id.sub_ID)
    TextView mSubId;
    @BindView(R.id.smartcard)
    TextView mSmartCardcount;
    @BindView(R.id.mobilenumber)
    TextView mMobileNumber;
    @BindView(R.id.operator_name)
    TextView mOperatorName;
    @BindView(R.id.operatornumber)
    TextView mOperatorNumber;
    @BindView(R.id.about)
    LinearLayout mAbout;
    @BindView(R.id.key)
    LinearLayout mChangePassword;
    /**
     * Shared by the password request callbacks, which cancel it when a reply or a failure arrives.
     */
    private ProgressDialog mProgressdialog;
    /**
     * Holds the most recent result dialog; each response replaces it with a new one.
     */
    private AlertDialog mInfo;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public ProfileFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ProfileFragment.
     */
    public static ProfileFragment newInstance(String param1, String param2) {
        // The two strings travel in the arguments bundle so they survive re-creation of the
        // fragment, and onCreate reads them back.
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the empty constructor instead of
        // newInstance, and both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);

        ButterKnife.bind(this, view);
        // Created before the listeners are wired, so the password request callbacks find a dialog
        // to cancel.
        mProgressdialog = CommonUtils.getProgressDialog(getContext());
        loadData();

        mLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExit();
            }
        });
        mAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadDiaLog();
            }
        });
        mChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadPassword();
            }
        });

        return view;
    }

    /**
     * Asks for a new password in an alert dialog, where the length filter caps typed input at
     * eight characters. Pressing ok sends whatever was entered, even an empty string, to
     * loadPassworddata, while Cancel only closes the dialog.
     */
    private void loadPassword() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final EditText edittext = new EditText(getContext());
        edittext.setPadding(10, 10, 10, 10);
        builder.setMessage("Enter Your Password");
        builder.setTitle("Change Password");
        edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        builder.setView(edittext);
        builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                String password = String.valueOf(edittext.getText());
                loadPassworddata(password);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Sends the stored android id, device id, user name and current password, together with the
     * new password, to the update service. The reply is a plain string, and a trimmed,
     * case-insensitive match of success means the change took effect.
     */
    private void loadPassworddata(String password) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());
        String androidId = pref.getString("androidId", "");
        String deviceId = pref.getString("deviceId", "");
        String username = pref.getString("user", "");
        String oldpassword = pref.getString("passWord", "");
        String subscriberId = pref.getString("subid", "");

        ApiClient service = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getContext()));
        Call<String> call = service.getUpdatepassword(androidId, deviceId, username, oldpassword, password);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                mProgressdialog.cancel();
                if (response.body() != null) {
                    String mResponse = response.body();
                    // Saving the new password under the same key makes it the old password sent by
                    // the next change request; any other reply leaves the stored one untouched.
                    if (mResponse.trim().toLowerCase().equals("success")) pref.edit().putString("passWord", password).apply();
                    // The check skips the dialog when the fragment is no longer attached, since
                    // there would be no context to show it in.
                    if (getActivity() != null) handleResponse(mResponse);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                mProgressdialog.cancel();
                if (getActivity() != null) {
                    mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                    mInfo.show();
                }
                t.printStackTrace();
            }
        });

    }

    /**
     * Shows SUCCESS for a success reply, compared after trimming and lower-casing, so " Success "
     * also matches. Any other reply is shown word for word as the message.
     */
    private void handleResponse(String mResponse) {

        if (mResponse.trim().toLowerCase().equals("success")) {
            mInfo = Responseinfodialog.alertshow(getContext(), "SUCCESS", Color.DKGRAY);
            mInfo.show();
        } else {
            mInfo = Responseinfodialog.alertshow(getContext(), mResponse, Color.DKGRAY);
            mInfo.show();
        }
    }


    /**
     * Opens the about screen as a frameless dialog fragment through the fragment manager, under
     * the tag Title.
     */
    private void loadDiaLog() {
        AboutFragment mAboutfragment = AboutFragment.newInstance();
        mAboutfragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        mAboutfragment.show(getFragmentManager(), "Title");
    }

    /**
     * Copies stored profile values into the bound text views, and a missing key shows an empty
     * string. The smart card field shows the value stored under the user key.
     */
    private void loadData() {
        //Getting shared preferences data
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());
        String subId = pref.getString("subid", "");
        String smartCardcount = pref.getString("user", "");
        String subName = pref.getString("subscriber_name", "");
        String subAddress = pref.getString("subaddress", "");
        String subNumber = pref.getString("Contactnumber", "");
        String operatorName = pref.getString("operatorname", "");
        String operatorNumber = pref.getString("operatorContact", "");

        mSubName.setText(subName);
        mSubId.setText(subId);
        mSmartCardcount.setText(smartCardcount);
        mMobileNumber.setText(subNumber);
        mOperatorName.setText(operatorName);
        mOperatorNumber.setText(operatorNumber);
    }

    /**
     * Asks for confirmation before logging out. Ok hands the context to SessionManager.logoutUser,
     * and Cancel just dismisses the dialog.
     */
    private void confirmExit() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("Do you want to log out ?")
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        SessionManager.logoutUser(getContext());
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();

    }
}
