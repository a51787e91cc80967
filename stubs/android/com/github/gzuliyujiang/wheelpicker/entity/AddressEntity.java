package com.github.gzuliyujiang.wheelpicker.entity;

/** Stand-in for AndroidPicker's address entities (not served by any registry here): code and name of one level. */
public class AddressEntity {
    private final String code;
    private final String name;

    public AddressEntity(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
