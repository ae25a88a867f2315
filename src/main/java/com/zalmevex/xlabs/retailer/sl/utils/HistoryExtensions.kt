package com.zalmevex.xlabs.retailer.sl.utils

import android.content.Context
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentData

/**
 * The history helpers of HistoryUtils.kt in the extension form the reload history screen calls.
 */

/** See formatDisplayDate. */
fun String.toDisplayDate(): String = formatDisplayDate(this)

/** See toMillis. */
fun String.toMillis(): Long = toMillis(this)

/** True for null or "". */
fun String?.isNullOrEmptyValue(): Boolean = isEmptyText(this)

/** See showToastMessage. */
fun String.showToast(context: Context?) = showToastMessage(this, context)

/** See updateAgentList. */
fun ArrayList<AgentData>.addAgentNumbers(agents: List<AgentData>?, clear: String) = updateAgentList(this, agents, clear)
