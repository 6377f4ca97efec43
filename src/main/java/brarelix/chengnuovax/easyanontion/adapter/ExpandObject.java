/*
 * Wraps one expandable-list group's child list in a final field; the list given is stored and
 * returned as the same instance.
 */
package brarelix.chengnuovax.easyanontion.adapter;

import java.util.List;

/**
 * SimpleExpandableListAdapter 的一组数据：组本身交给组 holder，objectList 为组内的子项
 */
public class ExpandObject {

    private final List objectList;

    public ExpandObject(List objectList) {
        this.objectList = objectList;
    }

    public List getObjectList() {
        return objectList;
    }
}
