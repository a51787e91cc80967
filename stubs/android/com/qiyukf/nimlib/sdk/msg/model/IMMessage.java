package com.qiyukf.nimlib.sdk.msg.model;

import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;

/** Stand-in for Qiyu's IMMessage (not served by any registry here): one customer-service chat message. */
public interface IMMessage {
    MsgTypeEnum getMsgType();

    String getContent();

    String getAttachStr();

    long getTime();
}
