/*
 * Stand-in for AndroidPicker's AddressPicker (gzu-liyujiang): a named place with a code.
 */
package com.github.gzuliyujiang.wheelpicker.entity;

import java.io.Serializable;

/**
 * Code and name of a province, city or county; it shows its name on a wheel.
 */
public class AddressEntity implements Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** True when value is this place or its name. */
    public boolean matches(Object value) {
        return value == this || (value != null && value.toString().equals(name));
    }

    @Override
    public String toString() {
        return name == null ? "" : name;
    }
}
