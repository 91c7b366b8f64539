/*
 * Drives the login activity under Robolectric through its first launch, MSO choice, sign-in,
 * remembered credentials, forgotten-password mail and smartcard registration, checking only what a
 * user would see: label texts, spinner items, toasts, alert messages and dialog fragments found by
 * tag. Each test starts a fresh screen through Tries, either plain or already registered, acts on
 * real views by clicks and typed text, and then waits on a condition before asserting, because
 * most replies land after the click has returned. The helpers type and message fill the two login
 * fields and read an alert's message through its shadow.
 */
package com.melvaria.subscribernew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.melvaria.subscribernew.activities.LoginActivity;
import com.melvaria.subscribernew.fragment.loginfragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {

    @Test
    public void launcherShowsDeviceIdsMsoListAndNotRegistered() {
        Activity login = Tries.launch();
        Spinner msos = login.findViewById(R.id.msospinner);
        // The spinner gets its adapter only once the MSO list is in, so counting items before this
        // condition holds would fail.
        Tries.await(() -> msos.getAdapter() != null);

        assertEquals(Tries.DEVICE_ID + " : " + Tries.DEVICE_ID, ((TextView) login.findViewById(R.id.tv_android_id)).getText().toString());
        assertEquals(2, msos.getAdapter().getCount());
        assertEquals("Riverside Digital", msos.getAdapter().getItem(0));
        assertEquals("Hilltop Cable Vision", msos.getAdapter().getItem(1));
        assertEquals(View.VISIBLE, login.findViewById(R.id.txt_Login).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.txt_Login1).getVisibility());
    }

    @Test
    public void pickingAnMsoIsRefusedByTheLicenceServer() {
        Activity login = Tries.launch();
        Spinner msos = login.findViewById(R.id.msospinner);
        // the pick waits, as a user's would, for the list and the registration status
        Tries.await(() -> msos.getAdapter() != null && ReflectionHelpers.getField(login, "mResult") != null);
        // The click opens the spinner as a user's tap would, and setSelection with animate false
        // then picks the second entry, whose selection the licence server refuses.
        msos.performClick();
        msos.setSelection(1, false); // Robolectric's setSelection(int) fires the listener once more itself
        // The refusal reaches the user only as an alert dialog, so the test waits for one to exist
        // before reading its message.
        Tries.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        assertEquals("Registration Failed", message(ShadowAlertDialog.getLatestAlertDialog()));
    }

    @Test
    public void logInShowsTheNotice() {
        // Started as a registered device, so the login form can be used straight away.
        AppCompatActivity login = (AppCompatActivity) Tries.launchRegistered();
        type(login, "asha", "asha1234");
        login.findViewById(R.id.btn_login).performClick();
        // A successful login shows both a toast and the notice fragment tagged "notification";
        // waiting on the fragment means the reply is fully handled before the toast is read.
        Tries.await(() -> login.getSupportFragmentManager().findFragmentByTag("notification") != null);

        assertEquals("Login Success", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logInRefusesEmptyFieldsAndAWrongPassword() {
        AppCompatActivity login = (AppCompatActivity) Tries.launchRegistered();
        // With both fields empty the refusal toast is already there when performClick returns, so
        // no wait comes before this check.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("Empty Credentials", ShadowToast.getTextOfLatestToast());

        type(login, "asha", "wrong");
        login.findViewById(R.id.btn_login).performClick();
        // A wrong password is refused only after the server answers, hence the wait; in that case
        // no notice fragment may be added.
        Tries.await(() -> "Login Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(login.getSupportFragmentManager().findFragmentByTag("notification"));
    }

    @Test
    public void rememberedLoginIsFilledInOnTheNextStart() {
        Activity first = Tries.launchRegistered();
        ((CheckBox) first.findViewById(R.id.show_hide_password)).performClick();
        type(first, "asha", "asha1234");

        // A second launch in the same test reads what the first one left: the box still ticked and
        // both fields refilled.
        Activity next = Tries.launch();
        assertTrue(((CheckBox) next.findViewById(R.id.show_hide_password)).isChecked());
        assertEquals("asha", ((EditText) next.findViewById(R.id.user_name_et)).getText().toString());
        assertEquals("asha1234", ((EditText) next.findViewById(R.id.pass_word_et)).getText().toString());
    }

    @Test
    public void forgotPasswordMailsTheDetails() {
        AppCompatActivity login = (AppCompatActivity) Tries.launchRegistered();
        login.findViewById(R.id.forgotpassword).performClick();
        // The forgot-password link opens a dialog fragment tagged "email Dialog", whose view holds
        // the smartcard and mail fields used next.
        Tries.await(() -> login.getSupportFragmentManager().findFragmentByTag("email Dialog") != null);
        View form = ((DialogFragment) login.getSupportFragmentManager().findFragmentByTag("email Dialog")).requireView();
        ((EditText) form.findViewById(R.id.smartcardmail)).setText("8001000000000011");
        ((EditText) form.findViewById(R.id.mailid)).setText("asha@example.com");
        form.findViewById(R.id.btnmailid).performClick();
        Tries.settle(); // the reply, after the "Loading..." progress

        assertEquals("MAIL SENT,CHECK YOUR MAIL", message(ShadowAlertDialog.getLatestAlertDialog()));
    }

    @Test
    public void registeringSmartcardAndMailStartsLoginAgain() {
        AppCompatActivity login = (AppCompatActivity) Tries.launchRegistered();
        // opened as LoginActivity.handlepackages does on a getDevice.do reply of "false"
        loginfragment register = loginfragment.newInstance();
        register.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        register.show(login.getSupportFragmentManager(), "notification");
        Tries.await(() -> register.getView() != null);
        ((EditText) register.requireView().findViewById(R.id.edt_smardcard)).setText("8001000000000011");
        ((EditText) register.requireView().findViewById(R.id.edt_memailid)).setText("asha@example.com");
        register.requireView().findViewById(R.id.msubmit).performClick();
        // A successful registration finishes this login screen, so isFinishing tells that the
        // reply has been handled before the toast and the next start are checked.
        Tries.await(login::isFinishing);

        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registrationSendsNoBadCardOrMail() {
        AppCompatActivity login = (AppCompatActivity) Tries.launchRegistered();
        loginfragment register = loginfragment.newInstance();
        register.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        register.show(login.getSupportFragmentManager(), "notification");
        Tries.await(() -> register.getView() != null);
        EditText card = register.requireView().findViewById(R.id.edt_smardcard);
        EditText mail = register.requireView().findViewById(R.id.edt_memailid);

        // Three bad pairs are submitted in turn: a card with a dash and a mail without a domain,
        // an empty card with a mail lacking "@", and a card of digits only with a mail without a
        // domain.
        for (String[] typed : new String[][]{{"8001-0000", "asha@"}, {"", "asha"}, {"8001000000000011", "asha@"}}) {
            card.setText(typed[0]);
            mail.setText(typed[1]);
            register.requireView().findViewById(R.id.msubmit).performClick();
            Tries.settle();
            assertNull(ShadowToast.getTextOfLatestToast()); // no server reply: nothing was sent
        }
        // After the last round the mail field carries the validation error, showing the form was
        // refused on the device.
        assertEquals("Invalid Mail Id", String.valueOf(mail.getError()));
    }

    private static void type(Activity login, String user, String password) {
        ((EditText) login.findViewById(R.id.user_name_et)).setText(user);
        ((EditText) login.findViewById(R.id.pass_word_et)).setText(password);
    }

    /**
     * If the shadow reports no message, toString throws a NullPointerException and the calling
     * test fails there.
     */
    private static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }
}
