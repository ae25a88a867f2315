package app.landing

import com.zalmevex.xlabs.retailer.sl.repo.network.model.lapuBalance.Balance
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ApkVersionResponse
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BannerResponse

/**
 * The states the landing calls post on LandingViewModel.uiState; LandingStateObserver applies
 * them to LandingFragment.
 */
sealed class LandingUiState {

    /** Shows the loader with the message strRes (flag true) or hides it. */
    class Loading(val flag: Boolean, val strRes: Int) : LandingUiState() {
        // Default-argument form: when bit 2 of the mask is set, strRes falls back to 0.
        constructor(flag: Boolean, strRes: Int, mask: Int) : this(flag, if (mask and 2 != 0) 0 else strRes)
    }

    /** A failed call whose message is shown in a snackbar. */
    class Error(val message: String) : LandingUiState()

    /** A failed call whose message is shown in a toast. */
    class ErrorMessage(val message: String) : LandingUiState()

    /** The version check failed; nothing is shown. */
    class ApkError(val message: String) : LandingUiState()

    /** The day (yyyy-MM-dd) the app last synced; the version is checked again on another day. */
    class SyncStatus(val version: String) : LandingUiState()

    /** The server's version answer; a result means a newer version to offer. */
    class ApkVersion(val apkVersionResponse: ApkVersionResponse?) : LandingUiState()

    /** The banners fetched by a refresh of the landing screen. */
    class OtpFieldError(val banners: List<BannerResponse>?) : LandingUiState()

    /** The agent's transaction limit and balance. */
    class BalanceLoaded(val balance: Balance?) : LandingUiState()

    class TransactionLimitFailed : LandingUiState()

    /** The server closed the session: the login screen is shown again. */
    class LoggedOut : LandingUiState()

    class ClearData : LandingUiState()

    class ShowLapuAmount(val balance: Balance?) : LandingUiState()

    class HideLapuAmount : LandingUiState()
}
