/*
 * Holds shared, stateless comparator constants for sorting bill items, payment cards, vouchers and
 * restaurant map items. Several are built from others: the bill item order falls back to the price
 * and name comparators, and the voucher reward, expired and before-start orders delegate to the
 * expiration or valid-from comparators. The null-aware comparators push entries without a sort key
 * to the end, except the expired order, which reverses that. The voucher date comparators log a
 * failure and treat the pair as equal.
 */
package com.fenrero.helper.comparators;

import com.fenrero.analytics.A;
import com.fenrero.helper.CardMerger;
import com.fenrero.helper.interfaces.Nameable;
import com.fenrero.helper.interfaces.Priceable;
import com.fenrero.helper.interfaces.WithCreatedTimestamp;
import com.fenrero.helper.utils.TimeUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.RestaurantMapItem;
import com.fenrero.mvvm.model.Voucher;
import com.fenrero.mvvm.viewmodel.modules.bill.UiBillItem;

import java.text.Collator;
import java.util.Comparator;

public class Comparators {

    /**
     * Not instantiable; the class only carries the static comparator fields.
     */
    private Comparators() {

    }

    public static final Comparator<WithCreatedTimestamp> CREATED_ASC_COMPARATOR = new Comparator<WithCreatedTimestamp>() {
        @Override
        public int compare(WithCreatedTimestamp o1, WithCreatedTimestamp o2) {
            // Taking the sign before the int cast limits the result to -1, 0 or 1 whatever the
            // size of the gap; e.g. created 5000 vs 2000 gives signum(3000) = 1, so older entries
            // sort first.
            return (int) Math.signum(o1.getCreatedTimestamp() - o2.getCreatedTimestamp());
        }
    };

    public static final Comparator<Priceable> PRICE_DESC_COMPARATOR = new Comparator<Priceable>() {
        @Override
        public int compare(Priceable o1, Priceable o2) {
            // Negating the natural price order puts the most expensive item first: a positive
            // result for 100 vs 80 becomes negative, so 100 leads.
            return -1 * o1.getPriceablePrice().compareTo(o2.getPriceablePrice());
        }
    };

    public static final Comparator<Nameable> NAME_ABC_COMPARATOR = new Comparator<Nameable>() {
        @Override
        public int compare(Nameable o1, Nameable o2) {
            // A collator is built on every call for the current app locale. Primary strength
            // ignores case and accent differences, so two names that differ only in those compare
            // as equal.
            Collator collator = Collator.getInstance(Utils.getCurrentLocale());
            collator.setStrength(Collator.PRIMARY);
            return collator.compare(o1.getNameableName(), o2.getNameableName());
        }
    };

    public static final Comparator<UiBillItem> UI_BILL_ITEM_COMPARATOR = new Comparator<UiBillItem>() {
        @Override
        public int compare(UiBillItem o1, UiBillItem o2) {
            // 1. digital ore vrchu
            if (o1.isDigitalStyle() != o2.isDigitalStyle()) {
                if (o1.isDigitalStyle()) {
                    // Digital-style items sort before the others.
                    return -1;
                } else {
                    return 1;
                }
            }
            // 2. rozdelitelne ore vrchu
            if (o1.isUiSplittable() != o2.isUiSplittable()) {
                if (o1.isUiSplittable()) {
                    // Among items of the same style, splittable items come first.
                    return -1;
                } else {
                    return 1;
                }
            }
            // 3. dalsi podle ceny vzestupne
            int priceResult = UI_BILL_ITEM_PRICE_COMPARATOR.compare(o1, o2);
            if (priceResult != 0) {
                return priceResult;
            }
            // 4. dalsi podle jmena vzestupne
            return NAME_ABC_COMPARATOR.compare(o1, o2);
        }
    };

    public static final Comparator<UiBillItem> UI_BILL_ITEM_PRICE_COMPARATOR = new Comparator<UiBillItem>() {
        @Override
        public int compare(UiBillItem o1, UiBillItem o2) {
            // Ascending order of the wrapped item's price number, so cheaper items come first
            // within the same style and splittability.
            return o1.item.getPriceNumber().compareTo(o2.item.getPriceNumber());
        }
    };

