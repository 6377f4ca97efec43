/*
 * Binds one invite-rule line, with a String item as the content and its one-based position as the
 * sequence number.
 */
package com.prirara.mechanical.adapter.holder;

import android.content.Context;
import android.widget.TextView;

import com.prirara.mechanical.R;

import java.util.List;
import java.util.Map;

import brarelix.chengnuovax.easyanontion.adapter.BaseHolder;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.user_item_invite_rule)
public class InviteRuleHolder extends BaseHolder {
    @ViewById(R.id.sequence)
    TextView tvSequence;
    @ViewById(R.id.content)
    TextView tvContent;

    @Override
    protected void setData(Context context, Object object, Map map, int position, int positionType, List holders) {
        if (object instanceof String) {
            tvContent.setText((String) object);
            // Position 0 shows "1". Objects that are not Strings leave both views unchanged.
            tvSequence.setText(String.valueOf(position + 1));
        }
    }
}
