package com.zalmevex.xlabs.retailer.sl.navigation

// Events of the BrineLor flow.

class BrineLorEvent

class BrineLorValidationEvent

class BrineLorBlankSimValidationEvent

class CaptureSignatureEvent

class BrineLorReloadedEvent

class BrineLorSubmitEvent
