package com.prirara.mechanical.bean;

/**
 * Server data: home business nav.
 */
public class HomeBusinessNavBean {
    private String name;
    private int id;

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

}
