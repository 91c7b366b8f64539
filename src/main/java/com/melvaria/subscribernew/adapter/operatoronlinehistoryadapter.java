/*
 * Shows a list of OperatorOnlineHistory entries as rows with date, amount and coloured remarks,
 * and lets the user re-check an entry with the server. Entries flagged for refresh show a refresh
 * icon. Tapping it asks for confirmation, shows a progress dialog and calls loadrefreshdata, which
 * sends the transaction id with stored credentials. handleonlineRefresh then shows the reply in a
 * dialog, saves it as the item's remarks, clears the flag and redraws the row if the holder still
 * shows it. The fragment supplies the context and activity for inflation, dialogs, preferences and
 * the base URL.
 */
package com.melvaria.subscribernew.adapter;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.fragment.onlinerechargefragment;
import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.helper.Responseinfodialog;
import com.melvaria.subscribernew.model.OperatorOnlineHistory;
import com.melvaria.subscribernew.network.ApiClient;
import com.melvaria.subscribernew.network.ServiceGenerator;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class operatoronlinehistoryadapter extends RecyclerView.Adapter<operatoronlinehistoryadapter.MyViewHolder> {

    private static final int CODE_CHANNEL_LIST = 99;
    private static String TAG = operatoronlinehistoryadapter.class.getSimpleName();

    /**
     * Must be attached to an activity while rows are inflated or dialogs built, since getContext
     * and getActivity are read from it.
     */
    onlinerechargefragment onlinerechargefragment;
    private Context mContext;
    /**
     * Holds the latest progress dialog created by an Ok press. Both network callbacks dismiss
     * whatever this field refers to when they run.
     */
    ProgressDialog progressDialog;
    private AlertDialog mInfo;
    /**
     * Items are changed in place after a refresh, so a later rebind of that position shows the new
     * remarks and no icon.
     */
    private List<OperatorOnlineHistory> mOnlinePaymentResponse;

    public operatoronlinehistoryadapter(List<OperatorOnlineHistory> mOnlinePaymentResponse, onlinerechargefragment fragment) {

        this.mOnlinePaymentResponse = mOnlinePaymentResponse;
        onlinerechargefragment = fragment;
    }

    public void AdapterName(Context context) {
        this.mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent's layout params apply while the RecyclerView
        // attaches the row itself.
        View mView = LayoutInflater.from(onlinerechargefragment.getContext()).inflate(R.layout.onlinerechargeadapter, parent, false);
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final String transactiondate = mOnlinePaymentResponse.get(position).getTransactiondate();
        final String remarks = mOnlinePaymentResponse.get(position).getRemarks();
        final Double amount = mOnlinePaymentResponse.get(position).getAmount();
        final Boolean isRefresh = mOnlinePaymentResponse.get(position).getRefresh();
        final String transaction_id = mOnlinePaymentResponse.get(position).getTransactionid();
        Log.i("trans",transaction_id);



        holder.mPayDate.setText(transactiondate);
        // The Double is appended as text, so 250.0 shows as "₹  250.0".
        holder.mPayamount.setText("₹  " + amount);
        Log.i("is_refresh", String.valueOf(isRefresh));
            // Both branches are needed because a recycled holder keeps the visibility left by its
            // previous row. INVISIBLE keeps the icon's space so rows line up.
            if (isRefresh) {
                holder.mrefresh.setVisibility(View.VISIBLE);
            } else {
                holder.mrefresh.setVisibility(View.INVISIBLE);
            }
            if (remarks != null) {
                // The text is lowercased and trimmed before a case-insensitive match, so "
                // TRANSACTION SUCCESSFUL " is shown in green. Anything else is shown in red.
                if (remarks.toLowerCase().trim().equalsIgnoreCase("Transaction successful")) {
                    holder.mremarks.setTextColor(Color.parseColor("#ff669900"));
                    holder.mremarks.setText(remarks);
                } else {
                    holder.mremarks.setTextColor(Color.parseColor("#ff0404"));
                    holder.mremarks.setText(remarks);
                }
            } else {
                // A null remark shows a single space instead of text.
                holder.mremarks.setText(" ");
            }

        // Set on every bind, replacing the previous row's listener, so it captures this row's
        // transaction_id, position, holder and remarks.
        holder.mrefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(onlinerechargefragment.getActivity());
                builder.setMessage("Do you want to Refresh ?")
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The progress dialog is created only after the user confirms. It
                                // is dismissed in both network callbacks.
                                progressDialog = new ProgressDialog(onlinerechargefragment.getActivity());
                                progressDialog.setMessage(" Loading ...Please wait");
                                progressDialog.show();
                                loadrefreshdata(transaction_id, position, holder, remarks);
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // no progress dialog exists yet if "Ok" was never pressed
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });


    }

    /**
     * Reads the credentials from default shared preferences under "user" and "passWord", using
     * empty strings when absent. It sends them with the transaction id, and a non-null reply body
     * goes to handleonlineRefresh.
     */
    private void loadrefreshdata(String transaction_id, int position, MyViewHolder holder, String remarks) {

        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(onlinerechargefragment.getContext());

        String mobileNumber = defaultSharedPreferences.getString("user", "");
        String passWord = defaultSharedPreferences.getString("passWord", "");
        defaultSharedPreferences.getString("transactionid", "");
        Log.i("translation",transaction_id);

        // A fresh service is built for each refresh, against the base URL that Constants gives for
        // the fragment's context.
        ApiClient apiClient = ServiceGenerator.createService(ApiClient.class, Constants.getInstance().getBASE_URL(onlinerechargefragment.getContext()));
        Call<String> call = apiClient.getonlinepaymentrefresh(transaction_id,mobileNumber,passWord);
        // enqueue returns at once. The reply arrives later through one of the two callbacks.
        call.enqueue(new Callback<String>() {

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // a reply after the screen has gone is dropped
                if (onlinerechargefragment.getActivity() == null) return;
                Log.i(TAG, "ResponseCode: " + response.code());
                // The progress dialog is dismissed whatever the reply. Retrofit on Android runs
                // this callback on the main thread, so the row's views can be updated directly.
                progressDialog.dismiss();
                // Retrofit gives a null body for non-2xx replies. Then the row is left unchanged
                // and only the progress dialog closes.
                if (response.body() != null) {
                    Log.d("hello","inside the if part");
                    handleonlineRefresh(response.body(),transaction_id, position, holder, remarks);
                } else {
                    Log.i(TAG, "Response is Empty ");
                }

            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Same guard as onResponse, so no dialog is built for a detached fragment.
                if (onlinerechargefragment.getActivity() == null) return;
                progressDialog.dismiss();
                // A failed request changes no data and only shows a red notice.
                mInfo = Responseinfodialog.alertshow(onlinerechargefragment.getContext(), "CONNECTION FAILURE", Color.RED);
                mInfo.show();
            }
        });
    }
    /**
     * Shows the server reply in a dialog, keeps it as the row's remarks and writes it into the
     * row, if the holder still shows that row. The refresh icon and progress bar are set to GONE,
     * so they also give up their layout space.
     */
    public void handleonlineRefresh(String reply,String transaction_id, int position, MyViewHolder holder, String remarks) {
        Log.i(TAG, "checkPackageUpdate1: " + reply);

        mInfo = Responseinfodialog.alertshow(onlinerechargefragment.getContext(), reply, Color.DKGRAY);
        Log.i("c", String.valueOf(mInfo));
        mInfo.show();

        // The model is updated before the position check, so a row scrolled away and later rebound
        // still shows the reply.
        mOnlinePaymentResponse.get(position).setRemarks(reply);
        mOnlinePaymentResponse.get(position).setmis_refresh(false);
        // After recycling or removal, getAdapterPosition no longer equals the captured position
        // (it is -1 when removed). Writing to the views then would change another row.
        if (holder.getAdapterPosition() != position) {
            return;
        }

        holder.mrefresh.setVisibility(View.GONE);
        holder.simpleProgressBar.setVisibility(View.GONE);

        // Unlike onBindViewHolder, the reply is not trimmed here before the case-insensitive
        // match.
        if (reply.equalsIgnoreCase("Transaction successful")){
            holder.mremarks.setTextColor(Color.parseColor("#ff669900"));
            holder.mremarks.setText(reply);
        } else {
            holder.mremarks.setTextColor(Color.parseColor("#ff0404"));
            holder.mremarks.setText(reply);
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the list passed to the constructor, which the adapter keeps by
        // reference.
        return mOnlinePaymentResponse.size();
    }
    /**
     * Holds one row's views. The fields are package-private so the generated binding class can
     * assign them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Tv_paydate)
        TextView mPayDate;
        @BindView(R.id.Tv_payamount)
        TextView mPayamount;
        @BindView(R.id.Tv_remarks)
        TextView mremarks;
        @BindView(R.id.mCasResponse)
        ImageView mrefresh;
        @BindView(R.id.simpleProgressBar)
        ProgressBar simpleProgressBar;

        public MyViewHolder(View view) {
            super(view);
            // Must run in the constructor, before onBindViewHolder reads any field. Otherwise the
            // fields are still null.
            ButterKnife.bind(this, view);

        }
    }
}
