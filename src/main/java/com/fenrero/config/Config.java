/*
 * Stores the app's settings in the default SharedPreferences and exposes typed getters and setters
 * for them. The values are local preferences, server-supplied flags and limits, promo flags, usage
 * counters and JSON-serialized configuration objects. Setters stage changes on an editor and write
 * them with apply(); getters read with a fixed default when the key is absent. Some getters
 * combine a stored flag with the network country or an AppViewModel, and several write paths first
 * remove legacy keys. clearUserData resets the user-specific subset of these values together with
 * the table state.
 */
package com.fenrero.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import com.fenrero.Application;
import com.fenrero.analytics.A;
import com.fenrero.helper.CardMerger;
import com.fenrero.helper.utils.LocaleUtils;
import com.fenrero.helper.utils.MapUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.Card;
import com.fenrero.mvvm.model.ServerConfig;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.fenrero.mvvm.viewmodel.modules.table.state.TableStateManager;
import com.fenrero.push.LiveNotifHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Any number of instances may exist. Each one reads and writes the same default preferences file
 * fetched in the constructor, so state is shared across instances.
 */
public class Config {
	public static final String DEFAULT_CURRENCY = "CZK";

	private static final String KEY_IS_TEST = "config_is_test";
	private static final String KEY_TEST_URL = "config_test_url";
	private static final String KEY_TRIAL_ENABLED = "config_trial_enabled";
	private static final String KEY_MIN_PASSWORD_LENGHT = "min_pwd_lenght";
	/**
	 * One key is stored per payment method: this prefix plus the method name, holding the JSON of
	 * its PaymentMethodAddInfo. Every key with this prefix is wiped on each
	 * setPaymentMethodAddInfo call.
	 */
	private static final String KEY_PAYMENT_METHOD_ADD_INFO_PREFIX = "config_payment_method_add_info_";
	private static final String KEY_LAST_TABLE = "config_last_table";
	private static final String KEY_DEFAULT_CARD_ID = "config_default_card_id";
	private static final String KEY_RESTAURANTS_FILTER_ENABLED = "config_restaurants_filter_enabled";
	private static final String KEY_AVATAR_CONSENT = "config_avatar_consent";
	/**
	 * Permission keys are built as prefix + permission + suffix, so a permission named "CAMERA" is
	 * stored under "config_CAMERA_asked".
	 */
	private static final String KEY_PERMISSION_ASKED_PREFIX = "config_";
	private static final String KEY_PERMISSION_ASKED_SUFIX = "_asked";
	private static final String KEY_NOTIF_PERMISSION_ASKED_COUNT = "config_notif_permission_count";
	private static final String KEY_EDENRED_PROMO = "config_edenred_promo";
	private static final String KEY_PUSH_LOGGING = "config_push_logging";
	private static final String KEY_PUSH_TOKEN = "config_push_token";
	private static final String KEY_VISA_CONTEST = "config_visa_promo";
	private static final String KEY_STARTUP_AWARDS_PROMO_ENABLED = "config_stratup_awards_promo_enabled";
	private static final String KEY_STARTUP_AWARDS_PROMO_SHOWN = "config_stratup_awards_promo_shown";
	private static final String KEY_WTG_PROMO_ENABLED = "config_wtg_promo_enabled";
	private static final String KEY_WTG_LUNCHTIME_ENABLED = "config_wtg_lunchtime_enabled";
	private static final String KEY_JAGERMEISTER_CAMPAIGN_ENABLED = "config_jagermeister_enabled";
	private static final String KEY_VISA_CAMPAIGN_ENABLED = "config_visa_enabled";
	private static final String KEY_GPR_PROMO_ENABLED = "config_gpr_promo_enabled";
	private static final String KEY_HOCKEY_PROMO_ENABLED = "config_hockey_promo_enabled";
	/**
	 * Read only inside shouldShowWTGBagde, which removes it; its stored value is never used.
	 */
	@Deprecated
	private static final String KEY_SHOW_WTG_BADGE = "config_show_wtg_badge";
	private static final String KEY_SHOW_WTG_BADGE_V2 = "config_show_wtg_badge_v2";
	private static final String KEY_POS_CARDS_ALLOWED = "config_pos_cards_allowed";
	/**
	 * Latitude and longitude are stored as raw long bits of a double because SharedPreferences has
	 * no double type. They are decoded with Double.longBitsToDouble.
	 */
	private static final String KEY_MAP_INITIAL_LAT = "config_map_initial_lat";
	private static final String KEY_MAP_INITIAL_LON = "config_map_initial_lon";
	private static final String KEY_MAP_INITIAL_ZOOM = "config_map_initial_zoom";
	private static final String KEY_GPAY_PAN_ONLY_ENABLED = "config_gpay_pan_only_enabled";
	private static final String KEY_PAYMENT_COUNT = "config_pay_count";
	private final static String KEY_IN_APP_REVIEW_PAYMENT_COUNT = "config_inapp_review_pay_count";
	private final static String KEY_IN_APP_REVIEW_LAST_PAYMENT_DURATION = "config_inapp_review_last_pay_duration";
	private static final String KEY_WTG_CONFIG_JSON = "config_wtg_config_json";
	private static final String KEY_BANNERS_CONFIG_JSON = "config_banners_config_json";
	private static final String KEY_SHOW_STORIES = "config_show_stories";
	private static final String KEY_STORY_BILL_TUTORIAL_SHOWN = "config_story_bill_tutorial_shown";
	private static final String KEY_LIVE_NOTIF_BILL = "config_live_notif_bill";
	private static final String KEY_STALE_CONTEXT_DATA = "config_stale_context_data";
	private static final String KEY_APP_IS_IN_FOREGROUND = "config_app_is_in_foreground";



