/*
 * Loads the add-on packages listed for the retailer id saved in preferences, shows them with a
 * total count, and filters them by package name as the user types. onCreateView binds the views
 * and starts the request, and onViewCreated attaches the search watcher. A successful reply goes
 * through handleResponse, which fills the adapter that filterbase later narrows. Nothing is
 * reported back to the host.
 */
package com.melvaria.subscribernew.fragment;

import android.annotation.SuppressLint;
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.adapter.AddonAdapter;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.helper.Responseinfodialog;
import com.melvaria.subscribernew.model.LcoAddonPackageResponse;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.ServiceGenerator;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Addonpackagelistfragment extends Fragment {
    private static final String TAG = Addonpackagelistfragment.class.getSimpleName();

    @BindView(R.id.et_commaonaddon)
    EditText msearch;
    @BindView(R.id.rv_commonaddon)
    RecyclerView mAddonRecyclerView;
    /**
     * Items from the last reply; filterbase always starts from this list, so shortening the text
     * widens the result again.
     */
    private List<LcoAddonPackageResponse> mAddonpackageList;
    private AddonAdapter mAdapter;
    @BindView(R.id.addonListEmpty)
    TextView memptyText;
    @BindView(R.id.addoncount)
    TextView mAddoncount;
    private AlertDialog mInfo;
    /**
     * Passed unchanged as the adapter's third argument.
     */
    private String title = "Lcoaddon";

    public Addonpackagelistfragment() {
    }



    /**
     * The arguments bundle is empty, and the fragment takes all its input from preferences and the
     * server.
     */
    public static Addonpackagelistfragment newInstance() {
        Addonpackagelistfragment fragment = new Addonpackagelistfragment();

        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_addonpackagelistfragment, container, false);
        // Views must be bound before the request starts, because its callbacks write to them.
        ButterKnife.bind(this, view);
        loadaddonPackageList();
        return view;
    }


    /**
     * The retailer id defaults to a single space when it is not set, and it is sent as it is. No
     * progress dialog is shown. A failure shows an alert, while the fragment is still attached, and
     * prints the stack trace; a reply that comes after the fragment has left is dropped.
     */
    private void loadaddonPackageList() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());
        pref.getInt("operatorId", 0);
        String retailer_id = pref.getString("retailer_id", " ");
        // The call runs asynchronously, and Retrofit on Android delivers the callbacks on the main
        // thread, where the views can be changed.
        ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getContext()))
                .getlcoaddoncard(retailer_id).enqueue(new Callback<List<LcoAddonPackageResponse>>() {
            @Override
            public void onResponse(Call<List<LcoAddonPackageResponse>> call, Response<List<LcoAddonPackageResponse>> response) {
                if (getActivity() == null) return;
                Log.i(TAG, "ResponseCode: " + response.code());
                // Retrofit gives a null body for a non-2xx status, so a 404 reply only logs its
                // code and the list stays as laid out.
                if (response.body() != null) {
                    handleResponse(response.body());
                } else {
                    Log.i(TAG, "Response is Empty ");
                }

            }

            @Override
            public void onFailure(Call<List<LcoAddonPackageResponse>> call, Throwable t) {
                if (getActivity() != null) {
                    mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                    mInfo.show();
                }
                t.printStackTrace();
            }
        });

    }

    private void handleResponse(List<LcoAddonPackageResponse> response) {

        mAddonpackageList = response;
        // With no packages, the count label is left as laid out and search is disabled.
        if (mAddonpackageList.isEmpty()) {
            memptyText.setVisibility(View.VISIBLE);
            msearch.setEnabled(false);
            mAddonRecyclerView.setVisibility(View.GONE);
        } else {
            // For example, 12 packages set the label to the total-count string, then two spaces,
            // then 12.
            String addoncount = String.valueOf(mAddonpackageList.size());
            String total = getResources().getText(R.string.pkg_chnl_list_alacarte_total_count) + "  " + addoncount;
            mAddoncount.setText(total);
            mAddonRecyclerView.setVisibility(View.VISIBLE);
            memptyText.setVisibility(View.GONE);
            msearch.setEnabled(true);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            mAddonRecyclerView.setLayoutManager(mLayoutManager);
            // A new adapter replaces any earlier one on each reply.
            mAdapter = new AddonAdapter(getContext(), mAddonpackageList, title);
            mAddonRecyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only afterTextChanged acts, passing the whole current text, so each edit filters again
        // from the full list.
        msearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String filterPattern = s.toString();
                filterbase(filterPattern);
            }
        });
    }
    /**
     * Matching is a case-insensitive substring test on the package name, and an empty pattern
     * keeps every item. It depends on mAddonpackageList and mAdapter, which handleResponse sets, so
     * text typed before the list arrives filters nothing.
     */
    private void filterbase(String filterPattern) {
        if (mAddonpackageList == null) return;
        ArrayList<LcoAddonPackageResponse> filteredlist = new ArrayList<>();
        for (LcoAddonPackageResponse item : mAddonpackageList) {
            // toLowerCase runs on both sides with the default locale, so the match ignores case.
            if (item.getAddon_package_name().toLowerCase().contains(filterPattern.toLowerCase())) {
                filteredlist.add(item);
            }
            mAdapter.filterbaseList(filteredlist);
        }

    }


}
