/*
 * Provides a radio-group gender filter that stores 1 for the male button, 2 for the female button
 * and -1 for no choice in a QueryDTO. setQueryDto checks the button matching the stored value, and
 * reset clears both the group and the value.
 */
package cn.renravex.machanical.libcommon.widget.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import cn.renravex.machanical.libcommon.bean.QueryDTO;
import cn.renravex.mechanical.lib_common.R;

public class FilterGenderView extends RelativeLayout {
    private QueryDTO mQueryDto;
    private RadioGroup mRadioGroup;

    public FilterGenderView(Context context) {
        this(context, null);
    }

    public FilterGenderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterGenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mQueryDto = new QueryDTO();
        init(context);
    }

    private void init(Context ctx) {
        LayoutInflater.from(ctx)
                .inflate(R.layout.szjx_filter_gender_view, this);
        mRadioGroup = findViewById(R.id.gender_group);
        // Checks made by setQueryDto also run this listener and write the same value back.
        // clearCheck reports an id matching neither button, so the value is left unchanged here.
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // 设置性别过滤条件
            if (mQueryDto == null) return;
            if (checkedId == R.id.gender_male_btn) {
                // 男
                mQueryDto.setGender(1);
            } else if (checkedId == R.id.gender_female_btn) {
                // 女
                mQueryDto.setGender(2);
            }
        });
    }

    public void setQueryDto(QueryDTO queryDto) {
        mQueryDto = queryDto;
        // Any value other than 1 or 2 leaves the current radio selection unchanged.
        if (queryDto.getGender() == 1) {
            mRadioGroup.check(R.id.gender_male_btn);
        } else if (queryDto.getGender() == 2) {
            mRadioGroup.check(R.id.gender_female_btn);
        }
    }

    public void reset() {
        mRadioGroup.clearCheck();
        // clearCheck does not change the query, so -1 is written explicitly.
        mQueryDto.setGender(-1);
    }

    public boolean isQueryEmpty() {
        return mQueryDto.getGender() == -1;
    }
}
