package com.zalmevex.xlabs.retailer.sl

import app.log.FileLogger

import android.app.Application
import android.content.Context
import app.common.view.AppModule
import app.di.component.ApplicationComponent
import app.di.component.RetailerSlComponent
import app.network.di.ServiceModule
import app.network.di.StorageModule

/**
 * The application class named in the manifest. It builds the application component once, in
 * onCreate, and keeps the application context for the callers that have no context of their own.
 */
class RetailerApplication : Application() {

    /**
     * Set in onCreate. BaseActivity, EndlessService, TransactionActivity and the KPI fragments read
     * it, under this name or through getComponent()/getAppComponent().
     */
    lateinit var appComponent: ApplicationComponent
        private set

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        // The file logger writes its daily log (which Help sends) under this context's files.
        FileLogger.appContext = applicationContext
        // RetailerSlComponent reads all three modules without null checks, so each is set here.
        val builder = RetailerSlComponent.ComponentBuilder()
        builder.appModule = AppModule(this)
        builder.networkModule = ServiceModule()
        builder.storageModule = StorageModule()
        appComponent = RetailerSlComponent(builder)
    }

    fun getComponent(): ApplicationComponent {
        return appComponent
    }

    /**
     * The same component as the appComponent property, for the callers that use the getter form.
     */
    @JvmName("requireAppComponent")
    fun getAppComponent(): ApplicationComponent {
        return appComponent
    }

    companion object {
        private lateinit var appContext: Context

        /**
         * The application context. Valid once onCreate has run.
         */
        @JvmStatic
        fun getAppContext(): Context {
            return appContext
        }
    }
}
