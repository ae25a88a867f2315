/*
 * Shows the user's VL numbers in a fragment backed by ProfileViewModel, built from a factory taken
 * from the host activity's profile component. injectDependencies must set the factory before
 * onCreateView reads it. setUp then attaches ViewVLNumberStateObserver to the view model's shared
 * view-state LiveData and asks for the VL list, so results reach the screen through that observer.
 * The fragment is itself a (VLData) -> Unit callback, and each call opens a yes/no dialog whose
 * buttons both go to VlDeleteConfirmListener.
 */
package com.zalmevex.xlabs.retailer.sl.ui.profile




import app.profile.agent.ui.VlDeleteConfirmListener
import app.profile.agent.ui.ViewVLNumberStateObserver
import app.profile.agent.ui.ProfileViewModel
import app.profile.agent.ui.AddVlClickListener
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.zalmevex.xlabs.retailer.sl.R
import app.di.component.MPinComponentImpl
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.VLData
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import app.profile.adapter.VlNumberAdapter
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity

class ViewVLNumberFragment : BaseFragment(), (VLData) -> Unit{
    private val className = ViewVLNumberFragment::class.simpleName
    lateinit var factory: ViewModelProvider.Factory
    lateinit var viewModel: ProfileViewModel
    var adapter: VlNumberAdapter? = null

    override fun setUp(view: View) {
        (activity as SplashActivity).viewBalanceCheck()
        // Dropping earlier observers first keeps a repeated setUp from adding a second observer,
        // which would handle each state change twice.
        viewModel.commonViewStateMutableLiveData.removeObservers(this)
        viewModel.commonViewStateMutableLiveData.observe(
            this,
            ViewVLNumberStateObserver(
                this
            )
        )
        viewModel.executeVlList()
        // Reads the fragment's own view rather than the parameter, so it throws if that view is
        // not yet created.
        var buttonAddVl = this.view!!.findViewById<Button>(R.id.btn_add_vl)
        buttonAddVl.setOnClickListener(AddVlClickListener.instance)
    }

    override fun injectDependencies(activity: BaseActivity?) {
        activity?.createMyProfileComponent()
        // The profile component supplies the view-model factory
        activity?.myProfileComponent?.run {
            // The cast throws if the component is of another type, and then the factory is never
            // assigned.
            this as MPinComponentImpl
            factory = viewModelFactory()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so later calls while it lives return the same view model; the
        // lateinit factory must already be set by injectDependencies or this read throws.
        viewModel = ViewModelProvider(this, factory).get(ProfileViewModel::class.java)
        return inflater.inflate(R.layout.fragment_view_vl, container, false)
    }

    companion object

    var vlDataList: ArrayList<VLData> = ArrayList()
    public lateinit var vlData: VLData;
    override fun invoke(data: VLData) {
        // Ask for confirmation before deleting the selected VL number
        val dialogClickListener = VlDeleteConfirmListener(this, data)
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(getString(R.string.vl_delete_meg)).setPositiveButton(getString(R.string.yes), dialogClickListener)
            .setNegativeButton(getString(R.string.no), dialogClickListener).show()
    }

}
