/*
 * Fetches the add-on packages available for one smart card and shows them in a list that marks the
 * caller's earlier choices. It filters that list as the user types and passes each selection
 * change up to the hosting activity. onAttach requires the host to implement
 * OnFragmentInteractionListener, and onCreate then reads the card number and the added and removed
 * lists from the arguments. onCreateView binds the views and starts the request, and onViewCreated
 * adds the search watcher. When the reply arrives, handleResponse sets the selected flags on the
 * received items in place and builds the adapter, whose callback forwards each change to the
 * listener.
 */
package com.melvaria.subscribernew.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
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
import com.melvaria.subscribernew.adapter.AddonPackageAdapter;
import com.melvaria.subscribernew.helper.ChannelModel;
import com.melvaria.subscribernew.helper.CommonUtils;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.helper.Responseinfodialog;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.ServiceGenerator;

import java.io.Serializable;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddonPackageFragment extends Fragment {
    private static final String TAG = Addonpackagelistfragment.class.getSimpleName();
    @BindView(R.id.ext_addon)
    EditText msearch;
    @BindView(R.id.rv_addon)
    RecyclerView mAddonRecyclerView;
    /**
     * mAddonDataList holds the items from the last reply, and filterbase rebuilds its matches from
     * it each time, so deleting characters widens the result again.
     */
    private ArrayList<ChannelModel> mAddonDataList, mAddonpackageList, addonList;
    private AddonPackageAdapter mAdapter;
    private ProgressDialog mProgressdialog;
    @BindView(R.id.txt_addonList_Empty)
    TextView memptyText;
    private AlertDialog mInfo;
    private String title = "Lcoaddon";
    private String androidId, deviceId, userName, passWord;
    private static String ADDONKEY = "addonkey";
    private OnFragmentInteractionListener mListener;
    /**
     * Both lists are matched against the reply by product id only in handleResponse, so no other
     * field of their items affects the marking.
     */
    private ArrayList<ChannelModel> mRemoveList, mAddedList = new ArrayList<>();
    /**
     * Card number sent with the request and handed to the adapter.
     */
    private String mSmartCard;


    public AddonPackageFragment() {
    }

    /**
     * The key argument is cast back to ArrayList<ChannelModel> in onCreate, so callers must pass
     * such a list or null; any other Serializable throws ClassCastException there. The "list" and
     * "cardno" literals must match the keys read in onCreate.
     */
    public static AddonPackageFragment newInstance(Serializable key, ArrayList<ChannelModel> mRemoveList, String cardno) {
        AddonPackageFragment fragment = new AddonPackageFragment();
        Bundle args = new Bundle();
        args.putSerializable(ADDONKEY, key);
        args.putSerializable("list", mRemoveList);
        args.putString("cardno", cardno);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Arguments are read back with the same keys that newInstance uses. With no arguments,
            // mAddedList keeps its empty list and mRemoveList stays null.
            mAddedList = (ArrayList<ChannelModel>) getArguments().getSerializable(ADDONKEY);
            mRemoveList = (ArrayList<ChannelModel>) getArguments().getSerializable("list");
            mSmartCard = getArguments().getString("cardno");
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_addon_package, container, false);
        // Binding and creating the dialog must both come before loadaddonPackageList, because the
        // request shows the dialog and its callbacks write to msearch, memptyText and the list.
        ButterKnife.bind(this, view);
        mProgressdialog = CommonUtils.getProgressDialog(getContext());
        // onCreateView runs each time the view is created, so a fragment whose view is rebuilt
        // fetches the list again.
        loadaddonPackageList();
        return view;
    }


    /**
     * Sends the stored credentials and the card number. Preferences that are not set go out as
     * empty strings. The dialog is cancelled on both paths; nothing else runs once the fragment has
     * left its activity. A null body is only logged, so the views keep their layout state.
     */
    private void loadaddonPackageList() {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());
        androidId = pref.getString("androidId", "");
        deviceId = pref.getString("deviceId", "");
        userName = pref.getString("user", "");
        passWord = pref.getString("passWord", "");

        mProgressdialog.show();
        // Retrofit on Android delivers these callbacks on the main thread, which is why they can
        // change the views directly.
        ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getContext()))
                .getAddoncard(androidId, deviceId, userName, passWord, mSmartCard).enqueue(new Callback<ArrayList<ChannelModel>>() {
            @Override
            public void onResponse(Call<ArrayList<ChannelModel>> call, Response<ArrayList<ChannelModel>> response) {
                mProgressdialog.cancel();
                if (getActivity() == null) return;
                Log.i(TAG, "ResponseCode: " + response.code());
                if (response.body() != null) {
                    // Retrofit leaves the body null for a non-2xx status, so a 500 reply, for
                    // example, logs ResponseCode: 500 and then takes the else branch.
                    handleResponse(response.body());
                } else {
                    Log.i(TAG, "Response is Empty ");
                }

            }

            @Override
            public void onFailure(Call<ArrayList<ChannelModel>> call, Throwable t) {
                mProgressdialog.cancel();
                if (getActivity() == null) return;
                // The search box is disabled because no list arrived to search.
                msearch.setEnabled(false);
                mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                mInfo.show();
            }
        });


    }

    /**
     * Shows either the empty message or the list. The flags are written into the received
     * ChannelModel objects themselves before the adapter is built, so the adapter starts from the
     * marked state.
     */
    private void handleResponse(ArrayList<ChannelModel> response) {

        mAddonDataList = response;
        if (mAddonDataList.isEmpty()) {
            memptyText.setVisibility(View.VISIBLE);
            msearch.setEnabled(false);
            mAddonRecyclerView.setVisibility(View.GONE);
        } else {
            mAddonRecyclerView.setVisibility(View.VISIBLE);
            memptyText.setVisibility(View.GONE);
            msearch.setEnabled(true);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            System.out.println("-----------------------------------------------------------------");

            // Mark items already chosen as added (deselected) or to be removed (selected)
            if (mAddedList != null && !mAddedList.isEmpty() || mRemoveList != null && !mRemoveList.isEmpty()) {
                System.out.println("-----------------------------------------------------------------");
                for (int i = 0; i < mAddedList.size(); i++) {
                    Log.i("ssssssssssssss", mAddedList.get(i).getmChannelName() + "-----------" + mAddedList.get(i).getSelected());
                }
                for (int i = 0; i < mRemoveList.size(); i++) {
                    Log.i("rrrrrrrrrrrrrr", mRemoveList.get(i).getmChannelName() + "-----------" + mRemoveList.get(i).getSelected());
                }
                // Each reply item is compared with every added item by product id. For example,
                // with reply ids A, B and C and added id B, only B is set unselected, while A and
                // C keep the flag they came with.
                for (int i = 0; i < mAddonDataList.size(); i++) {
                    for (int j = 0; j < mAddedList.size(); j++) {
                        if (mAddonDataList.get(i).getmProductId().equals(mAddedList.get(j).getmProductId())) {
                            Log.i("", mAddonDataList.get(i).getmProductId() + "---------vale---------" + mAddedList.get(j).getmProductId());
                            mAddonDataList.get(i).setSelected(false);
                        }
                    }
                }

                // This pass runs after the added pass, so an id found in both lists ends selected.
                // For example, a product in mAddedList and mRemoveList is set false and then true.
                for (int i = 0; i < mAddonDataList.size(); i++) {
                    for (int j = 0; j < mRemoveList.size(); j++) {
                        if (mAddonDataList.get(i).getmProductId().equals(mRemoveList.get(j).getmProductId())) {
                            Log.i("eeeeeeeeeee", mAddonDataList.get(i).getmProductId() + "---------vale---------" + mRemoveList.get(j).getmProductId());
                            mAddonDataList.get(i).setSelected(true);
                        }
                    }

                }
                for (int j = 0; j < mAddonDataList.size(); j++) {
                    Log.i("editedList", mAddonDataList.get(j).getmChannelName() + "$$$$$$$$$$$$" + mAddonDataList.get(j).getSelected());
                }
            }
            // A new adapter replaces any earlier one. Its callback passes each change on to the
            // host with the same arguments in the same order, the last one being the price.
            mAdapter = new AddonPackageAdapter(getContext(), mAddonDataList, mSmartCard, new AddonPackageAdapter.AddonSmartCard() {
                @Override
                public void checkSelectionData(String CardNo, String mProductId, String mProductName, String Amount, boolean check, String price) {
                    mListener.checkSelection1(CardNo, mProductId, mProductName, Amount, check, price);
                }
            });
            mAddonRecyclerView.setLayoutManager(mLayoutManager);
            mAddonRecyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only afterTextChanged acts, and every edit filters again from the full list using the
        // whole current text.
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
     * Matching is a case-insensitive substring test on the channel name, so "hd" matches "Sports
     * HD" and an empty pattern keeps every item. It depends on mAddonDataList and mAdapter, which
     * handleResponse sets, so text typed before the list arrives filters nothing.
     */
    private void filterbase(String filterPattern) {
        if (mAddonDataList == null) return;
        ArrayList<ChannelModel> filteredlist = new ArrayList<>();
        for (ChannelModel item : mAddonDataList) {
            // toLowerCase runs on both sides with the default locale, so the match ignores case.
            if (item.getmChannelName().toLowerCase().contains(filterPattern.toLowerCase())) {
                filteredlist.add(item);
            }
            mAdapter.filterbaseList(filteredlist);
        }
    }


    /**
     * Implemented by the hosting activity. For each selection change it receives a card number,
     * product id, name, amount, checked state and a final string.
     */
    public interface OnFragmentInteractionListener {
        public void checkSelection1(String cardno, String productId, String productName, String amount, boolean checked, String free);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Checking at attach time makes a wrong host fail at once rather than on the first
        // selection.
        if (!(context instanceof OnFragmentInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        mListener = (OnFragmentInteractionListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to the activity after it leaves.
        mListener = null;
    }


}
