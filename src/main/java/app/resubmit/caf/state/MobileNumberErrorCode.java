package app.resubmit.caf.state;

/**
 * Why the customer number of a resubmitted CAF is not
 * accepted; ResubmitViewModel turns it into a field error.
 */
public enum MobileNumberErrorCode {
    MOBILE_IS_EMPTY, INVALID_MOBILE_NUMBER
}
