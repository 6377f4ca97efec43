/*
 * Shows an app update being downloaded and, once the file arrives, offers to install it. onInit
 * starts AppDownloadService with the version info and also binds to it. When the binding connects,
 * a download listener moves the progress bar; on success it swaps the title and the positive
 * button, and on failure it shows a toast and closes. In onDestroy the service is unbound in every
 * case and is also stopped when the cancel button closed the dialog.
 */
package com.prirara.mechanical.widget.dialog;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.renravex.machanical.libcommon.util.lang.DisplayUtil;
import cn.renravex.machanical.libcommon.widget.ToastKit;
import cn.renravex.machanical.libcommon.widget.dialog.BaseDialog;

import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.AppVersionInfo;
import com.prirara.mechanical.service.AppDownloadService;
import com.prirara.mechanical.util.IntentUtil;

import java.io.File;

public class AppUpdateDialog extends BaseDialog {

    private AppVersionInfo mAppVersionInfo;
    private ProgressBar mProgressBar;
    private TextView mTvTitle;
    private TextView mTvPositive;
    /**
     * Set only by the cancel button; onDestroy reads it to decide whether to stop the download
     * service.
     */
    private boolean mCancel;

    public static AppUpdateDialog newInstance(AppVersionInfo appVersionInfo) {

        Bundle args = new Bundle();
        args.putParcelable("versionInfo", appVersionInfo);

        AppUpdateDialog fragment = new AppUpdateDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_app_update);
        // The width is 80% of the screen width, for example 864px on a 1080px-wide screen.
        setSize((int) (DisplayUtil.getScreenWidth(mContext) * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onInit(View view, Window window, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // With back and outside taps disabled, the two buttons are the only ways to close the
            // dialog.
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
        }
        if (getArguments() != null) {
            mAppVersionInfo = getArguments().getParcelable("versionInfo");
        }
        ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        // mutate gives this bar a drawable of its own, so the color filter does not tint other
        // progress bars that share the resource.
        Drawable progressDrawable = progressBar.getProgressDrawable().mutate();
        progressDrawable.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
        progressBar.setProgressDrawable(progressDrawable);

        mProgressBar = progressBar;
        mTvTitle = view.findViewById(R.id.title);
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            mCancel = true;
            dismiss();
        });
        mTvPositive = view.findViewById(R.id.btn_positive);
        mTvPositive.setOnClickListener(v -> {
            // mService stays null until the binding connects, and in that case the button only
            // closes the dialog. This listener is replaced on success, so it only runs before the
            // download finishes.
            if (mService != null) {
                mService.showInNotification(true);
            }
            dismiss();
        });
        Context context = mContext;
        if (context != null) {
            Intent intent = new Intent(context, AppDownloadService.class);
            intent.putExtra("appVersionInfo", mAppVersionInfo);
            // Because the service is started as well as bound, unbinding in onDestroy leaves it
            // running unless the cancel flag stops it.
            context.startService(intent);
            // BIND_AUTO_CREATE creates the service if it is not running; mConnection receives the
            // binder.
            context.bindService(new Intent(context, AppDownloadService.class), mConnection, Context.BIND_AUTO_CREATE);
        }
    }

    private AppDownloadService mService;

    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to AppDownloadService's own binder type to reach the service
            // instance.
            AppDownloadService.AppDownloadBinder binder = (AppDownloadService.AppDownloadBinder) service;
            mService = binder.getService();
            mService.setDownloadListener(new AppDownloadService.DownloadListener() {
                @Override
                public void onProgressChange(int progress, int total) {
                    if (mProgressBar == null) {
                        return;
                    }
                    mProgressBar.setProgress(progress);
                }

                @Override
                public void onSuccess(File file) {
                    // A null file leaves the dialog as it is, still showing the downloading state.
                    if (file != null) {
                        mTvTitle.setText(R.string.app_update_download_complete);
                        mTvPositive.setText(R.string.app_update_install);
                        // Replaces the earlier listener, so the positive button now opens the
                        // install intent for the downloaded file and then closes the dialog.
                        mTvPositive.setOnClickListener(v -> {
                            Intent intent = IntentUtil.getInstallAppIntent(file);
                            startActivity(intent);
                            dismiss();
                        });
                    }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    // The dialog closes after the toast; the cancel flag stays false on this path,
                    // so onDestroy does not stop the service.
                    throwable.printStackTrace();
                    ToastKit.make(R.string.app_update_download_failed).show();
                    dismiss();
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the bindService call made in onInit.
        mContext.unbindService(mConnection);
        mConnection = null;
        // Only the cancel button stops the service; any other exit leaves a started download
        // running.
        if (mCancel) {
            mContext.stopService(new Intent(mContext, AppDownloadService.class));
        }
    }
}
