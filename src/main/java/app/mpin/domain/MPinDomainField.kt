package app.mpin.domain

/**
 * An MPIN screen field that failed validation, with the reason; FieldErrorMapper turns it into
 * the error text of that field.
 */
sealed class MPinDomainField {
    class CurrentMPin(@JvmField val errorCode: MPinErrorCode) : MPinDomainField()

    class NewMPin(@JvmField val errorCode: MPinErrorCode) : MPinDomainField()

    class ConfirmNewMPin(@JvmField val errorCode: MPinErrorCode) : MPinDomainField()

    class LapuNumber(@JvmField val errorCode: MPinErrorCode) : MPinDomainField()
}

/**
 * Why a field was rejected: left blank, of the wrong length, or (the confirmation) not equal to
 * the new MPIN.
 */
enum class MPinErrorCode {
    BLANK, INVALID, MISMATCH
}
