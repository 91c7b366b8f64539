/*
 * Shows a non-cancellable dialog holding notification content fetched from the server, with an
 * Okay button that opens NavigationdrawerActivity. onCreateView binds the views, configures the
 * WebView and starts an asynchronous Retrofit request. The request carries device and login values
 * read from default shared preferences. Returned HTML is loaded into the WebView; a null body
 * hides it and shows a default text view instead. A LoginActivity host is captured in onAttach and
 * later used to launch navigation.
 */
package com.melvaria.subscribernew.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.ServiceGenerator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationDialog extends DialogFragment {
    /**
     * Set only when the host is a LoginActivity. startNavigation launches the next screen through
     * it.
     */
    private LoginActivity activity;
    @BindView(R.id.tv_default_resp)
    TextView mDefaultTv;
    @BindView(R.id.webfirst)
    WebView webView;
    @BindView(R.id.okay)
    Button mOkay;

    public static NotificationDialog newInstance(String title) {
        Bundle args = new Bundle();
        NotificationDialog fragment = new NotificationDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LoginActivity) {
            // After super.onAttach, getActivity() returns the same host that was passed in as
            // context.
            this.activity = (LoginActivity) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_notification, container, false);
        ButterKnife.bind(this, v);
        // Not cancellable, so neither the back button nor a touch outside dismisses it.
        this.setCancelable(false);
        // The WebView is configured before the request starts, so its settings are already in
        // place when the response HTML loads.
        webviewConfig();
        loadNotificationInfo();
        return v;
    }

    /*
     *Setting up web view
     */
    private void webviewConfig() {
        WebSettings settings = webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);

        // Single-column layout plus overview mode fit the HTML to the dialog width, with zoom
        // controls turned off.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Caching is off, so each opening loads the server's current content.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setDomStorageEnabled(true);

        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);

        final int version = Build.VERSION.SDK_INT;

        // API 19 and above render the WebView on a hardware layer; older versions use a software
        // layer.
        if (version >= Build.VERSION_CODES.KITKAT)
            webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        else
            webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startNavigation();
            }
        });
    }

    /*
     *Method to Start Navigation after clicking Okay
     */
    private void startNavigation() {
        Intent intent = new Intent(activity, NavigationdrawerActivity.class);
activity.startActivity(intent);
    }

    /*
     *Method to load notification details from server and shows the view on webview
     */
    public void loadNotificationInfo() {
        // A new service is built on each call, using the base URL that Constants resolves for this
        // context.
        ApiClient service = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getContext()));

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());

        // Preference values that were never saved are sent as empty strings.
        String androidId = prefs.getString("androidId", "");
        String deviceId = prefs.getString("deviceId", "");
        String userName = prefs.getString("user", "");
        String passWrd = prefs.getString("passWord", "");
        int operatorId = prefs.getInt("operatorId", 0);


        Call<String> call = service.getNotificationView(androidId, deviceId, userName, passWrd);

        // enqueue runs the request off the main thread. On Android, Retrofit delivers these
        // callbacks on the main thread, so the view changes below can run directly.
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Retrofit gives a null body for non-2xx statuses, so server errors also show the
                // default text.
                if (response.body() != null)
                    setWebView(response.body());
                else
                    setDefaultResponse();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On a network failure only a toast appears, and the visibility of both views is
                // left unchanged.
                Toast.makeText(getContext(), "Connection Failure ..!!", Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }

    /*
     *Hides the webview and shows the default text
     */
    private void setDefaultResponse() {
        webView.setVisibility(View.GONE);
        mDefaultTv.setVisibility(View.VISIBLE);
    }

    /*
     *loads webview with passed string of html data
     */
    private void setWebView(String response) {
        webView.setVisibility(View.VISIBLE);
        mDefaultTv.setVisibility(View.GONE);
        // loadData treats the string as the page content, not a URL, and the MIME type declares it
        // as UTF-8.
        webView.loadData(response, "text/html; charset=UTF-8;", null);
        Log.d("webview", String.valueOf(webView));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
