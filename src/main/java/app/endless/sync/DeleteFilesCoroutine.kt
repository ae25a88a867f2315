/*
 * Deletes the ".RETSL" folder from the app's external files storage and then from its internal
 * files directory, handing each folder found to deleteRecursive. A failure while resolving the
 * external folder is logged and becomes null, so the internal deletion still runs. The internal
 * folder is deleted only if it exists.
 */
package app.endless.sync

import android.util.Log
import app.face.detect.FileType
import com.zalmevex.xlabs.retailer.sl.util.AppLogger
import com.zalmevex.xlabs.retailer.sl.endless.EndlessService
import java.io.File

suspend fun EndlessService.deleteFiles() {
    // A null from getExternalFilesDir (storage unavailable) is turned into a thrown exception, so
    // it lands in the catch below and externalDir ends up null instead of escaping the function.
    val externalDir: File? = try {
        val sharedFolderPath = ".RETSL"
        // only the log type has its own sub directory, everything else uses the root
        val subDirName = when (FileType.values()[2]) {
            FileType.LOG -> "log"
            else -> null
        }
        mContext.getExternalFilesDir(subDirName)?.let { sharedStorageDir ->
            File(sharedStorageDir, sharedFolderPath).also {
                Log.i(
                    "retsl-facelib/FileUtils",
                    "getExternalDirOrFile getFile success>>${it.absoluteFile}"
                )
            }
        } ?: throw Exception("Shared storage not available")
    } catch (externalStorageException: Exception) {
        Log.e(
            "retsl-facelib/FileUtils",
            "getExternalDirOrFile Error>>ExternalStorage>>$externalStorageException"
        )
        Log.i(
            "retsl-facelib/FileUtils",
            "getExternalDirOrFile getFile failed return null"
        )
        null
    }
    // This is logged even when externalDir is null, in which case deleteRecursive is skipped.
    AppLogger.log("Deleting the file $externalDir")
    externalDir?.let { deleteRecursive(it) }


    val internalDir: File? = try {
        val sharedFolderPath = ".RETSL"
        // takeIf yields null when the folder is missing, so deleteRecursive is not called; the
        // external path above has no such existence check.
        File(mContext.filesDir, sharedFolderPath).takeIf { it.exists() }
    } catch (externalStorageException: Exception) {
        Log.e(
            "retsl-facelib/FileUtils",
            "Error>>InternalStorage>>$externalStorageException"
        )
        null
    }

    internalDir?.let { deleteRecursive(it) }
}
