package com.zalmevex.xlabs.retailer.sl.utils

import android.content.Context
import android.widget.Toast
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentData
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Date and agent-list helpers of the history screens. Dates are shown as "dd MMM yyyy" (English
 * month names); the date picker gives "d/M/yyyy".
 */

/** "5/3/2024" (day/month/year) as "05 Mar 2024". */
fun formatDisplayDate(date: String): String {
    val parsed = SimpleDateFormat("d/M/yyyy", Locale.ENGLISH).parse(date)
    return SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(parsed!!)
}

/** A "dd MMM yyyy" date as epoch milliseconds at the start of that day. */
fun toMillis(date: String): Long = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).parse(date)!!.time

/** True for null or "". */
fun isEmptyText(text: String?): Boolean = text.isNullOrEmpty()

/** A short toast. */
fun showToastMessage(message: String, context: Context?) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/** Fills agentList with the stored agents, then a last entry labelled clear that removes the filter. */
fun updateAgentList(agentList: ArrayList<AgentData>, agents: List<AgentData>?, clear: String) {
    agentList.clear()
    if (agents != null) {
        agentList.addAll(agents)
    }
    agentList.add(AgentData(clear, "", "", "", "", "", null, false, false))
}
