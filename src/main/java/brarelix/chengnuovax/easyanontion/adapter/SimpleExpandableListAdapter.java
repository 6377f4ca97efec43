/*
 * Two-level adapter for an ExpandableListView: each ExpandObject is a group, and its getObjectList
 * items are that group's children. Group and child rows each come from their own BaseHolder class,
 * made once per view and kept in its tag, then refilled through setData. One map is shared by
 * every row, and getGroupView writes each group's expanded state into it keyed by group index.
 */
package brarelix.chengnuovax.easyanontion.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 这是一个CLASS  这是一个有泛型的BaseExpandableListAdapter
 * 适配器
 */
public class SimpleExpandableListAdapter<G extends BaseHolder, C extends BaseHolder, K extends HolderBaseListener> extends BaseExpandableListAdapter {
    private List<ExpandObject> objectList = new ArrayList<>();//存放所有数据
    private Class<? extends BaseHolder> groupHolder;//存放传进的HOLDER
    private Class<? extends BaseHolder> childHolder;
    private K listener;
    private Map<Object, Object> map;//存放SETDATA中传递的数据

    /**
     * Without a map argument, a new empty HashMap is used.
     */
    public SimpleExpandableListAdapter(List<ExpandObject> objectList, Class<? extends BaseHolder> groupHolder, Class<? extends BaseHolder> childHolder) {
        this.map = new HashMap<>();
        this.objectList = objectList;
        this.groupHolder = groupHolder;
        this.childHolder = childHolder;
    }

    public SimpleExpandableListAdapter(List<ExpandObject> objectList, Class<? extends BaseHolder> groupHolder, Class<? extends BaseHolder> childHolder, Map<Object, Object> map) {
        this.map = new HashMap<>();
        this.objectList = objectList;
        this.groupHolder = groupHolder;
        this.childHolder = childHolder;
        // The caller's map replaces the empty one and will also receive the expanded-state entries
        // written in getGroupView.
        this.map = map;
    }

    public SimpleExpandableListAdapter(List<ExpandObject> objectList, Class<? extends BaseHolder> groupHolder, Class<? extends BaseHolder> childHolder, Map<Object, Object> map, K listener) {
        this.map = new HashMap<>();
        this.objectList = objectList;
        this.groupHolder = groupHolder;
        this.childHolder = childHolder;
        this.map = map;
        this.listener = listener;
    }

    public SimpleExpandableListAdapter(List<ExpandObject> objectList, Class<? extends BaseHolder> groupHolder, Class<? extends BaseHolder> childHolder, K listener) {
        this.map = new HashMap<>();
        this.objectList = objectList;
        this.groupHolder = groupHolder;
        this.childHolder = childHolder;
        this.listener = listener;
    }


    @Override
    public int getGroupCount() {
        return objectList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Children are the group's getObjectList items; their count is that list's size.
        return objectList.get(groupPosition).getObjectList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return objectList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return objectList.get(groupPosition).getObjectList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Only the index within its group, so children of different groups share ids; hasStableIds
        // is false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        BaseHolder baseHolder;
        View cnovertView;
        // No recycled view: build a group holder and keep it in the new view's tag.
        if (convertView == null) {
            baseHolder = BaseHolder.Builder(parent, groupHolder);
            cnovertView = baseHolder.getConvertView();
            cnovertView.setTag(baseHolder);
        } else {
            baseHolder = (BaseHolder) convertView.getTag();
            cnovertView=convertView;
        }
        Object object=objectList.get(groupPosition);
        // Records the group's expanded state under its Integer index, e.g. group 2 shown open puts
        // 2 -> true, so the holder can read it from map; a caller key equal to that index would be
        // overwritten.
        map.put(groupPosition, isExpanded);
        // Groups get the group index as position and the group count as count, and no list
        // argument.
        baseHolder.setData(parent.getContext(),object,map,groupPosition,objectList.size());
        // The listener is set after setData, so setData on a newly built holder sees a null
        // listener field.
        baseHolder.setListener(listener);
        return cnovertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        BaseHolder baseHolder;
        if (convertView == null) {
            baseHolder = BaseHolder.Builder(parent, childHolder);
            convertView = baseHolder.getConvertView();
            convertView.setTag(baseHolder);
        } else {
            baseHolder = (BaseHolder) convertView.getTag();
        }
        // Child rows get childPosition as position, and the child count of that group as count.
        Object object=objectList.get(groupPosition).getObjectList().get(childPosition);
        int childLength=objectList.get(groupPosition).getObjectList().size();
        baseHolder.setData(parent.getContext(),object,map,childPosition,childLength);
        baseHolder.setListener(listener);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child can be selected, so the list treats child rows as clickable.
        return true;
    }
}
