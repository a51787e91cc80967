/*
 * Serializable holder of four String fields, each null until assigned.
 */
package com.m.jiyun.entity;

import java.io.Serializable;

public class SiteBean implements Serializable {

    public String m_post;//邮编
    public String m_contact;//联系电话
    public String m_address;//地址
    public String m_receiver;//收件人




}
