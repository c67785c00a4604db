/*
 * Holds the restaurant detail that the server returns, with nested types for the address, profile,
 * promo badges and opening hours, and static helpers that pick the strings for an empty bill and
 * the table header. Fields are read through getters. Only the distance and the unread-story flag
 * have setters, so those are the only values that can change after the object is built. The bill
 * helpers take the restaurant together with flags worked out elsewhere (hasMenu, canOrder,
 * canOrderToBill) and choose a string resource from them; they keep no state between calls.
 */
package com.fenrero.mvvm.model;

import android.content.Context;

import com.fenrero.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Restaurant detail as the tag, restaurant and voucher calls return it.
 */
public class Restaurant {

    private String id;
    private String name;
    private String address;
    private StructuredAddress structuredAddress;
    private double latitude;
    private double longitude;
    private String url;
    /**
     * Distance from the user in meters; negative when unknown.
     */
    private float distance = -1;
    /**
     * Logo, images, type label, garden flag, phone, Wi-Fi networks and the external reservation
     * link are grouped in the nested Profile, so callers must check for a null profile before
     * reading any of them.
     */
    private Profile profile;
    private List<RestaurantPromoBadge> promoBadges;
    private boolean isReservationActive = false;
    private boolean isExternalReservationActive = false;
    private boolean isLoyaltyProgramActivated = false;
    /**
     * The user's vouchers at this restaurant.
     */
    private List<Voucher> vouchers;
    private List<WtgBanner> banners;
    /**
     * Null allows every payment method.
     */
    private List<String> allowedPaymentMethods;
    /**
     * Starts as an empty list, so a freshly built instance returns an empty list rather than null.
     */
    private List<OpeningDay> openingHours = new ArrayList<>();
    /**
     * Searched by type through getDeliveryInfo rather than by position.
     */
    private List<MealMenu.DeliveryInfo> deliveryInfos;
    /**
     * NORMAL, NORMAL_NO_DEFAULT or INFO; anything else shows no tip.
     */
    private String tipHandling;
    /**
     * For example GASTRO, GAS_STATIONS or TV.
     */
    private String businessType;
    /**
     * Shown when the table has no bill.
     */
    private Bill defaultBill;
    private boolean hasStory = false;
    private boolean hasUnreadStory = false;

    /**
     * Title of the empty bill. With ordering possible it invites to order.
     */
    public static String getEmptyBillTitle(Context context, Restaurant restaurant, boolean hasMenu, boolean canOrder, boolean canOrderToBill) {
        // The order title needs a known restaurant, a menu and canOrder all at once;
        // canOrderToBill is not consulted. For example, hasMenu true, canOrder false and
        // canOrderToBill true still gives bill_empty_title.
        if (restaurant != null && hasMenu && canOrder) {
            return context.getString(R.string.bill_empty_title_order);
        }
        return context.getString(R.string.bill_empty_title);
    }

    /**
     * Message of the empty bill: how to order when ordering is possible, the menu when there is
     * one, otherwise that the staff adds the items.
     */
    public static String getEmptyBillMsg(Context context, Restaurant restaurant, boolean hasMenu, boolean canOrder, boolean canOrderToBill) {
        // The checks run in a fixed order. A missing restaurant or menu wins over both order
        // flags, and canOrder wins over canOrderToBill. For example, hasMenu true with both flags
        // true gives bill_empty_msg_order, and with both false it gives bill_empty_msg_menu.
        if (restaurant == null || !hasMenu) {
            return context.getString(R.string.bill_empty_msg);
        } else if (canOrder) {
            return context.getString(R.string.bill_empty_msg_order);
        } else if (canOrderToBill) {
            return context.getString(R.string.bill_empty_msg_order_to_bill);
        }
        return context.getString(R.string.bill_empty_msg_menu);
    }

    public static String getEmptyBillMenuButtonLabel(Context context, Restaurant restaurant, boolean hasMenu, boolean canOrder, boolean canOrderToBill) {
        // The label depends only on hasMenu && canOrder; any other combination gives the
        // switch-to-menu label.
        return context.getString(hasMenu && canOrder ? R.string.bill_menu_order : R.string.bill_order_switch_menu);
    }

    /**
     * The table as the bill header shows it, e.g. "Table 12".
     */
    public static String getTableNameLabel(Context context, Restaurant restaurant, Table table) {
        // Only the table's name is formatted into the string. table must not be null, because its
        // getter is called directly.
        return context.getString(R.string.bill_table_name, table.getName());
    }

