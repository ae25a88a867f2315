package app.recharge.flow

/**
 * Why an amount was rejected. RechargeViewModel maps the ordinal to a message.
 */
enum class AmountErrorCode {
    EMPTY
}
