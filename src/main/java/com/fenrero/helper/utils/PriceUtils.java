/*
 * Money and quantity helpers. They sum prices or quantities through DnzBigDecimal, pick the
 * card-registration message for a payment method by falling back through currencies, and turn
 * BigDecimal amounts into display strings. The public price formatters first render the number
 * with numberToString, then wrap it with a currency through the private formatPrice, which reads
 * string resources from the application context.
 */
package com.fenrero.helper.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrero.Application;
import com.fenrero.R;
import com.fenrero.config.Config;
import com.fenrero.helper.interfaces.Priceable;
import com.fenrero.helper.math.DnzBigDecimal;
import com.fenrero.helper.math.DnzScaleContext;
import com.fenrero.mvvm.model.Bill;
import com.fenrero.mvvm.model.BillItem;
import com.fenrero.mvvm.model.User;
import com.fenrero.mvvm.viewmodel.modules.bill.UiBillItem;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Collection;

public class PriceUtils {

	public static BigDecimal calculatePriceSum(@NonNull Collection<? extends Priceable> list, int scale) {
		return calculatePriceSum(list, new DnzScaleContext(scale));
	}

	/**
	 * Adds every item's price in the DEFAULT_CALCULATION context and only then applies
	 * scaleContext, so the requested scale is applied once to the total rather than to each item.
	 * An empty collection gives zero at that scale.
	 */
	public static BigDecimal calculatePriceSum(@NonNull Collection<? extends Priceable> list,
			@NonNull DnzScaleContext scaleContext) {
		DnzBigDecimal sum = new DnzBigDecimal("0", DnzScaleContext.DEFAULT_CALCULATION);
		for (Priceable item : list) {
			sum = sum.add(item.getPriceablePrice());
		}
		return sum.scale(scaleContext);
	}

	public static BigDecimal calculateSelectedQuantitySum(@NonNull Collection<? extends UiBillItem> list) {
		DnzBigDecimal sum = new DnzBigDecimal("0", DnzScaleContext.DEFAULT_CALCULATION);
		for (UiBillItem item : list) {
			sum = sum.add(item.getSelectedQuantity());
		}
		return sum.getBigDecimal();
	}

	public static BigDecimal calculateQuantitySum(@NonNull Collection<? extends BillItem> list) {
		DnzBigDecimal sum = new DnzBigDecimal("0", DnzScaleContext.DEFAULT_CALCULATION);
		for (BillItem item : list) {
			sum = sum.add(item.getQuantityNumber());
		}
		return sum.getBigDecimal();
	}

	/**
	 * Tries the user's preferred currency, then the method's configured default currency, then
	 * CZK. It never returns null: when no message exists for any of them, the result is an empty
	 * string. A user without a preferred currency skips straight to the default.
	 */
	@NonNull
	public static String resolveRegisterCardMessage(@NonNull Config config,
			@Nullable User user,
			@NonNull String paymentMethod) {
		String message = null;

		// preferred currency:
		String preferredCurrency;
		if (user != null && (preferredCurrency = user.getPreferredCurrency()) != null) {
			message = config.getPaymentMethodAddInfoMessage(paymentMethod, preferredCurrency);
		}

		// default currency:
		if (message == null) {
			String defaultCurrency = config.getPaymentMethodDefaultCurrency(paymentMethod);
			if (defaultCurrency != null) {
				message = config.getPaymentMethodAddInfoMessage(paymentMethod, defaultCurrency);
			}
		}

		// fallback currency:
		if (message == null) {
			message = config.getPaymentMethodAddInfoMessage(paymentMethod, "CZK");
		}

		// none:
		if (message == null) {
			message = "";
		}

		return message;
	}

	public static String formatCurrency(@NonNull String currency) {
		return formatPrice(null, currency);
	}

	public static String formatPrice(@NonNull BigDecimal value,
			@NonNull String currency,
			int decimalPlaces) {
		String priceNumber = numberToString(value, decimalPlaces, false);
		return formatPrice(priceNumber, currency);
	}

	public static String formatPrice(@NonNull BigDecimal value,
			@NonNull String currency,
			int decimalPlaces,
			boolean forcePlusSign) {
		String priceNumber = numberToString(value, decimalPlaces, false);
		// compareTo <= 0 means value >= 0, so zero also gets a sign: 0 with two places gives "+0"
		// and 5 gives "+5", while -5 keeps its own minus.
		if (forcePlusSign && BigDecimal.ZERO.compareTo(value) <= 0) {
			priceNumber = "+" + priceNumber;
		}
		return formatPrice(priceNumber, currency);
	}

