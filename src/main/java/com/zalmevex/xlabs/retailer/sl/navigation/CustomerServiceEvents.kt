package com.zalmevex.xlabs.retailer.sl.navigation

// Events of the customer services (KYC re-registration, ownership change, disconnection).

class OtherServices

class KycRegistration

class OwnerShipChange

class DisconnectionType

class AllRecords

/**
 * Opens disconnection validation for one number ([isTypeSingle]) or several.
 */
class Disconnection(val isTypeSingle: Boolean)

/**
 * Opens the KYC form for the validated customer number [mob] and NIC/passport [nicPp].
 */
class KycReigstrationEvent(val mob: String, val nicPp: String)

class KycProceedEvent

class KycSignatureNextEvent

class KycFinalSuccessEvent

class KycSuccessOkEvent

/**
 * Opens the ownership form for the validated customer number [mob] and NIC/passport [nicPp].
 */
class OstReigstrationEvent(val mob: String, val nicPp: String)
