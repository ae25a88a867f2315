package activation.listeners

/**
 * A CAF validation result: CafInteractorImpl emits one for the first field that fails, and
 * CafViewModel.notifyCafUI turns it into a CafUIModel. The enum payloads are mapped by ordinal.
 */
sealed class FieldType {
    object PoiFrontImageError : FieldType()
    object PoiFront1ImageError : FieldType()
    object PoiBackImageError : FieldType()
    object PoiBack1ImageError : FieldType()
    class NicError(@JvmField val type: activation.listeners.NicError) : FieldType()
    class DlError(@JvmField val type: activation.listeners.NicError) : FieldType()
    class PassportError(@JvmField val type: activation.listeners.NicError) : FieldType()
    object UnmappedError : FieldType()
    class AlternateNumberError(@JvmField val type: activation.listeners.AlternateNumberError) : FieldType()
    class EmailError(@JvmField val state: activation.listeners.EmailError) : FieldType()
    class MobileError(@JvmField val type: MsisdnError) : FieldType()
    class SimError(@JvmField val type: SimNumberError) : FieldType()
    object FtrSelectionError : FieldType()
    class MpinError(@JvmField val type: activation.listeners.MpinError) : FieldType()
    object CustomerSignatureError : FieldType()
    object CustomerSignatureError1 : FieldType()
    object RetailerSignatureError : FieldType()
    object RetailerSignatureError1 : FieldType()
    class SmsWaiting(@JvmField val loading: Boolean) : FieldType()
    class SmsError(@JvmField val type: ErrorType) : FieldType()
    object BillingProofError : FieldType()
    object VisaImageError : FieldType()
    class VisaNumberError(@JvmField val state: activation.listeners.VisaNumberError) : FieldType()
    class VisaExpiryError(@JvmField val state: activation.listeners.VisaExpiryError) : FieldType()
}

enum class NicError { BLANK, INVALID }

enum class MsisdnError { BLANK, INVALID }

enum class SimNumberError { BLANK, INVALID }

enum class AlternateNumberError { BLANK, INVALID }

enum class EmailError { INVALID }

enum class MpinError { BLANK, INVALID }

enum class VisaNumberError { BLANK }

enum class VisaExpiryError { BLANK }

/**
 * Why the SMS side cannot be used: no SIM, no SIM of the operator, or sending failed.
 */
enum class ErrorType { NO_SIM_PRESENT, NO_OPERATOR_SIM_PRESENT, SERVICE_NOT_WORKING }
