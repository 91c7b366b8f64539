/*
 * Checks the language setting reached from a card's menu, and that the chosen language is read
 * again by the next launch. Also covers screens started from their own intents: a test form that
 * toasts the value of the chosen mode, a date-of-birth form with its notice, and two placeholder
 * screens whose title text is read.
 */
package com.melvaria.subscribernew;

import static com.melvaria.subscribernew.OnScreen.pick;
import static com.melvaria.subscribernew.OnScreen.picker;
import static com.melvaria.subscribernew.OnScreen.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.melvaria.subscribernew.activities.ExoplayerActivity;
import com.melvaria.subscribernew.activities.MasterSettings;
import com.melvaria.subscribernew.activities.TestActivity;
import com.melvaria.subscribernew.activities.VodActivity;
import com.melvaria.subscribernew.activities.dataofbirth;
import com.melvaria.subscribernew.helper.LocaleHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The language settings, opened from a card's menu; the screens that nothing in the app starts, each from its own intent. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @Test
    public void languageChangesToTamilAndTheNextLaunchReadsIt() {
        AppCompatActivity card = Tries.cardDetails("asha", "asha1234", "8001000000000011");
        // The menu lives on the support toolbar used as the action bar, so it is read from there.
        Menu menu = ((Toolbar) card.findViewById(androidx.appcompat.R.id.action_bar)).getMenu();
        assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle());
        // performIdentifierAction runs the item as a tap would. The settings screen it starts is
        // followed on the next line.
        menu.performIdentifierAction(R.id.action_settings, 0);
        AppCompatActivity settings = (AppCompatActivity) Tries.follow(card);
        assertEquals(MasterSettings.class, settings.getClass());
        assertEquals("Settings", settings.getSupportActionBar().getTitle());
        assertEquals("ENGLISH", text(settings, R.id.selectlan));
        // Tamil picked and refused; Yes on the reopened dialog keeps the English that it shows checked
        settings.findViewById(R.id.Language_layout).performClick();
        // Item 1 is Tamil, and No refuses it.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The reopened dialog shows English checked, so Yes keeps English.
        settings.findViewById(R.id.Language_layout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ENGLISH", text(settings, R.id.selectlan));
        settings.findViewById(R.id.Language_layout).performClick();
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        // This time Tamil is picked and confirmed. The label changes, and the language caption is
        // shown in Tamil.
        shadowOf(choice).clickOnItem(1);
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Tries.await(() -> "TAMIL".equals(text(settings, R.id.selectlan)));
        assertEquals("மொழி", text(settings, R.id.language));

        // A fresh launch must read "ta" both from LocaleHelper and from the resources'
        // configuration.
        Activity login = Tries.launchRegistered();
        assertEquals("ta", LocaleHelper.getLanguage(login));
        assertEquals("ta", login.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void testScreenToastsTheValueOfTheChosenMode() {
        Tries.drawer("asha", "asha1234");
        AppCompatActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        Spinner mode = test.findViewById(R.id.spinner_plan);
        // The first mode shows the amount field, and its typed value is toasted.
        Tries.await(() -> test.findViewById(R.id.txt_amount).getVisibility() == View.VISIBLE);
        ((EditText) test.findViewById(R.id.txt_amount)).setText("150");
        test.findViewById(R.id.update).performClick();
        assertEquals("150", ShadowToast.getTextOfLatestToast());

        mode.setSelection(1);
        // Mode 1 shows a date field instead.
        Tries.await(() -> test.findViewById(R.id.txt_date).getVisibility() == View.VISIBLE);
        DatePicker first = picker(test.findViewById(R.id.txt_date), test.getSupportFragmentManager(), "Start Date Picker").getDatePicker();
        // DatePicker months run from 0, so 2020-0-31 is 31 January 2020.
        assertEquals("2020-0-31", first.getYear() + "-" + first.getMonth() + "-" + first.getDayOfMonth()); // the first pickable day
        ((DialogFragment) test.getSupportFragmentManager().findFragmentByTag("Start Date Picker")).dismiss();
        Tries.await(() -> test.getSupportFragmentManager().findFragmentByTag("Start Date Picker") == null);
        // pick's month is 0-based too: 2 is March, toasted as 2020-03-15.
        pick(test.findViewById(R.id.txt_date), test.getSupportFragmentManager(), "Start Date Picker", 2020, 2, 15);
        test.findViewById(R.id.update).performClick();
        assertEquals("2020-03-15", ShadowToast.getTextOfLatestToast());

        mode.setSelection(2);
        Spinner months = test.findViewById(R.id.spinner_month);
        // Mode 2 fills a month spinner from the server. An update before it arrives makes no new
        // toast, so the last toast is still the date.
        test.findViewById(R.id.update).performClick(); // before the plans are in: nothing to show
        assertEquals("2020-03-15", ShadowToast.getTextOfLatestToast());
        Tries.await(() -> months.getAdapter() != null && months.getSelectedItem() != null);
        test.findViewById(R.id.update).performClick();
        // Once the spinner is filled, the selected plan's text is toasted.
        assertEquals("1 MONTH", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dateOfBirthShowsTheStoredUserAndThePickedDateUntilOk() {
        Tries.drawer("asha", "asha1234");
        AppCompatActivity birth = Robolectric.buildActivity(dataofbirth.class).setup().get();
        // Tapping the field opens a DatePickerDialog.
        birth.findViewById(R.id.dataofbirth).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Month 2 is March, so 1990-03-15 shows as 03/15/90: month, day and two-digit year.
        picker.updateDate(1990, 2, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Tries.await(() -> "03/15/90".equals(text(birth, R.id.dataofbirth)));

        birth.findViewById(R.id.click).performClick();
        Tries.await(() -> birth.getSupportFragmentManager().findFragmentByTag("notification") != null);
        View notice = ((DialogFragment) birth.getSupportFragmentManager().findFragmentByTag("notification")).requireView();
        // The notice shows the login name and password used above, and the picked date.
        assertEquals("asha|asha1234|03/15/90", text(notice, R.id.default1) + "|" + text(notice, R.id.default2) + "|" + text(notice, R.id.biodata));
        // OK closes the notice, and its fragment must leave the manager.
        notice.findViewById(R.id.ok).performClick();
        Tries.await(() -> birth.getSupportFragmentManager().findFragmentByTag("notification") == null);
    }

    @Test
    public void playerAndVideoOnDemandPlaceholdersShowTheirTitles() {
        assertEquals("PLAYER", title(Robolectric.buildActivity(ExoplayerActivity.class).setup().get()));
        assertEquals("VIDEO ON DEMAND", title(Robolectric.buildActivity(VodActivity.class).setup().get()));
    }

    private static String title(Activity screen) {
        // Reads the first child of the layout set as content, then that child's first child, which
        // must be a TextView or the cast fails.
        ViewGroup page = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) page.getChildAt(0)).getText().toString();
    }
}
