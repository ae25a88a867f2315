/*
 * Each subclass only forwards strRes to the sealed base. One strRes field thus serves every input,
 * and the subclass alone tells which input the message belongs to.
 */
package activation.listeners

/**
 * The CAF input a field error belongs to, with the message to show under it.
 */
sealed class InputFieldType(@JvmField val strRes: Int) {
    class NicType(strRes: Int) : InputFieldType(strRes)
    class DlType(strRes: Int) : InputFieldType(strRes)
    class PassportType(strRes: Int) : InputFieldType(strRes)
    class AddressType(strRes: Int) : InputFieldType(strRes)
    class AlternateNumberType(strRes: Int) : InputFieldType(strRes)
    class EmailType(strRes: Int) : InputFieldType(strRes)
    class MobileType(strRes: Int) : InputFieldType(strRes)
    class SimType(strRes: Int) : InputFieldType(strRes)
    class MPinType(strRes: Int) : InputFieldType(strRes)
    class VisaNumberType(strRes: Int) : InputFieldType(strRes)
    class VisaExpiryDateType(strRes: Int) : InputFieldType(strRes)
}
