/*
 * Declares authorized Retrofit calls for direct-message threads. The thread list is paged: the
 * first page comes from a fixed path, and each later page is fetched through the link the caller
 * passes to getThreadListNextPage. A thread's detail is fetched by id, while answers and read
 * marks are posted as bodies and return nothing.
 */
package com.fenrero.mvvm.model.rest;

import com.fenrero.mvvm.model.DirectMessageAnswer;
import com.fenrero.mvvm.model.DirectMessageThreadDetail;
import com.fenrero.mvvm.model.DirectMessageThreadList;
import com.fenrero.mvvm.model.DirectMessageThreadMarkAsRead;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface DirectMessagesService {
    @GET("direct-message/threads")
    Call<DirectMessageThreadList> getThreadListFirstPage(@Header("Authorization") String authHeader);

    @GET
    Call<DirectMessageThreadList> getThreadListNextPage(@Url String url, @Header("Authorization") String authHeader);

    @POST("direct-message/answer")
    Call<Void> postAnswer(@Header("Authorization") String authHeader, @Body DirectMessageAnswer answer);

    /**
     * threadId is substituted into the path segment, and Retrofit URL-encodes it by default.
     */
    @GET("direct-message/{threadId}/detail")
    Call<DirectMessageThreadDetail> getThreadDetail(@Header("Authorization") String authHeader, @Path("threadId") String threadId);

    @POST("direct-message/thread/mark-as-read")
    Call<Void> postThreadMarkAsRead(@Header("Authorization") String authHeader, @Body DirectMessageThreadMarkAsRead body);
}
