package app.zalnevia.activecompanion.biometrics;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Holds the AES key that CryptoHelper uses, kept in the AndroidKeyStore under the same alias.
 */
public class KeyStoreHelper {

  private static final String DEFAULT_KEY = "default_key";
  private static final String ANDROID_KEY_STORE = "AndroidKeyStore";

  /**
   * Creates the key once; an existing key is kept. False when the keystore cannot give a key.
   */
  public boolean initializeSecretKey() {
    try {
      if (getSecretKey() != null) {
        return true;
      }
      KeyGenerator keyGenerator =
          KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE);
      keyGenerator.init(
          new KeyGenParameterSpec.Builder(
                  DEFAULT_KEY, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
              .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
              .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
              .setUserAuthenticationRequired(true)
              .build());
      keyGenerator.generateKey();
      return true;
    } catch (GeneralSecurityException | RuntimeException e) {
      e.printStackTrace();
      return false;
    }
  }

  /**
   * The stored key, or null when none has been created.
   */
  public SecretKey getSecretKey() {
    try {
      KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
      keyStore.load(null);
      return (SecretKey) keyStore.getKey(DEFAULT_KEY, null);
    } catch (GeneralSecurityException | IOException e) {
      throw new RuntimeException(e);
    }
  }
}
