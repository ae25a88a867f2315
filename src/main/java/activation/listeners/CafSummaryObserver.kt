/*
 * Maps each CafUIModel state sent to the CAF summary screen onto its fragment, with one `when` on
 * the model's type choosing a single branch. Loading states show or dismiss the shared progress
 * dialog on SplashActivity, and field-error states set error text on one TextInputLayout.
 * SetSignatureState fills every summary field from the saved CAF details and then locks them.
 * Other states open alert dialogs or snackbars, publish CafFinalSuccessEvent on RxBus, or hand
 * work to one-off background executors and EndlessService. Several branches read or write fragment
 * fields such as cafDetailsUIModel, the image URIs and errorTextInputLayout, so they share state
 * through the fragment rather than through this observer.
 */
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
import app.common.view.visible
import app.common.view.gone
import app.common.view.makeInvisible
import app.common.view.checkRadioAt
import app.common.view.indexOfRadioText
import app.common.view.indexOfSpinnerItem
import app.common.view.setRadioGroupEnabled
import app.common.view.loadServiceState
import app.common.view.logDebug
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
import timber.log.Timber
import java.util.concurrent.Executors
import activation.listeners.CafUIModel.*
import activation.listeners.InputFieldType.*

class CafSummaryObserver(fragment: CafSummaryFragment) : Observer<CafUIModel> {

