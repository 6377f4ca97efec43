/*
 * RecyclerView adapter that builds every row from one BaseHolder class. onCreateViewHolder creates
 * and binds the holder and wraps its view in a RecycleBaseHolder. onBindViewHolder passes the
 * item, shared map, position, size and whole list to that holder's setData. The list, map and
 * listener come from the constructors, and the list-changing methods refresh every row with
 * notifyDataSetChanged.
 */
package brarelix.chengnuovax.easyanontion.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecycleBaseAdapter<T extends BaseHolder, K extends HolderBaseListener> extends RecyclerView.Adapter<RecycleBaseHolder> {
    //存放的所有数据的集合
    private List<Object> allList = new ArrayList<>();
    private Class<? extends BaseHolder> holder;
    private K listener;
    //传给HOLDER的MAP用来封装数据
    private Map<Object, Object> map = new HashMap<>();

    /**
     * 构造函数
     *
     * @param allList 传入的数据
     * @param holder  传入的HOLDER
     */
    public RecycleBaseAdapter(List allList, Class<? extends BaseHolder> holder) {
        this.allList = allList;
        this.holder = holder;
    }

    /**
     * 构造函数
     *
     * @param allList 传入的数据
     * @param holder  传入的HOLDER
     * @param map     传递的MAP
     */
    public RecycleBaseAdapter(List allList, Class<? extends BaseHolder> holder, Map<Object, Object> map) {
        // The given map replaces the default empty one and is shared by all rows, so holders see
        // changes the caller makes to it.
        this.allList = allList;
        this.holder = holder;
        this.map = map;
    }

    /**
     * 构造函数
     *
     * @param allList  传入的数据
     * @param holder   传入的HOLDER
     * @param map      传递的MAP
     * @param listener 监听
     */
    public RecycleBaseAdapter(List allList, Class<? extends BaseHolder> holder, Map<Object, Object> map, K listener) {
        this.allList = allList;
        this.holder = holder;
        this.map = map;
        this.listener = listener;
    }

    /**
     * 构造函数
     *
     * @param allList  传入的数据
     * @param holder   传入的HOLDER
     * @param listener 监听事件
     */
    public RecycleBaseAdapter(List allList, Class<? extends BaseHolder> holder, K listener) {
        this.allList = allList;
        this.holder = holder;
        this.listener = listener;
    }

    /**
     * 返回传进来的集合
     */
    public List<Object> getAllList() {
        return allList;
    }

    /**
     * 替换数据并刷新
     */
    public void addAll(List<Object> list) {
        // Keeps the given list itself, not a copy, so later changes to it by the caller show up on
        // the next refresh.
        this.allList = list;
        notifyDataSetChanged();
    }

    /**
     * 添加集合在原来的基础上
     */
    public void addList(List<Object> list) {
        // Appends into the current list in place, so that list must allow adding; a fixed-size
        // list throws UnsupportedOperationException.
        allList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 移除Position位置的集合并刷新
     */
    public void deletItem(int position) {
        // remove(int) shifts later items down by one; a position outside 0..size-1 throws
        // IndexOutOfBoundsException.
        allList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public RecycleBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder class.
        BaseHolder baseHolder = BaseHolder.Builder(parent, holder);
        baseHolder.setListener(listener);
        RecycleBaseHolder recycleBaseHolder = new RecycleBaseHolder(baseHolder.getConvertView());
        recycleBaseHolder.setBase(baseHolder);
        return recycleBaseHolder;
    }

    @Override
    public void onBindViewHolder(RecycleBaseHolder holder, int position) {
        holder.getBase().setData(holder.getItemView().getContext(), allList.get(position), map, position, allList.size(), allList);
    }

    @Override
    public int getItemCount() {
        return allList.size();
    }
}
