/*
 * Turns each connectivity broadcast into a true or false call on a single static listener, which
 * MyApplication.setConnectionListener sets. When no listener is set, the broadcast is dropped. The
 * no-argument isConnected does the same check with the application instance, so it works only
 * after MyApplication.onCreate has run.
 */
package com.melvaria.subscribernew.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Reports network changes (CONNECTIVITY_CHANGE) to the registered listener. */
public class ConnectivityReceiver extends BroadcastReceiver {
    public static ConnectivityReceiverListener connectivityReceiverListener;

    public ConnectivityReceiver() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isConnected = isConnected(context);
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkChanged(isConnected);
        }
    }

    public static boolean isConnected() {
        return isConnected(MyApplication.getInstance());
    }

    private static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // When there is no active network, the manager returns null, and that counts as
        // disconnected.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public interface ConnectivityReceiverListener {
        void onNetworkChanged(boolean isConnected);
    }
}
