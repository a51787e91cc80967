/*
 * Maps the throwable of a failed request to a message for the user by testing its type in a fixed
 * order, with a generic message when nothing matches.
 */
package com.m.jiyun.utils;

import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Turns a failed request into a message for the user.
 */
public class ErrorParser {

    public static class ApiError {
        public final Throwable throwable;

        public ApiError(Throwable throwable) {
            this.throwable = throwable;
        }
    }

    public static class ErrorMsg {
        public String message;

        ErrorMsg(String message) {
            this.message = message;
        }
    }

    public static ErrorMsg parse(ApiError error) {
        Throwable e = error.throwable;
        // HTTP failures keep their status code in the text, so a 500 response gives a message
        // containing 500.
        if (e instanceof HttpException) {
            return new ErrorMsg("服務器錯誤（" + ((HttpException) e).code() + "），請稍後再試");
        }
        if (e instanceof JsonParseException) {
            return new ErrorMsg("數據解析錯誤");
        }
        // Any I/O failure not matched above is reported as a connection problem.
        if (e instanceof IOException) {
            return new ErrorMsg("網絡連接失敗，請檢查網絡");
        }
        return new ErrorMsg("請求失敗，請稍後再試");
    }
}
