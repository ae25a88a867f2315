package app.ui.login

/**
 * A login field that failed validation, with the reason; LoginViewModel.notifyUI turns it into
 * the error text shown under that field.
 */
sealed class FieldType {
    class LapuNumber(val errorCode: LapuNumberError) : FieldType()

    class Otp(val errorCode: OtpError) : FieldType()
}

/**
 * Why the LAPU number was rejected: left blank, or not 9 characters long.
 */
enum class LapuNumberError {
    BLANK, INVALID
}

/**
 * Why the OTP was rejected: left blank, or not 6 characters long.
 */
enum class OtpError {
    BLANK, INVALID
}
