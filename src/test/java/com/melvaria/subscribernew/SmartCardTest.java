/*
 * Checks a card's details screen under Robolectric against the test server's data for asha and
 * ravi. Most tests open it through details, which logs in, taps the first card on home and waits
 * for the PIN to fill, then tap a tile and read the result: a confirmation dialog found by
 * fragment tag, then the server's answer in the alert that reply waits for, acknowledges and
 * returns.
 */
package com.melvaria.subscribernew;

import static com.melvaria.subscribernew.OnScreen.alert;
import static com.melvaria.subscribernew.OnScreen.dialog;
import static com.melvaria.subscribernew.OnScreen.tableRow;
import static com.melvaria.subscribernew.OnScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melvaria.subscribernew.activities.AggreActivity;
import com.melvaria.subscribernew.activities.SmartCardDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A card's details and actions: the balance gate, refresh and force-tune, PIN change, active channels. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class SmartCardTest {

    /** Logs in and taps the user's first (ACTIVE) card on home: its details, once loaded. */
    static Activity details(String user, String password) {
        Activity drawer = Tries.drawer(user, password);
        // Row 0 is the user's first card; tapping it starts the details activity, which
        // Tries.follow then builds and sets up.
        HomeTest.cards(drawer).getChildAt(0).performClick();
        Activity details = Tries.follow(drawer);
        // The PIN is among the loaded fields, so a non-empty PIN marks that the details reply has
        // been applied.
        Tries.await(() -> text(details, R.id.pinnumber).length() > 0);
        return details;
    }

    /** Waits for the app's message alert, taps its first button as the user would, and returns its text. */
    static String reply() {
        Tries.await(() -> alert() != null);
        AlertDialog alert = alert();
        // The OK is tapped before returning, so whatever the app does on it, such as starting
        // another screen, is already queued when the caller looks.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return String.valueOf(shadowOf(alert).getMessage());
    }

    @Test
    public void detailsShowTheCardAndZeroBalanceAsksToRecharge() {
        Activity details = details("ravi", "ravi5678");

        assertEquals("8001000000000021", text(details, R.id.smartcardNumber));
        assertEquals("Ravi Menon", text(details, R.id.subscriberName));
        assertEquals("STB00021", text(details, R.id.tv_boxId));
        assertEquals("Basic Pack", text(details, R.id.txt_packagename));
        assertEquals("Not Expired", text(details, R.id.packagestatus));
        assertEquals("06-30-2029", text(details, R.id.smartCard_details_expiry_date));
        assertEquals("2468", text(details, R.id.pinnumber));
        assertEquals("1", text(details, R.id.smartCard_details_addon));
        // The balance field carries a leading space and the rupee sign before the figure.
        assertEquals(" ₹ 0.0", text(details, R.id.Tv_subbalance));
        details.findViewById(R.id.addonchannel).performClick();
        // With a balance of 0.0 the add-on tile is gated: an alert asks for a recharge, and its OK
        // opens AggreActivity.
        assertEquals("Current Balance Is 0.0.Please Recharge  ? ", reply());
        assertEquals(AggreActivity.class.getName(), Tries.follow(details).getClass().getName());
    }

    @Test
    public void tilesTappedBeforeTheDetailsArriveWaitForThem() {
        Activity drawer = Tries.drawer("asha", "asha1234");
        HomeTest.cards(drawer).getChildAt(0).performClick();
        Tries.await(() -> shadowOf(drawer).peekNextStartedActivity() != null);
        // Built by hand rather than with setup, so the activity reaches resume without being made
        // visible while its details request is still out.
        ActivityController<SmartCardDetailsActivity> opening = Robolectric.buildActivity(SmartCardDetailsActivity.class,
                shadowOf(drawer).getNextStartedActivity()).create().start().postCreate(null).resume();
        AppCompatActivity details = opening.get(); // up, its details request sent and not yet answered
        // Both tiles are tapped before the details arrive; the asserts below check that no
        // fragment tagged Title or fragment_new_package came of it.
        details.findViewById(R.id.baseChange).performClick();
        details.findViewById(R.id.ll_pinchange).performClick();
        opening.visible();
        Tries.await(() -> text(details, R.id.pinnumber).length() > 0);

        assertNull(details.getSupportFragmentManager().findFragmentByTag("Title"));
        assertNull(details.getSupportFragmentManager().findFragmentByTag("fragment_new_package"));
    }

    @Test
    public void refreshAndForceTuneAreConfirmedBySuccess() {
        Activity details = details("asha", "asha1234");
        details.findViewById(R.id.ll_refresh).performClick();
        View confirm = dialog(details, "Title");
        // The prompt names the card's number, here asha's first card, 8001000000000011.
        assertEquals("Do you want to REFRESH this smartcard 8001000000000011  ?", ((TextView) confirm.findViewById(R.id.content)).getText().toString());
        confirm.findViewById(R.id.btn_yes).performClick();
        assertEquals("Success", reply());

        details.findViewById(R.id.ll_forcetune).performClick();
        dialog(details, "Title").findViewById(R.id.btn_yes).performClick();
        assertEquals("Success", reply());
    }

    @Test
    public void pinChangeRefusesShortPinsAndShowsTheNewPin() {
        Activity details = details("asha", "asha1234");
        details.findViewById(R.id.ll_pinchange).performClick();
        View dialog = dialog(details, "Title");
        EditText pin = dialog.findViewById(R.id.et_new_pin);

        // The old PIN field is filled from the card's current PIN, 1234.
        assertEquals("1234", ((TextView) dialog.findViewById(R.id.et_old_pin)).getText().toString());
        pin.setText("12");
        dialog.findViewById(R.id.btn_update_pin).performClick();
        // A two-digit PIN draws the Invalid toast; the same dialog is then reused for the retry.
        assertEquals("Invalid", ShadowToast.getTextOfLatestToast());
        pin.setText("4321");
        dialog.findViewById(R.id.btn_update_pin).performClick();
        assertEquals("SUCCESS", reply());
        // After SUCCESS the details screen shows the new PIN, 4321, in place of 1234.
        Tries.await(() -> text(details, R.id.pinnumber).equals("4321"));
    }

    @Test
    public void statusImageListsTheActiveProducts() {
        Activity details = details("ravi", "ravi5678");
        details.findViewById(R.id.smartCard_active_details).performClick();
        TableLayout table = dialog(details, "fragment_package_update").findViewById(R.id.table_layout_resume);
        // Three rows: the header and ravi's two active products, base and add-on.
        Tries.await(() -> table.getChildCount() == 3);

        assertEquals("PACKAGES|PACKAGES TYPES|VALID  DAYS|EXPIRY DATE", tableRow(table, 0));
        assertEquals("Basic Pack|BASE|30|2029-06-30 23:59:59", tableRow(table, 1));
        assertEquals("Kids Addon|ADDON|30|2029-06-30 23:59:59", tableRow(table, 2));
    }

}
