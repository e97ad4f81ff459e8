/*
 * Registers an in-memory provider named AndroidKeyStore: its AES generator stores each key under
 * the spec's alias in one shared static map, which the key store reads, lists and deletes from.
 */
package app.zalnevia.activecompanion.stub.device;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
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
 * STAND-IN (test scope): plays the device's "AndroidKeyStore" provider, which Robolectric lacks.
 * Keys live in memory by alias; generation reads the alias from KeyGenParameterSpec and makes a
 * plain AES key. Everything else (ciphers, IVs, prompt) stays the app's and the JVM's own.
 */
public final class StandInKeyStore extends Provider {

  static final Map<String, SecretKey> KEYS = Collections.synchronizedMap(new HashMap<>());

  private StandInKeyStore() {
    super("AndroidKeyStore", "1.0", "stand-in for the device key store");
    put("KeyStore.AndroidKeyStore", Store.class.getName());
    put("KeyGenerator.AES", Generator.class.getName());
  }

  /** Registers the provider once and forgets earlier keys (a fresh install). */
  public static void install() {
    KEYS.clear();
    Security.removeProvider("AndroidKeyStore");
    Security.addProvider(new StandInKeyStore());
  }

  public static final class Generator extends KeyGeneratorSpi {
    private String alias;

    @Override protected void engineInit(SecureRandom random) {}
    @Override protected void engineInit(int keySize, SecureRandom random) {}
    @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
      alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
    }

    @Override protected SecretKey engineGenerateKey() {
      try {
        KeyGenerator aes = KeyGenerator.getInstance("AES", "SunJCE");
        // Always a 256-bit SunJCE key whatever size the spec asks for, and its bytes stay
        // readable, unlike device key store keys.
        aes.init(256);
        SecretKey key = aes.generateKey();
        KEYS.put(alias, key);
        return key;
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
    }
  }

  public static final class Store extends KeyStoreSpi {
    @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
    @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
    @Override public Certificate engineGetCertificate(String alias) { return null; }
    @Override public Date engineGetCreationDate(String alias) { return null; }
    @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
      KEYS.put(alias, (SecretKey) key);
    }
    @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {}
    @Override public void engineSetCertificateEntry(String alias, Certificate cert) {}
    @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
    @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
    @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
    @Override public int engineSize() { return KEYS.size(); }
    @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
    @Override public boolean engineIsCertificateEntry(String alias) { return false; }
    @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
    @Override public void engineStore(OutputStream stream, char[] password) {}
    @Override public void engineLoad(InputStream stream, char[] password) {}
  }
}
