/*
 * Models a voucher as received from JSON and provides static helpers that group and order voucher
 * lists for display. sort drops unknown types, sets expired vouchers aside, and classifies the
 * rest by whether id, progress and dealInfo are present. It then sorts each group by a secondary
 * comparator and again by priority, relying on the stability of Collections.sort.
 * selectForOverview takes the head of each sorted group and returns the one with the highest
 * orderPriority, or the first non-empty group when no head has a priority. Day counts derived from
 * the validity strings drive the expired, before-start and about-to-expire checks.
 */
package com.fenrero.mvvm.model;

import android.content.Context;

import com.fenrero.analytics.A;
import com.fenrero.helper.comparators.Comparators;
import com.fenrero.helper.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Use following static helper methods for working with Vouchers.
 *
 * To correctly show and prioritize vouchers in UI, it's good to know
 * that loyalty vouchers are divided into two types: offers and progresses
 * (loyalty progress voucher has current progress greater than 0).
 */
@SuppressWarnings("unused")
public class Voucher {

	public static final String TYPE_VISIT = "VISIT";
	public static final String TYPE_PRODUCT = "PRODUCT";
	public static final String TYPE_DEAL = "DEAL";
	@Deprecated
	public static final String TYPE_PILSNER = "PILSNER";

	/**
	 * Used by isRewardAboutToExpire, which counts the expiry day itself, so a reward warns when 6
	 * or fewer days remain.
	 */
	public static final int EXPIRATION_WARNING_THRESHOLD_DAYS = 7;

	/**
	 * A null id marks an offer not yet held (deal or loyalty offer); a non-null id marks a held
	 * voucher (reward or loyalty progress).
	 */
	private String id;
	private String type;
	private String title;
	private String imageUrl;
	private String restaurantLogoUrl;
	private String detailUrl;

	private String restaurantNameShort;
	@Deprecated
	private String restaurantNameFull;

	private Progress progress = null;
    private TimeInterval validity = null;
    /**
     * Higher values win in selectForOverview. A null priority removes a group head from that
     * method's first pass.
     */
    private Integer orderPriority = null;
    /**
     * Any non-null value makes isConsumed true.
     */
    private Integer consumedByPayment = null;
    private Rating rating = null;
    private String description;

    private List<LabelValue> howToUse = null;
    private List<LabelValue> termsAndConditions = null;
	private DealInfo dealInfo = null;

	private Restaurant restaurant = null;

	/**
	 * Result of sort, with one list per display group. loyaltyOffersAndProgresses is filled only
	 * by sort, has no add method, and is left out of getCount and getAll so that no voucher is
	 * counted twice.
	 */
	public static class Vouchers {
		private final List<Voucher> dealOffers = new ArrayList<>();
		private final List<Voucher> loyaltyOffers = new ArrayList<>();
		private final List<Voucher> loyaltyProgresses = new ArrayList<>();
		private final List<Voucher> loyaltyOffersAndProgresses = new ArrayList<>();
		private final List<Voucher> rewardsBeforeStart = new ArrayList<>();
		private final List<Voucher> rewards = new ArrayList<>();
		private final List<Voucher> expired = new ArrayList<>();

		public void addDealOffer(Voucher dealOffer) {
			this.dealOffers.add(dealOffer);
		}

		public void addLoyaltyOffer(Voucher loyaltyOffer) {
			this.loyaltyOffers.add(loyaltyOffer);
		}

		public void addLoyaltyProgress(Voucher loyaltyProgress) {
			this.loyaltyProgresses.add(loyaltyProgress);
		}

		public void addRewardBeforeStart(Voucher rewardBeforeStart) {
			this.rewardsBeforeStart.add(rewardBeforeStart);
		}

		public void addReward(Voucher reward) {
			this.rewards.add(reward);
		}

		public void addExpired(Voucher expired) {
			this.expired.add(expired);
		}

		public List<Voucher> getDealOffers() {
			return this.dealOffers;
		}

		public List<Voucher> getLoyaltyOffers() {
			return this.loyaltyOffers;
		}

		public List<Voucher> getLoyaltyProgresses() {
			return this.loyaltyProgresses;
		}

		public List<Voucher> getRewardsBeforeStart() {
			return this.rewardsBeforeStart;
		}

		public List<Voucher> getRewards() {
			return this.rewards;
		}

