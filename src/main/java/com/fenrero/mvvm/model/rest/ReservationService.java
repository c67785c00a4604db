/*
 * Declares the reservation endpoints as Retrofit calls, along with the small classes that Gson
 * turns into or out of their JSON bodies. RestHandler builds the proxy from this interface, so
 * every call gets its base URL, common headers and null-writing Gson. The authorized methods
 * expect the full header value, such as the output of RestHandler.createHttpAuthToken.
 */
package com.fenrero.mvvm.model.rest;

import com.fenrero.mvvm.model.Reservation;
import com.fenrero.mvvm.model.ReservationSlots;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ReservationService {

    @GET("reservation/config")
    Call<ConfigResponse> getConfig(@Query("restaurantId") String restaurantId);

    @GET("reservation/slots")
    Call<ReservationSlots> getSlots(@Query("restaurantId") String restaurantId, @Query("date") String date);

    /**
     * First page of the list, where only the limit is sent; the overload below adds lastId to
     * continue after a reservation that is already loaded.
     */
    @GET("reservation/list")
    Call<Reservation.Reservations> getList(@Header("Authorization") String token, @Query("limit") int limit);

    @GET("reservation/list")
    Call<Reservation.Reservations> getList(@Header("Authorization") String token, @Query("lastId") String lastId, @Query("limit") int limit);

    @GET("reservation/retrieve")
    Call<Reservation.ReservationWrapper> get(@Header("Authorization") String token, @Query("reservationId") String reservationId);

    @POST("reservation/create")
    Call<Reservation.ReservationWrapper> create(@Header("Authorization") String token, @Body CreateParams createParams);

    @POST("reservation/cancel")
    Call<Reservation.ReservationWrapper> cancel(@Header("Authorization") String token, @Body ReservationId reservationId);

    /**
     * Only read from responses: Gson fills the private fields by reflection, so there are no
     * setters, and a getter returns null when the server leaves that field out.
     */
    class ConfigResponse {

        public static class DateInterval {
            private String start, end;

            public String getStart() {
                return start;
            }

            public String getEnd() {
                return end;
            }
        }

        private DateInterval reservationDateInterval;

        public DateInterval getReservationDateInterval() {
            return reservationDateInterval;
        }
    }

    /**
     * Request body for create. restaurantId and the nested user are fixed in the constructor, and
     * the caller fills slot, seats, note and the user's name, email and phone through getUser()
     * before sending. Fields that are never set go out as JSON null, and seats goes out as 0,
     * because RestHandler's Gson writes nulls.
     */
    class CreateParams {
        private final String restaurantId;
        private String slotId;
        private int seats;
        private String note;
        private final User user;

        /**
         * Nested body object with setters only; the caller reaches it through getUser() rather
         * than creating it.
         */
        public static class User {
            private String name;
            private String email;
            private String phone;

            public void setName(String name) {
                this.name = name;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setEmail(String email) {
                this.email = email;
            }
        }

        public CreateParams(String restaurantId) {
            this.restaurantId = restaurantId;
            this.user = new User();
        }

        public void setSlotId(String slotId) {
            this.slotId = slotId;
        }

        public void setSeats(int seats) {
            this.seats = seats;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public User getUser() {
            return user;
        }
    }

    /**
     * Body for cancel, written as a single reservationId property.
     */
    class ReservationId {
        private final String reservationId;

        public ReservationId(final String reservationId) {
            this.reservationId = reservationId;
        }

        public String getReservationId() {
            return reservationId;
        }

    }
}
