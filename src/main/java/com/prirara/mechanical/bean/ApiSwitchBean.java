package com.prirara.mechanical.bean;

/**
 * Server data: api switch.
 */
public class ApiSwitchBean {
    /**
     * Row id given by the database on insert; ApiSwitcherDialog deletes a row by it.
     */
    private Long id;
    private String name;
    private String api;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

}