		public List<Voucher> getExpired() {
			return expired;
		}

		public List<Voucher> getLoyaltyOffersAndProgresses() {
			return this.loyaltyOffersAndProgresses;
		}

		public int getCount() {
			return dealOffers.size()
					+ loyaltyOffers.size()
					+ loyaltyProgresses.size()
					+ rewardsBeforeStart.size()
					+ rewards.size()
					+ expired.size();
		}

        /**
         * Concatenates the groups in display order, with rewards first and expired last. The
         * merged loyalty list is excluded, so each voucher appears once.
         */
        public List<Voucher> getAll() {
            List<Voucher> list = new ArrayList<>();
            list.addAll(rewards);
            list.addAll(rewardsBeforeStart);
            list.addAll(loyaltyProgresses);
            list.addAll(dealOffers);
            list.addAll(loyaltyOffers);
            list.addAll(expired);
            return list;
        }
	}

	/**
	 * A null or empty input returns empty groups. A voucher that fits no branch is dropped: for
	 * example, one with an id and a progress whose current is 0 is neither a progress nor an
	 * offer. Deals with an id have no progress, so they count as rewards.
	 */
	public static Vouchers sort(List<Voucher> vouchers) {
		Vouchers vouchersEnriched = new Vouchers();

		if (vouchers == null || vouchers.isEmpty()) {
			return vouchersEnriched;
		}

		for (final Voucher voucher : vouchers) {
			// Only the main voucher types are handled, others are skipped
			if (!TYPE_VISIT.equals(voucher.getType())
					&& !TYPE_PRODUCT.equals(voucher.getType())
					&& !TYPE_DEAL.equals(voucher.getType())
					&& !TYPE_PILSNER.equals(voucher.getType())) {
				continue;
			}

			// The expired check comes before classification, so expired deals and loyalty vouchers
			// all land in one group. It calls getDaysToExpire, so an unparseable Validity#to
			// throws IllegalStateException out of sort.
			if (voucher.isExpired()) {
				vouchersEnriched.addExpired(voucher);
				continue;
			}

            if (voucher.isReward()) {
                if (voucher.isBeforeStart()) {
                    vouchersEnriched.addRewardBeforeStart(voucher);
                } else {
                    vouchersEnriched.addReward(voucher);
                }
            } else if (voucher.isDealOffer()) {
                vouchersEnriched.addDealOffer(voucher);
            } else if (voucher.isLoyaltyProgress()) {
                vouchersEnriched.addLoyaltyProgress(voucher);
            } else if (voucher.isLoyaltyOffer()) {
                vouchersEnriched.addLoyaltyOffer(voucher);
            }
		}

		// Each group is sorted by its secondary comparator first,
		// then (stable sort) by priority.
		Collections.sort(vouchersEnriched.getDealOffers(), Comparators.VOUCHER_EXPIRATION_COMPARATOR);
		Collections.sort(vouchersEnriched.getDealOffers(), Comparators.VOUCHER_PRIORITY_COMPARATOR);
		Collections.sort(vouchersEnriched.getLoyaltyOffers(), Comparators.VOUCHER_EXPIRATION_COMPARATOR);
		Collections.sort(vouchersEnriched.getLoyaltyOffers(), Comparators.VOUCHER_PRIORITY_COMPARATOR);
		Collections.sort(vouchersEnriched.getLoyaltyProgresses(), Comparators.VOUCHER_PROGRESS_COMPARATOR);
		Collections.sort(vouchersEnriched.getLoyaltyProgresses(), Comparators.VOUCHER_PRIORITY_COMPARATOR);

		// Merge loyalty offers and progresses into one group
		vouchersEnriched.loyaltyOffersAndProgresses.addAll(vouchersEnriched.getLoyaltyProgresses());
		// Progresses are added before offers, so after the stable priority sort, a progress and an
		// offer with equal priority keep the progress first.
		vouchersEnriched.loyaltyOffersAndProgresses.addAll(vouchersEnriched.getLoyaltyOffers());
		Collections.sort(vouchersEnriched.loyaltyOffersAndProgresses, Comparators.VOUCHER_PRIORITY_COMPARATOR);

		Collections.sort(vouchersEnriched.getRewardsBeforeStart(), Comparators.VOUCHER_BEFORE_START_COMPARATOR);
		Collections.sort(vouchersEnriched.getRewardsBeforeStart(), Comparators.VOUCHER_PRIORITY_COMPARATOR); // order again by priority
		Collections.sort(vouchersEnriched.getRewards(), Comparators.VOUCHER_REWARD_COMPARATOR);
		Collections.sort(vouchersEnriched.getRewards(), Comparators.VOUCHER_PRIORITY_COMPARATOR); // order again by priority
		Collections.sort(vouchersEnriched.getExpired(), Comparators.VOUCHER_EXPIRED_COMPARATOR);
		Collections.sort(vouchersEnriched.getExpired(), Comparators.VOUCHER_PRIORITY_COMPARATOR); // order again by priority

		return vouchersEnriched;
	}

