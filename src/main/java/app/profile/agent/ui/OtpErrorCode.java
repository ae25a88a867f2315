package app.profile.agent.ui;

/**
 * Why the OTP field was rejected: left blank, or not 6 characters long.
 */
public enum OtpErrorCode {
    BLANK,
    INVALID
}
