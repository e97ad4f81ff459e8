/*
 * Loads a bitmap picked from the gallery by its content URI and rotates it when a file path for
 * the image can be found. For document URIs the path comes from the MediaStore DATA column.
 * Otherwise the content is copied into a temporary file in the external cache. If the path cannot
 * be found it stays empty and the bitmap is returned unrotated. A decode that yields no bitmap, or
 * an IOException, gives null.
 */
package app.zalnevia.activecompanion.utils.photoAction;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class GalleryBitmapUtil {
    private static final String TAG = "GalleryBitmapUtil";

    public Bitmap doNecessaryActionsForSelectedImage(Context context, Uri imagePickerUri) {

        // This stream is used only for decoding; resolving the path opens the URI again.
        try (InputStream is = context.getContentResolver().openInputStream(imagePickerUri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            if (bitmap != null) {
                String picturePath = getRealPathFromURIForGalleryImage(context, imagePickerUri);
                if (picturePath.length() > 0) {
                    return BitmapImageUtil.rotateImageIfRequired(bitmap, picturePath);
                } else {
                    return bitmap;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private String getRealPathFromURIForGalleryImage(Context context, Uri contentURI) {

        String result = "";

        if (contentURI != null) {
            try {
                // A document ID such as "image:42" splits into "image" and "42", and the part
                // after the colon is looked up as the MediaStore _id. An ID without a colon leaves
                // the path empty.
                if (DocumentsContract.isDocumentUri(context, contentURI)) {
                    String wholeID = DocumentsContract.getDocumentId(contentURI);
                    if (wholeID.length() > 0) {
                        // Split at colon, use second item in the array
                        String[] idParts = wholeID.split(":");
                        if (idParts.length > 1) {
                            result = getDataColumn(context, idParts[1]);
                        }
                    }
                } else {
                    try (InputStream inputStream = context.getContentResolver().openInputStream(contentURI)) {
                        result = createTemporaryFileFrom(context, inputStream).getPath();
                    }
                }
            } catch (IllegalArgumentException | IOException e) {
                // path stays empty when it cannot be resolved
            }
        }

        return result;
    }

    /**
     * Copies in 8 KB chunks and closes the output in the finally block even when a read fails; a
     * null stream returns null.
     */
    private File createTemporaryFileFrom(Context context, InputStream inputStream) throws IOException {

        if (inputStream != null) {
            int read;
            byte[] buffer = new byte[8 * 1024];

            File targetFile = createTemporaryFile(context);
            OutputStream outputStream = new FileOutputStream(targetFile);

            try {
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }

                outputStream.flush();
            } finally {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            return targetFile;
        }

        return null;
    }

    /**
     * The name is fixed, so each copy overwrites the previous one in the external cache directory.
     */
    private File createTemporaryFile(Context context) {
        return new File(context.getExternalCacheDir(), "tempFile.jpg");
    }

    /**
     * Queries external images for the given _id and reads the DATA column of the first row. No
     * cursor or no matching row returns an empty string.
     */
    private String getDataColumn(Context context, String id) {
        String[] column = {MediaStore.Images.Media.DATA};
        Cursor imagesCursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                column, "_id=?", new String[]{id}, null);
        String imagePath = "";
        if (imagesCursor != null) {
            int columnIndex = imagesCursor.getColumnIndex(column[0]);
            if (imagesCursor.moveToFirst()) {
                imagePath = imagesCursor.getString(columnIndex);
            }

            imagesCursor.close();
        }
        return imagePath;
    }


}
