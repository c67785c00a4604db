/*
 * Declares Retrofit calls that load a restaurant table by restaurant id and code, fetch its bills,
 * and ask the server to price upcharges for chosen bill items. Each method returns an unexecuted
 * Call.
 */
package com.fenrero.mvvm.model.rest;

import com.fenrero.mvvm.model.Bill;
import com.fenrero.mvvm.model.PaymentIntent;
import com.fenrero.mvvm.model.Table;
import com.fenrero.mvvm.viewmodel.modules.bill.UiBillItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface TableService {

    @GET("table/{restaurantId}/{code}")
    Call<Table> getTable(
            @Header("Authorization") String authToken,
            @Path("restaurantId") String restaurantId, @Path("code") String code);

    @GET
    Call<List<Bill>> getTableContent(@Url String tableContentUrl);

    @GET
    Call<List<Bill>> getTableContent(@Url String tableContentUrl, @Header("Authorization") String authToken);

    @GET
    Call<Bill> getBill(@Url String billId);

    @GET
    Call<Bill> getBill(@Url String billId, @Header("Authorization") String authToken);

    @POST("bill/calculate-upcharges")
    Call<CalculateUpchargesResponse> calculateUpcharges(@Header("Authorization") String authToken,
                                                        @Body CalculateUpchargesRequest request);

    class CalculateUpchargesResponse {
        private List<Bill.Upcharge> upcharges = null;

        public List<Bill.Upcharge> getUpcharges() {
            return upcharges;
        }

        public void setUpcharges(List<Bill.Upcharge> upcharges) {
            this.upcharges = upcharges;
        }
    }

    /**
     * Request body for calculateUpcharges: the bill plus the items and quantities the user wants
     * to pay.
     */
    class CalculateUpchargesRequest {
        private String billId;
        private PaymentIntent.StartRequest.ItemQuantityParam[] pay;

        public CalculateUpchargesRequest(String billId, List<UiBillItem> itemsToPay) {
            this.billId = billId;
            // PaymentIntent.createPayItems turns the chosen UI items into item-quantity entries of
            // the type that payment start requests use.
            pay = PaymentIntent.createPayItems(itemsToPay);
        }

        public String getBillId() {
            return billId;
        }

        public PaymentIntent.StartRequest.ItemQuantityParam[] getPay() {
            return pay;
        }
    }
}
