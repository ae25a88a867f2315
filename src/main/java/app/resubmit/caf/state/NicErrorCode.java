package app.resubmit.caf.state;

/**
 * Why an ID number (NIC, driving licence or passport) of a resubmitted CAF is not
 * accepted; ResubmitViewModel turns it into a field error.
 */
public enum NicErrorCode {
    NIC_IS_EMPTY, INVALID_NIC, DL_IS_EMPTY, INVALID_DL, PASSPORT_IS_EMPTY, INVALID_PASSPORT
}
