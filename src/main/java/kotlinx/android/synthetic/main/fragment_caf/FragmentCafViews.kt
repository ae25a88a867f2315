/*
 * Gives CafFragment typed, by-id access to the fragment_caf views as extension properties on any
 * Fragment. Each getter calls requireView().findViewById with an R.id constant on every read and
 * keeps nothing, so it searches the fragment's current tree each time and returns the first view
 * with that id, whatever layout was inflated. A read made before the view exists or after
 * onDestroyView throws IllegalStateException. A view of another class than the declared type
 * throws ClassCastException, and an id absent from the tree fails in the getter rather than
 * yielding null.
 */
package kotlinx.android.synthetic.main.fragment_caf

import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView
import android.widget.Spinner
import com.google.android.material.textfield.TextInputLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zalmevex.xlabs.retailer.sl.R

/**
 * The views of fragment_caf that CafFragment uses by id, looked up in the fragment's view.
 */
val Fragment.rgSimCategory: RadioGroup get() = requireView().findViewById(R.id.rgSimCategory)
/**
 * radioCYN and radioCYNSUK are looked up on their own, not through rgSimCategory.
 * rgSimCategory.checkedRadioButtonId is -1 while neither button in that group is checked.
 */
val Fragment.radioCYN: RadioButton get() = requireView().findViewById(R.id.radioCYN)
val Fragment.radioCYNSUK: RadioButton get() = requireView().findViewById(R.id.radioCYNSUK)
/**
 * The TextInputLayout and its EditText, etMobileNumber, are separate lookups, each by its own id.
 */
val Fragment.tilMobileNumber: TextInputLayout get() = requireView().findViewById(R.id.tilMobileNumber)
val Fragment.etMobileNumber: EditText get() = requireView().findViewById(R.id.etMobileNumber)
/**
 * This is an ImageButton here, while the suk_sim_swap_validation package types a btnBarcodeMobile
 * as Button. Use the getter from the package that matches the inflated layout, or the read throws
 * ClassCastException.
 */
val Fragment.btnBarcodeMobile: ImageButton get() = requireView().findViewById(R.id.btnBarcodeMobile)
val Fragment.etSukMobileNUmber: EditText get() = requireView().findViewById(R.id.etSukMobileNUmber)
val Fragment.btnSukBarcodeMobile: ImageButton get() = requireView().findViewById(R.id.btnSukBarcodeMobile)
val Fragment.tilSimNumber: TextInputLayout get() = requireView().findViewById(R.id.tilSimNumber)
val Fragment.etSimNumber: EditText get() = requireView().findViewById(R.id.etSimNumber)
val Fragment.btnBarcodeSim: ImageButton get() = requireView().findViewById(R.id.btnBarcodeSim)
val Fragment.ibCustomerImage: ImageButton get() = requireView().findViewById(R.id.ibCustomerImage)
val Fragment.ivCustomerImage: ImageView get() = requireView().findViewById(R.id.ivCustomerImage)
/**
 * checkedRadioButtonId is -1 until one of the group's buttons is checked.
 */
val Fragment.rgPOI: RadioGroup get() = requireView().findViewById(R.id.rgPOI)
val Fragment.tilNic: TextInputLayout get() = requireView().findViewById(R.id.tilNic)
val Fragment.etNic: EditText get() = requireView().findViewById(R.id.etNic)
val Fragment.btnNICBarcodeScan: ImageButton get() = requireView().findViewById(R.id.btnNICBarcodeScan)
/**
 * Only the TextInputLayouts tilPassport and tilDl are declared in this package; the fragment_kyc
 * package also declares etPassport and etDl.
 */
