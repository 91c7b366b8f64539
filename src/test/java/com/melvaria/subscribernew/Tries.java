package com.melvaria.subscribernew;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.melvaria.subscribernew.activities.NavigationdrawerActivity;
import com.melvaria.subscribernew.helper.Constants;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** Starts the app the way its user does: the stand-in server up, the launcher from the manifest. */
public final class Tries {
    public static final String DEVICE_ID = "a1b2c3d4e5f60718";

    private Tries() {
    }

    /** The launcher, on a device whose user granted the phone-state permission; not registered. */
    public static Activity launch() {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try {
            Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, launcher).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The launcher behind the licence check: the RSMS base URL stored as a past registration left it. */
    public static Activity launchRegistered() {
        Constants.getInstance().setBASE_URL("http://localhost:8080", RuntimeEnvironment.getApplication());
        return launch();
    }

    /** Logs in at the launcher and takes the post-login notice's OK: the drawer that it starts. */
    public static NavigationdrawerActivity signedInDrawer(String user, String password) {
        AppCompatActivity login = (AppCompatActivity) launchRegistered();
        ((EditText) login.findViewById(R.id.user_name_et)).setText(user);
        ((EditText) login.findViewById(R.id.pass_word_et)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        await(() -> login.getSupportFragmentManager().findFragmentByTag("notification") != null);
        ((DialogFragment) login.getSupportFragmentManager().findFragmentByTag("notification")).requireView().findViewById(R.id.okay).performClick();
        return Robolectric.buildActivity(NavigationdrawerActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** Lets the main looper run until the condition holds, failing after ten seconds. */
    public static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
