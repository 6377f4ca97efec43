/*
 * Edits a list of project entries. Each entry has a numbered title, a description field and an
 * image picker row. Text edits are written straight into the bound FindjobProject. Picture
 * removals go to OnPictureChangedListener along with the entry's position, and uploaded URLs come
 * back in through setImageUrls. A data observer keeps at least one entry: when a full data-set
 * change leaves the list empty, an empty project is added. The delete text, title prefix, hint,
 * length limit and item limit are read at bind time, so they should be set before rows are bound.
 */
package com.prirara.mechanical.job.findjob.adapter;

import android.text.Editable;
import android.widget.EditText;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.renravex.machanical.libcommon.bean.SzMedia;

import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.prirara.mechanical.R;
import com.prirara.mechanical.job.common.adapter.JobBaseAdapter;
import com.prirara.mechanical.job.common.simple.DataSetChangeObserver;
import com.prirara.mechanical.job.findjob.bean.FindjobProject;
import com.prirara.mechanical.job.util.JobCompat;
import com.prirara.mechanical.job.util.TextViewUtil;
import com.prirara.mechanical.job.widget.JobChoseMediaView;
import com.prirara.mechanical.job.widget.ProjectChoseMediaView;
import com.prirara.mechanical.util.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

public class FindjobProjectAdapter extends JobBaseAdapter<FindjobProject, BaseViewHolder> {

    private OnPictureChangedListener mPictureChangedListener;

    private String mDelBtnText;
    private String mTitlePrefix;
    private String mHint;

    /**
     * Default of 3. It is used both as each media view's picture limit and as the entry count that
     * isItemMax checks.
     */
    private int mMaxItem = 3;
    private int mType;
    private int mDescMaxLength;

    public FindjobProjectAdapter(int type) {
        super(R.layout.findjob_skill_item);
        mType = type;
        // DataSetChangeObserver reacts in onChanged, that is, on full data-set change
        // notifications.
        registerAdapterDataObserver(new DataSetChangeObserver() {
            @Override
            public void onChanged() {
                onDataChanged();
            }
        });
    }

    @Override
    protected void convert(final BaseViewHolder holder, final FindjobProject item) {
        holder.addOnClickListener(R.id.tv_delete);

        // Position in getData(), excluding header rows. The title number is one-based, so the
        // first entry shows the prefix followed by 1.
        int itemPos = holder.getAdapterPosition() - getHeaderLayoutCount();
        String delBtnText = mDelBtnText;
        holder.setText(R.id.tv_delete, delBtnText)
                .setText(R.id.tv_title, mTitlePrefix + (itemPos + 1));

        EditText editText = holder.getView(R.id.et_title);

        // A limit of zero or below means no limit, so the max length becomes Integer.MAX_VALUE.
        if (mDescMaxLength > 0) {
            TextViewUtil.setMaxLength(editText, mDescMaxLength);
        } else {
            TextViewUtil.setMaxLength(editText, Integer.MAX_VALUE);
        }
        editText.setHint(StrUtil.nullToEmpty(mHint));
        // A recycled EditText still holds the previous row's watcher in its tag. Removing it
        // before setText keeps this item's text from being written into the old item.
        Object oldWatcher = editText.getTag(R.id.et_title);
        if (oldWatcher instanceof SimpleTextWatcher) {
            editText.removeTextChangedListener((SimpleTextWatcher) oldWatcher);
        }
        editText.setText(item.getDescription());
        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The position is read when the text changes, not captured at bind time, so it
                // follows the row if it moves.
                int itemPos = holder.getAdapterPosition() - getHeaderLayoutCount();
                getItem(itemPos).setDescription(s.toString());
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.et_title, watcher);

        ProjectChoseMediaView projectChoseMediaView = holder.getView(R.id.media_view);
        projectChoseMediaView.setMaxSize(mMaxItem);
        projectChoseMediaView.setItemPosition(itemPos);
        projectChoseMediaView.setType(mType);
        projectChoseMediaView.addData(JobCompat.convertSzMedia(item.getMedias()));
        projectChoseMediaView.setOnPictureChangedListener(new JobChoseMediaView.OnPictureChangedListener() {
            // Additions are not forwarded from here; only removals reach mPictureChangedListener.
            @Override
            public void onPictureAdded(List<LocalMedia> localMedias, int startPos) {
            }

            @Override
            public void onPictureRemoved(int pos) {
                if (mPictureChangedListener != null) {
                    int itemPos = holder.getAdapterPosition() - getHeaderLayoutCount();
                    mPictureChangedListener.onPictureRemoved(itemPos, pos);
                }
            }
        });
        projectChoseMediaView.setOnlyImage();
    }

    private void onDataChanged() {
        // 如果数量为空，自动添加一条
        if (getData().size() == 0) {
            addData(new FindjobProject());
        }
    }

    public void setDeleteBtnText(String deleteBtnText) {
        this.mDelBtnText = deleteBtnText;
    }

    public void setTitlePrefix(String text) {
        mTitlePrefix = text;
    }

    public void setHint(String hint) {
        mHint = hint;
    }

    public void setMaxItem(int maxItem) {
        this.mMaxItem = maxItem;
    }

    public void setDescMaxLength(int maxLength) {
        this.mDescMaxLength = maxLength;
    }

    /**
     * 判断条目数量是否已达上限
     *
     * @return true：已达上限，false：未达上限
     */
    public boolean isItemMax() {
        // True only when the entry count equals mMaxItem exactly.
        return getData().size() == mMaxItem;
    }

    /**
     * 判断是否可以继续添加条目
     *
     * @return true：检测成功，可继续添加，false：检测失败
     */
    public boolean checkedAddItem() {
        // An empty list passes, and any entry with a null or empty description blocks adding.
        List<FindjobProject> data = getData();
        for (FindjobProject datum : data) {
            // 只需要检测描述文字不为空
            if (StrUtil.isEmpty(datum.getDescription())) {
                return false;
            }
        }
        return true;
    }

    public void setPictureChangedListener(OnPictureChangedListener listener) {
        mPictureChangedListener = listener;
    }

    public void setImageUrls(int itemPos, int pos, List<String> url) {
        if (CollUtil.isEmpty(url)) {
            return;
        }
        // Empty URL lists and item positions outside the data are ignored.
        if (itemPos < 0 || itemPos >= getData().size()) {
            return;
        }
        FindjobProject findjobProject = getItem(itemPos);
        List<String> imageUrl = findjobProject.getImageUrl();
        if (imageUrl == null) {
            imageUrl = new ArrayList<>();
            findjobProject.setImageUrl(imageUrl);
        }
        for (int i = 0; i < url.size(); i++) {
            String s = url.get(i);
            // pos对应的位置已存在图片时先移除，再在该位置重新添加，保证图片有序
            if (imageUrl.size() > pos) {
                imageUrl.remove(pos);
            }
            // Each URL replaces the slot at pos and the index moves on. For example, [a,b,c] with
            // pos 1 and [x,y] gives [a,x,y]. pos must not exceed the list size, or add throws
            // IndexOutOfBoundsException.
            imageUrl.add(pos++, s);
        }
    }

    public interface OnPictureChangedListener {
        void onPictureAdded(List<SzMedia> url, int itemPos, int startPos);

        void onPictureRemoved(int itemPos, int pos);
    }
}
