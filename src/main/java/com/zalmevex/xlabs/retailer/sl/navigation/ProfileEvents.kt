package com.zalmevex.xlabs.retailer.sl.navigation

// Events of the profile screens (VL numbers, agents, FSEs).

/**
 * Opens the add-VL screen; [recheckFirstVL] is handed to it.
 */
class AddVLNumber(val recheckFirstVL: Boolean)

class ViewVLNumber

class RegisterAgent

/**
 * Opens the agent/FSE list pager, on the FSE list if [isFse].
 */
class ViewAgent(val isFse: Boolean)

class RegisterFse
