/*
 * Opens the drawer's profile page after logging in and checks the subscriber's details, the About
 * reply, and that password changes are stored. profile selects the page and waits for its ID
 * field, and ask types a new password into the prompt and confirms it.
 */
package com.melvaria.subscribernew;

import static com.melvaria.subscribernew.OnScreen.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The drawer's profile: the subscriber's details, About, change password. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class ProfileTest {

    private static Activity profile(String user, String password) {
        Activity drawer = Tries.drawer(user, password);
        HomeTest.pick(drawer, R.id.navigation_profile);
        // The ID field exists only once the profile page is shown.
        Tries.await(() -> drawer.findViewById(R.id.sub_ID) != null);
        return drawer;
    }

    @Test
    public void profileShowsTheSubscriberAndAbout() {
        Activity drawer = profile("asha", "asha1234");

        assertEquals("Asha Verma", text(drawer, R.id.subscriber_name));
        assertEquals("501", text(drawer, R.id.sub_ID));
        assertEquals("asha", text(drawer, R.id.smartcard));
        assertEquals("9811111111", text(drawer, R.id.mobilenumber));
        assertEquals("Lakeview Cable", text(drawer, R.id.operator_name));
        assertEquals("9800000031", text(drawer, R.id.operatornumber));
        drawer.findViewById(R.id.about).performClick();
        // About answers with the version text.
        assertEquals("Version 1.5", SmartCardTest.reply());
    }

    @Test
    public void laterCallsSendTheChangedPassword() {
        Activity drawer = profile("ravi", "ravi5678");

        assertEquals("SUCCESS", changePassword(drawer, "ravi0000"));
        // sent with the stored password: refused if that were still the old one; also puts ravi's back
        assertEquals("SUCCESS", changePassword(drawer, "ravi5678"));
    }

    @Test
    public void aPasswordChangedAsTheProfileIsLeftIsStillKept() {
        FragmentActivity drawer = (FragmentActivity) profile("ravi", "ravi5678");
        ask(drawer, "ravi0000");
        // A posted runnable runs after the click's own work, so the change has already been sent
        // when the profile is left.
        new Handler(Looper.getMainLooper()).post(() -> { // the next tap, right after the button's click sent the change
            HomeTest.pick(drawer, R.id.navigation_home);
            // Executing the pending transactions removes the profile page at once, before the
            // reply.
            drawer.getSupportFragmentManager().executePendingTransactions(); // left before the reply comes
        });
        // Lets the reply arrive after the profile page is gone.
        Tries.settle();

        // The new password must still reach the default preferences under "passWord".
        assertEquals("ravi0000", PreferenceManager.getDefaultSharedPreferences(drawer).getString("passWord", ""));
    }

    private static String changePassword(Activity drawer, String next) {
        ask(drawer, next);
        return SmartCardTest.reply();
    }

    private static void ask(Activity drawer, String next) {
        drawer.findViewById(R.id.key).performClick();
        // The change-password prompt is the latest alert, and its custom view is the EditText for
        // the new password.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(ask).getView()).setText(next);
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }
}
