/*
 * User detail tag with a name and a boxed count that stays null when absent.
 */
package com.prirara.mechanical.bean;

/**
 * Server data: user detail tag.
 */
public class UserDetailTagBean {
    private String name;
    private Integer num;

    public String getName() {
        return name;
    }

    public Integer getNum() {
        return num;
    }

}
