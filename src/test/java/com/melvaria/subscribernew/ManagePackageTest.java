/*
 * Exercises the manage-package screen reached from a card's details: extending packages by a month
 * plan, a picked date or an amount, removing add-on packages, and how early search text, back
 * presses and a comma-decimal locale change what is shown. Every test enters through
 * managePackage, which logs in, opens the card details, waits for the balance, taps manage
 * package, follows to the next screen and waits until the package list has rows. Quotes and
 * removals show as dialog fragments found by tag through OnScreen.dialog, and list rows are found
 * by their text through OnScreen.row, which scrolls the list until the row is laid out. The
 * expected dates, amounts and rows depend on which smartcard number a test uses.
 */
package com.melvaria.subscribernew;

import static com.melvaria.subscribernew.OnScreen.dialog;
import static com.melvaria.subscribernew.OnScreen.row;
import static com.melvaria.subscribernew.OnScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvaria.subscribernew.activities.ManagePackage;

import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J14 and J15: extend a card's packages by plan, date or amount, and remove packages. */
@RunWith(RobolectricTestRunner.class)
public class ManagePackageTest {

    @Test
    public void extendThePackagesByAPlan() {
        AppCompatActivity manage = managePackage("8001000000000033");
        // Finding a known row means the package list is bound before any plan is chosen.
        row(manage.findViewById(R.id.rv_managepackage_recyclerView), R.id.manage_Channelname, "KIDS ADDON");
        Spinner plans = manage.findViewById(R.id.spinner_month);
        Tries.await(() -> plans.getAdapter() != null);
        // One month is already selected, so the update below runs with that plan without any
        // selection being made.
        assertEquals("1 MONTH", plans.getSelectedItem());
        manage.findViewById(R.id.btn_managepackage_packageupdate).performClick();
        View quote = dialog(manage, "fragment_package_update");
        // The amount field of the quote is empty when the dialog first shows, so the test waits
        // for it to be filled.
        Tries.await(() -> !text(quote, R.id.Tv_customeramount).isEmpty());
        // One month past 31 March lands on 30 April, because April has only 30 days.
        assertEquals("31 -Mar-2031", text(quote, R.id.olddate));
        assertEquals("30 -Apr-2031", text(quote, R.id.newdate));
        assertEquals("194.7", text(quote, R.id.Tv_customeramount));
        quote.findViewById(R.id.resumeyes).performClick();
        // The screen started after accepting is the card's details, which show the new expiry in
        // month-day-year form.
        Activity card = Tries.follow(manage);
        Tries.await(() -> "04-30-2031".equals(text(card, R.id.smartCard_details_expiry_date)));
    }

