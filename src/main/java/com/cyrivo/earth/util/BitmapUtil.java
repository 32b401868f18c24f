/*
 * Converts bitmaps between raw resources, Base64, image URLs, video frames, JPEG bytes, files and
 * a storage Uri supplied by FileUtil. Most failures are printed and answered with null, an empty
 * array, or a File or Uri that may not have been written. Callers must therefore check results
 * instead of expecting exceptions.
 */
package com.cyrivo.earth.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.cyrivo.earth.util.log.Logger;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

public class BitmapUtil {
    public static Bitmap readBitmapByRes(Context context, int resId) {
        InputStream is = context.getResources().openRawResource(resId);
        // Decodes at full resolution with default options. BitmapFactory returns null if the data
        // is not a decodable image.
        return BitmapFactory.decodeStream(is, null, null);
    }

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        if (bmp == null) {
            // A null bitmap gives an empty array, not null.
            return new byte[0];
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // JPEG has no alpha channel, so transparent pixels lose their transparency.
        bmp.compress(Bitmap.CompressFormat.JPEG, 90, output);
        // Recycling happens after compress, so the bytes are already in the stream. When
        // needRecycle is true, the caller must not use bmp afterwards.
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            Logger.error("bmpToByteArray", e);
        }
        return result;
    }

    public static Bitmap imageUrl2Bitmap(String imageUrl) {
        Bitmap bmp = null;
        try {
            Picasso picasso = Picasso.get();
            RequestCreator requestCreator = picasso.load(imageUrl);
            // Skips Picasso's memory cache for both lookup and storage, so every call loads the
            // image again. get() is synchronous and throws on the main thread; that exception is
            // caught, and the method returns null.
            requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
            bmp = requestCreator.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmp;
    }

    /**
     * base64 转bitmap
     */
    public static Bitmap base64ToBitmap(String base64) {
        try {
            // Invalid Base64 throws IllegalArgumentException, which is caught below. Bytes that
            // are not an image make decodeByteArray return null.
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // bitmap转File
    public static File bitmap2File(Bitmap bitmap, String savePath, String saveName) {
        // The path and name are joined with no separator: "dir/" + "b.jpg" gives dir/b.jpg, while
        // "dir" gives dirb.jpg.
        File file = new File(savePath + saveName);
        try {
            // Folders and the file are created only when the file is missing. An existing file is
            // overwritten by the stream below.
            if (!file.exists() && file.getParentFile() != null) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 根据资源Id获得Bitmap
     */
    public static Bitmap getBitmapByResourceId(Resources resources, int resourceId) {
        InputStream is = resources.openRawResource(resourceId);

        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inPurgeable = true;

        options.inInputShareable = true;

        // RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha, which halves memory use.
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        return BitmapFactory.decodeStream(is, null, options);
    }

    //bitmap转文件，压缩bitmap,大于500kb，就压缩
    public static File compressBitmap2File(Bitmap bitmap, String fileSavePath, String fileName) {
        int options = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Lowers quality by 10 from 100 while the size exceeds 500 KB in whole KB, so up to 500 KB
        // plus 1023 bytes still passes. For example, 900 KB at quality 100 and 480 KB at 90 stops
        // at 90. At quality 0 the loop stops whatever the size.
        while (baos.toByteArray().length / 1024 > 500 && options > 0) {// 循环判断如果压缩后图片是否大于500kb,大于继续压缩
            baos.reset();// 重置baos即让下一次的写入覆盖之前的内容
            options -= 10;// 图片质量每次减少10
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);// 将压缩后的图片保存到baos中
        }
        // Unlike bitmap2File, this uses File(parent, child), so the directory needs no trailing
        // separator.
        File file = new File(fileSavePath, fileName);
        try {
            if (!file.exists() && file.getParentFile() != null) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 获取视频第1秒附近的一帧图片
     *
     * @param videoPath 文件path
     */
    public static Bitmap getVideoFirstThumb(String videoPath) {
        if (TextUtils.isEmpty(videoPath)) {
            return null;
        }
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(videoPath, new HashMap<>());
            // 取得第1秒处最接近的一帧图片
            return media.getFrameAtTime(1000000, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            try {
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    public static Uri savePicture(Context context, Bitmap bmp) {
        Uri uri = null;
        ContentResolver resolver = context.getContentResolver();
        // When FileUtil gives a null Uri, nothing is written and null is returned. A non-null Uri
        // is returned even if compressing or writing failed.
        uri = FileUtil.getPicturePublicStorageUri(context);
        OutputStream output = null;
        if (uri != null) {
            try {
                output = resolver.openOutputStream(uri);
                if (output != null) {
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
                    output.flush();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return uri;
    }
}
