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
import com.zalmevex.xlabs.retailer.sl.di.component.MPinComponent
import app.di.component.MyProfileComponent
import com.zalmevex.xlabs.retailer.sl.di.component.MyRejectComponent
import app.di.component.RechargeComponent
import app.di.component.ReloadHistoryComponent
import app.di.component.ResubmitComponent
import app.di.component.ResubmitHistoryComponent
import app.di.component.BrineLorHistoryComponent
import app.di.component.TransactionHistoryComponent
import app.common.view.ActivityModule
import com.zalmevex.xlabs.retailer.sl.RetailerApplication

/**
 * Base for screens that need injection. It builds one activity-wide component in onCreate, and any
 * number of feature components only when a subclass asks for them.
 */
open class BaseActivity : AppCompatActivity() {
    lateinit var context: Context
    /**
     * Each feature component field stays unset until its create method is called. It is rebuilt
     * with a new activity instance, for example after rotation, so a recreated screen must call
     * create again.
     */
    private lateinit var myProfileComponent: MyProfileComponent
    private lateinit var selsaZoComponent: SelsaZoComponent

    private lateinit var customerServiceComponent: CustomerServiceComponent

    private lateinit var velraRenServiceComponent: VelraRenComponent
    private lateinit var rechargeComponent: RechargeComponent
    private lateinit var cafComponent: CafComponent
    private lateinit var cynComponent: CynComponent
    private lateinit var reloadHistoryComponent: ReloadHistoryComponent
    private lateinit var mActivityComponent: ActivityComponent
    private lateinit var transactionHistoryComponent : TransactionHistoryComponent
    private lateinit var rejectComponent : MyRejectComponent

    private lateinit var resubmitComponent: ResubmitComponent

    private lateinit var resubmitHistoryComponent: ResubmitHistoryComponent

    private lateinit var brineLorHistoryComponent: BrineLorHistoryComponent

    private lateinit var mpinComponent : MPinComponent

    /**
     * super.onCreate runs first so the activity is fully set up before it is handed to
     * ActivityModule.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only this component gets ActivityModule(this). The feature components below are built
        // from the application component alone, so they get no activity binding through a module.
        mActivityComponent = DaggerActivityComponent.builder()
            .activityModule(ActivityModule(this))
            .applicationComponent((application as RetailerApplication).getComponent())
            .build()
    }

    /**
     * Every create method builds a brand-new component from the application component and
     * overwrites the field. Calling it twice gives a second component, and objects scoped to the
     * first one are not shared with it.
     */
    fun createVelraRenServicesComponent(){
        velraRenServiceComponent = DaggerVelraRenComponent.builder()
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
     * Same rule as the create methods above, even though the name lacks the "create" prefix.
     */
    fun reloadHistoryComponentComponent(){

        reloadHistoryComponent = DaggerReloadHistoryComponent.builder()
            .applicationComponent((application as RetailerApplication).getComponent())
            .build()
    }

    /**
     * This builds the component rather than returning it. Use getTransactionHistoryComponent to
     * read it.
     */
    fun transactionHistoryComponent(){

        transactionHistoryComponent = DaggerTransactionHistoryComponent.builder()
            .applicationComponent((application as RetailerApplication).getComponent())
            .build()
    }

    fun createRejectComponent()
    {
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
     * This builds the component. getResubmitHistoryComponent reads it.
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
        brineLorHistoryComponent= DaggerBrineLorHistoryComponent.builder()
            .applicationComponent((application as RetailerApplication).getComponent())
            .build()

    }

    fun createMPinComponent(){

        mpinComponent = DaggerMPinComponent.builder()
            .applicationComponent((application as RetailerApplication).getComponent())
            .build()

    }

    /**
     * Valid only after onCreate has run. Calling it from a field initializer or constructor
     * throws, because mActivityComponent is still unset.
     */
    fun getActivityComponent(): ActivityComponent {
        return mActivityComponent
    }

    /**
     * Every getter below returns a lateinit field. It throws UninitializedPropertyAccessException
     * unless the matching create method ran earlier on this same activity instance, so a screen
     * must call its create method before it injects.
     */
    fun getVelraRenComponent(): VelraRenComponent {
        return velraRenServiceComponent
    }

    fun getCafComponent(): CafComponent {
        return cafComponent
    }

    fun getSelsaZoComponent(): SelsaZoComponent {
        return selsaZoComponent
    }

    fun getCustomerServiceComponent(): CustomerServiceComponent {
        return customerServiceComponent
    }

    fun getCynComponent(): CynComponent {
        return cynComponent
    }

    fun getMPinComponent(): MPinComponent {
        return mpinComponent
    }

    fun getMyProfileComponent(): MyProfileComponent {
        return myProfileComponent
    }

    fun getRechargeComponent(): RechargeComponent {
        return rechargeComponent
    }

    fun getRejectComponent(): MyRejectComponent {
        return rejectComponent
    }

    fun getReloadHistoryComponent(): ReloadHistoryComponent {
        return reloadHistoryComponent
    }

    fun getResubmitComponent(): ResubmitComponent {
        return resubmitComponent
    }

    fun getResubmitHistoryComponent(): ResubmitHistoryComponent {
        return resubmitHistoryComponent
    }

    fun getBrineLorHistoryComponent(): BrineLorHistoryComponent {
        return brineLorHistoryComponent
    }

    fun getTransactionHistoryComponent(): TransactionHistoryComponent {
        return transactionHistoryComponent
    }
}
