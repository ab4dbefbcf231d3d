/*
 * Encrypts input of any length under one public key: consecutive chunks are each encrypted by
 * their own doFinal and the results are joined in order.
 */
package com.calranix.relax.heart.secret.internal;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/** RSA encryption with an X.509 public key, in blocks that fit the key (PKCS#1 padding). */
public final class RSAUtils {
    public static byte[] encryptByPublicKeyForSpilt(byte[] data, byte[] publicKey) throws Exception {
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKey));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // PKCS#1 padding needs 11 bytes of each block, so a 2048-bit key takes 245 input bytes per
        // chunk.
        int block = ((RSAPublicKey) key).getModulus().bitLength() / 8 - 11;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 500 bytes go as 245, 245 and 10, giving three 256-byte blocks (768 bytes); empty input
        // skips the loop and returns an empty array.
        for (int i = 0; i < data.length; i += block) {
            out.write(cipher.doFinal(data, i, Math.min(block, data.length - i)));
        }
        return out.toByteArray();
    }
}
