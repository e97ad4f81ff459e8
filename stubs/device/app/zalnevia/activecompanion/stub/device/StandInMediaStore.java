package app.zalnevia.activecompanion.stub.device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * STAND-IN (test scope): plays the device's media store (authority "media"), which Robolectric
 * lacks. Images live in memory by URI: MediaStore.Images.Media.insertImage inserts a row, writes
 * the JPEG through openOutputStream and clears is_pending with update; the app reads it back
 * through getType, query (size) and openInputStream.
 */
public final class StandInMediaStore extends ContentProvider {

  public static final Map<Uri, byte[]> IMAGES = Collections.synchronizedMap(new LinkedHashMap<>());

  /** Registers the provider for this test and forgets earlier images (a fresh device). */
  public static void install() {
    IMAGES.clear();
    Robolectric.buildContentProvider(StandInMediaStore.class).create(MediaStore.AUTHORITY);
  }

  @Override public boolean onCreate() { return true; }

  /** A new row; the streams of its URI write to and read from the stored bytes. */
  @Override public Uri insert(Uri uri, ContentValues values) {
    Uri image = ContentUris.withAppendedId(uri, IMAGES.size() + 1);
    IMAGES.put(image, new byte[0]);
    ShadowContentResolver resolver = Shadows.shadowOf(getContext().getContentResolver());
    resolver.registerOutputStreamSupplier(image, () -> new ByteArrayOutputStream() {
      @Override public void close() { IMAGES.put(image, toByteArray()); }
    });
    resolver.registerInputStreamSupplier(image, () -> new ByteArrayInputStream(IMAGES.get(image)));
    return image;
  }

  @Override public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    byte[] bytes = IMAGES.get(uri);
    if (bytes == null) return null;
    MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.SIZE});
    cursor.addRow(new Object[] {bytes.length});
    return cursor;
  }

  /** insertImage always writes JPEG. */
  @Override public String getType(Uri uri) { return IMAGES.containsKey(uri) ? "image/jpeg" : null; }

  @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return IMAGES.containsKey(uri) ? 1 : 0;
  }

  @Override public int delete(Uri uri, String selection, String[] selectionArgs) {
    return IMAGES.remove(uri) != null ? 1 : 0;
  }
}
