/*
 * Stand-in for the Android Image Cropper library's CropImageView, which no reachable registry
 * serves, with the members the app calls. It shows the picture it is given, rotateImage(degrees)
 * turns it for real, and getCroppedImageAsync() hands the (turned) picture to the
 * listener later on the main thread. It has no crop window: the whole picture is the crop.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    /** Hears the cropped picture. */
    public interface OnGetCroppedImageCompleteListener {

        void onGetCroppedImageComplete(CropImageView view, Bitmap bitmap, Exception error);
    }

    private Bitmap bitmap;
    private OnGetCroppedImageCompleteListener listener;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
    }

    /** Turns the picture by degrees, clockwise. */
    public void rotateImage(int degrees) {
        if (bitmap != null) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
        }
    }

    public void setOnGetCroppedImageCompleteListener(OnGetCroppedImageCompleteListener listener) {
        this.listener = listener;
    }

    public void getCroppedImageAsync() {
        final Bitmap cropped = bitmap;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetCroppedImageComplete(CropImageView.this, cropped, null);
                }
            }
        });
    }
}