    /**
     * Screen title for the table's bills, with the restaurant name when known.
     */
    public static String getTableTitleLabel(Context context, Restaurant restaurant, Table table) {
        // Falls back to the name-only label when the restaurant or its name is missing, so no null
        // restaurant name is ever formatted into the title.
        if (restaurant == null || restaurant.getName() == null) {
            return getTableNameLabel(context, null, table);
        }
        return context.getString(R.string.bill_table_title, restaurant.getName(), table.getName());
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public StructuredAddress getStructuredAddress() {
        return structuredAddress;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getUrl() {
        return url;
    }

    public float getDistance() {
        return distance;
    }

    /**
     * A negative value marks the distance as unknown again, which matches the default of -1.
     */
    public void setDistance(float distance) {
        this.distance = distance;
    }

    public Profile getProfile() {
        return profile;
    }

    public List<RestaurantPromoBadge> getPromoBadges() {
        return promoBadges;
    }

    public boolean isReservationActive() {
        return isReservationActive;
    }

    public boolean isExternalReservationActive() {
        return isExternalReservationActive;
    }

    public boolean isLoyaltyProgramActivated() {
        return isLoyaltyProgramActivated;
    }

    public List<Voucher> getVouchers() {
        return vouchers;
    }

    public List<WtgBanner> getBanners() {
        return banners;
    }

    public List<String> getAllowedPaymentMethods() {
        return allowedPaymentMethods;
    }

    public List<OpeningDay> getOpeningHours() {
        return openingHours;
    }

    public List<MealMenu.DeliveryInfo> getDeliveryInfos() {
        return deliveryInfos;
    }

    /**
     * The lookup is handed to MealMenu.DeliveryInfo.findDeliveryInfo with this restaurant's list.
     * What happens with a null list or a type that does not match is decided there.
     */
    public MealMenu.DeliveryInfo getDeliveryInfo(String type) {
        return MealMenu.DeliveryInfo.findDeliveryInfo(deliveryInfos, type);
    }

    public String getTipHandling() {
        return tipHandling;
    }

    public String getBusinessType() {
        return businessType;
    }

    public Bill getDefaultBill() {
        return defaultBill;
    }

    public boolean hasStory() {
        return hasStory;
    }

    public boolean hasUnreadStory() {
        return hasUnreadStory;
    }

    /**
     * hasStory has no setter, so only the unread state can be changed on an existing instance.
     */
    public void setHasUnreadStory(boolean hasUnreadStory) {
        this.hasUnreadStory = hasUnreadStory;
    }

    /**
     * Only the city is kept from the structured address.
     */
    public static class StructuredAddress {
        private String city;

        public String getCity() {
            return city;
        }
    }

    public static class Profile {
        private String logoUrl;
        private List<String> imageUrls;
        private Type type;
        private boolean hasGarden = false;
        private String phone;
        private List<Wifi> wifis;
        private String externalReservationUrl;

        public String getLogoUrl() {
            return logoUrl;
        }

        public List<String> getImageUrls() {
            return imageUrls;
        }

        public Type getType() {
            return type;
        }

        public boolean hasGarden() {
            return hasGarden;
        }

        public String getPhone() {
            return phone;
        }

        public List<Wifi> getWifis() {
            return wifis;
        }

        public String getExternalReservationUrl() {
            return externalReservationUrl;
        }
    }

    public static class Type {
        private String label;

        public String getLabel() {
            return label;
        }
    }

    /**
     * The network name and password are kept as plain strings, just as they arrive.
     */
    public static class Wifi {
        private String name;
        private String pwd;

        public String getName() {
            return name;
        }

        public String getPwd() {
            return pwd;
        }
    }

    /**
     * Type "info" is a plain badge; colors are unparsed hex strings.
     */
    public static class RestaurantPromoBadge {
        private String type;
        private String label;
        private String backgroundColorHex;
        private String borderColorHex;
        private String fontColorHex;

        public String getType() {
            return type;
        }

        public String getLabel() {
            return label;
        }

        public String getBackgroundColorHex() {
            return backgroundColorHex;
        }

        public String getBorderColorHex() {
            return borderColorHex;
        }

        public String getFontColorHex() {
            return fontColorHex;
        }
    }

    /**
     * One opening interval. day is 0 for Sunday to 6 for Saturday; the times are
     * "HH:mm:ss.SSSSSS".
     */
    public static class OpeningDay {
        private int day;
        private String openFrom;
        private String openTo;

        /**
         * Calendar.DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so subtracting SUNDAY maps it
         * onto the 0 to 6 range of day. On a Wednesday, DAY_OF_WEEK is 4 and 4 - 1 = 3, so
         * isToday(3) is true. The default time zone decides which day counts as today.
         */
        public static boolean isToday(int day) {
            return Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY == day;
        }

        public int getDay() {
            return day;
        }

        public String getOpenFrom() {
            return openFrom;
        }

        public String getOpenTo() {
            return openTo;
        }
    }
}
