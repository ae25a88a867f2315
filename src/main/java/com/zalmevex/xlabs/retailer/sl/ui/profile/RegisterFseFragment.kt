/*
 * Shows a form for registering a new agent, or for editing an existing one when isEditable is true
 * and agentData is set before setUp runs. onCreateView creates the ProfileViewModel, and setUp
 * reads it, so setUp must come after onCreateView. In register mode, typing a nine-digit number
 * asks the view model to validate it. In edit mode, the name and number fields are locked and
 * filled from agentData. Either way the rights list shows one selected right at a time, and
 * getData turns the form into a RegisterUIModel.
 */
package com.zalmevex.xlabs.retailer.sl.ui.profile







import app.profile.agent.ui.RegisterFseRecyclerRefresher
import app.profile.agent.ui.RegisterFseObserver
import app.profile.agent.ui.RegisterFseClickListener2
import app.profile.agent.ui.ProfileViewModel
import app.profile.agent.ui.FseValidationListener
import app.profile.agent.ui.FseFocusListener
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalmevex.xlabs.retailer.sl.R
import app.di.component.MPinComponentImpl
import app.common.view.getEditText
import app.common.view.disableFocusInTouchMode
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RightResponse
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentData
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.RegisterUIModel
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.VLData
import app.prefs.PreferencesHelper
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.profile.adapter.AgentRightAdapter
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

class RegisterFseFragment : BaseFragment(), AgentRightAdapter.ItemOnClick {

    /**
     * The same list object is handed to the adapter, so the isSelecetd flags on its entries are
     * the selection state that both the list rows and getData read.
     */
    lateinit var rightsData: List<RightResponse>
    private val className = RegisterFseFragment::class.simpleName

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    @JvmField
    var adapter: AgentRightAdapter? = null

    @JvmField
    var errorTextInputLayout: TextInputLayout? = null
    var agentData: AgentData? = null
    @JvmField
    var isEditable = false
    var vlNumbers: MutableList<VLData> = ArrayList()
    /**
     * Cleared and refilled on each getData call.
     */
    private val selectedRights = ArrayList<String>()

    /**
     * If baseActivity is null, factory and preferencesHelper stay unassigned, and the first read
     * of either throws UninitializedPropertyAccessException.
     */
    override fun injectDependencies(baseActivity: BaseActivity?) {
        baseActivity?.createMyProfileComponent()
        baseActivity?.myProfileComponent?.let {
            (it as MPinComponentImpl)
                .apply {
                    factory = this.viewModelFactory()
                    preferencesHelper = this.parentComponent.preferencesHelper()
                }
        }
    }

    lateinit var viewModel: ProfileViewModel

