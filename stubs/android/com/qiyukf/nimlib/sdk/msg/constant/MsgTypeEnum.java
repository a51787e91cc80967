package com.qiyukf.nimlib.sdk.msg.constant;

/** Stand-in for Qiyu's MsgTypeEnum (not served by any registry here): the message types the app labels, by code. */
public enum MsgTypeEnum {
    undef(-1), text(0), image(1), audio(2), video(3), location(4), notification(5), file(6), avchat(7),
    robot(11), callRecord(12), custom(100), appCustom(101), qiyuCustom(102);

    private final int value;

    MsgTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
