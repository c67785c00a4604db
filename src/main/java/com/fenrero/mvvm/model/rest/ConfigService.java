/*
 * Declares one Retrofit GET of the config endpoint that sends no Authorization header and returns
 * the server configuration.
 */
package com.fenrero.mvvm.model.rest;

import com.fenrero.mvvm.model.ServerConfig;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ConfigService {
    @GET("config")
    Call<ServerConfig> get();
}
