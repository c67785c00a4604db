/*
 * Fetches one popup by its id, sent as the popupId query parameter, with no Authorization header.
 */
package com.fenrero.mvvm.model.rest;

import com.fenrero.mvvm.model.Popup;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PopupService {
    @GET("popup")
    Call<Popup> get(@Query("popupId") String popupId);
}
