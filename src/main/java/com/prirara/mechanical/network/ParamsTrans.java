/*
 * Holds an ApiParams in a Serializable wrapper with a getter and setter. Serializing it works only
 * if the held ApiParams is itself serializable.
 */
package com.prirara.mechanical.network;

import cn.renravex.machanical.libcommon.network.ApiParams;

import java.io.Serializable;

public class ParamsTrans implements Serializable{

    private ApiParams params;

    public ParamsTrans(ApiParams params) {
        this.params = params;
    }

    public ApiParams getParams() {
        return params;
    }

    public void setParams(ApiParams params) {
        this.params = params;
    }
}
