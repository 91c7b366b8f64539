/*
 * The README's start command: starts the stand-in server and the manifest's launcher under Robolectric
 * (the app's host here), as the tests do, and prints what the first screen shows.
 */
package standin;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.melvaria.subscribernew.R;
import com.melvaria.subscribernew.Tries;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        Activity login = Tries.launch();
        Spinner msos = login.findViewById(R.id.msospinner);
        Tries.await(() -> msos.getAdapter() != null);
        System.out.println("== " + login.getClass().getSimpleName());
        System.out.println("device ids: " + ((TextView) login.findViewById(R.id.tv_android_id)).getText());
        TextView registered = login.findViewById(R.id.txt_Login1);
        System.out.println(registered.getVisibility() == View.VISIBLE ? "registered" : "device not registered");
        for (int i = 0; i < msos.getAdapter().getCount(); i++) {
            System.out.println("MSO: " + msos.getAdapter().getItem(i));
        }
    }
}
