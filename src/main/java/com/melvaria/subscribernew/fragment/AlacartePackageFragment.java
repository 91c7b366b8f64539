/*
 * Shows the à la carte channels for one smart card, narrowed by broadcaster through a spinner and
 * by name through a search box, and passes channel check events from the list to the hosting
 * activity. The factory stores the already chosen and removed channel lists and the card number as
 * arguments, which onCreate reads back. onCreateView binds the views and requests channels for
 * package id 0; each spinner pick requests again with the id at the same position in
 * mBroadcastIds. Each response replaces mAllAlacartelist, has its selected flags set from the two
 * argument lists, and gets a fresh adapter. The host must implement OnFragmentInteractionListener,
 * or attaching throws.
 */
package com.melvaria.subscribernew.fragment;

import android.app.AlertDialog;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.adapter.AlacartePackageAdapter;
import com.melvaria.subscribernew.helper.ChannelModel;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.helper.Responseinfodialog;
import com.melvaria.subscribernew.helper.SearchableSpinner;
import com.melvaria.subscribernew.model.BroadCastList;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.ServiceGenerator;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlacartePackageFragment extends Fragment {

    /**
     * Tag for every Log call in this class except the list dumps inside handleResponse, which use
     * their own tags.
     */
    private static final String TAG = AlacartePackageFragment.class.getSimpleName();
    /**
     * Channels passed in as already chosen; any response entry with the same product id is marked
     * unselected.
     */
    private ArrayList<ChannelModel> mAlacarteList = new ArrayList<>();
    /**
     * Channels passed in as removed; any response entry with the same product id is marked
     * selected, after the chosen list has been applied.
     */
    private ArrayList<ChannelModel>mAlacarteDeletedList=new ArrayList<>();
    /**
     * Last broadcaster response; the spinner rows are built from it.
     */
    ArrayList<BroadCastList> mBroadcastList;
    @BindView(R.id.rv_alacarteList)
    RecyclerView mRecyclerView;
    @BindView(R.id.ext_commaonalacarte)
    EditText mSearchText;
    @BindView(R.id.text_empty)
    TextView mEmptyTxt;
    private AlacartePackageAdapter mAdapter;
    private AlertDialog mInfo;
    @BindView(R.id.broadCastList)
    SearchableSpinner mPackageSpinner;
    /**
     * Broadcaster id of the last spinner pick, sent as the package id of the next channel request.
     */
    int mPackageId;
    ArrayAdapter<String> adapter;
    private String mSmartCardNumber;
    private String androidId;
    private String deviceId;
    private String userName;
    private String passWord;
    /**
     * Full list from the last channel response; the adapter is built on it and every search
     * filters from it.
     */
    private ArrayList<ChannelModel> mAllAlacartelist=new ArrayList<>();
    /**
     * Runs parallel to the spinner rows: index 0 holds 0 for the "All" row and index i+1 holds the
     * id of broadcaster i.
     */
    private ArrayList<Integer> mBroadcastIds=new ArrayList<>();
    /**
     * Set in onAttach and cleared in onDetach; receives every check event the adapter reports.
     */
    private OnFragmentInteractionListener mListener;


    public AlacartePackageFragment() {
        // Required empty public constructor
    }

    /**
     * The two lists go into the Bundle as Serializable under keys that onCreate reads back, and
     * the card number is sent with every channel request.
     */
    public static AlacartePackageFragment newInstance(ArrayList<ChannelModel> mAlacartelist,ArrayList<ChannelModel> mAlacartedeletedList,String mSmartCardNumber) {
        AlacartePackageFragment fragment = new AlacartePackageFragment();
        Bundle args = new Bundle();
        args.putSerializable("alacartList",mAlacartelist);
        args.putSerializable("alacartdeletedList",mAlacartedeletedList);
        args.putString("mSmartCard",mSmartCardNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the lists keep their empty initial values and the card number stays
        // null.
        if (getArguments() != null) {
            mAlacarteList = (ArrayList<ChannelModel>) getArguments().getSerializable("alacartList");
            mAlacarteDeletedList=(ArrayList<ChannelModel>)getArguments().getSerializable("alacartdeletedList");
            mSmartCardNumber = getArguments().getString("mSmartCard");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_alacarte_package, container, false);
        ButterKnife.bind(this,view);
        // Package id 0 is also the id handleBroaddata records for the "All" row, so the first load
        // asks for the same set as picking "All".
        GetbaseChannelListRequest(0);
        return view;
    }

    /**
     * Re-reads the four stored strings (empty when absent) into the fields, fetches the
     * broadcaster list, and passes a non-null body to handleBroaddata; a null body is only logged
     * and a failure does nothing.
     */
    private void loadBroadCastList() {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        androidId = sharedPrefs.getString("androidId", "");
        deviceId = sharedPrefs.getString("deviceId", "");
        userName = sharedPrefs.getString("user", "");
        passWord = sharedPrefs.getString("passWord", "");
        ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getContext())).getBroadcastAlacrte(androidId, deviceId,userName, passWord).enqueue(new Callback<ArrayList<BroadCastList>>() {
            @Override
            public void onResponse(Call<ArrayList<BroadCastList>> call, Response<ArrayList<BroadCastList>> response) {
                Log.i(TAG, "ResponseCode: " + response.code());

                if (response.body() != null) {
                    handleBroaddata(response.body());

                } else {
                    Log.i(TAG, "Response is Empty ");
                }
            }

            @Override
            public void onFailure(Call<ArrayList<BroadCastList>> call, Throwable t) {

            }
        });

    }
    /**
     * The pass at index -1 puts "All" with id 0 in front, so spinner row n maps to mBroadcastIds
     * entry n. Example: broadcasters A (id 5) and B (id 9) give rows All, A, B and ids [0, 5, 9].
     */
    private void handleBroaddata(ArrayList<BroadCastList>broadcastLists){
        mBroadcastList=broadcastLists;
        ArrayList<String> broadcastNames = new ArrayList<>();
        // Counts broadcasters only, without the added "All" row.
        String tc = String.valueOf(mBroadcastList.size());
        for (int i = -1; i < mBroadcastList.size(); i++) {
            if (i == -1) {
                broadcastNames.add("All");
                mBroadcastIds.add(0);
            } else {
                broadcastNames.add(mBroadcastList.get(i).getmBroadCastname());
                mBroadcastIds.add(Integer.valueOf(mBroadcastList.get(i).getmBroadCastId()));
            }


        }

         // Spinner rows follow the order of broadcastNames, which is the order the ids were
         // appended to mBroadcastIds.
         adapter = new ArrayAdapter<String>(getContext(), R.layout.spinnertext, broadcastNames);
        mPackageSpinner.setAdapter(adapter);


        // With two broadcasters the title reads "Select Package", then a new line with "Count  :
        // 2".
        mPackageSpinner.setTitle("Select Package   \nCount  : " + tc);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The spinner position indexes straight into mBroadcastIds, so that list must have at
        // least as many entries as the adapter.
        mPackageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Picking row 0 sends id 0, the same request as the first load.
                mPackageId = mBroadcastIds.get(position);
                GetbaseChannelListRequest(mPackageId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The search runs after every edit and always uses the whole current text.
        mSearchText.addTextChangedListener(new TextWatcher() {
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
     * Re-reads the stored ids and credentials on every call and sends them with the card number
     * and package id. A non-null body goes to handleResponse, while a null body is only logged and
     * leaves the current list on screen.
     */
    private void GetbaseChannelListRequest(int packageId) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        androidId = sharedPrefs.getString("androidId", "");
        deviceId = sharedPrefs.getString("deviceId", "");
        userName = sharedPrefs.getString("user", "");
        passWord = sharedPrefs.getString("passWord", "");
        ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(getContext())).getAlacarte(androidId, deviceId, userName, passWord, mSmartCardNumber,packageId).enqueue(new Callback<ArrayList<ChannelModel>>() {
            @Override
            public void onResponse(Call<ArrayList<ChannelModel>> call, Response<ArrayList<ChannelModel>> response) {
                Log.i(TAG, "ResponseCode: " + response.code());
                if (response.body() != null) {
                    handleResponse(response.body());

                } else {
                    Log.i(TAG, "Response is Empty ");
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ChannelModel>> call, Throwable t) {
                // A connection failure shows a red dialog and leaves the current list on screen,
                // unless the fragment has left its activity.
                if (getActivity() != null) {
                    mInfo = Responseinfodialog.alertshow(getContext(), "CONNECTION FAILURE", Color.RED);
                    mInfo.show();
                }
                t.printStackTrace();
            }
        });
    }

    /**
     * Each call replaces the full list and builds a new layout manager and adapter, so earlier
     * filtering is dropped.
     */
    private void handleResponse(ArrayList<ChannelModel>allChanneldata) {
        mAllAlacartelist=allChanneldata;

        // An empty response shows the empty text and hides the list, and disabling the search box
        // means no filter text can be typed.
        if (mAllAlacartelist.isEmpty()) {
            mEmptyTxt.setVisibility(View.VISIBLE);
            mSearchText.setEnabled(false);

            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyTxt.setVisibility(View.GONE);
            mSearchText.setEnabled(true);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            System.out.println("-----------------------------------------------------------------");

            // Mark channels already chosen as unselected and deleted ones as selected
            if (mAlacarteList != null && !mAlacarteList.isEmpty()||((mAlacarteDeletedList!=null && !mAlacarteDeletedList.isEmpty()))) {
                System.out.println("-----------------------------------------------------------------");
                for(int p=0;p<mAlacarteList.size();p++){
                    Log.i("ssssssssssssss",mAlacarteList.get(p).getmChannelName()+"-----------"+mAlacarteList.get(p).getSelected());
                }
                for(int l=0;l<mAlacarteDeletedList.size();l++){
                    Log.i("rrrrrrrrrrrrrr",mAlacarteDeletedList.get(l).getmChannelName()+"-----------"+mAlacarteDeletedList.get(l).getSelected());
                }

                // Compares product ids with equals for every pair, so the work is the product of
                // the two list sizes; a matching chosen channel is cleared.
                for (int i = 0; i < mAllAlacartelist.size(); i++) {
                    for (int k = 0; k < mAlacarteList.size(); k++) {
                        if (mAllAlacartelist.get(i).getmProductId().equals(mAlacarteList.get(k).getmProductId())) {
                            Log.i("productid", String.valueOf(mAllAlacartelist.get(i).getmProductId() + "---------vale---------" + mAlacarteList.get(k).getmProductId()));
                            mAllAlacartelist.get(i).setSelected(false);
                        }
                    }
                }


                // Runs after the chosen-list pass, so a product id found in both lists ends up
                // selected.
                for (int i = 0; i < mAllAlacartelist.size(); i++) {
                    for (int k = 0; k < mAlacarteDeletedList.size(); k++) {
                        if(mAllAlacartelist.get(i).getmProductId().equals(mAlacarteDeletedList.get(k).getmProductId())){
                            Log.i("",String.valueOf(mAllAlacartelist.get(i).getmProductId()+"---------vale---------"+mAlacarteDeletedList.get(k).getmProductId()));
                            mAllAlacartelist.get(i).setSelected(true);
                        }
                    }
                }

                for(int i=0;i<mAllAlacartelist.size();i++){
                    Log.i("editedList",mAllAlacartelist.get(i).getmChannelName()+"$$$$$$$$$$$$"+ mAllAlacartelist.get(i).getSelected());
                }
            }
            // The callback passes all six values on to mListener unchanged, and mListener is set
            // only between onAttach and onDetach.
            mAdapter = new AlacartePackageAdapter(getContext(), mAllAlacartelist,new AlacartePackageAdapter.AlacartSmartCard() {
                @Override
                public void checkAlacarteData(String androidId, String deviceId, String userName, String passWord, boolean alacartCheck, String mAlacarteSmartCardnumber) {
                    mListener.onAlacartedListener(androidId,deviceId,userName,passWord,alacartCheck,mAlacarteSmartCardnumber);
                }
            });
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(mAdapter);

        }
    }
    /**
     * Keeps channels whose name contains the text, case-insensitively, and gives that subset to
     * the adapter. Example: "sp" keeps "Sports HD"; empty text keeps every channel.
     */
    private void filterbase(String textData){
        ArrayList<ChannelModel>data=new ArrayList<>();
        for(ChannelModel item: mAllAlacartelist){
            if(item.getmChannelName().toLowerCase().contains(textData.toLowerCase())){
                data.add(item);
            }
            mAdapter.filterbaseList(data);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that lacks the listener throws RuntimeException, so the fragment
        // never runs without one.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment keeps no reference to the activity it has left.
        mListener = null;
    }

    /**
     * The host gets the stored ids and credentials along with the check state and the smart card
     * number.
     */
    public interface OnFragmentInteractionListener {
        void onAlacartedListener(String androidId, String deviceId, String user, String passWord, boolean alacartCheck, String alacarteSmartCardnumber);

    }
}
