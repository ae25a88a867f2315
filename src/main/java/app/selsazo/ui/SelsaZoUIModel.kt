package app.selsazo.ui

/**
 * The states SelsaZoStateViewModel posts on commonViewStateMutableLiveData. The validate, details,
 * signature and success screens each apply the ones they know through their observer.
 */
sealed class SelsaZoUIModel {

    /** Shows the loader with the message strRes (show true) or hides it. */
    class ProgressState(@JvmField val show: Boolean, @JvmField val strRes: Int) : SelsaZoUIModel() {
        // Default-argument form: when bit 2 of the mask is set, strRes falls back to 0.
        constructor(show: Boolean, strRes: Int, mask: Int) : this(show, if (mask and 2 != 0) 0 else strRes)
    }

    /** The pre-activated connection may be uploaded: the details screen opens. */
    object PermittedUiModel : SelsaZoUIModel()

    object MessageDialogUiModel : SelsaZoUIModel()

    /** A refused input of the validate screen, shown on its field. */
    class MessageState(@JvmField val field: SelsaZoUIField) : SelsaZoUIModel()

    /** A message (usually a failed call) shown in a snackbar or dialog. */
    class ToastUiModel(@JvmField val message: String) : SelsaZoUIModel()

    /** The pre-activated connection's details, filled into the details form. */
    class FillFormUiModel(
        val mobileNumber: String,
        val simNumber: String,
        val nic: String,
        val ftaDate: String
    ) : SelsaZoUIModel()

    object ClearFieldsUiModel : SelsaZoUIModel()

    /** The server refused the submission of deviceId: its queued images are dropped. */
    class FetchDeviceIdUiModel(@JvmField val deviceId: String) : SelsaZoUIModel()

    object ResetFormUiModel : SelsaZoUIModel()

    object ResetUiModel : SelsaZoUIModel()

    /** The step's inputs are accepted: the screen hands on to the next one. */
    object SubmitSuccessState : SelsaZoUIModel()

    /** A refused input (an image or signature), shown as the message strRes. */
    class ErrorMessageState(@JvmField val strRes: Int) : SelsaZoUIModel()

    /** The submission is done: its queued images are released and the sync service starts. */
    object StartServiceUiModel : SelsaZoUIModel()

    /** The captured details, handed to the signature screen. */
    class SelsaZoDetailsState(@JvmField val details: SelsaZoDetailsUIModel) : SelsaZoUIModel()

    /** The transaction id of the submission, shown on the success screen. */
    class TxnIdState(@JvmField val txnId: Int) : SelsaZoUIModel()
}