	private static final boolean DEFAULT_RESTAURANTS_FILTER_ENABLED = false;
	private static final int DEFAULT_MIN_PASSWORD_LENGHT = 8;

	private final SharedPreferences sp;

	public Config() {
		// Application.getAppContext() must already return a context when a Config is constructed.
		this.sp = PreferenceManager.getDefaultSharedPreferences(Application.getAppContext());
	}

	/**
	 * This resets only user-specific values. The push token, test settings, server-driven flags,
	 * per-permission flags and the notification-permission asked count are left untouched.
	 */
	public void clearUserData() {
		TableStateManager.clear();
		// The cast picks the String overload; a bare null would be ambiguous between the Card and
		// String versions.
		this.setDefaultPaymentMethod((String) null);
		this.setAvatarConsent(false);
		// A null location writes the all-zero sentinel, and getMapInitialLocation reads that back
		// as null.
		this.setMapInitialLocation(null);
		this.clearNotifPermissionPaymentCount();
		this.setInAppReviewPaymentCount(0);
		this.setInAppReviewLastPaymentDurationMs(0);
	}

	public void setTest(boolean value) {
		sp.edit().putBoolean(KEY_IS_TEST, value).apply();
	}

	public boolean isTest() {
		return sp.getBoolean(KEY_IS_TEST, false);
	}

	public void setTestUrl(String value) {
		sp.edit().putString(KEY_TEST_URL, value).apply();
	}

	public String getTestUrl() {
		return sp.getString(KEY_TEST_URL, null);
	}


	public void setTrialEnabled(boolean isTrialEnabled) {
		sp.edit().putBoolean(KEY_TRIAL_ENABLED, isTrialEnabled).apply();
	}

	public boolean isTrialEnabled() {
		// Trial defaults to enabled when the server never set it.
		return sp.getBoolean(KEY_TRIAL_ENABLED, true);
	}

	public void setMinPasswordLength(int minLenght) {
		sp.edit().putInt(KEY_MIN_PASSWORD_LENGHT, minLenght).apply();
	}

