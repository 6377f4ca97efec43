/*
 * Downloads an app update package in a started service. It reports progress, success and failure
 * to an optional listener and to a status notification. onStartCommand reads the version info once
 * and posts start to a private HandlerThread, which builds the notification and launches a
 * Retrofit download. The response body is written to a temporary file off the main thread,
 * renamed, and delivered to mFileDownloadSubscriber on the main thread. Bound clients reach the
 * instance through AppDownloadBinder to set the listener, enable notifications or cancel. Each
 * outcome ends in stopSelf, and onDestroy disposes the download and quits the handler thread.
 */
package com.prirara.mechanical.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import cn.renravex.machanical.libcommon.network.ApiConfig;
import cn.renravex.machanical.libcommon.util.SDUtil;

import com.prirara.mechanical.R;
import com.prirara.mechanical.bean.AppVersionInfo;
import com.prirara.mechanical.network.RetrofitHttpUtil;
import com.prirara.mechanical.network.api.RetrofitServiceApi;
import com.prirara.mechanical.util.FileUtil;
import com.prirara.mechanical.util.IntentUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class AppDownloadService extends Service {
    public static final String TAG = "AppDownloadService";
    /**
     * Every notify call uses this id, so progress, success and failure updates all replace one
     * notification.
     */
    public static final int NOTIFICATION_ID = 101;
    private static final String CHANNEL_ID = "app_download";
    private static final int MAX_PROGRESS = 100;

    private final IBinder mBinder = new AppDownloadBinder();
    private HandlerThread mHandlerThread;
    private Handler mHandler;
    /**
     * Set by the first start command that carries it; while it is non-null, later start commands
     * start nothing.
     */
    private AppVersionInfo mAppVersionInfo;

    private NotificationManagerCompat mNotificationManager;
    private NotificationCompat.Builder mBuilder;
    private DownloadListener mDownloadListener;
    /**
     * Off by default, so progress and success are not shown unless a client enables it; failure
     * still updates the notification.
     */
    private boolean mShowNotification = false;

    public AppDownloadService() {
        // The thread is only created here; onCreate must start it before anything is posted to
        // mHandler.
        mHandlerThread = new HandlerThread(getClass().getSimpleName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(intent != null && mAppVersionInfo == null) {
            mAppVersionInfo = intent.getParcelableExtra("appVersionInfo");
            if(mAppVersionInfo != null){
                mHandler.post(() -> start(mAppVersionInfo));
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public class AppDownloadBinder extends Binder {
        public AppDownloadService getService() {
            return AppDownloadService.this;
        }
    }

    /**
     * Read on every progress update and at success, so it can be changed while the download runs.
     */
    public void showInNotification(boolean showInNotification) {
        mShowNotification = showInNotification;
    }

    private void start(AppVersionInfo appVersionInfo) {
        if(appVersionInfo == null)return;
        String linkUrl = appVersionInfo.getLinkUrl();
        if(TextUtils.isEmpty(linkUrl))return;

        // The builder must exist before the download begins, because the progress and result
        // callbacks use it.
        createNotification();
        onStartDownload(linkUrl);
    }

    private void createNotification(){
        createNotificationChannel();

        // Create the notification manager instance.
        mNotificationManager = NotificationManagerCompat.from(this);

        // Create the notification builder.
        mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.app_update_title))
                .setOngoing(true)
                .setAutoCancel(false)
                .setOnlyAlertOnce(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_LOW);
        // Sets an initial bar of 0 of 100; nothing is posted until the first progress or result
        // notify.
        mBuilder.setProgress(MAX_PROGRESS,0,false);
    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription("下载新版本App");
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this.
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
    }


    private void onStartDownload(String downloadUrl) {
        if (TextUtils.isEmpty(downloadUrl)) return;

        // Reuses a Retrofit service cached under the key app_download. Otherwise it builds a
        // client with 15 second timeouts and a scalars converter and registers it under that key
        // for later downloads.
        RetrofitServiceApi retrofitServiceApi = RetrofitHttpUtil.getInstance().getService(RetrofitServiceApi.class, "app_download");
        if (retrofitServiceApi == null) {
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ApiConfig.getApi())
                    .client(okHttpClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();
            RetrofitHttpUtil.getInstance().addRetrofit(retrofit, "app_download");
            retrofitServiceApi = retrofit.create(RetrofitServiceApi.class);
        }

        // saveFile runs in map on the computation scheduler, so file writing and onProgress happen
        // there; onNext and onError run on the main thread.
        retrofitServiceApi
                .downloadApk(downloadUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(responseBody -> mFileDownloadSubscriber.saveFile(responseBody))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mFileDownloadSubscriber);
    }

    /**
     * Adapts the stream callbacks: onNext becomes onDownloadSuccess, onError becomes
     * onDownloadFailed, and onComplete does nothing.
     */
    public abstract class FileDownloadSubscriber<T> extends DisposableSubscriber<T> {
        public abstract void onDownloadSuccess(T t);

        public abstract void onDownloadFailed(Throwable e);

        public abstract void onProgress(long progress, long total);

        @Override
        public void onComplete(){}

        @Override
        public void onNext(T t) {
            onDownloadSuccess(t);
        }

        @Override
        public void onError(Throwable t) {
            onDownloadFailed(t);
        }

        /**
         * 将ResponseBody内容写入输出流的文件
         */
        File saveFile(ResponseBody responseBody) {
            InputStream is = null;
            FileOutputStream fos = null;
            File publicDownloads = SDUtil.getPublicDownloadsDir();
            // Bytes go to a temporary file named by the current milliseconds and are renamed to
            // the app name only after the whole body is written.
            File tempFile = new File(publicDownloads.getAbsolutePath() + "/" + System.currentTimeMillis() + ".apk");
            File targetFile = new File(publicDownloads.getAbsolutePath() + "/" + getString(R.string.app_name) + ".apk");
            try {
                //创建输出文件目录
                if (!publicDownloads.exists()) {
                    publicDownloads.mkdirs();
                }
                if (!tempFile.exists()) {
                    tempFile.createNewFile();
                }

                //取得输入流
                is = responseBody.byteStream();

                //创建输出流
                fos = new FileOutputStream(tempFile);
                // contentLength is -1 when the size is unknown, and onProgress then reports 0.
                long totalLength = responseBody.contentLength();
                long sum = 0;
                int len;
                byte[] buffer = new byte[2048];
                while ((len = is.read(buffer)) != -1) {
                    sum += len;
                    fos.write(buffer, 0, len);
                    onProgress(sum, totalLength);
                }

                fos.flush();

                // A failed rename makes the method return null, which onDownloadSuccess treats as
                // a failure.
                boolean ret = tempFile.renameTo(targetFile);
                if (ret) {
                    return targetFile;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // IO errors are rethrown unchecked so the stream delivers them to onError.
                throw new RuntimeException(e);
            } catch (IOException e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            } finally {
                // Both streams are closed on every path, including after an exception.
                FileUtil.closeIO(fos);
                FileUtil.closeIO(is);
            }
            return null;
        }
    }

    private void onDownloadSuccess(File apk) {
        if (apk == null) {
            onDownloadFailed();
            return;
        }

        // With no builder there is no notification to update, and the method returns without
        // stopping the service.
        if (mBuilder == null) return;

        // With notifications off, success only stops the service; the listener has already
        // received the file.
        if (!mShowNotification) {
            stopSelf();
            return;
        }

        Intent installAppIntent = IntentUtil.getInstallAppIntent(apk);
        if (installAppIntent == null) {
            onDownloadFailed();
            return;
        }

        // Tapping the finished notification opens the install intent for the saved package, and
        // auto-cancel removes it.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, installAppIntent, 0);
        mBuilder.setContentText("下载完成，点击安装")
                .setProgress(0, 0, false)
                .setContentIntent(contentIntent)
                .setOngoing(false)
                .setAutoCancel(true);
        mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());

        stopSelf();
    }

    private void onDownloadFailed() {
        // Runs whether or not mShowNotification is set, replacing any progress bar with the
        // failure text.
        mBuilder.setContentText(getString(R.string.app_update_download_failed))
                .setOngoing(false)
                .setProgress(0, 0, false);
        mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());

        stopSelf();
    }

    FileDownloadSubscriber<File> mFileDownloadSubscriber = new FileDownloadSubscriber<File>() {
        // Minimum spacing between reported progress updates, in milliseconds.
        private final int INTERVAL_MS = 500;
        // Starts at 0, so the first progress call always passes the throttle.
        private long lastTime = 0;

        @Override
        public void onDownloadSuccess(File apk) {
            Log.d(TAG, "onDownloadSuccess: ");
            if (mDownloadListener != null) {
                // The listener gets the file even when it is null after a failed rename; the
                // service's own handler then takes the failure path.
                mDownloadListener.onSuccess(apk);
            }

            AppDownloadService.this.onDownloadSuccess(apk);
        }

        @Override
        public void onDownloadFailed(Throwable e) {
            Log.d(TAG, "onDownloadFailed: ");
            e.printStackTrace();
            if (mDownloadListener != null) {
                mDownloadListener.onFailed(e);
            }

            AppDownloadService.this.onDownloadFailed();
        }

        @Override
        public void onProgress(long progress, long total) {
            // Example: 512000 of 2048000 bytes gives 100 * 512000 / 2048000 = 25; the 100L factor
            // keeps the product in long.
            int curProgress = total > 0 ? (int) (100L * progress / total) : 0;
            long currentTime = System.currentTimeMillis();
            // Throttle updates, but always report completion
            if (curProgress != 100 && (currentTime - lastTime) < INTERVAL_MS) {
                return;
            }
            // Only reported updates reset the interval, so skipped calls do not push the next
            // report further out.
            lastTime = currentTime;
            Log.d(TAG, "onProgress: progress=" + progress + ", total=" + total + ", current=" + curProgress);
            if (mDownloadListener != null) {
                mDownloadListener.onProgressChange(curProgress, MAX_PROGRESS);
            }

            if (mShowNotification) {
                mBuilder.setProgress(MAX_PROGRESS, curProgress, false);
                mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
            }
        }
    };

    public void cancelDownload() {
        // Disposing cancels the request and stops further callbacks; a repeated call does nothing.
        if (mFileDownloadSubscriber != null && !mFileDownloadSubscriber.isDisposed()) {
            mFileDownloadSubscriber.dispose();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels before quitting the thread so no download outlives the service.
        cancelDownload();
        mHandlerThread.quit();
        super.onDestroy();
    }

    public void setDownloadListener(DownloadListener downloadListener) {
        this.mDownloadListener = downloadListener;
    }

    /**
     * onSuccess and onFailed arrive on the main thread; onProgressChange arrives on the thread
     * running saveFile, with a progress of 0 to 100 and a progressMax of 100.
     */
    public interface DownloadListener {
        void onSuccess(File apk);

        void onFailed(Throwable error);

        void onProgressChange(int progress, int progressMax);
    }
}