	/**
	 * A null number returns just the currency label, which is how formatCurrency works. CZK, EUR,
	 * HUF and USD use localized resources; any other code is shown as is after the number, e.g.
	 * "12 GBP".
	 */
	private static String formatPrice(@Nullable String number, @NonNull String currency) {
		Context context = Application.getAppContext();
		if ("CZK".equals(currency)) {
			if (number == null) {
				return context.getString(R.string.czk);
			} else {
				return context.getString(R.string.price_czk, number);
			}
		} else if ("EUR".equals(currency)) {
			if (number == null) {
				return context.getString(R.string.eur);
			} else {
				return context.getString(R.string.price_eur, number);
			}
		} else if ("HUF".equals(currency)) {
			if (number == null) {
				return context.getString(R.string.huf);
			} else {
				return context.getString(R.string.price_huf, number);
			}
		} else if ("USD".equals(currency)) {
			if (number == null) {
				return context.getString(R.string.usd);
			} else {
				return context.getString(R.string.price_usd, number);
			}
		} else {
			if (number == null) {
				return currency;
			} else {
				return number + " " + currency;
			}
		}
	}

	/**
	 * toBigIntegerExact throws only when a nonzero fraction remains, so 2.50 gives true but 2.00
	 * gives false.
	 */
	public static boolean hasDecimalPart(@NonNull BigDecimal value) {
		try {
			value.toBigIntegerExact();
			return false;
		} catch (ArithmeticException e) {
			return true;
		}
	}

	/**
	 * new BigDecimal(float) keeps the float's exact binary value, so 0.1f has a decimal part and
	 * takes the decimal pattern even when forceDecimalPlaces is false.
	 */
	public static String numberToString(float number,
			int decimalPlaces,
			boolean forceDecimalPlaces) {
		return numberToString(new BigDecimal(number), decimalPlaces, forceDecimalPlaces);
	}

	public static String numberToString(double number,
			int decimalPlaces,
			boolean forceDecimalPlaces) {
		return numberToString(new BigDecimal(number), decimalPlaces, forceDecimalPlaces);
	}

	public static String numberToString(@NonNull BigDecimal number,
			int decimalPlaces,
			boolean forceDecimalPlaces) {
		DecimalFormat decimalFormat;
		// Decimals are shown only for a nonzero decimalPlaces combined with either a real fraction
		// or forceDecimalPlaces. With 2 places, 1234.5 gives 1 234.50 and 1234 gives 1 234, both
		// grouped by a six-per-em space; the decimal separator comes from the default locale.
		if (decimalPlaces == 0 || (!hasDecimalPart(number) && !forceDecimalPlaces)) {
			decimalFormat = new DecimalFormat("#,##0");
		} else {
			String decimalPart = Utils.repeatString("0", decimalPlaces);
			decimalFormat = new DecimalFormat("#,##0." + decimalPart);
		}
		DecimalFormatSymbols symbols = new DecimalFormatSymbols();
		symbols.setGroupingSeparator('\u2006'); // six-per-em space
		decimalFormat.setDecimalFormatSymbols(symbols);
		return decimalFormat.format(number);
	}

	/**
	 * Fractions keep up to twelve digits without grouping, so 1.5 gives "1.5". Whole numbers are
	 * grouped with the default locale's separator, not the six-per-em space used for prices.
	 */
	public static String quantityToString(@NonNull BigDecimal quantity) {
		if (hasDecimalPart(quantity)) {
			StringBuilder formatBuilder = new StringBuilder("0.");
			for (int i = 0; i < 12; i++) {
				formatBuilder.append('#');
			}
			String formattedNumber = new DecimalFormat(formatBuilder.toString()).format(quantity);
			return formattedNumber.replaceFirst("0+$", "");
		} else {
			return new DecimalFormat("#,##0").format(quantity);
		}
	}

	public static String createSubscriptionLabel(@NonNull String basicPriceLabel,
			@Nullable Bill.SubscriptionInfo subscriptionInfo) {
		if (subscriptionInfo == null) {
			return createSubscriptionLabel(basicPriceLabel, (String)null);
		} else {
			return createSubscriptionLabel(basicPriceLabel, subscriptionInfo.getLabel());
		}
	}

	public static String createSubscriptionLabel(@NonNull String basicPriceLabel,
			@NonNull String delimiter,
			@Nullable Bill.SubscriptionInfo subscriptionInfo) {
		if (subscriptionInfo == null) {
			return createSubscriptionLabel(basicPriceLabel, (String)null);
		} else {
			return createSubscriptionLabel(basicPriceLabel, delimiter, subscriptionInfo.getLabel());
		}
	}

	/**
	 * Defaults the delimiter to a newline, so "100 CZK" with "monthly" puts the two parts on
	 * separate lines. A null label returns the price label unchanged.
	 */
	public static String createSubscriptionLabel(@NonNull String basicPriceLabel,
			@Nullable String subscriptionLabel) {
		return createSubscriptionLabel(basicPriceLabel, "\n", subscriptionLabel);
	}

	public static String createSubscriptionLabel(@NonNull String basicPriceLabel,
			@NonNull String delimiter,
			@Nullable String subscriptionLabel) {
		if (subscriptionLabel == null) {
			return basicPriceLabel;
		} else {
			return basicPriceLabel + delimiter + subscriptionLabel;
		}
	}

}
