package app.brinelor.capture

import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.NicMatch

/**
 * The states BrineLorViewModel posts on viewState. The NIC validation, blank-SIM validation,
 * submit and last-reloaded screens each apply the ones they know through their observer.
 */
sealed class BrineLorUiEvent {

    /** Nothing to show: the state a screen leaves behind when it goes away. */
    object Idle : BrineLorUiEvent()

    object Placeholder : BrineLorUiEvent()

    /** Shows the loader with the message strRes (show true) or hides it. */
    class LoaderState(@JvmField val show: Boolean, @JvmField val strRes: Int) : BrineLorUiEvent() {
        // Default-argument form: when bit 2 of the mask is set, strRes falls back to 0.
        constructor(show: Boolean, strRes: Int, mask: Int) : this(show, if (mask and 2 != 0) 0 else strRes)
    }

    /** A refused input of the NIC form, shown on its field. */
    class FieldErrorState(@JvmField val field: NicMatchFieldErrorCode, @JvmField val message: String) :
        BrineLorUiEvent()

    /** The new SIM is free: the signatures are captured next. */
    class AlreadySwappedState : BrineLorUiEvent()

    /** A failed SIM check, shown in an alert. */
    class ErrorMessageEvent(@JvmField val message: String) : BrineLorUiEvent()

    /** The details to confirm on the submit screen. */
    class PrefillDetails(@JvmField val customerDetails: NicMatch) : BrineLorUiEvent()

    /** The answer of the swap request: 200 done, 1172 the NIC does not match. */
    class ApiErrorState(@JvmField val status: Int, @JvmField val message: String) : BrineLorUiEvent()

    /** The result of the swap: 200 done, anything else failed with message. */
    class ExecuteState(@JvmField val status: Int, @JvmField val message: String) : BrineLorUiEvent()

    /** A failed call whose message is shown. */
    class ErrorState(@JvmField val message: String) : BrineLorUiEvent()

    /** A refused answer of the last-reloaded form, shown on its field as errorRes. */
    class NicMissMatchEvent(@JvmField val field: EditTextField, @JvmField val errorRes: Int) : BrineLorUiEvent()

    /** The swap after the last-reloaded check is done; ownershipChange offers the ownership transfer. */
    class SuccessState(@JvmField val message: String, @JvmField val ownershipChange: Boolean) : BrineLorUiEvent()

    /** The last-reloaded check answered with a status to show (1172: still no match). */
    class ErrorCodeState(@JvmField val status: Int, @JvmField val message: String) : BrineLorUiEvent()

    object DismissEvent : BrineLorUiEvent()
}
