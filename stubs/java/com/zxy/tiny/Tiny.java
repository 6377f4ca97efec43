/*
 * Stand-in for Tiny (zxy): the image compressor's clean-up. Its compress directory is "tiny"
 * under the app's cache; clearing it deletes the files there.
 */
package com.zxy.tiny;

import android.app.Application;

import java.io.File;

/**
 * Process-wide Tiny instance.
 */
public final class Tiny {

    private static final Tiny INSTANCE = new Tiny();

    private Tiny() {
    }

    public static Tiny getInstance() {
        return INSTANCE;
    }

    /** Deletes the compressed files Tiny keeps. */
    public void clearCompressDirectory() {
        Application app = currentApplication();
        if (app != null) {
            delete(new File(app.getCacheDir(), "tiny"));
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
