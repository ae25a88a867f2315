package app.resubmit.caf.state;

/**
 * Why the visa number of a resubmitted CAF is not
 * accepted; ResubmitViewModel turns it into a field error.
 */
public enum VisaNumberErrorCode {
    INVALID_VISA_NUMBER
}
