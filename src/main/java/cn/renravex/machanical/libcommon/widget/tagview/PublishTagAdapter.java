/*
 * Multi-select tag list that caps how many tags can be checked, 5 by default. Taps come through
 * the child-click listener set in the constructor. That listener flips the checked flag on the
 * bean itself, refuses checks past mMaxChecked with a toast, and then notifies the tag listener.
 * Callers can preselect tags by id or by name, add tags by name at the front, and append a
 * trailing add-custom entry whose taps go to a separate listener instead of toggling.
 */
package cn.renravex.machanical.libcommon.widget.tagview;

import cn.renravex.machanical.libcommon.bean.PublishTagBean;
import cn.renravex.machanical.libcommon.util.lang.StrUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;
import cn.renravex.mechanical.lib_common.R;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PublishTagAdapter extends AbsTagAdapter<PublishTagBean, BaseViewHolder> {

    /**
     * The trailing add-custom entry. It is non-null once useAddCustomTag has run, and only then
     * does the click handler treat the last position specially.
     */
    private PublishTagBean mAddCustomTagBean;
    private OnTagClickListener mOnTagClickListener;
    private OnAddCustomTagClickListener mOnAddCustomTagClickListener;

    /**
     * Upper bound on checked tags, compared with the size of getCheckedData on each attempt to
     * check a tag.
     */
    private int mMaxChecked = 5; // 最大选择数
    private static final int TAG_ID_ADD_CUSTOM = -1;

    public PublishTagAdapter() {
        this(null);
    }

    public PublishTagAdapter(List<PublishTagBean> data) {
        super(R.layout.szjx_common_tag_item, data);

        // 处理标签选中
        setOnItemChildClickListener((adapter, view, position) -> {
            // When the add entry exists, the last position is treated as that entry and is never
            // toggled; the listener is called only if one is set.
            if (mAddCustomTagBean != null
                    && position == getData().size() - 1) {
                if (mOnAddCustomTagClickListener != null) {
                    mOnAddCustomTagClickListener.onAddCustomTagClick();
                }
                return;
            }
            PublishTagBean item = (PublishTagBean) adapter.getItem(position);
            if (item == null) return;

            if (item.isChecked()) {
                item.toggle();
                notifyItemChanged(position);
            } else {
                // Example with the default of 5: with five tags checked, tapping a sixth shows the
                // limit toast, leaves it unchecked, and the listener below still receives checked
                // as false.
                if (getCheckedData().size() < mMaxChecked) {
                    item.toggle();
                    notifyItemChanged(position);
                } else {
                    ToastKit.make(view.getContext()
                            .getString(R.string.szjx_tag_view_checked_is_max, mMaxChecked)).show();
                }
            }
            // Called after both toggles and refused checks, with the item's state after the tap.
            if (mOnTagClickListener != null) {
                mOnTagClickListener.onTagClick(item, position, item.isChecked());
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishTagBean item) {
        helper
                .setText(R.id.tag_text, item.getName())
                .addOnClickListener(R.id.tag_text);
        // The selected state mirrors the bean's checked flag, so toggling the bean and then
        // notifying its row is enough to redraw it.
        helper.getView(R.id.tag_text).setSelected(item.isChecked());
    }

    /**
     * 获取选中的tag数据
     *
     * @return 选中的tag数据列表
     */
    public List<PublishTagBean> getCheckedData() {
        List<PublishTagBean> data = getData();
        List<PublishTagBean> checkedData = new ArrayList<>();
        // Always returns a new list, which is empty rather than null when nothing is checked.
        if (data.size() == 0) return checkedData;
        for (PublishTagBean item : data) {
            if (item.isChecked()) {
                checkedData.add(item);
            }
        }
        return checkedData;
    }

    /**
     * 为tag列表添加选中的数据
     *
     * @param checkedData 选中的数据列表
     */
    public void setCheckedData(List<PublishTagBean> checkedData) {
        // Only sets matching tags to checked. Tags already checked stay checked, and the limit is
        // not applied here.
        if (checkedData == null || checkedData.size() == 0) return;

        for (PublishTagBean data1 : getData()) {
            for (PublishTagBean data2 : checkedData) {
                // Compares every tag with every entry by id.
                if (data1.getId() == data2.getId()) {
                    data1.setChecked(true);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 为tag列表添加选中的数据（指定tag名称）
     *
     * @param names tag名称列表
     */
    public void setCheckedDataName(List<String> names) {
        if (names == null || names.size() == 0) return;

        for (PublishTagBean data1 : getData()) {
            for (String name : names) {
                // Same as setCheckedData, but matches by name with equals.
                if (data1.getName().equals(name)) {
                    data1.setChecked(true);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 设置最大选择数
     *
     * @param count 最大可选择数据
     */
    public void setMaxChecked(int count) {
        // Takes effect on the next check attempt. Tags already checked beyond a lower new limit
        // stay checked.
        mMaxChecked = count;
    }

    /**
     * 添加一个新标签
     *
     * @param name 标签名称
     */
    public void addTag(String name) {
        if (StrUtil.isEmpty(name)) {
            return;
        }
        List<PublishTagBean> data = getData();
        int checkedSize = getCheckedData() == null ? 0 : getCheckedData().size();
        // 保证列表中没有同名的项
        for (PublishTagBean item : data) {
            // An existing tag with the same name is reused and no second row is added. If it is
            // unchecked and under the limit it gets checked; otherwise a toast is shown.
            if (item.getName().equals(name)) {
                if (item.isChecked()) {
                    ToastKit.make(R.string.szjx_tag_view_same_name).show();
                } else {
                    if (checkedSize >= mMaxChecked) {
                        ToastKit.make(R.string.szjx_tag_view_same_name).show();
                    } else {
                        item.setChecked(true);
                        notifyDataSetChanged();
                    }
                }
                return;
            }
        }
        PublishTagBean item = new PublishTagBean();
        // Each tag added here gets id 0. It starts checked only while fewer than mMaxChecked tags
        // are checked; with 5 of 5 checked it is added unchecked.
        item.setId(0);
        item.setName(name);
        item.setChecked(checkedSize < mMaxChecked);

        // Inserting at index 0 keeps the add-custom entry, which is appended at the end, in last
        // place, where the click handler looks for it.
        addData(0, item);
    }

    /**
     * 使用自定义标签功能
     */
    public void useAddCustomTag() {
        // The guard keeps a single add-custom entry.
        if (mAddCustomTagBean != null) {
            return;
        }
        mAddCustomTagBean = new PublishTagBean();
        mAddCustomTagBean.setId(TAG_ID_ADD_CUSTOM);
        mAddCustomTagBean.setName("添加标签");
        // Appended last; it must stay last for the click handler to recognise it.
        addData(mAddCustomTagBean);
    }

    public void setOnAddCustomTagClickListener(OnAddCustomTagClickListener onAddCustomTagClickListener) {
        mOnAddCustomTagClickListener = onAddCustomTagClickListener;
    }

    /**
     * 设置标签被点击的监听
     *
     * @param tagClickListener 标签点击监听
     */
    public void setOnTagClickListener(OnTagClickListener tagClickListener) {
        mOnTagClickListener = tagClickListener;
    }

    /**
     * 标签点击监听
     */
    public interface OnTagClickListener {
        void onTagClick(PublishTagBean tagBean, int position, boolean checked);
    }


    /**
     * 添加自定义标签点击监听
     */
    public interface OnAddCustomTagClickListener {
        void onAddCustomTagClick();
    }
}