	public int getMinPasswordLength() {
		// Falls back to 8 until setMinPasswordLength stores a server value.
		return sp.getInt(KEY_MIN_PASSWORD_LENGHT, DEFAULT_MIN_PASSWORD_LENGHT);
	}

	public void setRestaurantsFilterEnabled(boolean enabled) {
		sp.edit().putBoolean(KEY_RESTAURANTS_FILTER_ENABLED, enabled).apply();
	}

	public boolean isRestaurantsFilterEnabled() {
		return sp.getBoolean(KEY_RESTAURANTS_FILTER_ENABLED, DEFAULT_RESTAURANTS_FILTER_ENABLED);
	}

	public void setPaymentMethodAddInfo(ServerConfig.ServerConfigData.PaymentMethodAddInfo[] paymentMethodAddInfos) {
		// Legacy register-card-price keys are removed through their own editor and apply before
		// this method's editor is created.
		clearDeprecatedRegisterCardPrice();
		SharedPreferences.Editor editor = sp.edit();

		// Remove previous values
		List<String> keysToDelete = new ArrayList<>();
		// Matching keys are collected from the current entries and removed on the editor. An
		// Editor applies removals before puts when it writes, so a method present both before and
		// after keeps its new value.
		for (String k : sp.getAll().keySet()) {
			if (k.startsWith(KEY_PAYMENT_METHOD_ADD_INFO_PREFIX)) {
				keysToDelete.add(k);
			}
		}
		for (String k : keysToDelete) {
			editor.remove(k);
		}
		// The array must not be null. Entries with a null or empty method are skipped, and if two
		// entries share a method the later one overwrites the earlier.
		for (ServerConfig.ServerConfigData.PaymentMethodAddInfo pmai : paymentMethodAddInfos) {
			if (!TextUtils.isEmpty(pmai.getMethod())) {
				String json = Utils.toJson(pmai);
				String key = KEY_PAYMENT_METHOD_ADD_INFO_PREFIX + pmai.getMethod();
				editor.putString(key, json);
			}
		}
		editor.apply();
	}

	@Nullable
	public String getPaymentMethodDefaultCurrency(String paymentMethod) {
		ServerConfig.ServerConfigData.PaymentMethodAddInfo info = getPaymentMethodInfo(paymentMethod);
		if (info == null) {
			return null;
		}
		return info.getDefaultCurrency();
	}

	@Nullable
	public String getPaymentMethodAddInfoMessage(String paymentMethod, String currency) {
		ServerConfig.ServerConfigData.PaymentMethodAddInfo info = getPaymentMethodInfo(paymentMethod);
		if (info == null || info.getCurrencies() == null) {
			return null;
		}
		for (ServerConfig.ServerConfigData.PaymentMethodAddInfoValue pmaiv : info.getCurrencies()) {
			if (currency.equals(pmaiv.getCurrency())) {
				return pmaiv.getMessage();
			}
		}
		return null;
	}

	@Nullable
	private ServerConfig.ServerConfigData.PaymentMethodAddInfo getPaymentMethodInfo(String paymentMethod) {
		// For example, method "card" is looked up under "config_payment_method_add_info_card".
		String key = KEY_PAYMENT_METHOD_ADD_INFO_PREFIX + paymentMethod;
		String json = sp.getString(key, null);
		if (json == null) {
			return null;
		}
		return Utils.fromJson(json, ServerConfig.ServerConfigData.PaymentMethodAddInfo.class);
	}

	/**
	 * @param tableStateJson json of the table state
	 */
	public void setLastTable(String tableStateJson) {
		// The four legacy last-table keys are cleared before the new single JSON value is written.
		clearDeprecatedLastTable();
		sp.edit().putString(KEY_LAST_TABLE, tableStateJson).apply();
	}

	public String getLastTable() {
		return sp.getString(KEY_LAST_TABLE, null);
	}

	public void setDefaultPaymentMethod(Card card) {
		// A null card stores a null id, which clears the saved default.
		setDefaultPaymentMethod(card != null ? card.getId() : null);
	}

