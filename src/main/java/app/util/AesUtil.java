/*
 * AES helpers: decryptAesEcb turns hex ciphertext back into a string, and encryptAesBase64 encodes
 * text and key as UTF-8, encrypts them through encryptAes and returns Base64 without line breaks.
 */
package app.util;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {

    public static String decryptAesEcb(String content, String key) {
        try {
            // Any failure while decrypting or building the string is swallowed and reported as a
            // null return.
            return new String(com.blankj.utilcode.util.EncryptUtils.decryptHexStringAES(content, key.getBytes(), "AES/ECB/PKCS5Padding", null));
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] encryptAes(byte[] content, byte[] rawKey) {
        // Only 16-byte keys pass, so encryptAesBase64 needs a password of exactly 16 UTF-8 bytes,
        // such as 16 ASCII characters.
        if (rawKey.length != 16) {
            throw new RuntimeException("Invalid AES key length (must be 16 bytes)");
        }
        try {
            SecretKeySpec secretKey = new SecretKeySpec(rawKey, "AES");
            byte[] enCodeFormat = secretKey.getEncoded();
            SecretKeySpec key = new SecretKeySpec(enCodeFormat, "AES");
            Cipher cipher = Cipher.getInstance("AES");// 创建密码器
            cipher.init(Cipher.ENCRYPT_MODE, key);// 初始化
            return cipher.doFinal(content);

        } catch (Exception e) {
            throw new RuntimeException("encrypt fail!", e);
        }
    }

    public static String encryptAesBase64(String content, String pwd) {
        try {
            byte[] cipherBytes = encryptAes(content.getBytes("UTF-8"), pwd.getBytes("UTF-8"));
            return new String(Base64Encoder.encodeBase64(cipherBytes));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("encrypt fail!", e);
        }
    }
}
