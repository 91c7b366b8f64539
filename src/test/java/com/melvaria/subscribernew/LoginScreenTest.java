package com.melvaria.subscribernew;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {

    @Test
    public void launcherShowsDeviceIdsMsoListAndNotRegistered() {
        Activity login = Tries.launch();
        Spinner msos = login.findViewById(R.id.msospinner);
        Tries.await(() -> msos.getAdapter() != null);

        assertEquals(Tries.DEVICE_ID + " : " + Tries.DEVICE_ID, ((TextView) login.findViewById(R.id.tv_android_id)).getText().toString());
        assertEquals(2, msos.getAdapter().getCount());
        assertEquals("Riverside Digital", msos.getAdapter().getItem(0));
        assertEquals("Hilltop Cable Vision", msos.getAdapter().getItem(1));
        assertEquals(View.VISIBLE, login.findViewById(R.id.txt_Login).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.txt_Login1).getVisibility());
    }
}