	public void setDefaultPaymentMethod(String cardId) {
		// Putting a null string removes the key, so the next getDefaultPaymentMethod call behaves
		// as if no default was ever chosen.
		sp.edit().putString(KEY_DEFAULT_CARD_ID, cardId).apply();
	}

	/**
	 * This getter can write. The candidate is the active card of the first merged group whose
	 * payment method is allowed, or the first group when allowedMethods is null. With no saved id,
	 * the candidate is stored and returned. If a group lists the saved id among its allCardsIds
	 * and its method is allowed, that group's active card is returned without rewriting the id.
	 * Otherwise the candidate, possibly null, is stored and returned. Example: groups A (method
	 * "x") and B ("y"), allowed ["y"], saved id in A: A is rejected, so B's id is saved and B
	 * returned.
	 */
	public Card getDefaultPaymentMethod(List<Card> cardsList, @Nullable List<String> allowedMethods) {
		@SuppressWarnings("unchecked")
		List<CardMerger.MergedCards> cards = CardMerger.mergeCards(cardsList, allowedMethods);
		
		final String savedId = sp.getString(KEY_DEFAULT_CARD_ID, null);
		// first allowed card is default one
		Card currentDefaultCard = null;
		// Only the first allowed group counts; later ones are never considered as the fallback.
		for (CardMerger.MergedCards card : cards) {
			if (allowedMethods == null || allowedMethods.contains(card.activeCard.getPaymentMethod())) {
				currentDefaultCard = card.activeCard;
				break;
			}
		}
		if (savedId == null) {
			setDefaultPaymentMethod(currentDefaultCard);
			return currentDefaultCard;
		}

		for (CardMerger.MergedCards card : cards) {
			// Only the first group containing the saved id is checked, since the branch either
			// returns or breaks out to the fallback.
			if (card.allCardsIds.contains(savedId)) {
				if (allowedMethods != null
						&& !allowedMethods.contains(card.activeCard.getPaymentMethod())) {
					break;
				} else {
					return card.activeCard;
				}
			}
		}

		// saved card missing or not allowed - fall back to first allowed card
		setDefaultPaymentMethod(currentDefaultCard);
		return currentDefaultCard;
	}

	public void setAvatarConsent(boolean granted) {
		sp.edit().putBoolean(KEY_AVATAR_CONSENT, granted).apply();
	}

	public boolean isAvatarConsent() {
		return sp.getBoolean(KEY_AVATAR_CONSENT, false);
	}

	public void setPermissionAsked(String permission, boolean asked) {
		String key = KEY_PERMISSION_ASKED_PREFIX + permission + KEY_PERMISSION_ASKED_SUFIX;
		sp.edit().putBoolean(key, asked).apply();
	}

	public boolean wasPermissionAsked(String permission) {
		String key = KEY_PERMISSION_ASKED_PREFIX + permission + KEY_PERMISSION_ASKED_SUFIX;
		return sp.getBoolean(key, false);
	}

	public void incrementNotifPermissionAskedCount() {
		int current = this.getNotifPermissionAskedCount();
		// Starts from 0 when unset; clearUserData does not reset this count.
		sp.edit().putInt(KEY_NOTIF_PERMISSION_ASKED_COUNT, current + 1).apply();
	}

	public int getNotifPermissionAskedCount() {
		return sp.getInt(KEY_NOTIF_PERMISSION_ASKED_COUNT, 0);
	}

	public void setEdenredPromoEnabled(boolean value) {
		sp.edit().putBoolean(KEY_EDENRED_PROMO, value).apply();
	}

	public boolean isEdenredPromoEnabled() {
		return sp.getBoolean(KEY_EDENRED_PROMO, false);
	}

	@Deprecated
	public void setPushLoggingEnabled(boolean loggingEnabled) {
		sp.edit().putBoolean(KEY_PUSH_LOGGING, loggingEnabled).apply();
	}

