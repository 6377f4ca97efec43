/*
 * Wraps the view of a BaseHolder as a RecyclerView row and keeps that BaseHolder so the adapter
 * can call its setData when binding.
 */
package brarelix.chengnuovax.easyanontion.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 封装OncreatViewHolder承载的HOLDER
 */
public class RecycleBaseHolder<T extends BaseHolder> extends RecyclerView.ViewHolder {
    /**
     * Same view given to the superclass; the adapter reads its Context from it.
     */
    private View itemView;
    private T base;

    public RecycleBaseHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    /**
     * 传入BaseHolder
     */
    public <P extends BaseHolder> void setBase(P base) {
        this.base = (T) base;
    }

    /**
     * 获得传入的BaseHolder
     */
    public T getBase() {
        return base;
    }

    /**
     * 获得当前条目的VIEW
     */
    public View getItemView() {
        return itemView;
    }
}