    override fun setUp(view: View) {
        (activity as SplashActivity).viewBalanceCheck()
        // Dropping earlier observers first keeps a repeated setUp from stacking duplicate
        // RegisterFseObserver instances.
        viewModel.commonViewStateMutableLiveData.removeObservers(this)
        viewModel.commonViewStateMutableLiveData.observe(this, RegisterFseObserver(this))

        rightsData = viewModel.getRightsData()
        // In edit mode the list is built further down, only after the agent's own rights are
        // marked.
        if (!isEditable)
            addRightsData(rightsData)

        // This stored limit is a default; in edit mode it is overwritten with the agent's
        // txnLimit.
        requireView().findViewById<EditText>(R.id.etTransLimit).setText(preferencesHelper.getTransLimit())

        requireView().findViewById<Button>(R.id.btnSubmit).setOnClickListener(
            RegisterFseClickListener2(this)
        )

        requireView().findViewById<EditText>(R.id.etAgentNumber).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // The isEditable check also keeps the setText on the number field in edit mode
                // from starting a validation call.
                if (p0 != null && !isEditable) {
                    // A complete agent number has 9 digits
                    if (p0.length == 9)
                      viewModel.executeFseNumValidation(p0.toString())
                }
            }
        })

        // Caps the limit at six characters, so the largest value that can be typed is 999999.
        requireView().findViewById<EditText>(R.id.etTransLimit).filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(6))


        requireView().findViewById<EditText>(R.id.etTransLimit).onFocusChangeListener = FseFocusListener(this)

        if (isEditable) {
            requireView().findViewById<EditText>(R.id.etAgentName).disableFocusInTouchMode()
            requireView().findViewById<EditText>(R.id.etAgentNumber).disableFocusInTouchMode()
            // Submit stays disabled until the user taps a right, because itemOnClick calls
            // enableSubmit.
            requireView().findViewById<Button>(R.id.btnSubmit).isEnabled = false
            agentData?.let {
                // A null txnLimit leaves the limit field empty and null rights leave every right
                // unselected.
                try {
                    rightsData = viewModel.getRightsData()
                    requireView().findViewById<EditText>(R.id.etAgentName).setText(it.name)
                    requireView().findViewById<EditText>(R.id.etAgentNumber).setText(it.number)
                    // "-1" stands for no transaction limit
                    if (it.txnLimit.equals("-1", ignoreCase = true))
                        requireView().findViewById<EditText>(R.id.etTransLimit).setText("")
                    else
                        requireView().findViewById<EditText>(R.id.etTransLimit).setText(it.txnLimit)
                    // Each of the agent's right codes marks every list entry with an equal code.
                    // For example, codes A and C against a list of A, B, C mark the first and
                    // third entries.
                    it.rights?.forEach { i ->
                        for (j in rightsData){
                            if (i == j.code){
                                j.isSelecetd = true
                            }
                        }
                    }
                    addRightsData(rightsData)
                } catch (e: Exception) {

                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment and built through the injected factory.
        viewModel = ViewModelProviders.of(this, factory).get(ProfileViewModel::class.java)
        return inflater.inflate(R.layout.fragement_add_fse, container, false)
    }

    /**
     * An empty list builds no adapter, so adapter stays null and the RecyclerView is left
     * untouched.
     */
    private fun addRightsData(rights: List<RightResponse>) {
        if (rights.isNotEmpty()) {
            if (!isEditable)
                // In register mode the first entry is preselected, so a new agent always starts
                // with one right.
                rights[defaultIndex].isSelecetd = true

            val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = AgentRightAdapter(rights, this)
            requireView().findViewById<RecyclerView>(R.id.rights).layoutManager = layoutManager
            requireView().findViewById<RecyclerView>(R.id.rights).adapter = adapter
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Only entries flagged isSelecetd and having a non-null code are sent. The time and vlNumber
     * fields are always sent as empty strings.
     */
    fun getData(): RegisterUIModel {
        selectedRights.clear()
        rightsData.forEach { rights ->
            if (rights.isSelecetd == true) {
                rights.code?.let {
                    selectedRights.add(it)
                }
            }
        }
        return RegisterUIModel(
            agentName = requireView().findViewById<EditText>(R.id.etAgentName).getEditText(),
            agentNumber = requireView().findViewById<EditText>(R.id.etAgentNumber).getEditText(),
            startTime = "",
            vlNumber = "",
            transLimit = requireView().findViewById<EditText>(R.id.etTransLimit).getEditText(),
            endTime = "",
            rights=selectedRights
        )
    }

    /**
     * Keeps the selection single: every flag is cleared and then only the tapped position is set,
     * so tapping position 2 of 4 leaves just index 2 selected.
     */
    override fun itemOnClick(item: RightResponse, position: Int) {
        // Called before the try block, so submit is enabled even if the selection update fails.
        enableSubmit()
        try {
            for (i in rightsData) {
                i.isSelecetd = false
            }
            rightsData[position].isSelecetd = true
            // The refresh is posted to run after the current click event finishes, rather than
            // redrawing the list from inside the adapter's callback.
            requireView().findViewById<RecyclerView>(R.id.rights).post(RegisterFseRecyclerRefresher(this))
        } catch (e: Exception) {
        }
    }

    fun enableSubmit(){
        requireView().findViewById<Button>(R.id.btnSubmit).isEnabled = true
    }

    companion object{
        /**
         * Index of the right preselected when registering a new agent.
         */
        const val defaultIndex = 0
    }
}
