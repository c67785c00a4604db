/*
 * Declares one authorized Retrofit call that resolves a scanned code into a TableTag. It posts the
 * restaurant id, the code and the story types wanted. PostResolveRequest is immutable at the field
 * level, but getStoryTypes hands back the same array it holds, so a caller that changes it changes
 * the request.
 */
package com.fenrero.mvvm.model.rest;

import com.fenrero.mvvm.model.TableTag;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface QrService {
    @POST("qr/resolve")
    Call<TableTag> resolve(@Header("Authorization") String authHeader,
                           @Body PostResolveRequest body);

    public static class PostResolveRequest {
        private final String restaurantId;
        private final String code;
        /**
         * Holds the array passed to the constructor without copying it.
         */
        private final String[] storyTypes;

        public PostResolveRequest(String restaurantId, String code, String[] storyTypes) {
            this.restaurantId = restaurantId;
            this.code = code;
            this.storyTypes = storyTypes;
        }

        public String getRestaurantId() {
            return restaurantId;
        }

        public String getCode() {
            return code;
        }

        public String[] getStoryTypes() {
            return storyTypes;
        }
    }
}
