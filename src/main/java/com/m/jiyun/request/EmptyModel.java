/*
 * A BaseModel subtype with no members of its own. It adds no requests.
 */
package com.m.jiyun.request;

import com.m.jiyun.base.BaseModel;

public class EmptyModel<T> extends BaseModel {
}