    @Test
    public void extendToADatePickedFromThirtyDaysPastTheExpiry() {
        AppCompatActivity manage = managePackage("8001000000000031");
        ((Spinner) manage.findViewById(R.id.spinner_plan)).setSelection(1);
        assertEquals("DATE", ((Spinner) manage.findViewById(R.id.spinner_plan)).getSelectedItem());
        manage.findViewById(R.id.txt_date).performClick();
        Tries.await(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The date field shows year-month-day, while the quote below shows the same day as day
        // -month-year.
        Tries.await(() -> "2031-07-30".equals(text(manage, R.id.txt_date)));
        manage.findViewById(R.id.btn_managepackage_packageupdate).performClick();
        View quote = dialog(manage, "fragment_package_update");
        Tries.await(() -> "30 -Jul-2031".equals(text(quote, R.id.newdate)));
    }

    @Test
    public void extendForAnAmountOfAtLeast100() {
        AppCompatActivity manage = managePackage("8001000000000033");
        ((Spinner) manage.findViewById(R.id.spinner_plan)).setSelection(2);
        EditText amount = manage.findViewById(R.id.txt_amount);
        amount.setText("99");
        manage.findViewById(R.id.btn_managepackage_packageupdate).performClick();
        // 99 is below the minimum, so the field gets an error and no quote fragment is added,
        // meaning the check runs before any quote request.
        assertEquals("PLEASE ENTER AMOUNT ABOVE 100", amount.getError().toString());
        assertNull(manage.getSupportFragmentManager().findFragmentByTag("fragment_package_update"));
        // 390 passes the minimum check, so this time the quote fragment appears.
        amount.setText("390");
        manage.findViewById(R.id.btn_managepackage_packageupdate).performClick();
        View quote = dialog(manage, "fragment_package_update");
        Tries.await(() -> "389.4".equals(text(quote, R.id.Tv_customeramount))); // 60 days of 194.7 a month
    }

    @Test
    public void searchTypedBeforeTheListArrivesIsNotTaken() {
        AppCompatActivity card = Tries.cardDetails("meera", "meera2468", "8001000000000033");
        Tries.await(() -> !text(card, R.id.Tv_subbalance).isEmpty());
        card.findViewById(R.id.managepackage).performClick();
        // The activity is built by hand instead of through managePackage so that it can be held
        // after resume and before visible, giving the test a chance to type while the list is
        // still missing.
        ActivityController<ManagePackage> opening = Robolectric.buildActivity(ManagePackage.class,
                shadowOf(card).getNextStartedActivity()).create().start().postCreate(null).resume();
        AppCompatActivity manage = opening.get(); // up, its list requested and not yet in
        EditText search = manage.findViewById(R.id.et_managepackage_search);
        // A single K key press reaches the search box before any package exists.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_K));
        // Making the activity visible lets the list come in and be laid out.
        opening.visible();
        row(manage.findViewById(R.id.rv_managepackage_recyclerView), R.id.manage_Channelname, "KIDS ADDON");

        // The key typed before the list arrived is not kept in the search box.
        assertEquals("", search.getText().toString());
    }

    @Test
    public void removeAPackageOtherThanTheBase() {
        AppCompatActivity manage = managePackage("8001000000000034");
        RecyclerView packages = manage.findViewById(R.id.rv_managepackage_recyclerView);
        row(packages, R.id.manage_Channelname, "TRAVEL NOW");
        manage.findViewById(R.id.removepackage).performClick();
        // The removal dialog fragment is shown under the tag "Title".
        View remove = dialog(manage, "Title");
        RecyclerView choices = remove.findViewById(R.id.rv_cancel_recyclerview1);
        row(choices, R.id.Tv_cancel_packagename1, "Movies Addon");
        assertEquals(2, choices.getAdapter().getItemCount()); // the base VALUE PACK is not offered
        // Pressing update with nothing ticked gives only a toast and no confirm dialog.
        remove.findViewById(R.id.Tv_cancel_update1).performClick();
        assertEquals("PLEASE SELECT CHANNEL", ShadowToast.getTextOfLatestToast());

        // The removal list spells names in mixed case, unlike the package list; tapping the row's
        // days view selects it, and the counter then reads one.
        row(choices, R.id.Tv_cancel_packagename1, "Travel Now").findViewById(R.id.Tv_days1).performClick();
        assertEquals("TOTAL : 1", text(remove, R.id.Tv_count1));
        remove.findViewById(R.id.Tv_cancel_update1).performClick();
        View confirm = dialog(manage, "fragment_addon_dialog");
        // The confirm button is used only once it is visible.
        Tries.await(() -> confirm.findViewById(R.id.Btn_updaterecharge1).getVisibility() == View.VISIBLE);
        // The selected package is read from the table's child at index 1, not from index 0.
        TableRow first = (TableRow) ((TableLayout) confirm.findViewById(R.id.table_layout_manageremove)).getChildAt(1);
        assertEquals("Travel Now", ((TextView) first.getChildAt(0)).getText().toString());
        confirm.findViewById(R.id.Btn_updaterecharge1).performClick();
        // After confirming, the removal dialog closes and the package list goes from three rows
        // (base plus two add-ons) to two.
        Tries.await(() -> manage.getSupportFragmentManager().findFragmentByTag("Title") == null && packages.getAdapter().getItemCount() == 2);
    }

    @Test
    public void backingOutOfTheSuccessAlertStaysOnTheScreen() {
        AppCompatActivity manage = managePackage("8001000000000033");
        Tries.await(() -> ((Spinner) manage.findViewById(R.id.spinner_month)).getAdapter() != null);
        manage.findViewById(R.id.btn_managepackage_packageupdate).performClick();
        View quote = dialog(manage, "fragment_package_update");
        Tries.await(() -> !text(quote, R.id.Tv_customeramount).isEmpty());
        quote.findViewById(R.id.resumeyes).performClick();
        // OnScreen.alert skips progress dialogs, so this waits for the success alert itself.
        Tries.await(() -> OnScreen.alert() != null);
        // back twice before the details screen opens: the alert, then the dialog
        OnScreen.alert().onBackPressed();
        ((DialogFragment) manage.getSupportFragmentManager().findFragmentByTag("fragment_package_update")).getDialog().onBackPressed();
        // Idling the main looper for two seconds lets any step posted with a delay run before the
        // checks, so a late start of the details screen would be caught.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(manage.getSupportFragmentManager().findFragmentByTag("fragment_package_update"));
        // No activity was started, so the user stays on the manage screen.
        assertNull(shadowOf(manage).getNextStartedActivity());
    }

    @Test
    public void removalSearchTypedBeforeTheListArrives() {
        AppCompatActivity manage = managePackage("8001000000000034");
        // Tries.whileTheServerWaits wraps the block, and inside it the removal dialog is opened
        // and the search text typed before the removal list has come in.
        Tries.whileTheServerWaits(() -> {
            manage.findViewById(R.id.removepackage).performClick();
            // Idling lets the dialog fragment be added, so its search field can be found.
            shadowOf(Looper.getMainLooper()).idle();
            ((EditText) dialog(manage, "Title").findViewById(R.id.Et_cancel_search1)).setText("movies");
        });
        // When the list does arrive it is filtered by the text typed earlier, and the Movies Addon
        // row still shows.
        row(dialog(manage, "Title").findViewById(R.id.rv_cancel_recyclerview1), R.id.Tv_cancel_packagename1, "Movies Addon");
    }

    @Test
    public void amountsWithFractionsShowInACommaLocale() {
        // A different user and card, whose amounts carry fractions.
        AppCompatActivity manage = managePackage("asha", "asha1234", "8001000000000011");
        Tries.inCommaLocale(() -> { // the device language changes while the app runs
            Tries.await(() -> ((Spinner) manage.findViewById(R.id.spinner_month)).getAdapter() != null);
            manage.findViewById(R.id.btn_managepackage_packageupdate).performClick();
            View quote = dialog(manage, "fragment_package_update");
            Tries.await(() -> !text(quote, R.id.Tv_customeramount).isEmpty());
            // The amount keeps a dot as its decimal separator although the locale uses commas.
            assertEquals("395.3", text(quote, R.id.Tv_customeramount));
            // The quote is declined here so that the removal flow can follow on the same screen.
            quote.findViewById(R.id.resumeno).performClick();

            manage.findViewById(R.id.removepackage).performClick();
            View remove = dialog(manage, "Title");
            row(remove.findViewById(R.id.rv_cancel_recyclerview1), R.id.Tv_cancel_packagename1, "News 24").findViewById(R.id.Tv_days1).performClick();
            remove.findViewById(R.id.Tv_cancel_update1).performClick();
            View confirm = dialog(manage, "fragment_addon_dialog");
            Tries.await(() -> !text(confirm, R.id.Tv_currentbalances).isEmpty());
            // The current balance in the removal confirm also keeps the dot.
            assertEquals("1500.5", text(confirm, R.id.Tv_currentbalances));
        });
    }

    @Test
    public void theBaseOfAnExpiredCardStaysTickedAndLockedWhenShownAgain() {
        AppCompatActivity manage = managePackage("8001000000000032");
        RecyclerView packages = manage.findViewById(R.id.rv_managepackage_recyclerView);
        row(packages, R.id.manage_Channelname, "VALUE PACK");
        ((EditText) manage.findViewById(R.id.et_managepackage_search)).setText("value");
        // The row is read only after pending adapter updates and the layout are done, so the
        // checkbox checked below belongs to a row bound after the filter.
        Tries.await(() -> !packages.hasPendingAdapterUpdates() && !packages.isLayoutRequested());
        CheckBox base = row(packages, R.id.manage_Channelname, "VALUE PACK").findViewById(R.id.manage_Recurringswitch);
        // The base package's switch stays ticked and disabled after rebinding, so it cannot be
        // unticked.
        assertTrue(base.isChecked());
        assertFalse(base.isEnabled());
    }

    private static AppCompatActivity managePackage(String smartcard) {
        // Tests that pass only a smartcard use this one login.
        return managePackage("meera", "meera2468", smartcard);
    }

    private static AppCompatActivity managePackage(String user, String password, String smartcard) {
        AppCompatActivity card = Tries.cardDetails(user, password, smartcard);
        // The manage button is tapped only after the card details show a balance.
        Tries.await(() -> !text(card, R.id.Tv_subbalance).isEmpty());
        card.findViewById(R.id.managepackage).performClick();
        AppCompatActivity manage = (AppCompatActivity) Tries.follow(card);
        RecyclerView packages = manage.findViewById(R.id.rv_managepackage_recyclerView);
        // A list with laid-out rows shows the card's packages have been loaded and bound.
        Tries.await(() -> packages.getChildCount() > 0); // the card's packages are in, as the user sees them before choosing
        return manage;
    }
}
