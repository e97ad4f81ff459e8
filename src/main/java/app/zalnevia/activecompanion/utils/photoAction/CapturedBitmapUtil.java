/*
 * Decodes a photo stored at a file path into a Bitmap, rotates it through BitmapImageUtil, and can
 * insert a bitmap into the device image store. With compression on, the file is decoded at a
 * reduced sample size worked out from its bounds. The result is then scaled so its longer side is
 * at most 1024 pixels.
 */
package app.zalnevia.activecompanion.utils.photoAction;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import app.zalnevia.activecompanion.utils.dateFormatter.UserDateTime;

public class CapturedBitmapUtil {
    private static final String TAG = "CapturedBitmapUtil";

    public Bitmap doNecessaryActionsForCapturedImage(String mCurrentPhotoPath, boolean performCompression) {
        Log.i(TAG, "Photo path :" + mCurrentPhotoPath);
        Bitmap capturedBitmap = performBitmapOperations(mCurrentPhotoPath, performCompression);
        Log.i(TAG, "Bitmap : " + capturedBitmap);
        return capturedBitmap;
    }

    private Bitmap performBitmapOperations(String mCurrentPhotoPath, boolean performCompression) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (performCompression) {
            // desired width and height
            int newWidth = 1024;
            int newHeight = 1024;

            // read the image bounds first so the sample size can be computed from them
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(mCurrentPhotoPath, options);
            options.inSampleSize = calculateInSampleSize(options, newWidth, newHeight);
        }

        // Must be reset before the real decode, since with bounds-only decoding on, BitmapFactory
        // fills in sizes but returns no pixels.
        options.inJustDecodeBounds = false;

        options.inPurgeable = true;
        Bitmap capturedBitmap = BitmapFactory.decodeFile(mCurrentPhotoPath, options);

        Bitmap rotatedBitmap = BitmapImageUtil.rotateImageIfRequired(capturedBitmap, mCurrentPhotoPath);
        if (performCompression)
            return performCompression(rotatedBitmap);
        else
            return rotatedBitmap;
    }

    /**
     * Keeps the aspect ratio while fitting the longer side to 1024. A 3000x4000 bitmap has ratio
     * 0.75, so width becomes 1024/4000*3000 = 768 and height 1024. Bitmaps within 1024 on both
     * sides keep their size, and a null input gives null.
     */
    private static Bitmap performCompression(Bitmap image) {
        if (image != null) {
            int desiredWidth = 1024;
            int desiredHeight = 1024;
            float aspectRatio = (float) image.getWidth() / image.getHeight();
            int width = image.getWidth();
            int height = image.getHeight();
            if (height > desiredHeight || width > desiredWidth) {
                if (aspectRatio < 1) {
                    width = (int) ((float) desiredHeight / height * width);
                    height = desiredHeight;
                } else if (aspectRatio > 1) {
                    height = (int) ((float) desiredWidth / width * height);
                    width = desiredWidth;
                } else {
                    width = desiredWidth;
                    height = desiredWidth;
                }
            }
            return Bitmap.createScaledBitmap(image, width, height, true);
        }
        return null;
    }

    /**
     * Starts from the smaller of the rounded height and width ratios, then raises it until the
     * sampled pixel count is at most twice the requested area. For 4000x3000 against 1024x1024 the
     * ratios round to 3 and 4, giving 3. Then 12,000,000/9 is about 1.33 million, under the
     * 2,097,152 cap, so 3 is returned. Images within both limits keep 1.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int requestedWidth, int requestedHeight) {

        // actual width and height of bitmap
        final int width = options.outWidth;
        final int height = options.outHeight;

        // sample size
        int inSampleSize = 1;

        // compute sample size
        if (height > requestedHeight || width > requestedWidth) {

            inSampleSize = Math.min(Math.round((float) height / (float) requestedHeight),
                    Math.round((float) width / (float) requestedWidth));

            // add extra to ensure memory consumption
            final float totalPixels = width * height;
            final float totalReqPixelsCap = (requestedWidth * requestedHeight) * 2;

            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }
        }

        return inSampleSize;
    }

    /**
     * Names the entry with a PNG_ prefix and the current user time, inserts the bitmap through the
     * content resolver, and parses the returned string as the image URI.
     */
    public Uri getImageUri(Context context, Bitmap bitmap) {
        String id = "PNG_" + UserDateTime.Companion.getUserTimeWithZone();
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, id, null);
        return Uri.parse(path);
    }
}
