package app.ui.customerservice;

/**
 * Why an ID number (NIC, passport, driving licence) was rejected: empty, or not valid for its type.
 */
public enum AlternateInputType {
    BLANK, INVALID
}
