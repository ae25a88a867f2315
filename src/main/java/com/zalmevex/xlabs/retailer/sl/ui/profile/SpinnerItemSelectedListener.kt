package com.zalmevex.xlabs.retailer.sl.ui.profile

import android.view.View
import android.widget.AdapterView
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.VLData

/**
 * The VL spinner of the agent screens: the picked VL number becomes the screen's
 * selectedVLNumber. Position 0 is the prompt row, which selects no number.
 */
class SpinnerItemSelectedListener private constructor(
    private val vlNumbers: () -> List<VLData>,
    private val select: (String) -> Unit
) : AdapterView.OnItemSelectedListener {

    constructor(fragment: RegisterAgentFragment) :
        this({ fragment.vlNumbers }, { fragment.selectedVLNumber = it })

    constructor(fragment: EditAgentFragment) :
        this({ fragment.vlNumbers }, { fragment.selectedVLNumber = it })

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        select(if (position > 0) vlNumbers()[position].retailerVLNumber ?: "" else "")
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        select("")
    }
}
