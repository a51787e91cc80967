/*
 * Retrofit interface: one GET to "track", relative to the client's base address, sending the
 * waybill as no and the courier as com.
 */
package com.m.jiyun.api;

import com.m.jiyun.entity.LogisticsBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The outside courier-tracking service (not the company's server): a waybill's events by its
 * number and courier.
 */
public interface TrackService {
    @GET("track")
    Observable<LogisticsBean> track(@Query("no") String no, @Query("com") String com);
}
