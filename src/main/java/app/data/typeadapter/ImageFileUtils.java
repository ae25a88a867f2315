package app.data.typeadapter;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.log.FileLogger;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers the screens share: files for captured images, the camera permission, the history date
 * label ("dd MMM yyyy"), date texts, mobile number checks and short messages.
 */
public final class ImageFileUtils {
    /** Format of the date label on the history screens. */
    public static final String LABEL_DATE_FORMAT = "dd MMM yyyy";
    /** Format dates are shown in, e.g. the visa expiry. */
    public static final String DISPLAY_DATE_FORMAT = "dd/MM/yyyy";
    /** Format of the first-time-activation date the server sends. */
    public static final String FTA_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private ImageFileUtils() {
    }

    /**
     * A new, empty JPEG file in the app's ".RETSL" folder, which the upload service empties when
     * nothing is left to send; returned as a file Uri.
     */
    public static Uri createImageUri(String prefix, Context context) {
        File dir = FileLogger.INSTANCE.getExternalDirOrFile(context, ".RETSL", FileLogger.DirectoryType.IMAGE);
        if (dir == null) {
            dir = new File(context.getFilesDir(), ".RETSL");
        }
        dir.mkdirs();
        return Uri.fromFile(new File(dir, prefix + "IMG_" + System.currentTimeMillis() + ".jpg"));
    }

    public static Uri createImageFileUri(String prefix, Context context) {
        return createImageUri(prefix, context);
    }

    public static Uri createImageFile(String prefix, Context context) {
        return createImageUri(prefix, context);
    }

    public static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /** Milliseconds of a "dd MMM yyyy" label, at the start of that day. */
    public static long toMillis(String labelDate) {
        try {
            return new SimpleDateFormat(LABEL_DATE_FORMAT, Locale.ENGLISH).parse(labelDate).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not a date: " + labelDate, e);
        }
    }

    /** The "dd MMM yyyy" label moved by the given number of days. */
    public static String shiftDate(String labelDate, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(toMillis(labelDate));
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(LABEL_DATE_FORMAT, Locale.ENGLISH).format(calendar.getTime());
    }

    /** "dd/MM/yyyy" text of the given milliseconds. */
    public static String formatDate(long millis) {
        return new SimpleDateFormat(DISPLAY_DATE_FORMAT, Locale.ENGLISH).format(new Date(millis));
    }

    /** Milliseconds of the server's first-time-activation date. */
    public static long parseFtaDate(String ftaDate) {
        try {
            return new SimpleDateFormat(FTA_DATE_FORMAT, Locale.ENGLISH).parse(ftaDate).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not a date: " + ftaDate, e);
        }
    }

    /** A mobile number without its leading 0: nine digits, the first one 7. */
    public static boolean isValidMsisdn(String msisdn) {
        return msisdn != null && msisdn.matches("7[0-9]{8}");
    }

    /** A mobile or fixed number as the forms take it: nine digits, without the leading 0. */
    public static boolean isValidMobile(String number) {
        return number != null && number.matches("[0-9]{9}");
    }

    public static boolean isValidEmail(String email) {
        return email != null && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static void showToast(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
