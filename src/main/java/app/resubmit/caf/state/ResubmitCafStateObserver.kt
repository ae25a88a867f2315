/*
 * Turns each ResubmitUIModel it receives into changes on the resubmit details fragment it was
 * built with. onChanged branches on the model's subtype: it shows or dismisses the host activity's
 * progress dialog, shows snackbars, puts an error on one field's TextInputLayout, reacts to blur
 * checks, publishes a proceed event on RxBus, or fills the whole form from a CafTxn. It holds no
 * state of its own; everything it reads or writes lives on the fragment, such as isPaperCaf,
 * isNnfn, the image URIs and errorTextInputLayout. Most branches look views up through
 * fragment.view!!, so the fragment's view must exist when a model arrives. The CafData branch runs
 * in a fixed order: copy flags, lock fields, set the POI radio buttons, route to a populate or
 * disablePoi call, then write the transaction's text into the form.
 */
package app.resubmit.caf.state

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import app.common.view.gone
import app.common.view.setRadioGroupEnabled
import app.common.view.visible
import app.data.typeadapter.ActiveTextHolder
import app.data.typeadapter.ImageFileUtils
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.navigation.ReSubmitProceedEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CafTxn
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitCafDetailsFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import com.google.android.material.textfield.TextInputLayout
import com.zalmevex.xlabs.retailer.sl.util.AppLogger

/**
 * The observer is tied to one fragment instance, and because the reference is a public val, other
 * code can reach that fragment through the observer.
 */
