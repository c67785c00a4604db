/*
 * Holds a user profile as read from JSON; Gson maps the "name" and "surname" keys onto the first
 * and last name fields. newUser builds a default instance and, when an app context exists, fills
 * in the country and currency from the device. The email and name setters normalise their input,
 * so getFullName and getAnonymizedName only have to check for null. hasFlag answers from a fixed
 * default set first, then from the flags list. isPremium compares the premiumUntil timestamp with
 * the current time.
 */
package com.fenrero.mvvm.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.fenrero.Application;
import com.fenrero.helper.utils.LocaleUtils;
import com.fenrero.helper.utils.TimeUtils;

import java.util.LinkedList;
import java.util.Locale;

import org.joda.time.DateTime;

@SuppressWarnings("WeakerAccess")
public class User {

    /**
     * Values hasFlag looks for in the flags list. isDefaultFlag reports EDENRED and SODEXO as
     * present for every user, whatever the list holds.
     */
    public static final String FLAG_TWISTO = "TWISTO";
    public static final String FLAG_BTC = "BTC";
    public static final String FLAG_UP = "CSOB_UP";
    public static final String FLAG_LIDL = "CSOB_LIDL";
    public static final String FLAG_UPSK = "UPSK";
    public static final String FLAG_SODEXO = "SODEXO";
    public static final String FLAG_EDENRED = "EDENRED";

	/**
	 * Allowed values of loyaltyProgram. Both the constructor and newUser start a user at ALLOWED.
	 */
	public static final String LOYALTY_UNSET = "UNSET";
	public static final String LOYALTY_ALLOWED = "ALLOWED";
	public static final String LOYALTY_DENIED = "DENIED";
	public static final String LOYALTY_DEFERRED = "DEFERRED";

	private String id;
	private String email;
	@SerializedName("name")
	private String firstName;
	@SerializedName("surname")
	private String lastName;
	private String phone;
	@Deprecated
	private int birthYear;
	private String birthDay;
	private String imageUrl; // == profile photo
	private String preferredCurrency;
	private String country;
	private String loyaltyProgram;
	/**
	 * May be null. hasFlag treats null the same as an empty list.
	 */
	private LinkedList<String> flags;
	private String huFiscalizationEditUrl;
	@Deprecated
	private boolean isSendingReceiptToEmailDisabled;
	private int unreadDirectMessageThreads;
	private int vouchersCount = 0;
	/**
	 * ISO 8601 timestamp string read by isPremium. A value that TimeUtils.parseISO8601 returns
	 * null for counts as not premium.
	 */
	private String premiumUntil;
	private int order = 0;

	/**
	 * Defaults differ by field: id is "" rather than null, birthYear is -1, the currency is "CZK",
	 * and country is left null.
	 */
	@Deprecated
	public User() {
		id = "";
		email = null;
		firstName = null;
		lastName = null;
		phone = null;
		birthYear = -1;
		birthDay = null;
		imageUrl = null;
		preferredCurrency = "CZK";
		loyaltyProgram = LOYALTY_ALLOWED;
		flags = null;
		huFiscalizationEditUrl = null;
		isSendingReceiptToEmailDisabled = false;
		unreadDirectMessageThreads = 0;
		vouchersCount = 0;
		premiumUntil = null;
		order = 0;
	}

	/**
	 * Without an app context, country stays null and the currency keeps the constructor's "CZK".
	 * With one, both come from LocaleUtils.
	 */
	public static User newUser() {
		User user = new User();
		Context context = Application.getAppContext();
		if (context != null) {
			user.setCountry(LocaleUtils.getSimCountry(context));
			user.setPreferredCurrency(LocaleUtils.resolveCurrency(context));
		}
		user.setLoyaltyProgram(LOYALTY_ALLOWED);
		return user;
	}

