/*
 * Shows one agent's details so they can be viewed or edited, with the agent's rights, time window,
 * transaction limit and an OTP group. injectDependencies must run first because it supplies the
 * factory that onCreateView uses to build the ProfileViewModel. setUp then attaches the state
 * observer, starts the VL list request, fills the fields from agentData when it has been set, and
 * wires the listeners declared in app.profile.agent.ui. Those listeners call back into this
 * fragment's public fields and methods, such as enableSubmit, timePicker and selectedRights.
 * editDisable picks between a read-only layout and an editable one.
 */
package com.zalmevex.xlabs.retailer.sl.ui.profile













import app.profile.agent.ui.ResendAgentNumberListener
import app.profile.agent.ui.ProfileViewModel
import app.profile.agent.ui.PickEndTimeListener
import app.profile.agent.ui.EditTimeSetListener
import app.profile.agent.ui.EditAgentSubmitListener
import app.profile.agent.ui.EditAgentStartTimeClickListener
import app.profile.agent.ui.EditAgentRecyclerScrollRunnable
import app.profile.agent.ui.EditAgentObserver
import app.profile.agent.ui.EditAgentFocusChangeListener
import app.profile.agent.ui.ClearStartTimeListener
import app.profile.agent.ui.ClearEndTimeListener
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
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalmevex.xlabs.retailer.sl.R
import app.common.view.clearEditFocus
import app.common.view.disableFocusInTouchMode
import app.common.view.clearError
import app.common.view.gone
import app.common.view.visible
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RightResponse
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentData
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.VLData
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView
import com.zalmevex.xlabs.retailer.sl.ui.profile.adapter.AgentRightAdapter
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar

class EditAgentFragment : BaseFragment(), AgentRightAdapter.ItemOnClick {
    /**
     * Assigned only in injectDependencies, and only when the profile component is non-null. If it
     * was never assigned, onCreateView throws when it reads the factory.
     */
    lateinit var factory: ViewModelProvider.Factory
    lateinit var viewModel: ProfileViewModel
    @JvmField
    var adapter: AgentRightAdapter? = null
    /**
     * Must be set before setUp runs. When true, the submit button and the clear-time buttons are
     * hidden, the spinner is disabled and the limit, time and OTP fields stop taking focus on
     * touch.
     */
    var editDisable = false

    private val className = EditAgentFragment::class.simpleName
    var vlNumbers: MutableList<VLData> = ArrayList()
    private var isOncreate = true
    @JvmField
    var selectedVLNumber: String = ""
    @JvmField
    var selectedRights: ArrayList<String> = ArrayList()
    /**
     * Assigned in setUp only when agentData is initialized. itemOnClick reads it, so a tap on a
     * right relies on that path having run.
     */
    lateinit var rightsData: List<RightResponse>

    /**
     * Set from outside before setUp runs. If it is never set, setUp leaves every field empty and
     * builds no rights list.
     */
    lateinit var agentData: AgentData
    lateinit var errorTextInputLayout: TextInputLayout

    companion object {
        const val DEFAULT_POSITION = 0
        const val REQUEST_CODE = 0
    }

    override fun injectDependencies(activity: BaseActivity?) {
        activity?.createMyProfileComponent()
        val myProfileComponent = activity?.getMyProfileComponent()
        if (myProfileComponent != null) {
            factory = myProfileComponent.viewModelFactory()
        }
    }

