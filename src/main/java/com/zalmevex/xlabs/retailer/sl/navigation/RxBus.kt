package com.zalmevex.xlabs.retailer.sl.navigation

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * App-wide navigation bus. Screens and listeners publish event objects; SplashActivity (and a few
 * screens) subscribe and act on the event types they know. Events published while nobody is
 * subscribed are dropped.
 */
object RxBus {

    private val publisher = PublishSubject.create<Any>()

    /**
     * Sends [event] to every current subscriber. A null event (e.g. a reject row without images)
     * is not sent, since the subject accepts no nulls.
     */
    @JvmStatic
    fun publish(event: Any?) {
        if (event != null) {
            publisher.onNext(event)
        }
    }

    /**
     * Every event published from now on, of any type.
     */
    @JvmStatic
    fun getObservable(): Observable<Any> = publisher
}
