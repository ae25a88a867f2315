/*
 * Loads shared KPI data by running the use case on Dispatchers.Default and publishing the result
 * to liveData from viewModelScope.
 */
package app.retailer.kpi

import androidx.lifecycle.viewModelScope
import app.kpi.FetchKpiDataUseCase
import com.zalmevex.xlabs.retailer.sl.kpi.sections.base.KpiBaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SharedKpiViewModel(
    private val fetchKpiDataUseCase: FetchKpiDataUseCase<SharedKpiData>
) : KpiBaseViewModel() {

    fun fetchSharedKpiData() {
        viewModelScope.launch {
            val removeErrorTextView = withContext(Dispatchers.Default) {
                fetchKpiDataUseCase()
            }
            // Only a Success result delivers data; any other result sets liveData to null. The
            // launch is tied to viewModelScope, so it is cancelled when the ViewModel is cleared.
            liveData.value = (removeErrorTextView as? FetchKpiDataUseCase.Result.Success)?.data
        }
    }
}
