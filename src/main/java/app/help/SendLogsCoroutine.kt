/*
 * Packs the entries of the app's external log folder into log.zip at the root of the external
 * files folder. It then opens an email chooser with the zip attached through a FileProvider URI
 * and with device details in the body. sendLogs is a suspend function: zipping runs on the
 * caller's dispatcher, and only the intent and the progress-bar update switch to the main thread.
 * IOExceptions during zipping are logged and swallowed, so the chooser still opens, possibly with
 * a partial or empty zip.
 */
package app.help

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.FileProvider
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.ui.help.HelpFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class SendLogsCoroutine(private val helpFragment: HelpFragment) {
    suspend fun sendLogs() {
        // path is the log folder under external files, or null when storage is unavailable.
        val path =
            externalLogFile(
                helpFragment.requireContext(),
                "",
                "log"
            )
        // file is only an alias of path, used in the log message.
        val file: File? = path
        val outFile = externalLogFile(
            helpFragment.requireContext(),
            "log.zip",
            null
        )

        try {
            // createNewFile leaves an existing log.zip alone, and the FileOutputStream below
            // truncates it anyway.
            outFile?.createNewFile()

            // use closes the zip stream, which finishes the archive even when an entry fails
            // partway.
            ZipOutputStream(FileOutputStream(outFile)).use { zos ->
            val files: Array<File>? = path?.listFiles()
            // listFiles returns null when path is null, missing or not a directory, and in that
            // case an empty zip is written.
            if (files != null) {
                timber.log.Timber.d("Zip directory: ${file?.name}")
                for (fileTemp in files) {
                    timber.log.Timber.d("Adding file: ${fileTemp.name}")
                    // Each file is copied in 1024-byte chunks until read returns -1. For example,
                    // a 2500-byte file is written as 1024, 1024 and 452 bytes.
                    val buffer = ByteArray(1024)
                    FileInputStream(fileTemp).use { fis ->
                    zos.putNextEntry(ZipEntry(fileTemp.name))
                    var length: Int
                    while (fis.read(buffer).also { length = it } > 0) {
                        zos.write(buffer, 0, length)
                    }
                    // The entry is closed so the next file starts a fresh one.
                    zos.closeEntry()
                    }
                }
            }
            }

        } catch (e: IOException) {
            // Only IOException is caught here; the sharing step below still runs.
            timber.log.Timber.e(e.toString())
        }
        // The zip path is resolved again; if it is null, uri stays null and the email goes out
        // without an attachment.
        val uri = externalLogFile(
            helpFragment.requireContext(),
            "log.zip",
            null
        )?.let {
            // The authority must match a FileProvider declared for the app, otherwise
            // getUriForFile throws IllegalArgumentException.
            FileProvider.getUriForFile(
                helpFragment.requireContext(), "com.zalmevex.xlabs.retailer.sl.provider",
                it
            )
        }
        // Starting an activity and changing views must happen on the main thread.
        withContext(Dispatchers.Main) {
            val intent = Intent(Intent.ACTION_SEND)
            // The message/rfc822 type narrows the chooser mostly to email apps.
            intent.type = "message/rfc822"
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@logs.example"))
            if (uri != null) {
                intent.putExtra(Intent.EXTRA_STREAM, uri)
            }
            intent.putExtra(Intent.EXTRA_SUBJECT, "Bug report 1.0.30")
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "\n\n--Support Info--\n" +
                        "App-" + helpFragment.requireContext()
                    .getString(com.karumi.dexter.R.string.app_name) +
                        "\nModel-" + Build.MODEL +
                        "\nDevice-" + android.os.Build.DEVICE +
                        "\nOS-" + Build.VERSION.SDK_INT
            )
            // The progress bar is hidden after the chooser launches, and a null fragment view
            // makes the cast throw.
            helpFragment.startActivity(Intent.createChooser(intent, "Send email..."))
            (helpFragment.view?.findViewById<View>(R.id.indeterminateBar) as ProgressBar).visibility =
                View.GONE
        }
    }

    // A null directory selects the root of the app's external files folder
    private fun externalLogFile(context: Context, logFile: String, directory: String?): File? {
        return try {
            // getExternalFilesDir returns null when shared storage is unavailable; throwing turns
            // that case into the null return below.
            val dir = context.getExternalFilesDir(directory) ?: throw Exception("Shared storage not available")
            // Building a File only names a path and creates nothing on disk.
            val file = File(dir, logFile)
            Log.i("retsl-facelib/FileUtils", "getExternalDirOrFile getFile success>>${file.absoluteFile}")
            file
        } catch (ex: Exception) {
            Log.e("retsl-facelib/FileUtils", "getExternalDirOrFile Error>>ExternalStorage>>$ex")
            Log.i("retsl-facelib/FileUtils", "getExternalDirOrFile getFile failed return null")
            null
        }
    }
}