	/**
	 * Sorts first, because the selection reads only the head of each group. A null list yields
	 * empty groups and therefore null.
	 */
	public static Voucher selectForOverview(List<Voucher> vouchers) {
		return selectForOverview(sort(vouchers));
	}

	/**
     * Select top voucher for overview.
     * Vouchers are expected to be pre-sorted.
     */
    public static Voucher selectForOverview(Vouchers vouchers) {
        if (vouchers == null) {
            return null;
        }

        Voucher selected = null;

        // Among the first vouchers of each group, the one with the highest priority wins.
        if (!vouchers.getRewards().isEmpty()) {
            Voucher candidate = vouchers.getRewards().get(0);
            // ignore candidate without priority
            if (candidate.getOrderPriority() != null) {
                selected = candidate;
            }
        }

        if (!vouchers.getRewardsBeforeStart().isEmpty()) {
            Voucher candidate = vouchers.getRewardsBeforeStart().get(0);
            // ignore candidate without priority
            if (candidate.getOrderPriority() != null) {
                if (selected == null || candidate.getOrderPriority() > selected.getOrderPriority()) {
                    selected = candidate;
                }
            }
        }

        if (!vouchers.getLoyaltyProgresses().isEmpty()) {
            Voucher candidate = vouchers.getLoyaltyProgresses().get(0);
            // ignore candidate without priority
            if (candidate.getOrderPriority() != null) {
                if (selected == null || candidate.getOrderPriority() > selected.getOrderPriority()) {
                    selected = candidate;
                }
            }
        }

        if (!vouchers.getLoyaltyOffers().isEmpty()) {
            Voucher candidate = vouchers.getLoyaltyOffers().get(0);
            // ignore candidate without priority
            if (candidate.getOrderPriority() != null) {
                if (selected == null || candidate.getOrderPriority() > selected.getOrderPriority()) {
                    selected = candidate;
                }
            }
        }

        // get any voucher when no prioritized voucher was selected
        if (selected != null) {
            return selected;
        }

        // Fallback when no head had a priority: the first non-empty group in the same order. Deal
        // offers and expired vouchers are never returned, even when they are the only vouchers
        // present.
        if (!vouchers.getRewards().isEmpty()) {
            return vouchers.getRewards().get(0);
        }
        if (!vouchers.getRewardsBeforeStart().isEmpty()) {
            return vouchers.getRewardsBeforeStart().get(0);
        }
        if (!vouchers.getLoyaltyProgresses().isEmpty()) {
            return vouchers.getLoyaltyProgresses().get(0);
        }
        if (!vouchers.getLoyaltyOffers().isEmpty()) {
            return vouchers.getLoyaltyOffers().get(0);
        }

        return null;
    }

	public String getId() {
		return id;
	}

	public String getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getRestaurantLogoUrl() {
		return restaurantLogoUrl;
	}

	public Progress getProgress() {
		return progress;
	}

    public TimeInterval getValidity() {
        return validity;
    }

    public String getRestaurantNameShort() {
		return restaurantNameShort;
	}

	public String getRestaurantNameFull() {
		return restaurantNameFull;
	}

	public String getDescription() {
		return description;
	}

	public String getDetailUrl() {
		return detailUrl;
	}

    public Integer getOrderPriority() {
        return orderPriority;
    }

    public Integer getConsumedByPayment() {
        return consumedByPayment;
    }

	public Rating getRating() {
		return rating;
	}

    public List<LabelValue> getHowToUse() {
        return howToUse;
    }

