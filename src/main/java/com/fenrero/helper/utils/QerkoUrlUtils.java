/*
 * Builds and recognizes the app's own links: the custom-scheme payment result URLs, deep links
 * under /link/, and table tag QR URLs on two accepted hosts. parseUrlTag is the central path. It
 * may first unwrap an instant-app originalUrl, then sorts the URL into a deep link, a namespaced
 * tag, an old-style tag or plain data, each wrapped in UrlTag. isTagUrl repeats the host and path
 * checks as a yes-or-no test, and the two domain tests decide whether an https URL belongs to the
 * app's host or to its API path.
 */
package com.fenrero.helper.utils;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrero.analytics.A;
import com.fenrero.config.Config;
import com.fenrero.helper.instantapp.InstantAppHelper;
import com.fenrero.mvvm.model.TableTag;
import com.fenrero.mvvm.viewmodel.modules.deals.DealsModule;

import java.net.URI;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QerkoUrlUtils {

	public static final String APP_URL_PROTOCOL = "fenrero://";
	public static final String APP_URL_ADDED_CARD_PARAM = "card";
	public static final String APP_URL_FAILURE_REASON_PARAM = "reason";
	public static final String APP_URL_SUCCESS = APP_URL_PROTOCOL + "payment-success";
	public static final String APP_URL_FAILURE = APP_URL_PROTOCOL + "payment-failure";
	public static final String APP_URL_CANCEL = APP_URL_PROTOCOL + "payment-cancel";
	public static final String APP_URL_SHOW = APP_URL_PROTOCOL + "show";
	public static final String APP_URL_HIDE = APP_URL_PROTOCOL + "hide";
	public static final String BTC_URL_PROTOCOL = "lightning:";
	public static final String FEEDBACK_EMAIL = "info@payapp.example";
	public static final String TERMS_URL = "https://payapp.example/terms/general-terms";
	public static final String PRIVACY_URL = "https://payapp.example/terms/general-privacy-policy";
	public static final String DEEP_LINK_PATH_PREFIX = "/link/";
	public static final String DEEP_LINK_ID_PARAM = "id";
	public static final String DEEP_LINK_SCAN_PATH = DEEP_LINK_PATH_PREFIX + "scanQrCode/";
	public static final String DEEP_LINK_RESERVATION_PATH = DEEP_LINK_PATH_PREFIX + "reservation/";
	public static final String DEEP_LINK_POPUP_PATH = DEEP_LINK_PATH_PREFIX + "popup/";
	public static final String DEEP_LINK_RESTAURANT_PATH = DEEP_LINK_PATH_PREFIX + "restaurant/";
	public static final String DEEP_LINK_MESSAGES_PATH = DEEP_LINK_PATH_PREFIX + "messages/";
	public static final String DEEP_LINK_MESSAGES = "https://payapp.example" + DEEP_LINK_MESSAGES_PATH;
	public static final String DEEP_LINK_RESTAURANTS_PATH = DEEP_LINK_PATH_PREFIX + "restaurants/";
	public static final String DEEP_LINK_RESTAURANTS_WITH_DEALS = "https://payapp.example" + DEEP_LINK_RESTAURANTS_PATH + "?deal";
	public static final String DEEP_LINK_VISA_CAMPAIGN = "https://payapp.example" + DEEP_LINK_RESTAURANTS_PATH + "?visa";
	public static final String DEEP_LINK_HOCKEY = "https://payapp.example" + DEEP_LINK_RESTAURANTS_PATH + "?sportsBroadcasting";
	public static final String STARTUP_AWARDS_BANNER_URL = "https://payapp.example/_static/android/startup_awards_banner.png";
	public static final String FAST_CHECKOUT_FEE_IMAGE_1_URL = "https://payapp.example/_static/android/fast_checkout_fee_image_1.jpg";
	public static final String FAST_CHECKOUT_FEE_IMAGE_2_URL = "https://payapp.example/_static/android/fast_checkout_fee_image_2.jpg";
	public static final String VISA_CAMPAIGN_BANNER_URL = "https://payapp.example/_static/android/logo_visa_campaign.png";
	public static final String BILL_EMPTY_IMAGE_GAS_URL = "https://payapp.example/_static/android/bill_empty_image_gas_stations.png";
	public static final String HOCKEY_BANNER_URL = "https://payapp.example/_static/android/hockey_banner.jpg";
	public static final String GPR_BANNER_URL = "https://payapp.example/_static/android/gpr_banner_3.jpg";
	public static final String WTG_BANNER_URL = "https://payapp.example/_static/android/wtg_banner.jpg";
	public static final String GPR_WEB_URL = "https://www.gastropodnikroku.cz/";
	public static final String MALLPAY_GDPR_URL = "https://skippay.cz/informacni-memorandum";
	public static final String MALLPAY_TERMS_URL = "https://skippay.cz/vseobecne-obchodni-podminky";

	/**
	 * Only the restaurant id is URL-encoded, so ids with spaces or ampersands still form a single
	 * query value.
	 */
	public static String createDeepLinkRestaurant(String restaurantId) {
		return "https://payapp.example" + DEEP_LINK_RESTAURANT_PATH + "?" + DEEP_LINK_ID_PARAM + "=" + UrlUtils.urlEncode(restaurantId);
	}

	private static final String TAG_NAMESPACE_APP_START = "appstart";
	private static final String TAG_HOSTNAME_IIP = "legacy-payapp.example";
	private static final String TAG_HOSTNAME_QERKO = "payapp.example";
	private static final String TAG_NAMESPACE_DEEP_LINK = "deep-link";
	private static final String INSTANT_PARAM_ORIGINAL_URL = "originalUrl";

	/**
	 * The old form /table/<tag> takes one segment. The new form /~qr/<namespace>/<tag> forbids
	 * slashes in the namespace but allows them in the tag, so /~qr/abc/t1/x gives namespace abc
	 * and tag t1/x.
	 */
	private static final Pattern TAG_OLD_PATH_REGEX = Pattern.compile("^/table/([^/]+)$");
	private static final Pattern TAG_PATH_REGEX = Pattern.compile("^/~qr/([^/]+)/(.+)$");

	/**
	 * The host is matched case-insensitively against the two tag hosts. A deep link path under
	 * /link/ fits neither pattern, so it is not a tag URL here, and any parse failure yields
	 * false.
	 */
	public static boolean isTagUrl(@NonNull String urlString) {
		try {
			URI url = new URI(urlString);
			String domain = url.getHost();
			if (domain != null) {
				domain = domain.toLowerCase(Locale.US);
			}
			if (!TAG_HOSTNAME_IIP.equals(domain) &&
					!TAG_HOSTNAME_QERKO.equals(domain)) {
				return false;
			}
			String path = url.getPath();
			if (path == null) {
				return false;
			}
			Matcher matcher;
			matcher = TAG_PATH_REGEX.matcher(path);
			if (matcher.matches()) {
				return true;
			}
			matcher = TAG_OLD_PATH_REGEX.matcher(path);
			if (matcher.matches()) {
				return true;
			}
			return false;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Returns null only for the appstart namespace. Every other input, including unparsable ones,
	 * yields a UrlTag, at worst carrying just the raw string as data.
	 */
	@Nullable
	public static UrlTag parseUrlTag(@NonNull String urlString) {

		try {

			// instant app - extract `originalUrl`:
			if (InstantAppHelper.isInstantApp() && urlString.contains(INSTANT_PARAM_ORIGINAL_URL + "=")) {
				// In an instant app the real link travels in the originalUrl query parameter and
				// replaces urlString for every later step, including the data stored in the
				// result.
				Uri uri = Uri.parse(urlString);
				String originalUrlParam = uri.getQueryParameter(INSTANT_PARAM_ORIGINAL_URL);
				if (originalUrlParam != null) {
					urlString = originalUrlParam;
				}
			}

			URI url = new URI(urlString);

			// host:
			String domain = url.getHost();
			if (domain != null) {
				domain = domain.toLowerCase(Locale.US);
			}
			// Foreign hosts become plain data, so an unrelated https link is kept whole for the
			// caller to handle.
			if (!TAG_HOSTNAME_IIP.equals(domain) &&
					!TAG_HOSTNAME_QERKO.equals(domain)) {
				return new UrlTag(urlString);
			}

			// host - and path very strict:
			String path = url.getPath();
			if (path == null) {
				return new UrlTag(urlString);
			}

			// deep link:
			if (TAG_HOSTNAME_QERKO.equals(domain) && path.startsWith(DEEP_LINK_PATH_PREFIX)) {
				// Deep links are accepted only on the second host and are checked before the tag
				// patterns. They keep the whole URL as data, with a null tag.
				return UrlTag.newDeepLink(urlString);
			}

			// tag url path:
			Matcher matcher;
			matcher = TAG_PATH_REGEX.matcher(path);
			if (matcher.matches()) {
				// Both groups pass through UrlUtils.urlDecode, while the old form's tag below is
				// used exactly as matched.
				String namespace = UrlUtils.urlDecode(matcher.group(1));
				String tag = UrlUtils.urlDecode(matcher.group(2));
				// namespace defense:
				if (TAG_NAMESPACE_APP_START.equals(namespace)) {
					// Links claiming the appstart namespace are refused outright with null rather
					// than turned into plain data.
					return null;
				}
				return new UrlTag(namespace, tag, urlString);
			}

			// old tag url path:
			matcher = TAG_OLD_PATH_REGEX.matcher(path);
			if (matcher.matches()) {
				String tag = matcher.group(1);
				return new UrlTag(null, tag, urlString);
			}

			// otherwise give the full URL back:
			return new UrlTag(urlString);
		} catch (Exception e) {
			return new UrlTag(urlString);
		}
	}

	/**
	 * Namespace and tag are appended unencoded, mirroring parseUrlTag's new-form match; namespace
	 * abc and tag t1 give .../~qr/abc/t1.
	 */
	@NonNull
	public static String createQrCodeUrl(@NonNull String namespace, @NonNull String tag) {
		return "https://payapp.example/~qr/" + namespace + "/" + tag;
	}

	public static boolean isQerkoDomainWebUrl(@NonNull String urlString) {
		if (TextUtils.isEmpty(urlString)) {
			return false;
		}
		try {
			String lowercase = urlString.toLowerCase(Locale.US);
			// Only https URLs qualify. The host must equal the app host or end with a dot followed
			// by it, so a host that merely ends in the same letters without that dot is rejected.
			if (lowercase.startsWith("https://")) {
				String domain = UrlUtils.urlToDomainOrThrow(urlString, true);
				if (domain != null) {
					domain = domain.toLowerCase(Locale.US);
					return domain.equals("payapp.example") || domain.endsWith(".payapp.example");
				}
			}
		} catch (Exception e) {
			// ignored, we were just checking if it may be our own url
		}
		return false;
	}

	public static boolean isQerkoApiUrl(@NonNull String urlString) {
		if (TextUtils.isEmpty(urlString)) {
			return false;
		}
		try {
			String lowercase = urlString.toLowerCase(Locale.US);
			if (lowercase.startsWith("https://")) {
				String urlPathString = UrlUtils.urlToDomainAndPathOrThrow(urlString, false);
				urlPathString = urlPathString.toLowerCase(Locale.US);
				// A new Config decides the environment on each call. In test mode only the sandbox
				// host's /api/ path matches, so production API URLs are rejected there, and the
				// reverse holds in production.
				String qerkoApiPath = new Config().isTest() ? "sandbox.payapp.example/api/" : "payapp.example/api/";
				return urlPathString.startsWith(qerkoApiPath);
			}
		} catch (Exception e) {
			A.logNonFatalException(e);
		}
		return false;
	}

	// inner types:
	public static class UrlTag {

		/**
		 * namespace, tag and data are fixed at construction. dealBackState and restaurantId start
		 * empty unless given and may be set later.
		 */
		private DealsModule.DealBackState dealBackState = null;
		private final String namespace;
		private final String tag;
		private final String data;
		private String restaurantId;

		private UrlTag(String namespace, String tag, String data, String restaurantId) {
			this.namespace = namespace;
			this.tag = tag;
			this.data = data;
			this.restaurantId = restaurantId;
		}

		/**
		 * A deep link is marked purely by the deep-link namespace, which is what isDeepLink
		 * checks; the tag stays null.
		 */
		public static UrlTag newDeepLink(String data) {
			return new UrlTag(TAG_NAMESPACE_DEEP_LINK, null, data);
		}

		/**
		 * Derives data as the new-form QR URL through createQrCodeUrl.
		 */
		public UrlTag(String namespace, String tag) {
			this(namespace, tag, QerkoUrlUtils.createQrCodeUrl(namespace, tag));
		}

		public UrlTag(String data) {
			this(null, null, data);
		}

		/**
		 * Takes data from the table's tag URL and the restaurant id from the hub item, leaving
		 * namespace and tag null.
		 */
		public UrlTag(TableTag table, TableTag.TagHubItem tagHubItem) {
			this(null, null, table.getTagUrl(), tagHubItem.getRestaurantId());
		}

		public UrlTag(String namespace, String tag, String data) {
			this(namespace, tag, data, null);
		}

		public String getNamespace() {
			return this.namespace;
		}

		public String getTag() {
			return this.tag;
		}

		public String getData() {
			return this.data;
		}

		public String getRestaurantId() {
			return this.restaurantId;
		}

		public void setRestaurantId(String id) {
			this.restaurantId = id;
		}

		public boolean isDeepLink() {
			return TAG_NAMESPACE_DEEP_LINK.equals(this.namespace);
		}

		public DealsModule.DealBackState getDealBackState() {
			return this.dealBackState;
		}

		public void setDealBackState(DealsModule.DealBackState dealBackState) {
			this.dealBackState = dealBackState;
		}

	}

}
