package app.selsazo.ui

/** Why the mobile number was refused: left empty, or not 9 characters long. */
enum class MobileNumberErrorType {
    BLANK, INVALID
}
