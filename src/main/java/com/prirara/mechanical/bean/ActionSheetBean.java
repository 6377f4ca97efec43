/*
 * Holds an action sheet entry's name together with the int coloRes. Both are read through getters
 * only.
 */
package com.prirara.mechanical.bean;

/**
 * Server data: action sheet.
 */
public class ActionSheetBean {
    private String name;
    private int coloRes;

    public String getName() {
        return name;
    }

    public int getColoRes() {
        return coloRes;
    }

}
