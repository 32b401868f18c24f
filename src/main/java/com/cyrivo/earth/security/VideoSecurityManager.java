/*
 * Turns stored video URLs back into plain text, and scrambles or restores a video file in place by
 * XOR-ing its first 8 KB with a one-digit key. XOR with the same value undoes itself, so encrypt
 * and decrypt share one process routine. Restoring a file needs the same key from
 * generateSecretKey that scrambled it.
 */
package com.cyrivo.earth.security;

import android.text.TextUtils;

import com.cyrivo.earth.util.log.Logger;

import java.io.File;
import java.io.RandomAccessFile;
import java.security.SecureRandom;

/**
 * 视频加解密
 * 视频根据key去解密
 * key 在1-9随机，用来修改视频文件头
 */
public class VideoSecurityManager {
    private static final String AES_KEY = "YOUR_AES_KEY_16B";
    //ase 加密 的 vector
    private static final String ASE_VECTOR = "YOUR_AES_IV_16_B";

    public static String decryptVideoUrl(String videoUrl) {
        // Empty values and values starting with "http" are returned unchanged. Anything else is
        // treated as Base64 AES ciphertext, and if decryption fails the input is returned as it
        // came in.
        if (!TextUtils.isEmpty(videoUrl) && !videoUrl.startsWith("http")) {
            try {
                return AesUtil.decrypt(AES_KEY, videoUrl, ASE_VECTOR.getBytes());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return videoUrl;
    }

    public String generateSecretKey() {
        SecureRandom random = new SecureRandom();
        // nextInt(9) gives 0 to 8, so the key ranges from 1 to 9. A key of 0 would leave every
        // byte unchanged.
        return String.valueOf(random.nextInt(9) + 1);
    }

    public void encrypt(String videoDir, String videoFileName, String key) {
        process(videoDir, videoFileName, key);
        Logger.info("downloader:视频加密");
    }

    public void decrypt(String videoDir, String videoFileName, String key) {
        process(videoDir, videoFileName, key);
        Logger.info("downloader:视频解密");
    }

    private void process(String videoDir, String videoFileName, String key) {
        RandomAccessFile rafRaw = null;
        try {
            // A key that is not a number throws NumberFormatException, which is logged, and the
            // file is not touched.
            int keyInt = Integer.valueOf(key);
            rafRaw = new RandomAccessFile(new File(videoDir, videoFileName), "rw");
            byte[] buffer = new byte[1024*8];
            // Reads only once, up to 8192 bytes, so a 100-byte file is processed whole. Each byte
            // is XORed with the key: 0x41 ^ 3 gives 0x42.
            int read = rafRaw.read(buffer);
            if (read != -1) { //毕竟有可能 此视频仅仅是一个空容器 大小为0
                for (int i = 0; i < read; i++) {
                    buffer[i] = (byte) (buffer[i] ^ keyInt);
                }
                // Moves back by the number of bytes read so they are overwritten in place. After a
                // full read the pointer goes from 8192 back to 0.
                rafRaw.seek(rafRaw.getFilePointer() - read);
                rafRaw.write(buffer, 0, read);
            }
        } catch (Exception e) {
            Logger.error("视频加解密", e);
        }finally {
            if (rafRaw != null) {
                try {
                    rafRaw.close();
                } catch (Exception e) {
                    Logger.error("视频加解密", e);
                }
            }
        }
    }
}
