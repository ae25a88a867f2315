package app.recharge.flow

/**
 * Why a customer number was rejected. RechargeViewModel maps the ordinal to a message, so the
 * order is fixed: EMPTY, then INVALID.
 */
enum class CustomerNumberErrorCode {
    EMPTY,
    INVALID
}
