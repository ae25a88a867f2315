/*
 * Captures a photo with the system camera or, when the static imageType is non-empty, a face
 * scanner screen, then shows it and on approval returns a smaller JPEG to the caller. onCreate
 * first makes sure the camera permission is held, then calls startScanner or sends an
 * ACTION_IMAGE_CAPTURE intent with request code 1 that writes to requestUri. onActivityResult
 * passes that file to rotateImage, which rewrites it upright from its EXIF orientation. Retake
 * repeats the capture. Approve runs resizeImage, deletes the captured file and returns the new
 * file's Uri. configure must set the static fields before the screen starts.
 */
package com.zalmevex.xlabs.retailer.sl.ui.images;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.zalmevex.xlabs.retailer.sl.R;
import com.karumi.dexter.Dexter;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import facedetector.activity.ScannerActivityWrapper;

import app.prefs.PreferencesHelper;

import app.camera.CameraPermissionListener;
import app.camera.PermissionErrorHandler;
import app.data.typeadapter.ImageFileUtils;
import app.face.detect.ScannerSdk;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CameraActivity extends Activity implements View.OnClickListener {
    /**
     * Request code matched in onRequestPermissionsResult; the Dexter check in onCreate reports to
     * CameraPermissionListener instead.
     */
    private static final int PERMISSION_CAMERA_TAKE_PHOTO = 20;
    /**
     * Sent as the size limit and as the outputX, outputY, aspectX and aspectY extras of every
     * capture intent.
     */
    private static final int DEFAULT_SIZE = 1024;
    /**
     * Captured file that approve resized, kept only so it can be deleted once the resized copy
     * exists.
     */
    public Uri sourceUri;
    public Context context;
    /**
     * File the camera is asked to write to; saved and restored across recreation so a request 1
     * result can still find it.
     */
    public Uri requestUri;
    /**
     * Shown and made current when request code 2 returns; also kept across recreation.
     */
    public Uri croppedUri;
    /**
     * Image on screen and the one approve resizes; null until a capture or crop result arrives, so
     * approve does nothing before then.
     */
    public Uri currentUri;
    public ImageView imageView;
    /**
     * Static, so it outlives this instance: any non-empty value routes capture to the face
     * scanner, and approve clears it so the next launch uses the camera.
     */
    public static String imageType = "";
    public static Location location;
    public static PreferencesHelper callback;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {

            super.onCreate(savedInstanceState);
            context = this;

            try {
                // A builder with no checks enabled yields an empty VM policy, which replaces
                // whatever policy was set before.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
            } catch (Exception ex) {
                timber.log.Timber.e(ex, "CameraAct >> onCreate >> Exception: " + ex);
            }
            setContentView(R.layout.activity_camera);

            imageView = findViewById(R.id.clickedpic);

            try {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
            } catch (Exception ex) {
                timber.log.Timber.e(ex, "CameraAct >> onCreate >> Exception: " + ex);
            }

            getIntent().getBooleanExtra("isPassportSize", false);

            findViewById(R.id.retakebtn).setOnClickListener(this);
            findViewById(R.id.approvebtn).setOnClickListener(this);

            // Only on a fresh start, so recreation does not launch a second capture; requestUri
            // comes back through onRestoreInstanceState instead.
            if (savedInstanceState == null) {
                if (!ImageFileUtils.hasCameraPermission(this)) {
                    // Without the permission nothing is launched here: the dialog cannot be
                    // cancelled, and its OK button asks Dexter, whose CameraPermissionListener
                    // handles the answer.
                    new AlertDialog.Builder(this).setMessage(getResources().getString(R.string.please_provide))
                            .setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> {
                                List<String> permissions = new ArrayList<>();
                                // Holds true when the permission is already granted, so CAMERA
                                // goes into the list only when it is missing.
                                boolean isCameraPermissionNeeded = ContextCompat.checkSelfPermission(
                                        CameraActivity.this,
                                        Manifest.permission.CAMERA
                                ) == PackageManager.PERMISSION_GRANTED;
                                if (!isCameraPermissionNeeded) {
                                    permissions.add(Manifest.permission.CAMERA);
                                }

                                Dexter.withActivity(CameraActivity.this)
                                        .withPermissions(permissions)
                                        .withListener(new CameraPermissionListener(CameraActivity.this))
                                        .withErrorListener(new PermissionErrorHandler(CameraActivity.this)).onSameThread().check();
                            })
                            .setCancelable(false)
                            .show();
                } else if (imageType.equals("customerImage") || !imageType.isEmpty()) {
                    // Any non-empty imageType, customerImage included, goes to the face scanner
                    // instead of the system camera.
                    startScanner();
                } else {

                    // Start a Camera Intent.
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // A fresh file Uri for each capture; EXTRA_OUTPUT asks the camera app to write
                    // the full image there, which is why onActivityResult falls back to requestUri
                    // when the result carries no data.
                    requestUri = ImageFileUtils.createImageUri("", CameraActivity.this);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, requestUri);
                    intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, DEFAULT_SIZE);
                    intent.putExtra("outputX", DEFAULT_SIZE);
                    intent.putExtra("outputY", DEFAULT_SIZE);
                    intent.putExtra("aspectX", DEFAULT_SIZE);
                    intent.putExtra("aspectY", DEFAULT_SIZE);
                    intent.putExtra("scale", true);
                    intent.putExtra("scaleUpIfNeeded", false);

                    // Request code 1 is what onActivityResult treats as a new capture.
                    startActivityForResult(intent, 1);
                }
            }
        } catch (Exception ex) {
            timber.log.Timber.e(ex, "CameraAct >> onCreate >> Exception: " + ex);
        }

    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case (R.id.retakebtn): {
                    // Retake repeats the choice made in onCreate: the scanner for a non-empty
                    // imageType, otherwise a new capture into a new requestUri.
                    if (imageType.equals("customerImage") || !imageType.isEmpty()) {
                        startScanner();
                    } else {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        requestUri = ImageFileUtils.createImageUri("", CameraActivity.this);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, requestUri);
                        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, DEFAULT_SIZE);
                        intent.putExtra("outputX", DEFAULT_SIZE);
                        intent.putExtra("outputY", DEFAULT_SIZE);
                        intent.putExtra("aspectX", DEFAULT_SIZE);
                        intent.putExtra("aspectY", DEFAULT_SIZE);
                        intent.putExtra("scale", true);
                        intent.putExtra("scaleUpIfNeeded", false);

                        startActivityForResult(intent, 1);
                    }
                    break;
                }
                case (R.id.approvebtn): {
                    // Ignored until a capture or crop has set currentUri.
                    if(currentUri!=null) {
                        // Cleared before finishing so the static value does not send the next
                        // launch to the scanner.
                        imageType = "";
                        Intent iSave = new Intent();
                        sourceUri = currentUri;
                        // resizeImage returns a plain file path, so the parsed Uri has no scheme
                        // and only its path carries meaning.
                        currentUri = Uri.parse(resizeImage(currentUri.getPath()));
                        iSave.putExtra("image", currentUri);
                        // Deleted only after the resized copy is written, so the caller is left
                        // with just the smaller file.
                        new File(sourceUri.getPath()).delete();

                        setResult(RESULT_OK, iSave);
                        finish();
                    }
                    break;
                }
            }
        } catch (Exception ex) {
            timber.log.Timber.e(ex, "CameraAct >> onClick >> Exception: " + ex);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            //If user clicked something other than the back button then lets process the selection
            if (resultCode == Activity.RESULT_OK) {
                //If user have clicked a new image
                if (requestCode == 1) {
                    // Prefers a Uri returned in the result intent and falls back to requestUri;
                    // rotateImage then sets currentUri to requestUri either way.
                    this.currentUri = (data == null || data.getData() == null) ? this.requestUri : data.getData();
                    if(currentUri!=null) {
                        try {
                            // Failures other than the IOException that rotateImage catches itself
                            // land here and show a toast.
                            rotateImage();
                        } catch (Exception ex) {
                            timber.log.Timber.e(ex, "CameraAct >> onActivityResult >> Exception: " + ex);
                            Toast.makeText(this, getResources().getString(R.string.sorry_we_would), Toast.LENGTH_LONG).show();
                        }
                    }
                }
                //If user have cropped the image
                if (requestCode == 2) {
                    // The cropped image becomes what approve will resize.
                    imageView.setImageURI(croppedUri);
                    this.currentUri = croppedUri;
                }
            }
            //If process was cancelled by the user then set the result and finish the activity.
            else {
                // Any result other than RESULT_OK, for any request code, closes the whole screen
                // as cancelled.
                setResult(RESULT_CANCELED);
                finish();
            }

        } catch (Exception ex) {
            timber.log.Timber.e(ex, "CameraAct >> onActivityResult >> Exception: " + ex);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_CAMERA_TAKE_PHOTO) {
            timber.log.Timber.d("CameraAct >> Received response for Camera Permission");
            // Counts as granted only when exactly one result came back and it is GRANTED; an empty
            // array goes to the denial branch.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                timber.log.Timber.d("CameraAct >> Camera Permission has been granted.");

                // Start a Camera Intent.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                requestUri = ImageFileUtils.createImageUri("", CameraActivity.this);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, requestUri);
                intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, DEFAULT_SIZE);
                intent.putExtra("outputX", DEFAULT_SIZE);
                intent.putExtra("outputY", DEFAULT_SIZE);
                intent.putExtra("aspectX", DEFAULT_SIZE);
                intent.putExtra("aspectY", DEFAULT_SIZE);
                intent.putExtra("scale", true);
                intent.putExtra("scaleUpIfNeeded", false);

                startActivityForResult(intent, 1);
            } else {
                timber.log.Timber.d("CameraAct >> Camera Permission was not granted.");
                // When a rationale may still be shown, the user can be asked again later, so the
                // screen just closes with a toast.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    Toast.makeText(this, getResources().getString(R.string.permissions_not_granted), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    // Permission was denied permanently, so offer the app settings screen
                    new AlertDialog.Builder(this).setMessage(getResources().getString(R.string.retail_sr))
                            .setPositiveButton(getResources().getString(R.string.settings), (dialog, which) -> {
                                dialog.dismiss();
                                openAppSettings(CameraActivity.this);
                            })
                            .setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> {
                                dialog.dismiss();
                                CameraActivity.this.finish();
                            })
                            .setCancelable(false)
                            .show();
                }
            }
        } else {
            // Other request codes are left to the base class.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the two Uris that the camera and crop steps write to are kept; currentUri is not,
        // so it stays null after recreation until a result arrives.
        if (requestUri != null) {
            outState.putString("requestUri", requestUri.toString());
        }
        if (croppedUri != null) {
            outState.putString("croppedUri", croppedUri.toString());
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Each key is checked because onSaveInstanceState leaves out null Uris.
        if (savedInstanceState.containsKey("requestUri")) {
            requestUri = Uri.parse(savedInstanceState.getString("requestUri"));
        }
        if (savedInstanceState.containsKey("croppedUri")) {
            croppedUri = Uri.parse(savedInstanceState.getString("croppedUri"));
        }
    }


    public static void openAppSettings(CameraActivity cameraActivity) {

        Intent appSettingsIntent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        );

        // The package: scheme points the settings screen at this app's own details page.
        Uri uri = Uri.parse("package:" + cameraActivity.getPackageName());

        appSettingsIntent.setData(uri);
        appSettingsIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // Settings opens in its own task, and this screen is not finished here.
        appSettingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        cameraActivity.startActivity(appSettingsIntent);
    }


    // Stores the settings in static fields, which the started activity reads
    public CameraActivity configure(String imageType, Location location, PreferencesHelper callback) {
        // The returned object is a plain new instance, not a started screen; only the static
        // fields reach the activity the system creates.
        CameraActivity cameraActivity = new CameraActivity();
        CameraActivity.imageType = imageType;
        CameraActivity.location = location;
        CameraActivity.callback = callback;
        return cameraActivity;
    }

    /**
     * Downscales the image at path to fit a 612 by 816 box with its aspect ratio kept, applies the
     * EXIF rotation, writes it at JPEG quality 100 to a new file and returns that file's path.
     */
    public String resizeImage(String path) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: decodeFile returns null here and only fills outWidth and outHeight.
        options.inJustDecodeBounds = true;

        Bitmap bmp = BitmapFactory.decodeFile(path, options);

        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;


        float maxHeight = 816.0f;
        float maxWidth = 612.0f;
        float imgRatio = ((float) actualWidth / actualHeight);
        // 0.75 is the width-to-height ratio of the 612 by 816 box; comparing against it decides
        // which side reaches its limit first.
        float maxRatio = 0.75f;

        // Images already inside the box keep their size.
        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            // Example: 1200 wide by 2000 high has ratio 0.6, so the factor is 816 / 2000 = 0.408,
            // width becomes (int)(0.408 × 1200) = 489 and height 816.
            if (imgRatio < maxRatio) {
                //adjust width according to maxHeight
                imgRatio = maxHeight / actualHeight;
                actualWidth = (int) (imgRatio * actualWidth);
                actualHeight = (int) maxHeight;
            } else if (imgRatio > maxRatio) {
                //adjust height according to maxWidth
                imgRatio = maxWidth / actualWidth;

                actualHeight = (int) (imgRatio * actualHeight);
                actualWidth = (int) maxWidth;
            } else {
                // A ratio of exactly 0.75 is scaled straight to 612 by 816.
                actualHeight = (int) maxHeight;
                actualWidth = (int) maxWidth;
            }
        }

        int inSampleSize = 1;

        // options still hold the original size here
        if (options.outHeight > actualHeight || options.outWidth > actualWidth) {
            // Keeps the smaller of the rounded height and width ratios; for 1200 by 2000 into 489
            // by 816, both round to 2.
            inSampleSize = Math.round((float) options.outHeight / (float) actualHeight);
            int widthRatio = Math.round((float) options.outWidth / (float) actualWidth);

            if (inSampleSize >= widthRatio)
                inSampleSize = widthRatio;
        }

        float totalPixels = options.outWidth * options.outHeight;
        //estimate amount of memory we want to allow for the final image

        float totalReqPixelsCap = actualWidth * actualHeight * 2;

        // Raises the sample size until the decoded pixel count is at most twice the target's. In
        // the example, 2,400,000 / 4 = 600,000 is under 2 × 489 × 816 = 798,048, so it stays 2 and
        // the decode is 600 by 1000.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }

        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;

        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16 * 1024];

        try {
            // An OutOfMemoryError here is swallowed, and bmp keeps the null from the bounds pass.
            bmp = BitmapFactory.decodeFile(path, options);


        } catch (OutOfMemoryError exception) {
        }


        Bitmap scaledBitmap;
        try {
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError exception) {
            scaledBitmap = null;
        }

        // Scale factors come from the original size, not the subsampled decode, and are applied
        // around the target's centre, where the decoded bitmap is drawn centred.
        float ratioX = actualWidth / (float) options.outWidth;
        float ratioY = actualHeight / (float) options.outHeight;
        float middleX = actualWidth / 2.0f;
        float middleY = actualHeight / 2.0f;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

        // check the rotation of the image and rotate it accordingly
        ExifInterface exif;
        try {
            exif = new ExifInterface(path);

            // A missing tag reads as 0, which matches none of the cases below and leaves the
            // matrix as identity.
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, 0);
            Log.d("EXIF", "Exif: " + orientation);
            Matrix matrix = new Matrix();
            // 6, 3 and 8 are the EXIF orientation values for 90°, 180° and 270° turns, the same
            // ExifInterface constants that rotateImage tests.
            if (orientation == 6) {
                matrix.postRotate(90);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == 3) {
                matrix.postRotate(180);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == 8) {
                matrix.postRotate(270);
                Log.d("EXIF", "Exif: " + orientation);
            }
            // A 90° or 270° turn swaps the sides, so the 489 by 816 example comes out 816 wide and
            // 489 high.
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true); // rotating bitmap
        } catch (IOException e) {
        }

        FileOutputStream out = null;

        // Output goes to a new file, never over path, so onClick can delete the source afterwards.
        Uri imageUri = ImageFileUtils.createImageFile("", context);

        String resizeImagePath = imageUri.getPath();


        try {
            out = new FileOutputStream(resizeImagePath);

            //write the compressed bitmap at the destination specified by filename.
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();

        } catch (IOException e) {
        }

        // IOExceptions while writing are swallowed, so this path is returned whether or not the
        // file was written.
        return resizeImagePath;


    }

    /**
     * Rewrites the captured file at requestUri upright from its EXIF orientation and shows it; it
     * always works on requestUri, whatever Uri onActivityResult picked.
     */
    public final void rotateImage() {
        this.currentUri = requestUri;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode reads only the dimensions, which are used below as the region copied
        // from the full decode.
        options.inJustDecodeBounds = true;
        String path = this.currentUri.getPath();
        BitmapFactory.decodeFile(path, options);

        BitmapFactory.Options bOptions = new BitmapFactory.Options();
        Bitmap bitmap1 = BitmapFactory.decodeFile(this.currentUri.getPath(), bOptions);

        ExifInterface exif;
        try {
            exif = new ExifInterface(this.currentUri.getPath());
            String rotationOrientation = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
            int rotationAngle = 0;
            // A missing tag counts as ORIENTATION_NORMAL, so the angle stays 0 and the file is
            // saved again unturned.
            int orientation = rotationOrientation != null ? Integer.parseInt(rotationOrientation) : ExifInterface.ORIENTATION_NORMAL;


            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) rotationAngle = 180;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) rotationAngle = 90;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) rotationAngle = 270;

            Matrix matrix = new Matrix();
            // Rotates about the bitmap centre; createBitmap then sizes the result to the rotated
            // bounds, so 90 and 270 swap width and height.
            matrix.setRotate(rotationAngle, (float) bitmap1.getWidth() / 2, (float) bitmap1.getHeight() / 2);
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap1, 0, 0, options.outWidth, options.outHeight, matrix, true);
            imageView.setImageBitmap(rotatedBitmap);

            timber.log.Timber.d("CameraAct >> Org Uri: " + this.currentUri);
            timber.log.Timber.d("CameraAct >> Org Uri Path: " + this.currentUri.getPath());
            // Overwrites the captured file in place, so resizeImage later reads the image already
            // turned.
            saveBitmap(this.currentUri.getPath(), rotatedBitmap);

        } catch (IOException e) {
            timber.log.Timber.e(e, "CameraAct >> rotationImage >> Exception: " + e);

        }
        // Reloads the view from the file, replacing the bitmap set above with what was saved, or
        // with the unchanged file if an IOException came before saving.
        imageView.setImageURI(requestUri);
    }

    public void saveBitmap(String fileLocation, Bitmap bitmap) {
        FileOutputStream out;
        try {
            out = new FileOutputStream(fileLocation);

            // The finally closes the stream even when compress throws; every failure, opening the
            // file included, is only logged.
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
        } catch (Exception ex) {
            timber.log.Timber.e(ex, "CameraAct >> saveToFile >> Exception: " + ex);
        }
    }

    // Registers the face scan listener and opens the scanner screen
    public void startScanner() {
        // Output Uri for the scanner, sent as the uri_path extra.
        Uri uri = ImageFileUtils.createImageUri("", this);
        ScannerSdk.ScanFaceListener listener = new MyClass(this);
        // Stored in a static field of ScannerSdk, so each call replaces any listener set earlier.
        ScannerSdk.scanFaceListener = listener;

        Intent intent = new Intent(this, ScannerActivityWrapper.class);
        intent.putExtra("isAutomate", false);
        intent.putExtra("isBoundaryRequired", false);
        intent.putExtra("isFileFormatRequired", true);
        intent.putExtra("uri_path", uri);
        // Started with startActivity, not for a result, so the scan produces no onActivityResult
        // call here.
        startActivity(intent);
    }

    /**
     * The face scan listener ScannerActivityWrapper reads back: it carries this screen, which the
     * wrapper hands the stamped photo to, or closes when the scan is cancelled.
     */
    public static final class MyClass implements ScannerSdk.ScanFaceListener {
        /**
         * Held strongly: while ScannerSdk's static field keeps this listener, the activity stays
         * reachable too.
         */
        public final CameraActivity activity;

        public MyClass(CameraActivity activity) {
            this.activity = activity;
        }
    }
}
