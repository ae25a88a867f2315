package com.zalmevex.xlabs.retailer.sl.endless

/** What an intent to EndlessService asks for; its name is the intent's action. */
enum class ServiceAction {
    START,
    STOP
}

/** Whether EndlessService runs, as saved by saveServiceState. */
enum class ServiceState {
    STARTED,
    STOPPED
}