    public static final Comparator<CardMerger.MergedCards> CARD_TYPE_COMPARATOR = new Comparator<CardMerger.MergedCards>() {
        @Override
        public int compare(CardMerger.MergedCards o1, CardMerger.MergedCards o2) {
            // Scores lie between 0 and 5, so the subtraction cannot overflow, and lower scores
            // sort first.
            return score(o1) - score(o2);
        }

        // The checks run in order and the first match wins. The first check scores 0, any card
        // matching none of them scores 1, and the remaining checks score 2 to 5 in sequence. So an
        // unmatched card sorts right after the first kind and before the other four.
        private int score(CardMerger.MergedCards o1) {
            if (o1.activeCard.isGooglePay()) {
                return 0;
            }
            if (o1.activeCard.isEdenred()) {
                return 2;
            }
            if (o1.activeCard.isSodexo()) {
                return 3;
            }
            if (o1.activeCard.isBenefitPlusCard()) {
                return 4;
            }
            if (o1.activeCard.isBenefitPlusLogin()) {
                return 5;
            }
            return 1;
        }
    };

    /**
     * Do nultu pozici se zaradi voucher, ktery ma nejvcasneji ukonceni.
     */
    public static final Comparator<Voucher> VOUCHER_EXPIRATION_COMPARATOR = new Comparator<Voucher>() {
        @Override
        public int compare(Voucher o1, Voucher o2) {
            try {
                // Vouchers with an end date come before those without one. Two vouchers without an
                // end date are equal, and only when both have one are the dates parsed.
                if (o1.hasValidityTo() && !o2.hasValidityTo()) {
                    return -1;
                } else if (!o1.hasValidityTo() && o2.hasValidityTo()) {
                    return 1;
                } else if (!o1.hasValidityTo() && !o2.hasValidityTo()) {
                    return 0;
                }

                // Ascending end date, so the voucher ending soonest comes first. A parse error or
                // any other exception is logged and the pair is treated as equal, which leaves
                // their relative order to the sort.
                return TimeUtils.parseSqlDate(o1.getValidity().getTo()).compareTo(TimeUtils.parseSqlDate(o2.getValidity().getTo()));
            } catch (Exception e) {
                A.logNonFatalException(e);
                return 0;
            }
        }
    };

    /**
     * Do nultu pozici se zaradi voucher, ktery nejdrive zacal platit.
     */
    public static final Comparator<Voucher> VOUCHER_VALID_FROM_COMPARATOR = new Comparator<Voucher>() {
        @Override
        public int compare(Voucher o1, Voucher o2) {
            try {
                // Same scheme as the expiration order, applied to the start date: vouchers without
                // one go last.
                if (o1.hasValidityFrom() && !o2.hasValidityFrom()) {
                    return -1;
                } else if (!o1.hasValidityFrom() && o2.hasValidityFrom()) {
                    return 1;
                } else if (!o1.hasValidityFrom() && !o2.hasValidityFrom()) {
                    return 0;
                }

                // Ascending start date, so the earliest-starting voucher leads. Failures are
                // logged and counted as equal.
                return TimeUtils.parseSqlDate(o1.getValidity().getFrom()).compareTo(TimeUtils.parseSqlDate(o2.getValidity().getFrom()));
            } catch (Exception e) {
                A.logNonFatalException(e);
                return 0;
            }
        }
    };

    /**
     * Do nulte pozice jsou serazeny vouchery, ktere nejdrive prorazi.
     */
    public static final Comparator<Voucher> VOUCHER_REWARD_COMPARATOR = new Comparator<Voucher>() {
        @Override
        public int compare(Voucher o1, Voucher o2) {
            // Same order as the expiration comparator.
            return VOUCHER_EXPIRATION_COMPARATOR.compare(o1, o2);
        }
    };

