/*
 * Drives a recharge screen made of a customer-number field, a spinner choosing Reload or Bill
 * Payments, a packs list and a recharge button. onCreateView gets the RechargeViewModel through
 * the injected factory, so injectDependencies must run first. setUp then wires the view-state
 * observer and the click and text listeners. Typing a 9-character number asks the view model for
 * offers, while switching the spinner moves packs between prepaidPacks and a private backup list,
 * so Bill Payments shows an empty list. getData and its two wrappers read the number and amount
 * fields into a RechargeDetailsUIModel.
 */
package com.zalmevex.xlabs.retailer.sl.ui.recharge






import app.recharge.flow.RechargeViewStateObserver
import app.recharge.flow.RechargeViewModel
import app.recharge.flow.RechargeValidateClickListener
import app.recharge.flow.RechargeFetchClickListener
import app.recharge.flow.PrepaidPacksListener
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import com.google.android.material.textfield.TextInputLayout
import app.common.view.getEditText
import app.common.view.visible
import app.recharge.flow.RechargeDetailsUIModel
import android.app.AlertDialog
import app.prefs.PreferencesHelper
import com.zalmevex.xlabs.retailer.sl.ui.recharge.adapter.PacksRVAdapter
import app.data.typeadapter.CustomerNumberTextWatcher
import javax.inject.Inject

class RechargeFragment : BaseFragment(), AdapterView.OnItemSelectedListener {
    companion object {
        const val initialIndex = 0
    }

    val className = RechargeFragment::class.simpleName
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var preferenceHelper: PreferencesHelper
    /**
     * Packs shown for Reload; whether this is empty also decides the account type sent with an
     * offers lookup.
     */
    var prepaidPacks = java.util.ArrayList<PackUIModel>()
    /**
     * Holds the Reload packs while Bill Payments is selected, so they can be put back when Reload
     * is chosen again.
     */
    private var prepaidPacksBackUp = java.util.ArrayList<PackUIModel>()
    /**
     * Offers merged into the adapter, which the text watcher removes again once the number is no
     * longer 9 characters long.
     */
    var bestOffers = java.util.ArrayList<PackUIModel>()
    var adapter: PacksRVAdapter? = null
    @JvmField var errorTextInputLayout: TextInputLayout? = null
    lateinit var viewModel: RechargeViewModel
    private var mIgnoredFutureBlockedPricePoint: Boolean = true
    @JvmField var rechargeInput = ""
    var rechargeType: MutableList<String> = mutableListOf("Reload", "Bill Payments")

    /** False while a confirmed recharge is being sent from the blocked-price-point dialog. */
    @JvmField var actionEnabled = true

    /** The blocked-price-point dialog last shown. */
    var dialog: AlertDialog? = null

    /**
     * Builds the recharge component on the host activity before injecting, so that factory and
     * preferenceHelper get set; onCreateView reads factory, and reading a lateinit property before
     * injection throws.
     */
    override fun injectDependencies(baseActivity: BaseActivity?) {
        baseActivity?.createRechargeComponent()
        baseActivity?.rechargeComponent?.let {
            it.inject(this)
        }
    }

