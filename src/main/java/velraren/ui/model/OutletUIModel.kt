package velraren.ui.model

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.velraren.Result
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.velraren.ResultData

/**
 * The states OutletServicesViewModel posts on outletUiModel; ValidateOtpStateObserver applies them
 * to the validate-OTP screen.
 */
sealed class OutletUIModel {

    /** Shows the loader with the message strRes (flag true) or hides it. */
    class ShowProgress @JvmOverloads constructor(val flag: Boolean, val strRes: Int = 0) : OutletUIModel() {
        // Default-argument form: when bit 2 of the mask is set, strRes falls back to 0.
        constructor(flag: Boolean, strRes: Int, mask: Int) : this(flag, if (mask and 2 != 0) 0 else strRes)
    }

    /** A refused input, shown on its field. */
    class Error(val type: OutletUIField) : OutletUIModel()

    class ShowSnackBarRes(val strRes: Int) : OutletUIModel()

    /** A failed call whose message is shown in a snackbar. */
    class ShowSnackBar(val status: String) : OutletUIModel()

    /** The OTP was sent: the screen asks for it next. */
    object NicValidateSuccess : OutletUIModel()

    /** A refused NIC/number check, shown in an alert. */
    class ShowAlert(val message: String) : OutletUIModel()

    class GeneralInfoSuccess(val generalInfo: Result) : OutletUIModel()

    class BillInfoSuccess(val billInfo: ResultData) : OutletUIModel()
}
