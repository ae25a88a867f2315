/*
 * Turns each CusServiceUIModel state into screen updates or side effects for the re-registration
 * summary fragment. The observer keeps no state of its own: it reads and writes the fragment's
 * fields, such as kycDetailsUIModel, the image URIs and errorTextInputLayout, and drives the
 * progress dialog owned by the hosting SplashActivity. KycData fills the read-only summary from
 * the KYC details and then locks every input. ErrorKyc marks one field's TextInputLayout with an
 * error. StartService, DeleteDataFromDb and KycSuccess hand work to background executors, a
 * started service or RxBus, and DeleteDataFromDb reads the deviceId from the kycDetailsUIModel
 * that KycData assigns.
 */
package app.customerservice.reregistration.listeners

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.AppUtils
import app.common.view.gone
import app.common.view.indexOfSpinnerItem
import app.common.view.setRadioGroupEnabled
import app.common.view.visible
import app.data.typeadapter.ActiveTextHolder
import app.data.typeadapter.DeleteDbDataTask
import com.zalmevex.xlabs.retailer.sl.endless.ServiceAction
import app.ui.customerservice.CusServiceUIModel
import app.ui.customerservice.UIFieldType
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.endless.EndlessService
import com.zalmevex.xlabs.retailer.sl.navigation.KycFinalSuccessEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSummaryFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import com.google.android.material.textfield.TextInputLayout
import timber.log.Timber
import java.util.concurrent.Executors

/**
 * Observer bound to a single fragment. Most branches cast fragment.activity to SplashActivity
 * without a null check, so the fragment must be attached to that activity when those states
 * arrive.
 */
class OtherServiceSummaryViewStateObserver(val fragment: OtherServiceSummaryFragment) : Observer<CusServiceUIModel> {

