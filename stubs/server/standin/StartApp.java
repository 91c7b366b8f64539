/*
 * The README's start command: starts the stand-in server and the manifest's launcher under Robolectric
 * (the app's host here) and prints what the first screen shows.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.melvaria.subscribernew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity login = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        Spinner msos = login.findViewById(R.id.msospinner);
        for (int i = 0; i < 150 && msos.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + login.getClass().getSimpleName());
        System.out.println("device ids: " + ((TextView) login.findViewById(R.id.tv_android_id)).getText());
        TextView registered = login.findViewById(R.id.txt_Login1);
        System.out.println(registered.getVisibility() == View.VISIBLE ? "registered" : "device not registered");
        for (int i = 0; msos.getAdapter() != null && i < msos.getAdapter().getCount(); i++) {
            System.out.println("MSO: " + msos.getAdapter().getItem(i));
        }
    }
}
