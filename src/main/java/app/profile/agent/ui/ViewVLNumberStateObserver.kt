/*
 * Binds the VL number list screen to ViewState updates. It toggles the progress dialog, builds the
 * RecyclerView from VlDataState, removes a deleted entry, shows snackbars, and publishes
 * RechargeSuccessEvent through RxBus when an add succeeds. vlDataList and adapter are fragment
 * fields written by VlDataState, so that state must arrive before DeleteVlSuccessState, which uses
 * both.
 */
package app.profile.agent.ui

import app.profile.agent.ui.ViewState as ProfileUIModel
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.typeadapter.ActiveTextHolder
import app.profile.adapter.VlNumberAdapter
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.navigation.RechargeSuccessEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.VLData
import com.zalmevex.xlabs.retailer.sl.ui.profile.ViewVLNumberFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity

class ViewVLNumberStateObserver(private val fragment: ViewVLNumberFragment) : Observer<ProfileUIModel> {

    override fun onChanged(uiModel: ProfileUIModel?) {
        timber.log.Timber.d("${fragment.TAG} >> handleCommonViewState >> $uiModel")
        fragment.run {
            when (uiModel) {
                is ProfileUIModel.LoadingState ->
                    if (uiModel.flag) {
                        // The loading text goes through ActiveTextHolder before the dialog is
                        // shown.
                        val message: String = fragment.resources.getString(uiModel.strRes)
                        ActiveTextHolder.textView?.setText(message)

                        (fragment.activity as SplashActivity).dialog.show()
                    } else (fragment.activity as SplashActivity).dialog.dismiss()

                is ProfileUIModel.VlDataState -> {
                    val layoutManager = LinearLayoutManager(context)
                    // At runtime, the state's list must be an ArrayList for this cast to work; it
                    // becomes the mutable list that later deletes remove from.
                    vlDataList = uiModel.list as ArrayList<VLData>
                    // Each VlDataState builds a new adapter over the new list and replaces any
                    // previous one, so older list contents are not kept.
                    adapter = VlNumberAdapter(vlDataList, fragment)
                    view?.findViewById<RecyclerView>(R.id.rv_vl_list)!!.layoutManager = layoutManager
                    view?.findViewById<RecyclerView>(R.id.rv_vl_list)!!.let { itList ->
                        itList.adapter = adapter
                    }
                    adapter!!.notifyDataSetChanged()
                }
                is ProfileUIModel.DeleteVlSuccessState ->{
                    // vlDataList.remove takes out the first entry equal to the fragment's vlData,
                    // or nothing if none matches, before the adapter is refreshed.
                    vlDataList.remove(vlData)
                    adapter!!.notifyDataSetChanged()
                }
                is ProfileUIModel.AdVlSuccessState ->{
                    // An add success here is turned into a RechargeSuccessEvent rather than a
                    // VL-specific event.
                    RxBus.publish(RechargeSuccessEvent())
                }
                is ProfileUIModel.ShowToastState -> {
                    view?.findViewById<View>(R.id.btnRecharge)
                    val message: String = fragment.resources.getString(uiModel.strRes)
                    showSnackBarRes(message)
                }
                is ProfileUIModel.ErrorState -> {
                    // The message is shown only while an activity is attached.
                    activity?.let { fragment.showSnackBar(it, uiModel.message) }
                }
                else -> {}
            }
        }
    }
}
