package app.ui.customerservice;

/**
 * Why a mobile number on the customer form was rejected: empty, or not valid.
 */
public enum NicInputType {
    BLANK, INVALID
}
