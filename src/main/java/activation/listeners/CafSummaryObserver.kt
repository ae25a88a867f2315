package activation.listeners

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.common.view.AppUtils
import app.data.typeadapter.ActiveTextHolder
import app.data.typeadapter.DeleteDbDataTask
import com.zalmevex.xlabs.retailer.sl.endless.ServiceAction
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.endless.EndlessService
import com.zalmevex.xlabs.retailer.sl.navigation.CafFinalSuccessEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSummaryFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import com.google.android.material.textfield.TextInputLayout
import r.a.a
import java.util.concurrent.Executors
import activation.listeners.CafUIModel.*
import activation.listeners.InputFieldType.*

/**
 * Applies each CafUIModel state to the summary fragment's views and to the host's progress dialog.
 * It expects the fragment's view to exist when a state arrives.
 */
class CafSummaryObserver(fragment: CafSummaryFragment) : Observer<CafUIModel> {

    private val fragment: CafSummaryFragment = fragment
    override fun onChanged(model: CafUIModel) {

        a.a_4.a(fragment.logTag + " >> handleCommonViewState >> " + model::class.simpleName)
        when {
            model is CafViewStateMessage -> {
                a.a_4.a(fragment.logTag + " >> Thread >> " + Thread.currentThread())

                if (model.show) {

                    // Every branch that touches the progress dialog casts the host to
                    // SplashActivity, and a different host throws ClassCastException.
                    var isDialogShowing = (fragment.getActivity() as SplashActivity).getDialog().isShowing
                    a.a_4.a(fragment.logTag + " >> ShowProgress >> Dialog Status Initial: " + isDialogShowing)

                    a.a_4.a(fragment.logTag + " >> ShowProgress >> Before Update Text")
                    val message = fragment.getResources().getString(model.strRes)
                    // If no active text view is registered, the message is skipped but the dialog
                    // still shows.
                    ActiveTextHolder.textView?.setText(message)
                    a.a_4.a(fragment.logTag + " >> ShowProgress >> After Update Text")

                    (fragment.getActivity() as SplashActivity).getDialog().show()
                    a.a_4.a(fragment.logTag + " >> ShowProgress >> After Show")

                    // Read again after show() so the log records whether show() took effect.
                    isDialogShowing = (fragment.getActivity() as SplashActivity).getDialog().isShowing
                    a.a_4.a(fragment.logTag + " >> ShowProgress >> Dialog Status After Show: " + isDialogShowing)
                } else {

                    // The interactor's loading state is stopped before the dialog is dismissed.
                    fragment.viewModel.interactor.stopLoading()

                    (fragment.getActivity() as SplashActivity).getDialog().dismiss()
                    a.a_4.a(fragment.logTag + " >> ShowProgress >> After Dismiss")
                }
            }
            model is FieldErrorState -> {
                // The result of this when is assigned to a value, so it must be exhaustive. Adding
                // a new fieldType subtype without a branch here stops the build. NIC, driving
                // licence and passport errors all go to the same tilNic layout.
                val view = when (model.fieldType) {
                    is NicType -> fragment.requireView().findViewById<TextInputLayout>(R.id.tilNic)
                        .apply {
                            error =
                                resources.getString((model.fieldType as NicType).strRes)
                        }
                    is DlType -> fragment.requireView().findViewById<TextInputLayout>(R.id.tilNic)
                        .apply {
                            error =
                                resources.getString((model.fieldType as DlType).strRes)
                        }
                    is AddressType -> fragment.requireView()
                        .findViewById<TextInputLayout>(R.id.tilAddress)
                        .apply {
                            error =
                                resources.getString((model.fieldType as AddressType).strRes)
                        }
                    is AlternateNumberType -> fragment.requireView()
                        .findViewById<TextInputLayout>(R.id.tilAlternateNumber)
                        .apply {
                            error =
                                resources.getString((model.fieldType as AlternateNumberType).strRes)
                        }
                    is EmailType -> fragment.requireView()
                        .findViewById<TextInputLayout>(R.id.tilEmail)
                        .apply {
                            error =
                                resources.getString((model.fieldType as EmailType).strRes)
                        }
                    is MobileType -> fragment.requireView()
                        .findViewById<TextInputLayout>(R.id.tilMobileNumber)
                        .apply {
                            error =
                                resources.getString((model.fieldType as MobileType).strRes)
                        }
                    is SimType -> fragment.requireView()
                        .findViewById<TextInputLayout>(R.id.tilSimNumber)
                        .apply {
                            error =
                                resources.getString((model.fieldType as SimType).strRes)
                        }
                    is MPinType -> fragment.requireView().findViewById<TextInputLayout>(R.id.tilMpin)
                        .apply {
                            error =
                                resources.getString((model.fieldType as MPinType).strRes)
                        }
                    is VisaNumberType -> fragment.requireView()
                        .findViewById<TextInputLayout>(R.id.visaNumberLayout)
                        .apply {
                            error =
                                resources.getString((model.fieldType as VisaNumberType).strRes)
                        }
                    is VisaExpiryDateType -> fragment.requireView()
                        .findViewById<TextInputLayout>(R.id.visaExpiryDateLayout)
                        .apply {
                            error =
                                resources.getString((model.fieldType as VisaExpiryDateType).strRes)
                        }
                    is PassportType -> fragment.requireView()
                        .findViewById<TextInputLayout>(R.id.tilNic)
                        .apply {
                            error =
                                resources.getString((model.fieldType as PassportType).strRes)
                        }
                }
                // Keeps the layout that now shows an error on the fragment, so the fragment can
                // reach it later.
                fragment.errorTextInputLayout = view
            }
            model is SummaryErrorState -> {

                val dismissSplashDialogTask =
                    DismissSplashDialogTask(
                        fragment
                    )
                // Handler() binds to the calling thread's Looper, so this branch must run on a
                // thread that has one. The splash dialog is dismissed at 100 ms and the error
                // dialog opens at 300 ms, so the error dialog always appears after the dismissal.
                Handler().postDelayed(dismissSplashDialogTask, 100L)

                val summaryErrorDialogRunnable =
                    SummaryErrorDialogRunnable(
                        fragment,
                        model
                    )
                Handler().postDelayed(summaryErrorDialogRunnable, 300L)
            }
            model is SetSignatureState -> {
                fragment.cafDetailsUIModel = model.cafDetails
                // Customer, connection and signature details are read from the model just stored
                // on the fragment, not from model directly.
                val customerDetailsModel = fragment.cafDetailsUIModel.customerDetails
                fragment.mCustomerImageUri = customerDetailsModel.customerImage

                // With no customer image the image view is hidden instead of loading a null URI.
                if (fragment.mCustomerImageUri != null) {
                    val ivCustomerImage =
                        fragment.requireView().findViewById<View>(R.id.ivCustomerImage)
                    AppUtils.show(ivCustomerImage)
                    fragment.loadImageView(
                        fragment.requireView().findViewById(R.id.ivCustomerImage),
                        fragment.mCustomerImageUri
                    )
                } else {
                    AppUtils.hide(fragment.requireView().findViewById(R.id.ivCustomerImage))
                }

                AppUtils.checkRadioAt(
                    fragment.requireView().findViewById<View>(R.id.rgPOI) as RadioGroup,
                    customerDetailsModel.poiType
                )

                // The front POI image is loaded unconditionally, unlike the back image, which is
                // optional.
                fragment.mPoiFrontImageUri = customerDetailsModel.poiFrontImage
                fragment.loadImageView(
                    fragment.requireView().findViewById(R.id.ivPOIFrontImage),
                    fragment.mPoiFrontImageUri
                )

                if (customerDetailsModel.poiBackImage != null) {

                    // The property is not smart-castable, so !! is used even though it was
                    // null-checked just above.
                    fragment.mPoiBackImageUri = customerDetailsModel.poiBackImage!!
                    fragment.loadImageView(
                        fragment.requireView().findViewById(R.id.ivPOIBackImage),
                        fragment.mPoiBackImageUri
                    )

                    val imagePOIBack =
                        fragment.requireView().findViewById<View>(R.id.ivPOIBackImage)
                    AppUtils.show(imagePOIBack)
                    val buttonPOI = fragment.requireView().findViewById<View>(R.id.ibPOIBackImage)
                    AppUtils.show(buttonPOI)
                    AppUtils.show(fragment.requireView().findViewById<View>(R.id.tvPOIBackImage))
                } else {
                    val imagePOIBack =
                        fragment.requireView().findViewById<View>(R.id.ivPOIBackImage)
                    AppUtils.hide(imagePOIBack)
                    val buttonPOI = fragment.requireView().findViewById<View>(R.id.ibPOIBackImage)
                    AppUtils.hide(buttonPOI)
                    AppUtils.hide(fragment.requireView().findViewById<View>(R.id.tvPOIBackImage))
                }

                fragment.requireView().findViewById<EditText>(R.id.etNic)
                    .setText(customerDetailsModel.nic)

                fragment.requireView()
                    .findViewById<AppCompatSpinner>(R.id.spinnerTitles).setSelection(
                        AppUtils.indexOfSpinnerItem(
                            fragment.requireView().findViewById<View>(R.id.spinnerTitles)
                                    as Spinner, customerDetailsModel.title
                        )
                    )

                AppUtils.checkRadioAt(
                    fragment.requireView().findViewById<View>(R.id.rgGender) as RadioGroup,
                    customerDetailsModel.gender
                )

                fragment.requireView().findViewById<EditText>(R.id.firstName)
                    .setText(customerDetailsModel.firstName)
                fragment.requireView().findViewById<EditText>(R.id.middleName)
                    .setText(customerDetailsModel.middleName)
                fragment.requireView().findViewById<EditText>(R.id.lastName)
                    .setText(customerDetailsModel.lastName)
                fragment.requireView().findViewById<EditText>(R.id.houseNumber)
                    .setText(customerDetailsModel.houseNumber)
                fragment.requireView().findViewById<EditText>(R.id.roadNumber)
                    .setText(customerDetailsModel.roadNumber)
                fragment.requireView().findViewById<EditText>(R.id.town)
                    .setText(customerDetailsModel.town)
                fragment.requireView().findViewById<EditText>(R.id.etEmail)
                    .setText(customerDetailsModel.email)
                fragment.requireView().findViewById<EditText>(R.id.etAlternateNumber)
                    .setText(customerDetailsModel.alternateNumber)

                fragment.mBillingImageUri = customerDetailsModel.billingProof
                // With billing proof present the capture button is made invisible and the stored
                // image is shown in its place.
                if (fragment.mBillingImageUri != null) {
                    val billingImageLayout =
                        fragment.requireView().findViewById<View>(R.id.billingImageLayout)
                    AppUtils.show(billingImageLayout)
                    val billingDisplayImage =
                        fragment.requireView().findViewById<View>(R.id.billingDisplayImage)
                    AppUtils.show(billingDisplayImage)
                    val billingProofIamgeButton =
                        fragment.requireView().findViewById<View>(R.id.billingProofImageButton)
                    AppUtils.makeInvisible(billingProofIamgeButton)

                    val ivBillingImage =
                        fragment.requireView().findViewById<ImageView>(R.id.billingDisplayImage)
                    fragment.loadImageView(ivBillingImage, fragment.mBillingImageUri)

                } else {
                    val billingImageLayout =
                        fragment.requireView().findViewById<View>(R.id.billingImageLayout)
                    AppUtils.hide(billingImageLayout)
                }

                fragment.mVisaImageUri = customerDetailsModel.visaProof

                // Visa details only apply to POI type 1
                if (customerDetailsModel.poiType == 1) {

                    AppUtils.checkRadioAt(
                        fragment.requireView().findViewById<View>(R.id.rgCountryCategory) as RadioGroup,
                        customerDetailsModel.countryCategory
                    )

                    // Only country category 1 shows the visa number, expiry and image. Any other
                    // category hides them through the fragment.
                    if (customerDetailsModel.countryCategory == 1) {
                        val visaNumberLayout =
                            fragment.requireView().findViewById<View>(R.id.visaNumberLayout)
                        AppUtils.show(visaNumberLayout)
                        fragment.requireView().findViewById<EditText>(R.id.visaNumber)
                            .setText(customerDetailsModel.visaNumber)

                        val visaExpiryDateLayout =
                            fragment.requireView().findViewById<View>(R.id.visaExpiryDateLayout)
                        AppUtils.show(visaExpiryDateLayout)

                        fragment.requireView().findViewById<EditText>(R.id.visaExpiryDate)
                            .setText(customerDetailsModel.visaExpiryDate)

                        // With no visa proof the whole visa image block is hidden rather than left
                        // empty.
                        if (fragment.mVisaImageUri != null) {
                            val visaImageLayout =
                                fragment.requireView().findViewById<View>(R.id.visaImageLayout)
                            AppUtils.show(visaImageLayout)

                            val visaDisplayImage =
                                fragment.requireView().findViewById<View>(R.id.visaDisplayImage)
                            AppUtils.show(visaDisplayImage)

                            val visaImage =
                                fragment.requireView().findViewById<View>(R.id.visaImageButton)
                            AppUtils.makeInvisible(visaImage)
                            fragment.loadImageView(
                                fragment.requireView()
                                    .findViewById<ImageView>(R.id.visaDisplayImage), fragment.mVisaImageUri
                            )

                        } else {
                            val visaImageLayout =
                                fragment.requireView().findViewById<View>(R.id.visaImageLayout)
                            AppUtils.hide(visaImageLayout)
                        }
                    } else {
                        fragment.hideVisaLayouts()
                    }
                } else {
                    val visaLayout = fragment.requireView().findViewById<View>(R.id.visaLayout)
                    AppUtils.hide(visaLayout)
                    val visaImageLayout =
                        fragment.requireView().findViewById<View>(R.id.visaImageLayout)

                    AppUtils.hide(visaImageLayout)
                }

                // Throws IndexOutOfBoundsException if addresses is empty. At least one address is
                // required, and the first is treated as the current one.
                val currentAddress = fragment.cafDetailsUIModel.addresses[0]
                fragment.requireView().findViewById<EditText>(R.id.etAddress)
                    .setText(currentAddress.address)

                val connectionDetailsModel = fragment.cafDetailsUIModel.connectionDetails

                // The category is stored as text, so it is turned into a radio index by matching
                // button text before checking.
                AppUtils.checkRadioAt(
                    fragment.requireView().findViewById<View>(R.id.rgSimCategory) as RadioGroup,
                    AppUtils.indexOfRadioText(
                        fragment.requireView().findViewById<View>(R.id.rgSimCategory) as RadioGroup,
                        connectionDetailsModel.category
                    )
                )
                fragment.requireView().findViewById<EditText>(R.id.etMobileNumber)
                    .setText(connectionDetailsModel.mobileNumber)
                fragment.requireView().findViewById<EditText>(R.id.etSimNumber)
                    .setText(connectionDetailsModel.simNumber)
                // Only the "CYN SUK" category fills the SUK mobile field. For any other category
                // the field keeps its current text.
                if (connectionDetailsModel.category == "CYN SUK") {
                    fragment.requireView().findViewById<EditText>(R.id.etSukMobileNUmberSumary)
                        .setText(connectionDetailsModel.sukMobileNumber)
                }

                val signatureDetailsModel = fragment.cafDetailsUIModel.signatureDetails
                val imageView = fragment.requireView().findViewById<View>(R.id.ivCustomerSignImage)
                fragment.loadImageView(
                    imageView as ImageView,
                    signatureDetailsModel.customerSignature
                )


                // The retailer signature label and image are shown only when a retailer signature
                // exists. Otherwise their visibility is left unchanged.
                if (signatureDetailsModel.retailerSignature != null) {

                    val retailerSign = fragment.requireView().findViewById<View>(R.id.tvRetailerSign)
                    AppUtils.show(retailerSign)
                    val ivRetailerSignImage =
                        fragment.requireView().findViewById<View>(R.id.ivRetailerSignImage)
                    AppUtils.show(ivRetailerSignImage)

                    fragment.loadImageView(
                        fragment.requireView().findViewById(R.id.ivRetailerSignImage),
                        signatureDetailsModel.retailerSignature
                    )
                }

                // From here on the summary is made read-only. Capture buttons become invisible and
                // every input and radio group is disabled.
                fragment.requireView().findViewById<View>(R.id.ibCustomerImage)
                    .let { AppUtils.makeInvisible(it) }

                AppUtils.setRadioGroupEnabled(
                    fragment.requireView().findViewById<View>(R.id.rgPOI) as RadioGroup,
                    false
                )
                fragment.requireView().findViewById<View>(R.id.ibPOIFrontImage)
                    .let { AppUtils.makeInvisible(it) }

                // This tests the fragment field, which is assigned above only when the model has a
                // back image. With no back image it keeps whatever value it already had.
                if (fragment.mPoiBackImageUri == null) {
                    AppUtils.hide(fragment.requireView().findViewById<View>(R.id.tvPOIBackImage))
                    AppUtils.hide(fragment.requireView().findViewById<View>(R.id.ivPOIBackImage))
                }

                fragment.requireView().findViewById<View>(R.id.ibPOIBackImage)
                    .let { AppUtils.makeInvisible(it) }

                fragment.requireView().findViewById<EditText>(R.id.etNic).isEnabled = false
                fragment.requireView().findViewById<AppCompatSpinner>(R.id.spinnerTitles).isEnabled =
                    false
                AppUtils.setRadioGroupEnabled(
                    fragment.requireView().findViewById<View>(R.id.rgGender) as RadioGroup,
                    false
                )
                fragment.requireView().findViewById<EditText>(R.id.etEmail).isEnabled = false
                fragment.requireView().findViewById<EditText>(R.id.etAlternateNumber).isEnabled =
                    false
                fragment.requireView().findViewById<EditText>(R.id.firstName).isEnabled = false
                fragment.requireView().findViewById<EditText>(R.id.middleName).isEnabled = false
                fragment.requireView().findViewById<EditText>(R.id.lastName).isEnabled = false
                fragment.requireView().findViewById<EditText>(R.id.houseNumber).isEnabled = false
                fragment.requireView().findViewById<EditText>(R.id.roadNumber).isEnabled = false
                fragment.requireView().findViewById<EditText>(R.id.town).isEnabled = false

                // Visa fields are disabled whatever the POI type, even when their layouts are
                // hidden.
                fragment.requireView().findViewById<EditText>(R.id.visaNumber).isEnabled = false
                fragment.requireView().findViewById<EditText>(R.id.visaExpiryDate).isEnabled = false

                AppUtils.setRadioGroupEnabled(
                    fragment.requireView().findViewById<View>(R.id.rgCountryCategory) as RadioGroup,
                    false
                )
                fragment.requireView().findViewById<EditText>(R.id.etAddress).isEnabled = false
                AppUtils.setRadioGroupEnabled(
                    fragment.requireView().findViewById<View>(R.id.rgSimCategory) as RadioGroup,
                    false
                )
                fragment.requireView().findViewById<EditText>(R.id.etMobileNumber).isEnabled = false
                fragment.requireView().findViewById<EditText>(R.id.etSimNumber).isEnabled = false
                fragment.requireView().findViewById<EditText>(R.id.etSukMobileNUmberSumary).isEnabled =
                    false
            }
            model is MessageState -> {

                (fragment.getActivity() as SplashActivity).getDialog().dismiss()

                // Not cancelable, so the user can leave only through the OK button and its
                // listener.
                AlertDialog.Builder(fragment.getActivity())
                    .setMessage(model.message)
                    .setCancelable(false)
                    .setPositiveButton(fragment.getResources().getString(R.string.ok),CafSummaryDismissListener )
                    .show()
            }
            model is ShowMessageState -> {

                (fragment.getActivity() as SplashActivity).getDialog().dismiss()
                fragment.getView()?.findViewById<View>(R.id.btnSubmit)
                val message = fragment.getResources().getString(model.strRes)
                fragment.showSnackBarRes(message)
            }
            model is ShowDialogState -> {

                (fragment.getActivity() as SplashActivity).getDialog().dismiss()
                // When the fragment is detached there is no snackbar. The dialog dismissal above
                // still ran first.
                val activity = fragment.getActivity() ?: return
                fragment.showSnackBar(activity, model.message)
            }
            model is CafSuccessState -> {

                // Success only publishes the event and leaves the progress dialog to whoever
                // handles it.
                RxBus.publish(
                    CafFinalSuccessEvent()
                )
            }
            model is HomeDialogState -> {

                (fragment.getActivity() as SplashActivity).getDialog().dismiss()

                // Not cancelable, so the only way out is the Home button.
                AlertDialog.Builder(fragment.getActivity())
                    .setMessage(model.message)
                    .setCancelable(false)
                    .setPositiveButton(fragment.getResources().getString(R.string.home),CafFailureDialogListener )
                    .show()
            }
            model is TransactionErrorState -> {

                val message =
                    fragment.getResources().getString(model.strRes)

                // Past three attempts the retry dialog opens without dismissing the splash dialog,
                // which stays up behind it. The string resource must take two format arguments,
                // the attempt count and then the server message. For example, a "%d attempts: %s"
                // pattern with 4 and "Invalid PIN" gives "4 attempts: Invalid PIN".
                if (fragment.count > 3) {
                    AlertDialog.Builder(fragment.getActivity()).setMessage(
                        java.lang.String.format(message, model.attempts, model.message)
                    )
                        .setCancelable(false)
                        .setPositiveButton(
                            fragment.getResources().getString(R.string.retry),
                            MpinDialogOpener(fragment)
                        )
                        .setNegativeButton(fragment.getResources().getString(R.string.cancel),DialogCancelOpenHomeListener )
                        .show()
                } else {

                    (fragment.getActivity() as SplashActivity).getDialog().dismiss()

                    // In this branch the plain server message is shown without the attempt count.
                    AlertDialog.Builder(fragment.getActivity())
                        .setMessage(model.message)
                        .setCancelable(false)
                        .setPositiveButton(fragment.getResources().getString(R.string.home),OpenHomeDialogClickListener )
                        .show()
                }

            }
            model is StartServiceState -> {
                // The refresh task runs on a separate thread and is not awaited, so it can overlap
                // the service start below.
                Executors.newSingleThreadExecutor()
                    .execute(CafSummaryRefreshTask(fragment))

                val action = ServiceAction.START

                // The !! throws if the fragment is detached from its activity when this state
                // arrives.
                AppUtils.loadServiceState(fragment.getActivity()!!.getApplicationContext())
                val intent = Intent(
                    fragment.getActivity()!!.getApplicationContext(),
                    EndlessService::class.java
                )
                intent.action = action.name
                // On API 26 and above a background app may not use plain startService, so the
                // foreground variant is used. The service must then promote itself to the
                // foreground within the platform's time limit. The return leaves onChanged, which
                // is safe only because this is the last step of the branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AppUtils.logDebug("Starting the service in >=26 Mode")
                    ContextCompat.startForegroundService(
                        fragment.getActivity()!!.getApplicationContext(),
                        intent
                    )
                    return
                }

                AppUtils.logDebug("Starting the service in < 26 Mode")
                fragment.getActivity()!!.getApplicationContext().startService(intent)
            }
            // deviceId comes from cafDetailsUIModel, which is only assigned in the
            // SetSignatureState branch. That state must therefore have been handled before this
            // one. The delete runs on its own background thread, off the observer's thread.
            model is DeleteDbDataState -> {
                val dbHelper: DbHelper = fragment.getDbHelper()
                val deviceId: String = fragment.cafDetailsUIModel.connectionDetails.deviceId
                val dbTask = DeleteDbDataTask(
                    dbHelper,
                    deviceId
                )

                Executors.newSingleThreadExecutor().execute(dbTask)

            }
            model is LpAmountState -> {
                // The retailer flag and id are cleared before the success event goes out.
                fragment.preferencesHelper.setRetailerFlag(false)
                fragment.preferencesHelper.setRetailerId("")

                // The amount is shown only when it is non-empty. For example "1500" becomes "LKR
                // :1500".
                if (model.amount != null && model.amount.length != 0)
                    (fragment.getActivity() as SplashActivity).findViewById<TextView>(R.id.tvLpAmount).setText("LKR :" + model.amount)
                RxBus.publish(
                    CafFinalSuccessEvent()
                )

            }
        }
    }
}
