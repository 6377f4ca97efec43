/*
 * Callbacks a drop-down panel gets from FilterDropDownWrapView as the panel is shown, swapped out
 * or hidden.
 */
package com.prirara.mechanical.widget.dropdown;

public interface IFilterDropDownView {

    void setMaxHeight(int maxHeight);

    void onAddedToParent();

    void onRemovedByParent();

    void onHide();
}
