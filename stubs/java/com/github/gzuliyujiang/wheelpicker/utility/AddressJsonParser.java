/*
 * Stand-in for AndroidPicker's AddressPicker (gzu-liyujiang): reads provinces, cities and counties
 * from a JSON array whose field names the builder sets.
 */
package com.github.gzuliyujiang.wheelpicker.utility;

import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON address parser: an array of provinces, each with a child array of cities, each with a
 * child array of counties. Text that is not such JSON gives an empty list.
 */
public class AddressJsonParser implements AddressParser {

    private final Builder builder;

    private AddressJsonParser(Builder builder) {
        this.builder = builder;
    }

    @Override
    public List<ProvinceEntity> parseData(String text) {
        List<ProvinceEntity> provinces = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                JSONObject p = array.getJSONObject(i);
                ProvinceEntity province = fill(new ProvinceEntity(), p, builder.provinceCodeField, builder.provinceNameField);
                JSONArray cities = p.optJSONArray(builder.provinceChildField);
                for (int j = 0; cities != null && j < cities.length(); j++) {
                    JSONObject c = cities.getJSONObject(j);
                    CityEntity city = fill(new CityEntity(), c, builder.cityCodeField, builder.cityNameField);
                    JSONArray counties = c.optJSONArray(builder.cityChildField);
                    for (int k = 0; counties != null && k < counties.length(); k++) {
                        city.getCountyList().add(fill(new CountyEntity(), counties.getJSONObject(k),
                                builder.countyCodeField, builder.countyNameField));
                    }
                    province.getCityList().add(city);
                }
                provinces.add(province);
            }
        } catch (JSONException e) {
            provinces.clear();
        }
        return provinces;
    }

    private static <E extends AddressEntity> E fill(E entity, JSONObject json, String codeField, String nameField) {
        entity.setCode(json.optString(codeField));
        entity.setName(json.optString(nameField));
        return entity;
    }

    /**
     * Field names; by default code, name and cityList / areaList.
     */
    public static class Builder {
        private String provinceCodeField = "code";
        private String provinceNameField = "name";
        private String provinceChildField = "cityList";
        private String cityCodeField = "code";
        private String cityNameField = "name";
        private String cityChildField = "areaList";
        private String countyCodeField = "code";
        private String countyNameField = "name";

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

        /**
         * The county code and name fields always keep their defaults here, because this builder
         * has no setters for them. AndroidPicker's builder offers countyCodeField and
         * countyNameField to change them.
         */
        public AddressJsonParser build() {
            return new AddressJsonParser(this);
        }
    }
}
