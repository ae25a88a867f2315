package com.zalmevex.xlabs.retailer.sl.navigation

// Events of the SelsaZo upload flow.

class SelsaZoFlowEvent

class SelsaZoPermittedEvent

class SelsaZoNotPermittedEvent

class SelsaZoImageDetailsNextEvent

class SelsaZoSignatureNextEvent

class SelsaZoHomeEvent
