/*
 * Builds and holds the Dagger components that the retailer screens inject from. onCreate builds
 * the activity component from an ActivityModule wrapping this activity, plus the application
 * component taken by casting application to RetailerApplication. Each feature component is built
 * from that same application component, and only when a screen calls its create method. Getter
 * functions then return the stored components, and reading one before its create call throws
 * UninitializedPropertyAccessException. Every create call replaces the previous instance, so
 * objects scoped to the old component are not shared with the new one.
 */
package com.zalmevex.xlabs.retailer.sl.ui.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.di.component.ActivityComponent
import app.di.component.VelraRenComponent
import app.di.component.CafComponent
import app.di.component.SelsaZoComponent
import app.di.component.CustomerServiceComponent
import app.di.component.CynComponent
import com.zalmevex.xlabs.retailer.sl.di.component.DaggerActivityComponent
import com.zalmevex.xlabs.retailer.sl.di.component.DaggerVelraRenComponent
import com.zalmevex.xlabs.retailer.sl.di.component.DaggerCafComponent
import com.zalmevex.xlabs.retailer.sl.di.component.DaggerSelsaZoComponent
import com.zalmevex.xlabs.retailer.sl.di.component.DaggerCustomerServiceComponent
import com.zalmevex.xlabs.retailer.sl.di.component.DaggerCynComponent
import com.zalmevex.xlabs.retailer.sl.di.component.DaggerMPinComponent
import com.zalmevex.xlabs.retailer.sl.di.component.DaggerMyProfileComponent
import com.zalmevex.xlabs.retailer.sl.di.component.DaggerMyRejectComponent
import com.zalmevex.xlabs.retailer.sl.di.component.DaggerRechargeComponent
import com.zalmevex.xlabs.retailer.sl.di.component.DaggerReloadHistoryComponent
import com.zalmevex.xlabs.retailer.sl.di.component.DaggerResubmitComponent
import com.zalmevex.xlabs.retailer.sl.di.component.DaggerResubmitHistoryComponent
import com.zalmevex.xlabs.retailer.sl.di.component.DaggerBrineLorHistoryComponent
import com.zalmevex.xlabs.retailer.sl.di.component.DaggerTransactionHistoryComponent
import app.di.component.MPinInjector
import app.di.component.MyProfileComponent
import app.di.component.RejectInjector
import app.di.component.RechargeComponent
import app.di.component.ReloadHistoryComponent
import app.di.component.ResubmitComponent
import app.di.component.ResubmitHistoryComponent
import app.di.component.BrineLorHistoryComponent
import app.di.component.TransactionHistoryComponent
import app.di.module.ActivityModule
import com.zalmevex.xlabs.retailer.sl.RetailerApplication

open class BaseActivity : AppCompatActivity() {
    /**
     * Not assigned anywhere in this class, so a subclass or caller must set it before any read; an
     * unset read throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Each feature component field stays unset until its create method is called. It is rebuilt
     * with a new activity instance, for example after rotation, so a recreated screen must call
     * create again. The fragments read most of them as properties; the setters stay private.
     */
    lateinit var myProfileComponent: MyProfileComponent
        private set
    lateinit var selsaZoComponent: SelsaZoComponent
        private set

    lateinit var customerServiceComponent: CustomerServiceComponent
        private set

    lateinit var velraRenComponent: VelraRenComponent
        private set
    lateinit var rechargeComponent: RechargeComponent
        private set
    lateinit var cafComponent: CafComponent
        private set
    /**
     * Private, with no setter override, so Kotlin generates no JVM getter for it; outside code
     * reaches it only through getCynComponent, which therefore needs no JvmName.
     */
    private lateinit var cynComponent: CynComponent
    lateinit var reloadHistoryComponent: ReloadHistoryComponent
        private set
    lateinit var activityComponent: ActivityComponent
        private set
    lateinit var transactionHistoryComponent : TransactionHistoryComponent
        private set
    /**
     * Declared as RejectInjector but filled by DaggerMyRejectComponent, so callers see only the
     * RejectInjector members of the generated component.
     */
    lateinit var rejectComponent : RejectInjector
        private set

