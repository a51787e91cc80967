/*
 * Builds a Retrofit client for a base URL that decodes bodies with Gson and returns RxJava 2
 * types.
 */
package com.m.jiyun.base;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit for the ApiService: Observable return types, Gson bodies.
 */
public class BaseApi {

    /**
     * Each call builds a new instance; Retrofit rejects a base URL whose path lacks a trailing
     * slash.
     */
    public Retrofit getRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