	@Deprecated
	public boolean isPushLoggingEnabled() {
		// Defaults to enabled, unlike the other boolean flags here.
		return sp.getBoolean(KEY_PUSH_LOGGING, true);
	}

	public void setPushToken(String token) {
		sp.edit().putString(KEY_PUSH_TOKEN, token).apply();
	}

	public String getPushToken() {
		return sp.getString(KEY_PUSH_TOKEN, null);
	}

	public void setVisaContestEnabled(boolean enabled) {
		sp.edit().putBoolean(KEY_VISA_CONTEST, enabled).apply();
	}

	/**
	 * Both the stored flag and a network country of "CZ" are required. Comparing with "CZ".equals
	 * makes a null country yield false.
	 */
	public boolean isVisaContestEnabled(Context context) {
		return sp.getBoolean(KEY_VISA_CONTEST, false)
				&& "CZ".equals(LocaleUtils.getNetworkCountry(context));
	}

	public void setStartupAwardsPromoEnabled(boolean enabled) {
		sp.edit().putBoolean(KEY_STARTUP_AWARDS_PROMO_ENABLED, enabled).apply();
	}

	public boolean isStartupAwardsPromoEnabled(Context context) {
		boolean enabled = sp.getBoolean(KEY_STARTUP_AWARDS_PROMO_ENABLED, false);
		String networkCountryCode = LocaleUtils.getNetworkCountry(context);
		// The country is read even when the flag is off; the promo shows only for "CZ" or "SK".
		return enabled && ("CZ".equals(networkCountryCode) || "SK".equals(networkCountryCode));
	}

	public void setStartupAwardsPromoShown(boolean shown) {
		sp.edit().putBoolean(KEY_STARTUP_AWARDS_PROMO_SHOWN, shown).apply();
	}

	public boolean wasStartupAwardsPromoShown() {
		return sp.getBoolean(KEY_STARTUP_AWARDS_PROMO_SHOWN, false);
	}

	public void setWTGPromoEnabled(boolean enabled) {
		sp.edit().putBoolean(KEY_WTG_PROMO_ENABLED, enabled).apply();
	}

	public boolean isWTGPromoEnabled() {
		return sp.getBoolean(KEY_WTG_PROMO_ENABLED, false);
	}

	public void setWTGLunchtimeEnabled(boolean enabled) {
		sp.edit().putBoolean(KEY_WTG_LUNCHTIME_ENABLED, enabled).apply();
	}

	public boolean isWTGLunchtimeEnabled() {
		return sp.getBoolean(KEY_WTG_LUNCHTIME_ENABLED, false);
	}

	public void setJagermeisterCampaignEnabled(boolean enabled) {
		sp.edit().putBoolean(KEY_JAGERMEISTER_CAMPAIGN_ENABLED, enabled).apply();
	}

	public boolean isJagermeisterCampaignEnabled() {
		return sp.getBoolean(KEY_JAGERMEISTER_CAMPAIGN_ENABLED, false);
	}

	public void setVisaCampaignEnabled(boolean enabled) {
		sp.edit().putBoolean(KEY_VISA_CAMPAIGN_ENABLED, enabled).apply();
	}

	public boolean isVisaCampaignEnabled(Context context) {
		return sp.getBoolean(KEY_VISA_CAMPAIGN_ENABLED, false)
				&& "CZ".equals(LocaleUtils.getNetworkCountry(context));
	}

	public void setGPRPromoEnabled(boolean enabled) {
		sp.edit().putBoolean(KEY_GPR_PROMO_ENABLED, enabled).apply();
	}

	public boolean isGPRPromoEnabled(Context context) {
		return sp.getBoolean(KEY_GPR_PROMO_ENABLED, false) && "CZ".equals(LocaleUtils.getNetworkCountry(context));
	}

	public void setHockeyPromoEnabled(boolean enabled) {
		sp.edit().putBoolean(KEY_HOCKEY_PROMO_ENABLED, enabled).apply();
	}

