package com.github.gzuliyujiang.wheelpicker.contract;

/** Stand-in for AndroidPicker's AddressLoader (not served by any registry here): hands the address text to the parser and the result to the receiver. */
public interface AddressLoader {
    void loadJson(AddressReceiver receiver, AddressParser parser);
}
