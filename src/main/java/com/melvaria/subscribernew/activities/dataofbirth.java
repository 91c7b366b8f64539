/*
 * Lets the user pick a date into a text field, then opens a notification dialog fragment. The
 * fragment gets the stored user name, stored password and picked date text.
 */
package com.melvaria.subscribernew.activities;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.fragment.newnotification;
import com.melvaria.subscribernew.helper.SearchableSpinner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class dataofbirth extends AppCompatActivity {
    EditText db;
    Button click;
    /**
     * Assigned in onCreate after the click listener that uses it. A click can only be handled
     * after onCreate returns, so the dialog never receives it unset.
     */
    DatePickerDialog.OnDateSetListener datePickerListener;
    private Calendar myCalendar = Calendar.getInstance();
    String myNum;
    String editor;
    String[] names = {"India","CHINA","UK","US" , "MALYSIA"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dataofbirth);

        db = (EditText) findViewById(R.id.dataofbirth);
        click = (Button) findViewById(R.id.click);
        SearchableSpinner searchableSpinner = findViewById(R.id.searchable_spinner);
        newnotification data = new newnotification();

        db.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens at myCalendar's current values: today at first, then the last date picked.
                new DatePickerDialog(dataofbirth.this, datePickerListener,
                        myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();



            }
        });
        datePickerListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, month);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Two-digit month, day and year. For example, month index 0 prints as "01", and a
                // four-digit year keeps only its last two digits.
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy", Locale.US);
                 db.setText(sdf.format(myCalendar.getTime()));
                  // Keeps the formatted text for the button. It stays null until a date has been
                  // picked.
                  myNum = db.getText().toString();

            }
        };

        click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                // getString returns the given default, here the editor field, when the key is
                // absent.
                String user = preferences.getString("user", editor);
                Log.i("one", String.valueOf(user));
                String password = preferences.getString("passWord", editor);
                // The picked date text is passed as the third argument. The dialog is shown
                // unframed with the AppCompat alert dialog theme.
                newnotification data = newnotification.newInstance(user, password,myNum );
                data.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
                data.show(getSupportFragmentManager(), "notification");
            }

        });

    }
}
