package com.m.jiyun.api;

import com.m.jiyun.base.BaseApi;

public class ApiClient {
    private String baseUrl = "http://www.shipping-api.example/";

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
