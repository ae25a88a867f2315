package com.zalmevex.xlabs.retailer.sl.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding with the key and IV of the settings (AppSettings), for the MPIN and the
 * recharge bodies sent to the server and the encrypted replies it returns. The text is UTF-8 and
 * the cipher text travels as Base64 without line breaks.
 */
public class AESEncryption {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    public String encrypt(String plainText) {
        byte[] cipherBytes = run(Cipher.ENCRYPT_MODE, plainText.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(cipherBytes, Base64.NO_WRAP);
    }

    public String decrypt(String cipherText) {
        byte[] plainBytes = run(Cipher.DECRYPT_MODE, Base64.decode(cipherText, Base64.DEFAULT));
        return new String(plainBytes, StandardCharsets.UTF_8);
    }

    /**
     * The AES key (setting retailer.aes.key).
     */
    public String getNativeKey3() {
        return AppSettings.aesKey();
    }

    /**
     * The geocoding key (setting retailer.google.key), empty when unset.
     */
    public String getNativeKey4() {
        return AppSettings.googleKey();
    }

    /**
     * A missing or malformed key or IV, or cipher text that does not decrypt, ends in a runtime
     * exception, which the Rx chains of the callers hand to onFailure.
     */
    private byte[] run(int mode, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode,
                    new SecretKeySpec(getNativeKey3().getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(AppSettings.aesIv().getBytes(StandardCharsets.UTF_8)));
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
