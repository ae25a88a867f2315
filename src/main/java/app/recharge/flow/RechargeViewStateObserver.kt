/*
 * Applies recharge view states to RechargeFragment. It toggles the host progress dialog, builds
 * the packs list, merges best offers into it, marks field errors, shows the MPIN and blocked price
 * point dialogs, and publishes a success event on RxBus. The packs state replaces
 * fragment.prepaidPacks and creates the PackAdapter. The offers state later reads prepaidPacks and
 * calls setPacks on that adapter, so offers reach the list only after packs have arrived. Dialog
 * buttons hand control to MpinConfirmListener, RechargeConfirmListener and
 * RechargeDismissListener, each built with the fragment.
 */
package app.recharge.flow

import android.app.AlertDialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.view.disableCopyPaste
import app.common.view.gone
import app.common.view.visible
import app.data.typeadapter.ActiveTextHolder
import app.recharge.adapter.PackAdapter
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.navigation.RechargeSuccessEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import com.zalmevex.xlabs.retailer.sl.ui.recharge.RechargeFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import com.google.android.material.textfield.TextInputLayout

class RechargeViewStateObserver(private val fragment: RechargeFragment): Observer<Any> {

    override fun onChanged(o: Any) {
        // The cast is unchecked, so a value that isn't a RechargeUIModel throws
        // ClassCastException.
        val uiModel = o as RechargeUIModel
        timber.log.Timber.d("${fragment.className} >> handleCommonViewState >> ${uiModel::class.simpleName}")

        when (uiModel) {
            is RechargeUIModel.Loading -> if (uiModel.flag) {
                val message = fragment.resources.getString(uiModel.strRes)
                // The text is set on the shared holder view before the dialog is shown, so the
                // dialog opens with this message. The activity cast requires a SplashActivity
                // host.
                ActiveTextHolder.textView?.text = message
                (fragment.activity as SplashActivity ).dialog.show()
            }else (fragment.activity as SplashActivity).dialog.dismiss()
            is RechargeUIModel.PacksResp -> {
                // A null or empty list hides the list and shows the no-data view. In that case
                // prepaidPacks and the adapter are left as they were.
                if (uiModel.packs == null || uiModel.packs.isEmpty()) {
                    fragment.requireView()
                            .findViewById<View>(R.id.rvPacks).gone()
                    fragment.requireView().findViewById<View>(R.id.tvNoData).visible()
                } else {
                    // The old list is emptied in place before being replaced, so anything still
                    // holding that list object sees it empty.
                    if (fragment.prepaidPacks?.isNotEmpty() == true) {
                        fragment.prepaidPacks!!.clear()
                    }
                    fragment.requireView()
                            .findViewById<View>(R.id.rvPacks).visible()
                    fragment.requireView().findViewById<View>(R.id.tvNoData).gone()
                    val iterator = uiModel.packs.iterator()
                    // Items are changed in place in the response list before they reach the
                    // adapter.
                    while (iterator.hasNext()) {
                        val packItem = iterator.next()
                        // treat "undefined" as an empty value
                        if (packItem.name == "undefined") {
                            packItem.name = ""
                        }
                        if (packItem.code == "undefined") {
                            packItem.code = ""
                        }
                        if (packItem.label == "undefined") {
                            packItem.label = ""
                        }
                        if (packItem.tag == "undefined") {
                            packItem.tag = ""
                        }
                    }
                    val rechargeFragment = fragment
                    val layoutManager = LinearLayoutManager(rechargeFragment.context,
                            LinearLayoutManager.VERTICAL, false)
                    val packs = uiModel.packs
                    // The cast needs the response list to be an ArrayList at runtime and throws
                    // for other List types. The same object becomes prepaidPacks, so later changes
                    // to prepaidPacks also change the response list.
                    fragment.prepaidPacks = packs as ArrayList<PackItem>
                    // A new adapter starts with no best offers. The ROffers branch supplies them
                    // later through setPacks.
                    fragment.adapter = PackAdapter(fragment.prepaidPacks!!, emptyList(),
                            fragment.preferenceHelper.getUserToken(),
                            PackSelectionCallback(fragment))
                    fragment.requireView().findViewById<RecyclerView>(R.id.rvPacks)
                            .layoutManager = layoutManager
                    fragment.requireView().findViewById<RecyclerView>(R.id.rvPacks)
                            .adapter = fragment.adapter
                    fragment.adapter!!.notifyDataSetChanged()
                }
            }
            is RechargeUIModel.BestOffers->{
                fragment.requireView().findViewById<EditText>(R.id.etAmount).requestFocus()
                // This state only focuses the amount field and empties bestOffers. No adapter call
                // is made here.
                if(fragment.bestOffers.size>0)
                    fragment.bestOffers.clear()
            }
            is RechargeUIModel.ROffers->{
                fragment.requireView().findViewById<EditText>(R.id.etAmount).requestFocus()
                if(fragment.bestOffers.size>0)
                    fragment.bestOffers.clear()
                // Each result category that yields at least one offer adds a header and its offers
                // to fragment.bestOffers, in response order.
                if (uiModel.offersResponse.result != null && uiModel.offersResponse.result.isNotEmpty())
                    for (result1 in uiModel.offersResponse.result) {
                        if (result1.data != null && result1.data.isNotEmpty() && result1.data.isNotEmpty()) {
                            var hasData = false
                            // headerIndex marks where this category's items start, so the header
                            // can be inserted in front of them once they are known.
                            val headerIndex = fragment.bestOffers.size
                            for (data in result1.data) {
                                // An offer is built only when amount, displayType and
                                // connectionType are all non-null. If any is null, packItem is
                                // null and that offer is skipped. The validity text joins the two
                                // fields with a space, so 28 and a type of Days give "28 Days".
                                val packItem = data.amount?.let { data.displayType?.let { it1 ->
                                    data.connectionType?.let { it2 ->
                                        PackItem(
                                            data.description ?: "", "", "", "", "", data.amount.toString(),
                                            data.validityDays.toString() + " " + data.validityType, false, true, data.productId, data.offerHeader ?: "",
                                            it1, data.imageURL ?: "", data.pack, data.packType ?: "",
                                            it2, ItemType.DATA, result1.category ?: "", data.title ?: ""
                                        )
                                    }
                                } }
                                if (packItem != null) {
                                    packItem.itemType = ItemType.DATA
                                    fragment.bestOffers.add(packItem)
                                    hasData = true
                                }
                            }
                            // A category gets a header only if at least one of its offers was
                            // built. The header goes just before that category's items, so categories A
                            // then B give [header A, A items, header B, B items].
                            if (hasData) fragment.bestOffers.add(
                                headerIndex,
                                PackItem(
                                    "", "", "", "", "", "", "", false, false, 0,
                                    "", "", "", "", "", "", ItemType.HEADER, result1.category
                                        ?: ""
                                )
                            )
                        }
                    }
                // With no offers built, the adapter is not updated. Otherwise any regular pack
                // whose productId also appears among the offers is dropped, so each product shows
                // once. For example, packs with ids 1, 2 and 3 and an offer with id 2 leave packs
                // 1 and 3. Header items in prepaidPacks are always kept.
                if (fragment.bestOffers.size > 0) {
                    val bestOfferPackIdSet =
                        fragment.bestOffers.map { it.productId }.toHashSet()
                    val updatedList: ArrayList<PackItem> = ArrayList()
                    for (pack in fragment.prepaidPacks) {
                        if (bestOfferPackIdSet.contains(pack.productId) && pack.itemType != ItemType.HEADER) continue
                        updatedList.add(pack)
                    }
                    // The adapter gets the filtered packs and the offers together. If no adapter
                    // has been created yet, the safe call does nothing and the offers aren't
                    // shown.
                    fragment.adapter?.setPacks(updatedList, fragment.bestOffers)
                }
            }
            is RechargeUIModel.Error-> {
                // The matching TextInputLayout gets the error text and is then stored in
                // errorTextInputLayout. Any other field type stores null there.
                val inputField = when (val type = uiModel.type) {
                    is RechargeUIField.CustomerNumber -> {
                        fragment.requireView().findViewById<TextInputLayout>(R.id.tilCustomerNumber).apply {
                            error = resources.getString(type.strRes)
                        }
                    }

                    is RechargeUIField.Amount -> {
                        fragment.requireView().findViewById<TextInputLayout>(R.id.tilAmount).apply {
                            error = resources.getString(type.strRes)
                        }
                    }

                    // RechargeUIField has only the two kinds above.
                    else -> null
                }
                fragment.errorTextInputLayout = inputField
            }
            is RechargeUIModel.ShowDialog->{
                val builder = AlertDialog.Builder(fragment.activity)
                val inflater = fragment.layoutInflater
                // The MPIN layout is inflated with no parent and used as the whole content of the
                // dialog.
                val dialogView = inflater.inflate(R.layout.mpin_layout, null)
                builder.setView(dialogView)
                val MPIN = dialogView.findViewById<View>(R.id.etMpin) as EditText
                val btnSubmit = dialogView.findViewById<View>(R.id.btnSubmit) as Button
                // Disable copy paste
                MPIN.disableCopyPaste()

                val alertDialog = builder.create()
                alertDialog.show()

                // The submit listener is attached after the dialog is shown. It is given the MPIN
                // field, the fragment and the dialog itself.
                btnSubmit.setOnClickListener(MpinConfirmListener(MPIN, fragment,alertDialog))
            }
            is RechargeUIModel.RechargeSuccess->{
                // Success isn't drawn here. It is only published as a RechargeSuccessEvent for
                // RxBus subscribers.
                RxBus.publish(RechargeSuccessEvent())

            }
            is RechargeUIModel.ShowSnackBarRes->{
                val rootLayout = fragment.view?.findViewById<View>(R.id.btnRecharge)
                fragment.showSnackBarRes(fragment.resources.getString(0))
            }
            is RechargeUIModel.ErrorMessage->{
                val activity = fragment.activity
                // A fragment without an activity skips the snackbar instead of failing.
                if (activity != null) {
                    fragment.showSnackBar(activity,uiModel.status)
                }
            }
            is RechargeUIModel.ShowBlockedPricePointDialog->{
                val activity = fragment.activity
                if (activity != null) {
                    val status = uiModel.status
                    // The dialog can't be cancelled, so the user must press OK or Cancel. Each
                    // button is handled by a listener that holds the fragment.
                    val builder = AlertDialog.Builder(activity)
                            .setMessage(status)
                            .setCancelable(false)
                            .setPositiveButton(fragment.resources.getString(R.string.ok), RechargeConfirmListener(fragment))
                            .setNegativeButton(fragment.resources.getString(R.string.cancel), RechargeDismissListener(fragment))
                    // The dialog is not shown for a finishing activity. It is stored on the
                    // fragment only when it was actually shown, so fragment.dialog keeps its
                    // previous value otherwise.
                    if (!activity.isFinishing) {
                        val dialog = builder.show()
                        fragment.dialog = dialog
                    }
                }
            }
        }
    }

}
