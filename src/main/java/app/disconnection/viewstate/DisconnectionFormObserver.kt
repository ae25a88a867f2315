/*
 * Maps each CusServiceUIModel emitted for a disconnection form onto that fragment's views and
 * fields. KYC data is stored on the fragment and then copied into image views and input fields.
 * Field errors are set on the matching TextInputLayout, which is also kept in
 * fragment.errorLayout. Blur results, alerts and snackbars are forwarded to fragment methods,
 * while validation success is only published on RxBus as a KycProceedEvent. Every branch that
 * calls requireView() needs the fragment's view to exist when the value arrives, or requireView()
 * throws.
 */
package app.disconnection.viewstate

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.Observer
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.AppUtils.checkRadioAt
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.AppUtils.indexOfSpinnerItem
import app.common.view.visible
import app.data.typeadapter.ActiveTextHolder
import app.ui.customerservice.CusServiceUIModel
import app.ui.customerservice.UIFieldType
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.navigation.KycProceedEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.disconnection.DisConnectionFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import com.google.android.material.textfield.TextInputLayout

class DisconnectionFormObserver(private val fragment: DisConnectionFragment) : Observer<Any> {

  override fun onChanged(response: Any) {
    // The cast is unchecked, so a value that is not a CusServiceUIModel throws ClassCastException;
    // states with no branch below fall through without effect.
    val viewState = response as CusServiceUIModel
    timber.log.Timber.d("${fragment.TAG} >> handleCommonViewState >> $viewState")
    when {
      // The host activity must be a SplashActivity or the cast throws; the text goes into the
      // shared ActiveTextHolder view before the dialog is shown.
      viewState is CusServiceUIModel.ShowProgress -> {
        if (viewState.flag) {
          val message = fragment.resources.getString(viewState.strRes)
          ActiveTextHolder.textView?.text = message
          (fragment.activity as SplashActivity).dialog.show()
        } else {
          (fragment.activity as SplashActivity).dialog.dismiss()
        }
      }
      viewState is CusServiceUIModel.KycData -> {
        // The model is stored on the fragment first, and the with block then reads kycDetails back
        // from that stored copy, so the fragment's fields and the screen hold the same data.
        fragment.kycDetailsUIModel = viewState.kafDetailsUIModel
        with(fragment.kycDetailsUIModel.kycDetails) {
          fragment.customerImageUrl = customerImage
          // The customer, POI back and billing images are optional: each URL field on the fragment
          // is always overwritten, possibly with null, but the view is made visible and loaded
          // only when a value exists.
          customerImage?.let {
            fragment.requireView().findViewById<ImageView>(R.id.ivCustomerImage).visible()
            fragment.loadImage(fragment.requireView().findViewById(R.id.ivCustomerImage), it)
          }

          fragment.poiFrontImageUrl = poiFrontImage
          // The POI front image has no null check, so its view is made visible and passed to
          // loadImage whatever poiFrontImage holds.
          fragment.requireView().findViewById<ImageView>(R.id.ivPOIFrontImage).visible()
          fragment.loadImage(
            fragment.requireView().findViewById(R.id.ivPOIFrontImage),
            fragment.poiFrontImageUrl
          )

          fragment.poiBackImageUrl = poiBackImage
          poiBackImage?.let {
            fragment.requireView().findViewById<ImageView>(R.id.ivPOIBackImage).visible()
            fragment.loadImage(fragment.requireView().findViewById(R.id.ivPOIBackImage), it)
          }

          fragment.billingImageUrl = billingImage
          billingImage?.let {
            fragment.requireView().findViewById<View>(R.id.billingDisplayImage).visible()
            fragment.loadImage(fragment.requireView().findViewById(R.id.billingDisplayImage), it)
          }

          fragment.requireView().findViewById<EditText>(R.id.etIdNumber).setText(idNumber)
          val spinnerTitle = fragment.requireView().findViewById<AppCompatSpinner>(R.id.spinnerTitles)
          // The spinner position comes from indexOfSpinnerItem looking up title among the
          // spinner's items, and checkRadioAt picks the gender radio button the same way.
          spinnerTitle.setSelection(indexOfSpinnerItem(fragment.requireView().findViewById(R.id.spinnerTitles), title))
          checkRadioAt(fragment.requireView().findViewById(R.id.rgGender), gender)

          //Contact Information
          fragment.requireView().findViewById<EditText>(R.id.etEmail).setText(email)
          fragment.requireView().findViewById<EditText>(R.id.etAddress).setText(address)
          fragment.requireView().findViewById<EditText>(R.id.etMobileNumber).setText(mobileNumber)
          fragment.requireView().findViewById<EditText>(R.id.etAlternateNumber).setText(alternateNumber)
        }
      }
      viewState is CusServiceUIModel.ValidationSuccess -> {
        // No view changes here; proceeding is left to whatever listens for KycProceedEvent on
        // RxBus.
        RxBus.publish(KycProceedEvent())
      }
      viewState is CusServiceUIModel.BlurValidationSuccess -> {
        // Code 203 clears the POI image blur state and 202 clears the customer image blur state;
        // any other code is ignored.
        when (viewState.code) {
          203 -> {
            fragment.setPoiImageBlurState(false)
          }
          202 -> {
            fragment.setCustomerImageBlurState(false)
          }
        }
      }
      viewState is CusServiceUIModel.BlurValidationFailure -> {
        // Failures use the same two codes and pass the message and the code on to
        // showBlurValidationError; other codes show nothing.
        when (viewState.code) {
          203 -> {
            fragment.showBlurValidationError(viewState.message, 203)
          }
          202 -> {
            fragment.showBlurValidationError(viewState.message, 202)
          }
        }
      }
      viewState is CusServiceUIModel.ShowAlert -> {
        // The dialog cannot be cancelled by back or outside taps, so the OK button, which only
        // dismisses it, is the one way out.
        AlertDialog.Builder(fragment.activity)
          .setMessage(viewState.message)
          .setCancelable(false)
          .setPositiveButton(
            fragment.resources.getString(R.string.ok),
            { dialog, _ -> dialog.dismiss() }
          )
          .show()
      }
      viewState is CusServiceUIModel.ErrorKyc -> {
        // Each field type sets its error string on one TextInputLayout and keeps that layout in
        // fragment.errorLayout; IdNumber and Nic both target tilNic, and types not listed leave
        // every error unchanged.
        when (viewState.type) {
          is UIFieldType.IdNumber -> {
            fragment.errorLayout = fragment.requireView().findViewById<TextInputLayout>(R.id.tilNic).apply {
              error = resources.getString(viewState.type.strRes)
            }
          }

          is UIFieldType.Nic -> {
            fragment.errorLayout = fragment.requireView().findViewById<TextInputLayout>(R.id.tilNic).apply {
              error = resources.getString(viewState.type.strRes)
            }
          }

          is UIFieldType.DL -> {
            fragment.errorLayout = fragment.requireView().findViewById<TextInputLayout>(R.id.tilDl).apply {
              error = resources.getString(viewState.type.strRes)
            }
          }

          is UIFieldType.Passport -> {
            fragment.errorLayout = fragment.requireView().findViewById<TextInputLayout>(R.id.tilPassport).apply {
              error = resources.getString(viewState.type.strRes)
            }
          }

          is UIFieldType.VisaNumber -> {
            fragment.errorLayout = fragment.requireView().findViewById<TextInputLayout>(R.id.visaNumberLayout).apply {
              error = resources.getString(viewState.type.strRes)
            }
          }

          is UIFieldType.VisaExpiryDate -> {
            fragment.errorLayout = fragment.requireView().findViewById<TextInputLayout>(R.id.visaExpiryDateLayout).apply {
              error = resources.getString(viewState.type.strRes)
            }
          }

          is UIFieldType.AlternateNumber -> {
            fragment.errorLayout = fragment.requireView().findViewById<TextInputLayout>(R.id.tilAlternateNumber).apply {
              error = resources.getString(viewState.type.strRes)
            }
          }
          is UIFieldType.Email -> {
            fragment.errorLayout = fragment.requireView().findViewById<TextInputLayout>(R.id.tilEmail).apply {
              error = resources.getString(viewState.type.strRes)
            }
          }
          is UIFieldType.Address -> {
            fragment.errorLayout = fragment.requireView().findViewById<TextInputLayout>(R.id.tilAddress).apply {
              error = resources.getString(viewState.type.strRes)
            }
          }
          is UIFieldType.MobileNumber -> {
            fragment.errorLayout = fragment.requireView().findViewById<TextInputLayout>(R.id.mobileNumber).apply {
              error = resources.getString(viewState.type.strRes)
            }
          }
        }
      }

      viewState is CusServiceUIModel.ShowSnackBarRes -> {
        val button = fragment.view?.findViewById<View>(R.id.btnProceed)
        // The string resource is resolved here so showSnackBarRes receives the finished text.
        val message = fragment.resources.getString(viewState.strRes)
        fragment.showSnackBarRes(message)
      }
      viewState is CusServiceUIModel.ShowSnackBar -> {
        // activity?.let skips the snackbar when the fragment is no longer attached to an activity.
        fragment.activity?.let {
          fragment.showSnackBar(it, viewState.status)
        }
      }
    }
  }
}
