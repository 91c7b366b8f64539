/*
 * Shows the retailer's new à la carte channels in a two-column grid, with a total count and a name
 * search. onCreateView binds the views and starts loadAlacarteChannelList. A successful response
 * is sorted by the items' natural order, kept in mAlacarteList, and handed to a new
 * NewAllocartelistAdapter together with the title string. Text typed in the search box goes
 * through filterbase to the adapter's filterbaseList.
 */
package com.melvaria.subscribernew.fragment;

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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.adapter.NewAllocartelistAdapter;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.helper.Responseinfodialog;
import com.melvaria.subscribernew.model.LcoNewAlacarteListResponse;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.ServiceGenerator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlacartepackaglistFragment extends Fragment {

    private static final String TAG = AlacartepackaglistFragment.class.getSimpleName();
    /**
     * Passed to the adapter together with the list.
     */
    private String title="Lcoalacarte";
    /**
     * Null until the first non-empty body arrives, and filterbase does nothing while it is null.
     */
    private List<LcoNewAlacarteListResponse>mAlacarteList;
    private NewAllocartelistAdapter mAdapter;
    private AlertDialog mInfo;
    @BindView(R.id.et_commaonalacarte)
    EditText msearch;
    @BindView(R.id.rv_commonalacarte)
    RecyclerView mAlacarteRecyclerView;
    @BindView(R.id.Archiveempty)
    TextView memptyText;
    @BindView(R.id.alacartecount)
    TextView mAlacartecount;
    // To be called to create new instances of a fragment
    public static AlacartepackaglistFragment newInstance() {
        AlacartepackaglistFragment fragment = new AlacartepackaglistFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    // Attaching layout to our View
    // Attach views with the help of butter knife
    // Here onCreateView sets up the UI
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_alacartepackaglist, container, false);
        ButterKnife.bind(this, view);
        loadAlacarteChannelList();

        return view;
    }

    public void loadAlacarteChannelList() {

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        int operatorId=sharedPrefs.getInt("operatorId",0);

        ApiClient apiClient = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getContext()));
        // A missing retailer id is sent as a single space, not as an empty string.
        String  retailerId=sharedPrefs.getString("retailer_id"," ");
        Call<List<LcoNewAlacarteListResponse>> call = apiClient.getLconewAlacarte(retailerId);
        call.enqueue(new Callback<List<LcoNewAlacarteListResponse>>() {
            @Override
            public void onResponse(Call<List<LcoNewAlacarteListResponse>> call, Response<List<LcoNewAlacarteListResponse>> response) {
                // A response that arrives after the fragment has left its activity is dropped
                // before any view is touched.
                if (getActivity() == null) return;

                Log.i(TAG, "ResponseCode: " + response.code());
                if (response.body() != null) {
                    handleResponse(response.body());

                } else {

                    Log.i(TAG, "Response is Empty");
                }
            }

            @Override
            public void onFailure(Call<List<LcoNewAlacarteListResponse>> call, Throwable t) {
                // A connection failure shows a red dialog while the fragment is attached, and the
                // list stays unloaded.
                if (getActivity() != null) {
                    mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                    mInfo.show();
                }
                t.printStackTrace();
            }
        });
    }
    /**
     * Collections.sort orders the received list in place, since mAlacarteList and data are the
     * same list. An empty list shows the empty text and disables search without setting the count.
     */
    private void handleResponse(List<LcoNewAlacarteListResponse>data) {
        mAlacarteList=data;
        Collections.sort(mAlacarteList);
        if (mAlacarteList.isEmpty()) {
            memptyText.setVisibility(View.VISIBLE);
            msearch.setEnabled(false);
            mAlacarteRecyclerView.setVisibility(View.GONE);
        }
        else {
            String totalcount=String.valueOf(mAlacarteList.size());
            // The label is the resource text, two spaces, then the size; for 12 channels it ends
            // in "  12".
            mAlacartecount.setText(getResources().getText(R.string.pkg_chnl_list_alacarte_total_count)+"  "+totalcount);
            mAlacarteRecyclerView.setVisibility(View.VISIBLE);
            memptyText.setVisibility(View.GONE);
            msearch.setEnabled(true);
            // Lays the channels out in two columns.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            mAlacarteRecyclerView.setLayoutManager(gridLayoutManager);
            mAdapter = new NewAllocartelistAdapter(getContext(), mAlacarteList,title);
            mAlacarteRecyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each edit filters the full sorted list using the whole current text.
        msearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                filterbase(editable.toString());
            }
        });
    }
    /**
     * Matching is a case-insensitive substring test on the channel name against the sorted
     * mAlacarteList, which is kept whole. Text typed before the list arrives filters nothing.
     */
    private void filterbase(String textData){
        if (mAlacarteList == null) return;
        ArrayList<LcoNewAlacarteListResponse>data=new ArrayList<>();
        for(LcoNewAlacarteListResponse item: mAlacarteList){
            if(item.getChannelname().toLowerCase().contains(textData.toLowerCase())){
                data.add(item);
            }
            mAdapter.filterbaseList(data);
        }

    }





}
