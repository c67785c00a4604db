/*
 * Holds one restaurant row of the search list: display data, a list of voucher deals, chips, a
 * banner, promo deals and a short menu of the day. Every field is read through a getter. Only the
 * unread-story flag can be changed after the object is built. Menu prices arrive as strings and
 * are turned into BigDecimal only when getPriceNumber is called.
 */
package com.fenrero.mvvm.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * A restaurant in the search list. distance is in meters; null or negative when unknown.
 */
public class RestaurantItem {

    private String id;
    private String name;
    private String imageUrl;
    private String logoUrl;
    private String typeLabel;
    /**
     * A boxed Float, so a missing distance stays null instead of turning into 0. Callers must
     * check for both null and negative values.
     */
    private Float distance;
    private OpeningInfo openingInfo;
    private List<Voucher> vouchers;
    private List<RestaurantChip> chips;
    private WtgBanner banner;
    private PromoDeals promoDeals;
    private Menu menu;
    /**
     * false unless the server sets it. setHasUnreadStory changes only the unread flag, never this
     * one.
     */
    private boolean hasStory = false;
    private boolean hasUnreadStory = false;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getTypeLabel() {
        return typeLabel;
    }

    public Float getDistance() {
        return distance;
    }

    public OpeningInfo getOpeningInfo() {
        return openingInfo;
    }

    public List<Voucher> getVouchers() {
        return vouchers;
    }

    public List<RestaurantChip> getChips() {
        return chips;
    }

    public WtgBanner getBanner() {
        return banner;
    }

    public PromoDeals getPromoDeals() {
        return promoDeals;
    }

    public Menu getMenu() {
        return menu;
    }

    public boolean hasStory() {
        return hasStory;
    }

    public boolean hasUnreadStory() {
        return hasUnreadStory;
    }

    public void setHasUnreadStory(boolean hasUnreadStory) {
        this.hasUnreadStory = hasUnreadStory;
    }

    /**
     * presentationType is open, closed or changingSoon.
     */
    public static class OpeningInfo {
        private String openLabel;
        private String timeLabel;
        private String presentationType;

        public String getOpenLabel() {
            return openLabel;
        }

        public String getTimeLabel() {
            return timeLabel;
        }

        public String getPresentationType() {
            return presentationType;
        }
    }

    public static class RestaurantChip {
        private String label;
        private String backgroundColorHex;
        private String fontColorHex;

        public String getLabel() {
            return label;
        }

        public String getBackgroundColorHex() {
            return backgroundColorHex;
        }

        public String getFontColorHex() {
            return fontColorHex;
        }
    }

    public static class PromoDeals {
        private String title;
        private List<Voucher> items;

        public String getTitle() {
            return title;
        }

        public List<Voucher> getItems() {
            return items;
        }
    }

    /**
     * A few dishes of the day shown in the list.
     */
    public static class Menu {
        /**
         * "CZK" and a scale of 2 stay in place when the response does not set these fields.
         */
        private String currency = "CZK";
        /**
         * The JSON key is currencyPrecision, but the value is used as the number of decimal
         * places.
         */
        @SerializedName("currencyPrecision")
        private int currencyScale = 2;
        private List<MenuItem> items;

        public String getCurrency() {
            return currency;
        }

        public int getCurrencyScale() {
            return currencyScale;
        }

        public List<MenuItem> getItems() {
            return items;
        }
    }

    public static class MenuItem {
        private String name;
        /**
         * The price is kept as its raw JSON string, so no precision is lost to floating point
         * before getPriceNumber parses it.
         */
        @SerializedName("price")
        private String priceString;

        public String getName() {
            return name;
        }

        public BigDecimal getPriceNumber() {
            // A null price counts as zero. Any other string is parsed exactly, so "129.50" gives
            // 129.50 with a scale of 2, and a string that is not a number throws
            // NumberFormatException.
            return priceString != null ? new BigDecimal(priceString) : BigDecimal.ZERO;
        }
    }
}
