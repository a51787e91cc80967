package com.m.jiyun.base;

/**
 * View 层的公共接口
 */
public interface BaseView {
}
