/*
 * Encrypts and decrypts with AES in CBC mode with PKCS7 padding. The UTF-8 bytes of a key string
 * become the raw key, and the caller supplies the IV. The string methods wrap the byte methods:
 * encrypt turns UTF-8 text into Base64 ciphertext and decrypt reverses that. Encoding errors are
 * rethrown as GeneralSecurityException, so callers handle a single exception type.
 */
package com.cyrivo.earth.security;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {
    private static final String CHARSET = "UTF-8";
    private static final String AES_MODE = "AES/CBC/PKCS7Padding";

    private static SecretKeySpec generateKey(String key) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        // The key bytes are used with no derivation, so their UTF-8 length must be 16, 24 or 32
        // bytes or Cipher.init rejects them. For example, 16 ASCII characters give AES-128.
        byte[] data = key.getBytes(CHARSET);
        return new SecretKeySpec(data, "AES");
    }

    public static String encrypt(String secret, String content, byte[] ivBytes) throws GeneralSecurityException {
        try {
            SecretKeySpec key = generateKey(secret);
            byte[] encrypt = encrypt(key, ivBytes, (content.getBytes(CHARSET)));
            //需要加上Base64.NO_WRAP，否则会在最后加一个\n。
            return Base64.encodeToString(encrypt, Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            throw new GeneralSecurityException(e);
        }
    }

    public static byte[] encrypt(SecretKeySpec key, byte[] ivBytes, byte[] byteContent) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(AES_MODE);
        // The IV must be 16 bytes, the AES block size, and decrypt needs the same key and IV.
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(ivBytes));
        // PKCS7 always adds 1 to 16 bytes of padding, so 20 input bytes give 32 bytes of output,
        // and 16 bytes also give 32.
        return cipher.doFinal(byteContent);
    }

    public static String decrypt(String secret, String content, byte[] ivBytes) throws GeneralSecurityException {
        SecretKeySpec key = null;
        try {
            key = generateKey(secret);
            // Decodes with NO_WRAP to match encrypt. doFinal throws, for example
            // BadPaddingException, when the key, IV or data are wrong.
            byte[] decrypt = decrypt(key, ivBytes, Base64.decode(content, Base64.NO_WRAP));
            return new String(decrypt, CHARSET);
        } catch (UnsupportedEncodingException e) {
            throw new GeneralSecurityException(e);
        }
    }

    public static byte[] decrypt(SecretKeySpec key, byte[] ivBytes, byte[] byteContent) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(AES_MODE);
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(ivBytes));
        return cipher.doFinal(byteContent);
    }

    /**
     * Each byte becomes two uppercase hex digits, high nibble first. For example, 0x3C gives "3C"
     * and -1 (0xFF) gives "FF".
     */
    private static String bytesToHex(byte[] bytes) {
        char[] hexArray = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    private AesUtil() {
    }
}
