/*
 * Holds a meal menu response: the menus, per-delivery-type status, and a last-modified stamp.
 * MealMenuExtract.extract narrows it to the first menu offering a given delivery type and splits
 * that menu's items into orderable products and a lookup of every item by id, which modifier
 * options use to find their items. DeliveryInfo.findDeliveryInfo returns the status entry for one
 * type.
 */
package com.fenrero.mvvm.model;

import com.fenrero.helper.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MealMenu {
    /**
     * Delivery type keys; the same strings are matched against DeliveryInfo.getType and against
     * each menu's delivery types in extract.
     */
    public static final String DELIVERY_TO_TABLE = "toTable";
    public static final String DELIVERY_TO_BILL = "toBill";
    public static final String DELIVERY_BY_OPERATOR = "byOperator";
    public static final String DELIVERY_BY_CUSTOMER = "byCustomer";
    private List<OneMealMenu> menus;
    private List<DeliveryInfo> deliveryInfos;
    private String lastModifiedDateTime;

    public List<OneMealMenu> getMenus() {
        return this.menus;
    }

    public void setMenus(final List<OneMealMenu> menus) {
        this.menus = menus;
    }

    public List<DeliveryInfo> getDeliveryInfos() {
        return this.deliveryInfos;
    }

    public void setDeliveryInfos(final List<DeliveryInfo> deliveryInfos) {
        this.deliveryInfos = deliveryInfos;
    }

    public String getLastModifiedDateTime() {
        return lastModifiedDateTime;
    }

    public void setLastModifiedDateTime(final String lastModifiedDateTime) {
        this.lastModifiedDateTime = lastModifiedDateTime;
    }

    public DeliveryInfo getDeliveryInfo(final String type) {
        return DeliveryInfo.findDeliveryInfo(this.deliveryInfos, type);
    }

    public static class DeliveryInfo {
        private String type;
        private boolean paused;
        private String pausedTill;
        private boolean orderable;

        /**
         * Returns the first entry whose type equals the given one, or null for a null or empty
         * list or no match. The type itself must not be null, since equals is called on it.
         */
        static public DeliveryInfo findDeliveryInfo(final List<DeliveryInfo> deliveryInfos, final String type) {
            if (deliveryInfos != null && !deliveryInfos.isEmpty()) {
                for (final DeliveryInfo deliveryInfo : deliveryInfos) {
                    if (type.equals(deliveryInfo.getType())) {
                        return deliveryInfo;
                    }
                }
            }
            return null;
        }

        public DeliveryInfo() {
        }

        public DeliveryInfo(final String type, final boolean paused, final String pausedTill, final boolean orderable) {
            this.type = type;
            this.paused = paused;
            this.pausedTill = pausedTill;
            this.orderable = orderable;
        }

        public String getType() {
            return this.type;
        }

        public void setType(final String type) {
            this.type = type;
        }

        public boolean isPaused() {
            return this.paused;
        }

        public void setPaused(final boolean paused) {
            this.paused = paused;
        }

        public String getPausedTill() {
            return this.pausedTill;
        }

        public void setPausedTill(final String pausedTill) {
            this.pausedTill = pausedTill;
        }

        public boolean isOrderable() {
            return this.orderable;
        }

        public void setOrderable(final boolean orderable) {
            this.orderable = orderable;
        }
    }

    public static class MealMenuExtract {
        private final List<OneMealMenu.MenuItem> products = new ArrayList<>();
        private final Map<String, OneMealMenu.MenuItem> productsForModifiers = new HashMap<>();
        private final OneMealMenu menu;

        static public MealMenuExtract extract(final MealMenu mealMenu, final String deliveryType) {
            if (mealMenu == null || mealMenu.getMenus() == null || mealMenu.getMenus().isEmpty()) {
                return null;
            }

            OneMealMenu menu = null;
            // Menu order decides: the first menu listing the delivery type wins, and later menus
            // listing it too are ignored.
            for (final OneMealMenu m : mealMenu.getMenus()) {
                if (m.getDeliveryTypes() != null && m.getDeliveryTypes().contains(deliveryType)) {
                    // The category and item removals below are made on the object Utils.deepCopy
                    // returns.
                    menu = Utils.deepCopy(m);
                    break;
                }
            }

            // Null comes back in four cases: no menus at all, no menu for the type, no categories,
            // or no products left after filtering.
            if (menu == null) {
                return null;
            }

            if (menu.getCategories() == null || menu.getCategories().isEmpty()) {
                return null;
            }

            final MealMenuExtract mealMenuExtract = new MealMenuExtract(menu);

            for (final Iterator<OneMealMenu.Category> ic = menu.getCategories().iterator(); ic.hasNext();) {
                final OneMealMenu.Category category = ic.next();
                // A category with a null item list is dropped outright.
                if (category.getItems() == null) {
                    ic.remove();
                    continue;
                }

                for (final Iterator<OneMealMenu.MenuItem> im = category.getItems().iterator(); im.hasNext(); ) {
                    final OneMealMenu.MenuItem item = im.next();
                    // Every item goes into the id map before the modifier test, so modifier items
                    // can still be found by findMenuItem after they leave the product list; a
                    // later item with the same id replaces an earlier one.
                    mealMenuExtract.getProductsForModifiers().put(item.getId(), item);
                    // Example: a category holding a burger and a cheese item of type "modifier"
                    // keeps only the burger, adds it to products, and leaves both in the map; a
                    // category holding only modifier items is emptied and then removed below.
                    if ("modifier".equals(item.getType())) {
                        im.remove();
                    }
                }

                if (category.getItems().isEmpty()) {
                    ic.remove();
                    continue;
                }

                // Products keep category order, and item order within each category.
                mealMenuExtract.getProducts().addAll(category.getItems());
            }

            if (mealMenuExtract.getProducts().isEmpty()) {
                return null;
            }

            return mealMenuExtract;
        }

        private MealMenuExtract(final OneMealMenu menu) {
            this.menu = menu;
        }

        public List<OneMealMenu.MenuItem> getProducts() {
            return this.products;
        }

        public OneMealMenu getMenu() {
            return this.menu;
        }

        public Map<String, OneMealMenu.MenuItem> getProductsForModifiers() {
            return this.productsForModifiers;
        }

        /**
         * Looks items up in the full id map, so it also finds modifier items that are not in
         * getProducts; null for an unknown id.
         */
        public OneMealMenu.MenuItem findMenuItem(final String id) {
            return this.productsForModifiers.get(id);
        }
    }

    public static class Tag {
        private String id;
        private String name;
        private String description;
        private List<String> tagIds;

        public String getId() {
            return this.id;
        }

        public void setId(final String id) {
            this.id = id;
        }

        public String getName() {
            return this.name;
        }

        public void setName(final String name) {
            this.name = name;
        }

        public String getDescription() {
            return this.description;
        }

        public void setDescription(final String description) {
            this.description = description;
        }

        public List<String> getTagIds() {
            return this.tagIds;
        }

        public void setTagIds(final List<String> tagIds) {
            this.tagIds = tagIds;
        }
    }
}