	public boolean isHockeyPromoEnabled(Context context) {
		return sp.getBoolean(KEY_HOCKEY_PROMO_ENABLED, false) && "CZ".equals(LocaleUtils.getNetworkCountry(context));
	}

	public void setShowWTGBagde(boolean show) {
		sp.edit().putBoolean(KEY_SHOW_WTG_BADGE_V2, show).apply();
	}

	public boolean shouldShowWTGBagde() {
		// This migrates on read: the legacy key is deleted the first time it is found, and its
		// value is ignored. The V2 flag defaults to showing the badge.
		if (sp.contains(KEY_SHOW_WTG_BADGE)) {
			// remove deprecated badge flag
			sp.edit().remove(KEY_SHOW_WTG_BADGE).apply();
		}
		return sp.getBoolean(KEY_SHOW_WTG_BADGE_V2, true);
	}

	public void setPosCardsAllowed(boolean isAllowed) {
		sp.edit().putBoolean(KEY_POS_CARDS_ALLOWED, isAllowed).apply();
	}

	public boolean isPosCardsAllowed() {
		return sp.getBoolean(KEY_POS_CARDS_ALLOWED, false);
	}

	public void setGooglePayPanOnlyEnabled(boolean enabled) {
		sp.edit().putBoolean(KEY_GPAY_PAN_ONLY_ENABLED, enabled).apply();
	}

	public boolean isGooglePayPanOnlyEnabled() {
		return sp.getBoolean(KEY_GPAY_PAN_ONLY_ENABLED, false);
	}

	public void setMapInitialLocation(@Nullable MapUtils.LatLngZoom location) {
		// Null is stored as latitude 0.0, longitude 0.0 and zoom 0, the values that mean "unset".
		if (location == null) {
			sp
					.edit()
					.putLong(KEY_MAP_INITIAL_LAT, Double.doubleToRawLongBits(0.0D))
					.putLong(KEY_MAP_INITIAL_LON, Double.doubleToRawLongBits(0.0D))
					.putInt(KEY_MAP_INITIAL_ZOOM, 0)
					.apply();
		} else {
			sp
					.edit()
					.putLong(KEY_MAP_INITIAL_LAT, Double.doubleToRawLongBits(location.getLatitude()))
					.putLong(KEY_MAP_INITIAL_LON, Double.doubleToRawLongBits(location.getLongitude()))
					.putInt(KEY_MAP_INITIAL_ZOOM, location.getZoom())
					.apply();
		}
	}

	@Nullable
	public MapUtils.LatLngZoom getMapInitialLocation() {
		// The defaults are the raw bits of 0.0, so a missing key decodes to 0.0.
		double lat = Double.longBitsToDouble(sp.getLong(KEY_MAP_INITIAL_LAT, Double.doubleToRawLongBits(0.0D)));
		double lon = Double.longBitsToDouble(sp.getLong(KEY_MAP_INITIAL_LON, Double.doubleToRawLongBits(0.0D)));
		int zoom = sp.getInt(KEY_MAP_INITIAL_ZOOM, 0);
		// A real location of exactly (0.0, 0.0) at zoom 0 cannot be told apart from unset and
		// reads back as null. Negative zero also matches, since -0.0 == 0.0.
		if (lat == 0.0D && lon == 0.0D && zoom == 0) {
			return null;
		}

		return new MapUtils.LatLngZoom(lat, lon, zoom);
	}

	public void incrementNotifPermissionPaymentCount() {
		// Counts payments toward the notification-permission prompt; clearUserData sets it back to
		// 0.
		int current = this.getNotifPermissionPaymentCount();
		sp.edit().putInt(KEY_PAYMENT_COUNT, current + 1).apply();
	}

	public void clearNotifPermissionPaymentCount() {
		sp.edit().putInt(KEY_PAYMENT_COUNT, 0).apply();
	}

	public int getNotifPermissionPaymentCount() {
		return sp.getInt(KEY_PAYMENT_COUNT, 0);
	}

