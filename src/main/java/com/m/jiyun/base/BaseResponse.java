/*
 * Gson-mapped envelope of a server reply: message, code and time fields, plus a generic data
 * payload read through getData.
 */
package com.m.jiyun.base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {

  @SerializedName("msg")
  private String msg;

  @SerializedName("code")
  private int code;

  public T getData() {
    return data;
  }

  @SerializedName("time")
  private String time;

  /**
   * With no SerializedName annotation, Gson's default naming maps this field by its own name.
   */
  private T data;

  public String getMsg() {
    return msg;
  }

  public int getCode() {
    return code;
  }

  @Override
  public String toString() {
    return "BaseResponse{" +
        "msg='" + msg + '\'' +
        ", code=" + code +
        ", time='" + time + '\'' +
        ", data=" + data +
        '}';
  }
}
