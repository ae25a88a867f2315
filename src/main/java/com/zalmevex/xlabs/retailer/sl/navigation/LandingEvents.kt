package com.zalmevex.xlabs.retailer.sl.navigation

// Events of the landing page, its menu and the session, handled in SplashActivity.registerEventBus.

/** Shows the landing page (toolbar included). */
class HomeEvent

/** Shows the landing page. */
class OpenHome

class Help

class Profile

class ChangeLanguage

class RetailerKpiEvent

class TransactionHistoryEvent

class FTRHistoryEvent

class MPinFlowEvent

class MPinSuccessEvent

class RechargeEvent

class RechargeSuccessEvent

class RechargeSuccessOkEvent

/**
 * Clears the session and restarts at login; [message] says why.
 */
class RelaunchLoginEvent(val message: String)

/** Clears the session and restarts with the update dialog. */
class ForceUpdateEvent
