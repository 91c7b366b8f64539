/*
 * Shows three strings passed in through arguments, in a dialog that only its OK button closes.
 * newInstance stores them under fixed keys, onCreate reads them back into fields, and onCreateView
 * puts them into the bound views.
 */
package com.melvaria.subscribernew.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;

public class newnotification extends DialogFragment {

    private View root;
    private String mParam1;
    private String mParam2;
    private String value;
    private String title;
    /**
     * These static strings serve only as bundle keys shared by newInstance and onCreate, so
     * changing one affects both sides.
     */
    private static String mrefkey = "123";
    @BindView(R.id.default1)
    TextView textView;
    @BindView(R.id.biodata)
    TextView bio;
    @BindView(R.id.default2)
    TextView   text;
    @BindView(R.id.ok)
    Button mOkay;
    private String title1;
    private static String pass = "one";
    private static String date = "date";
    private String version;


    public  newnotification() {
        // Required empty public constructor
    }
    /**
     * The argument order differs from the view order: mtext goes to default1, mtext1 to default2,
     * and text to biodata.
     */
    public static newnotification newInstance(String mtext,String mtext1, String text) {
        newnotification fragment = new newnotification();
        Bundle args = new Bundle();
        args.putString(mrefkey, mtext);
        args.putString(pass,mtext1);
        args.putString(date,text);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the three fields stay null, and the views receive null, which TextView
        // shows as empty text.
        if (getArguments() != null) {
            title = getArguments().getString(mrefkey);
            Log.d("titt",title);
            title1 = getArguments().getString(pass);
            Log.i("title1",title1);
            value = getArguments().getString(date);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_newnotification, container, false);
        ButterKnife.bind(this, mView);
        // Blocks back press and outside taps, so the OK button is the only way out.
        setCancelable(false);
        textView.setText(title);
        text.setText(title1);
        bio.setText(value);
        mOkay.setOnClickListener(v -> dismiss());
        return mView;
    }

}
