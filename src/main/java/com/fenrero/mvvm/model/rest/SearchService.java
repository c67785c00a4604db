/*
 * Declares the restaurant search endpoints: one restaurant's detail, a paged search, a map search
 * and text suggestions, together with their response wrappers. A paged search starts with the
 * parameterized search call. Each response's pagination.nextPageUrl is then passed to the @Url
 * overload, which fetches that URL as given, so later pages keep the server's own query string.
 * Location, date and filter parameters left null are dropped from the query, while offset and
 * limit are always sent.
 */
package com.fenrero.mvvm.model.rest;

import com.fenrero.mvvm.model.RestaurantItem;
import com.fenrero.mvvm.model.RestaurantMapItem;
import com.fenrero.mvvm.model.RestaurantsSuggest;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface SearchService {

    @GET("where-to-go/restaurant/{restaurantId}")
    Call<RestaurantItemResponse> getRestaurantItem(@Header("Authorization") String authToken,
                                                   @Path("restaurantId") String restaurantId,
                                                   @Query("date") String date,
                                                   @Query("latitude") Double latitude,
                                                   @Query("longitude") Double longitude,
                                                   @Query("storyTypes[]") String[] storyTypes);

    /**
     * Entries in options become extra query parameters next to the named ones; Retrofit appends
     * both, so a key that appears in both places is sent twice.
     */
    @GET("where-to-go/search")
    Call<SearchResponse> search(@Header("Authorization") String token,
                                @QueryMap Map<String, String> options,
                                @Query("filter") String filter,
                                @Query("date") String date,
                                @Query("offset") int offset,
                                @Query("limit") int limit,
                                @Query("latitude") Double latitude,
                                @Query("longitude") Double longitude,
                                @Query("storyTypes[]") String[] storyTypes);

    @GET
    Call<SearchResponse> search(@Url String url, @Header("Authorization") String token);

    /**
     * Same filters as search but no offset, limit or pagination, so the whole map result arrives
     * in one response.
     */
    @GET("where-to-go/restaurant-for-map")
    Call<SearchForMapResponse> searchForMap(@Header("Authorization") String token,
                                            @QueryMap Map<String, String> options,
                                            @Query("filter") String filter,
                                            @Query("date") String date,
                                            @Query("latitude") Double latitude,
                                            @Query("longitude") Double longitude);

    @GET("where-to-go/suggest")
    Call<RestaurantsSuggest> suggest(@Header("Authorization") String token,
                                     @Query("q") String query,
                                     @Query("latitude") Double latitude,
                                     @Query("longitude") Double longitude);

    class RestaurantItemResponse {
        private RestaurantItem restaurant;

        public RestaurantItem getRestaurant() {
            return restaurant;
        }
    }

    class SearchForMapResponse {
        private List<RestaurantMapItem> items;

        public List<RestaurantMapItem> getItems() {
            return items;
        }
    }

    /**
     * Holds the ready-made URL of the next page, which goes unchanged into search(url, token).
     */
    class Pagination {
        private String nextPageUrl;

        public String getNextPageUrl() {
            return nextPageUrl;
        }
    }

    class SearchResponse {
        private List<RestaurantItem> items;
        private Pagination pagination;

        public List<RestaurantItem> getItems() {
            return items;
        }

        public Pagination getPagination() {
            return pagination;
        }
    }
}
