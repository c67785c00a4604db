/*
 * Fetches emergency info from a URL the caller supplies, sends no Authorization header, and
 * returns it inside a wrapper type.
 */
package com.fenrero.mvvm.model.rest;

import com.fenrero.mvvm.model.EmergencyInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface EmergencyService {
    @GET
    Call<EmergencyInfo.EmergencyInfoWrapper> get(@Url String url);
}