    override fun setUp(view: View) {
        (activity as SplashActivity).viewBalanceCheck()
        // Removing this fragment's observers first stops a second EditAgentObserver from stacking
        // up when setUp runs again.
        viewModel.commonViewStateMutableLiveData.removeObservers(this)
        viewModel.commonViewStateMutableLiveData.observe(this, EditAgentObserver(this))
        viewModel.executeVlList()
        requireView().findViewById<View>(R.id.btnEdit).visible()

        if (editDisable) {
            requireView().findViewById<RetailerTypefaceView>(R.id.title)
                .setText(resources.getString(R.string.view_agent))
            requireView().findViewById<View>(R.id.btnSubmit).gone()
            requireView().findViewById<View>(R.id.title).visible()
            requireView().findViewById<AppCompatSpinner>(R.id.spinner)!!.isEnabled = false
            requireView().findViewById<View>(R.id.etTransLimit).disableFocusInTouchMode()
            requireView().findViewById<View>(R.id.etStartTIme).disableFocusInTouchMode()
            requireView().findViewById<View>(R.id.etEndTime).disableFocusInTouchMode()
            requireView().findViewById<View>(R.id.etOtp).disableFocusInTouchMode()
            requireView().findViewById<View>(R.id.generate_otp_group).visible()
            requireView().findViewById<View>(R.id.clearStartTime).gone()
            requireView().findViewById<View>(R.id.clearEndTime).gone()
        } else {
            requireView().findViewById<RetailerTypefaceView>(R.id.title)
                .setText(resources.getString(R.string.agent_detail))
            // The time pickers are attached only in edit mode, so in view mode tapping a time
            // field does nothing.
            requireView().findViewById<EditText>(R.id.etEndTime)
                .setOnClickListener(PickEndTimeListener(this))
            requireView().findViewById<EditText>(R.id.etStartTIme)
                .setOnClickListener(EditAgentStartTimeClickListener(this))
        }

        requireView().findViewById<View>(R.id.etAgentName).disableFocusInTouchMode()
        requireView().findViewById<View>(R.id.etAgentNumber).disableFocusInTouchMode()
        if (this::agentData.isInitialized) {
            // Any exception here is swallowed and stops filling at that point, leaving later
            // fields, the rights list and the spinner listener unset.
            try {
                rightsData = viewModel.getRightsData()

                requireView().findViewById<EditText>(R.id.etAgentName)
                    .setText(agentData.name)
                requireView().findViewById<EditText>(R.id.etAgentNumber)
                    .setText(agentData.number)

                // A limit of "-1" means no limit and is shown as an empty field
                val isUnlimited = agentData.txnLimit?.equals("-1", true) == true
                requireView().findViewById<EditText>(R.id.etTransLimit)
                    .setText(if (isUnlimited) "" else agentData.txnLimit)
                requireView().findViewById<EditText>(R.id.etStartTIme)
                    .setText(agentData.startTime)
                requireView().findViewById<EditText>(R.id.etEndTime)
                    .setText(agentData.endTime)
                // Mark the rights the agent already has as selected
                for (code in agentData.rights.orEmpty()) {
                    // The index i tracks the position so that each matching entry in rightsData is
                    // flagged. For example, agent rights ["A"] against codes [B, A] marks index 1.
                    // A duplicate code just sets the flag again.
                    var i = 0
                    for (rightData in rightsData) {
                        if (code == rightData.code) rightsData[i].isSelecetd = true
                        i++
                    }
                }
                // addRightsData does nothing for an empty list, so the RecyclerView then gets no
                // adapter.
                addRightsData(rightsData)
                val spinner: AppCompatSpinner? =
                    requireView().findViewById(R.id.spinner) as? AppCompatSpinner
                // This listener is attached only when the fill above finishes without an
                // exception.
                spinner?.onItemSelectedListener = SpinnerItemSelectedListener(this)
            } catch (ignored: Exception) {

            }
        }
        // Submit starts disabled on every setUp. enableSubmit turns it on, for example after a
        // right is tapped.
        requireView().findViewById<Button>(R.id.btnSubmit).isEnabled = false
        requireView().findViewById<Button>(R.id.btnSubmit)
            .setOnClickListener(EditAgentSubmitListener(this))
        requireView().findViewById<Button>(R.id.generate_otp)
            .setOnClickListener(ResendAgentNumberListener(this))

        requireView().findViewById<EditText>(R.id.etAgentNumber)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Validate the agent number once all 9 digits are entered
                    if (editable?.length == 9) {
                        val agentNumber = editable.toString()
                        // This fires every time the text becomes exactly 9 characters long, so
                        // deleting and retyping a digit sends the request again. Lengths of 8 or
                        // 10 send nothing.
                        viewModel.executeAgentNumValidation(
                            agentNumber
                        )
                    }
                }

                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

        // The filter is added after the field was filled, so a stored limit longer than 6
        // characters stays shown in full. New typing is blocked once the field holds 6 characters.
        requireView().findViewById<EditText>(R.id.etTransLimit)
            .filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
        requireView().findViewById<EditText>(R.id.etTransLimit)
            .onFocusChangeListener = EditAgentFocusChangeListener(this)
        requireView().findViewById<RetailerTypefaceView>(R.id.clearStartTime)
            .setOnClickListener(ClearStartTimeListener(this))
        requireView().findViewById<RetailerTypefaceView>(R.id.clearEndTime)
            .setOnClickListener(ClearEndTimeListener(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        // The ViewModel is scoped to this fragment, so it lasts as long as the fragment does. The
        // factory must already be set at this point.
        viewModel = ViewModelProvider(this, factory)[ProfileViewModel::class.java]
        return inflater.inflate(R.layout.fragement_add_agent, group, false)
    }

    /**
     * Each call builds a new adapter over the same list, which replaces the old one. Because the
     * adapter holds the list itself, later isSelecetd changes show up in it.
     */
    fun addRightsData(list: List<RightResponse>) {
        if (list.size > 0) {
            val layoutManager: LinearLayoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = AgentRightAdapter(list, this)
            requireView().findViewById<RecyclerView>(R.id.rights).layoutManager =
                layoutManager
            requireView().findViewById<RecyclerView>(R.id.rights).adapter = adapter
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Selection is single-choice. All flags are cleared, then only the tapped position is set. For
     * example, with rights [A, B, C], tapping position 2 leaves only C selected. The scroll is
     * posted so that it runs after the current layout pass.
     */
    override fun itemOnClick(item: RightResponse, position: Int) {
        enableSubmit()
        for (r in rightsData) r.isSelecetd = false
        // The position indexes rightsData directly, which holds because setUp built the adapter
        // from that same list.
        rightsData[position].isSelecetd = true
        requireView().findViewById<RecyclerView>(R.id.rights)
            .post(EditAgentRecyclerScrollRunnable(this))
    }

    /**
     * Clears focus on the three text fields that can take typed input.
     */
    fun disableCursor() {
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

    fun enableSubmit() {
        requireView().findViewById<Button>(R.id.btnSubmit).isEnabled = true
    }

    /**
     * Opens a dialog preset to the current hour and minute in 12-hour mode, because is24HourView
     * is false. EditTimeSetListener receives the same Calendar and the target field so it can
     * write the picked time back.
     */
    fun timePicker(text: EditText) {
        val c: Calendar = Calendar.getInstance()
        val timeoutListener: TimePickerDialog.OnTimeSetListener =
            EditTimeSetListener(c, text, this)
        TimePickerDialog(
            activity,
            timeoutListener, c[Calendar.HOUR_OF_DAY], c[Calendar.MINUTE], false
        ).show()
    }
}