class ResubmitCafStateObserver(val fragment: ResubmitCafDetailsFragment) : Observer<ResubmitUIModel> {
    /**
     * Each model goes to exactly one branch of the when below; a subtype with no branch is ignored
     * without error.
     */
    override fun onChanged(uiModel: ResubmitUIModel) {
        AppLogger.log("${fragment.className} >> handleCommonViewState >> ${uiModel::class.simpleName}")
        when (uiModel) {

            is ResubmitUIModel.ShowProgress -> {
                // With flag true, the message is written into the shared ActiveTextHolder.textView
                // before the dialog is shown; if that holder is null, the dialog still shows, just
                // without the new text. With flag false, the dialog is only dismissed. The cast
                // needs the fragment to be attached to a SplashActivity and throws otherwise.
                if (uiModel.flag) {
                    val message = fragment.resources.getString(uiModel.strRes)
                    ActiveTextHolder.textView?.text = message
                    (fragment.activity as SplashActivity).dialog.show()
                } else
                    (fragment.activity as SplashActivity).dialog.dismiss()
            }
            is ResubmitUIModel.ShowSnackBarRes -> {
                fragment.view?.findViewById<View>(R.id.btnSubmit)
                // The string resource is resolved here, so showSnackBarRes receives ready text.
                val message = fragment.resources.getString(uiModel.strRes)
                fragment.showSnackBarRes(message)
            }
            is ResubmitUIModel.ShowSnackBar -> {
                val message = uiModel.status
                // The elvis return leaves onChanged entirely when the fragment has no activity, so
                // no snackbar appears in that case.
                fragment.showSnackBar(fragment.activity ?: return, message)
            }
            is ResubmitUIModel.ShowAlert -> {
                // Fields are locked before the activity check, so a fragment without an activity
                // still has its identity fields disabled even though the success snackbar is
                // skipped.
                fragment.disableIdentityFields()
                val message = fragment.resources.getString(R.string.nnfn_success)
                fragment.showSnackBar(fragment.activity ?: return, message)
            }
            is ResubmitUIModel.Error -> {
                // Each field type maps to its own TextInputLayout. The error text is the field's
                // string resource, and the layout is stored on the fragment as
                // errorTextInputLayout. Only one layout reference is kept, so a later error
                // replaces the stored reference without clearing the text on the earlier layout.
                when (uiModel.type) {
                    is ResubmitUIField.DL -> {
                        val textInputLayout = fragment.view!!.findViewById<TextInputLayout>(R.id.tilDl)
                        textInputLayout.error = textInputLayout.resources.getString((uiModel.type as ResubmitUIField.DL).errorCode)
                        fragment.errorTextInputLayout = textInputLayout
                    }
                    is ResubmitUIField.Nic -> {
                        val textInputLayout = fragment.view!!.findViewById<TextInputLayout>(R.id.tilNic)
                        textInputLayout.error = textInputLayout.resources.getString((uiModel.type as ResubmitUIField.Nic).errorCode)
                        fragment.errorTextInputLayout = textInputLayout
                    }
                    is ResubmitUIField.Passport -> {
                        val textInputLayout = fragment.view!!.findViewById<TextInputLayout>(R.id.tilPassport)
                        textInputLayout.error = textInputLayout.resources.getString((uiModel.type as ResubmitUIField.Passport).errorCode)
                        fragment.errorTextInputLayout = textInputLayout
                    }
                    is ResubmitUIField.VisaNumber -> {
                        val textInputLayout = fragment.view!!.findViewById<TextInputLayout>(R.id.visaNumberLayout)
                        textInputLayout.error = textInputLayout.resources.getString((uiModel.type as ResubmitUIField.VisaNumber).errorCode)
                        fragment.errorTextInputLayout = textInputLayout
                    }
                    is ResubmitUIField.VisaExpiry -> {
                        val textInputLayout = fragment.view!!.findViewById<TextInputLayout>(R.id.visaExpiryDateLayout)
                        textInputLayout.error = textInputLayout.resources.getString((uiModel.type as ResubmitUIField.VisaExpiry).errorCode)
                        fragment.errorTextInputLayout = textInputLayout
                    }
                    is ResubmitUIField.Address -> {
                        val textInputLayout = fragment.view!!.findViewById<TextInputLayout>(R.id.tilAddress)
                        textInputLayout.error = textInputLayout.resources.getString((uiModel.type as ResubmitUIField.Address).errorCode)
                        fragment.errorTextInputLayout = textInputLayout
                    }
                    is ResubmitUIField.MobileNumber -> {
                        val textInputLayout = fragment.view!!.findViewById<TextInputLayout>(R.id.tilCustomerNumber)
                        // MobileNumber carries its message in strRes, unlike the other fields,
                        // which use errorCode.
                        textInputLayout.error = textInputLayout.resources.getString((uiModel.type as ResubmitUIField.MobileNumber).strRes)
                        fragment.errorTextInputLayout = textInputLayout
                    }
                }
            }
            is ResubmitUIModel.BlurValidationFailure -> {
                // As the success branch below shows, code 203 goes with the POI back image and 202
                // with the front image; any other code is ignored. The code is passed on so the
                // dialog knows which side failed.
                when (uiModel.code) {
                    203 -> fragment.showBlurFailureDialog(uiModel.message, 203)
                    202 -> fragment.showBlurFailureDialog(uiModel.message, 202)
                }
            }
            is ResubmitUIModel.BlurValidationSuccess -> {
                // A passing check calls the setter for the side the code names, with false; other
                // codes change nothing.
                when (uiModel.code) {
                    203 -> fragment.setPoiBackImage(false)
                    202 -> fragment.setPoiFrontImage(false)
                }
            }
            is ResubmitUIModel.ValidationSuccess ->
                if (fragment.isPaperCaf)
                    // The event's flag is the opposite of isPaperCaf: a paper CAF publishes false
                    // and any other CAF publishes true.
                    RxBus.publish(ReSubmitProceedEvent(false))
                else
                    RxBus.publish(ReSubmitProceedEvent(true))
            is ResubmitUIModel.CafData -> {
                val cafTxn = uiModel.cafDetails
                fragment.apply {
                    // A transaction with no POI type keeps the empty type.
                    type = cafTxn.poiType.orEmpty()
                    // Both mandatory flags are copied from the transaction onto the fragment, so
                    // the fragment's own methods read the transaction's values.
                    mIsBillingProofMandatory = cafTxn.isBillingProofMandatory
                    mIsVisaImageMandatory = cafTxn.isVisaImageMandatory

                }

                fragment.view!!.apply {
                    // These fields display transaction data only; they are disabled here and
                    // filled further down, so the user can read them but not edit them.
                    val date: EditText = findViewById(R.id.etDate)
                    date.isEnabled = false

                    val txn: EditText = findViewById(R.id.etTxn)
                    txn.isEnabled = false

                    val firstName: EditText = findViewById(R.id.firstName)
                    firstName.isEnabled = false

                    val middleName: EditText = findViewById(R.id.middleName)
                    middleName.isEnabled = false

                    val lastName: EditText = findViewById(R.id.lastName)
                    lastName.isEnabled = false

                    val houseNumber: EditText = findViewById(R.id.houseNumber)
                    houseNumber.isEnabled = false

                    val roadNumber: EditText = findViewById(R.id.roadNumber)
                    roadNumber.isEnabled = false

                    val town: EditText = findViewById(R.id.town)
                    town.isEnabled = false

                    val eTAddress: EditText = findViewById(R.id.etAddress)
                    eTAddress.isEnabled = false

                    val visaExpiryDate: EditText = findViewById(R.id.visaExpiryDate)
                    visaExpiryDate.isEnabled = false

                    val visaNumberEdit: EditText = findViewById(R.id.visaNumber)
                    visaNumberEdit.isEnabled = false

                    val countryCategory: RadioGroup = findViewById(R.id.rgCountryCategory)
                    countryCategory.setRadioGroupEnabled(false)
                }

                // Exactly one of the two gender views is hidden: with no gender, the whole
                // tilGender input goes; otherwise etGender is hidden.
                if (cafTxn.gender.isNullOrEmpty())
                    fragment.view!!.findViewById<View>(R.id.tilGender).gone()
                else
                    fragment.view!!.findViewById<View>(R.id.etGender).gone()

                // Without a retailer name, the name input is removed; with one, it stays visible
                // but disabled.
                if (cafTxn.retailerName.isNullOrEmpty())
                    fragment.view!!.findViewById<View>(R.id.tilName).gone()
                else
                    fragment.view!!.apply {
                        val name: EditText = findViewById(R.id.etName)
                        name.isEnabled = false
                    }

                // A null or empty POI number hides the NIC input and skips the radio setup, the
                // title and the POI-number mode below.
                if (cafTxn.poiNumber.isNullOrEmpty())
                    fragment.view!!.findViewById<View>(R.id.tilNic).gone()
                else {
                    // The match is case-sensitive and a null poiType never matches, so "passport",
                    // null or "DL" all fall to the last branch. That branch checks rgPOI child 2
                    // and uses the driving licence title. PASSPORT checks child 1 and NIC checks
                    // child 0, so the radio order in the layout must match these indexes.
                    val title = if (cafTxn.poiType.equals("PASSPORT", ignoreCase = false)) {
                        fragment.view!!.findViewById<RadioGroup>(R.id.rgPOI).check(fragment.view!!.findViewById<RadioGroup>(R.id.rgPOI).getChildAt(1).id)
                        // Only a passport sets the country category: a nationality of exactly
                        // FOREIGNER checks child 1, and any other value, including null, checks
                        // child 0.
                        if (cafTxn.nationality == "FOREIGNER")
                            fragment.view!!.findViewById<RadioGroup>(R.id.rgCountryCategory).check(fragment.view!!.findViewById<RadioGroup>(R.id.rgCountryCategory).getChildAt(1).id)
                        else
                            fragment.view!!.findViewById<RadioGroup>(R.id.rgCountryCategory).check(fragment.view!!.findViewById<RadioGroup>(R.id.rgCountryCategory).getChildAt(0).id)
                        fragment.resources.getString(R.string.passport)
                    } else if (cafTxn.poiType.equals("NIC", ignoreCase = false)) {
                        fragment.view!!.findViewById<RadioGroup>(R.id.rgPOI).check(fragment.view!!.findViewById<RadioGroup>(R.id.rgPOI).getChildAt(0).id)
                        fragment.resources.getString(R.string.nic)
                    } else {
                        fragment.view!!.findViewById<RadioGroup>(R.id.rgPOI).check(fragment.view!!.findViewById<RadioGroup>(R.id.rgPOI).getChildAt(2).id)
                        fragment.resources.getString(R.string.driving_license)
                    }
                    fragment.displayPOIType(title)

                    // When acceptPOINumber is set, the form switches to a POI-number-only mode:
                    // the dedupe button appears, submit is disabled, and the image, cus, pef and
                    // visa groups are hidden.
                    if (cafTxn.acceptPOINumber) {
                        fragment.isNnfn = true
                        fragment.view!!.findViewById<View>(R.id.btnDedupe).visible()
                        fragment.view!!.findViewById<Button>(R.id.btnSubmit).isEnabled = false
                        fragment.view!!.findViewById<View>(R.id.imageGroup).gone()
                        fragment.view!!.findViewById<View>(R.id.cusGroup).gone()
                        fragment.view!!.findViewById<View>(R.id.pefGroup).gone()
                        fragment.view!!.findViewById<View>(R.id.visaGroup).gone()
                        // A non-null nnfnMessage only triggers the dialog; the text shown is the
                        // fixed nnfn_message resource. Back presses and outside touches cannot
                        // cancel the dialog, so only OK closes it.
                        if (cafTxn.nnfnMessage != null)
                            AlertDialog.Builder(fragment.activity)
                                .setMessage(R.string.nnfn_message)
                                .setCancelable(false)
                                .setPositiveButton(fragment.resources.getString(R.string.ok),
                                    DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
                                .show()
                    } else
                        fragment.disableIdentityFields()
                }
                // isNnfn is set from acceptPOINumber whatever the POI number is, so a transaction
                // with an empty POI number but acceptPOINumber true still routes to disablePoi
                // below.
                fragment.isNnfn = cafTxn.acceptPOINumber
                // The first true branch wins. Every case with isNnfn set ends in disablePoi;
                // otherwise preActivated chooses populateCafDetailsWithPef over
                // populateCafDetails. The DIST branches differ from the general ones only when
                // preActivated and isPaperCaf are both true. For example, preActivated, DIST,
                // paper and not isNnfn passes true to populateCafDetailsWithPef, while the same
                // transaction with another resubmit type reaches the general branch, which passes
                // false.
                when {
                    !cafTxn.preActivated && fragment.isResubmitTypeEqual("DIST")
                            && !fragment.isPaperCaf && !fragment.isNnfn -> {
                        fragment.populateCafDetails(cafTxn)
                    }
                    !cafTxn.preActivated && fragment.isResubmitTypeEqual("DIST")
                            && !fragment.isPaperCaf && fragment.isNnfn -> {
                        fragment.disablePoi()
                    }
                    !cafTxn.preActivated && fragment.isResubmitTypeEqual("DIST")
                            && fragment.isPaperCaf && !fragment.isNnfn -> {
                        fragment.populateCafDetails(cafTxn)
                    }
                    !cafTxn.preActivated && fragment.isResubmitTypeEqual("DIST")
                            && fragment.isPaperCaf && fragment.isNnfn -> {
                        fragment.disablePoi()
                    }
                    cafTxn.preActivated && fragment.isResubmitTypeEqual("DIST")
                            && !fragment.isPaperCaf && !fragment.isNnfn -> {
                        fragment.populateCafDetailsWithPef(cafTxn, false)
                    }
                    cafTxn.preActivated && fragment.isResubmitTypeEqual("DIST")
                            && !fragment.isPaperCaf && fragment.isNnfn -> {
                        fragment.disablePoi()
                    }
                    cafTxn.preActivated && fragment.isResubmitTypeEqual("DIST")
                            && fragment.isPaperCaf && !fragment.isNnfn -> {
                        fragment.populateCafDetailsWithPef(cafTxn, true)
                    }
                    cafTxn.preActivated && fragment.isResubmitTypeEqual("DIST")
                            && fragment.isPaperCaf && fragment.isNnfn -> {
                        fragment.disablePoi()
                    }
                    // DIST transactions never get this far, because the eight branches above cover
                    // every combination for them.
                    cafTxn.preActivated && !fragment.isNnfn -> {
                        fragment.populateCafDetailsWithPef(cafTxn, false)
                    }
                    cafTxn.preActivated && fragment.isNnfn -> {
                        fragment.disablePoi()
                    }
                    !cafTxn.preActivated && !fragment.isNnfn -> {
                        fragment.populateCafDetails(cafTxn)
                    }
                    !cafTxn.preActivated && fragment.isNnfn -> {
                        fragment.disablePoi()
                    }
                }

                fragment.view!!.apply {
                    // These four fields are disabled after the populate or disablePoi call, so
                    // they stay locked whichever branch ran.
                    val mobileNumberEdit: EditText = findViewById(R.id.etMobileNumber)
                    mobileNumberEdit.isEnabled = false

                    val simNumberEdit: EditText = findViewById(R.id.etSimNumber)
                    simNumberEdit.isEnabled = false

                    val reason: TextView = findViewById(R.id.etRejectedReasons)
                    reason.isEnabled = false

                    val eTHowToFix: EditText = findViewById(R.id.etHowToFix)
                    eTHowToFix.isEnabled = false
                }

                // One of the two groups is always hidden: a paper CAF loses cusGroup and any other
                // loses pefGroup. In POI-number mode, both were already hidden above.
                if (fragment.isPaperCaf)
                    fragment.view!!.findViewById<View>(R.id.cusGroup).gone()
                else
                    fragment.view!!.findViewById<View>(R.id.pefGroup).gone()

                fragment.view!!.apply {
                    // The text is written after the populate or disablePoi call. TextView.setText
                    // treats null as empty, so a missing value leaves its field blank.
                    findViewById<EditText>(R.id.etDate).setText(cafTxn.ftaDate)
                    findViewById<EditText>(R.id.etHowToFix).setText(cafTxn.correctionReasons)
                    findViewById<EditText>(R.id.etTxn).setText(cafTxn.deviceId.toString())
                    findViewById<EditText>(R.id.etGender).setText(cafTxn.gender)
                    findViewById<EditText>(R.id.etMobileNumber).setText(cafTxn.mobileNumber)
                    findViewById<EditText>(R.id.etSimNumber).setText(cafTxn.simNumber)
                    findViewById<TextView>(R.id.etRejectedReasons).setText(cafTxn.rejectedReasons)
                    findViewById<EditText>(R.id.firstName).setText(cafTxn.firstName)
                    findViewById<EditText>(R.id.middleName).setText(cafTxn.middleName)
                    findViewById<EditText>(R.id.lastName).setText(cafTxn.lastName)
                    findViewById<EditText>(R.id.houseNumber).setText(cafTxn.address1)
                    findViewById<EditText>(R.id.roadNumber).setText(cafTxn.address2)
                    findViewById<EditText>(R.id.town).setText(cafTxn.address3)
                    findViewById<EditText>(R.id.visaNumber).setText(cafTxn.visaNumber)
                    val visaDate = cafTxn.visaExpiry
                    // A null expiry clears the field; otherwise the value is converted to a Long
                    // and shown as formatted by ImageFileUtils.formatDate.
                    if (visaDate == null) {
                        findViewById<EditText>(R.id.visaExpiryDate).setText("")
                    } else {
                        visaDate.toLong()
                        findViewById<EditText>(R.id.visaExpiryDate).setText(ImageFileUtils.formatDate(visaDate.toLong()))
                    }
                    val presentAddress = cafTxn.presentAddress
                    findViewById<EditText>(R.id.etAddress).setText(presentAddress)
                    // Each image view is redrawn from the URI the fragment currently holds,
                    // through displayImageIfSelected, so images the fragment already holds appear
                    // again whenever CafData is delivered.
                    fragment.displayImageIfSelected(fragment.mPoiFrontImageUri, findViewById<ImageView>(R.id.ivPOIFrontImage))
                    fragment.displayImageIfSelected(fragment.mPoiBackImageUri, findViewById<ImageView>(R.id.ivPOIBackImage))
                    fragment.displayImageIfSelected(fragment.mCustomerImageUri, findViewById<ImageView>(R.id.ivCustomerImage))
                    fragment.displayImageIfSelected(fragment.mBillingProofUri, findViewById<ImageView>(R.id.billingDisplayImage))
                    fragment.displayImageIfSelected(fragment.mVisaImageUri, findViewById<ImageView>(R.id.visaDisplayImage))

                    // Only the input that matches the POI type stays visible and receives the POI
                    // number; any other value, including null, leaves all three layouts as they
                    // were. A NIC type makes tilNic visible again even if it was hidden above for
                    // an empty POI number, and then fills it with that empty value.
                    when (cafTxn.poiType) {
                        "NIC" -> {
                            findViewById<View>(R.id.tilNic).visible()
                            findViewById<View>(R.id.tilPassport).gone()
                            findViewById<View>(R.id.tilDl).gone()
                            findViewById<EditText>(R.id.etNic)
                                .setText(cafTxn.poiNumber)
                        }
                        "DL" -> {
                            findViewById<View>(R.id.tilNic).gone()
                            findViewById<View>(R.id.tilPassport).gone()
                            findViewById<View>(R.id.tilDl).visible()
                            findViewById<EditText>(R.id.etDl)
                                .setText(cafTxn.poiNumber)
                        }
                        "PASSPORT" -> {
                            findViewById<View>(R.id.tilNic).gone()
                            findViewById<View>(R.id.tilPassport).visible()
                            findViewById<View>(R.id.tilDl).gone()
                            findViewById<EditText>(R.id.etPassport)
                                .setText(cafTxn.poiNumber)
                        }
                    }
                }

            }
        }
    }
}