    /**
     * Casts the host to SplashActivity, so any other host activity makes this throw
     * ClassCastException.
     */
    override fun setUp(view: View) {

        (this.activity as SplashActivity).viewBalanceCheck()
        // Removing old observers first keeps a repeated setUp from registering a second
        // RechargeViewStateObserver on the same LiveData.
        viewModel.commonViewStateMutableLiveData.removeObservers(this)
        viewModel.commonViewStateMutableLiveData.observe(this, RechargeViewStateObserver(this))
        viewModel.interactor.setPrepaidPacksListener(PrepaidPacksListener(viewModel))

        requireView().findViewById<AppCompatSpinner>(R.id.spnRecharges).onItemSelectedListener = this
        requireView().findViewById<RetailerTypefaceView>(R.id.tvBrowsePlan).setOnClickListener(
                RechargeFetchClickListener(this))
        requireView().findViewById<Button>(R.id.btnRecharge)
                .setOnClickListener(RechargeValidateClickListener(this))
        (requireView().findViewById<EditText>(R.id.etCustomerNumber)).text.apply {
            // Places the cursor at the end of any text already in the customer-number field.
            Selection.setSelection(
                    this,
                    requireView().findViewById<EditText>(R.id.etCustomerNumber).text.length
            )
        }
        // Each edit runs two watchers in order: this formatting watcher first, then the offers
        // watcher added below.
        requireView().findViewById<EditText>(R.id.etCustomerNumber).addTextChangedListener(
                CustomerNumberTextWatcher(requireView().findViewById(R.id.etCustomerNumber)))
        requireView().findViewById<EditText>(R.id.etCustomerNumber).addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        if (s != null) {
                            // Skipped while Bill Payments is selected. Otherwise a 9-character
                            // number fetches offers and any other length drops the offers shown.
                            // Example: typing the ninth digit of 123456789 with 20 packs loaded
                            // sends PREPAID, and with no packs loaded it sends POSTPAID.
                            if (requireView().findViewById<AppCompatSpinner>(R.id.spnRecharges).selectedItem !=
                                    getString(
                                            R.string.bill_payments
                                    )
                            ) {
                                // A complete 9-digit number triggers the offers lookup
                                if (s.length == 9) {
                                    val accountType: String
                                    if (prepaidPacks.size > 0) {
                                        accountType = "PREPAID"
                                        viewModel.fetchROffers(s.toString(), accountType)
                                    } else {
                                        accountType = "POSTPAID"
                                        viewModel.fetchROffers(s.toString(), accountType)
                                    }
                                } else {
                                    // Offers are dropped only while Reload packs exist; the
                                    // adapter is then reset to prepaidPacks with the now empty
                                    // offers list.
                                    if (bestOffers.size > 0) {
                                        if (prepaidPacks.size > 0) {
                                            adapter?.removeBestOffers(bestOffers)
                                            bestOffers.clear()
                                            adapter?.setPacks(prepaidPacks,bestOffers)
                                        }

                                    }
                                }
                            }
                        }
                    }

                }
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The view model comes from the injected factory and must exist before setUp uses it.
        viewModel = ViewModelProviders.of(this, factory)
                .get(RechargeViewModel::class.java)
        return inflater.inflate(R.layout.fragment_recharge, container, false)
    }

    /**
     * Reload restores the backed-up packs, adding nothing the first time because the backup starts
     * empty. Bill Payments removes the offers, stashes the packs in the backup and empties the
     * adapter.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selected = parent?.getItemAtPosition(position).toString()
        when {
            selected.equals(getString(R.string.reload_value)) -> {
                prepaidPacks.addAll(prepaidPacksBackUp)
                prepaidPacksBackUp.clear()
                adapter?.setPacks(prepaidPacks, ArrayList())
                requireView().findViewById<View>(R.id.rvPacks).visible()
            }
            selected.equals(getString(R.string.bill_payments)) -> {
                adapter?.removeBestOffers(bestOffers)
                bestOffers.clear()
                prepaidPacksBackUp.addAll(prepaidPacks)
                prepaidPacks.clear()
                adapter?.packs?.clear()
                adapter?.notifyDataSetChanged()
                adapter?.notifyDataSetChanged()
            }
            else -> {
                // Returning here leaves the list and the typed number untouched for any other
                // item.
                return
            }
        }
        // Clearing the number resets the form for the new type. For Reload, the empty text reaches
        // the offers watcher's non-9-length branch.
        requireView().findViewById<EditText>(R.id.etCustomerNumber).setText("")

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * Passes true for ignoreFutureBlockedPricePoint.
     */
    fun getData(type: String): RechargeDetailsUIModel {
        return getData(type, true)
    }

    /** The details the recharge button validates (RechargeValidateClickListener). */
    fun buildRechargeDetails(type: String, ignoreFutureBlockedPricePoint: Boolean) =
        getData(type, ignoreFutureBlockedPricePoint)

    /** The details the blocked-price-point dialog sends again (RechargeConfirmListener). */
    fun buildDetailsUiModel(type: String, ignoreFutureBlockedPricePoint: Boolean) =
        getData(type, ignoreFutureBlockedPricePoint)

    /**
     * Reads the number and amount fields at the time of the call. type is stored as mpin, and the
     * flag goes in positionally as the fourth constructor argument.
     */
    fun getData(
            type: String,
            ignoreFutureBlockedPricePoint: Boolean
    ): RechargeDetailsUIModel {
        val rechargeDetailsUIModel = RechargeDetailsUIModel(
                customerNumber = requireView().findViewById<EditText>(R.id.etCustomerNumber).getEditText(),
                amount = requireView().findViewById<EditText>(R.id.etAmount).getEditText(),
                mpin = type,
                ignoreFutureBlockedPricePoint
        )
        return rechargeDetailsUIModel
    }

}
