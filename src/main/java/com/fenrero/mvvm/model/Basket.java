/*
 * Keeps the in-app basket as one lazily created shared instance that holds at most one Order per
 * restaurant id. Each Order maps a menu item id to an OrderProductWrapper, which in turn maps a
 * modification id to an OrderProduct. Plain items share one entry under NO_MODIFICATION_ID and
 * grow its count, while each unit added with modifiers gets its own entry with a fresh random id
 * and a count of one. A shared counter numbers every OrderProduct so that lists come back in
 * creation order. update rebinds an order to a newer menu, drops lines that can no longer be
 * ordered and returns a text summary of them.
 */
package com.fenrero.mvvm.model;

import com.fenrero.Application;
import com.fenrero.R;
import com.fenrero.helper.comparators.Comparators;
import com.fenrero.helper.interfaces.Billable;
import com.fenrero.helper.interfaces.WithCreatedTimestamp;
import com.fenrero.helper.math.AutoIncrementCounter;
import com.fenrero.helper.utils.PriceUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Basket {

    /**
     * Thrown before an add that would take the order's total item count above MAX_ORDER_ITEMS; the
     * refused add changes nothing.
     */
    public static class MaxItemsException extends Exception {
    }

    /**
     * Cap on the sum of counts across all lines of one Order, not on the number of distinct lines.
     */
    public static final int MAX_ORDER_ITEMS = 100;

    /**
     * Shared by every order and basket, so sequence numbers keep rising even after removeInstance;
     * they serve as creation time when sorting.
     */
    private static AutoIncrementCounter sequenceCounter = new AutoIncrementCounter();

    //products of one menu item, keyed by modification id
    public static class OrderProductWrapper {
        /**
         * Map key for the line without modifiers; every method of this wrapper turns a null
         * modification id into this string before touching the map.
         */
        public static final String NO_MODIFICATION_ID = "null";
        //<modification id, product>
        private final Map<String, OrderProduct> products;

        {
            products = new HashMap<>();
        }

        public void putProduct(OrderProduct orderProduct, String modificationId) {
            if (modificationId == null) {
                modificationId = NO_MODIFICATION_ID;
            }
            // Replaces any product already stored under the same key.
            products.put(modificationId, orderProduct);
        }

        /**
         * Builds a new list on each call, so callers can walk it while the map changes; the order
         * comes from CREATED_ASC_COMPARATOR, which sees each OrderProduct's sequence number as its
         * timestamp.
         */
        public List<OrderProduct> getProducts() {
            List<OrderProduct> result = new ArrayList<>(products.values());
            Collections.sort(result, Comparators.CREATED_ASC_COMPARATOR);
            return result;
        }

        public OrderProduct getProduct(String modificationId) {
            if (modificationId == null) {
                modificationId = NO_MODIFICATION_ID;
            }
            return products.get(modificationId);
        }

        public void removeProduct(String modificationId) {
            if (modificationId == null) {
                modificationId = NO_MODIFICATION_ID;
            }
            products.remove(modificationId);
        }
    }


    /**
     * One order line: a menu item, an optional modifiers selection and a count, exposing name,
     * quantity and total price through Billable for price summing.
     */
    public static class OrderProduct implements Billable, WithCreatedTimestamp {
        private final int sequenceNumber;
        private final OneMealMenu.MenuItem product;
        private MenuItemWrappers.ModifiersWrapper modifiersWrapper;
        private int count;

        {
            // Runs before either constructor body, so every instance takes the next counter value
            // whichever constructor is used.
            sequenceNumber = sequenceCounter.getNextValue();
        }

        public OrderProduct(int count, OneMealMenu.MenuItem product) {
            this.count = count;
            this.product = product;
            this.modifiersWrapper = null;
        }

        /**
         * Used for modified lines, which start at a count of one; each further unit becomes a
         * separate line.
         */
        public OrderProduct(OneMealMenu.MenuItem product, MenuItemWrappers.ModifiersWrapper modifiersWrapper) {
            this.count = 1;
            this.product = product;
            this.modifiersWrapper = modifiersWrapper;
        }

        @Override
        public long getCreatedTimestamp() {
            return sequenceNumber;
        }

        /**
         * No bounds check here; Order.addProduct applies the MAX_ORDER_ITEMS limit before calling
         * this.
         */
        public int addCount(int value) {
            count += value;
            return count;
        }

        public int incrementCount() {
            count++;
            return count;
        }

        /**
         * Stops at zero: at count 0 it returns 0 without change, so subtractProduct still sees 0
         * and removes the line.
         */
        public int decrementCount() {
            if (count > 0) {
                count--;
                return count;
            } else {
                return 0;
            }
        }

        public int getCount() {
            return count;
        }

        public OneMealMenu.MenuItem getProduct() {
            return product;
        }

        public void setModifiersWrapper(MenuItemWrappers.ModifiersWrapper modifiersWrapper) {
            this.modifiersWrapper = modifiersWrapper;
        }

        public MenuItemWrappers.ModifiersWrapper getModifiersWrapper() {
            return modifiersWrapper;
        }

        /**
         * Base item price plus the modifiers' price when present; for example, base 50 with
         * modifiers 10 gives 60.
         */
        public BigDecimal getUnitPrice() {
            BigDecimal result = new BigDecimal(getProduct().getPrice());
            if (modifiersWrapper != null) {
                result = result.add(modifiersWrapper.getPrice());
            }
            return result;
        }

        @Override
        public BigDecimal getQuantifiableQuantity() {
            return new BigDecimal(count);
        }

        @Override
        public BigDecimal getPriceablePrice() {
            // Count times unit price; with count 3 and unit price 60 this gives 180.
            return new BigDecimal(count).multiply(getUnitPrice());
        }

        @Override
        public String getNameableName() {
            return product.getName();
        }
    }

    /**
     * Everything chosen at one restaurant, plus the table, table tag and pickup period set for it.
     */
    public static class Order {
        private Table table = null;
        private String tableTag = null;
        /**
         * Stays -1 until setPickupPeriod is called.
         */
        private long pickupPeriod = -1;

        private Restaurant restaurant;
        private OneMealMenu menu;
        //<menu item id, products>
        private final Map<String, OrderProductWrapper> productsMap;

        {
            productsMap = new HashMap<>();
        }

        public Order(Restaurant restaurant, OneMealMenu menu) {
            this.restaurant = restaurant;
            this.menu = menu;
        }

        public void setRestaurant(Restaurant restaurant) {
            this.restaurant = restaurant;
        }

        public Restaurant getRestaurant() {
            return restaurant;
        }

        public OneMealMenu getMenu() {
            return menu;
        }

        public void setMenu(OneMealMenu menu) {
            this.menu = menu;
        }

        public Table getTable() {
            return table;
        }

        public void setTable(Table table) {
            this.table = table;
        }

        public String getTableTag() {
            return tableTag;
        }

        public void setTableTag(String tableTag) {
            this.tableTag = tableTag;
        }

        public long getPickupPeriod() {
            return pickupPeriod;
        }

        public void setPickupPeriod(long pickupPeriod) {
            this.pickupPeriod = pickupPeriod;
        }

        /**
         * Flattens every wrapper's lines into one list; lines of one menu item stay in creation
         * order, but the order between menu items follows the HashMap.
         */
        public Collection<OrderProduct> getProducts() {
            List<OrderProduct> result = new ArrayList<>();
            for (OrderProductWrapper opw : productsMap.values()) {
                result.addAll(opw.getProducts());
            }
            return result;
        }

        /**
         * Sums counts, not lines: one plain line of 3 and two modified lines give 5. Both add
         * paths check MAX_ORDER_ITEMS against this.
         */
        public int getProductsCount() {
            int result = 0;
            for (OrderProductWrapper opw : productsMap.values()) {
                for (OrderProduct product : opw.getProducts()) {
                    result += product.getCount();
                }
            }
            return result;
        }

        public BigDecimal getProductsPriceSum() {
            // Passes the menu's currency scale to PriceUtils, so menu must not be null here.
            return PriceUtils.calculatePriceSum(getProducts(), menu.getCurrencyScale());
        }

        /**
         * Never returns null: an unknown id gives a new empty list.
         */
        public List<OrderProduct> getProduct(String productId) {
            OrderProductWrapper opw = productsMap.get(productId);
            if (opw == null) {
                return new LinkedList<>();
            } else {
                return opw.getProducts();
            }
        }

        public OrderProduct getProduct(String productId, String modificationId) {
            OrderProductWrapper opw = productsMap.get(productId);
            if (opw == null) {
                return null;
            } else {
                return opw.getProduct(modificationId);
            }
        }

        public int getProductCount(String productId, String modificationId) {
            OrderProduct op = getProduct(productId, modificationId);
            return op == null ? 0 : op.getCount();
        }

        /**
         * Adds to the single unmodified line of this item, creating it at count 0 first, and
         * returns the new count. With a total of 98, itemCount 3 makes 101 and throws, while
         * itemCount 2 passes and leaves 100.
         */
        public int addProduct(OneMealMenu.MenuItem product, int itemCount) throws MaxItemsException {
            if (getProductsCount() + itemCount > MAX_ORDER_ITEMS) {
                throw new MaxItemsException();
            }
            OrderProductWrapper singleProductWrapper = productsMap.get(product.getId());
            if (singleProductWrapper == null) {
                singleProductWrapper = new OrderProductWrapper();
                productsMap.put(product.getId(), singleProductWrapper);
            }
            // A null key selects the NO_MODIFICATION_ID entry, so repeated plain adds merge into
            // one line.
            OrderProduct orderProduct = singleProductWrapper.getProduct(null);
            if (orderProduct == null) {
                orderProduct = new OrderProduct(0, product);
                singleProductWrapper.putProduct(orderProduct, null);
            }
            return orderProduct.addCount(itemCount);
        }

        /**
         * Each unit goes through the private overload, which checks the limit one unit at a time;
         * with a total of 98 and count 5, two lines are added before MaxItemsException is thrown.
         */
        public void addProductWithModification(OneMealMenu.MenuItem product, MenuItemWrappers.ModifiersWrapper fixedModifiersWrapper, int count) throws MaxItemsException {
            for (int i = 0; i < count; i++) {
                // Deep copy per unit, so each line owns its modifiers object and can carry its own
                // modification id.
                addProductWithModification(product, MenuItemWrappers.customDeepCopy(fixedModifiersWrapper));
            }
        }

        private void addProductWithModification(OneMealMenu.MenuItem product, MenuItemWrappers.ModifiersWrapper modifiersWrapper) throws MaxItemsException {
            // Uses >= because exactly one unit is added: at 100 the add is refused, at 99 it goes
            // through.
            if (getProductsCount() >= MAX_ORDER_ITEMS) {
                throw new MaxItemsException();
            }
            OrderProductWrapper singleProductWrapper = productsMap.get(product.getId());
            if (singleProductWrapper == null) {
                singleProductWrapper = new OrderProductWrapper();
                productsMap.put(product.getId(), singleProductWrapper);
            }
            // A fresh random id makes every modified add a separate line, even with identical
            // choices; it is written into the wrapper so later calls can find the line by it.
            modifiersWrapper.setModificationId(UUID.randomUUID().toString());
            singleProductWrapper.putProduct(new OrderProduct(product, modifiersWrapper), modifiersWrapper.getModificationId());
        }

        /**
         * Removes one unit and returns the remaining count, or 0 for an unknown item or
         * modification id. A line that reaches zero is removed from its wrapper, while the empty
         * wrapper itself stays in productsMap.
         */
        public int subtractProduct(OneMealMenu.MenuItem product, String modificationId) {
            OrderProductWrapper singleProductWrapper = productsMap.get(product.getId());
            if (singleProductWrapper == null) {
                return 0;
            } else {
                OrderProduct orderProduct = singleProductWrapper.getProduct(modificationId);
                if (orderProduct == null) {
                    return 0;
                }
                int newCount = orderProduct.decrementCount();
                if (newCount <= 0) {
                    removeProduct(product, modificationId);
                }
                return newCount;
            }
        }

        /**
         * Swaps the modifiers on the found line but keeps it stored under oldModificationId; does
         * nothing if no line matches.
         */
        public void editProductModifier(OneMealMenu.MenuItem product, String oldModificationId, MenuItemWrappers.ModifiersWrapper newModifiersWrapper) {
            OrderProduct orderProduct = getProduct(product.getId(), oldModificationId);
            if (orderProduct == null) {
                return;
            }
            orderProduct.setModifiersWrapper(newModifiersWrapper);
        }

        public void removeProduct(OneMealMenu.MenuItem product, String modificationId) {
            OrderProductWrapper singleProductWrapper = productsMap.get(product.getId());
            if (singleProductWrapper == null) {
                return;
            } else {
                singleProductWrapper.removeProduct(modificationId);
            }
        }

        /**
         * Rebinds this order to the extract's menu, checks every line against it and returns one "
         * - count× name" row per removed line, or an empty string if none are removed.
         */
        public String update(MealMenu.MealMenuExtract menuExtract) {
            this.menu = menuExtract.getMenu();
            // Removal waits until the scan ends; each line enters this list at most once because
            // every add is followed by continue or break.
            List<OrderProduct> toRemove = new LinkedList<>();
            for (OrderProductWrapper opw : productsMap.values()) {
                for (OrderProduct product : opw.getProducts()) {
                    OneMealMenu.MenuItem newItem = menuExtract.findMenuItem(product.getProduct().getId());
                    // A line is dropped when its item is missing from the extract, is not
                    // orderable or is out of stock.
                    if (newItem == null || !newItem.isOrderable() || !newItem.isInStock()) {
                        toRemove.add(product);
                        continue;
                    }
                    boolean hasModifiers = newItem.getModifiers() != null && !newItem.getModifiers().isEmpty();
                    boolean alreadyModified = product.getModifiersWrapper() != null;
                    // A line is also dropped when the item gained or lost modifiers since the line
                    // was built, for example a plain line whose item now has modifiers.
                    if (hasModifiers != alreadyModified) {
                        toRemove.add(product);
                        continue;
                    }
                    if (alreadyModified) {
                        List<MenuItemWrappers.OptionWrapper> optionWrappers = new LinkedList<>();
                        MenuItemWrappers.flatOptions(product.getModifiersWrapper(), optionWrappers);
                        for (MenuItemWrappers.OptionWrapper optionWrapper : optionWrappers) {
                            OneMealMenu.MenuItem modMenuItem = menuExtract.findMenuItem(optionWrapper.getOption().getMenuItemId());
                            // Only a selected option can invalidate the line; unselected options
                            // are just rebound.
                            if (optionWrapper.getSelectedCount() > 0) {
                                if (modMenuItem == null || !modMenuItem.isOrderable() || !modMenuItem.isInStock()) {
                                    toRemove.add(product);
                                    break;
                                } else {
                                    optionWrapper.setMenuItem(modMenuItem);
                                }
                            } else {
                                if (modMenuItem == null) {
                                    // An unselected option whose item vanished gets a dummy item
                                    // named from the app's unknown-item string, so it still has a
                                    // menu item.
                                    optionWrapper.setMenuItem(OneMealMenu.MenuItem.createModifierOptionDummy(Application.getAppString(R.string.modifiers_unknown_item_name)));
                                } else {
                                    optionWrapper.setMenuItem(modMenuItem);
                                }
                            }
                        }
                    }
                }
            }

            StringBuilder sb = new StringBuilder();
            for (OrderProduct product : toRemove) {
                // Unmodified lines pass null, which maps to NO_MODIFICATION_ID; the count in the
                // message is the line's count at removal.
                removeProduct(product.getProduct(), product.getModifiersWrapper() != null ? product.getModifiersWrapper().getModificationId() : null);
                sb.append(" - ").append(product.count).append("\u00d7 ").append(product.getProduct().getName()).append('\n');
            }
            return sb.toString();
        }
    }

    /**
     * Created by getInstance on first use and cleared by removeInstance, so the next call starts
     * an empty basket.
     */
    private static Basket instance;

    public static Basket getInstance() {
        if (instance == null) {
            instance = new Basket();
        }
        return instance;
    }

    public static void removeInstance() {
        instance = null;
    }

    /**
     * Keyed by restaurant id, so each restaurant has at most one order.
     */
    private final Map<String, Order> orders;

    {
        orders = new HashMap<>();
    }

    private Basket() {
    }

    /**
     * Replaces any existing order for the same restaurant id.
     */
    public Order createOrder(Restaurant restaurant, OneMealMenu menu) {
        Order result = new Order(restaurant, menu);
        orders.put(restaurant.getId(), result);
        return result;
    }

    public Order getOrder(Restaurant restaurant) {
        return orders.get(restaurant.getId());
    }

    /**
     * Returns an existing order unchanged, so menu is used only when a new order is created.
     */
    public Order getOrCreateOrder(Restaurant restaurant, OneMealMenu menu) {
        Order existingOrder = getOrder(restaurant);
        if (existingOrder != null) {
            return existingOrder;
        } else {
            return createOrder(restaurant, menu);
        }
    }

    public void removeOrder(Restaurant restaurant) {
        removeOrder(restaurant.getId());
    }

    public void removeOrder(String restaurantId) {
        orders.remove(restaurantId);
    }

}
