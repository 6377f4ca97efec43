/*
 * Stand-in for PictureSelector 2.x (local fork): saves a shown picture (a link or a file) into a
 * folder on the device, with a waiting dialog, and tells the user how it went.
 */
package com.luck.picture.lib.tools;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.dialog.PictureLoadingDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Copies the picture at url into dir off the main thread. When the lifecycle ends first, the
 * dialog goes and nothing more is shown.
 */
public class UploadPictureHelper implements LifecycleEventObserver {

    private final Context mContext;
    private final Lifecycle mLifecycle;
    private final String mUrl;
    private final String mDir;
    private PictureLoadingDialog mDialog;
    private volatile boolean mDestroyed;

    public UploadPictureHelper(Context context, Lifecycle lifecycle, String url, String dir) {
        mContext = context;
        mLifecycle = lifecycle;
        mUrl = url;
        mDir = dir;
    }

    public void start() {
        mLifecycle.addObserver(this);
        mDialog = new PictureLoadingDialog(mContext);
        mDialog.show();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            final File saved = save();
            main.post(() -> finish(saved));
        }).start();
    }

    private File save() {
        String name = Uri.parse(mUrl).getLastPathSegment();
        if (name == null || PictureMimeType.fromFileName(name) == null) {
            name = System.currentTimeMillis() + ".jpg";
        }
        File dir = new File(mDir);
        dir.mkdirs();
        File out = new File(dir, name);
        try (InputStream in = PictureMimeType.isHttp(mUrl) ? new URL(mUrl).openStream() : new FileInputStream(mUrl);
             OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                if (mDestroyed) {
                    throw new java.io.IOException("cancelled");
                }
                os.write(buffer, 0, read);
            }
            return out;
        } catch (Exception e) {
            out.delete();
            return null;
        }
    }

    private void finish(File saved) {
        mLifecycle.removeObserver(this);
        if (mDestroyed) {
            return;
        }
        mDialog.dismiss();
        if (saved != null) {
            MediaScannerConnection.scanFile(mContext, new String[]{saved.getAbsolutePath()}, null, null);
            Toast.makeText(mContext, "图片已保存至" + saved.getParent(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            mDestroyed = true;
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
    }
}
