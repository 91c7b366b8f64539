/*
 * Stores the chosen language code in the default SharedPreferences and builds a context whose
 * resources use that language. Callers must use the returned context, because the context passed
 * in keeps its old configuration.
 */
package com.melvaria.subscribernew.helper;

import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.util.Locale;

/** In-app language switch: the chosen language is kept in the default SharedPreferences ("en" by default). */
public class LocaleHelper {
    private static final String KEY_LANGUAGE = "language";

    public static Context onAttach(Context context) {
        return updateResources(context, getLanguage(context));
    }

    public static String getLanguage(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_LANGUAGE, "en");
    }

    public static Context setLocale(Context context, String language) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY_LANGUAGE, language).apply();
        return updateResources(context, language);
    }

    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        // This also changes the process-wide default locale, which affects locale-dependent
        // formatting everywhere in the app.
        Locale.setDefault(locale);
        // The configuration is copied so that the original context's resources are not changed in
        // place.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
