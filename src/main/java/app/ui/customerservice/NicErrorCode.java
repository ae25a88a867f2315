package app.ui.customerservice;

/**
 * Why a NIC was rejected; only an empty one is caught before the server checks it.
 */
public enum NicErrorCode {
    BLANK, INVALID
}
