/*
 * Helpers for photos: checking for a camera, giving the file path for a camera photo, and decoding
 * an image at reduced size with its EXIF rotation applied. loadScaledRotated resolves a filesystem
 * path only to read the EXIF orientation, while the pixels come from the URI through the content
 * resolver. readStream buffers those bytes so they can be decoded twice, and calculateInSampleSize
 * picks the downscale factor between the two decodes.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class CameraUtils {

    public static boolean hasCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * Creates the images directory under the app's external files area if needed and returns the
     * fixed camera_photo.jpg path inside it, so every call gives the same path; the file itself is
     * not created.
     */
    public static File getCameraPhotoFile(Context context) throws IOException {
        File pictureDirectory = new File(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()).getAbsolutePath() + File.separator + "images");
        //noinspection ResultOfMethodCallIgnored
        if (!pictureDirectory.exists()) pictureDirectory.mkdirs();
        return new File(pictureDirectory, "camera_photo.jpg");
    }

    public static Bitmap loadScaledRotated(Uri uri, int reqWidth, int reqHeight, int uriSource, String imagePath, Context context) throws IOException {
        String picturePath;
        // A uriSource of 1 means the URI is resolved to a path through the media store; any other
        // value uses imagePath as given.
        if (uriSource == 1) {
            picturePath = getRealPathFromUri(uri, context);
        } else {
            picturePath = imagePath;
        }
        ExifInterface exif = new ExifInterface(picturePath);
        Log.v("ROTATION_TEST", "res.getPath() = " + uri.getPath());
        String orientString = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
        // A missing orientation tag counts as normal, which leaves the angle at 0 and skips
        // rotation.
        int orientation = (orientString != null ? Integer.parseInt(orientString) : ExifInterface.ORIENTATION_NORMAL);
        int rotationAngle = 0;
        InputStream is = context.getContentResolver().openInputStream(uri);
        // The whole image is held in memory because it is decoded twice: once for bounds only and
        // once for pixels.
        byte[] inputData = readStream(is);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(inputData, 0, inputData.length, options);
        // With inJustDecodeBounds set, the first decode only fills outWidth and outHeight, and the
        // sample size is computed from those.
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        is.close();
        options.inJustDecodeBounds = false;
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) rotationAngle = 90;
        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) rotationAngle = 180;
        if (orientation == ExifInterface.ORIENTATION_ROTATE_270) rotationAngle = 270;
        Log.v("ROTATION_TEST", "rotation angle = " + rotationAngle);
        Bitmap b = BitmapFactory.decodeByteArray(inputData, 0, inputData.length, options);
        if (rotationAngle != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotationAngle);
            // Rotates by making a new filtered bitmap through the matrix; only the three rotate
            // tags set an angle, so any other orientation value is left as decoded.
            b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
        }
        return b;
    }

    /**
     * Returns the largest power of two that keeps both halved dimensions above the request. For a
     * 4000x3000 image and a 1000x1000 request, the halves are 2000 and 1500; at 1 both exceed
     * 1000, so it becomes 2, then 1500/2=750 fails and 2 is returned. Images already within bounds
     * get 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        Log.v("CROP_TEST", width + "x" + height);
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        Log.v("CROP_TEST", "inSampleSize = " + inSampleSize);
        return inSampleSize;
    }

    /**
     * Reads to the end of the stream and closes it, also when a read fails.
     */
    public static byte[] readStream(InputStream is) throws IOException {
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int bytesRead;
            while ((bytesRead = is.read(b)) != -1) bo.write(b, 0, bytesRead);
            b = bo.toByteArray();
            bo.flush();
            bo.close();
            return b;
        } finally {
            is.close();
        }
    }

    /**
     * Reads the media store DATA column for the URI; any exception, including a null cursor or a
     * missing column, falls back to the URI's own path. The cursor is closed in every case.
     */
    private static String getRealPathFromUri(Uri uri, Context context) {
        String filePath;
        Cursor cursor = null;
        try {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            cursor = context.getContentResolver().query(uri,
                    filePathColumn, null, null, null);
            int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
            cursor.moveToFirst();
            filePath = cursor.getString(columnIndex);
        } catch (Exception e) {
            filePath = uri.getPath();
        } finally {
            if (cursor != null) cursor.close();
        }
        return filePath;
    }

}
