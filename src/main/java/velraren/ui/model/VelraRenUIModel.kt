package velraren.ui.model

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.velraren.Result
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.velraren.ResultData

/**
 * The states OutletServicesViewModel posts on uiModelLiveData; ValidateOtpStateObserver applies them
 * to the validate-OTP screen.
 */
sealed class VelraRenUIModel {

    /** Shows the loader with the message strRes (flag true) or hides it. */
    class ShowProgress @JvmOverloads constructor(val flag: Boolean, val strRes: Int = 0) : VelraRenUIModel() {
        // Default-argument form: when bit 2 of the mask is set, strRes falls back to 0.
        constructor(flag: Boolean, strRes: Int, mask: Int) : this(flag, if (mask and 2 != 0) 0 else strRes)
    }

    /** A refused input, shown on its field. */
    class Error(val type: OutletUIField) : VelraRenUIModel()

    class ShowSnackBarRes(val strRes: Int) : VelraRenUIModel()

    /** A failed call whose message is shown in a snackbar. */
    class ShowSnackBar(val status: String) : VelraRenUIModel()

    /** The OTP was sent: the screen asks for it next. */
    object NicValidateSuccess : VelraRenUIModel()

    /** A refused NIC/number check, shown in an alert. */
    class ShowAlert(val message: String) : VelraRenUIModel()

    class GeneralInfoSuccess(val generalInfo: Result) : VelraRenUIModel()

    class BillInfoSuccess(val billInfo: ResultData) : VelraRenUIModel()
}
