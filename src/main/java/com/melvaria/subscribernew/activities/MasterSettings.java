/*
 * Lets the user pick the app's display language from a two-entry dialog and relabels the screen in
 * that language. onResume reads the current language code through LocaleHelper and sets both the
 * shown label and checkeditem, the row the dialog preselects. chooseApplicationLanguages opens a
 * single-choice dialog and tracks the tapped code in selectedLanguage. On Yes it passes that code
 * to updateViews, which calls LocaleHelper.setLocale and rereads four labels from the resulting
 * Context. attachBaseContext routes the incoming context through LocaleHelper.onAttach before the
 * activity uses it.
 */
package com.melvaria.subscribernew.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.helper.LocaleHelper;

public class MasterSettings extends AppCompatActivity {

    private static final String TAG = MasterSettings.class.getSimpleName();
    @BindView(R.id.listaction)
    TextView mlistAction;
    @BindView(R.id.language)
    TextView mLanguage;
    @BindView(R.id.settings_user_complaints)
    TextView mUserComplaints;
    @BindView(R.id.set_operator_change_language)
    TextView mChangelanguage;
    @BindView(R.id.Language_layout)
    LinearLayout mChangelang;
    @BindView(R.id.selectlan)
    TextView mselectlan;


    /**
     * items and itemKey are parallel arrays: dialog row i maps to the language code at the same
     * index, so both must keep the same order and length. Index 0 is English/"en" and index 1 is
     * Tamil/"ta".
     */
    final CharSequence[] items = {"English", "Tamil"};
    final CharSequence[] itemKey = {"en", "ta"};
    /**
     * Starts at -1. onResume and updateViews set it to 0 or 1, and that value seeds both the
     * preselected row and selectedLanguage.
     */
    private Integer checkeditem = -1;
    private String selectedLanguage;
    private String langKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_settings);
        ButterKnife.bind(this);
        // The up arrow sends android.R.id.home, which onOptionsItemSelected turns into a back
        // press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.toolbar_master_settings));

        setUpView();

        mChangelang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseApplicationLanguages();
            }
        });

    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleHelper.onAttach(context));
    }


    private void setUpView() {
        // Below API 21 the language row and its heading are hidden, so the dialog cannot be opened
        // on those devices.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mChangelang.setVisibility(View.GONE);
            mLanguage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // This is read on every resume rather than once in onCreate, so the label and preselected
        // index are refreshed each time the screen comes back to the foreground.
        langKey = LocaleHelper.getLanguage(MasterSettings.this);

        // Any code other than "ta" falls to English. For example, "en" or an unrecognised code
        // gives the label ENGLISH and index 0.
        if (langKey.equals("ta")) {
            mselectlan.setText("TAMIL");
            selectedLanguage = langKey;
            checkeditem = 1;
        } else {
            mselectlan.setText("ENGLISH");
            selectedLanguage = langKey;
            checkeditem = 0;
        }
    }

    //display the language list
    private void chooseApplicationLanguages() {
        Log.i(" $$CHECKED ITEm___", String.valueOf(checkeditem));
        // The choice is reset to the current language before the dialog shows. Pressing Yes
        // without tapping a row then reapplies that language instead of a pick left over from a
        // dialog closed with No.
        selectedLanguage = itemKey[checkeditem].toString();

        AlertDialog.Builder builder = new AlertDialog.Builder(MasterSettings.this);
        builder.setTitle("Choose Language");

        builder.setSingleChoiceItems(items, checkeditem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // item is the tapped row index. For example, tapping Tamil gives 1, and itemKey[1]
                // is "ta".
                selectedLanguage = itemKey[item].toString();
            }
        });

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only Yes applies the pick. No leaves selectedLanguage as tapped, but it is
                // overwritten the next time the dialog opens.
                updateViews(selectedLanguage);
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    //update text views
    private void updateViews(String languageCode) {
        // The strings below are read from the Resources of the Context returned by setLocale, not
        // from this activity, so that they come out in languageCode's locale.
        Context context = LocaleHelper.setLocale(getApplicationContext(), languageCode);
        if (languageCode.equals("ta")) {
            mselectlan.setText("TAMIL");
            checkeditem = 1;
        } else {
            mselectlan.setText("ENGLISH");
            checkeditem = 0;
        }

        // Only these four labels and mselectlan are rewritten here. The title set in onCreate and
        // other layout text are not touched.
        Resources resources = context.getResources();
        mlistAction.setText(resources.getString(R.string.m_settings_cat_list_actions));
        mLanguage.setText(resources.getString(R.string.m_settings_language_title));
        mUserComplaints.setText(resources.getString(R.string.m_settings_user_complaints));
        mChangelanguage.setText(resources.getString(R.string.m_settings_chage_language));
        // The code is read back from this activity through LocaleHelper and is only printed.
        String language = LocaleHelper.getLanguage(this);
        System.out.println(" LANGUAGE MASTER SETTINGS" + " ==> " + language);

    }


    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected( item);
    }
}
