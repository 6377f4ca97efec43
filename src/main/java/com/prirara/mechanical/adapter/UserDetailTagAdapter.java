/*
 * Builds each tag chip for a flow layout from a formatted name-and-count string, tinting the text
 * between the first opening bracket and the last closing bracket with the primary color. Each call
 * inflates a fresh chip view, and setupColorSpan supplies the colored text.
 */
package com.prirara.mechanical.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.UserDetailTagBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

@Deprecated
public class UserDetailTagAdapter extends TagAdapter<UserDetailTagBean> {

    public UserDetailTagAdapter(List<UserDetailTagBean> data) {
        super(data);
    }

    @Override
    public View getView(FlowLayout parent, int position, UserDetailTagBean data) {
        Context context = parent.getContext();
        // Inflating with the parent but without attaching gives the chip layout params from the
        // flow layout, which adds the view itself.
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.friend_item_user_detail_tag, parent, false);
        TextView textView = rootView.findViewById(R.id.text);
        String text = String.format(context.getString(R.string.friend_user_detail_tag_text), data.getName(), data.getNum());
        textView.setText(setupColorSpan(context, text));
        return rootView;
    }

    private SpannableString setupColorSpan(Context context, String text) {
        // The +1 skips the opening bracket and the exclusive end leaves out the closing one; for
        // "Welder(12)" start is 7 and end is 9, so only "12" is tinted. The formatted text must
        // contain both brackets in that order for the span range to be valid.
        int startIndex = text.indexOf("(") + 1;
        int endIndex = text.lastIndexOf(")");
        SpannableString spannableString = new SpannableString(text);
        int color = ContextCompat.getColor(context, R.color.colorPrimary);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