	public void setInAppReviewPaymentCount(int count) {
		// clearUserData resets this to 0, along with the last payment duration below.
		sp.edit().putInt(KEY_IN_APP_REVIEW_PAYMENT_COUNT, count).apply();
	}

	public int getInAppReviewPaymentCount() {
		return sp.getInt(KEY_IN_APP_REVIEW_PAYMENT_COUNT, 0);
	}

	public void setInAppReviewLastPaymentDurationMs(long ms) {
		sp.edit().putLong(KEY_IN_APP_REVIEW_LAST_PAYMENT_DURATION, ms).apply();
	}

	public long getInAppReviewLastPaymentDurationMs() {
		return sp.getLong(KEY_IN_APP_REVIEW_LAST_PAYMENT_DURATION, 0L);
	}

	public void setWhereToGoConfig(ServerConfig.ServerConfigData.WhereToGoConfig whereToGoConfig) {
		// Stored as JSON from Utils.toJson and read back with Utils.fromJson into the same class.
		sp
				.edit()
				.putString(KEY_WTG_CONFIG_JSON, Utils.toJson(whereToGoConfig))
				.apply();
	}

	@Nullable
	public ServerConfig.ServerConfigData.WhereToGoConfig getWhereToGoConfig() {
		String json = sp.getString(KEY_WTG_CONFIG_JSON, null);
		if (json == null) {
			return null;
		}
		return Utils.fromJson(json, ServerConfig.ServerConfigData.WhereToGoConfig.class);
	}

	public void setBannersConfig(ServerConfig.ServerConfigData.Banners banners) {
		sp
				.edit()
				.putString(KEY_BANNERS_CONFIG_JSON, Utils.toJson(banners))
				.apply();
	}

	public ServerConfig.ServerConfigData.Banners getBannersConfig() {
		String json = sp.getString(KEY_BANNERS_CONFIG_JSON, null);
		if (json == null) {
			return null;
		}
		return Utils.fromJson(json, ServerConfig.ServerConfigData.Banners.class);
	}

	public void setShowStories(boolean showStories) {
		sp
				.edit()
				.putBoolean(KEY_SHOW_STORIES, showStories)
				.apply();
	}

	/**
	 * True only when the stored flag (default false) is set and appViewModel.isUser() is true;
	 * appViewModel must not be null.
	 */
	public boolean getShowStories(AppViewModel appViewModel) {
		boolean stories = sp.getBoolean(KEY_SHOW_STORIES, false);
		boolean isPayer = appViewModel.isUser();
		return stories && isPayer;
	}

	public void setStoryBillTutorialShown(boolean storyBillTutorialShown) {
		sp
				.edit()
				.putBoolean(KEY_STORY_BILL_TUTORIAL_SHOWN, storyBillTutorialShown)
				.apply();
	}

	public boolean getStoryBillTutorialShown() {
		return sp.getBoolean(KEY_STORY_BILL_TUTORIAL_SHOWN, false);
	}

	public void setAppIsInForeground(boolean appIsInForeground) {
		sp
				.edit()
				.putBoolean(KEY_APP_IS_IN_FOREGROUND, appIsInForeground)
				.apply();
	}

	/**
	 * Defaults to false when never written.
	 */
	public boolean getAppIsInForeground() {
		return sp.getBoolean(KEY_APP_IS_IN_FOREGROUND, false);
	}

	public void setLiveNotifBill(LiveNotifHelper.LiveNotifBillData bill) {
		// Passing null writes a null string, which removes the key, so getLiveNotifBill then
		// returns null.
		sp
				.edit()
				.putString(KEY_LIVE_NOTIF_BILL, bill != null ? Utils.toJson(bill) : null)
				.apply();
	}

	public LiveNotifHelper.LiveNotifBillData getLiveNotifBill() {
		String json = sp.getString(KEY_LIVE_NOTIF_BILL, null);
		if (json == null) {
			return null;
		}
		// Unparsable JSON is removed, so later calls return null straight away instead of failing
		// to parse again.
		try {
			return Utils.fromJson(json, LiveNotifHelper.LiveNotifBillData.class);
		} catch (Exception e) {
			// stored json can't be parsed - drop it
			setLiveNotifBill(null);
			return null;
		}

	}

