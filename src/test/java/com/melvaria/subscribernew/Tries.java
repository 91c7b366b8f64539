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
import androidx.fragment.app.FragmentActivity;

import com.melvaria.subscribernew.helper.Constants;
import com.melvaria.subscribernew.network.ServiceGenerator;

import java.time.Duration;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

/** Starts the app the way its user does: the stand-in server up, the launcher from the manifest. */
public final class Tries {
    public static final String DEVICE_ID = "a1b2c3d4e5f60718";

    private static Application serverStartedFor;

    private Tries() {
    }

    /** The launcher, on a device whose user granted the phone-state permission; not registered. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        if (app != serverStartedFor) { // each test (a new application) begins from the stand-in's data file
            StandInServer.start();
            serverStartedFor = app;
        }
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

    /** Logs in from the launcher as a user would: the login screen, with the post-login notice up. */
    public static FragmentActivity logIn(String user, String password) {
        FragmentActivity login = (FragmentActivity) launchRegistered();
        ((EditText) login.findViewById(R.id.user_name_et)).setText(user);
        ((EditText) login.findViewById(R.id.pass_word_et)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        await(() -> login.getSupportFragmentManager().findFragmentByTag("notification") != null);
        return login;
    }

    /** Logs in and takes OK on the notice: the drawer that opens. */
    public static Activity drawer(String user, String password) {
        FragmentActivity login = logIn(user, password);
        ((DialogFragment) login.getSupportFragmentManager().findFragmentByTag("notification")).getView().findViewById(R.id.okay).performClick();
        return follow(login);
    }

    /** Logged in through the launcher, then the card's row tapped on the home list: its details screen. */
    public static AppCompatActivity cardDetails(String user, String password, String smartcard) {
        RuntimeEnvironment.setQualifiers("w360dp-h780dp"); // a phone tall enough for the home list below its header
        Activity home = drawer(user, password);
        OnScreen.row(home.findViewById(R.id.rv_subscriber_list_dialog), R.id.txt_mSmartcard, smartcard).performClick();
        return (AppCompatActivity) follow(home);
    }

    /** The next activity that the app starts from the given one, set up as the app would start it. */
    public static Activity follow(Activity from) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets every request that the app has sent come back and its callback run. */
    public static void settle() {
        OkHttpClient client = ReflectionHelpers.getStaticField(ServiceGenerator.class, "httpClient");
        await(() -> client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Takes the steps while the stand-in holds back its answers, as a slow network would; they come after. */
    public static void whileTheServerWaits(Runnable steps) {
        synchronized (ReflectionHelpers.getStaticField(StandInServer.class, "instance")) {
            steps.run();
        }
    }

    /** Takes the steps in a device language that writes a decimal comma, as when it is changed while the app runs; put back after. */
    public static void inCommaLocale(Runnable steps) {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            steps.run();
        } finally {
            Locale.setDefault(before);
        }
    }

    /** Lets the main looper run until the condition holds, failing after ten seconds. */
    public static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the app's clock runs as the test waits: layout frames and delays come due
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
