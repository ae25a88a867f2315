/*
 * Stamps a captured photo on a background thread. The file is decoded, scaled to 1000 px tall,
 * widened with white side borders, overlaid with a badge and five text lines (serial, coordinates,
 * owner, description, timestamp), then rewritten in place as JPEG with EXIF tags. doInBackground
 * chains scaleBitmap, stampBitmap and saveBitmap. That order matters because stampBitmap fills
 * exifData, which saveBitmap then writes through writeExif. onPostExecute passes the boolean
 * outcome to ImageUpdateTask after a 200 ms delay.
 */
package app.data.typeadapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Handler;

import com.zalmevex.xlabs.retailer.sl.R;

import app.image.overlay.ImageComposer;
import app.image.overlay.model.ImageOverlay;
import app.image.overlay.model.TextOverlay;
import app.util.common.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class PhotoStampTask extends AsyncTask<Void, Integer, Boolean> {
    public final String description;
    public final File imageFile;
    /**
     * Weakly held so the task does not keep the activity alive; stampBitmap calls get() several
     * times and expects the activity each time.
     */
    public WeakReference<Context> contextRef;
    public final String serialNumber;
    /**
     * Cleared and refilled by every stampBitmap call, then read by saveBitmap, so only the latest
     * stamp's tags are written.
     */
    public HashMap<String, Object> exifData = new HashMap<>();
    public final String imageId;
    public final Callback callback;
    public final String ownerName;
    public final Location location;
    /**
     * Width of each white side border, set to 20% of the scaled bitmap's height and also stored
     * under the RowsPerStrip tag.
     */
    public float borderWidth;

    @Override
    public Boolean doInBackground(Void... voids) {
        Boolean result;
        try {
            // If any text field is blank or the file is missing, the method returns false and
            // leaves the file untouched.
            if (isNotBlank(this.ownerName) && isNotBlank(this.serialNumber) && isNotBlank(this.description) && this.imageFile.exists()) {
                File file = this.imageFile;
                BitmapFactory.Options options = new BitmapFactory.Options();
                // RGB_565 stores 2 bytes per pixel instead of 4, halving the decode's memory.
                Bitmap.Config config = Bitmap.Config.RGB_565;
                options.inPreferredConfig = config;
                options.inTempStorage = new byte[16 * 1024];
                options.inPurgeable = true;
                // The stamped result overwrites the original file.
                result = saveBitmap(stampBitmap(scaleBitmap(BitmapFactory.decodeFile(this.imageFile.getPath(), options))), file, this.exifData);
            } else {
                result = Boolean.valueOf(false);
                return result;
            }
        } catch (Exception e2) {
            System.gc();
            result = Boolean.valueOf(false);
            return result;
        }
        Boolean booleanValue = result;
        return booleanValue;
    }

    @Override
    public void onPostExecute(Boolean success) {
        super.onPostExecute(success);
        // The handler is bound to the looper of the thread running onPostExecute, so
        // ImageUpdateTask runs there 200 ms later.
        new Handler().postDelayed(new ImageUpdateTask(this, success), 200);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        System.gc();
    }

    public PhotoStampTask(File imageFile, Location location, String description, Activity activity, Callback callback, String ownerName, String imageId) {
        this.callback = callback;
        this.imageFile = imageFile;
        this.description = description;
        this.ownerName = ownerName;
        this.location = location;
        this.imageId = imageId;
        // Serial number and image id are the same value, so the drawn serial line,
        // BodySerialNumber and ImageUniqueID match.
        this.serialNumber = imageId;
        this.contextRef = new WeakReference<>(activity);
    }

    public final Bitmap stampBitmap(Bitmap bitmap) {
        System.gc();
        if (bitmap == null) {
            return null;
        } else {
            // For a scaled image 750 px wide and 1000 px tall, the border is 200 px, giving a
            // 1150x1000 canvas with the photo drawn at x=200.
            this.borderWidth = ((float) bitmap.getHeight()) * 0.2f;
            Bitmap bordered = Bitmap.createBitmap((int) (this.borderWidth * 2.0f + bitmap.getWidth()), bitmap.getHeight(), bitmap.getConfig());
            Canvas canvas = new Canvas(bordered);
            // -1 is opaque white (0xFFFFFFFF), which fills the border areas.
            canvas.drawColor(-1);
            canvas.drawBitmap(bitmap, this.borderWidth, 0.0f, null);
            // 26 is divided by the density scale densityDpi/160. At 480 dpi the scale is 3 and the
            // size is about 8.67, so denser screens get a smaller value.
            float textSizeFactor = 26.0f / (this.contextRef.get().getResources().getDisplayMetrics().densityDpi / 160.0f);
            ImageOverlay imageOverlay = new ImageOverlay(this.contextRef.get(), R.drawable.blob_with_text);
            imageOverlay.position.x = 0.05d;
            imageOverlay.position.y = 0.62d;
            imageOverlay.alpha = 178;
            imageOverlay.scale = 0.05d;
            TextOverlay textOverlay = new TextOverlay(this.serialNumber);
            textOverlay.position.x = 0.05d;
            textOverlay.position.y = 0.67d;
            textOverlay.color = Color.parseColor("#000000");
            textOverlay.backgroundColor = Color.parseColor("#99FFFFFF");
            textOverlay.alpha = 178;
            textOverlay.typeface = R.font.tondo_corp_sign;
            textOverlay.textSize = (double) textSizeFactor;

            // Both coordinates are padded to three decimals, so 12.5 and 80.25 give "12.500,
            // 80.250". A null location throws here and doInBackground returns false.
            String latLng = formatCoordinate(this.location.getLatitude()) + ", " + formatCoordinate(this.location.getLongitude());
            TextOverlay textOverlay2 = new TextOverlay(latLng);
            textOverlay2.position.x = 0.05d;
            // Each line sits 0.038 below the previous one, so the five lines fall at y 0.67,
            // 0.708, 0.746, 0.784 and 0.822.
            textOverlay2.position.y = textOverlay.position.y + 0.038d;
            textOverlay2.color = Color.parseColor("#000000");
            textOverlay2.backgroundColor = Color.parseColor("#99FFFFFF");
            textOverlay2.alpha = 178;
            textOverlay2.typeface = R.font.tondo_corp_sign;
            textOverlay2.textSize = (double) textSizeFactor;

            TextOverlay textOverlay3 = new TextOverlay(this.ownerName);
            textOverlay3.position.x = 0.05d;
            textOverlay3.position.y = textOverlay2.position.y + 0.038d;
            textOverlay3.color = Color.parseColor("#000000");
            textOverlay3.backgroundColor = Color.parseColor("#99FFFFFF");
            textOverlay3.alpha = 178;
            textOverlay3.typeface = R.font.tondo_corp_sign;
            textOverlay3.textSize = (double) textSizeFactor;

            TextOverlay textOverlay4 = new TextOverlay(this.description);
            textOverlay4.position.x = 0.05d;
            textOverlay4.position.y = textOverlay3.position.y + 0.038d;
            textOverlay4.color = Color.parseColor("#000000");
            textOverlay4.backgroundColor = Color.parseColor("#99FFFFFF");
            textOverlay4.alpha = 178;
            textOverlay4.typeface = R.font.tondo_corp_sign;
            textOverlay4.textSize = (double) textSizeFactor;

            long currentTime = System.currentTimeMillis();
            // The drawn date uses day:month:year, while the EXIF DateTime below uses
            // year:month:day. Both come from the same calendar instant.
            SimpleDateFormat formatter = new SimpleDateFormat("dd:MM:yyyy HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(currentTime);
            String date2 = formatter.format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue(date2, "formatter.format(calendar.time)");
            TextOverlay textOverlay5 = new TextOverlay(date2);
            textOverlay5.position.x = 0.05d;
            textOverlay5.position.y = textOverlay4.position.y + 0.038d;
            textOverlay5.color = Color.parseColor("#000000");
            textOverlay5.backgroundColor = Color.parseColor("#99FFFFFF");
            textOverlay5.alpha = 178;
            textOverlay5.typeface = R.font.tondo_corp_sign;
            textOverlay5.textSize = (double) textSizeFactor;

            this.exifData.clear();
            this.exifData.put("DateTime", new SimpleDateFormat("yyyy:MM:dd HH:mm:ss").format(calendar.getTime()));
            this.exifData.put("ImageDescription", textOverlay4.text);
            this.exifData.put("CameraOwnerName", textOverlay3.text);
            // GPS tags get empty values; the coordinates appear only in the drawn text line.
            this.exifData.put("GPSLatitude", "");
            this.exifData.put("GPSLongitude", "");
            this.exifData.put("ImageUniqueID", this.imageId);
            this.exifData.put("BodySerialNumber", textOverlay.text);
            this.exifData.put("RowsPerStrip", Float.valueOf(this.borderWidth));
            ArrayList<TextOverlay> arrayList = new ArrayList<>();
            arrayList.add(textOverlay);
            arrayList.add(textOverlay2);
            arrayList.add(textOverlay3);
            arrayList.add(textOverlay4);
            arrayList.add(textOverlay5);
            // The bordered bitmap is passed through resizeBitmap with 1024 before composing, and
            // the composer's result is what doInBackground saves.
            return new ImageComposer(this.contextRef.get(), CommonUtils.resizeBitmap(bordered, 1024), imageOverlay, new ArrayList<ImageOverlay>(), null, arrayList, false, false, false, null).result;
        }
    }

    /**
     * Empty marker type; ImageUpdateTask casts it to CaptureCallback to reach the activity and
     * URI.
     */
    public interface Callback {
    }

    public static boolean saveBitmap(Bitmap bitmap, File file, HashMap<String, Object> attributes) {
        if (bitmap == null) {
            return false;
        }
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream fout = new FileOutputStream(file);
            boolean written;
            try {
                // JPEG at quality 70; a false return skips recycling and EXIF and makes the method
                // return false.
                written = bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fout);
                fout.flush();
            } finally {
                fout.close();
            }
            if (!written) {
                return false;
            }
            // Recycled only after a successful write, so callers must not touch the bitmap after a
            // true result.
            bitmap.recycle();
            // A failure while writing the EXIF data does not fail the save
            try {
                writeExif(file.getPath(), attributes);
                return true;
            } catch (Exception e) {
                System.gc();
                return true;
            } catch (Throwable th) {
                return true;
            }
        } catch (Exception e2) {
            System.gc();
            return false;
        }
    }

    public static void writeExif(String imageFilePath, HashMap<String, Object> map) throws IOException {
        // A null map or a missing file leaves the image without new tags.
        if (map != null && new File(imageFilePath).exists()) {
            androidx.exifinterface.media.ExifInterface exif = new androidx.exifinterface.media.ExifInterface(imageFilePath);
            for (String s : map.keySet()) {
                // Values go through String.valueOf, so the Float border width of 200 is stored as
                // "200.0".
                exif.setAttribute(s, String.valueOf(map.get(s)));
            }
            // All tags are set first, then written back to the file in one save.
            exif.saveAttributes();
        }
    }

    public static String formatCoordinate(double d) {
        // Works on Double's text form, and negative values keep their sign: -3.1 gives "-3.100".
        // Fractions of three or more digits are left as they are.
        String[] parts = (("" + d)).split("\\.");
        if (parts.length == 1) {
            return d + ".000";
        }
        int length = parts[1].length();
        // Pad the fraction to at least three digits
        for (int i = 0; i < 3 - length; i++) {
            StringBuilder builder = new StringBuilder();
            parts[1] = builder.append(parts[1]).append("0").toString();
        }
        return parts[0] + "." + parts[1];
    }

    public static boolean isNotBlank(String str) {
        // Whitespace-only strings count as blank because of the trim.
        return str != null && str.trim().length() > 0;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap) {
        // Height is fixed at 1000 and width keeps the aspect ratio. A 4000x3000 image gives
        // 1000/(3000/4000) = 1333 px wide.
        return Bitmap.createScaledBitmap(bitmap, (int) ((float) 1000 / (((float) bitmap.getHeight()) / ((float) bitmap.getWidth()))), (int) 1000, true);
    }

}
