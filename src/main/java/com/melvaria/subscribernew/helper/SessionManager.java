package com.melvaria.subscribernew.helper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.melvaria.subscribernew.activities.LoginActivity;

/** Ends the login session: drops the saved login state and opens LoginActivity on a fresh task. */
public class SessionManager {
    // Keys written at login (LoginActivity.saveToPreferences) and by the home screen. The device ids,
    // the RSMS base URL, the language and the "remember me" file "prefs" are kept.
    private static final String[] LOGIN_KEYS = {"user", "passWord", "operatorId", "operatorname", "subid",
            "subaddress", "Contactnumber", "subscriber_name", "operatorContact", "is_plan", "is_date",
            "is_amount", "IS_livetv", "msoId", "mid", "online_recharge", "subscription_access",
            "product_remove", "is_base", "aggreactivity"};

    public static void logoutUser(Context context) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        for (String key : LOGIN_KEYS) {
            editor.remove(key);
        }
        editor.apply();

        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
