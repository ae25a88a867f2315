package app.ui.customerservice;

/**
 * Why the visa expiry date was rejected: it is mandatory and empty.
 */
public enum VisaExpiryFieldKind {
    BLANK
}
