/*
 * Runs a foreground service that keeps pending sync records and uploads their images to the server
 * as multipart POST requests. onCreate injects dependencies, builds the record LiveData from the
 * DAO and shows a language-dependent notification through startForeground. A START intent then
 * registers a SyncObserver on that LiveData once, guarded by isServiceStarted, and takes a partial
 * wake lock, while STOP tears things down through shutDownService. uploadImageToServer compresses
 * each stored image and posts it with the record's fields, then, by the status field in the JSON
 * reply, deletes the record and files, stops the service, or hands the record to scheduleRetry,
 * which re-enters uploadImageToServer two minutes later only if the service is still started. The
 * companion uploadInProgress flag is posted true when an upload begins and posted false from
 * onDestroy only when serverStatusTrueCount is above zero.
 */
package com.zalmevex.xlabs.retailer.sl.endless


import app.endless.sync.SyncObserver
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.os.SystemClock
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.RetailerApplication
import com.zalmevex.xlabs.retailer.sl.inbox.TransactionActivity
import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper
import app.database.dao.SyncDaoImpl
import com.zalmevex.xlabs.retailer.sl.repo.database.entity.SyncDataEntity
import com.zalmevex.xlabs.retailer.sl.repo.database.ImagesData
import com.zalmevex.xlabs.retailer.sl.repo.database.ImagePart
import app.common.view.logDebug
import app.common.view.saveServiceState
import com.zalmevex.xlabs.retailer.sl.util.AppLogger
import app.log.FileLogger
import app.network.interceptor.PostLoginInterceptor
import app.prefs.PreferencesHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Extends LifecycleService so the service itself is the LifecycleOwner passed to observe, and
 * LiveData drops the observer when the service's lifecycle is destroyed.
 */
class EndlessService : LifecycleService() {

    /**
     * Filled by the injection in onCreate; being lateinit, reading it before that throws.
     */
    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Set only on the first START and released in shutDownService if still held.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Keeps a repeated START from adding a second observer or wake lock; scheduleRetry reads it
     * when its timer fires, so after shutDownService resets it a pending retry uploads nothing.
     */
    private var isServiceStarted = false
    /**
     * Assigned in onCreate, so it is ready before onStartCommand observes it.
     */
    lateinit var recordsToSync: LiveData<List<SyncDataEntity>>

    @JvmField var deleteJob: Job? = null
    /**
     * Written only in the outer catch of uploadImageToServer; onDestroy reads it to decide whether
     * to post uploadInProgress false.
     */
    private var serverStatusTrueCount = 0

    //injecting database
    @Inject
    lateinit var dbHelper: DbHelper

    @Volatile
    @JvmField var observerCounter = 0

    /**
     * Counts uploadImageToServer calls that pass the database existence check; it is only written
     * to the log.
     */
    @Volatile
    private var threadCounter = 0

    /**
     * Single-thread executor created in onCreate and shut down in onDestroy.
     */
    @JvmField var executorService: ExecutorService? = null


    companion object {
        /**
         * Posted with postValue because the writes come from Dispatchers.IO coroutines, where
         * setValue is not allowed.
         */
        val uploadInProgress = MutableLiveData(false)
    }

    override fun onBind(intent: Intent): IBinder? {
        // The super call lets LifecycleService move its lifecycle on bind, even though no binder
        // is returned.
        super.onBind(intent)
        logDebug("Some component want to bind with the service")
        // We don't provide binding, so return null
        return null
    }

    @Inject
    lateinit var postLoginInterceptor: PostLoginInterceptor

    lateinit var mContext: Context

