package app.profile.agent.ui;

/**
 * Why a number field was rejected: left blank, or not 9 characters long.
 */
public enum MobileNumberErrorCode {
    BLANK,
    INVALID
}
