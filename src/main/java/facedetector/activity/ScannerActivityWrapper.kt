package facedetector.activity

import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.camera.CaptureCallback
import app.data.typeadapter.PhotoStampTask
import app.face.detect.ScannerSdk
import com.zalmevex.xlabs.retailer.sl.ui.images.CameraActivity
import java.io.File

/**
 * Trampoline activity: it passes its own launch extras on to ScannerActivity and closes itself
 * once that activity returns.
 */
class ScannerActivityWrapper : AppCompatActivity() {
    private val REQUEST_CODE_TAKE_CUSTOMER_IMAGE_FACE_AUTH = 767

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = Intent(this@ScannerActivityWrapper, ScannerActivity::class.java)
        intent.putExtra(
            "isAutomate",
            getIntent().getBooleanExtra("isAutomate", false)
        )
        intent.putExtra(
            "isBoundaryRequired",
            getIntent().getBooleanExtra("isBoundaryRequired", true)
        )
        intent.putExtra(
            "isFileFormatRequired",
            getIntent().getBooleanExtra("isFileFormatRequired", false)
        )
        // The cast throws if "uri_path" is missing or is not a Uri, so every caller must supply
        // it.
        intent.putExtra(
            "uri_path",
            getIntent().extras?.get("uri_path") as Uri
        )
        startActivityForResult(intent, REQUEST_CODE_TAKE_CUSTOMER_IMAGE_FACE_AUTH)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_TAKE_CUSTOMER_IMAGE_FACE_AUTH) {
            val listener = ScannerSdk.scanFaceListener
            if(resultCode == RESULT_OK && data != null) {
                // This reads this activity's own launch intent, not the result data, so the flag
                // given at launch decides whether stamping runs.
                if (intent.getBooleanExtra("isFileFormatRequired", false)) {
                    val isCategorized =
                        intent.getIntExtra("value", 0)
                    val uri = data.extras?.get("fileImage") as? Uri ?: run {
                        finish()
                        return
                    }
                    // Assumes ScannerSdk.scanFaceListener is a CameraActivity.MyClass; any other
                    // type, or null, throws here.
                    val activity = (listener as CameraActivity.MyClass).activity
                    // On success that activity stays open because PhotoStampTask and
                    // CaptureCallback receive it. The thread pool executor lets the task run
                    // alongside other AsyncTasks instead of queuing behind them.
                    PhotoStampTask(
                        File(uri.path!!),
                        CameraActivity.location,
                        CameraActivity.callback.dimensionList,
                        activity,
                        CaptureCallback(
                            activity,
                            uri
                        ),
                        CameraActivity.callback.sz,
                        CameraActivity.callback.ccy
                    ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                }
            }else{
                (listener as CameraActivity.MyClass).activity.finish()
            }
        }
        // Runs for every request code, so this activity never outlives the first result it gets.
        finish()
    }

}