    public List<LabelValue> getTermsAndConditions() {
        return termsAndConditions;
    }

    public DealInfo getDealInfo() {
        return dealInfo;
    }

	public Restaurant getRestaurant() {
		return restaurant;
	}

	public boolean isConsumed() {
		return consumedByPayment != null;
	}

	public boolean isDeal() {
		return dealInfo != null;
	}

	public boolean isDealOffer() {
		return id == null && dealInfo != null;
	}

	public boolean isDealReward() {
		return id != null && dealInfo != null;
	}

	public boolean isLoyaltyOffer() {
		// The split between offer and progress depends on both id and progress.current. An id-less
		// voucher with current 0 is an offer; one with an id and current 2 is a progress.
		return id == null && (progress != null && progress.getCurrent() <= 0);
	}

	public boolean isLoyaltyProgress() {
		return id != null && (progress != null && progress.getCurrent() > 0);
	}

	public boolean isReward() {
		return id != null && progress == null; // rewards can be deals too here
	}

	public boolean isValid() {
		// With no bounds, getDaysToStart returns a very negative value and getDaysToExpire returns
		// MAX_VALUE, so an unbounded voucher counts as valid.
		return getDaysToStart() <= 0 && getDaysToExpire() >= 0;
	}

	public boolean isExpired() {
		return getDaysToExpire() < 0;
	}

	public boolean isBeforeStart() {
		return getDaysToStart() > 0;
	}

    /**
     * Validity bounds are optional; a missing bound means no limit on that side.
     */
    public boolean hasValidityFrom() {
        return getValidity() != null && getValidity().getFrom() != null;
    }

    public boolean hasValidityTo() {
        return getValidity() != null && getValidity().getTo() != null;
    }

	/**
	 * MAX_VALUE stands for no upper bound, so isExpired stays false. Callers treat a negative
	 * count as a date already past. A `to` string that parseSqlDate cannot read throws instead of
	 * returning a value.
	 */
	public int getDaysToExpire() {
		if (!hasValidityTo()) {
			return Integer.MAX_VALUE;
		}

		Calendar expiration = Calendar.getInstance();
		Date date = TimeUtils.parseSqlDate(getValidity().getTo());
		if (date == null) {
			throw new IllegalStateException("Invalid voucher Validity#to: " + getValidity().getTo());
		} else {
			expiration.setTime(date);
		}
		return TimeUtils.getRelativeDaysCount(expiration, 1000);
	}

	/**
	 * Returns a value near Integer.MIN_VALUE when there is no lower bound, so isBeforeStart is
	 * false. An unreadable `from` string throws IllegalStateException.
	 */
	public int getDaysToStart() {
		if (!hasValidityFrom()) {
			return Integer.MIN_VALUE + 1;
		}

		Calendar validFrom = Calendar.getInstance();
		Date date = TimeUtils.parseSqlDate(getValidity().getFrom());
		if (date == null) {
			throw new IllegalStateException("Invalid voucher Validity#from: " + getValidity().getFrom());
		} else {
			validFrom.setTime(date);
		}
		return TimeUtils.getRelativeDaysCount(validFrom, 1000);
	}

	/**
	 * Parse failures are logged and answered with false rather than thrown. Example: 6 days left
	 * gives 7 <= 7, which is true; 7 days left gives 8, which is false. Non-rewards are always
	 * false.
	 */
	public boolean isRewardAboutToExpire() {
		if (getValidity() == null) {
			return false;
		}
		int daysToExpire;
		try {
			daysToExpire = getDaysToExpire();
		} catch (Exception ex) {
			A.logNonFatalException(ex);
			return false;
		}
		return isReward() && (daysToExpire + 1) <= EXPIRATION_WARNING_THRESHOLD_DAYS;
	}

	/**
	 * " - " is the placeholder for a missing bound; formatDate uses the same placeholder when
	 * parsing fails.
	 */
	public String formatStartDate(Context context) {
		if (!hasValidityFrom()) {
			return " - ";
		}
		return formatDate(context, getValidity().getFrom());
	}

	public String formatExpirationDate(Context context) {
		if (!hasValidityTo()) {
			return " - ";
		}
		return formatDate(context, getValidity().getTo());
	}

