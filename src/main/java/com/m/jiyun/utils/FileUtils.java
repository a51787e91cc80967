/*
 * Offers file helpers, chiefly checkFile, which makes sure a file exists at a path and creates any
 * missing parent folders first.
 */
package com.m.jiyun.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class FileUtils {

    public static File getFile(Context context, String path) {
        return new File(path);
    }

    /**
     * Creates the file, and its folder, if it does not exist yet. Returns whether it exists.
     */
    public static boolean checkFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            return true;
        }
        // The mkdirs result is ignored; if the folder still can't be made, createNewFile throws
        // and the method returns false.
        file.getParentFile().mkdirs();
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }
}
