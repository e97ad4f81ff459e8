/*
 * Packs images given as content URIs into a zip4j ZipFile. For each entry, getFile looks up the
 * display name with queryName and copies the content into a file of that name under the app's
 * external Pictures directory using createFileFromStream. That File is then added to the archive.
 */
package app.zalnevia.activecompanion.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import net.lingala.zip4j.ZipFile;

public class ZipFilesUtil {


    public static ZipFile zip(ZipFile zipFile, Context context, List<BitmapData> imageUris) {
        try {
            // An IOException from addFile ends the loop, so the remaining images are skipped, but
            // the same ZipFile instance is still returned.
            for (int i = 0; i < imageUris.size(); i++) {
                zipFile.addFile(getFile(context, imageUris.get(i).getBitmapUri()));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return zipFile;
    }


    public static File getFile(Context context, Uri imageUri) {
        File destinationFile;
        AppLog.Companion.i("zipFile", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath());

        // Wrapping the name in File and taking getName keeps only the last path segment. A null
        // name becomes the literal "null", and two URIs with the same display name map to the same
        // file, so the later copy replaces the earlier one.
        String fileName = new File(String.valueOf(queryName(context, imageUri))).getName();
        destinationFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + File.separatorChar + fileName);
        // Copy failures are only logged, and the File is still returned. It may then be missing.
        try (InputStream inputStream = context.getContentResolver().openInputStream(imageUri)) {
            createFileFromStream(inputStream, destinationFile);
        } catch (Exception e) {
            AppLog.Companion.e("zipFile", e.getMessage());
            e.printStackTrace();
        }
        AppLog.Companion.i("zipFile", "destination File: " + destinationFile.getPath());
        return destinationFile;
    }

    /**
     * Copies in 4096-byte chunks until read returns 0 or -1. On any failure the partly written
     * destination file is deleted.
     */
    public static void createFileFromStream(InputStream ins, File destination) {
        try (OutputStream os = new FileOutputStream(destination)) {
            byte[] buffer = new byte[4096];
            int length;
            while ((length = ins.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
            os.flush();
        } catch (Exception ex) {
            AppLog.Companion.e("Save File", ex.getMessage());
            ex.printStackTrace();
            destination.delete();
        }
    }

    /**
     * Reads DISPLAY_NAME from the first row. The finally block closes the cursor whether or not
     * the read succeeds.
     */
    private static String queryName(Context context, Uri uri) {
        Cursor returnCursor =
                context.getContentResolver().query(uri, null, null, null, null);
        try {
            int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            returnCursor.moveToFirst();
            return returnCursor.getString(nameIndex);
        } finally {
            returnCursor.close();
        }
    }
}
