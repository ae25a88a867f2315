package app.activation.cyn;

/**
 * Why a CYN search pattern was refused. ViewStateMapper maps it by ordinal: BLANK to
 * pattern_error_msg, INVALID to pattern_error_invalid_msg.
 */
public enum PatternErrorCode {
    BLANK,
    INVALID
}
