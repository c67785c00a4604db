/*
 * Builds two settings groups from fixed arrays. Languages are built once when the view is set up,
 * from LocaleUtils.getLanguage; currencies are rebuilt on each emission of the stored user. Each
 * item carries whether it matches the current value: a tap on that item does nothing, and a tap on
 * another item either updates the activity locale or sends a currency-save event with the user.
 */
package com.fenrero.mvvm.view.profile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenrero.R;
import com.fenrero.databinding.FragmentLocalizationBinding;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.utils.LocaleUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.helper.view.profile.ProfileSettingsGroupView.ProfileSettingsItem;
import com.fenrero.mvvm.model.User;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Language and currency. The language is switched on the device only (the activity is recreated
 * in it); the currency is saved with the user on the server.
 */
public class LocalizationFragment extends BaseFragment {
    /**
     * The order of the array is the order shown on screen.
     */
    private static final String[] LANGUAGES = {LocaleUtils.LANG_CS, LocaleUtils.LANG_SK, LocaleUtils.LANG_EN,
            LocaleUtils.LANG_DE, LocaleUtils.LANG_HU};
    private static final String[] CURRENCIES = {LocaleUtils.CZK_CURRENCY, LocaleUtils.EUR_CURRENCY,
            LocaleUtils.HUF_CURRENCY, LocaleUtils.USD_CURRENCY};

    private AppViewModel appViewModel;
    private FragmentLocalizationBinding binding = null;

    public static LocalizationFragment newInstance() {
        return new LocalizationFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_localization, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        binding.languageGroup.setTitle(getString(R.string.localization_language));
        binding.currencyGroup.setTitle(getString(R.string.localization_currency));
        updateLanguages();
        // A saved currency comes back in the stored user.
        appViewModel.liveData.getUserLiveData().observe(getViewLifecycleOwner(), this::updateCurrencies);
    }

    @Override
    protected String onPrepareTitle() {
        return getString(R.string.profile_localization);
    }

    private void updateLanguages() {
        // Read once per view setup; no observer refreshes this group afterwards.
        final String currentLanguage = LocaleUtils.getLanguage();
        List<ProfileSettingsItem> items = new LinkedList<>();
        for (final String language : LANGUAGES) {
            // Built from the language code alone, with no country.
            final Locale locale = new Locale(language);
            // A null current language leaves every language unchecked.
            final boolean isChecked = currentLanguage != null && LocaleUtils.languageEquals(currentLanguage, language);
            // getDisplayLanguage(locale) names each language in itself, e.g. the German entry
            // reads "Deutsch".
            items.add(new ProfileSettingsItem(locale.getDisplayLanguage(locale), isChecked, new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    // The cast requires the host activity to be a LocaleAwareCompatActivity; any
                    // other host throws ClassCastException.
                    if (!isChecked) {
                        ((LocaleAwareCompatActivity) requireActivity()).updateLocale(locale);
                    }
                }
            }));
        }
        binding.languageGroup.setItems(items);
    }

    private void updateCurrencies(User user) {
        // No user means logged out; the screen is about to be removed.
        if (user == null) {
            return;
        }
        List<ProfileSettingsItem> items = new LinkedList<>();
        for (final String currency : CURRENCIES) {
            // TextUtils.equals accepts null, so a user with no preferred currency sees every item
            // unchecked.
            final boolean isChecked = TextUtils.equals(currency, user.getPreferredCurrency());
            items.add(new ProfileSettingsItem(currency, isChecked, new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    if (!isChecked) {
                        // Sends the user captured when the items were built; the saved user's next
                        // emission rebuilds the group with the new check marks.
                        appViewModel.event.onUserCurrencySave(user, currency);
                    }
                }
            }));
        }
        binding.currencyGroup.setItems(items);
    }
}
