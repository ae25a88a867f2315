package app.ui.customerservice;

/**
 * Why a NIC was rejected: empty, or not a valid NIC.
 */
public enum NicInputType {
    BLANK, INVALID
}
