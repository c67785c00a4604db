/*
 * Declares the restaurant endpoints: fetching the menu, the two-step order flow of prepare then
 * create, polling order statuses by id, and looking up restaurants by id. An order is first
 * prepared, which returns an orderId and a bill, and create then sends that orderId back. Prepare
 * and restaurant lookup each come in an authorized overload and an anonymous one that leaves out
 * the Authorization header.
 */
package com.fenrero.mvvm.model.rest;

import com.fenrero.mvvm.model.Bill;
import com.fenrero.mvvm.model.MealMenu;
import com.fenrero.mvvm.model.OrderCreate;
import com.fenrero.mvvm.model.OrderPrepare;
import com.fenrero.mvvm.model.OrderStatus;
import com.fenrero.mvvm.model.Restaurant;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RestaurantService {

    @GET("restaurant/{restaurantId}/menu")
    Call<MealMenu> getRestaurantMealMenu(@Path("restaurantId") String restaurantId,
                                         @Query("delivery") String delivery, @Query("date") String date, @Query("tableCode") String tableCode);

    @POST("restaurant/{restaurantId}/order/prepare")
    Call<OrderPrepareResponse> prepareOrder(@Path("restaurantId") String restaurantId, @Body OrderPrepareRequest orderPrepareRequest);

    @POST("restaurant/{restaurantId}/order/prepare")
    Call<OrderPrepareResponse> prepareOrder(@Header("Authorization") String authToken, @Path("restaurantId") String restaurantId, @Body OrderPrepareRequest orderPrepareRequest);

    @POST("restaurant/{restaurantId}/order/create")
    Call<OrderCreate> createOrder(@Header("Authorization") String authToken, @Path("restaurantId") String restaurantId, @Body OrderCreateRequest orderCreateRequest);

    /**
     * A list query repeats the parameter once per element; ids a and b become
     * orderIds[]=a&orderIds[]=b, and the same holds for the arrays in the restaurant lookups.
     */
    @GET("order/statuses")
    Call<OrderStatus.OrderStatusList> getOrderStatuses(@Header("Authorization") String authToken, @Query("orderIds[]") List<String> orderIds);


    @GET("restaurants")
    Call<List<Restaurant>> getRestaurants(@Header("Authorization") String token, @Query("ids[]") List<String> restaurantIds, @Query("storyTypes[]") String[] storyTypes);

    @GET("restaurants")
    Call<List<Restaurant>> getRestaurants(@Query("ids[]") List<String> restaurantIds, @Query("storyTypes[]") String[] storyTypes);

    /**
     * Takes the orderId from the OrderPrepare, so that object must already hold the id returned by
     * prepareOrder before createOrder is called. The body is just an orderId property.
     */
    class OrderCreateRequest {
        private final String orderId;

        public OrderCreateRequest(OrderPrepare orderPrepare) {
            orderId = orderPrepare.getOrderId();
        }

        public String getOrderId() {
            return orderId;
        }
    }

    /**
     * Response of prepareOrder: the orderId that createOrder needs later, and the bill computed
     * for the prepared items.
     */
    class OrderPrepareResponse {
        private String orderId;
        private Bill bill;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public Bill getBill() {
            return bill;
        }

        public void setBill(Bill bill) {
            this.bill = bill;
        }
    }

    /**
     * Sends only the items and delivery details of an OrderPrepare, written under items and
     * orderDelivery.
     */
    class OrderPrepareRequest {
        private final List<OrderPrepare.OrderItem> items;
        private final OrderPrepare.OrderDelivery orderDelivery;

        public OrderPrepareRequest(OrderPrepare orderPrepare) {
            items = orderPrepare.getItems();
            orderDelivery = orderPrepare.getOrderDelivery();
        }

        public List<OrderPrepare.OrderItem> getItems() {
            return items;
        }

        public OrderPrepare.OrderDelivery getOrderDelivery() {
            return orderDelivery;
        }
    }
}
