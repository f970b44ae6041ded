/*
 * Encrypts text with AES in ECB mode with PKCS5 padding and returns the ciphertext as Base64. The
 * key's UTF-8 bytes are used directly, so their length must be a valid AES key size or init fails.
 * Any failure is rethrown as an unchecked IllegalStateException.
 */
package com.game.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密：AES/ECB/PKCS5Padding，密钥为 16 字节的 UTF-8 文本，结果为 Base64 文本。
 */
public class AesUtils {

    public static String aesEncrypt(String text, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            // Padding always adds bytes: empty text becomes one 16-byte block, which is 24 Base64
            // characters.
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
