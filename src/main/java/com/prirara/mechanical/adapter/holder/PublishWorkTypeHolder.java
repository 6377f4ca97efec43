/*
 * Edits one work-type entry with a quantity stepper and a delete button. Each button carries its
 * layoutPosition as a tag and passes it to the PublishWorkTypeActionListener (onItemDelete, less
 * or plus) when clicked. The holder never changes the quantity itself, so the shown number changes
 * only when the bean is updated and the row is bound again. The stepper buttons are then enabled
 * or disabled from the bean's quantity.
 */
package com.prirara.mechanical.adapter.holder;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirara.mechanical.R;
import com.prirara.mechanical.adapter.listener.PublishWorkTypeActionListener;
import com.prirara.mechanical.bean.PublishWorkTypeBean;

import java.util.Map;

import brarelix.chengnuovax.easyanontion.adapter.BaseHolder;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.publish_work_type_item_view)
public class PublishWorkTypeHolder extends BaseHolder<PublishWorkTypeActionListener> {
    @ViewById
    ImageButton mLess;
    @ViewById
    TextView mNumber;
    @ViewById
    ImageButton mPlus;
    @ViewById
    TextView mWorkTypeName;
    @ViewById
    ImageView mWorkTypeDelete;

    @Override
    protected void setData(Context context, Object data, Map<Object, Object> vars, int layoutPosition, int
            adapterPosition) {
        PublishWorkTypeBean typeBean = (PublishWorkTypeBean) data;
        // The position is captured at bind time, so the index sent to the listener is the one the
        // row had when it was last bound.
        mWorkTypeDelete.setTag(layoutPosition);
        mWorkTypeDelete.setOnClickListener(view -> {
            // With a null listener, each button does nothing.
            if (listener != null) {
                listener.onItemDelete((Integer) view.getTag());
            }
        });
        mWorkTypeName.setText(typeBean.getName());
        mNumber.setText(String.valueOf(typeBean.getQuantity()));

        mLess.setTag(layoutPosition);
        mLess.setOnClickListener(view -> {
            if (listener != null) {
                listener.less((Integer) view.getTag());
            }
        });
        mPlus.setTag(layoutPosition);
        mPlus.setOnClickListener(view -> {
            if (listener != null) {
                listener.plus((Integer) view.getTag());
            }
        });
        // This block must stay after the setOnClickListener calls. Setting a click listener makes
        // a View clickable again, which would undo setClickable(false). Quantity ≤1 disables
        // minus; ≥99 disables plus.
        if (typeBean.getQuantity() <= 1) {
            mLess.setClickable(false);
            mLess.setImageResource(R.drawable.fabu_jian_bukexuan_btn);
            mPlus.setClickable(true);
            mPlus.setImageResource(R.drawable.fabu_jia_kexuan_btn);
        } else if (typeBean.getQuantity() >= 99) {
            mLess.setClickable(true);
            mLess.setImageResource(R.drawable.fabu_jian_kexuan_btn);
            mPlus.setClickable(false);
            mPlus.setImageResource(R.drawable.fabu_jia_bukexuan_btn);
        } else {
            mLess.setClickable(true);
            mLess.setImageResource(R.drawable.fabu_jian_kexuan_btn);
            mPlus.setClickable(true);
            mPlus.setImageResource(R.drawable.fabu_jia_kexuan_btn);
        }
    }
}
