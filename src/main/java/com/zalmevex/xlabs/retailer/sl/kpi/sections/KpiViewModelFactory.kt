package com.zalmevex.xlabs.retailer.sl.kpi.sections

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.kpi.FetchKpiDataUseCase
import app.retailer.kpi.SharedKpiData
import app.retailer.kpi.SharedKpiViewModel

/**
 * Builds the KPI view model, shared by the KPI tabs, around the injected use case.
 */
class KpiViewModelFactory(
    private val fetchKpiDataUseCase: FetchKpiDataUseCase<SharedKpiData>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SharedKpiViewModel(fetchKpiDataUseCase) as T
}
