/*
 * BaseAdapter for ListView-style widgets that builds every row from one BaseHolder class. getView
 * makes a holder only when no recycled view is given and keeps it in the view's tag. On each call
 * it sets the listener and passes the item, shared map, position, size and whole list to setData.
 */
package brarelix.chengnuovax.easyanontion.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 这是一个CLASS  这是一个有泛型的BASEADAPTER
 * 适配器
 */
public class SimpleBaseAdapter<T extends BaseHolder, K extends HolderBaseListener> extends BaseAdapter {
    private List<Object> allList = new ArrayList<>();//存放所有数据
    private Class<? extends BaseHolder> holder;//存放传进的HOLDER
    private K listener;
    private Map<Object, Object> map;//存放SETDATA中传递的数据

    public SimpleBaseAdapter(List allList, Class<? extends BaseHolder> holder) {
        map = new HashMap<>();
        this.allList = allList;
        this.holder = holder;
    }

    public SimpleBaseAdapter(List allList, Class<? extends BaseHolder> holder, Map<Object, Object> map) {
        this.map = new HashMap<>();
        this.allList = allList;
        this.holder = holder;
        // The empty map made two lines above is replaced here by the argument.
        this.map = map;
    }

    public SimpleBaseAdapter(List allList, Class<? extends BaseHolder> holder, Map<Object, Object> map, K listener) {
        this.map = new HashMap<>();
        this.allList = allList;
        this.holder = holder;
        this.map = map;
        this.listener = listener;
    }

    public SimpleBaseAdapter(List allList, Class<? extends BaseHolder> holder, K listener) {
        map = new HashMap<>();
        this.allList = allList;
        this.holder = holder;
        this.listener = listener;
    }

    public List<Object> getAllList() {
        return allList;
    }

    /**
     * 刷新数据
     *
     * @param list
     */
    public void addAll(List<Object> list) {
        // Keeps the given list itself, not a copy.
        this.allList = list;
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     *
     * @param list
     */
    public void addList(List<Object> list) {
        // Appends in place, so the current list must allow adding.
        allList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 单条移除
     *
     * @param position
     */
    public void deletItem(int position) {
        allList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return allList == null ? 0 : allList.size();
    }

    @Override
    public Object getItem(int position) {
        return allList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when items are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseHolder baseHolder;
        if (convertView == null) {
            baseHolder = BaseHolder.Builder(parent, holder);
            convertView = baseHolder.getConvertView();
            // The tag keeps the holder with its view, so a recycled view reuses it instead of
            // binding anew.
            convertView.setTag(baseHolder);
        } else {
            baseHolder = (BaseHolder) convertView.getTag();
        }
        // Set on every call, for new and recycled rows alike, before setData runs.
        baseHolder.setListener(listener);
        baseHolder.setData(parent.getContext(), allList.get(position), map, position, allList.size(), allList);
        return convertView;
    }
}