	private static String normalizeEmail(String email) {
		if (!TextUtils.isEmpty(email)) {
			return email.toLowerCase(Locale.US);
		} else {
			return null;
		}
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = normalizeEmail(email);
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		// Empty input is stored as null, so readers only need a null check; setLastName does the
		// same.
		this.firstName = TextUtils.isEmpty(firstName) ? null : firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = TextUtils.isEmpty(lastName) ? null : lastName;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * Missing parts are skipped without extra spaces: ("Jana", null) gives "Jana", (null, "Novak")
	 * gives "Novak", both null gives "", both set gives "Jana Novak".
	 */
	public String getFullName() {
		if (firstName == null) {
			return lastName != null ? lastName : "";
		}
		if (lastName == null) {
			return firstName;
		}
		return firstName + " " + lastName;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	@Deprecated
	public int getBirthYear() {
		return birthYear;
	}

	@Deprecated
	public void setBirthYear(int birthYear) {
		this.birthYear = birthYear;
	}

	public String getBirthDay() {
		return birthDay;
	}

	public void setBirthDay(String birthDay) {
		this.birthDay = birthDay;
	}

	public String getPreferredCurrency() {
		return preferredCurrency;
	}

	public void setPreferredCurrency(String preferredCurrency) {
		this.preferredCurrency = preferredCurrency;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getLoyaltyProgram() {
		return loyaltyProgram;
	}

	public void setLoyaltyProgram(String loyaltyProgram) {
		this.loyaltyProgram = loyaltyProgram;
	}

	public LinkedList<String> getFlags() {
		return flags;
	}

	public void setFlags(LinkedList<String> flags) {
		this.flags = flags;
	}

	public String getHuFiscalizationEditUrl() {
		return huFiscalizationEditUrl;
	}

	public void setHuFiscalizationEditUrl(String url) {
		this.huFiscalizationEditUrl = url;
	}

	@Deprecated
	public boolean isSendingReceiptToEmailDisabled() {
		return isSendingReceiptToEmailDisabled;
	}

	@Deprecated
	public void setSendingReceiptToEmailDisabled(boolean sendingReceiptToEmailDisabled) {
		isSendingReceiptToEmailDisabled = sendingReceiptToEmailDisabled;
	}

	public int getUnreadDirectMessageThreads() {
		return unreadDirectMessageThreads;
	}

	public void setUnreadDirectMessageThreads(int unreadDirectMessageThreads) {
		this.unreadDirectMessageThreads = unreadDirectMessageThreads;
	}

	public int getVouchersCount() {
		return vouchersCount;
	}

	public void setVouchersCount(int vouchersCount) {
		this.vouchersCount = vouchersCount;
	}

	public String getPremiumUntil() {
		return premiumUntil;
	}

	public void setPremiumUntil(String premiumUntil) {
		this.premiumUntil = premiumUntil;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	/**
	 * Appends the first letter of the last name and a dot to the first name, e.g. "Jana" and
	 * "Novak" give "Jana N.". An empty or null last name leaves only the first name.
	 */
	public String getAnonymizedName() {
		String name = getFirstName();
		if (getLastName() != null && getLastName().length() > 0) {
			name += " " + getLastName().substring(0, 1) + ".";
		}
		return name;
	}

	/**
	 * When flags is non-empty and flag is not a default, flag must be non-null because flag.equals
	 * is called on it. The scan is linear over the list.
	 */
	public boolean hasFlag(String flag) {
		if (isDefaultFlag(flag)) {
			return true;
		}
		if (flags == null) {
			return false;
		}
		for (String s : flags) {
			if (flag.equals(s)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Premium holds only while the current instant is strictly earlier than premiumUntil in epoch
	 * milliseconds.
	 */
	public boolean isPremium() {
		DateTime dateTime = TimeUtils.parseISO8601(premiumUntil);
		if (dateTime == null) {
			return false;
		} else {
			return DateTime.now().getMillis() < dateTime.getMillis();
		}
	}

	private boolean isDefaultFlag(String flag) {
		return FLAG_EDENRED.equals(flag) || FLAG_SODEXO.equals(flag);
	}
}
