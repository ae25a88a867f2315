/*
 * Lists the rows of the sync table that have not been uploaded and wires the retry and home
 * controls of the inbox. onCreate injects dbHelper, reads the table as LiveData, and hands that
 * same instance to the adapter and to TransactionListObserver, so both read one source.
 * RetryObserver follows EndlessService.uploadInProgress. isMyServiceRunning and actionOnService
 * are not called inside this class; they are public for code that holds the activity.
 */
package com.zalmevex.xlabs.retailer.sl.inbox

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.view.logDebug
import app.common.view.loadServiceState
import app.inbox.ConnectionCheckClickListener
import app.inbox.OpenSplashListener
import app.inbox.RetryObserver
import app.inbox.TransactionListObserver
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.RetailerApplication
import com.zalmevex.xlabs.retailer.sl.endless.EndlessService
import com.zalmevex.xlabs.retailer.sl.endless.ServiceAction
import com.zalmevex.xlabs.retailer.sl.endless.ServiceState
import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper
import com.zalmevex.xlabs.retailer.sl.repo.database.entity.SyncDataEntity
import javax.inject.Inject

/**
 * The pending-uploads inbox: lists the rows of the sync table that the background service has not
 * uploaded yet, and lets the user restart the service (retry).
 */
class TransactionActivity : AppCompatActivity() {

    /**
     * Set by the app component's inject call in onCreate; reading it before that throws, because
     * it is lateinit.
     */
    @Inject
    lateinit var dbHelper: DbHelper

    /** The sync table, read by the list observer and the adapter. */
    lateinit var recordsToSync: LiveData<List<SyncDataEntity>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transaction)
        (application as RetailerApplication).appComponent.inject(this)
        // Must come after inject, which fills dbHelper, and before the adapter and observer below,
        // which both use this LiveData.
        recordsToSync = dbHelper.userDao().getAllRecords()
        findViewById<RecyclerView>(R.id.rv_transaction_list).apply {
            layoutManager = LinearLayoutManager(this@TransactionActivity)
            adapter = TransactionAdapter(recordsToSync)
        }
        recordsToSync.observe(this, TransactionListObserver(this))
        // Both observers use this activity as owner, so LiveData stops calling them once it is
        // destroyed.
        EndlessService.uploadInProgress.observe(this, RetryObserver(this))
        findViewById<Button>(R.id.buttonRetry).setOnClickListener(ConnectionCheckClickListener(this))
        findViewById<ImageView>(R.id.ivHome).setOnClickListener(OpenSplashListener(this))
    }

    /**
     * Compares full class names against the running services ActivityManager reports.
     * Int.MAX_VALUE sets no cap on the list. With no match, or an empty list, it returns false.
     */
    fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * When the stored state is STOPPED, a STOP request returns at once. Every other request,
     * including START while already started, sends an explicit intent to EndlessService.
     */
    fun actionOnService(action: ServiceAction) {
        // A stop request is ignored when the service is already stopped.
        if (loadServiceState(applicationContext) == ServiceState.STOPPED && action == ServiceAction.STOP) return
        Intent(applicationContext, EndlessService::class.java).also {
            // The enum name becomes the intent action, so ServiceAction.STOP sends "STOP".
            it.action = action.name
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                logDebug("Starting the service in >=26 Mode")
                // A STOP request also goes this way on API 26 and later. The platform then expects
                // the service to call startForeground soon.
                ContextCompat.startForegroundService(applicationContext, it)
                // Leaves the method so the startService call below runs only on older APIs.
                return
            }
            logDebug("Starting the service in < 26 Mode")
            applicationContext.startService(it)
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
