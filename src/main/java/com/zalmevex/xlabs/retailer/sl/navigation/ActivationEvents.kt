package com.zalmevex.xlabs.retailer.sl.navigation

// Events of the CAF activation flow and of the choose-your-number (CYN) screen.

class CafFlowEvent

class CafProceedEvent

class CafSignatureNextEvent

class CafFinalSuccessEvent

class CafSuccessOkEvent

class CafInboxEvent

/** Opens the choose-your-number screen over the CAF form. */
class CYNEvent

/**
 * The [number] reserved on the CYN screen, to be filled into the CAF form.
 */
class ReserveEvent(val number: String)

/**
 * The text [data] of a received SMS.
 */
class SmsReceiveEvent(val data: String)
