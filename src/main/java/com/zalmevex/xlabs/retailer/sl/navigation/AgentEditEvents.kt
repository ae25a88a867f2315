package com.zalmevex.xlabs.retailer.sl.navigation

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentData

// Kept apart from ProfileEvents.kt because these two carry a response model.

/**
 * Opens the agent edit screen for [data]. Published with isFse = false, which becomes
 * [editDisable], so the screen opens editable.
 */
class EditAgent(agentData: AgentData, isFse: Boolean) {
    val data: AgentData = agentData
    val editDisable: Boolean = isFse
}

/**
 * Opens the FSE screen for [data]. Published with isFse = true, which becomes [editDisable] and
 * is used there as isEditable (the existing FSE is shown, not a new registration).
 */
class EditFse(agentData: AgentData, isFse: Boolean) {
    val data: AgentData? = agentData
    val editDisable: Boolean = isFse
}
