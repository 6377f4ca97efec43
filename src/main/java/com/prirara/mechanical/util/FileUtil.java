package com.prirara.mechanical.util;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * Closes quietly; null is skipped.
     */
    public static void closeIO(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Deletes a file, or a folder with everything in it. A path that does not exist counts as
     * deleted.
     */
    public static boolean del(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                if (!del(child)) {
                    return false;
                }
            }
        }
        return file.delete();
    }
}
