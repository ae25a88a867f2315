package activation.listeners

import app.recharge.flow.PackItem
import com.zalmevex.xlabs.retailer.sl.repo.network.model.geocode.GeoCode

/**
 * The states the CAF screens (form, signature, summary, success) get from CafViewModel's
 * commonViewStateMutableLiveData.
 */
sealed class CafUIModel {

    /**
     * The host's loader dialog: shown with the text of strRes, or dismissed.
     */
    class LoadingState(@JvmField val loading: Boolean, @JvmField val strRes: Int) : CafUIModel() {
        /**
         * Default-argument constructor: bit 1 of the mask (2) means "use the default (0) strRes".
         */
        constructor(loading: Boolean, strRes: Int, mask: Int) : this(loading, if (mask and 2 != 0) 0 else strRes)
    }

    class ErrorState(@JvmField val message: String) : CafUIModel()

    class MessageState(@JvmField val message: String) : CafUIModel()

    class ShowMessageState(@JvmField val strRes: Int) : CafUIModel()

    class ShowFieldErrorState(@JvmField val fieldType: InputFieldType) : CafUIModel()

    class SetSignatureState(@JvmField val cafDetails: CafDetailsUIModel) : CafUIModel()

    object EmptyCafDetailsState : CafUIModel()

    object NavigateNextState : CafUIModel()

    class PrepaidPacksState(@JvmField val packs: List<PackItem>) : CafUIModel()

    /**
     * The POI image of requestCode (202 front, 203 back) passed the blur check.
     */
    class ImageUploadedState(@JvmField val requestCode: Int) : CafUIModel()

    /**
     * The POI image of code (202 front, 203 back) failed the blur check with message.
     */
    class ShowUploadErrorState(@JvmField val message: String, @JvmField val code: Int) : CafUIModel()

    class ShowSmsErrorState(@JvmField val strRes: Int) : CafUIModel()

    /**
     * The acquisition pop-up of the preferences.
     */
    object ShowDialogState : CafUIModel()

    class ToastMessageState(@JvmField val strRes: Int) : CafUIModel()

    class ApiErrorState(@JvmField val error: Throwable) : CafUIModel()

    class GeoCodeState(@JvmField val code: GeoCode) : CafUIModel()

    /**
     * The CAF went to the server (or could not be answered): the image upload service starts.
     */
    class SuccessState : CafUIModel()

    /**
     * The CAF was created: transactionId and the retailer's LAPU balance after it.
     */
    class LpAmountState(@JvmField val transactionId: Int, @JvmField val amount: String?) : CafUIModel()

    /**
     * The server refused the CAF; the dialog offers only the way home.
     */
    class HomeDialogState(@JvmField val message: String?) : CafUIModel()

    /**
     * The stored images of the refused CAF are deleted.
     */
    class DeleteDbDataState : CafUIModel()

    class SummaryErrorState(@JvmField val messageRes: Int) : CafUIModel()

    /**
     * The first-time recharge of transactionId failed with message; strRes formats both.
     */
    class TransactionErrorState(
        @JvmField val strRes: Int,
        @JvmField val transactionId: Int,
        @JvmField val message: String
    ) : CafUIModel()

    class CafSuccessState : CafUIModel()

    class TxnDetailsState(
        @JvmField val ftaTxnId: String,
        @JvmField val txnId: String,
        @JvmField val mobileNumber: String
    ) : CafUIModel()
}
