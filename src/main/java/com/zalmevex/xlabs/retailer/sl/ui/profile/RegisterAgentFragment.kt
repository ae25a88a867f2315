/*
 * Builds the agent registration screen. onCreateView obtains the ProfileViewModel and inflates the
 * layout, and setUp then wires everything to that view model. setUp attaches RegisterAgentObserver
 * to the shared view state, requests the VL list and fills a single-choice rights list whose
 * selection lives in the isSelecetd flags of rightsData. It also prefills fields from
 * PreferencesHelper, starts number validation on the ninth digit and opens time pickers from the
 * time fields. setUp reads viewModel, so onCreateView must have run first.
 */
package com.zalmevex.xlabs.retailer.sl.ui.profile











import app.profile.agent.ui.StartTimeClearListener
import app.profile.agent.ui.RegisterTimeSetListener
import app.profile.agent.ui.RegisterSubmitListener
import app.profile.agent.ui.RegisterAgentStartTimeClickListener
import app.profile.agent.ui.RegisterAgentObserver
import app.profile.agent.ui.RefreshAdapterRunnable
import app.profile.agent.ui.ProfileViewModel
import app.profile.agent.ui.EndTimeClickListener
import app.profile.agent.ui.ClearEndTimeRegisterListener
import app.profile.agent.ui.AgentNumValidationListener
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.view.clearEditFocus
import app.common.view.clearError
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RightResponse
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.VLData
import app.prefs.PreferencesHelper
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView
import com.zalmevex.xlabs.retailer.sl.ui.profile.adapter.AgentRightAdapter
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar
import javax.inject.Inject

/**
 * Fragment used for registering an agent for the retailer
 */
class RegisterAgentFragment : BaseFragment(), AgentRightAdapter.ItemOnClick {

    private val className = RegisterAgentFragment::class.simpleName
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    /**
     * Set only in onCreateView; reading it earlier throws, because it is lateinit.
     */
    lateinit var viewModel: ProfileViewModel
    /**
     * Set in setUp; itemOnClick indexes into this same list, so both stay in step with the
     * adapter's data.
     */
    lateinit var rightsData: List<RightResponse>
    /**
     * Stays null when setUp finds no rights, so the RecyclerView then gets no adapter.
     */
    @JvmField
    var adapter: AgentRightAdapter? = null
    var vlNumbers: MutableList<VLData> = ArrayList()
    @JvmField
    var selectedVLNumber: String = ""
    @JvmField
    var selectedRights: ArrayList<String> = ArrayList<String>()
    lateinit var errorTextInputLayout: TextInputLayout

    companion object {
        /**
         * Index of the right that setUp preselects, so one entry is marked selected before any
         * tap.
         */
        const val INITIAL_POSITION = 0
        const val REQUEST_CODE = 0
    }
    /**
     * The component must be created before it is fetched and used to inject, or factory and
     * preferencesHelper stay uninitialised.
     */
    override fun injectDependencies(baseActivity: BaseActivity?) {
        baseActivity?.createMyProfileComponent()
        baseActivity?.getMyProfileComponent()?.inject(this)
    }

