/*
 * A Material bottom sheet that hosts a FriendCommentsFragment for one moment id. The sheet is
 * stretched to the screen height minus the action bar. The hosted fragment reports loaded comments
 * through onNewComments, which keeps the latest bean and writes its total into the title. On
 * dismiss, that last bean goes to the OnDismissListener, or null if none arrived. onStart sizes
 * the window and sets the peek height to the same value, so the collapsed sheet already shows its
 * full height.
 */
package com.prirara.mechanical.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prirara.mechanical.R;
import com.prirara.mechanical.activity.friend.FriendCommentsFragment;
import com.prirara.mechanical.bean.FriendCommentBean;

import java.util.Objects;

public class FriendCommentsDialog extends BottomSheetDialogFragment implements FriendCommentsFragment.OnCommentsListener {

    private TextView mTvTitle;
    private FriendCommentBean mCommentBean;

    private OnDismissListener mOnDismissListener;

    public static FriendCommentsDialog newInstance(long momentId) {
        Bundle args = new Bundle();
        args.putLong("momentId", momentId);
        FriendCommentsDialog dialog = new FriendCommentsDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.friend_dialog_comments, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mTvTitle = view.findViewById(R.id.title);
        view.findViewById(R.id.close_btn).setOnClickListener(v -> dismiss());

        Long momentId = null;
        if (getArguments() != null) {
            // getLong returns 0 when the key is absent, so momentId is null only when there are no
            // arguments at all.
            momentId = getArguments().getLong("momentId");
        }

        // Added through the child manager so the fragment lives in this sheet's R.id.container;
        // a fragment restored by the child manager is reused and given the listener again.
        if (null != momentId && getFragmentManager() != null) {
            Fragment existing = getChildFragmentManager().findFragmentById(R.id.container);
            if (existing instanceof FriendCommentsFragment) {
                ((FriendCommentsFragment) existing).setOnCommentsListener(this);
            } else {
                FriendCommentsFragment fragment = FriendCommentsFragment.newInstance(momentId);
                fragment.setOnCommentsListener(this);
                getChildFragmentManager().beginTransaction()
                        .add(R.id.container, fragment)
                        .commit();
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener gets the most recent comments bean, which is null if the hosted fragment
        // never reported any.
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(mCommentBean);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        View contentView = requireView();

        // For example, a 2340 px tall screen with a 56dp action bar at density 3 gives 168 px,
        // leaving a 2172 px sheet. If the theme has no actionBarSize, the sheet takes the full
        // height.
        int totalHeight = getResources().getDisplayMetrics().heightPixels;
        TypedValue tv = new TypedValue();
        int actionBarHeight = 0;
        if (requireContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }

        int sheetHeight = totalHeight - actionBarHeight;
        // Throws if the dialog or its window is missing; by onStart the dialog has been created.
        Window window = Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow());
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, sheetHeight);
        window.setGravity(Gravity.BOTTOM);

        //noinspection rawtypes,unchecked
        BottomSheetBehavior behavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();
        // The behavior comes from the CoordinatorLayout params of the content's parent, the sheet
        // container. Setting the peek height to the sheet height makes the collapsed state show
        // the whole sheet.
        if (behavior != null) {
            behavior.setPeekHeight(sheetHeight);
        }
    }

    @Override
    public void onNewComments(FriendCommentBean data) {
        mCommentBean = data;
        // Fills the title format string with the comment total. mTvTitle is set in onViewCreated,
        // which has to run before the fragment reports.
        mTvTitle.setText(String.format(getString(R.string.friend_comment_title),data.getTotal()));
    }

    /**
     * A plain field, so it is not restored when the dialog is recreated.
     */
    public void setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    public interface OnDismissListener {
        void onDismiss(FriendCommentBean data);
    }
}
