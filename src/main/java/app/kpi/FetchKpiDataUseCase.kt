package app.kpi

import app.network.rx.RetailerApi
import app.prefs.PreferenceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the KPI reply (GET kpi/performance?retVl) with a blocking Retrofit call on the IO
 * dispatcher; the body of the fetch is FetchSharedKpiSuspend. Errors and an empty body give
 * Failure.
 */
class FetchKpiDataUseCase<T>(
    @JvmField val apiService: RetailerApi,
    preferenceStore: PreferenceStore
) {
    @JvmField
    val request = Request(preferenceStore)

    /** The query of the request: the retailer's VL number, read when the fetch runs. */
    class Request(private val preferenceStore: PreferenceStore) {
        val requestParams: String
            get() = preferenceStore.lapuNumber
    }

    suspend operator fun invoke(): Result<T> = fetchSharedKpiData()

    @Suppress("UNCHECKED_CAST")
    private suspend fun fetchSharedKpiData(): Result<T> =
        withContext(Dispatchers.IO, FetchSharedKpiSuspend(this, null) as suspend CoroutineScope.() -> Result<T>)

    sealed class Result<T> {
        class Success<T>(val data: T) : Result<T>()
        class Failure<T> : Result<T>()
    }
}
