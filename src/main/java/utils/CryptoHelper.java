package utils;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.KeyGenerator;

/**
 * The AES key (kept in the Android key store) and the GCM IV that protect the user's stored secret.
 * The key is created on first use.
 */
public final class CryptoHelper {
    public static final String KEY_STORE = "AndroidKeyStore";
    public static final String KEY_ALIAS = "MafiaKillerUserSecret";
    /** 96-bit GCM IV; the same value must be used to encrypt and to decrypt the secret. */
    public static final byte[] iv = new byte[12];

    public static Key getKey() throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException,
            UnrecoverableEntryException, NoSuchProviderException, InvalidAlgorithmParameterException {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        keyStore.load(null);
        if (keyStore.containsAlias(KEY_ALIAS)) {
            return ((KeyStore.SecretKeyEntry) keyStore.getEntry(KEY_ALIAS, null)).getSecretKey();
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
        generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setRandomizedEncryptionRequired(false)
                .build());
        return generator.generateKey();
    }

    /**
     * Added by the hubs part (app/session/UserDataSaver): the secret AES/GCM encrypted with the
     * key and IV above and Base64 encoded, the form SplashViewModel decrypts; null when there is
     * nothing to encrypt or the key store cannot be used.
     */
    public String encrypt(String secret) {
        if (secret == null) {
            return null;
        }
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, getKey(), new javax.crypto.spec.GCMParameterSpec(128, iv));
            return android.util.Base64.encodeToString(cipher.doFinal(secret.getBytes("UTF-8")), android.util.Base64.DEFAULT);
        } catch (java.security.GeneralSecurityException | IOException e) {
            return null;
        }
    }
}