    lateinit var resubmitComponent: ResubmitComponent
        private set

    /**
     * Private like cynComponent; readable from outside only through getResubmitHistoryComponent.
     */
    private lateinit var resubmitHistoryComponent: ResubmitHistoryComponent

    private lateinit var brineLorHistoryComponent: BrineLorHistoryComponent

    /**
     * Declared as MPinInjector while createMPinComponent fills it from DaggerMPinComponent, so
     * only the MPinInjector members are visible to callers.
     */
    lateinit var mPinComponent : MPinInjector
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built after super.onCreate. It is the only component given an ActivityModule, so it is
        // the only graph here that can be handed this activity. If the running Application is not
        // a RetailerApplication, the cast throws ClassCastException, and the same holds for every
        // create method below.
        activityComponent = DaggerActivityComponent.builder()
            .activityModule(ActivityModule(this))
            .applicationComponent((application as RetailerApplication).getComponent())
            .build()
    }

    fun createVelraRenServicesComponent(){
        // Feature components take only the application component and no activity module. Calling
        // this twice builds a second, independent graph and drops the first.
        velraRenComponent = DaggerVelraRenComponent.builder()
            .applicationComponent((application as RetailerApplication).getComponent())
            .build()
    }

    fun createRechargeComponent(){

        rechargeComponent = DaggerRechargeComponent.builder()
            .applicationComponent((application as RetailerApplication).getComponent())
            .build()
    }

    fun createCafComponent(){

        cafComponent = DaggerCafComponent.builder()
            .applicationComponent((application as RetailerApplication).getComponent())
            .build()
    }

    fun createSelsaZoComponent(){

        selsaZoComponent = DaggerSelsaZoComponent.builder()
            .applicationComponent((application as RetailerApplication).getComponent())
            .build()
    }

    fun createMyProfileComponent(){

        myProfileComponent = DaggerMyProfileComponent.builder()
            .applicationComponent((application as RetailerApplication).getComponent())
            .build()
    }

    fun createCynComponent(){

        cynComponent = DaggerCynComponent.builder()
            .applicationComponent((application as RetailerApplication).getComponent())
            .build()
    }

    fun createCustomerServiceComponentComponent(){

        customerServiceComponent = DaggerCustomerServiceComponent.builder()
            .applicationComponent((application as RetailerApplication).getComponent())
            .build()
    }

    /**
     * Fills reloadHistoryComponent despite lacking the create prefix that the other builders use.
     */
    fun reloadHistoryComponentComponent(){

        reloadHistoryComponent = DaggerReloadHistoryComponent.builder()
            .applicationComponent((application as RetailerApplication).getComponent())
            .build()
    }

    /**
     * Shares its name with the property it fills. Without parentheses the name reads the field;
     * with parentheses it rebuilds the component.
     */
    fun transactionHistoryComponent(){

        transactionHistoryComponent = DaggerTransactionHistoryComponent.builder()
            .applicationComponent((application as RetailerApplication).getComponent())
            .build()
    }

    fun createRejectComponent()
    {
        // Callers hold the result as RejectInjector, so a screen needing another type from this
        // graph cannot get it through rejectComponent.
        rejectComponent = DaggerMyRejectComponent.builder()
            .applicationComponent((application as RetailerApplication).getComponent())
            .build()

    }

    fun createResubmitComponent(){

        resubmitComponent = DaggerResubmitComponent.builder()
            .applicationComponent((application as RetailerApplication).getComponent())
            .build()

    }
    /**
     * Same pattern as transactionHistoryComponent: the call rebuilds, and the private field of the
     * same name holds the result.
     */
    fun resubmitHistoryComponent(){
        resubmitHistoryComponent= DaggerResubmitHistoryComponent.builder()
            .applicationComponent((application as RetailerApplication).getComponent())
            .build()

    }
    /**
     * This builds the component that getBrineLorHistoryComponent returns.
     */
    fun brinelorHistoryComponent(){
        // The function name spells brinelor with a lowercase l, unlike the field and getter;
        // search for both spellings when renaming.
        brineLorHistoryComponent= DaggerBrineLorHistoryComponent.builder()
            .applicationComponent((application as RetailerApplication).getComponent())
            .build()

    }

    fun createMPinComponent(){

        // Must run before getMPinComponent or any read of mPinComponent, or that read throws.
        mPinComponent = DaggerMPinComponent.builder()
            .applicationComponent((application as RetailerApplication).getComponent())
            .build()

    }

    /**
     * Valid only after onCreate has run. Calling it from a field initializer or constructor
     * throws, because activityComponent is still unset. The getters below that share a JVM name
     * with a property getter carry another one; Kotlin callers use either form.
     */
    @JvmName("requireActivityComponent")
    fun getActivityComponent(): ActivityComponent {
        // Java callers reach this function as requireActivityComponent, while getActivityComponent
        // on the JVM is the property getter; both return the same field.
        return activityComponent
    }

    @JvmName("requireVelraRenComponent")
    fun getVelraRenComponent(): VelraRenComponent {
        // Returns whatever the latest createVelraRenServicesComponent call stored, so two reads
        // around a rebuild can return different graphs.
        return velraRenComponent
    }

    @JvmName("requireCafComponent")
    fun getCafComponent(): CafComponent {
        return cafComponent
    }

    @JvmName("requireSelsaZoComponent")
    fun getSelsaZoComponent(): SelsaZoComponent {
        return selsaZoComponent
    }

    @JvmName("requireCustomerServiceComponent")
    fun getCustomerServiceComponent(): CustomerServiceComponent {
        return customerServiceComponent
    }

    /**
     * Has no JvmName because the backing field is private and produces no clashing JVM getter.
     */
    fun getCynComponent(): CynComponent {
        return cynComponent
    }

    @JvmName("requireMPinComponent")
    fun getMPinComponent(): MPinInjector {
        // Throws UninitializedPropertyAccessException until createMPinComponent has run on this
        // activity instance.
        return mPinComponent
    }

    @JvmName("requireMyProfileComponent")
    fun getMyProfileComponent(): MyProfileComponent {
        return myProfileComponent
    }

    @JvmName("requireRechargeComponent")
    fun getRechargeComponent(): RechargeComponent {
        return rechargeComponent
    }

    @JvmName("requireRejectComponent")
    fun getRejectComponent(): RejectInjector {
        // Returns the RejectInjector view built by createRejectComponent.
        return rejectComponent
    }

    @JvmName("requireReloadHistoryComponent")
    fun getReloadHistoryComponent(): ReloadHistoryComponent {
        // Paired with reloadHistoryComponentComponent, which must run first.
        return reloadHistoryComponent
    }

    @JvmName("requireResubmitComponent")
    fun getResubmitComponent(): ResubmitComponent {
        return resubmitComponent
    }

    fun getResubmitHistoryComponent(): ResubmitHistoryComponent {
        // Paired with the resubmitHistoryComponent function; like getCynComponent, it needs no
        // JvmName.
        return resubmitHistoryComponent
    }

    fun getBrineLorHistoryComponent(): BrineLorHistoryComponent {
        // Needs brinelorHistoryComponent to have run first, or the read throws.
        return brineLorHistoryComponent
    }

    @JvmName("requireTransactionHistoryComponent")
    fun getTransactionHistoryComponent(): TransactionHistoryComponent {
        // Java callers use requireTransactionHistoryComponent here, while
        // getTransactionHistoryComponent on the JVM is the property getter; both read the field
        // set by the transactionHistoryComponent function.
        return transactionHistoryComponent
    }
}
