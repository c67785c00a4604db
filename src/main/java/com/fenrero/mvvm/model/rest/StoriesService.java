/*
 * Declares the story and badge endpoints: paged badges, raw story data, recording impressions and
 * unfollowing a restaurant. Badges use a first-page call with type filters, and later pages are
 * fetched from a full URL through @Url.
 */
package com.fenrero.mvvm.model.rest;

import com.fenrero.mvvm.model.StoryBadge;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface StoriesService {

    @GET("restaurant/badges")
    Call<StoryBadge.StoryBadges> getBadgesFirstPage(@Header("Authorization") String token, @Query("types[]") String[] types);

    @GET
    Call<StoryBadge.StoryBadges> getBadgesNextPage(@Url String url, @Header("Authorization") String token);

    /**
     * Returned as a raw ResponseBody rather than a model, so the caller parses it and must close
     * or fully read it to release the connection.
     */
    @GET("stories")
    Call<ResponseBody> getStories(@Header("Authorization") String token, @Query("restaurantId") String id, @Query("types[]") String[] types);

    /**
     * With a Void result, only the status code shows whether the call worked. The request body is
     * written as a single storyId property, and UnfollowRequest likewise as restaurantId.
     */
    @POST("stories/record-impression")
    Call<Void> postImpression(@Header("Authorization") String token, @Body ImpressionRequest request);

    @POST("restaurant/unfollow")
    Call<Void> postUnfollow(@Header("Authorization") String token, @Body UnfollowRequest request);

    class UnfollowRequest {
        private String restaurantId;
        public UnfollowRequest(String restaurantId) {
            this.restaurantId = restaurantId;
        }

        public String getRestaurantId() {
            return restaurantId;
        }

        public void setRestaurantId(String restaurantId) {
            this.restaurantId = restaurantId;
        }
    }

    class ImpressionRequest {
        private String storyId;
        public ImpressionRequest(String storyId) {
            this.storyId = storyId;
        }

        public String getStoryId() {
            return storyId;
        }

        public void setStoryId(String storyId) {
            this.storyId = storyId;
        }
    }
}
