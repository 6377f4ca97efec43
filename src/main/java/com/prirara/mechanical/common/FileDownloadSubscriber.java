/*
 * Abstract RxJava subscriber for downloads: onNext hands each item to onDownloadSuccess, onError
 * hands the error to onDownloadFailed, and onComplete does nothing. saveFile is a helper that
 * subclasses call with a response body; it streams the body into the path given to the constructor
 * and reports progress through onProgress.
 */
package com.prirara.mechanical.common;

import android.util.Log;

import com.prirara.mechanical.util.FileUtil;

import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * 下载文件并保存到指定路径
 *
 */
public abstract class FileDownloadSubscriber<T> extends DisposableSubscriber<T> {
    private static final String TAG = "FileDownloadSubscriber";

    private String mFileOutput;

    public FileDownloadSubscriber(String fileOutput) {
        mFileOutput = fileOutput;
    }

    @Override
    public void onNext(T result) {
        onDownloadSuccess(result);
    }

    @Override
    public void onError(Throwable throwable) {
        onDownloadFailed(throwable);
    }

    /**
     * Returns the written file, or null after an IOException; the streams are closed in the
     * finally block either way, and a partly written file stays on disk. onProgress gets the
     * running byte count after each read of up to 2048 bytes, and total comes from contentLength,
     * which OkHttp gives as -1 when the size is unknown.
     */
    public File saveFile(ResponseBody responseBody) {
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            File tmpFile = new File(mFileOutput);
            if (!tmpFile.exists()) {
                tmpFile.createNewFile();
            }

            is = responseBody.byteStream();
            fos = new FileOutputStream(tmpFile);

            long total = responseBody.contentLength();//总大小
            Log.d(TAG, "total=" + total);
            long sum = 0; //当前读到的点
            byte[] buf = new byte[2048]; //设置一个缓冲区
            int len;  //接收缓冲区的数据
            while ((len = is.read(buf)) != -1) {
                sum += len;
                fos.write(buf, 0, len);
                onProgress(sum, total);
            }
            fos.flush();//读取完毕后刷新缓存
            Log.d(TAG, "saveFile END：tmpFile=" + tmpFile.getAbsolutePath());
            return tmpFile;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            FileUtil.closeIO(fos);
            FileUtil.closeIO(is);
        }
    }

    @Override
    public void onComplete() {

    }

    public abstract void onProgress(long current, long total);

    public abstract void onDownloadSuccess(T file);

    public abstract void onDownloadFailed(Throwable throwable);


}
