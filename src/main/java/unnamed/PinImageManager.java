/*
 * Builds and caches the ten digit-button images, each cut to the shape of a mask chosen by the
 * lock-type preference. init must be called first, since it stores the context, allocates the
 * array and loads everything. loadPinImages picks the mask and, for each digit, uses the custom
 * PNG from the images directory when allowed, or otherwise the bundled lock_btn_ drawable.
 * getPinImage returns the cached result, and setPinImage masks a replacement in place.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Environment;

import java.io.File;

import peldetro.love.lock.screen.R;

public class PinImageManager {

    /**
     * Lazily created single instance; it holds no context, mask or images until init is called.
     */
    private static PinImageManager instance;

    public static PinImageManager getInstance() {
        if (instance == null) {
            instance = new PinImageManager();
        }
        return instance;
    }

    SharedPreferences.Editor editor;
    static SharedPreferences prefs;
    Bitmap[] pinImages;
    Bitmap maskBitmap;

    Context context;

    public void init(Context context) {
        this.context = context;
        pinImages = new Bitmap[10];
        prefs = context.getSharedPreferences(String.valueOf(context.getPackageName()), Context.MODE_PRIVATE);
        editor = prefs.edit();

        loadPinImages();
    }

    public void loadMask() {
        // Maps the stored lock type to a mask drawable: 0, 3 and any unknown value use mask1, 1
        // uses mask2, 2 uses mask5, 4 uses mask4 and 5 uses mask3.
        int maskId = prefs.getInt(context.getString(R.string.LOCK_TYPE_PREF_KEY), 0);
        switch (maskId) {
            case 0:
                maskBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.mask1);
                break;

            case 1:
                maskBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.mask2);
                break;

            case 2:
                maskBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.mask5);
                break;

            case 3:
                maskBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.mask1);
                break;

            case 4:
                maskBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.mask4);
                break;

            case 5:
                maskBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.mask3);
                break;

            default:
                maskBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.mask1);
                break;
        }
    }

    public void loadPinImages() {
        try {
            loadMask();
            // This is the same images directory that CameraUtils uses for the camera photo.
            // With no external storage the parent is null, no custom file is found and the
            // defaults show.
            File storeDir = new File(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "images");
            //noinspection ResultOfMethodCallIgnored
            if (!storeDir.exists()) storeDir.mkdirs();
            for (int i = 0; i < pinImages.length; i++) {
                File f = new File(storeDir, "pin_image_" + i + ".png");
                // A custom file is used only if it exists, its flag is true and it decodes.
                // Clearing the flag makes the file ignored without deleting it.
                Bitmap custom = f.exists() && prefs.getBoolean(context.getResources().getStringArray(R.array.PIN_IMAGES_PREF_KEYS)[i], false)
                        ? BitmapFactory.decodeFile(f.getAbsolutePath()) : null;
                if (custom != null) {
                    pinImages[i] = applyMask(custom);
                } else {
                    // The default is found by name at run time, so digit 3 loads the drawable
                    // named lock_btn_3.
                    int imageId = context.getResources().getIdentifier("lock_btn_" + i, "drawable", context.getPackageName());
                    Bitmap tBitmap = BitmapFactory.decodeResource(context.getResources(), imageId);
                    pinImages[i] = applyMask(tBitmap);
                }
            }
            System.gc();
        } catch (Exception e) {
            // Any failure, such as a missing drawable, is only logged, and slots the loop had not
            // reached keep whatever they held before.
            e.printStackTrace();
        }
    }

    /**
     * idx must be 0 to 9, and the slot may be null if loading failed before reaching it.
     */
    public Bitmap getPinImage(int idx) {
        return pinImages[idx];
    }

    public void setPinImage(int idx, Bitmap b) {
        pinImages[idx] = applyMask(b);
    }

    /**
     * Scales the input to the mask's size and draws it on a transparent ARGB bitmap, then draws
     * the mask with DST_IN. Each pixel keeps the image's colour but takes the mask's alpha, so
     * areas where the mask is fully transparent come out transparent. loadMask must have run
     * first.
     */
    private Bitmap applyMask(Bitmap b) {
        Bitmap inputBitmap = Bitmap.createScaledBitmap(b, maskBitmap.getWidth(), maskBitmap.getHeight(), false);
        Bitmap bM = Bitmap.createBitmap(maskBitmap.getWidth(), maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bM);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        c.drawBitmap(inputBitmap, 0, 0, null);
        c.drawBitmap(maskBitmap, 0, 0, p);
        p.setXfermode(null);
        return bM;
    }

}
