package app.ui.customerservice;

/**
 * Why the e-mail was rejected; an empty e-mail is allowed, so the only error is an invalid one.
 */
public enum EmailFieldKind {
    INVALID
}
