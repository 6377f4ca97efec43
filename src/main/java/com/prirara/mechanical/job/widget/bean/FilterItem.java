package com.prirara.mechanical.job.widget.bean;

/**
 * Server data: filter item.
 */
public class FilterItem {
    private long id;
    private boolean fixedName;
    private boolean dropdown;
    private Filter filter;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setFixedName(boolean fixedName) {
        this.fixedName = fixedName;
    }

    public boolean isDropdown() {
        return dropdown;
    }

    public void setDropdown(boolean dropdown) {
        this.dropdown = dropdown;
    }

    public Filter getFilter() {
        return filter;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    /** The chosen filter's name, else (none chosen, or a fixed name) the item's own. */
    public String getDisplayStr() {
        if (filter != null && !fixedName) {
            return filter.getName();
        }
        return name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Drops the item's filter, so it shows its own name again. */
    public void setNullFilter() {
        this.filter = null;
    }

}
