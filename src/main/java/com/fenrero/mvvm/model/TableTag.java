/*
 * Describes the result of resolving a scanned tag: its type, the restaurant, table, voucher,
 * alert, external link or navigation items it points to, plus flags and order data set locally.
 * isRestaurantOrder combines an explicit flag with a lookup in the shared Basket, so its answer
 * can change as the basket changes. The constants give the type and namespace strings that the
 * type field and related data are compared against.
 */
package com.fenrero.mvvm.model;

import com.fenrero.mvvm.viewmodel.modules.deals.DealsModule;

import java.util.List;

public class TableTag {

    /**
     * Possible values of the type field, each selecting which of the payload fields below carries
     * the content.
     */
    public final static String TYPE_BILL = "bill";
    public final static String TYPE_RESTAURANT = "restaurant";
    public final static String TYPE_EXTERNAL_LINK = "externalLink";
    public final static String TYPE_HUB = "navigation";
    public final static String TYPE_ALERT = "alert";
    public final static String TYPE_VOUCHER = "voucher";

    public final static String NAMESPACE_TABLE = "table";
    public final static String NAMESPACE_RESTAURANT = "restaurant";

    /**
     * Namespace values with a local_ prefix, kept apart from the table and restaurant namespaces
     * above.
     */
    public static final String LOCAL_NAMESPACE_RESTAURANTS_LIST = "local_restaurants_list";
    public static final String LOCAL_NAMESPACE_RESERVATION_DETAIL = "local_reservation_detail";
    public static final String LOCAL_NAMESPACE_ORDER_DETAIL = "local_order_detail";
    public static final String LOCAL_NAMESPACE_VOUCHER_DETAIL = "local_voucher_detail";
    public static final String LOCAL_NAMESPACE_VISA_CONTEST = "local_visa_contest";

    private String tag;
    private String type;
    private String tagUrl;
    private Restaurant restaurant;
    private Table table;
    private String itemsUrl;
    private TagVoucher voucher;
    private TagAlert alert;

    /**
     * Neither this field nor tagUrl or navigationItems has a setter here, so they are filled only
     * from the data.
     */
    private String externalLink;

    private List<TagHubItem> navigationItems;

    /**
     * These three fields, along with orderData and dealBackState, are set through setters, and the
     * flags default to false.
     */
    private boolean isDigitalMenu = false;
    private boolean isRestaurantOrder = false;
    private boolean fromMenuScan = false;

    private OrderData orderData = null;

    private DealsModule.DealBackState dealBackState = null;

    public static class TagVoucher {
        private String detailUrl;

        public String getDetailUrl() {
            return detailUrl;
        }
    }

    public static class TagAlert {
        private String title;
        private String message;

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Restaurant getRestaurant() {
        return restaurant;
    }

    public void setRestaurant(Restaurant restaurant) {
        this.restaurant = restaurant;
    }

    public Table getTable() {
        return table;
    }

    public void setTable(Table table) {
        this.table = table;
    }

    public String getItemsUrl() {
        return itemsUrl;
    }

    public void setItemsUrl(String itemsUrl) {
        this.itemsUrl = itemsUrl;
    }

    public TagVoucher getVoucher() {
        return voucher;
    }

    public void setVoucher(TagVoucher voucher) {
        this.voucher = voucher;
    }

    public TagAlert getAlert() {
        return alert;
    }

    public void setAlert(TagAlert alert) {
        this.alert = alert;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public String getTagUrl() {
        return tagUrl;
    }

    public List<TagHubItem> getNavigationItems() {
        return navigationItems;
    }

    public boolean isDigitalMenu() {
        return isDigitalMenu;
    }

    public void setIsDigitalMenu(boolean isDigitalMenu) {
        this.isDigitalMenu = isDigitalMenu;
    }

    public void setIsRestaurantOrder(boolean isRestaurantOrder) {
        this.isRestaurantOrder = isRestaurantOrder;
    }

    /**
     * Returns true when the explicit flag is set. Otherwise it returns true only when the basket
     * holds an order for this restaurant whose table tag equals this tag. Example: the flag is
     * false and the basket order for the restaurant has table tag "A1"; a tag of "A1" gives true
     * and "B2" gives false.
     */
    public boolean isRestaurantOrder() {
        if (isRestaurantOrder) {
            return true;
        }

        // Without a restaurant there is no basket order to look up, so the answer is false.
        Restaurant restaurant = getRestaurant();
        if (restaurant == null) {
            return false;
        }

        // Reads the shared Basket through getInstance, so the result reflects the basket's current
        // state rather than a stored value.
        Basket.Order order = Basket.getInstance().getOrder(getRestaurant());
        if (order == null) {
            return false;
        }

        // Calls equals on getTag(), so a null tag throws here, while a null table tag on the order
        // just gives false.
        return getTag().equals(order.getTableTag());
    }

    public boolean isFromMenuScan() {
        return fromMenuScan;
    }

    public void setFromMenuScan(boolean fromMenuScan) {
        this.fromMenuScan = fromMenuScan;
    }

    public OrderData getOrderData() {
        return orderData;
    }

    public void setOrderData(OrderData orderData) {
        this.orderData = orderData;
    }

    public DealsModule.DealBackState getDealBackState() {
        return dealBackState;
    }

    public void setDealBackState(DealsModule.DealBackState dealBackState) {
        this.dealBackState = dealBackState;
    }

    /**
     * One navigation entry, pointing to a restaurant by id with a title, description and image
     * URL; it has getters only.
     */
    public static class TagHubItem {
        private String restaurantId;
        private String title;
        private String description;
        private String imageUrl;

        public String getRestaurantId() {
            return restaurantId;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }

    /**
     * Bundles the basket order, the prepared order and the resulting bill, so that they travel
     * together with the tag.
     */
    public static class OrderData {
        private Basket.Order basketOrder;
        private OrderPrepare orderPrepare;
        private Bill orderBill;

        public Basket.Order getBasketOrder() {
            return basketOrder;
        }

        public void setBasketOrder(Basket.Order basketOrder) {
            this.basketOrder = basketOrder;
        }

        public OrderPrepare getOrderPrepare() {
            return orderPrepare;
        }

        public void setOrderPrepare(OrderPrepare orderPrepare) {
            this.orderPrepare = orderPrepare;
        }

        public Bill getOrderBill() {
            return orderBill;
        }

        public void setOrderBill(Bill orderBill) {
            this.orderBill = orderBill;
        }
    }
}
