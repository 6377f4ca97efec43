/*
 * Wraps a circle dialog that tells the user their points are not enough. The positive button runs
 * a replaceable listener, which by default opens the points recharge screen. The negative button
 * has only a label. show and dismiss pass straight to the wrapped dialog.
 */
package com.prirara.mechanical.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.prirara.mechanical.R;
import com.prirara.mechanical.job.points.ui.PointsRechargeActivity;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;

import java.util.Objects;

/**
 * <p>
 * 积分不足提示对话框
 * </p>
 */
@Deprecated
public class PointsNotEnoughDialog {
    private BaseCircleDialog mCircleDialog;
    private View.OnClickListener mOnPositiveListener;

    public PointsNotEnoughDialog(Context ctx) {
        mOnPositiveListener = view -> ctx.startActivity(new Intent(ctx, PointsRechargeActivity.class));

        mCircleDialog = new CircleDialog.Builder()
                .setText(ctx.getString(R.string.points_not_enough_dialog_text))
                .setPositive(ctx.getString(R.string.points_not_enough_dialog_positive),
                        view -> {
                            // The field is read at click time, so a listener set after
                            // construction still takes effect. If it is null, the tap runs no
                            // action.
                            if (Objects.nonNull(mOnPositiveListener)) {
                                mOnPositiveListener.onClick(view);
                            }

                            return true;
                        })
                .setNegative(ctx.getString(R.string.cancel), null)
                .create();
    }

    public void setOnPositiveListener(View.OnClickListener listener) {
        mOnPositiveListener = listener;
    }

    public void show(FragmentManager fm) {
        mCircleDialog.show(fm);
    }

    public void dismiss() {
        mCircleDialog.dismiss();
    }
}
