package app.ui.customerservice;

/**
 * Why a customer mobile number was rejected: empty, or not nine digits. The view model maps both
 * to one message.
 */
public enum MobileNumberErrorCode {
    BLANK, INVALID
}
