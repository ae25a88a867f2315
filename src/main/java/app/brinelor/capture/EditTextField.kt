package app.brinelor.capture

/** The fields of the last-reloaded form: three last dialled numbers and two last payments. */
enum class EditTextField {
    LAST_DIA_NUM_ONE, LAST_DIA_NUM_TWO, LAST_DIA_NUM_THREE, LAST_PAYMENT_NUM_ONE, LAST_PAYMENT_NUM_TWO
}
