package com.github.gzuliyujiang.wheelpicker.utility;

import android.util.Log;

import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidPicker's AddressJsonParser (not served by any registry here): a JSON array of provinces,
 * each holding its cities and each city its counties, read by the field names given to the Builder.
 */
public class AddressJsonParser implements AddressParser {
    private final Builder fields;

    private AddressJsonParser(Builder fields) {
        this.fields = fields;
    }

    @Override
    public List<ProvinceEntity> parseData(String text) {
        List<ProvinceEntity> provinces = new ArrayList<>();
        try {
            JSONArray provinceArray = new JSONArray(text);
            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject provinceJson = provinceArray.getJSONObject(i);
                ProvinceEntity province = new ProvinceEntity(provinceJson.optString(fields.provinceCodeField), provinceJson.optString(fields.provinceNameField));
                JSONArray cityArray = provinceJson.optJSONArray(fields.provinceChildField);
                for (int j = 0; cityArray != null && j < cityArray.length(); j++) {
                    JSONObject cityJson = cityArray.getJSONObject(j);
                    CityEntity city = new CityEntity(cityJson.optString(fields.cityCodeField), cityJson.optString(fields.cityNameField));
                    JSONArray countyArray = cityJson.optJSONArray(fields.cityChildField);
                    for (int k = 0; countyArray != null && k < countyArray.length(); k++) {
                        JSONObject countyJson = countyArray.getJSONObject(k);
                        city.getCountyList().add(new CountyEntity(countyJson.optString(fields.countyCodeField), countyJson.optString(fields.countyNameField)));
                    }
                    province.getCityList().add(city);
                }
                provinces.add(province);
            }
        } catch (JSONException e) {
            Log.w("AddressJsonParser", e);
        }
        return provinces;
    }

    public static class Builder {
        /**
         * Field names not set on the Builder stay null here, so their values read as empty strings
         * and their child arrays as absent. The library's Builder starts from default field names
         * instead.
         */
        private String provinceCodeField, provinceNameField, provinceChildField;
        private String cityCodeField, cityNameField, cityChildField;
        private String countyCodeField, countyNameField;

        public Builder provinceCodeField(String field) {
            provinceCodeField = field;
            return this;
        }

        public Builder provinceNameField(String field) {
            provinceNameField = field;
            return this;
        }

        public Builder provinceChildField(String field) {
            provinceChildField = field;
            return this;
        }

        public Builder cityCodeField(String field) {
            cityCodeField = field;
            return this;
        }

        public Builder cityNameField(String field) {
            cityNameField = field;
            return this;
        }

        public Builder cityChildField(String field) {
            cityChildField = field;
            return this;
        }

        public Builder countyCodeField(String field) {
            countyCodeField = field;
            return this;
        }

        public Builder countyNameField(String field) {
            countyNameField = field;
            return this;
        }

        public AddressJsonParser build() {
            return new AddressJsonParser(this);
        }
    }
}
