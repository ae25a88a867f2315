// AES helper of the retailer server stand-in (a stand-in for the operator's retailer server, for tests
// and the start). Same protocol as the app: AES/CBC/PKCS5Padding, Base64 without line breaks, key
// and IV from the settings retailer.aes.key / retailer.aes.iv (env RETAILER_AES_KEY / RETAILER_AES_IV).
package stub;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** Encrypts and decrypts the bodies the app encrypts (MPIN, recharge, MPIN change). */
final class StubAes {
    private StubAes() {
    }

    static String encrypt(String plain) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException("AES encrypt failed: " + e.getMessage(), e);
        }
    }

    static String decrypt(String base64) {
        try {
            byte[] in = Base64.getMimeDecoder().decode(base64.trim());
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(in), StandardCharsets.UTF_8);
        } catch (IllegalStateException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalArgumentException("AES decrypt failed: " + e.getMessage(), e);
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        String key = RetailerStubServer.setting("retailer.aes.key", "RETAILER_AES_KEY", "");
        String iv = RetailerStubServer.setting("retailer.aes.iv", "RETAILER_AES_IV", "");
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        byte[] v = iv.getBytes(StandardCharsets.UTF_8);
        if ((k.length != 16 && k.length != 24 && k.length != 32) || v.length != 16) {
            throw new IllegalStateException("AES key/IV not set: set retailer.aes.key (16/24/32 chars) and retailer.aes.iv (16 chars)");
        }
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(k, "AES"), new IvParameterSpec(v));
        return c;
    }
}
