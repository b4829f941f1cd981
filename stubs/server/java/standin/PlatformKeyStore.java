package standin;

import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Stands in for the device's "AndroidKeyStore" JCA provider, which Robolectric lacks: utils.CryptoHelper
 * keeps the signed-in user's secret under an AES key there, and SplashViewModel decrypts it for user/check.
 * Keys live in memory by alias (KeyStore "AndroidKeyStore", KeyGenerator "AES" with a KeyGenParameterSpec).
 */
public final class PlatformKeyStore extends Provider {
    static final Map<String, SecretKey> KEYS = new HashMap<>();

    /** Registers the key store once per JVM; call before the app first keeps a secret. */
    public static void install() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new PlatformKeyStore());
    }

    public PlatformKeyStore() {
        super("AndroidKeyStore", "1", "in-memory AndroidKeyStore for tests");
        put("KeyStore.AndroidKeyStore", Keys.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    public static final class Keys extends KeyStoreSpi {
        public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        /**
         * A missing alias passes null to SecretKeyEntry, which throws NullPointerException;
         * Android's key store returns null instead.
         */
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter p) { return new KeyStore.SecretKeyEntry(KEYS.get(alias)); }
        public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        public int engineSize() { return KEYS.size(); }
        public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        /**
         * Nothing is loaded or stored, so keys last only while this JVM runs; Android's key store
         * keeps them on the device.
         */
        public void engineLoad(java.io.InputStream in, char[] password) { }
        public void engineStore(OutputStream out, char[] password) { }
        public Certificate[] engineGetCertificateChain(String alias) { return null; }
        public Certificate engineGetCertificate(String alias) { return null; }
        public Date engineGetCreationDate(String alias) { return null; }
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { }
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { }
        public void engineSetCertificateEntry(String alias, Certificate cert) { }
        public boolean engineIsCertificateEntry(String alias) { return false; }
        public String engineGetCertificateAlias(Certificate cert) { return null; }
    }

    public static final class Generator extends KeyGeneratorSpi {
        private String alias;

        protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) {
            alias = ((android.security.keystore.KeyGenParameterSpec) spec).getKeystoreAlias();
        }
        protected void engineInit(SecureRandom random) { }
        protected void engineInit(int size, SecureRandom random) { }
        protected SecretKey engineGenerateKey() {
            try {
                // Only the spec's alias is used; the spec's purposes and block modes bind nothing,
                // unlike Android's key store.
                SecretKey key = KeyGenerator.getInstance("AES", "SunJCE").generateKey();
                KEYS.put(alias, key);
                return key;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
