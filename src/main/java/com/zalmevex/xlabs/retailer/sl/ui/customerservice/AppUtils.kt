/*
 * Gives static-call names to the extension functions of app.common.view. They are imported under
 * aliases so that the object's own member names do not shadow them. Several members are synonyms
 * for one helper: show, showView and visible share one helper, and so do getEditText and textOf.
 */
package com.zalmevex.xlabs.retailer.sl.ui.customerservice

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Spinner
import app.camera.AppRequestManager
import com.zalmevex.xlabs.retailer.sl.endless.ServiceState
import app.common.view.checkRadioAt as checkRadioAtIndex
import app.common.view.getAppComponent as appRequests
import app.common.view.getEditText as editText
import app.common.view.gone as hideView
import app.common.view.indexOfRadioText as radioIndex
import app.common.view.indexOfSpinnerItem as spinnerIndex
import app.common.view.loadServiceState as loadState
import app.common.view.logDebug as debugLog
import app.common.view.makeInvisible as invisibleView
import app.common.view.setRadioGroupEnabled as enableRadioGroup
import app.common.view.visible as showView

/**
 * The view helpers of app.common.view (AppUtils.kt) in the call form the customer-service screens
 * use them: AppUtils.show(view) for view.visible(), AppUtils.getEditText(editText) for
 * editText.getEditText(), and so on. Each only hands on to the helper it names.
 */
object AppUtils {
    /**
     * view.showView() resolves to the aliased extension, not to the member showView below, because
     * that member takes a View parameter rather than a View receiver.
     */
    fun show(view: View) = view.showView()

    fun showView(view: View) = view.showView()

    fun visible(view: View) = view.showView()

    fun hide(view: View) = view.hideView()

    fun hideView(view: View) = view.hideView()

    fun makeInvisible(view: View) = view.invisibleView()

    fun getEditText(editText: EditText): String = editText.editText()

    fun textOf(editText: EditText): String = editText.editText()

    /**
     * checkRadioAt, checkRadioButton and selectRadioButton pass the same index to the same helper.
     */
    fun checkRadioAt(radioGroup: RadioGroup, index: Int) = radioGroup.checkRadioAtIndex(index)

    fun checkRadioButton(radioGroup: RadioGroup, index: Int) = radioGroup.checkRadioAtIndex(index)

    fun selectRadioButton(radioGroup: RadioGroup, index: Int) = radioGroup.checkRadioAtIndex(index)

    fun indexOfRadioText(radioGroup: RadioGroup, text: String): Int = radioGroup.radioIndex(text)

    fun getRadioButtonId(radioGroup: RadioGroup, text: String): Int = radioGroup.radioIndex(text)

    fun indexOfSpinnerItem(spinner: Spinner, text: String): Int = spinner.spinnerIndex(text)

    fun setRadioGroupEnabled(radioGroup: RadioGroup, enable: Boolean) = radioGroup.enableRadioGroup(enable)

    /**
     * getAppComponent and glideWith both return the same helper's AppRequestManager for the
     * context.
     */
    fun getAppComponent(context: Context): AppRequestManager = context.appRequests()

    fun glideWith(context: Context): AppRequestManager = context.appRequests()

    /**
     * Passes on the helper's nullable result, so callers must handle null.
     */
    fun loadServiceState(context: Context): ServiceState? = loadState(context)

    fun logDebug(message: String) = debugLog(message)
}
