package com.github.gzuliyujiang.wheelpicker.entity;

/** Stand-in for AndroidPicker's CountyEntity (not served by any registry here). */
public class CountyEntity extends AddressEntity {

    public CountyEntity(String code, String name) {
        super(code, name);
    }
}
