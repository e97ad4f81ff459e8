/*
 * Encrypts and decrypts a token with an AES/CBC/PKCS7 cipher in a BiometricPrompt.CryptoObject,
 * keyed by KeyStoreHelper's secret key. A caller gets the object from createCryptoObject, then
 * passes it to encrypt or decrypt. SharedPrefHelper holds the shared state: encryption saves the
 * fresh IV and the ciphertext, and decryption reads both back. Decryption therefore needs the IV
 * from the matching encrypt-mode init.
 */
package app.zalnevia.activecompanion.biometrics;

import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.biometric.BiometricPrompt;

import app.zalnevia.activecompanion.utils.SharedPrefHelper;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;

public class CryptoHelper {

  private static final String DEFAULT_KEY = "default_key";
  private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
  private final KeyStoreHelper keyStoreHelper;
  private final SharedPrefHelper sharedPrefHelper;

  public CryptoHelper(KeyStoreHelper keyStoreHelper, SharedPrefHelper sharedPrefHelper) {
    this.keyStoreHelper = keyStoreHelper;
    this.sharedPrefHelper = sharedPrefHelper;
  }

  private Cipher getCipher() {
    try {
      String transformation =
          KeyProperties.KEY_ALGORITHM_AES
              + "/"
              + KeyProperties.BLOCK_MODE_CBC
              + "/"
              + KeyProperties.ENCRYPTION_PADDING_PKCS7;
      return Cipher.getInstance(transformation);
    } catch (NoSuchPaddingException | NoSuchAlgorithmException e) {
      throw new RuntimeException(e);
    }
  }

  public BiometricPrompt.CryptoObject createCryptoObject(int operationMode) {
    Cipher cipher = getCipher();
    // Any mode other than ENCRYPT_MODE, including an invalid value, takes the decrypt path.
    if (operationMode == Cipher.ENCRYPT_MODE) {
      initEncryptCipher(cipher);
    } else {
      initDecryptCipher(cipher);
    }
    return new BiometricPrompt.CryptoObject(cipher);
  }

  private void initEncryptCipher(Cipher cipher) {
    try {
      cipher.init(Cipher.ENCRYPT_MODE, keyStoreHelper.getSecretKey());
      // The cipher chooses a random IV on init; it is saved for the decrypt cipher, and each new
      // encrypt init replaces the stored one.
      sharedPrefHelper.saveIV(cipher.getIV());
    } catch (KeyPermanentlyInvalidatedException e) {
      // The key entry is deleted and the error is passed to the caller.
      deleteSecretKey();
      // KeyPermanentlyInvalidatedException subclasses InvalidKeyException, so this catch must come
      // first to delete the key before rethrowing.
      throw new RuntimeException(e);
    } catch (InvalidKeyException e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    }
  }

  public void deleteSecretKey() {
    try {
      final KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
      // The keystore must be loaded, here with no parameter, before entries can be deleted;
      // failures are only printed.
      keyStore.load(null);
      keyStore.deleteEntry(DEFAULT_KEY);
    } catch (KeyStoreException
        | IOException
        | NoSuchAlgorithmException
        | CertificateException e) {
      e.printStackTrace();
    }
  }

  private void initDecryptCipher(Cipher cipher) {
    try {
      // A null stored IV makes IvParameterSpec throw a NullPointerException, which these catches
      // let through.
      byte[] iv = sharedPrefHelper.getIV();
      IvParameterSpec spec = new IvParameterSpec(iv);
      cipher.init(Cipher.DECRYPT_MODE, keyStoreHelper.getSecretKey(), spec);
    } catch (InvalidAlgorithmParameterException | InvalidKeyException e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    }
  }

  public void encrypt(BiometricPrompt.CryptoObject cryptoObject, String rawData) {
    try {
      Cipher cipher = cryptoObject.getCipher();
      // With a null cipher an empty array is saved, overwriting any previous token.
      byte[] encryptedData = new byte[0];
      if (cipher != null) {
        // Encodes with the platform default charset, which decrypt's InputStreamReader also reads
        // with. Cipher errors are printed and nothing is saved.
        encryptedData = cipher.doFinal(rawData.getBytes());
      }
      sharedPrefHelper.saveTokenEncrypted(encryptedData);
    } catch (BadPaddingException | IllegalBlockSizeException e) {
      e.printStackTrace();
    }
  }

  public String decrypt(BiometricPrompt.CryptoObject cryptoObject) {
    try {
      Cipher cipher = cryptoObject.getCipher();
      String encodedCipherText = sharedPrefHelper.getEncryptedToken();
      ByteArrayInputStream byteArrayInputStream =
          new ByteArrayInputStream(Base64.decode(encodedCipherText, Base64.DEFAULT));
      CipherInputStream cipherInputStream = new CipherInputStream(byteArrayInputStream, cipher);
      BufferedReader bufferedReader =
          new BufferedReader(new InputStreamReader(cipherInputStream));
      // Returns only the first plaintext line, or null when the plaintext is empty.
      return bufferedReader.readLine();
    } catch (IOException e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    } catch (IllegalArgumentException e) {
      // Base64.decode reports malformed text this way; it is rethrown with a clearer message.
      throw new IllegalArgumentException("Invalid encoded ciphertext", e);
    }
  }
}