    override fun setUp(view: View) {
        // Check the Balance
        (activity as SplashActivity).viewBalanceCheck()
        // Clearing earlier observers first keeps a repeated setUp from attaching a second
        // RegisterAgentObserver, which would handle each state twice.
        viewModel.commonViewStateMutableLiveData.removeObservers(this)
        viewModel.commonViewStateMutableLiveData.observe(this, RegisterAgentObserver(this))
        viewModel.executeVlList()
        rightsData = viewModel.getRightsData()
        // With an empty rights list nothing is preselected and the list is left without an
        // adapter.
        if (rightsData.isNotEmpty()) {
            rightsData[INITIAL_POSITION].isSelecetd = true
            val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = AgentRightAdapter(rightsData, this)
            requireView().findViewById<RecyclerView>(R.id.rights).layoutManager = mLayoutManager
            requireView().findViewById<RecyclerView>(R.id.rights).adapter = adapter
            adapter!!.notifyDataSetChanged()
        }

        val spinner: Spinner? = requireView().findViewById<AppCompatSpinner>(R.id.spinner)
        spinner?.onItemSelectedListener = SpinnerItemSelectedListener(this)

        // Prefills the limit and times from preferences; the length filter below applies only to
        // later edits, so a longer stored limit is kept as is.
        requireView().findViewById<EditText>(R.id.etTransLimit).setText(preferencesHelper.getRegisterAgentMaxTransLimit())
        requireView().findViewById<EditText>(R.id.etStartTIme).setText(preferencesHelper.getAgentStartTime())
        requireView().findViewById<EditText>(R.id.etEndTime).setText(preferencesHelper.getAgentEndTime())
        requireView().findViewById<EditText>(R.id.etEndTime).setOnClickListener(EndTimeClickListener(this))
        requireView().findViewById<EditText>(R.id.etStartTIme).setOnClickListener(RegisterAgentStartTimeClickListener(this))

        requireView().findViewById<Button>(R.id.btnSubmit).setOnClickListener(RegisterSubmitListener(this))

        requireView().findViewById<EditText>(R.id.etAgentNumber).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                if (text != null) {
                    // Validation fires only when the length is exactly 9. Typing the ninth digit
                    // triggers it, and deleting to 8 and retyping triggers it again; 8 or 10
                    // characters trigger nothing.
                    if (text.length == 9) {
                        val number = text.toString()
                        viewModel.executeAgentNumValidation(number)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Caps later input in the limit field at 6 characters, so 999999 is the largest value that
        // can be typed.
        val maxLengthTilNumber = InputFilter.LengthFilter(6)
        requireView().findViewById<EditText>(R.id.etTransLimit).filters = arrayOf(maxLengthTilNumber)

        requireView().findViewById<RetailerTypefaceView>(R.id.clearStartTime).setOnClickListener(StartTimeClearListener(this))
        requireView().findViewById<RetailerTypefaceView>(R.id.clearEndTime).setOnClickListener(ClearEndTimeRegisterListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProviders.of(this, factory).get(ProfileViewModel::class.java)
        return inflater.inflate(R.layout.fragement_add_agent, container, false)
    }

    /**
     * Keeps single selection: every flag is cleared, then only the tapped position is set. Tapping
     * position 2 of 4 leaves just index 2 true.
     */
    override fun itemOnClick(item: RightResponse, position: Int) {
        try {
            for (result in rightsData) {
                result.isSelecetd = false
            }
            rightsData[position].isSelecetd = true
            // The refresh is posted to the RecyclerView's queue, so it runs after the current
            // click handling ends rather than inside it.
            requireView().findViewById<RecyclerView>(R.id.rights).post(RefreshAdapterRunnable(this))
        } catch (e: Exception) {

        }
    }

    private fun disableCursor() {
        requireView().findViewById<EditText>(R.id.etAgentName).clearEditFocus()
        requireView().findViewById<EditText>(R.id.etAgentNumber).clearEditFocus()
        requireView().findViewById<EditText>(R.id.etTransLimit).clearEditFocus()
    }

    /**
     * Clears the error marks left on the text fields by an earlier submit.
     */
    fun resetFieldErrors() {
        requireView().findViewById<EditText>(R.id.etAgentName).clearError()
        requireView().findViewById<EditText>(R.id.etAgentNumber).clearError()
        requireView().findViewById<EditText>(R.id.etTransLimit).clearError()
    }

    /**
     * Opens a time picker that starts at the current hour and minute. The false argument selects a
     * 12-hour display, and RegisterTimeSetListener receives the calendar and the field the chosen
     * time is meant for.
     */
    fun timePicker(etTime: EditText) {

        val mcurrentTime = Calendar.getInstance()

        val timePickerDialog = TimePickerDialog(
            activity, RegisterTimeSetListener(mcurrentTime, etTime), mcurrentTime.get(Calendar.HOUR_OF_DAY),
            mcurrentTime.get(Calendar.MINUTE), false
        )
        timePickerDialog.show()
    }
}
