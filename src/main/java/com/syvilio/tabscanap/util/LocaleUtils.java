/*
 * Applies the app's saved language to the Android Resources configuration. applyLocale reads the
 * stored code, lower-cases it and lets setLocale map it to a Locale; the configuration is pushed
 * back only when that Locale differs from the current one.
 */
package com.syvilio.tabscanap.util;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Locale;

public final class LocaleUtils {

    /**
     * Update the global language for the APP
     */
    public static void applyLocale(Resources resources) {
        try {
            Configuration configuration = resources.getConfiguration();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            Locale previousLocale = configuration.locale;
            // setLocale writes into the same Configuration object, which is why the previous
            // locale is captured first for the comparison below.
            setLocale(configuration, AppPreferences.getDefaultLanguage().toLowerCase());
            // Nothing to update when the saved language matches the current locale.
            if (configuration.locale.equals(previousLocale)) {
                return;
            }
            resources.updateConfiguration(configuration, displayMetrics);
        } catch (Exception e) {
            // Any failure while reading preferences or updating resources is printed and
            // swallowed, leaving the current language in place.
            e.printStackTrace();
        }
    }


    /**
     * Maps the app's own short codes, which include "hk" and "jp", to Locales; any code not
     * listed, null included, falls back to English.
     */
    public static void setLocale(Configuration configuration, String language) {
        if ("cn".equals(language)) {
            configuration.locale = Locale.SIMPLIFIED_CHINESE;
        } else if ("hk".equals(language)) {
            configuration.locale = Locale.TRADITIONAL_CHINESE;
        } else if ("ru".equals(language)) {
            // Language and country are passed as separate arguments.
            configuration.locale = new Locale("ru", "RU");
        } else if ("es".equals(language)) {
            configuration.locale = new Locale("es", "ES");
        } else if ("it".equals(language)) {
            configuration.locale = Locale.ITALY;
        } else if ("fr".equals(language)) {
            configuration.locale = Locale.FRANCE;
        } else if ("de".equals(language)) {
            configuration.locale = Locale.GERMANY;
        } else if ("nl".equals(language)) {
            configuration.locale = new Locale("nl", "NL");
        } else if ("pl".equals(language)) {
            configuration.locale = new Locale("pl", "PL");
        } else if ("pt".equals(language)) {
            configuration.locale = new Locale("pt", "PT");
        } else if ("sv".equals(language)) {
            configuration.locale = new Locale("sv", "SV");
        } else if ("jp".equals(language)) {
            configuration.locale = Locale.JAPAN;
        } else if ("ko".equals(language)) {
            configuration.locale = Locale.KOREAN;
        } else {
            configuration.locale = Locale.ENGLISH;
        }
    }

}
