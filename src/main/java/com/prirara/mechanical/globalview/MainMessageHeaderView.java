/*
 * Header with three clickable entries, for reply, like and notification, each paired with an
 * unread badge. All its child views are bound through the annotation-driven superclass. Callers
 * attach one listener and fill the badges through the getters.
 */
package com.prirara.mechanical.globalview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prirara.mechanical.R;

import brarelix.chengnuovax.easyanontion.FrameViewGroup;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

@Layout(R.layout.main_message_header_view)
public class MainMessageHeaderView extends FrameViewGroup {

    public MainMessageHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public MainMessageHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @ViewById ConstraintLayout mReply;
    @ViewById ConstraintLayout mLike;
    @ViewById ConstraintLayout mNotification;
    @ViewById(R.id.reply_unread) TextView mReplyUnreadView;
    @ViewById(R.id.like_unread) TextView mLikeUnreadView;
    @ViewById(R.id.notification_unread) TextView mNotificationUnreadView;

    /**
     * This override sends the listener to the three entries, not to the header itself, so one
     * listener serves all three and must tell them apart by view id.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        mReply.setOnClickListener(onClickListener);
        mLike.setOnClickListener(onClickListener);
        mNotification.setOnClickListener(onClickListener);
    }

    public TextView getNotificationUnreadView() {
        return mNotificationUnreadView;
    }

    public TextView getLikeUnreadView() {
        return mLikeUnreadView;
    }

    public TextView getReplyUnreadView() {
        return mReplyUnreadView;
    }
}