    /**
     * Vouchery nulte pozici se zaradi ten, co ma proporci progres nejblize konci.
     */
    public static final Comparator<Voucher> VOUCHER_PROGRESS_COMPARATOR = new Comparator<Voucher>() {
        @Override
        public int compare(Voucher o1, Voucher o2) {
            // Vouchers without progress go last, and two without progress are equal.
            if (o1.getProgress() != null && o2.getProgress() == null) {
                return -1;
            } else if (o1.getProgress() == null && o2.getProgress() != null) {
                return 1;
            } else if (o1.getProgress() == null && o2.getProgress() == null) {
                return 0;
            }

            // Each voucher's progress becomes a current-to-max ratio. Subtracting p1 from p2 makes
            // the order descending: with p1 = 0.75 and p2 = 0.5, signum(-0.25) = -1, so the
            // voucher closer to completion comes first.
            double p1 = o1.getProgress().getCurrent() / o1.getProgress().getMax();
            double p2 = o2.getProgress().getCurrent() / o2.getProgress().getMax();
            return (int) Math.signum(p2 - p1);
        }
    };

    /**
     * Do nulte pozice jsou serazeny vouchery, ktere skoncily nejpozdeji.
     */
    public static final Comparator<Voucher> VOUCHER_EXPIRED_COMPARATOR = new Comparator<Voucher>() {
        @Override
        public int compare(Voucher o1, Voucher o2) {
            // Negating the whole expiration result also flips its missing-date rule. The latest
            // end date comes first, and vouchers with no end date now move ahead of all dated
            // ones.
            return VOUCHER_EXPIRATION_COMPARATOR.compare(o1, o2) * -1;
        }
    };

    /**
     * Do nulte pozice jsou serazeny vouchery, ktere zacaly platit nejdrive.
     */
    public static final Comparator<Voucher> VOUCHER_BEFORE_START_COMPARATOR = new Comparator<Voucher>() {
        @Override
        public int compare(Voucher o1, Voucher o2) {
            // Same order as the valid-from comparator.
            return VOUCHER_VALID_FROM_COMPARATOR.compare(o1, o2);
        }
    };

    /**
     * Od nulte pozice v listu jsou vouchery s vyssi prioritou, int.MIN je tedy nejmene priority.
     */
    public static final Comparator<Voucher> VOUCHER_PRIORITY_COMPARATOR = new Comparator<Voucher>() {
        // Vouchers without a priority go last. Higher priority comes first: for 5 vs 2,
        // Integer.compare(2, 5) = -1, so 5 leads.
        @Override
        public int compare(Voucher o1, Voucher o2) {
            if (o1.getOrderPriority() != null && o2.getOrderPriority() == null) {
                return -1;
            } else if (o1.getOrderPriority() == null && o2.getOrderPriority() != null) {
                return 1;
            } else if (o1.getOrderPriority() == null && o2.getOrderPriority() == null) {
                return 0;
            }

            return Integer.compare(o2.getOrderPriority().intValue(), o1.getOrderPriority().intValue());
        }
    };

    public static final Comparator<RestaurantMapItem> RESTAURANT_MAP_ITEM_COMPARATOR = new Comparator<RestaurantMapItem>() {
        @Override
        public int compare(RestaurantMapItem o1, RestaurantMapItem o2) {
            // podniky s akci jsou nahore
            if (o1.hasDeal() && !o2.hasDeal()) {
                return -1;
            } else if (!o1.hasDeal() && o2.hasDeal()) {
                return 1;
            }

            // dalsi podle nazvu pomoci ABC
            Collator collator = Collator.getInstance(Utils.getCurrentLocale());
            collator.setStrength(Collator.PRIMARY);
            return collator.compare(o1.getName(), o2.getName());
        }
    };

    public static final Comparator<RestaurantMapItem> RESTAURANT_MAP_ITEM_DISTANCE_COMPARATOR = new Comparator<RestaurantMapItem>() {
        @Override
        public int compare(RestaurantMapItem o1, RestaurantMapItem o2) {
            // Items without a known distance go last.
            if (o1.getDistance() != null && o2.getDistance() == null) {
                return -1;
            } else if (o1.getDistance() == null && o2.getDistance() != null) {
                return 1;
            } else if (o1.getDistance() == null && o2.getDistance() == null) {
                return 0;
            }

            // Compares the distances as floats and keeps only the sign, so nearer items come
            // first; e.g. 1.2 vs 3.5 gives -1.
            return (int) Math.signum(o1.getDistance().floatValue() - o2.getDistance().floatValue());
        }
    };

}
