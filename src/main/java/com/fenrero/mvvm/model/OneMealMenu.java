package com.fenrero.mvvm.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One menu of a MealMenu. MealMenuExtract works on a Gson deep copy, so every field must survive
 * a JSON round trip.
 */
public class OneMealMenu {

    private String id;
    private List<String> deliveryTypes;
    private List<Category> categories;
    private String currency = "CZK";
    @SerializedName("currencyPrecision")
    private int currencyScale = 2;
    /**
     * Pickup times in minutes from now; equal values mean a fixed time, 0 means as soon as
     * possible.
     */
    private long minOrderTime = 0;
    private long maxOrderTime = 0;
    private TitleMessage orderTimeAlert;
    private String menuOverrideText;
    private WtgBanner banner;

    public String getId() {
        return id;
    }

    public List<String> getDeliveryTypes() {
        return deliveryTypes;
    }

    public List<Category> getCategories() {
        return categories;
    }

    /**
     * For menus that passed MealMenuExtract.extract, which drops menus without categories.
     */
    public List<Category> requireCategories() {
        if (categories == null) {
            throw new IllegalStateException("Menu " + id + " has no categories!");
        }
        return categories;
    }

    public String getCurrency() {
        return currency;
    }

    public int getCurrencyScale() {
        return currencyScale;
    }

    public long getMinOrderTime() {
        return minOrderTime;
    }

    public long getMaxOrderTime() {
        return maxOrderTime;
    }

    public TitleMessage getOrderTimeAlert() {
        return orderTimeAlert;
    }

    public String getMenuOverrideText() {
        return menuOverrideText;
    }

    public WtgBanner getBanner() {
        return banner;
    }

    public static class Category {
        private String name;
        private String description;
        private UIInfoBox infoBox;
        private List<MenuItem> items;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public UIInfoBox getInfoBox() {
            return infoBox;
        }

        public List<MenuItem> getItems() {
            return items;
        }

        /**
         * For categories that passed MealMenuExtract.extract, which drops those without items.
         */
        public List<MenuItem> requireItems() {
            if (items == null) {
                throw new IllegalStateException("Category " + name + " has no items!");
            }
            return items;
        }
    }

    public static class MenuItem {
        private String id;
        private String name;
        private String description;
        /**
         * "modifier" items are only options of modifiers and are not offered on their own.
         */
        private String type;
        /**
         * Unit price as a decimal string.
         */
        private String price;
        private List<String> images;
        private boolean orderable;
        private boolean inStock;
        private List<Modifier> modifiers;
        /**
         * Bill items whose matchingName is listed here are this product.
         */
        private List<String> matchingNames = new ArrayList<>();

        /**
         * Stands in for an option whose menu item is missing from the menu. It is neither
         * orderable nor in stock, so the option shows under the name but cannot be selected.
         */
        public static MenuItem createModifierOptionDummy(String name) {
            MenuItem menuItem = new MenuItem();
            menuItem.name = name;
            menuItem.type = "modifier";
            return menuItem;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getType() {
            return type;
        }

        public String getPrice() {
            return price;
        }

        /**
         * Kept mutable: views replace an image that failed to load with an error marker.
         */
        public List<String> getImages() {
            return images;
        }

        public boolean isOrderable() {
            return orderable;
        }

        public boolean isInStock() {
            return inStock;
        }

        public List<Modifier> getModifiers() {
            return modifiers;
        }

        public List<String> getMatchingNames() {
            return matchingNames;
        }
    }

    /**
     * A null maximum means no limit.
     */
    public static class Modifier {
        private String name;
        private String description;
        private int minSelected = 0;
        private Integer maxSelected;
        private Integer maxCount;
        private List<Option> options;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public int getMinSelected() {
            return minSelected;
        }

        public Integer getMaxSelected() {
            return maxSelected;
        }

        public Integer getMaxCount() {
            return maxCount;
        }

        public List<Option> getOptions() {
            return options;
        }

        /**
         * The option's product is looked up by menuItemId; addPrice is a decimal string added per
         * selected unit.
         */
        public static class Option {
            private String menuItemId;
            private Integer defaultSelected;
            private Integer maxSelected;
            private String addPrice = "0";

            public String getMenuItemId() {
                return menuItemId;
            }

            public Integer getDefaultSelected() {
                return defaultSelected;
            }

            public Integer getMaxSelected() {
                return maxSelected;
            }

            public String getAddPrice() {
                return addPrice;
            }
        }
    }
}
