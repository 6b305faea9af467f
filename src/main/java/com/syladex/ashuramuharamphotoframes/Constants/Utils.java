/*
 * Holds app-wide static values: a folder name joined onto a storage root to form the save
 * directory, three mutable shared fields, and a table of frame drawable ids.
 * getRootFolderDirectory builds on getRootDirPath, which picks the first app-specific external
 * files directory when external storage is mounted and falls back to the internal files directory
 * otherwise. The public static fields are plain shared state that any class can read or overwrite.
 */
package com.syladex.ashuramuharamphotoframes.Constants;

import android.content.Context;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.syladex.ashuramuharamphotoframes.R;

import java.io.File;

public final class Utils {

    public static final String ROOT_FOLDER_PATH_NAME = "Muharam Maker";
    public static boolean checkLong = false;
    public static String imageUrl;
    public static int framePosition;

    public static String getRootFolderDirectory(Context context) {
        // The result both starts from the storage root and ends with a separator, giving a path
        // like root/Muharam Maker/, so callers can append a file name directly.
        return getRootDirPath(context) + File.separator + ROOT_FOLDER_PATH_NAME + File.separator;
    }

    public static String getRootDirPath(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // Index 0 of the array from getExternalFilesDirs is the primary external volume; later
            // entries, if any, are secondary volumes.
            File file = ContextCompat.getExternalFilesDirs(context.getApplicationContext(), null)[0];
            return file.getAbsolutePath();
        } else {
            return context.getApplicationContext().getFilesDir().getAbsolutePath();
        }
    }

    /**
     * Thirty resource ids indexed from 0, so index 0 gives ashura_frame_1 and index 29 gives
     * ashura_frame_30.
     */
    public static int[] framesBg = {
            R.drawable.ashura_frame_1,
            R.drawable.ashura_frame_2,
            R.drawable.ashura_frame_3,
            R.drawable.ashura_frame_4,
            R.drawable.ashura_frame_5,
            R.drawable.ashura_frame_6,
            R.drawable.ashura_frame_7,
            R.drawable.ashura_frame_8,
            R.drawable.ashura_frame_9,
            R.drawable.ashura_frame_10,
            R.drawable.ashura_frame_11,
            R.drawable.ashura_frame_12,
            R.drawable.ashura_frame_13,
            R.drawable.ashura_frame_14,
            R.drawable.ashura_frame_15,
            R.drawable.ashura_frame_16,
            R.drawable.ashura_frame_17,
            R.drawable.ashura_frame_18,
            R.drawable.ashura_frame_19,
            R.drawable.ashura_frame_20,
            R.drawable.ashura_frame_21,
            R.drawable.ashura_frame_22,
            R.drawable.ashura_frame_23,
            R.drawable.ashura_frame_24,
            R.drawable.ashura_frame_25,
            R.drawable.ashura_frame_26,
            R.drawable.ashura_frame_27,
            R.drawable.ashura_frame_28,
            R.drawable.ashura_frame_29,
            R.drawable.ashura_frame_30,

    };

}
