package app.resubmit.caf.state;

/**
 * Why the visa expiry date of a resubmitted CAF is not
 * accepted; ResubmitViewModel turns it into a field error.
 */
public enum VisaExpiryErrorCode {
    INVALID_VISA_EXPIRY
}