    /**
     * Each entry produces a bold label line, a value line and a blank line; a null label or value
     * skips only its own line. For example, ("Step 1", "Show code") gives "<b>Step 1</b><br/>Show
     * code<br/><br/>". A null list returns null, and an empty list returns "".
     */
    public String getHowToUseAsHtmlFormattedText() {
        if (howToUse == null) {
            return null;
        }

        StringBuilder howToUse = new StringBuilder();
        for (LabelValue labelValue : this.howToUse) {
            if (labelValue.getLabel() != null) {
                howToUse.append("<b>");
                howToUse.append(labelValue.getLabel());
                howToUse.append("</b>");
                howToUse.append("<br/>");
            }
            if (labelValue.getValue() != null) {
                howToUse.append(labelValue.getValue());
                howToUse.append("<br/>");
            }
            howToUse.append("<br/>");
        }
        return howToUse.toString();
    }

	/**
	 * Any exception, including a null parse result, is logged as non-fatal and replaced with " -
	 * ", so the callers never throw.
	 */
	private String formatDate(Context context, String dateString) {
		String formattedDate;
		try {
			Date date = TimeUtils.parseSqlDate(dateString);
			if (date == null) {
				throw new IllegalStateException("Invalid dateString: " + dateString);
			}
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			formattedDate = TimeUtils.getDateLabel(context, date);
		} catch (Exception ex) {
			A.logNonFatalException(ex);
			formattedDate = " - ";
		}
		return formattedDate;
	}

	/**
	 * Only current is used for classification: a value above 0 makes a held voucher a loyalty
	 * progress, and 0 or below makes an id-less voucher a loyalty offer.
	 */
	public static class Progress {

		private String title;
		private String imageUrl;
        private double current;
		private double max;
        private String description;

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getImageUrl() {
			return imageUrl;
		}

		public void setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
		}

		public double getCurrent() {
			return current;
		}

		public void setCurrent(double current) {
			this.current = current;
		}

		public double getMax() {
			return max;
		}

		public void setMax(double max) {
			this.max = max;
		}

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
	}

    /**
     * Both bounds are date strings that TimeUtils.parseSqlDate must accept; a null bound means no
     * limit on that side.
     */
    public static class TimeInterval {
        private String from;
        private String to;

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getTo() {
            return to;
        }

        public void setTo(String to) {
            this.to = to;
        }
    }

	public static class Rating {

        private double rate;
        private int rateCount;

		public double getRate() {
			return rate;
		}

		public int getRateCount() {
			return rateCount;
		}
	}

	public static class DealInfo {
        private boolean isSubscriptionRequired;
        private String loyaltyOfferId;
        private DealInfoBoxes boxes;

        public String getLoyaltyOfferId() {
            return loyaltyOfferId;
        }

		public DealInfoBoxes getBoxes() {
			return boxes;
		}

        public boolean isSubscriptionRequired() {
            return isSubscriptionRequired;
        }
	}

	public static class DealInfoBoxes {
        private LabelValue time;
        private LabelValue discount;
        private DealInfoValidityBox validity;
        private LabelValue frequency;

        public LabelValue getTime() {
            return time;
        }

        public LabelValue getFrequency() {
            return frequency;
        }

        public LabelValue getDiscount() {
            return discount;
        }

        public DealInfoValidityBox getValidity() {
            return validity;
        }
    }

    /**
     * Adds day and time slots, and the slot currently selected, to the label and value it inherits
     * from LabelValue.
     */
    public static class DealInfoValidityBox extends LabelValue {
        private List<DealInfoValiditySlot> slots;
        private DealInfoValiditySlot selectedSlot;

		public DealInfoValiditySlot getSelectedSlot() {
            return selectedSlot;
        }

        public List<DealInfoValiditySlot> getSlots() {
		return slots;
        }
    }

    public static class DealInfoValiditySlot {
        private String dayLabel;
        private String timeLabel;

        public String getDayLabel() {
            return dayLabel;
        }

        public String getTimeLabel() {
            return timeLabel;
        }
    }

    public static class Restaurant {
        private String id;
        private String addressStreet;
        private String addressDescriptiveNumber;
        private String name;

        public String getId() {
            return id;
        }

        public String getAddressStreet() {
            return addressStreet;
        }

        public String getAddressDescriptiveNumber() {
            return addressDescriptiveNumber;
        }

		public String getName() {
			return name;
		}
	}
}
