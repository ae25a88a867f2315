package com.zalmevex.xlabs.retailer.sl.kpi.sections.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.retailer.kpi.SharedKpiData

/**
 * Base of the KPI view models: the KPI reply every tab observes. A null value means the last
 * fetch failed.
 */
open class KpiBaseViewModel : ViewModel() {
    val liveData = MutableLiveData<SharedKpiData>()
}
