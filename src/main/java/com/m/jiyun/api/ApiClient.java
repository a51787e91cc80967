/*
 * Builds one shared ApiService from BaseApi's Retrofit, using the jiyun.api.url system property or
 * a default base URL. getInstance creates it on the first call and uses double-checked locking on
 * a volatile field.
 */
package com.m.jiyun.api;

import com.m.jiyun.base.BaseApi;

public class ApiClient {
    // -Djiyun.api.url=... points the app at another server (runs and tests: the stubs/ server)
    private String baseUrl = System.getProperty("jiyun.api.url", "https://www.shipping-api.example/");

    private static volatile ApiService service;

    private ApiClient() {
        BaseApi api = new BaseApi();
        service = api.getRetrofit(baseUrl).create(ApiService.class);
    }

    public static ApiService getInstance() {
        if (service == null) {
            synchronized (ApiClient.class) {
                if (service == null) {
                    new ApiClient();
                }
            }
        }
        return service;
    }
}
