/*
 * Work type child with an id, a name, a quantity, an images string and two flags, checked and
 * select. Only id, name, checked and quantity have setters, so select and images stay fixed after
 * deserialisation while a screen can adjust the others.
 */
package com.prirara.mechanical.bean;

/**
 * Server data: work type child.
 */
public class WorkTypeChildBean {
    private int id;
    private String name;
    private boolean checked;
    private int quantity;
    private String images;
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getImages() {
        return images;
    }

    public boolean isSelect() {
        return select;
    }

}
