/*
 * Hands a captured frame back to whoever started ScannerActivity, then finishes the activity with
 * RESULT_OK. When isFileFormatRequired is set, it writes the bitmap as a quality-100 JPEG to a new
 * image file and returns that file's Uri under "fileImage". If no file is created or the write
 * throws, it falls back to a quality-80 JPEG encoded as base64 under "SubscriberImage". Without
 * the flag, it always sends the base64 form.
 */
package facedetector.capture

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import facedetector.activity.ScannerActivity
import facedetector.utils.ImageStorage
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream

class CaptureResultDelivery(private val activity: ScannerActivity, private val frame: ImageStorage.CapturedFrame) : Runnable {
  @Suppress("deprecation")
  override fun run() {
    if (activity.isFileFormatRequired) {
      val bitmap: Bitmap? = frame.bitmap
      var flag = false
      val uriPath = activity.intent.extras?.get("uri_path") as Uri
      var imageUri: Uri? = uriPath
      try {
        val file = ImageStorage.createImageFile("", activity)
        if (file == null) {
          imageUri = null
        } else {
          val baos = ByteArrayOutputStream()
          // A null bitmap skips compression, so an empty file is written and its Uri is still
          // returned.
          bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, baos)
          val photo = baos.toByteArray()
          FileOutputStream(file).use { fos ->
            fos.write(photo)
            fos.flush()
          }
          val uri = Uri.fromFile(file)
          imageUri = uri
        }
      } catch (e: Exception) {
        // A failed save routes to the base64 result below
        imageUri = null
      }

      // After a failed write imageUri is null, so the base64 result is sent instead.
      if (imageUri != null) {
        flag = true
      }

      if (!flag) {
        val baos = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 80, baos)
        // Base64.DEFAULT breaks the encoded text into lines; a null bitmap yields an empty string.
        val base64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
        val intent = Intent()
        intent.putExtra("SubscriberImage", base64)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
      } else {
        val intent = Intent()
        intent.putExtra("fileImage", imageUri)
        // The flag is echoed so the caller knows to read "fileImage" rather than
        // "SubscriberImage".
        intent.putExtra("isFileFormatRequired", activity.isFileFormatRequired)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
      }
    } else {
      val bitmap: Bitmap? = frame.bitmap
      val baos = ByteArrayOutputStream()
      bitmap?.compress(Bitmap.CompressFormat.JPEG, 80, baos)
      val base64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
      val intent = Intent()
      intent.putExtra("SubscriberImage", base64)
      activity.setResult(Activity.RESULT_OK, intent)
      activity.finish()
    }
  }
}
