package app.ui.customerservice;

/**
 * Why the alternate number was rejected: empty, or not nine or ten digits. Each has its own message.
 */
public enum InputStatus {
    BLANK, INVALID
}
