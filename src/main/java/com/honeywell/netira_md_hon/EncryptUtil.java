/*
 * Symmetric encryption of the short secrets kept in settings.dat (the settings password). The
 * key is derived from a seed, so the same seed decrypts what it encrypted; the result is Base64
 * text, so it can stand in the preference map as a String.
 */
package com.honeywell.netira_md_hon;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtil {
	private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

	private static SecretKeySpec keyFromSeed(String seed) throws Exception {
		// 128-bit AES key: the first 16 bytes of the seed's SHA-256 digest
		byte[] digest = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
		return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
	}

	public static String encrypt(String seed, String clearText) throws Exception {
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.ENCRYPT_MODE, keyFromSeed(seed));
		byte[] encrypted = cipher.doFinal(clearText.getBytes(StandardCharsets.UTF_8));
		return Base64.encodeToString(encrypted, Base64.NO_WRAP);
	}

	public static String decrypt(String seed, String encrypted) throws Exception {
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.DECRYPT_MODE, keyFromSeed(seed));
		byte[] clear = cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP));
		return new String(clear, StandardCharsets.UTF_8);
	}
}