	public void setStaleContextData(StaleContextData data) {
		sp.edit()
				.putString(KEY_STALE_CONTEXT_DATA, Utils.toJson(data))
				.apply();
	}

	@NonNull
	public StaleContextData getStaleContextData() {
		String json = sp.getString(KEY_STALE_CONTEXT_DATA, null);
		if (json == null) {
			return new StaleContextData();
		}
		// Any Throwable is caught and passed to A.logNonFatalException. Unlike getLiveNotifBill,
		// the bad JSON stays stored, so each later call parses it and fails again.
		try {
			return com.fenrero.helper.utils.Utils.fromJson(json, StaleContextData.class);
		} catch (Throwable e) {
			A.logNonFatalException(e);
		}
		return new StaleContextData();
	}

	@Deprecated
	private static final String KEY_LAST_TABLE_TAG = "config_last_table_tag";
	@Deprecated
	private static final String KEY_LAST_TABLE_BILL_ID = "config_last_table_bill_id";
	@Deprecated
	private static final String KEY_LAST_TABLE_TIMESTAMP = "config_last_table_timestamp";
	@Deprecated
	private static final String KEY_LAST_TABLE_ITEM_HASHES = "config_last_table_item_hashes";

	/**
	 * Only the tag key is checked. The other three legacy keys are removed only when the tag key
	 * still exists.
	 */
	private void clearDeprecatedLastTable() {
		// remove deprecated last table data
		if (sp.contains(KEY_LAST_TABLE_TAG)) {
			sp.edit()
					.remove(KEY_LAST_TABLE_TAG)
					.remove(KEY_LAST_TABLE_BILL_ID)
					.remove(KEY_LAST_TABLE_TIMESTAMP)
					.remove(KEY_LAST_TABLE_ITEM_HASHES).apply();
		}
	}

	@Deprecated
	private static final String KEY_REGISTER_CARD_PRICE_PREFIX = "config_register_card_price_";

	/**
	 * Scans every stored key on each setPaymentMethodAddInfo call and applies the editor even when
	 * nothing matched.
	 */
	private void clearDeprecatedRegisterCardPrice() {
		SharedPreferences.Editor editor = sp.edit();
		// remove deprecated values
		List<String> keysToDelete = new ArrayList<>();
		for (String k : sp.getAll().keySet()) {
			if (k.startsWith(KEY_REGISTER_CARD_PRICE_PREFIX)) {
				keysToDelete.add(k);
			}
		}
		for (String k : keysToDelete) {
			editor.remove(k);
		}
		editor.apply();
	}

	@Deprecated
	private static final String KEY_RESTAURANTS_CURRENTLY_SELECTED_IDX = "config_restaurants_currently_selected_index";
	@Deprecated
	private static final String KEY_RESTAURANTS_CURRENT_FILTER = "config_restaurants_current_filter";

	@Deprecated
	private static final String KEY_UA_PROMO = "config_ua_promo";

	/**
	 * Holds two launch records, both null until assigned. The whole object is persisted as one
	 * JSON string under KEY_STALE_CONTEXT_DATA.
	 */
	public static class StaleContextData {
		public StaleContextLaunch lastLaunch = null;
		public StaleContextLaunch currentLaunch = null;
	}

	/**
	 * Its fields are final and set only by the constructor.
	 */
	public static class StaleContextLaunch {
		public final String intentAction;
		public final String url;
		public final String tag;
		public final long timestamp;

		/**
		 * Performs no validation; any string argument may be null.
		 */
		public StaleContextLaunch(String intentAction, String url, String tag, long timestamp) {
			this.intentAction = intentAction;
			this.url = url;
			this.tag = tag;
			this.timestamp = timestamp;
		}
	}
}
