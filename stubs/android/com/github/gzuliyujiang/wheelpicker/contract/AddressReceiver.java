package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.List;

/** Stand-in for AndroidPicker's AddressReceiver (not served by any registry here). */
public interface AddressReceiver {
    void onAddressReceived(List<ProvinceEntity> data);
}
