/*
 * Encrypts request parameters with AES-CBC under a caller-given key and IV. It also RSA-encrypts a
 * separate key string with a Base64 public key. The AES ciphertext and the RSA result then go to
 * the native getFinalData, which builds the returned string.
 */
package com.calranix.relax.heart.secret;

import android.util.Base64;

import androidx.annotation.Keep;

import com.calranix.relax.heart.secret.internal.RSAUtils;

import app.debug.DebugLog;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@Keep
public class CryptUtils {
    public static String encryptAesString(String prams, String pkey, String iv, String toKey, String rsaPublicKey) {
        byte[] pkeyData = pkey.getBytes();
        byte[] ivData = iv.getBytes();
        int pkeyLen = pkeyData.length;
        int ivLen = ivData.length;
        // Key bytes use the default charset; AES accepts only 16, 24 or 32 bytes, and other
        // lengths make init throw.
        SecretKeySpec keySpec = new SecretKeySpec(pkeyData, "AES");
        byte[] resultdata = null;
        try {
            byte[] paramsdata = prams.getBytes();
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE; the IV must be 16 bytes for CBC.
            cipher.init(1, keySpec, new IvParameterSpec(ivData));
            resultdata = cipher.doFinal(paramsdata);
        } catch (Exception e2) {
            // On any cipher error the exception is discarded and resultdata stays null.
            e2.getLocalizedMessage();
        }
        String key = encryptRSAString(toKey, rsaPublicKey);
        int len = resultdata.length;
        String signData_aes = Base64.encodeToString(resultdata, 0);
        return JNIUtils.getFinalData(resultdata, key, resultdata.length);
    }


    public static String encryptRSAString(String params, String key) {
        byte[] result = null;
        try {
            result = RSAUtils.encryptByPublicKeyForSpilt(params.getBytes(), Base64.decode(key, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty string stands for any RSA failure.
        if (result == null) {
            return "";
        }
        // Base64 DEFAULT inserts line breaks, which are removed so the result is one line.
        return Base64.encodeToString(result, 0).replace("\n", "");
    }

    public static String getStringMd5(String string) {
        return DebugLog.md5(string);
    }
}
