package app.mpin.domain

/**
 * What the MPIN screen does: change the MPIN (current, new, confirm) or reset a forgotten one
 * (LAPU number).
 */
enum class MPinFeatureType {
    CHANGE, RESET
}
