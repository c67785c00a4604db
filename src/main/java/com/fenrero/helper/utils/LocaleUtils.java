/*
 * Guesses the user's country and currency from telephony data, the device's default locale and a
 * stored user country. Country codes from telephony are upper-cased, and lookups that throw are
 * logged and treated as unknown, so callers get null rather than an exception. resolveCurrency and
 * resolveCurrentCountry build on getSimCountry, getNetworkCountry and getLanguage.
 */
package com.fenrero.helper.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrero.analytics.A;
import com.fenrero.mvvm.model.User;

import java.util.Locale;

public class LocaleUtils {

    public static final String COUNTRY_CZ = "CZ";
    public static final String COUNTRY_HU = "HU";
    public static final String COUNTRY_US = "US";
    public static final String COUNTRY_AT = "AT";
    public static final String COUNTRY_DE = "DE";
    public static final String COUNTRY_SK = "SK";

    public static final String LANG_CS = "cs";
    public static final String LANG_HU = "hu";
    public static final String LANG_EN = "en";
    public static final String LANG_DE = "de";
    public static final String LANG_SK = "sk";

    public static final String EUR_CURRENCY = "EUR";
    public static final String CZK_CURRENCY = "CZK";
    public static final String HUF_CURRENCY = "HUF";
    public static final String USD_CURRENCY = "USD";

    /**
     * The SIM country wins: CZ gives CZK, HU gives HUF, US gives USD and any other country, for
     * example GB, gives EUR. Without a SIM country the default language decides: cs gives CZK, hu
     * gives HUF and anything else gives EUR, so USD comes only from the SIM. The result is null
     * only when both are missing.
     */
    @Nullable
    public static String resolveCurrency(@NonNull final Context context) {
        final String country = getSimCountry(context);
        if (country != null) {
            if (country.equals(COUNTRY_CZ)) {
                return CZK_CURRENCY;
            } else if (country.equals(COUNTRY_HU)) {
                return HUF_CURRENCY;
            } else if (country.equals(COUNTRY_US)) {
                return USD_CURRENCY;
            } else {
                return EUR_CURRENCY;
            }
        }

        final String language = getLanguage();
        if (language != null) {
            if (languageEquals(language, LANG_CS)) {
                return CZK_CURRENCY;
            } else if (languageEquals(language, LANG_HU)) {
                return HUF_CURRENCY;
            } else {
                return EUR_CURRENCY;
            }
        }
        return null;
    }

    // Prefers the network country, then the SIM country, then the user's country
    @Nullable
    public static String resolveCurrentCountry(@NonNull final Context context, @Nullable final User sessionUser) {
        final String networkCountry = getNetworkCountry(context); // null if not available
        if (networkCountry != null) {
            return networkCountry;
        }

        final String simCountry = getSimCountry(context); // null if not available
        if (simCountry != null) {
            return simCountry;
        }

        // An empty stored country counts as missing; the stored value is returned as it is,
        // without upper-casing.
        if (sessionUser != null && !TextUtils.isEmpty(sessionUser.getCountry())) {
            return sessionUser.getCountry();
        }

        return null;
    }

    @Nullable
    public static String getSimCountry(@NonNull final Context context) {
        try {
            final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A missing telephony service means there is no SIM country.
            if (telephonyManager == null) {
                return null;
            }
            final String country = telephonyManager.getSimCountryIso();
            if (TextUtils.isEmpty(country)) {
                return null;
            }
            // Upper-casing with Locale.US keeps the result independent of the device locale, so cz
            // becomes CZ.
            return country.toUpperCase(Locale.US);
        } catch (Exception e) {
            A.logNonFatalException(e);
            return null;
        }
    }

    @Nullable
    public static String getNetworkCountry(@NonNull final Context context) {
        try {
            final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager == null) {
                return null;
            }
            final int phoneType = telephonyManager.getPhoneType();
            // network country is unreliable on CDMA networks
            if (phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
                return null;
            }
            final String country = telephonyManager.getNetworkCountryIso();
            if (TextUtils.isEmpty(country)) {
                return null;
            }
            return country.toUpperCase(Locale.US);
        } catch (Exception e) {
            A.logNonFatalException(e);
            return null;
        }
    }

    @Nullable
    public static String getLanguage() {
        // Language code of the default locale, such as en; an empty code becomes null.
        final String language = Locale.getDefault().getLanguage();
        return TextUtils.isEmpty(language) ? null : language;
    }

    public static boolean languageEquals(@NonNull final String language1, final String language2) {
        try {
            // Comparing Locale objects makes the match case-insensitive, so CS equals cs. A null
            // second argument makes the Locale constructor throw, which is logged and gives false.
            return new Locale(language1).equals(new Locale(language2));
        } catch (Exception e) {
            A.logNonFatalException(e);
            return false;
        }
    }
}
