/*
 * Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter): a RecyclerView
 * adapter of groups, each an optional header, its children and an optional footer.
 */
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows run group by group: header (when hasHeader), the children, footer (when hasFooter).
 * Subclasses give the counts, the layouts per view type and the binding. The layout of the
 * groups is kept from the last notifyDataChanged (or group notify call), so the notify calls
 * describe changes the subclass's data has already had.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    private static final int KIND_HEADER = 0;
    private static final int KIND_FOOTER = 1;
    private static final int KIND_CHILD = 2;

    protected Context mContext;

    /** Per group: header?, children count, footer?. */
    private final List<int[]> mStructures = new ArrayList<>();
    private boolean mStructureChanged = true;
    /** Row view type -> {kind, the subclass's view type}. */
    private final Map<Integer, int[]> mTypes = new HashMap<>();
    private final Map<Long, Integer> mTypeKeys = new HashMap<>();

    private OnChildClickListener mOnChildClickListener;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mStructureChanged = true;
            }
        });
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public int getHeaderViewType(int groupPosition) {
        return TYPE_HEADER;
    }

    public int getFooterViewType(int groupPosition) {
        return TYPE_FOOTER;
    }

    public int getChildViewType(int groupPosition, int childPosition) {
        return TYPE_CHILD;
    }

    // ---- structure ----

    private void structures() {
        if (!mStructureChanged) {
            return;
        }
        mStructureChanged = false;
        mStructures.clear();
        for (int i = 0; i < getGroupCount(); i++) {
            mStructures.add(new int[]{hasHeader(i) ? 1 : 0, getChildrenCount(i), hasFooter(i) ? 1 : 0});
        }
    }

    private static int size(int[] group) {
        return group[0] + group[1] + group[2];
    }

    @Override
    public int getItemCount() {
        structures();
        int count = 0;
        for (int[] group : mStructures) {
            count += size(group);
        }
        return count;
    }

    /** Group of an adapter position, or -1. */
    public int getGroupPositionForPosition(int position) {
        structures();
        int count = 0;
        for (int i = 0; i < mStructures.size(); i++) {
            count += size(mStructures.get(i));
            if (position < count) {
                return i;
            }
        }
        return -1;
    }

    /** Child index of an adapter position within its group, or -1 for a header or footer. */
    int getChildPositionForPosition(int groupPosition, int position) {
        int index = position - countBefore(groupPosition) - mStructures.get(groupPosition)[0];
        return index >= 0 && index < mStructures.get(groupPosition)[1] ? index : -1;
    }

    private int countBefore(int groupPosition) {
        structures();
        int count = 0;
        for (int i = 0; i < groupPosition && i < mStructures.size(); i++) {
            count += size(mStructures.get(i));
        }
        return count;
    }

    /** Adapter position of a group's header, or -1 when it has none. */
    public int getPositionForGroupHeader(int groupPosition) {
        structures();
        if (groupPosition < 0 || groupPosition >= mStructures.size() || mStructures.get(groupPosition)[0] == 0) {
            return -1;
        }
        return countBefore(groupPosition);
    }

    public int getPositionForChild(int groupPosition, int childPosition) {
        structures();
        int[] group = mStructures.get(groupPosition);
        return countBefore(groupPosition) + group[0] + childPosition;
    }

    private int kindOf(int position) {
        int group = getGroupPositionForPosition(position);
        int[] structure = mStructures.get(group);
        int index = position - countBefore(group);
        if (index < structure[0]) {
            return KIND_HEADER;
        }
        return index < structure[0] + structure[1] ? KIND_CHILD : KIND_FOOTER;
    }

    /**
     * In this stub the returned view type is a number made here for each distinct pair of row kind
     * and subclass view type. Numbers are handed out from 1 in the order pairs are first seen, so
     * holder.getItemViewType() gives that number. The library instead returns getHeaderViewType,
     * getFooterViewType or getChildViewType itself. For example, if the first row asked for is a
     * header of type 1, it gets 1. If the next is a child of type 3, that pair is new and gets 2.
     * onCreateViewHolder maps both back through mTypes.
     */
    @Override
    public int getItemViewType(int position) {
        int group = getGroupPositionForPosition(position);
        int kind = kindOf(position);
        int type;
        if (kind == KIND_HEADER) {
            type = getHeaderViewType(group);
        } else if (kind == KIND_FOOTER) {
            type = getFooterViewType(group);
        } else {
            type = getChildViewType(group, getChildPositionForPosition(group, position));
        }
        long key = ((long) kind << 32) | (type & 0xffffffffL);
        Integer viewType = mTypeKeys.get(key);
        if (viewType == null) {
            viewType = mTypeKeys.size() + 1;
            mTypeKeys.put(key, viewType);
            mTypes.put(viewType, new int[]{kind, type});
        }
        return viewType;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int[] type = mTypes.get(viewType);
        int layoutId;
        if (type[0] == KIND_HEADER) {
            layoutId = getHeaderLayout(type[1]);
        } else if (type[0] == KIND_FOOTER) {
            layoutId = getFooterLayout(type[1]);
        } else {
            layoutId = getChildLayout(type[1]);
        }
        View view = LayoutInflater.from(mContext != null ? mContext : parent.getContext())
                .inflate(layoutId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        int group = getGroupPositionForPosition(position);
        int kind = kindOf(position);
        if (kind == KIND_HEADER) {
            onBindHeaderViewHolder(holder, group);
        } else if (kind == KIND_FOOTER) {
            onBindFooterViewHolder(holder, group);
        } else {
            holder.itemView.setOnClickListener(mOnChildClickListener == null ? null : v -> {
                int p = holder.getAdapterPosition();
                int g = getGroupPositionForPosition(p);
                mOnChildClickListener.onChildClick(this, holder, g, getChildPositionForPosition(g, p));
            });
            onBindChildViewHolder(holder, group, getChildPositionForPosition(group, position));
        }
    }

    // ---- notify ----

    /** The data changed as a whole: rebuild every group. */
    public void notifyDataChanged() {
        mStructureChanged = true;
        notifyDataSetChanged();
    }

    public void notifyChildChanged(int groupPosition, int childPosition) {
        notifyItemChanged(getPositionForChild(groupPosition, childPosition));
    }

    public void notifyChildrenChanged(int groupPosition) {
        structures();
        if (groupPosition >= 0 && groupPosition < mStructures.size()) {
            int count = mStructures.get(groupPosition)[1];
            if (count > 0) {
                notifyItemRangeChanged(getPositionForChild(groupPosition, 0), count);
            }
        }
    }

    /** The group's children were added (getChildrenCount now gives them). */
    public void notifyChildrenInserted(int groupPosition) {
        structures();
        int[] group = mStructures.get(groupPosition);
        int start = countBefore(groupPosition) + group[0] + group[1];
        int added = getChildrenCount(groupPosition) - group[1];
        group[1] += added;
        if (added > 0) {
            notifyItemRangeInserted(start, added);
        }
    }

    /** All the group's children were removed. */
    public void notifyChildrenRemoved(int groupPosition) {
        structures();
        int[] group = mStructures.get(groupPosition);
        int start = countBefore(groupPosition) + group[0];
        int removed = group[1];
        group[1] = 0;
        if (removed > 0) {
            notifyItemRangeRemoved(start, removed);
        }
    }

    // ---- listeners ----

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition,
                          int childPosition);
    }
}
