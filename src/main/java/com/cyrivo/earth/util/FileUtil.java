package com.cyrivo.earth.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.cyrivo.earth.util.log.Logger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

public class FileUtil {
    public static final String VIDEO_FILE_SUFFIX = ".mp4";
    public static final String PIC_FILE_SUFFIX = ".jpg";

    /**
     * Defaults to appending.
     */
    public static synchronized void writeToFile(Context context, String data, String filePath) {
        writeToFile(context, data, filePath, true);
    }

    /**
     * Both overloads are static synchronized and share the class lock, so two writes in this
     * process never interleave. The method returns silently when the storage check or folder
     * creation fails.
     */
    public static synchronized void writeToFile(Context context, String data, String filePath, Boolean isAppend) {
        if (!makeFolderPathSafe(context, filePath)) {
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            try {
                // A second create attempt follows a false result. Whether either attempt worked is
                // decided by the exists check below.
                if (!file.createNewFile()) {
                    file.createNewFile();
                }
            } catch (Exception e) {
                Logger.error(StringUtil.getExceptionInfo(e));
            }
        }
        if (file.exists()) {
            BufferedWriter bw = null;
            try {
                // With isAppend false the file is overwritten. Each call writes the data plus one
                // newline, so "a" adds "a\n".
                bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, isAppend)));
                bw.write(data + "\n");
            } catch (Exception e) {
                Logger.error(StringUtil.getExceptionInfo(e));
            } finally {
                // Closing the writer flushes the buffered text. Without it, the data might never
                // reach the file.
                if (bw != null) {
                    try {
                        bw.close();
                    } catch (Exception ignore) {
                        Logger.error(StringUtil.getExceptionInfo(ignore));
                    }
                }
            }
        }
    }

    /**
     * Returns true when the parent folder already exists or was created. Returns false when the SD
     * card check fails, the path is empty, a content URI resolves to nothing, or creation fails
     * twice.
     */
    public static Boolean makeFolderPathSafe(Context context, String filePath) {
        if (!SdcardManager.isSDCardUsable(context)) {
            return false;
        }
        if (!TextUtils.isEmpty(filePath)) {
            if (filePath.startsWith("file://")) {
                filePath = filePath.replace("file://", "");
            } else if (filePath.startsWith("content:")) {
                // A content URI becomes its MediaStore file path. If that lookup finds nothing,
                // false is returned.
                filePath = getRealDiskPathByUri(context, Uri.parse(filePath));
                if (TextUtils.isEmpty(filePath)) {
                    return false;
                }
            }

            // Everything up to and including the last slash. A path with no slash makes
            // getFolderPath throw StringIndexOutOfBoundsException.
            String folderPath = getFolderPath(filePath);
            File folderFile = new File(folderPath);
            if (!folderFile.exists()) {
                Boolean state = folderFile.mkdirs();
                // On failure, whatever exists at that path is deleted and creation is tried once
                // more.
                if (!state) {
                    folderFile.delete();
                    state = folderFile.mkdirs();
                }
                if (!state) {
                    Logger.error("mkdirs fail, folderPath = " + folderPath + "; filePath = " + filePath);
                }
                return state;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * A non-content URI is returned as its own string. A content URI is queried for the DATA
     * column of its first row. The result is an empty string when the URI is null, there is no
     * row, or the query throws.
     */
    private static String getRealDiskPathByUri(Context context, Uri uri) {
        String strDiskPath = "";
        if (uri != null) {
            if (!uri.toString().startsWith("content:")) {
                strDiskPath = uri.toString();
            } else {
                String[] projection = {MediaStore.Images.Media.DATA};
                Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            strDiskPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                        }
                    } catch (Exception e) {
                        Logger.error("getRealDiskPathByUri", e);
                    } finally {
                        // Closed in finally, so the cursor is released even when reading the
                        // column throws.
                        cursor.close();
                    }
                }
            }
        }
        if (TextUtils.isEmpty(strDiskPath)) {
            return strDiskPath;
        }
        // The path can only be non-empty when the URI was non-null, so this returns the path found
        // above.
        return (uri != null) ? strDiskPath.toString() : "";
    }

    /**
     * "/a/b/c.txt" gives "/a/b/". A path already ending in "/" is returned unchanged.
     */
    private static String getFolderPath(String filePath) {
        if (!filePath.endsWith("/")) {
            return filePath.substring(0, filePath.lastIndexOf("/")) + "/";
        }
        return filePath;
    }

    /**
     * The timestamp has one-second precision, so two calls within the same second give the same
     * name.
     */
    public static String generatePicFileName() {
        return "img_" + DateUtil.getCurrentDateTime("yyyyMMddHHmmss") + PIC_FILE_SUFFIX;
    }

    public static Uri getPicturePublicStorageUri(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        // generatePicFileName is called separately for the display name and the title, so the two
        // can differ when a second boundary falls between the calls.
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, generatePicFileName());
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
        contentValues.put(MediaStore.MediaColumns.TITLE, generatePicFileName());
        // RELATIVE_PATH exists only from Android Q. On older versions MediaStore picks the
        // location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/cyrivo/pic");
        }
        // Returns the new entry's URI, or null if the insert is refused.
        return contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
    }

    /**
     * A missing path gives false. A file goes to deleteFile. A directory goes to deleteDirectory
     * with an empty keep-name, which matches no file, so every file is deleted.
     */
    public static boolean delete(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        if (file.isFile()) {
            return deleteFile(path);
        } else {
            return deleteDirectory(path, "");
        }
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        if (file.exists() && file.isFile()) {
            return file.delete();
        }
        return false;
    }

    /**
     * Files named remainFileName are kept at every level. A kept file leaves its folder non-empty,
     * so that folder's delete fails and false is returned. For example, "/c/tmp" with "keep.txt"
     * removes everything else and then returns false. The walk stops at the first failed deletion.
     */
    public static boolean deleteDirectory(String path, String remainFileName) {
        // A separator is appended so a path given with or without a trailing slash is treated the
        // same.
        if (!path.endsWith(File.separator)) {
            path = path + File.separator;
        }
        File dirFile = new File(path);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean isSuccess = true;
        File[] files = dirFile.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    if (!TextUtils.equals(file.getName(), remainFileName)) {
                        isSuccess = deleteFile(file.getAbsolutePath());
                        if (!isSuccess) {
                            break;
                        }
                    }
                } else if (file.isDirectory()) {
                    isSuccess = deleteDirectory(file.getAbsolutePath(), remainFileName);
                    if (!isSuccess) {
                        break;
                    }
                }
            }
        }
        if (!isSuccess) {
            return false;
        }
        // The directory itself is removed only if every child deletion succeeded.
        return dirFile.delete();
    }


    /**
     * Millisecond timestamp, so names sort by creation time.
     */
    public static String generateVideoName(){
        return "cyrivo_video_" + System.currentTimeMillis() + VIDEO_FILE_SUFFIX;
    }

    /**
     * The result of makeFolderPathSafe is ignored, so the path is returned even when the folder
     * could not be created or the SD card check failed.
     */
    public static String getCachePath(Context context) {
        String cachePath = context.getFilesDir().getAbsolutePath() + "/cyrivo/cache/";
        makeFolderPathSafe(context, cachePath);
        return cachePath;
    }

    /**
     * MD5 of a fixed prefix plus the current milliseconds. The name has no file suffix.
     */
    public static String generateUploadPictureName() {
        return MD5Util.getMD5("androidUploadPicture" + System.currentTimeMillis());
    }

    public static String getCourseVideoInternalStorageDirectory(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    public static String getPictureInternalStorageDirectory(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/cyrivo/pic/";
    }

    /**
     * Prefers the second external files directory, which Android lists for secondary storage such
     * as a removable card. Falls back to the first one, or to an empty string when neither exists.
     */
    public static String getExternalStorageDirectory(Context context){
        File[] files = ContextCompat.getExternalFilesDirs(context, null);
        if (files != null){
            if (files.length > 1 && files[1] != null){
                return files[1].getAbsolutePath();
            }else if (files.length > 0 && files[0] != null){
                return files[0].getAbsolutePath();
            }
        }
        return "";
    }

    /**
     * Sums file lengths recursively. A path that is not a readable directory lists as null and
     * adds 0. An exception is printed and the partial sum so far is returned.
     */
    public static long getFolderSize(String path){
        long size = 0;
        try {
            File folder = new File(path);
            File[] files = folder.listFiles();
            if (files != null){
                for (File file : files) {
                    if (file.isDirectory()) {
                        size += getFolderSize(file.getPath());
                    } else {
                        size += file.length();
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Builds a file URI string, so path "/data/x" and name "a.mp4" give "file:/data/x/a.mp4".
     */
    public static String formatVideoCacheFileUrl(String path, String name){
        return new File(path, name).toURI().toString();
    }
}