val Fragment.tilPassport: TextInputLayout get() = requireView().findViewById(R.id.tilPassport)
val Fragment.tilDl: TextInputLayout get() = requireView().findViewById(R.id.tilDl)
val Fragment.btnDedupe: Button get() = requireView().findViewById(R.id.btnDedupe)
val Fragment.ibPOIFrontImage: ImageButton get() = requireView().findViewById(R.id.ibPOIFrontImage)
val Fragment.ivPOIFrontImage: ImageView get() = requireView().findViewById(R.id.ivPOIFrontImage)
val Fragment.ibPOIBackImage: ImageButton get() = requireView().findViewById(R.id.ibPOIBackImage)
val Fragment.ivPOIBackImage: ImageView get() = requireView().findViewById(R.id.ivPOIBackImage)
val Fragment.visaLayout: LinearLayout get() = requireView().findViewById(R.id.visaLayout)
val Fragment.rgCountryCategory: RadioGroup get() = requireView().findViewById(R.id.rgCountryCategory)
val Fragment.visaNumberLayout: TextInputLayout get() = requireView().findViewById(R.id.visaNumberLayout)
val Fragment.visaNumber: EditText get() = requireView().findViewById(R.id.visaNumber)
val Fragment.visaExpiryDateLayout: TextInputLayout get() = requireView().findViewById(R.id.visaExpiryDateLayout)
val Fragment.visaExpiryDate: EditText get() = requireView().findViewById(R.id.visaExpiryDate)
val Fragment.visaImageLayout: LinearLayout get() = requireView().findViewById(R.id.visaImageLayout)
val Fragment.visaImageButton: ImageButton get() = requireView().findViewById(R.id.visaImageButton)
val Fragment.visaDisplayImage: ImageView get() = requireView().findViewById(R.id.visaDisplayImage)
val Fragment.spinnerTitles: Spinner get() = requireView().findViewById(R.id.spinnerTitles)
/**
 * Like rgPOI, this group reports -1 from checkedRadioButtonId while nothing is selected.
 */
val Fragment.rgGender: RadioGroup get() = requireView().findViewById(R.id.rgGender)
val Fragment.firstName: EditText get() = requireView().findViewById(R.id.firstName)
val Fragment.middleName: EditText get() = requireView().findViewById(R.id.middleName)
val Fragment.lastName: EditText get() = requireView().findViewById(R.id.lastName)
val Fragment.houseNumber: EditText get() = requireView().findViewById(R.id.houseNumber)
val Fragment.roadNumber: EditText get() = requireView().findViewById(R.id.roadNumber)
val Fragment.town: EditText get() = requireView().findViewById(R.id.town)
val Fragment.addressCheckbox: CheckBox get() = requireView().findViewById(R.id.addressCheckbox)
val Fragment.tilAddress: TextInputLayout get() = requireView().findViewById(R.id.tilAddress)
val Fragment.etAddress: EditText get() = requireView().findViewById(R.id.etAddress)
val Fragment.tvAddress: TextView get() = requireView().findViewById(R.id.tvAddress)
val Fragment.tilEmail: TextInputLayout get() = requireView().findViewById(R.id.tilEmail)
val Fragment.etEmail: EditText get() = requireView().findViewById(R.id.etEmail)
val Fragment.tilAlternateNumber: TextInputLayout get() = requireView().findViewById(R.id.tilAlternateNumber)
val Fragment.etAlternateNumber: EditText get() = requireView().findViewById(R.id.etAlternateNumber)
val Fragment.billingProofImageButton: ImageButton get() = requireView().findViewById(R.id.billingProofImageButton)
val Fragment.billingDisplayImage: ImageView get() = requireView().findViewById(R.id.billingDisplayImage)
/**
 * The getter only finds the view. Rows appear only after the caller sets a layout manager and an
 * adapter on it.
 */
val Fragment.rvPacks: RecyclerView get() = requireView().findViewById(R.id.rvPacks)
/**
 * The view under tvVIewAll must be the app's RetailerTypefaceView or a subclass, or the cast in
 * the getter fails.
 */
val Fragment.tvVIewAll: RetailerTypefaceView get() = requireView().findViewById(R.id.tvVIewAll)
val Fragment.tvSelectedPack: TextView get() = requireView().findViewById(R.id.tvSelectedPack)
/**
 * Most names in this file repeat in the fragment_kyc package with the same id names, so both
 * resolve to the same R.id constants. Import one package per file to keep the names unambiguous.
 */
val Fragment.btnProceed: Button get() = requireView().findViewById(R.id.btnProceed)
