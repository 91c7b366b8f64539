/*
 * Fragment that inflates the subscriber bill layout and binds its smart card text, two buttons and
 * table through ButterKnife. newInstance creates it with an empty arguments bundle, and onCreate
 * only calls getArguments without storing the result. Nothing is shown on screen beyond what the
 * layout itself defines. The other fields, such as the product list and plan values, are declared
 * without any assignment in these lines.
 */
package com.melvaria.subscribernew.dialogFragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.model.GetChangeBaseInfo;

import java.util.ArrayList;
import java.util.List;

public class SubscriberBillFragment extends Fragment {
    @BindView(R.id.Tv_manageRecharge_smartcardbill)
    TextView mSmartcard;
    @BindView(R.id.Btn_recharge_no1)
    Button mCancel;
    @BindView(R.id.Btn_updaterecharge1)
    Button mRecharge;
    @BindView(R.id.table_layout_manageremoveBill)
    TableLayout mTableLayout;
    private ProgressDialog mProgressdialog;
    /**
     * Log tag taken from the simple name of ManagePackageRemoveConfirmationDialog.
     */
    private static String TAG = ManagePackageRemoveConfirmationDialog.class.getSimpleName();

    /**
     * Bundle keys for this fragment's arguments. None of them are written into the bundle that
     * newInstance creates.
     */
    private static final String SMARTCARD = "smartcrda";
    private static final String SUBSCRIBERNAME = "subscrname";
    private static final String PLANID = "plansids";
    private static final String PLAN = "plans";

    private String smartcard;
    /**
     * Static, so one list is shared by every instance of this fragment.
     */
    static List<Integer> Productid = new ArrayList<>();
    private ArrayList<GetChangeBaseInfo.productlist> mManagePackageProductList;
    private List<GetChangeBaseInfo> mManagePackageResponseList;
    private String plan;
    private Integer planid;
    private String text;
    private TableRow mTableRow;
    private AlertDialog mInfo;
    private static final String ADDONPACKAGEID = "addonpackageid";
    private String subscribername;

    public SubscriberBillFragment() {
        // Required empty public constructor
    }

    /**
     * The smartcard and subscribername parameters are not put into the bundle, so the new
     * fragment's arguments are empty.
     */
    public static SubscriberBillFragment newInstance(String smartcard, String subscribername) {
        SubscriberBillFragment fragment = new SubscriberBillFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_subscriber_bill, container, false);
        // Assigns the four @BindView fields from the inflated view; they stay null until this
        // runs.
        ButterKnife.bind(this,view);
        return view;
    }
}
