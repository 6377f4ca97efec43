/*
 * Shows certification types as sections. Each header row carries a CertTypeBean category with an
 * icon, and each item row carries a CertTypeChildBean child. mCheckedData, keyed by child id, is
 * the record of what is checked. convert rewrites each child's checked flag from the map on every
 * bind, so flags set elsewhere are overwritten on redraw. One child id can appear in several
 * sections, for example in the hot category (id -1) and in its own category, and
 * setCheckedChange(item) keeps all of those rows in step. setMaxChecked sets an optional limit.
 */
package com.prirara.mechanical.adapter;

import android.widget.ImageView;

import androidx.collection.LongSparseArray;

import cn.hutool.core.lang.Filter;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.ArrayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirara.mechanical.R;
import com.prirara.mechanical.base.MyApplication;
import com.prirara.mechanical.bean.CertTypeBean;
import com.prirara.mechanical.bean.CertTypeChildBean;
import com.prirara.mechanical.bean.CertTypeSection;
import com.prirara.mechanical.util.GlideUtils;
import com.prirara.mechanical.util.MyTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 选择认证类型
 *
 * @see CertTypeBean 代表 header
 * @see CertTypeChildBean 代表 item
 */
public class ChoseCertTypeAdapter extends
        BaseSectionMultiItemQuickAdapter<CertTypeSection, BaseViewHolder> {

    /**
     * One entry per child id, even when that id appears in several rows.
     */
    private LongSparseArray<CertTypeChildBean> mCheckedData = new LongSparseArray<>();

    /**
     * -1 means there is no limit on the number of checked children.
     */
    private int mMaxChecked = -1;

    public ChoseCertTypeAdapter() {
        // Headers use the layout passed here, and item rows use view type 1, so every non-header
        // section must report type 1.
        super(R.layout.chose_cert_type_header, null);
        addItemType(1, R.layout.chose_cert_type_item);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CertTypeSection item) {
        helper.setText(R.id.name, item.header);
        CertTypeBean certType = item.getCertType();
        // A section without a CertTypeBean shows only its header text.
        if (certType == null) {
            return;
        }
        ImageView imageView = helper.getView(R.id.icon);
        // id 为 -1 表示热门分类
        if (certType.getId() == -1L) {
            imageView.setImageResource(R.drawable.ic_chose_cert_type_hot);
        } else {
            GlideUtils.setRoundImage(imageView.getContext(),
                    certType.getImage(),
                    R.drawable.szjx_image_placeholder_100_100,
                    imageView,
                    0,
                    ImageView.ScaleType.FIT_CENTER);
        }
    }

    @SuppressWarnings("all")
    @Override
    protected void convert(BaseViewHolder helper, CertTypeSection item) {
        CertTypeChildBean certTypeChild = item.getCertTypeChild();
        // 填充数据
        CertTypeChildBean checkedChild = mCheckedData.get(certTypeChild.getId());
        boolean checked;
        if (checkedChild != null) {
            certTypeChild.setChecked(true);
            checked = true;
        } else {
            certTypeChild.setChecked(false);
            checked = false;
        }

        String expiryDate =CharSequenceUtil.EMPTY;
        String auditInterval = CharSequenceUtil.EMPTY;

        // A value of zero or less leaves its text empty, and the filter below then drops it.
        if (certTypeChild.getExpiryDate() > 0) {
            expiryDate = mContext.getString(R.string.train_expiry_date, certTypeChild.getExpiryDate());
        }

        if (certTypeChild.getAuditInterval() > 0) {
            auditInterval = mContext.getString(R.string.train_audit_interval, certTypeChild.getAuditInterval());
        }

        // 过滤掉空值后再用 " | " 拼接
        String[] extraArrays = new String[]{expiryDate, auditInterval};
        // For example, an expiry date of 12 with an audit interval of 0 keeps only the expiry
        // text, so there is no separator; if both are empty, extraInfo is "".
        String[] extraArraysFilter = ArrayUtil.filter(extraArrays, (Filter<String>) CharSequenceUtil::isNotEmpty);
        String extraInfo = ArrayUtil.join(extraArraysFilter, " | ");

        helper.setText(R.id.name, certTypeChild.getName())
                .setText(R.id.extra_info, extraInfo);

        helper.getView(R.id.ic_checked).setSelected(checked);

        ImageView image = helper.getView(R.id.image);
        Glide.with(mContext)
                .load(MyTools.getMediaSafeUrl(certTypeChild.getImage()))
                .dontAnimate()
                .placeholder(R.drawable.szjx_image_placeholder_100_100)
                .error(R.drawable.szjx_image_placeholder_100_100)
                .into(image);
    }

    /**
     * Compares by reference and keeps the last match. When nothing matches it returns 0, so the
     * callers below then notify row 0.
     */
    public int getPosition(CertTypeChildBean item) {
        // 取最后一个匹配的位置，没有匹配时返回 0
        int position = 0;
        for (int i = 0; i < getData().size(); i++) {
            CertTypeSection certTypeSection = getData().get(i);
            if (certTypeSection.getCertTypeChild() == item) {
                position = i;
            }
        }
        return position;
    }

    /**
     * Replaces the map's contents without touching any flags or refreshing; rows pick up the
     * change on their next bind. A null list leaves the map unchanged.
     */
    public void setCheckedData(List<CertTypeChildBean> items) {
        if (items == null) {
            return;
        }

        mCheckedData.clear();
        for (CertTypeChildBean item : items) {
            mCheckedData.put(item.getId(), item);
        }
    }

    /**
     * Clears the flag on every stored bean before emptying the map, then redraws all rows.
     */
    public void clearCheckedData() {
        for (int i = 0; i < mCheckedData.size(); i++) {
            CertTypeChildBean child = mCheckedData.valueAt(i);
            if (child != null) {
                child.setChecked(false);
            }
        }
        mCheckedData.clear();
        notifyDataSetChanged();
    }

    /**
     * 适配热门、部分选中的情况
     */
    public void setCheckedChange(CertTypeChildBean item) {
        if (item == null) {
            return;
        }
        // 筛选多个相同 id 的位置
        List<Integer> indexList = new ArrayList<>();
        // Header rows are skipped. The first matching row is toggled and the others follow its state.
        for (int i = 0; i < getData().size(); i++) {
            CertTypeSection certTypeSection = getData().get(i);
            if (!certTypeSection.isHeader) {
                CertTypeChildBean child = certTypeSection.getCertTypeChild();
                if (child.getId() == item.getId()) {
                    indexList.add(i);
                }
            }
        }
        // The first matching row is toggled through setCheckedChange(int), which may refuse at the
        // limit. Each other row then copies the map's state, so it follows the outcome either way.
        // For example, id 7 at rows 3 and 15: row 3 toggles, and row 15 is set from the map.
        for (int j = 0; j < indexList.size(); j++) {
            int index = indexList.get(j);
            if (j == 0) {
                setCheckedChange(index);
                continue;
            }
            CertTypeChildBean child = getData().get(index).getCertTypeChild();
            child.setChecked(mCheckedData.get(child.getId()) != null);
            notifyItemChanged(index);
        }
    }

    public void setCheckedChange(int position) {
        // Negative positions are ignored; positions past the end are not checked here.
        if (position < 0) {
            return;
        }

        CertTypeChildBean data = getData().get(position).getCertTypeChild();
        // The toggle direction comes from the bean's flag, which convert keeps in step with the
        // map on every bind.
        boolean isChecked = data.isChecked();
        if (isChecked) {
            mCheckedData.remove(data.getId());
        } else {
            // 已达到选择上限，不再选中
            if (mMaxChecked != -1 && mCheckedData.size() == mMaxChecked) {
                ToastKit.make(MyApplication.getInstance()
                        .getString(R.string.certification_type_max_choose, mMaxChecked))
                        .show();
                return;
            }

            mCheckedData.put(data.getId(), data);
        }

        data.setChecked(!isChecked);

        notifyItemChanged(position);
    }

    /**
     * Adds without checking the limit. The row to refresh is found by reference, so it must be the
     * same object that the list holds.
     */
    public void addChecked(CertTypeChildBean item) {
        if (item == null) {
            return;
        }

        mCheckedData.append(item.getId(), item);
        int position = getPosition(item);

        item.setChecked(true);
        notifyItemChanged(position);
    }

    @Deprecated
    public void removeChecked(CertTypeChildBean item) {
        if (item == null) {
            return;
        }

        //原始的对象
        CertTypeChildBean childBean = mCheckedData.get(item.getId());
        if (childBean != null) {
            childBean.setChecked(false);
        }
        item.setChecked(false);

        mCheckedData.remove(item.getId());
        notifyItemChanged(getPosition(item));
    }

    /**
     * Returned in ascending child-id order, following the map's sorted keys.
     */
    public List<CertTypeChildBean> getCheckedList() {
        List<CertTypeChildBean> items = new ArrayList<>();
        for (int i = 0; i < mCheckedData.size(); i++) {
            CertTypeChildBean certTypeChild = mCheckedData.valueAt(i);
            items.add(certTypeChild);
        }
        return items;
    }

    /**
     * Keeps only the stored children whose getPid() equals pid.
     */
    public List<CertTypeChildBean> getCheckedList(long pid) {
        List<CertTypeChildBean> items = new ArrayList<>();
        for (int i = 0; i < mCheckedData.size(); i++) {
            CertTypeChildBean certTypeChild = mCheckedData.valueAt(i);
            if (certTypeChild.getPid() == pid) {
                items.add(certTypeChild);
            }
        }
        return items;
    }

    /**
     * Pass -1 to remove the limit; the check compares with == against the stored count.
     */
    public void setMaxChecked(int maxChecked) {
        mMaxChecked = maxChecked;
    }
}
