package app.ui.customerservice;

/**
 * Why the visa number was rejected: it is mandatory and empty.
 */
public enum VisaFieldKind {
    BLANK
}