    // The only state this observer keeps. Every branch reaches views, resources, the host activity
    // and helper objects through this fragment.
    private val fragment: CafSummaryFragment = fragment
    // Dispatches on the model's runtime type. The `when` has no subject and no else branch, so a
    // CafUIModel subtype not listed here is logged and otherwise ignored. Most branches cast the
    // host activity to SplashActivity without a check, so they throw ClassCastException if the
    // fragment is hosted by any other activity. The `!!` calls throw if the fragment is detached.
    // ErrorState is the exception: it uses a safe cast and returns.
    override fun onChanged(model: CafUIModel) {

        // Logs the simple class name of each incoming state, for example "SetSignatureState", so
        // the order of emissions can be followed in logs.
        Timber.d(fragment.className + " >> handleCommonViewState >> " + model::class.simpleName)
        when {
            // A true loading flag shows the activity-wide progress dialog with the state's
            // message. A false flag dismisses that same dialog, so the show and hide calls must
            // come in matching pairs from the model side.
            model is LoadingState -> {
                // Logs the current thread because the dialog and views below may only be touched
                // on the main thread.
                Timber.d(fragment.className + " >> Thread >> " + Thread.currentThread())

                if (model.loading) {

                    // Read before and after show() only for the debug logs. The value does not
                    // decide whether show() is called, so show() runs even if the dialog is
                    // already up.
                    var isDialogShowing = (fragment.getActivity() as SplashActivity).dialog.isShowing
                    Timber.d(fragment.className + " >> ShowProgress >> Dialog Status Initial: " + isDialogShowing)

                    Timber.d(fragment.className + " >> ShowProgress >> Before Update Text")
                    // strRes is a string resource id. A bad id throws Resources.NotFoundException
                    // here, before the dialog is touched.
                    val message = fragment.getResources().getString(model.strRes)
                    // The progress text goes through the static ActiveTextHolder.textView rather
                    // than the dialog itself. If that holder is null, the safe call skips the
                    // update and the dialog shows its previous text.
                    ActiveTextHolder.textView?.setText(message)
                    Timber.d(fragment.className + " >> ShowProgress >> After Update Text")

                    (fragment.getActivity() as SplashActivity).dialog.show()
                    // Logged after show() so a gap between the two log lines points at the show
                    // call itself.
                    Timber.d(fragment.className + " >> ShowProgress >> After Show")

                    // Re-reads isShowing so the log records whether show() actually took effect.
                    isDialogShowing = (fragment.getActivity() as SplashActivity).dialog.isShowing
                    Timber.d(fragment.className + " >> ShowProgress >> Dialog Status After Show: " + isDialogShowing)
                } else {


                    (fragment.getActivity() as SplashActivity).dialog.dismiss()
                    // The dismiss path does not touch ActiveTextHolder, so the last message stays
                    // in the view for the next show.
                    Timber.d(fragment.className + " >> ShowProgress >> After Dismiss")
                }
            }
            // Puts the model's error message on the TextInputLayout for the failing field. Each
            // branch finds the layout, sets `error` inside apply, and yields the layout itself
            // because apply returns its receiver. Used as an expression, this inner `when` must be
            // exhaustive over InputFieldType, so a new subtype will not compile until it gets a
            // branch here.
            model is ShowFieldErrorState -> {
                // `view` ends up as whichever TextInputLayout received the error text.
                val view = when (model.fieldType) {
                    is NicType -> fragment.requireView().findViewById<TextInputLayout>(R.id.tilNic)
                        .apply {
                            // Inside apply, `resources` is the layout's own Resources. The cast
                            // repeats the type already matched by the branch so that strRes can be
                            // read from the subtype.
                            error =
                                resources.getString((model.fieldType as NicType).strRes)
                        }
                    is DlType -> fragment.requireView().findViewById<TextInputLayout>(R.id.tilNic)
                        .apply {
                            // NicType, DlType and PassportType all resolve to the same tilNic
                            // layout, so the identity-number field shows whichever of these errors
                            // arrived last.
                            error =
                                resources.getString((model.fieldType as DlType).strRes)
                        }
                    is AddressType -> fragment.requireView()
                        .findViewById<TextInputLayout>(R.id.tilAddress)
                        .apply {
                            // The address error goes on tilAddress, the layout that etAddress sits
                            // in, which is filled from addressDetails[0] in SetSignatureState.
                            error =
                                resources.getString((model.fieldType as AddressType).strRes)
                        }
                    is AlternateNumberType -> fragment.requireView()
                        .findViewById<TextInputLayout>(R.id.tilAlternateNumber)
                        .apply {
                            // Same pattern as above, targeting tilAlternateNumber.
                            error =
                                resources.getString((model.fieldType as AlternateNumberType).strRes)
                        }
                    is EmailType -> fragment.requireView()
                        .findViewById<TextInputLayout>(R.id.tilEmail)
                        .apply {
                            // Same pattern as above, targeting tilEmail.
                            error =
                                resources.getString((model.fieldType as EmailType).strRes)
                        }
                    is MobileType -> fragment.requireView()
                        .findViewById<TextInputLayout>(R.id.tilMobileNumber)
                        .apply {
                            // Same pattern as above, targeting tilMobileNumber.
                            error =
                                resources.getString((model.fieldType as MobileType).strRes)
                        }
                    is SimType -> fragment.requireView()
                        .findViewById<TextInputLayout>(R.id.tilSimNumber)
                        .apply {
                            // Same pattern as above, targeting tilSimNumber.
                            error =
                                resources.getString((model.fieldType as SimType).strRes)
                        }
                    is MPinType -> fragment.requireView().findViewById<TextInputLayout>(R.id.tilMpin)
                        .apply {
                            // Same pattern as above, targeting tilMpin.
                            error =
                                resources.getString((model.fieldType as MPinType).strRes)
                        }
                    is VisaNumberType -> fragment.requireView()
                        .findViewById<TextInputLayout>(R.id.visaNumberLayout)
                        .apply {
                            // Targets visaNumberLayout, which SetSignatureState only makes visible
                            // when poiType and countryCategory are both 1.
                            error =
                                resources.getString((model.fieldType as VisaNumberType).strRes)
                        }
                    is VisaExpiryDateType -> fragment.requireView()
                        .findViewById<TextInputLayout>(R.id.visaExpiryDateLayout)
                        .apply {
                            // Targets visaExpiryDateLayout, which shares the same visibility rule
                            // as the visa number layout.
                            error =
                                resources.getString((model.fieldType as VisaExpiryDateType).strRes)
                        }
                    is PassportType -> fragment.requireView()
                        .findViewById<TextInputLayout>(R.id.tilNic)
                        .apply {
                            // Shares tilNic with the NIC and DL cases.
                            error =
                                resources.getString((model.fieldType as PassportType).strRes)
                        }
                }
                // Stores the layout that now shows an error on the fragment, so other fragment
                // code can reach that specific field later.
                fragment.errorTextInputLayout = view
            }
            // Uses two delayed posts to the calling thread's Looper, because the no-argument
            // Handler binds to the current thread. The dismiss runs after 100 ms and the error
            // dialog after 300 ms. The roughly 200 ms gap lets the progress dialog close before
            // the error dialog opens.
            model is SummaryErrorState -> {

                // Wraps the fragment so the progress dialog is dismissed on a later main-loop pass
                // rather than inline.
                val dismissSplashDialogTask =
                    DismissSplashDialogTask(
                        fragment
                    )
                // Posted first with the shorter delay. If it were posted with 300L or more, the
                // two posts could run in either order relative to each other.
                Handler().postDelayed(dismissSplashDialogTask, 100L)

                // Carries both the fragment and the model so the delayed dialog can read the error
                // content when it runs.
                val summaryErrorDialogRunnable =
                    SummaryErrorDialogRunnable(
                        fragment,
                        model
                    )
                // Runs about 300 ms after this call, and about 200 ms after the dismiss task.
                Handler().postDelayed(summaryErrorDialogRunnable, 300L)
            }
            // Fills the read-only summary from the CAF details and then disables every input.
            // Views are filled first and locked afterwards, and every image URI is also copied
            // onto the fragment. Later states such as DeleteDbDataState read cafDetailsUIModel as
            // stored here.
            model is SetSignatureState -> {
                // Replaces the fragment's details object wholesale, so later reads see only this
                // model's data.
                fragment.cafDetailsUIModel = model.cafDetails
                // Customer details drive the photo, proof of identity, name, address and visa
                // sections below.
                val customerDetailsModel = fragment.cafDetailsUIModel.customerDetails
                // The customer photo is optional: a null URI takes the else branch and hides the
                // photo view.
                fragment.mCustomerImageUri = customerDetailsModel.customerImageUri

                // Shows and loads the photo only when a URI exists; otherwise the image view is
                // collapsed.
                if (fragment.mCustomerImageUri != null) {
                    // Looked up as a plain View because only visibility is changed here. The
                    // ImageView lookup happens inside loadImageView's argument.
                    val ivCustomerImage =
                        fragment.requireView().findViewById<View>(R.id.ivCustomerImage)
                    // Made visible before loading so the view is shown regardless of how
                    // loadImageView treats the URI.
                    ivCustomerImage.visible()
                    // loadImageView is the fragment's shared loader for every image on this
                    // screen.
                    fragment.loadImageView(
                        fragment.requireView().findViewById(R.id.ivCustomerImage),
                        fragment.mCustomerImageUri
                    )
                } else {
                    // Collapses the customer photo when no URI is present.
                    fragment.requireView().findViewById<View>(R.id.ivCustomerImage).gone()
                }

                (fragment.requireView().findViewById<View>(R.id.rgPOI) as RadioGroup).checkRadioAt(customerDetailsModel.poiType)

                // The proof-of-identity front image has no null branch here; its URI is passed to
                // loadImageView as is.
                fragment.mPoiFrontImageUri = customerDetailsModel.poiFrontUri
                // Loads the front image unconditionally, unlike the back image below.
                fragment.loadImageView(
                    fragment.requireView().findViewById(R.id.ivPOIFrontImage),
                    fragment.mPoiFrontImageUri
                )

                // The back image is optional. When present, its image, button and label are shown;
                // when absent, all three are collapsed together.
                if (customerDetailsModel.poiBackUri != null) {

                    // The `!!` re-reads the property after the null check. It only passes while
                    // poiBackUri is not changed between the check and this read.
                    fragment.mPoiBackImageUri = customerDetailsModel.poiBackUri!!
                    // Loads the back image before its views are made visible.
                    fragment.loadImageView(
                        fragment.requireView().findViewById(R.id.ivPOIBackImage),
                        fragment.mPoiBackImageUri
                    )

                    // The back image, its button and its label are always toggled as a group.
                    val imagePOIBack =
                        fragment.requireView().findViewById<View>(R.id.ivPOIBackImage)
                    // Shows the back image view.
                    imagePOIBack.visible()
                    // The button is made visible here but made invisible again further down, so in
                    // the end only its space is kept.
                    val buttonPOI = fragment.requireView().findViewById<View>(R.id.ibPOIBackImage)
                    // Shows the back-image button for now.
                    buttonPOI.visible()
                    (fragment.requireView().findViewById<View>(R.id.tvPOIBackImage)).visible()
                } else {
                    // Absent back image: the three views are collapsed so the layout closes the
                    // gap.
                    val imagePOIBack =
                        fragment.requireView().findViewById<View>(R.id.ivPOIBackImage)
                    // Collapses the back image view.
                    imagePOIBack.gone()
                    // Collapses the back-image button.
                    val buttonPOI = fragment.requireView().findViewById<View>(R.id.ibPOIBackImage)
                    // The button is collapsed with its image and label when there is no back
                    // image.
                    buttonPOI.gone()
                    (fragment.requireView().findViewById<View>(R.id.tvPOIBackImage)).gone()
                }

                // Fills the identity number field, which is disabled further down.
                fragment.requireView().findViewById<EditText>(R.id.etNic)
                    .setText(customerDetailsModel.nic)

                // Converts the saved title text to a position with indexOfSpinnerItem and selects
                // it. The view is looked up twice, once as AppCompatSpinner and once as Spinner,
                // for the two calls.
                fragment.requireView()
                    .findViewById<AppCompatSpinner>(R.id.spinnerTitles).setSelection(
                        (fragment.requireView().findViewById<View>(R.id.spinnerTitles)
                                    as Spinner).indexOfSpinnerItem(customerDetailsModel.title)
                    )

                (fragment.requireView().findViewById<View>(R.id.rgGender) as RadioGroup).checkRadioAt(customerDetailsModel.gender)

                // Name and address fields are filled with setText directly from the model, with no
                // formatting.
                fragment.requireView().findViewById<EditText>(R.id.firstName)
                    .setText(customerDetailsModel.firstName)
                // Fills the middle name field.
                fragment.requireView().findViewById<EditText>(R.id.middleName)
                    .setText(customerDetailsModel.middleName)
                // Fills the last name field.
                fragment.requireView().findViewById<EditText>(R.id.lastName)
                    .setText(customerDetailsModel.lastName)
                // Fills the house number field.
                fragment.requireView().findViewById<EditText>(R.id.houseNumber)
                    .setText(customerDetailsModel.houseNumber)
                // Fills the road number field.
                fragment.requireView().findViewById<EditText>(R.id.roadNumber)
                    .setText(customerDetailsModel.roadNumber)
                // Fills the town field.
                fragment.requireView().findViewById<EditText>(R.id.town)
                    .setText(customerDetailsModel.town)
                // Fills the email field.
                fragment.requireView().findViewById<EditText>(R.id.etEmail)
                    .setText(customerDetailsModel.email)
                // Fills the alternate number field.
                fragment.requireView().findViewById<EditText>(R.id.etAlternateNumber)
                    .setText(customerDetailsModel.alternateNumber)

                // The billing proof image is optional, and its URI is stored on the fragment
                // before the check.
                fragment.mBillingProofUri = customerDetailsModel.billingProofUri
                // With a URI, the image layout and the display image are shown and the capture
                // button is made invisible, so the saved image cannot be replaced. Without one,
                // the whole billing layout is collapsed.
                if (fragment.mBillingProofUri != null) {
                    // Outer container for the billing proof section.
                    val billingImageLayout =
                        fragment.requireView().findViewById<View>(R.id.billingImageLayout)
                    // Shows the billing proof section.
                    billingImageLayout.visible()
                    // The display image is toggled separately from its container.
                    val billingDisplayImage =
                        fragment.requireView().findViewById<View>(R.id.billingDisplayImage)
                    // Shows the billing display image.
                    billingDisplayImage.visible()
                    // The capture button is hidden with makeInvisible, not gone, unlike the
                    // collapsed containers elsewhere.
                    val billingProofIamgeButton =
                        fragment.requireView().findViewById<View>(R.id.billingProofImageButton)
                    // Hides the billing capture button so the saved proof cannot be replaced.
                    billingProofIamgeButton.makeInvisible()

                    // Looked up again as ImageView because loadImageView needs the typed view.
                    val ivBillingImage =
                        fragment.requireView().findViewById<ImageView>(R.id.billingDisplayImage)
                    // Loads the stored billing proof.
                    fragment.loadImageView(ivBillingImage, fragment.mBillingProofUri)

                } else {
                    // No billing proof URI: the section is collapsed.
                    val billingImageLayout =
                        fragment.requireView().findViewById<View>(R.id.billingImageLayout)
                    // Collapses the billing proof section.
                    billingImageLayout.gone()
                }

                // Stored before the POI check, so the fragment holds the visa URI even when the
                // visa section stays hidden.
                fragment.mVisaImageUri = customerDetailsModel.visaImageUri

                // Visa details only apply to POI type 1
                if (customerDetailsModel.poiType == 1) {

                    (fragment.requireView().findViewById<View>(R.id.rgCountryCategory) as RadioGroup).checkRadioAt(customerDetailsModel.countryCategory)

                    // Inside POI type 1, only countryCategory 1 shows the visa number, expiry and
                    // image fields. Any other category calls the fragment's hideVisaLayouts. For
                    // example, poiType 1 with countryCategory 0 checks the radio at index 0 and
                    // then hides the visa layouts.
                    if (customerDetailsModel.countryCategory == 1) {
                        // Shows the visa number layout and fills its field.
                        val visaNumberLayout =
                            fragment.requireView().findViewById<View>(R.id.visaNumberLayout)
                        // Makes the visa number layout visible.
                        visaNumberLayout.visible()
                        // Fills the visa number field.
                        fragment.requireView().findViewById<EditText>(R.id.visaNumber)
                            .setText(customerDetailsModel.visaNumber)

                        // The expiry layout is shown together with the number layout, matching the
                        // rule for their field errors.
                        val visaExpiryDateLayout =
                            fragment.requireView().findViewById<View>(R.id.visaExpiryDateLayout)
                        // Makes the visa expiry layout visible.
                        visaExpiryDateLayout.visible()

                        // visaExpiry is shown as stored, with no date parsing here.
                        fragment.requireView().findViewById<EditText>(R.id.visaExpiryDate)
                            .setText(customerDetailsModel.visaExpiry)

                        // The visa image follows the same show-and-hide-button pattern as the
                        // billing proof.
                        if (fragment.mVisaImageUri != null) {
                            // Outer container for the visa image.
                            val visaImageLayout =
                                fragment.requireView().findViewById<View>(R.id.visaImageLayout)
                            // Shows the visa image section.
                            visaImageLayout.visible()

                            // The visa display image is toggled separately from its container.
                            val visaDisplayImage =
                                fragment.requireView().findViewById<View>(R.id.visaDisplayImage)
                            // Shows the visa display image.
                            visaDisplayImage.visible()

                            // Named visaImage but it is the capture button, which is made
                            // invisible so the saved image cannot be replaced.
                            val visaImage =
                                fragment.requireView().findViewById<View>(R.id.visaImageButton)
                            // Hides the visa capture button.
                            visaImage.makeInvisible()
                            // Loads the stored visa image.
                            fragment.loadImageView(
                                fragment.requireView()
                                    .findViewById<ImageView>(R.id.visaDisplayImage), fragment.mVisaImageUri
                            )

                        } else {
                            // Visa category without an image: only the image section is collapsed,
                            // and the number and expiry fields stay visible.
                            val visaImageLayout =
                                fragment.requireView().findViewById<View>(R.id.visaImageLayout)
                            // Collapses the visa image section.
                            visaImageLayout.gone()
                        }
                    } else {
                        // Covers category values other than 1, such as 0 or an unset value.
                        fragment.hideVisaLayouts()
                    }
                } else {
                    // For POI types other than 1, both the visa form and the visa image sections
                    // are collapsed directly rather than through hideVisaLayouts.
                    val visaLayout = fragment.requireView().findViewById<View>(R.id.visaLayout)
                    // Collapses the visa form.
                    visaLayout.gone()
                    // Collapsed separately from visaLayout.
                    val visaImageLayout =
                        fragment.requireView().findViewById<View>(R.id.visaImageLayout)

                    // Collapses the visa image section.
                    visaImageLayout.gone()
                }

                // Only the first address entry is shown. An empty addressDetails list throws
                // IndexOutOfBoundsException here, leaving the views below unfilled and unlocked.
                val currentAddress = fragment.cafDetailsUIModel.addressDetails[0]
                // Fills the address field from that first entry.
                fragment.requireView().findViewById<EditText>(R.id.etAddress)
                    .setText(currentAddress.address)

                // Connection details feed the SIM category, mobile number, SIM number and the
                // conditional second mobile number.
                val connectionDetailsModel = fragment.cafDetailsUIModel.connectionDetails

                (fragment.requireView().findViewById<View>(R.id.rgSimCategory) as RadioGroup).checkRadioAt((fragment.requireView().findViewById<View>(R.id.rgSimCategory) as RadioGroup).indexOfRadioText(connectionDetailsModel.simCategory))
                // Fills the mobile number field.
                fragment.requireView().findViewById<EditText>(R.id.etMobileNumber)
                    .setText(connectionDetailsModel.mobileNumber)
                // Fills the SIM number field.
                fragment.requireView().findViewById<EditText>(R.id.etSimNumber)
                    .setText(connectionDetailsModel.simNumber)
                // The second mobile field is filled only when simCategory equals the exact
                // literal, case and spacing included. Any other category leaves that field's
                // existing text untouched.
                if (connectionDetailsModel.simCategory == "CYN SUK") {
                    // Fills the second mobile number field.
                    fragment.requireView().findViewById<EditText>(R.id.etSukMobileNUmberSumary)
                        .setText(connectionDetailsModel.sukMsisdn)
                }

                // The customer signature is loaded with no null check; the retailer signature is
                // optional.
                val signatureDetailsModel = fragment.cafDetailsUIModel.signatureDetails
                // Looked up as View, then cast to ImageView for loadImageView. A different view
                // type at that id would throw ClassCastException.
                val imageView = fragment.requireView().findViewById<View>(R.id.ivCustomerSignImage)
                // Loads the customer signature.
                fragment.loadImageView(
                    imageView as ImageView,
                    signatureDetailsModel.customerSignUri
                )


                // When the retailer signature exists, its label and image are shown and loaded.
                // When it is null, nothing here changes their visibility, so they keep whatever
                // the layout or earlier code set.
                if (signatureDetailsModel.retailerSigUri != null) {

                    // Label for the retailer signature.
                    val retailerSign = fragment.requireView().findViewById<View>(R.id.tvRetailerSign)
                    // Shows the retailer signature label.
                    retailerSign.visible()
                    // Image view for the retailer signature.
                    val ivRetailerSignImage =
                        fragment.requireView().findViewById<View>(R.id.ivRetailerSignImage)
                    // Shows the retailer signature image.
                    ivRetailerSignImage.visible()

                    // Loads the retailer signature.
                    fragment.loadImageView(
                        fragment.requireView().findViewById(R.id.ivRetailerSignImage),
                        signatureDetailsModel.retailerSigUri
                    )
                }

                // From here every capture button is made invisible and every input disabled,
                // turning the form into a read-only summary. Each capture button is hidden with
                // makeInvisible, so its space is kept.
                fragment.requireView().findViewById<View>(R.id.ibCustomerImage)
                    .let { it.makeInvisible() }

                (fragment.requireView().findViewById<View>(R.id.rgPOI) as RadioGroup).setRadioGroupEnabled(false)
                // Hides the front image capture button.
                fragment.requireView().findViewById<View>(R.id.ibPOIFrontImage)
                    .let { it.makeInvisible() }

                // Collapses the back-image label and view again when the fragment holds no
                // back-image URI. This handler writes that field only in the non-null branch
                // above.
                if (fragment.mPoiBackImageUri == null) {
                    (fragment.requireView().findViewById<View>(R.id.tvPOIBackImage)).gone()
                    (fragment.requireView().findViewById<View>(R.id.ivPOIBackImage)).gone()
                }

                // Hides the back-image capture button, including after it was made visible above.
                fragment.requireView().findViewById<View>(R.id.ibPOIBackImage)
                    .let { it.makeInvisible() }

                // Text fields are locked with isEnabled, and radio groups through
                // setRadioGroupEnabled(false).
                fragment.requireView().findViewById<EditText>(R.id.etNic).isEnabled = false
                // Locks the title spinner.
                fragment.requireView().findViewById<AppCompatSpinner>(R.id.spinnerTitles).isEnabled =
                    false
                (fragment.requireView().findViewById<View>(R.id.rgGender) as RadioGroup).setRadioGroupEnabled(false)
                // Locks the email field.
                fragment.requireView().findViewById<EditText>(R.id.etEmail).isEnabled = false
                // Locks the alternate number field.
                fragment.requireView().findViewById<EditText>(R.id.etAlternateNumber).isEnabled =
                    false
                // Locks the first name field.
                fragment.requireView().findViewById<EditText>(R.id.firstName).isEnabled = false
                // Locks the middle name field.
                fragment.requireView().findViewById<EditText>(R.id.middleName).isEnabled = false
                // Locks the last name field.
                fragment.requireView().findViewById<EditText>(R.id.lastName).isEnabled = false
                // Locks the house number field.
                fragment.requireView().findViewById<EditText>(R.id.houseNumber).isEnabled = false
                // Locks the road number field.
                fragment.requireView().findViewById<EditText>(R.id.roadNumber).isEnabled = false
                // Locks the town field.
                fragment.requireView().findViewById<EditText>(R.id.town).isEnabled = false

                // The visa fields are disabled even when their layouts are hidden, so they stay
                // locked if shown later.
                fragment.requireView().findViewById<EditText>(R.id.visaNumber).isEnabled = false
                // Locks the visa expiry field.
                fragment.requireView().findViewById<EditText>(R.id.visaExpiryDate).isEnabled = false

                (fragment.requireView().findViewById<View>(R.id.rgCountryCategory) as RadioGroup).setRadioGroupEnabled(false)
                // Locks the address field.
                fragment.requireView().findViewById<EditText>(R.id.etAddress).isEnabled = false
                (fragment.requireView().findViewById<View>(R.id.rgSimCategory) as RadioGroup).setRadioGroupEnabled(false)
                // Locks the mobile number field.
                fragment.requireView().findViewById<EditText>(R.id.etMobileNumber).isEnabled = false
                // Locks the SIM number field.
                fragment.requireView().findViewById<EditText>(R.id.etSimNumber).isEnabled = false
                // Locked even when the SIM category did not fill it.
                fragment.requireView().findViewById<EditText>(R.id.etSukMobileNUmberSumary).isEnabled =
                    false
            }
            // Closes the progress dialog, then shows the model's message in a dialog that cannot
            // be cancelled by back or outside taps. The shared CafSummaryDismissListener on the OK
            // button is its only way out.
            model is MessageState -> {

                (fragment.getActivity() as SplashActivity).dialog.dismiss()

                // Built on the activity context, so the dialog belongs to the host activity rather
                // than the fragment view.
                AlertDialog.Builder(fragment.getActivity())
                    .setMessage(model.message)
                    .setCancelable(false)
                    .setPositiveButton(fragment.getResources().getString(R.string.ok),CafSummaryDismissListener.INSTANCE)
                    .show()
            }
            // Closes the progress dialog and shows a resource-based message through the fragment's
            // snackbar helper.
            model is ShowMessageState -> {

                (fragment.getActivity() as SplashActivity).dialog.dismiss()
                // The button lookup result is not used; the branch goes on to the snackbar.
                fragment.getView()?.findViewById<View>(R.id.btnSubmit)
                // The message comes from a string resource id, unlike MessageState, which carries
                // text.
                val message = fragment.getResources().getString(model.strRes)
                // Passes the resolved message to the fragment's snackbar helper.
                fragment.showSnackBarRes(message)
            }
            // The only branch that tolerates a missing activity. The dismiss uses safe calls, and
            // a null activity returns from onChanged before the snackbar.
            model is ErrorState -> {

                (fragment.getActivity() as SplashActivity?)?.dialog?.dismiss()
                // `return` leaves onChanged entirely; no other branch runs after it anyway.
                val activity = fragment.getActivity() ?: return
                // Needs a non-null activity, which the line above guarantees.
                fragment.showSnackBar(activity, model.message)
            }
            // Only publishes CafFinalSuccessEvent; what happens next is up to RxBus subscribers.
            model is CafSuccessState -> {

                // Publishes the success event.
                RxBus.publish(
                    CafFinalSuccessEvent()
                )
            }
            // Same dialog pattern as MessageState, but the single button is labelled from
            // R.string.home and wired to CafFailureDialogListener.
            model is HomeDialogState -> {

                (fragment.getActivity() as SplashActivity).dialog.dismiss()

                // Not cancelable, so the home button is the only exit.
                AlertDialog.Builder(fragment.getActivity())
                    .setMessage(model.message)
                    .setCancelable(false)
                    .setPositiveButton(fragment.getResources().getString(R.string.home),CafFailureDialogListener.INSTANCE)
                    .show()
            }
            // Chooses a dialog by the fragment's attempt counter. A count above 3 shows the
            // formatted transaction error with Retry, which reopens the MPIN dialog, and Cancel. A
            // count of 3 or less shows only the raw message with a Home button. For example, count
            // 4 takes the retry path and count 3 the home path.
            model is TransactionErrorState -> {

                // The resource string is used as a format pattern in the retry path only.
                val message =
                    fragment.getResources().getString(model.strRes)

                // Strictly greater than 3, so 3 itself takes the home path. The progress dialog is
                // dismissed only in the home path.
                if (fragment.count > 3) {
                    // The pattern is filled with transactionId first and message second. It must
                    // hold matching placeholders, or String.format throws or leaves values out.
                    AlertDialog.Builder(fragment.getActivity()).setMessage(
                        java.lang.String.format(message, model.transactionId, model.message)
                    )
                        .setCancelable(false)
                        .setPositiveButton(
                            fragment.getResources().getString(R.string.retry),
                            MpinDialogOpener(fragment)
                        )
                        .setNegativeButton(fragment.getResources().getString(R.string.cancel),DialogCancelOpenHomeListener.instance)
                        .show()
                } else {

                    (fragment.getActivity() as SplashActivity).dialog.dismiss()

                    // Shows the model's plain message, ignoring strRes and transactionId.
                    AlertDialog.Builder(fragment.getActivity())
                        .setMessage(model.message)
                        .setCancelable(false)
                        .setPositiveButton(fragment.getResources().getString(R.string.home),OpenHomeDialogClickListener.instance)
                        .show()
                }

            }
            // Starts a refresh task on a new single-thread executor, then starts EndlessService
            // with the START action. shutdown() lets the submitted task finish and lets the thread
            // end afterwards, without waiting for it.
            model is SuccessState -> {
                // One executor per success state, so refresh tasks from repeated successes can run
                // at the same time.
                val refreshExecutor = Executors.newSingleThreadExecutor()
                // CafSummaryRefreshTask runs off the main thread and receives the fragment.
                refreshExecutor.execute(CafSummaryRefreshTask(fragment))
                // Accepts no further tasks, so the thread is released once the refresh completes.
                refreshExecutor.shutdown()

                // The action's name becomes the intent action, for example "START".
                val action = ServiceAction.START

                // Called with the application context before the service intent is built.
                loadServiceState(fragment.getActivity()!!.getApplicationContext())
                // Uses the application context so the service start does not depend on the
                // activity staying alive.
                val intent = Intent(
                    fragment.getActivity()!!.getApplicationContext(),
                    EndlessService::class.java
                )
                // Sets the action name on the intent.
                intent.action = action.name
                // On API 26 and above the service is started as a foreground service, which
                // Android requires to call startForeground soon after starting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Logs the API 26 and above path.
                    logDebug("Starting the service in >=26 Mode")
                    // Starts the service in foreground mode.
                    ContextCompat.startForegroundService(
                        fragment.getActivity()!!.getApplicationContext(),
                        intent
                    )
                    // Returns so the pre-26 startService call below does not also run.
                    return
                }

                // Reached only below API 26.
                logDebug("Starting the service in < 26 Mode")
                // Plain start for API levels below 26.
                fragment.getActivity()!!.getApplicationContext().startService(intent)
            }
            // Deletes local data for the current device on a one-off background thread. The device
            // id comes from the cafDetailsUIModel stored by SetSignatureState.
            model is DeleteDbDataState -> {
                // The fragment's DbHelper is handed to the task, which runs on a thread other than
                // the main one.
                val dbHelper: DbHelper = fragment.dbHelper
                // Read on the calling thread before the task is queued, so later changes to the
                // fragment do not affect which device is deleted.
                val deviceId: String = fragment.cafDetailsUIModel.connectionDetails.deviceId
                // The task receives both the DbHelper and the device id.
                val dbTask = DeleteDbDataTask(
                    dbHelper,
                    deviceId
                )

                // Same one-shot executor pattern as SuccessState.
                val dbExecutor = Executors.newSingleThreadExecutor()
                // Runs the delete task.
                dbExecutor.execute(dbTask)
                // Stops the executor from accepting more tasks once the delete is queued.
                dbExecutor.shutdown()

            }
            // Clears the stored retailer flag and id, shows the amount if one was sent, and then
            // publishes the same CafFinalSuccessEvent as CafSuccessState.
            model is LpAmountState -> {
                // Clears the retailer flag in preferences.
                fragment.preferencesHelper.setRetailerFlag(false)
                // The retailer id is stored as an empty string rather than removed.
                fragment.preferencesHelper.setRetailerId("")

                // A null or empty amount skips the label update. An amount of "500" is shown as
                // "LKR :500" in the activity's tvLpAmount view.
                if (model.amount != null && model.amount.length != 0)
                    (fragment.getActivity() as SplashActivity).findViewById<TextView>(R.id.tvLpAmount).setText("LKR :" + model.amount)
                // Published even when no amount was shown.
                RxBus.publish(
                    CafFinalSuccessEvent()
                )

            }
        }
    }
}