    override fun onCreate() {
        super.onCreate()
        mContext = this
        ((application as RetailerApplication)).appComponent.inject(this)
        executorService = Executors.newSingleThreadExecutor()
        logDebug("The service has been created".uppercase())
        recordsToSync = dbHelper.userDao().getAllRecords()
        // Stays empty for any language value other than the three handled, so the notification
        // then has no title or text.
        var title = ""
        var bodyText = ""
        val language = preferencesHelper.language
        if (language == "en") {
            title = "Processing, Please wait"
            bodyText = "Uploading images to server"
        } else if (language == "tll") {
            title = "කරුණාකර රැඳී සිටින්න"
            bodyText = "තවමත් තොරතුරු යවමින් පවතී"
        } else if (language == "tml") {
            title = "\u0b9a\u0bc6\u0baf\u0bb2\u0bbe\u0b95\u0bcd\u0b95\u0bc1\u0b95\u0bbf\u0bb1\u0ba4\u0bc1 , \u0ba4\u0baf\u0bb5\u0bc1\u0b9a\u0bc6\u0baf\u0bcd\u0ba4\u0bc1 \u0b95\u0bbe\u0ba4\u0bcd\u0ba4\u0bbf\u0bb0\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd"
            bodyText = "படங்கள் சேவையகத்தில் பதிவேற்றுகிறது"
        }
        val notificationChannelId = "ENDLESS SERVICE CHANNEL"

        // FLAG_IMMUTABLE exists only from API 23, so older versions pass 0.
        val flag =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        // Tapping the notification opens TransactionActivity; request code 0.
        val pendingIntent: PendingIntent = Intent(this, TransactionActivity::class.java)
            .let { notificationIntent ->
                PendingIntent.getActivity(this, 0, notificationIntent, flag)
            }

        // depending on the Android API that we're dealing with we will have
        // to use a specific method to create the notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from API 26; creating one with the same id on a later onCreate
            // does not add another.
            val channel = NotificationChannel(
                notificationChannelId,
                "Service notifications channel",
                NotificationManager.IMPORTANCE_HIGH
            ).let {
                it.description = "Retail Sync Service"
                it.enableLights(true)
                it.lightColor = Color.MAGENTA
                it
            }
            notificationManager.createNotificationChannel(channel)
        }
        val builder: Notification.Builder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Notification.Builder(
                this,
                notificationChannelId
            ) else Notification.Builder(this)
        val notification = builder
            .setContentTitle(title)
            .setContentText(bodyText)
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.mipmap.retailer_ic_arrow)
            .setTicker("Ticker text")
            .setPriority(Notification.PRIORITY_HIGH) // for under android 26 compatibility
            .build()

        // Called from onCreate, so the service is in the foreground before onStartCommand runs;
        // the notification id must be non-zero.
        startForeground(1, notification)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels deleteJob only if it holds a job; the executor is shut down last, which lets
        // queued tasks finish but accepts no new ones.
        deleteJob?.cancel()
        logDebug("The service has been destroyed".uppercase())
        if (serverStatusTrueCount > 0)
            // GlobalScope is used because the service's own lifecycle is ending here.
            GlobalScope.launch(Dispatchers.IO) {
                uploadInProgress.postValue(false)
            }
        executorService?.shutdown()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        logDebug("onStartCommand executed with startId: $startId")
        // A null intent gives a null action and falls through to the else branch, which only logs.
        val action = intent?.action
        logDebug("using an intent with action $action")
        when (action) {
            ServiceAction.START.name -> if (!isServiceStarted) {
                FileLogger.INSTANCE.log("" + Thread.currentThread() + " Service started")
                FileLogger.INSTANCE.log("" + Thread.currentThread() + " Observers " + recordsToSync.hasObservers())
                FileLogger.INSTANCE.log(
                    "" + Thread.currentThread() + " Active Observers " + recordsToSync.hasActiveObservers()
                )
                // LiveData delivers the current record list right after this call, once the
                // service's lifecycle is started.
                recordsToSync.observe(this@EndlessService, SyncObserver(this))
                logDebug("Starting the foreground service task")
                isServiceStarted = true
                saveServiceState(this, ServiceState.STARTED)

                // A partial wake lock keeps the CPU running with the screen off; it has no
                // timeout, so it stays held until shutDownService releases it.
                wakeLock =
                    (getSystemService(Context.POWER_SERVICE) as PowerManager).run {
                        newWakeLock(
                            PowerManager.PARTIAL_WAKE_LOCK,
                            "EndlessService::lock"
                        ).apply {
                            acquire()
                        }
                    }


            }
            ServiceAction.STOP.name -> shutDownService()
            else -> logDebug("This should never happen. No action in the received intent")
        }
        // by returning this we make sure the service is restarted if the system kills the service
        return START_REDELIVER_INTENT
    }

    /**
     * Blocks the calling thread on execute, so it must not run on the main thread, where Android
     * throws on network calls. For one record it checks the row still exists, builds a form from
     * the record fields and every image, posts it, then acts on the JSON status; exceptions
     * outside the per-image try lead to scheduleRetry.
     */
    fun uploadImageToServer(data: SyncDataEntity) {
        logDebug("uploadImageToServer function start" + data.transactionId)

        try {
            // skip records that are no longer stored in the database
            val dbHelperImpl = (dbHelper.userDao() as SyncDaoImpl)
            val count = dbHelperImpl.checkIfImageExistsInDatabase(data.id)
            // A count of zero means the row is gone, for example after an earlier successful
            // upload deleted it, so nothing is sent.
            if (count <= 0) return

            threadCounter++
            FileLogger.INSTANCE.log("" + Thread.currentThread() + "  threadCounter " + threadCounter)
            FileLogger.INSTANCE.log("" + Thread.currentThread() + " Uploading Record to server " + data)
            val http = OkHttpClient.Builder()
            val interceptor = HttpLoggingInterceptor()
            // BODY level logs whole request and response bodies, image bytes included.
            interceptor.level = HttpLoggingInterceptor.Level.BODY

            GlobalScope.launch(Dispatchers.IO) {
                uploadInProgress.postValue(true)
            }
            val gson = Gson()
            // data.images holds JSON with an imagesList; malformed JSON throws and ends in the
            // outer catch, which retries.
            val imagesTaken: ImagesData = gson.fromJson(data.images, ImagesData::class.java)
            val requestBody: MultipartBody.Builder = MultipartBody.Builder()
            requestBody.setType(MultipartBody.FORM)
            requestBody.addFormDataPart("imageType", data.imageType)
            // The deviceId form field is filled from transactionId.
            requestBody.addFormDataPart("deviceId", data.transactionId)
            requestBody.addFormDataPart("isResubmit", data.isResubmit)
            requestBody.addFormDataPart("processType", data.processType)


            val documentList: ArrayList<ImagePart> = imagesTaken.imagesList
            // Each image becomes its own "file" part, all under the same field name.
            for (image in documentList) {
                val path = Uri.parse(image.imagePath)
                val f = File(image.imagePath)
                try {
                    var uriForFile: Uri? = null
                    // If the raw path does not decode, a FileProvider content URI is built for the
                    // same file; getUriForFile throws IllegalArgumentException if the authority or
                    // path is not covered by a declared provider.
                    if (BitmapFactory.decodeFile(path.path) == null) {
                        FileLogger.INSTANCE.log("" + Thread.currentThread() + " when path is null, Path : " + path + " Path.path " + path.path)
                        val contentUri = FileProvider.getUriForFile(
                            this,
                            "com.zalmevex.xlabs.retailer.sl.provider",
                            f
                        )
                        uriForFile = contentUri
                        // A second decode failure deletes the record row; the loop itself carries
                        // on.
                        if (BitmapFactory.decodeFile(contentUri.path) == null) {
                            val row = dbHelperImpl.delete(data)
                            FileLogger.INSTANCE.log("" + Thread.currentThread() + " when path is null : ContentUri : " + contentUri + " Path : " + contentUri.path + " row " + row)
                        }
                    }
                    // Decodes from path.path, falling back to the content URI's path.
                    var bitmap = BitmapFactory.decodeFile(path.path)
                    if (bitmap == null) {
                        bitmap = BitmapFactory.decodeFile(uriForFile?.path)
                    }
                    val compressedImage = ByteArrayOutputStream()
                    // Always re-encodes as JPEG at quality 50; a PNG source, for example, is sent
                    // as JPEG bytes while the media type below still comes from the file
                    // extension.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, compressedImage)
                    // For a name like img_1.jpg the extension jpg maps to image/jpeg; an unknown
                    // extension yields null and the part carries no content type.
                    val requestFile: RequestBody = RequestBody.create(
                        (
                            MimeTypeMap.getSingleton()
                                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(f.absolutePath))
                        )?.toMediaTypeOrNull(),
                        compressedImage.toByteArray()
                    )
                    requestBody.addFormDataPart(
                        "file",
                        image.fileName,
                        requestFile
                    )
                } catch (exception: Exception) {
                    // Any failure on one image, such as a null bitmap or a FileProvider error,
                    // deletes the record row and moves on to the next image.
                    dbHelperImpl.delete(data)
                    FileLogger.INSTANCE.log("" + Thread.currentThread() + " when path is null Exception: $f")
                }
            }
            // baseUrl() is joined directly to the fixed path, so its trailing separator shapes the
            // final URL.
            val request =
                Request.Builder().url(com.zalmevex.xlabs.retailer.sl.utils.AppSettings.baseUrl() + "SLRetailer/createCAF/imageUpload")
                    .method("POST", requestBody.build()).build()

            // Connect, read and write may each take up to 180 seconds, so one stalled attempt can
            // hold the calling thread for minutes.
            http.connectTimeout(180, TimeUnit.SECONDS)
            http.readTimeout(180, TimeUnit.SECONDS)
            http.writeTimeout(180, TimeUnit.SECONDS)
            http.addInterceptor(interceptor)
            // Application interceptors run in the order added, so the logger sees the request
            // before postLoginInterceptor handles it.
            http.addInterceptor(postLoginInterceptor)
            val httpClient: OkHttpClient = http.build()
            // A fresh client is built for every call; use closes the response when the block ends.
            httpClient.newCall(request).execute().use { response ->
            if (response.isSuccessful) {
                logDebug("EndlessService >> isSuccessful >> Resp: " + response.isSuccessful)

                // The body can be read only once; the HTTP code only tells success, and the JSON
                // status picks the branch below.
                val str = response.body?.string()

                FileLogger.INSTANCE.log("" + Thread.currentThread() + " Image upload successful. Response : " + str + " ")

                // A null or malformed body throws here or at result.status, and the outer catch
                // turns that into a retry.
                val result: ImageUploadResponse =
                    Gson().fromJson(str, ImageUploadResponse::class.java)

                FileLogger.INSTANCE.log("" + Thread.currentThread() + " status : " + result.status + " ")
                if (200 == result.status) {
                    logDebug("EndlessService >> result.status >> Resp: " + result.status)
                    logDebug("uploadImageToServer uploading finished" + data.transactionId)
                    // data.images is parsed again only to get the paths; files are deleted first,
                    // then the record row.
                    val requestBodyImagedata: ImagesData = gson.fromJson(
                        data.images,
                        object : TypeToken<ImagesData>() {}.type
                    )
                    val documentLists: ArrayList<ImagePart> = requestBodyImagedata.imagesList
                    for (imageData in documentLists) {
                        val f = File(imageData.imagePath)
                        val deleted = f.delete()
                        FileLogger.INSTANCE.log("" + Thread.currentThread() + " Image deleted from internal storage : " + deleted + " ")
                    }
                    dbHelperImpl.delete(data)
                } else if (401 == result.status) {
                    logDebug("uploadImageToServer exception ::StopService" + data.transactionId)
                    FileLogger.INSTANCE.log("" + Thread.currentThread() + " uploadImageToServer exception ::StopService " + data.transactionId + " ")
                    shutDownService()
                } else if (1085 == result.status || 1057 == result.status) {
                    FileLogger.INSTANCE.log("" + Thread.currentThread() + " uploadImageToServer error " + data.transactionId + " error code " + result.status)
                    logDebug("uploadImageToServer eroror" + data.transactionId + "  error code " + result.status)
                    val row = dbHelperImpl.delete(data)
                    FileLogger.INSTANCE.log("" + Thread.currentThread() + " uploadImageToServer error. deleted record " + row + " error code " + result.status)
                    val requestBodyImagedata: ImagesData = gson.fromJson(
                        data.images,
                        object : TypeToken<ImagesData>() {}.type
                    )
                    val documentLists: ArrayList<ImagePart> = requestBodyImagedata.imagesList
                    for (imageData in documentLists) {
                        val f = File(imageData.imagePath)
                        val deleted = f.delete()
                        FileLogger.INSTANCE.log("" + Thread.currentThread() + " uploadImageToServer error. deleted internal storage " + deleted + " error code " + result.status)
                    }
                } else if (500 == result.status) {
                    logDebug("uploadImageToServer eroror" + data.transactionId + "  error code " + result.status)
                    FileLogger.INSTANCE.log("" + Thread.currentThread() + " uploadImageToServer eroror" + data.transactionId + "  error code " + result.status + "retrying")
                    scheduleRetry(data)
                    return
                } else {
                    logDebug("uploadImageToServer exception ::ImageError" + data.transactionId)
                    FileLogger.INSTANCE.log("" + Thread.currentThread() + " uploadImageToServer exception ::ImageError in http success" + data.transactionId)
                    scheduleRetry(data)
                    return
                }

            } else {
                logDebug("uploadImageToServer exception ::Retry" + data.transactionId)
                FileLogger.INSTANCE.log("" + Thread.currentThread() + " uploadImageToServer exception ::ImageError in http failure" + data.transactionId)
                scheduleRetry(data)
                return
            }
            }
        } catch (exception: Exception) {
            // Network errors, timeouts and parse failures land here; after scheduling the retry,
            // serverStatusTrueCount is refreshed for onDestroy.
            logDebug("EndlessService >> exception")

            scheduleRetry(data)
            serverStatusTrueCount = (dbHelper.userDao() as SyncDaoImpl).getAllRecordsWithStatus(true)
        }
    }

    /**
     * Attempts are unlimited: each failure schedules another in 120000 ms, and each retry re-runs
     * the existence check, so a record deleted meanwhile is skipped.
     */
    private fun scheduleRetry(data: SyncDataEntity) {

        // Not a daemon thread. Each retry creates its own Timer, which is cancelled once its
        // task runs so its thread ends.
        val timer = Timer("SettingUp", false)
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                timer.cancel()
                // isServiceStarted is read when the timer fires, not when it was scheduled; the
                // upload runs in a child coroutine on IO, off the timer thread.
                GlobalScope.launch(Dispatchers.IO) {
                    if (isServiceStarted) {
                        launch(Dispatchers.IO) {
                            uploadImageToServer(data)
                        }
                    }

                    logDebug("End of the loop for the service")
                }
            }
        }
        /** schedule one time task
         * to start after 2 minutes
         */
        timer.schedule(timerTask, 120000)

    }

    /**
     * Depth-first: children go before their directory, since File.delete does not remove a
     * non-empty directory; a missing path returns early.
     */
    fun deleteRecursive(fileOrDirectory: File) {
        AppLogger.debug("call to delete file $fileOrDirectory")
        if (!fileOrDirectory.exists()) {
            AppLogger.debug("File did not exist")
            return
        }
        if (fileOrDirectory.isDirectory) {
            for (child in fileOrDirectory.listFiles()) {
                AppLogger.debug("delete child $child")
                deleteRecursive(child)
            }
        }
        fileOrDirectory.delete()
    }


    /**
     * Runs from the STOP action and from the 401 branch on a worker thread; errors while stopping
     * are caught, so isServiceStarted and the saved state are reset either way.
     */
    fun shutDownService() {
        logDebug("Stopping the foreground service")
        try {
            wakeLock?.let {
                if (it.isHeld) {
                    it.release()
                }
            }
            // Passing true also removes the foreground notification.
            stopForeground(true)
            stopSelf()
        } catch (e: Exception) {
            logDebug("Service stopped without being started: ${e.message}")
        }
        isServiceStarted = false
        saveServiceState(this, ServiceState.STOPPED)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // This intent carries the START action, so onStartCommand starts observing again.
        val restartServiceIntent = Intent(applicationContext, EndlessService::class.java).also {
            it.setPackage(packageName)
            it.action = ServiceAction.START.name
        };
        // FLAG_ONE_SHOT lets the PendingIntent fire only once; FLAG_IMMUTABLE needs API 23.
        val restartServicePendingIntent: PendingIntent =
            PendingIntent.getService(
                applicationContext, 1, restartServiceIntent,
                if (Build.VERSION.SDK_INT >= 23) (PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE) else PendingIntent.FLAG_ONE_SHOT
            );
        val alarmService: AlarmManager =
            applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager;
        // ELAPSED_REALTIME does not wake the device; if it is asleep, the restart fires at the
        // next wake-up after the second has passed.
        alarmService.set(
            AlarmManager.ELAPSED_REALTIME,
            SystemClock.elapsedRealtime() + 1000,
            restartServicePendingIntent
        );
        super.onTaskRemoved(rootIntent);

    }
}
