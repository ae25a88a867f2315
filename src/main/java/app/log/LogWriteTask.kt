package app.log

import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Appends one timestamped line to the daily log file, with disk I/O inside run().
 */
class LogWriteTask(private val message: String) : Runnable {

    override fun run() {

        // Locking on the shared FileLogger object makes concurrent writers take turns, so their
        // lines never interleave.
        synchronized(
            FileLogger.INSTANCE

        ) {

            val context = FileLogger.appContext

            val formatter = "ddMMyyyy"

            val dateFormat = SimpleDateFormat(formatter, Locale.getDefault())

            val sDate = dateFormat.format(Date())

            var fos: FileOutputStream? = null

            try {

                // The ddMMyyyy pattern gives one file name per calendar day.
                val fileName = "RetSL_AppLog_$sDate.txt"

                var logFile = FileLogger.INSTANCE.getExternalDirOrFile(context, fileName, FileLogger.DirectoryType.LOG)

                // Cleanup is checked only when today's file does not exist yet, which is the first
                // write of a day, and only when at least three files exist.
                if (null == logFile || !logFile.exists()) {

                    val logDir = FileLogger.INSTANCE.getExternalDirOrFile(context, "", FileLogger.DirectoryType.LOG)

                    if (null != logDir && logDir.isDirectory) {

                        val allLogs = logDir.listFiles()

                        if (null != allLogs && allLogs.size >= 3) {

                            // Three days in milliseconds: 3 × 86,400,000 = 259,200,000.
                            val dday = 3 * 24 * 60 * 60 * 1000L

                            allLogs.forEach {

                                if (System.currentTimeMillis() - it.lastModified() > dday) {
                                    it.delete()
                                }

                            }

                        }

                    }

                }

                // Append mode keeps earlier lines and creates the file when it is absent.
                fos = FileOutputStream(logFile, true)

                // "hh ... a" is a 12-hour clock followed by an AM/PM marker.
                val firstTime = FileLogger.INSTANCE.getDateFromMillis(
                    System.currentTimeMillis(),
                    "dd/MM/yyyy hh:mm:ss a"
                )

                val dataToAppend = (firstTime + ": " + message) + "\n"

                fos.write(dataToAppend.toByteArray())

            } catch (e: IOException) {

                // Write failures are ignored; the stream is closed below.

            } finally {

                try {fos?.close()} catch (ignored: IOException) { }

            }

        }

    }

}
