package app.recharge.flow

/**
 * What a recharge sends: the customer number, the amount and the retailer's MPIN, plus the
 * blocked-price-point flag and, for a first-time recharge from the history, the transaction id as
 * packId.
 */
class RechargeDetailsUIModel(
    @JvmField val customerNumber: String,
    @JvmField val amount: String,
    @JvmField val mpin: String,
    @JvmField val ignoreFutureBlockedPricePoint: Boolean = false,
    @JvmField val packId: Long? = null
) {
    /**
     * Form the Java callers use: bit 8 of the mask means ignoreFutureBlockedPricePoint was left
     * out and takes its default.
     */
    constructor(
        customerNumber: String,
        amount: String,
        mpin: String,
        ignoreFutureBlockedPricePoint: Boolean,
        packId: Long,
        mask: Int
    ) : this(customerNumber, amount, mpin, mask and 8 == 0 && ignoreFutureBlockedPricePoint, packId)

    /** The customer number, as the success screen names it. */
    val msisdn: String
        get() = customerNumber

    /** The amount, as the success screen names it. */
    val rechargedAmount: String
        get() = amount
}