    /**
     * Dispatches on the state's subtype. A null state, or any subtype not listed, reaches the
     * empty else branch and changes nothing.
     */
    override fun onChanged(it: CusServiceUIModel?) {
        Timber.d("${fragment.className} >> handleCommonViewState >> $it")
        when (it) {
            is CusServiceUIModel.ShowProgress -> {
                // LiveData delivers observer callbacks on the main thread, so this log records the
                // thread the dialog calls below run on.
                Timber.d("${fragment.className} >> Thread >> ${Thread.currentThread()}")
                // A true flag shows the shared progress dialog with the state's message, and a
                // false flag dismisses it.
                if (it.flag) {
                    // The dialog is read here and again after show() only so its isShowing value
                    // can be logged before and after the call.
                    val dialog = (fragment.activity as SplashActivity).dialog
                    Timber.d("${fragment.className} >> ShowProgress >> Dialog Status Initial: ${dialog.isShowing}")
                    Timber.d("${fragment.className} >> ShowProgress >> Before Update Text")
                    // Resolves the message from the state's string resource id.
                    val message: String = fragment.resources.getString(it.strRes)
                    // The text goes into the TextView held by ActiveTextHolder before show(), so
                    // the dialog appears with the new message. When no TextView is held, the safe
                    // call skips the update and the dialog keeps its previous text.
                    ActiveTextHolder.textView?.text = message
                    Timber.d("${fragment.className} >> ShowProgress >> After Update Text")
                    (fragment.activity as SplashActivity).dialog.show()
                    Timber.d("${fragment.className} >> ShowProgress >> After Show")
                    val dialogAfterShow = (fragment.activity as SplashActivity).dialog
                    Timber.d("${fragment.className} >> ShowProgress >> Dialog Status After Show: ${dialogAfterShow.isShowing}")
                } else {
                    (fragment.activity as SplashActivity).dialog.dismiss()
                    // Dismissing only hides the dialog, so a later ShowProgress with flag true can
                    // show the same instance again.
                    Timber.d("${fragment.className} >> ShowProgress >> After Dismiss")
                }
            }
            is CusServiceUIModel.ShowAlert -> {
                (fragment.activity as SplashActivity).dialog.dismiss()
                // The progress dialog is dismissed first so it cannot cover this alert. Because
                // the alert is not cancelable, only the OK button closes it, through the shared
                // DismissDialogListener instance.
                AlertDialog.Builder(fragment.activity)
                    .setMessage(it.message)
                    .setCancelable(false)
                    .setPositiveButton(
                        (fragment.resources.getString(R.string.ok)),
                        DismissDialogListener.INSTANCE
                    )
                    .show()
            }
            is CusServiceUIModel.OpenLandingPage -> {
                (fragment.activity as SplashActivity).dialog.dismiss()
                // Built the same way as ShowAlert, but the only button is labelled home and is
                // handled by OpenHomeDialogListener, so the user can leave this alert only through
                // that listener.
                AlertDialog.Builder(fragment.activity)
                    .setMessage(it.message)
                    .setCancelable(false)
                    .setPositiveButton(
                        (fragment.resources.getString(R.string.home)),
                        OpenHomeDialogListener.INSTANCE
                    )
                    .show()
            }
            is CusServiceUIModel.ShowSnackBar -> {
                (fragment.activity as SplashActivity?)?.dialog?.dismiss()
                // Unlike the other branches, this one uses a nullable cast and safe calls, so a
                // detached fragment (null activity) returns from onChanged without showing the
                // snackbar.
                val activity = fragment.activity ?: return
                fragment.showSnackBar(activity, it.status)
            }
            is CusServiceUIModel.ShowSnackBarRes -> {
                (fragment.activity as SplashActivity).dialog.dismiss()
                val snackBar = fragment.view?.findViewById<View>(R.id.btnSubmit)
                // The message comes from a string resource id rather than from a status value,
                // which is the difference from ShowSnackBar.
                val message = fragment.resources.getString(it.strRes)
                fragment.showSnackBarRes(message)
            }
            is CusServiceUIModel.KycData -> {
                // Stored on the fragment because later states and fragment code read it again; for
                // example, DeleteDataFromDb takes its deviceId from this model.
                fragment.kycDetailsUIModel = it.kafDetailsUIModel
                val kycDetails = fragment.kycDetailsUIModel.kycDetails
                fragment.customerImageUri = kycDetails.customerImageUri
                // The customer photo view is shown and loaded only when a URI exists. Otherwise it
                // is set to gone so no empty frame remains.
                if (fragment.customerImageUri != null) {
                    fragment.view!!.findViewById<ImageView>(R.id.ivCustomerImage).visible()
                    fragment.loadImageView(
                        fragment.view!!.findViewById<ImageView>(R.id.ivCustomerImage),
                        fragment.customerImageUri
                    )
                } else fragment.view!!.findViewById<ImageView>(R.id.ivCustomerImage)
                    .gone()
                fragment.poiFrontImageUri = kycDetails.poiFrontImageUri
                fragment.loadImageView(
                    fragment.view!!.findViewById<ImageView>(R.id.ivPOIFrontImage),
                    fragment.poiFrontImageUri
                )
                // The back side of the proof of identity is optional. Its image, capture button
                // and label are shown or hidden together. The fragment field is written only when
                // a URI exists, so with a null URI it keeps whatever value it held before.
                val poiBack = kycDetails.poiBackImageUri
                if (poiBack != null) {
                    fragment.poiBackImageUri = poiBack
                    fragment.loadImageView(
                        fragment.view!!.findViewById<ImageView>(R.id.ivPOIBackImage),
                        fragment.poiBackImageUri
                    )
                    fragment.view!!.findViewById<View>(R.id.ivPOIBackImage).visible()
                    fragment.view!!.findViewById<View>(R.id.ibPOIBackImage).visible()
                    fragment.view!!.findViewById<View>(R.id.tvPOIBackImage).visible()
                } else {
                    fragment.view!!.findViewById<View>(R.id.ivPOIBackImage).gone()
                    fragment.view!!.findViewById<View>(R.id.ibPOIBackImage).gone()
                    fragment.view!!.findViewById<View>(R.id.tvPOIBackImage).gone()
                }
                // With multiple connections, the mobile field is relabelled "Number of
                // connections" and shows connectionsCount instead of mobileNumber.
                if (kycDetails.hasMultipleConnections) {
                    fragment.view!!.findViewById<TextInputLayout>(R.id.tilMob)
                        .setHint("Number of connections")
                    fragment.view!!.findViewById<EditText>(R.id.etMobNumber)
                        .setText(kycDetails.connectionsCount)
                } else fragment.view!!.findViewById<EditText>(R.id.etMobNumber)
                    .setText(kycDetails.mobileNumber)
                // The POI radio group is only ever made visible here. When showPoiGroup is false,
                // its visibility is left as it already was.
                if (kycDetails.showPoiGroup) fragment.view!!.findViewById<View>(R.id.rgPOI)
                    .visible()
                fragment.view!!.findViewById<EditText>(R.id.etIdNumber)
                    .setText(kycDetails.idNumber)
                // Selects the spinner entry by looking up the position of the title text with
                // indexOfSpinnerItem, rather than storing an index.
                fragment.view!!.findViewById<AppCompatSpinner>(R.id.spinnerTitles)
                    .setSelection(
                        fragment.view!!.findViewById<Spinner>(R.id.spinnerTitles)
                            .indexOfSpinnerItem(kycDetails.title)
                    )
                // Checks the radio button for the stored POI category. The same helper sets gender
                // below and, for category 1, the visa category.
                AppUtils.selectRadioButton(
                    fragment.view!!.findViewById<RadioGroup>(R.id.rgPOI), kycDetails.poiCategory
                )
                AppUtils.selectRadioButton(
                    fragment.view!!.findViewById<RadioGroup>(R.id.rgGender), kycDetails.gender
                )

                fragment.view!!.findViewById<EditText>(R.id.firstName)
                    .setText(kycDetails.firstName)
                fragment.view!!.findViewById<EditText>(R.id.middleName)
                    .setText(kycDetails.middleName)
                fragment.view!!.findViewById<EditText>(R.id.lastName)
                    .setText(kycDetails.lastName)
                fragment.view!!.findViewById<EditText>(R.id.houseNumber)
                    .setText(kycDetails.houseNumber)
                fragment.view!!.findViewById<EditText>(R.id.roadNumber)
                    .setText(kycDetails.roadNumber)
                fragment.view!!.findViewById<EditText>(R.id.town)
                    .setText(kycDetails.town)
                fragment.view!!.findViewById<EditText>(R.id.etEmail)
                    .setText(kycDetails.email)
                fragment.view!!.findViewById<EditText>(R.id.etAlternateNumber)
                    .setText(kycDetails.alternateNumber)
                // When a billing proof exists, its saved image is displayed and the capture button
                // is hidden. Without one, the whole billing section is hidden.
                fragment.billingProofImageUri = kycDetails.billingProofImageUri
                if (fragment.billingProofImageUri != null) {
                    fragment.view!!.findViewById<View>(R.id.billingImageLayout).visible()
                    fragment.view!!.findViewById<View>(R.id.billingDisplayImage).visible()
                    fragment.view!!.findViewById<View>(R.id.billingProofImageButton).gone()
                    fragment.loadImageView(
                        fragment.view!!.findViewById<ImageView>(R.id.billingDisplayImage),
                        fragment.billingProofImageUri
                    )
                } else fragment.view!!.findViewById<View>(R.id.billingImageLayout).gone()
                fragment.visaImageUri = kycDetails.visaImageUri
                // Visa details apply only to POI category 1. In that case, visaCategory 1 shows
                // the visa number, expiry date and, when present, the visa image, while any other
                // value, such as 2, calls hideVisaViews. Any POI category other than 1, such as 0,
                // hides both the visa layout and the visa image layout.
                if (kycDetails.poiCategory == 1) {
                    AppUtils.selectRadioButton(
                        fragment.view!!.findViewById<RadioGroup>(R.id.rgCountryCategory),
                        kycDetails.visaCategory
                    )
                    when (kycDetails.visaCategory) {
                        1 -> {
                            fragment.view!!.findViewById<View>(R.id.visaNumberLayout).visible()
                            fragment.view!!.findViewById<EditText>(R.id.visaNumber)
                                .setText(kycDetails.visaNumber)
                            fragment.view!!.findViewById<View>(R.id.visaExpiryDateLayout).visible()
                            fragment.view!!.findViewById<EditText>(R.id.visaExpiryDate)
                                .setText(kycDetails.visaExpiryDate)
                            if (fragment.visaImageUri != null) {
                                fragment.view!!.findViewById<View>(R.id.visaImageLayout).visible()
                                fragment.view!!.findViewById<View>(R.id.visaDisplayImage).visible()
                                fragment.view!!.findViewById<View>(R.id.visaImageButton).gone()
                                fragment.loadImageView(
                                    fragment.view!!.findViewById<ImageView>(R.id.visaDisplayImage),
                                    fragment.visaImageUri
                                )
                            } else fragment.view!!.findViewById<View>(R.id.visaImageLayout)
                                .gone()
                        }
                        else -> fragment.hideVisaViews()
                    }
                } else {
                    fragment.view!!.findViewById<View>(R.id.visaLayout).gone()
                    fragment.view!!.findViewById<View>(R.id.visaImageLayout).gone()
                }
                // Read back from fragment.kycDetailsUIModel, which is the same model assigned at
                // the start of this branch.
                val address = fragment.kycDetailsUIModel.kycDetails.address
                fragment.view!!.findViewById<EditText>(R.id.etAddress)
                    .setText(address)

                val kycUIModel = fragment.kycDetailsUIModel
                val kycDetails1 = kycUIModel.kycDetails
                // The customer signature is loaded without a null check. The retailer signature
                // label and image are made visible only when that URI is present.
                fragment.loadImageView(
                    fragment.view!!.findViewById<ImageView>(R.id.ivCustomerSignImage),
                    kycDetails1.customerSignUri
                )
                if (kycDetails1.retailerSignUri != null) {
                    fragment.view!!.findViewById<View>(R.id.tvRetailerSign).visible()
                    fragment.view!!.findViewById<View>(R.id.ivRetailerSignImage).visible()
                    fragment.loadImageView(
                        fragment.view!!.findViewById<ImageView>(R.id.ivRetailerSignImage),
                        kycDetails1.retailerSignUri
                    )
                }

                // The summary is read-only: hide the capture buttons and disable the inputs
                fragment.view!!.findViewById<View>(R.id.ibCustomerImage).gone()
                // Only the capture buttons are hidden. The images already loaded above stay on
                // screen.
                fragment.view!!.findViewById<View>(R.id.ibPOIFrontImage).gone()
                fragment.view!!.findViewById<RadioGroup>(R.id.rgPOI).setRadioGroupEnabled(false)
                // Uses the fragment field rather than the local poiBack value. A field that still
                // holds an earlier URI therefore leaves the back image views as set above.
                if (fragment.poiBackImageUri == null) {
                    fragment.view!!.findViewById<View>(R.id.tvPOIBackImage).gone()
                    fragment.view!!.findViewById<View>(R.id.ivPOIBackImage).gone()
                }
                // The capture button is hidden whether or not a back image exists, because the
                // summary allows no new captures.
                fragment.view!!.findViewById<View>(R.id.ibPOIBackImage).gone()
                // The spinner keeps its selected title but can no longer be changed.
                fragment.view!!.findViewById<AppCompatSpinner>(R.id.spinnerTitles).isEnabled =
                    false
                fragment.view!!.findViewById<RadioGroup>(R.id.rgGender)
                    .setRadioGroupEnabled(false)
                fragment.view!!.findViewById<EditText>(R.id.etEmail).isEnabled = false
                fragment.view!!.findViewById<EditText>(R.id.etMobNumber).isEnabled = false
                fragment.view!!.findViewById<EditText>(R.id.etIdNumber).isEnabled = false
                fragment.view!!.findViewById<EditText>(R.id.etAlternateNumber).isEnabled =
                    false
                fragment.view!!.findViewById<EditText>(R.id.firstName).isEnabled = false
                fragment.view!!.findViewById<EditText>(R.id.middleName).isEnabled = false
                fragment.view!!.findViewById<EditText>(R.id.lastName).isEnabled = false
                fragment.view!!.findViewById<EditText>(R.id.houseNumber).isEnabled = false
                fragment.view!!.findViewById<EditText>(R.id.roadNumber).isEnabled = false
                fragment.view!!.findViewById<EditText>(R.id.town).isEnabled = false
                // The visa inputs are disabled even when hidden, so they are never editable,
                // whichever visa category is shown.
                fragment.view!!.findViewById<EditText>(R.id.visaNumber).isEnabled = false
                fragment.view!!.findViewById<EditText>(R.id.visaExpiryDate).isEnabled = false
                fragment.view!!.findViewById<RadioGroup>(R.id.rgCountryCategory)
                    .setRadioGroupEnabled(false)
                fragment.view!!.findViewById<EditText>(R.id.etAddress).isEnabled = false
            }
            is CusServiceUIModel.ErrorKyc -> {
                // Each branch sets the error text on one TextInputLayout, and apply returns that
                // layout as the value of the when expression. Inside apply, resources belongs to
                // the layout view. DL and Passport errors go to tilId, the same layout IdNumber
                // uses.
                val textInputLayout: TextInputLayout =
                    when (val type = it.type) {
                        is UIFieldType.Address -> fragment.view!!.findViewById<TextInputLayout>(R.id.tilAddress)
                            .apply { error = resources.getString(type.strRes) }
                        is UIFieldType.AlternateNumber -> fragment.view!!.findViewById<TextInputLayout>(R.id.tilAlternateNumber)
                            .apply { error = resources.getString(type.strRes) }
                        is UIFieldType.Email -> fragment.view!!.findViewById<TextInputLayout>(R.id.tilEmail)
                            .apply { error = resources.getString(type.strRes) }
                        is UIFieldType.MobileNumber -> fragment.view!!.findViewById<TextInputLayout>(R.id.tilMob)
                            .apply { error = resources.getString(type.strRes) }
                        is UIFieldType.IdNumber -> fragment.view!!.findViewById<TextInputLayout>(R.id.tilId)
                            .apply { error = resources.getString(type.strRes) }
                        is UIFieldType.Nic -> fragment.view!!.findViewById<TextInputLayout>(R.id.tilNic)
                            .apply { error = resources.getString(type.strRes) }

                        is UIFieldType.DL -> {
                            fragment.view!!.findViewById<TextInputLayout>(R.id.tilId).apply { error = resources.getString(type.strRes) }
                        }
                        is UIFieldType.Passport -> {
                            fragment.view!!.findViewById<TextInputLayout>(R.id.tilId).apply { error = resources.getString(type.strRes) }
                        }
                        is UIFieldType.VisaNumber -> {
                            fragment.view!!.findViewById<TextInputLayout>(R.id.visaNumberLayout).apply { error = resources.getString(type.strRes) }
                        }
                        is UIFieldType.VisaExpiryDate -> {
                            fragment.view!!.findViewById<TextInputLayout>(R.id.visaExpiryDateLayout).apply { error = resources.getString(type.strRes) }
                        }
                        else -> TODO()
                    }
                // Keeps a reference on the fragment to the layout most recently marked with an
                // error.
                fragment.errorTextInputLayout = textInputLayout
            }
            is CusServiceUIModel.StartService -> {
                // Runs OtherServiceSummaryLoader on a one-off background thread. Calling
                // shutdown() right after lets the queued task finish while accepting no more work,
                // so the thread ends once the loader returns.
                Executors.newSingleThreadExecutor()
                    .apply { execute(OtherServiceSummaryLoader(fragment)) }
                    .shutdown()
                // The enum constant's name becomes the intent action, so EndlessService receives
                // the string START.
                ServiceAction.START.let { action ->
                    AppUtils.loadServiceState(fragment.activity!!.applicationContext)
                    val intent =
                        Intent(fragment.activity!!.applicationContext, EndlessService::class.java)
                    intent.action = action.name
                    // From API 26, a background app must start this service with
                    // startForegroundService, and the service then has to call startForeground
                    // soon after starting.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        AppUtils.logDebug(
                            "Starting the service in >=26 Mode"
                        )
                        ContextCompat.startForegroundService(fragment.activity!!.applicationContext, intent)
                        // let is inline, so this return exits onChanged itself, and the pre-26
                        // startService call below runs only on older devices.
                        return
                    }
                    AppUtils.logDebug(
                        "Starting the service in < 26 Mode"
                    )
                    fragment.activity!!.applicationContext.startService(intent)
                }
            }
            is CusServiceUIModel.DeleteDataFromDb -> {
                // Deletes the stored data for the current deviceId on a one-off background thread.
                // The same execute-then-shutdown pattern lets the task finish and then frees the
                // thread.
                Executors.newSingleThreadExecutor().apply {
                    execute(
                        DeleteDbDataTask(
                            fragment.dbHelper,
                            fragment.kycDetailsUIModel.kycDetails.deviceId
                        )
                    )
                }.shutdown()
            }
            is CusServiceUIModel.KycSuccess -> RxBus.publish(
                KycFinalSuccessEvent()
            )
            else -> {
            }
        }
    }
}
