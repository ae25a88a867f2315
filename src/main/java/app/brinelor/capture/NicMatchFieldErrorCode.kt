package app.brinelor.capture

/** The fields of the SIM swap NIC form that BrineLorInteractor.validateNicMatch can refuse. */
enum class NicMatchFieldErrorCode {
    MOBILE_NUMBER, NIC_NUMBER, SIM_NUMBER, SUK_NUMBER, ALTERNATE_NUMBER
}
