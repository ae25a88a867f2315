package app.ui.login

/**
 * The error text (a string resource) for one field of the login screen: LoginStateObserver
 * shows it on the field's TextInputLayout.
 */
sealed class FieldError {
    class LapuFieldError(val strRes: Int) : FieldError()

    class OtpFieldError(val strRes: Int) : FieldError()
}
