/*
 * Shows a dialog that fetches one channel list from the backend and displays it in a searchable
 * RecyclerView. The title argument picks the source: "addonpackage" or "Lcoaddon" load add-on
 * channels for the order id, "basepackage" or "lcoreport" load base-package channels, and any
 * other value loads the channels used by the smartcard. Each request shows the progress bar and
 * passes a non-null body to a handler. The handler stores the list in a field, switches between
 * the list and the empty view, writes the count title and builds a new TotalchannallistAdapter.
 * The search box's watcher picks a filter by the same title, and each filter returns early until
 * its list has been stored.
 */
package com.melvaria.subscribernew.dialogFragments;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.adapter.TotalchannallistAdapter;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.helper.Responseinfodialog;
import com.melvaria.subscribernew.model.Newaddonchannellist;
import com.melvaria.subscribernew.model.Newbasechannellist;
import com.melvaria.subscribernew.model.Newsubchannelresponse;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.ServiceGenerator;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Totalchannellist extends DialogFragment {
    private static final String TAG = Totalchannellist.class.getSimpleName();

    /**
     * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads
     * them back, so both sides must use these same constants.
     */
    private static final String ARG_SMARTCARD = "param2";
    private static final String ORDERID = "addonorderid";
    private static final String TITLE = "title";
    private static final String HEADING = "heading";

    /**
     * Copies of the arguments, filled in onCreate before onCreateView reads title and morderid to
     * choose a request.
     */
    private String msmartcard;
    private Integer morderid;
    private String title;
    private String heading;
    @BindView(R.id.btn_subscriber_cancel2)
    Button mCancel;
    /**
     * Set only by handleResponse; every adapter receives it, so it is null in the add-on and base
     * modes.
     */
    private List<Newsubchannelresponse> mTotalChannelList;
    @BindView(R.id.search)
    EditText mChannelsearch;
    @BindView(R.id.rv_subscriber_list_dialog2)
    RecyclerView mRecyclerView;
    /**
     * Rebuilt on each non-empty response. The filters call it only inside their loops, which run
     * only when the stored list is non-empty, which is exactly when this adapter was created.
     */
    private TotalchannallistAdapter mAdapter1;
    @BindView(R.id.subscriber_dialog_pb2)
    ProgressBar mProgressIndicator;
    private AlertDialog mInfo;
    @BindView(R.id.empty2)
    TextView mempty;
    @BindView(R.id.title)
    TextView mtitle;
    @BindView(R.id.tv_header2)
    TextView mHeading;
    /**
     * Set by handleAddonResponse and handleBaseResponse respectively, and passed to every adapter
     * alongside the other lists.
     */
    private List<Newaddonchannellist> mAddonResponselist;
    private List<Newbasechannellist> mBaseResponselist;

    /**
     * Type tags handed to the adapter: the add-on handler passes addon in the fourth argument, the
     * base handler passes base in the sixth, and the other calls pass "".
     */
    private String addon = "addonChannel";
    private String base = "baseChannel";


    /**
     * Keeps the values in the argument Bundle rather than in fields, so onCreate can read them
     * again when the framework recreates the fragment.
     */
    public static Totalchannellist newInstance(String smartcard, int orderid, String title, String heading) {
        Totalchannellist fragment = new Totalchannellist();
        Bundle args = new Bundle();
        args.putString(ARG_SMARTCARD, smartcard);
        args.putInt(ORDERID, orderid);
        args.putString(TITLE, title);
        args.putString(HEADING, heading);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            msmartcard = getArguments().getString(ARG_SMARTCARD);
            // getInt yields 0 when the key is absent, and the value is auto-boxed into the Integer
            // field.
            morderid = getArguments().getInt(ORDERID);
            title = getArguments().getString(TITLE);
            heading = getArguments().getString(HEADING);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_totalchannellist, container, false);
        // Must run before any request method, because those methods and their callbacks use the
        // bound views.
        ButterKnife.bind(this, view);
        // Back presses and outside touches no longer close the dialog, so the Cancel button wired
        // in onViewCreated is the only way out.
        setCancelable(false);
        // title must be non-null here, since equals is called on it; a null title throws
        // NullPointerException. Matching is case-sensitive, so "lcoaddon" falls through to the
        // final else and loads the smartcard list.
        if (title.equals("addonpackage")) {
            GetaddonChannelListRequest(morderid);
            mHeading.setText(heading);
        } else if (title.equals("Lcoaddon")) {
            GetaddonChannelListRequest(morderid);
            mHeading.setText(heading);
        } else if (title.equals("basepackage")) {
            GetbaseChannelListRequest(morderid);
            mHeading.setText(heading);
        } else if (title.equals("lcoreport")) {
            GetbaseChannelListRequest(morderid);
            mHeading.setText(heading);
        } else{
            // Only this branch uses msmartcard; the four named modes use morderid instead.
            loadtotalchannel();
            mHeading.setText(heading);
        }
        return view;

    }

    /**
     * Fetches the base-package channels for an order, sending the device and login values stored
     * in default SharedPreferences; missing keys are sent as "".
     */
    private void GetbaseChannelListRequest(Integer id) {
        final SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        int mOperatorid = mPrefs.getInt("operatorId", 0);
        String mRetailerid = mPrefs.getString("retailer_id", " ");
        String androidid = mPrefs.getString("androidId", "");
        final String deviceId = mPrefs.getString("deviceId", "");
        final String user = mPrefs.getString("user", "");
        final String passWord = mPrefs.getString("passWord", "");

        // A service is built for each request from the configured base URL.
        final ApiClient service = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getContext()));

        // The order id goes to this endpoint as a String, whereas the add-on request sends it as
        // an Integer.
        final Call<List<Newbasechannellist>> list = service.getBasePackageChannelListData(androidid, deviceId, user, passWord,

                String.valueOf(id));
        mProgressIndicator.setVisibility(View.VISIBLE);
        // Runs asynchronously; on Android, Retrofit delivers these callbacks on the main thread,
        // so they can touch views directly.
        list.enqueue(new Callback<List<Newbasechannellist>>() {
            @Override
            public void onResponse(Call<List<Newbasechannellist>> call, Response<List<Newbasechannellist>> response) {
                // Stops if the fragment is no longer attached, because the views and getContext()
                // are then unusable.
                if (getActivity() == null) return;
                mProgressIndicator.setVisibility(View.GONE);

                Log.i(TAG, "ResponseCode: " + response.code());

                // Retrofit leaves the body null for non-2xx responses, so a server error is
                // reported with the same dialog as a network failure.
                if (response.body() != null) {
                    handleBaseResponse(response.body());
                } else {
                    Log.i(TAG, "Response is Empty");
                    mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                    mInfo.show();
                }
            }

            @Override
            public void onFailure(Call<List<Newbasechannellist>> call, Throwable t) {
                if (getActivity() == null) return;
                mProgressIndicator.setVisibility(View.GONE);
                mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                mInfo.show();

                t.printStackTrace();
            }
        });
    }

    /**
     * The parameter shadows the field, so the field is assigned through this.
     */
    private void handleBaseResponse(List<Newbasechannellist> mBaseResponselist) {
        if (mBaseResponselist != null) {
            this.mBaseResponselist = mBaseResponselist;

            if (mBaseResponselist.isEmpty()) {
                mRecyclerView.setVisibility(View.GONE);
                mempty.setVisibility(View.VISIBLE);
                mChannelsearch.setVisibility(View.GONE);
            } else {
                mRecyclerView.setVisibility(View.VISIBLE);
                mempty.setVisibility(View.GONE);
                // Both branches hide the search box, so base-package lists cannot be filtered from
                // the UI.
                mChannelsearch.setVisibility(View.GONE);

                String count = String.valueOf(mBaseResponselist.size());
                Log.i("titleaddon", count);


                // For 12 channels this yields the total-count string, two spaces, then "12".
                String title = "" + getResources().getText(R.string.pkg_chnl_list_alacarte_total_count) + "  " + count;
                mtitle.setText(title);

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
                mRecyclerView.setLayoutManager(mLayoutManager);
                // The tag base marks this adapter as showing the base list; the other two lists
                // are passed as currently held, possibly null.
                mAdapter1 = new TotalchannallistAdapter(getContext(), mTotalChannelList, mAddonResponselist, "", mBaseResponselist, base);

                mRecyclerView.setAdapter(mAdapter1);
                mRecyclerView.setHasFixedSize(true);
                mAdapter1.notifyDataSetChanged();

            }
        }
    }

    /**
     * Fetches the add-on channels for an order. While the call runs, it disables Cancel and the
     * search box, so the dialog cannot be closed or filtered mid-load.
     */
    private void GetaddonChannelListRequest(Integer id) {
        final SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final int mOperatorid = mPrefs.getInt("operatorId", 0);
        String mRetailerid = mPrefs.getString("retailer_id", " ");
        String androidid = mPrefs.getString("androidId", "");
        final String deviceId = mPrefs.getString("deviceId", "");
        final String user = mPrefs.getString("user", "");
        final String passWord = mPrefs.getString("passWord", "");
        final ApiClient service = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getContext()));

        final Call<List<Newaddonchannellist>> list = service.getAddonchannelList(androidid, deviceId, user, passWord,
                id);
        mProgressIndicator.setVisibility(View.VISIBLE);
        mCancel.setEnabled(false);
        mChannelsearch.setEnabled(false);
        list.enqueue(new Callback<List<Newaddonchannellist>>() {
            @Override
            public void onResponse(Call<List<Newaddonchannellist>> call, Response<List<Newaddonchannellist>> response) {
                mProgressIndicator.setVisibility(View.GONE);
                // Re-enabled on any response. A null body only logs, leaving the list, empty view
                // and title unchanged.
                mCancel.setEnabled(true);
                mChannelsearch.setEnabled(true);

                Log.i(TAG, "ResponseCode: " + response.code());

                if (response.body() != null) {
                    handleAddonResponse(response.body());
                } else {
                    Log.i(TAG, "Response is Empty");
                }
            }

            @Override
            public void onFailure(Call<List<Newaddonchannellist>> call, Throwable t) {
                // On failure only Cancel is re-enabled before the error dialog is shown.
                mProgressIndicator.setVisibility(View.GONE);
                mCancel.setEnabled(true);
                mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                mInfo.show();

                t.printStackTrace();
            }
        });
    }

    /**
     * Same flow as the base handler, but the search box is made visible for a non-empty list and
     * the adapter gets the addon tag.
     */
    private void handleAddonResponse(List<Newaddonchannellist> mAddonResponselist) {
        if (mAddonResponselist != null) {
            this.mAddonResponselist = mAddonResponselist;

            if (mAddonResponselist.isEmpty()) {
                mRecyclerView.setVisibility(View.GONE);
                mempty.setVisibility(View.VISIBLE);
                mChannelsearch.setVisibility(View.GONE);
            } else {
                mRecyclerView.setVisibility(View.VISIBLE);
                mempty.setVisibility(View.GONE);
                mChannelsearch.setVisibility(View.VISIBLE);

                String count = String.valueOf(mAddonResponselist.size());
                // Unlike the other two handlers, this uses a single space before the count.
                String title = "" + getResources().getText(R.string.pkg_chnl_list_alacarte_total_count) + " " + count;
                mtitle.setText(title);


                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
                mRecyclerView.setLayoutManager(mLayoutManager);
                mAdapter1 = new TotalchannallistAdapter(getContext(), mTotalChannelList, this.mAddonResponselist, addon, mBaseResponselist, "");

                mRecyclerView.setAdapter(mAdapter1);
                mRecyclerView.setHasFixedSize(true);
                mAdapter1.notifyDataSetChanged();


            }
        }
    }

    /**
     * Fetches the channels used by the subscriber's smartcard, keyed by the stored retailer id
     * (default " ") instead of the login values.
     */
    private void loadtotalchannel() {
        final SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        final int mOperatorid = mPrefs.getInt("operatorId", 0);
        String mRetailerid = mPrefs.getString("retailer_id", " ");

        final ApiClient service = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getContext()));

        final Call<List<Newsubchannelresponse>> list = service.getSubscriberUsedchannelList(mRetailerid,
                msmartcard);
        mProgressIndicator.setVisibility(View.VISIBLE);
        mCancel.setEnabled(false);
        mChannelsearch.setEnabled(false);
        list.enqueue(new Callback<List<Newsubchannelresponse>>() {
            @Override
            public void onResponse(Call<List<Newsubchannelresponse>> call, Response<List<Newsubchannelresponse>> response) {
                mProgressIndicator.setVisibility(View.GONE);
                mCancel.setEnabled(true);
                mChannelsearch.setEnabled(true);

                Log.i(TAG, "ResponseCode: " + response.code());

                if (response.body() != null) {
                    handleResponse(response.body());
                } else {
                    Log.i(TAG, "Response is Empty");
                }
            }

            @Override
            public void onFailure(Call<List<Newsubchannelresponse>> call, Throwable t) {
                mProgressIndicator.setVisibility(View.GONE);
                mCancel.setEnabled(true);
                mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                mInfo.show();

                t.printStackTrace();
            }
        });
    }

    /**
     * Stores the smartcard channel list and shows it with the search box visible; no type tag is
     * passed, since both tag arguments are "".
     */
    private void handleResponse(List<Newsubchannelresponse> mTotalChannelList) {
        if (mTotalChannelList != null) {
            this.mTotalChannelList = mTotalChannelList;

            if (this.mTotalChannelList.isEmpty()) {
                mRecyclerView.setVisibility(View.GONE);
                mempty.setVisibility(View.VISIBLE);
                mChannelsearch.setVisibility(View.GONE);
            } else {
                mRecyclerView.setVisibility(View.VISIBLE);
                mempty.setVisibility(View.GONE);
                mChannelsearch.setVisibility(View.VISIBLE);
                String count = String.valueOf(this.mTotalChannelList.size());
                String title = "" + getResources().getText(R.string.pkg_chnl_list_alacarte_total_count) + "  " + count;
                mtitle.setText(title);

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
                mRecyclerView.setLayoutManager(mLayoutManager);
                mAdapter1 = new TotalchannallistAdapter(getContext(), this.mTotalChannelList, mAddonResponselist,"",mBaseResponselist,"");

                mRecyclerView.setAdapter(mAdapter1);
                mRecyclerView.setHasFixedSize(true);
                mAdapter1.notifyDataSetChanged();

            }
        }

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dismissal goes through the dialog itself, since setCancelable(false) blocks the other
        // ways to close it.
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getDialog().dismiss();

            }
        });
        // Only afterTextChanged acts. It filters the full stored list again on every edit, so
        // deleting characters widens the result again.
        mChannelsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same title strings as in onCreateView. "lcoreport" and every unlisted title
                // reach filter, which checks mTotalChannelList.
                if (title.equals("addonpackage")) {
                    filteraddon(s.toString());
                } else if (title.equals("basepackage")) {
                    filterbase(s.toString());
                }else if (title.equals("Lcoaddon")) {
                    filterlcoaddon(s.toString());
                }
                else {
                    filter(s.toString());
                }
            }
        });
    }

    /**
     * Keeps channels whose name contains the text, ignoring case. For example, "news" matches
     * "World NEWS", and an empty string matches every channel.
     */
    private void filterbase(String text) {
        if (mBaseResponselist == null) return;
        ArrayList<Newbasechannellist> newlist = new ArrayList<>();
        for (Newbasechannellist channel : mBaseResponselist) {
            if (channel.getChannelname().toLowerCase().contains(text.toLowerCase())) {
                newlist.add(channel);
            }
            // The adapter receives the growing list after each channel, so the last call carries
            // the complete match set.
            mAdapter1.filterbaseList(newlist);
        }
    }

    /**
     * Same filtering as filteraddon, applied to the add-on list for the "Lcoaddon" mode.
     */
    private void filterlcoaddon(String text) {
        if (mAddonResponselist == null) return;
        ArrayList<Newaddonchannellist> newlist = new ArrayList<>();
        for (Newaddonchannellist channel : mAddonResponselist) {
            if (channel.getChannelname().toLowerCase().contains(text.toLowerCase())) {
                newlist.add(channel);
            }
            mAdapter1.filteraddonList(newlist);
        }
    }

    /**
     * Case-insensitive substring filter over the stored add-on list, passed to the adapter's
     * add-on filter method.
     */
    private void filteraddon(String text) {
        if (mAddonResponselist == null) return;
        ArrayList<Newaddonchannellist> newlist = new ArrayList<>();
        for (Newaddonchannellist channel : mAddonResponselist) {
            if (channel.getChannelname().toLowerCase().contains(text.toLowerCase())) {
                newlist.add(channel);
            }
            mAdapter1.filteraddonList(newlist);
        }
    }

    /**
     * Filters the smartcard channel list the same way and passes matches to the adapter's general
     * filterList.
     */
    private void filter(String text) {
        if (mTotalChannelList == null) return;
        ArrayList<Newsubchannelresponse> newlist = new ArrayList<>();
        for (Newsubchannelresponse channel : mTotalChannelList) {
            if (channel.getChannelname().toLowerCase().contains(text.toLowerCase())) {
                newlist.add(channel);
            }
            mAdapter1.filterList(newlist);
        }
    }


}
