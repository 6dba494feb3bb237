package com.evbevan.app.ui.global.events;

import io.reactivex.subjects.PublishSubject;

/**
 * Bus to deliver event.
 */
public class EventBus {

    private final PublishSubject<Event> mBus;

    public EventBus() {
        // A PublishSubject delivers only events sent after subscribing. Late subscribers get
        // nothing replayed.
        mBus = PublishSubject.create();
    }

    // Send a new event
    public void send(Event event) {
        mBus.onNext(event);
    }

    // Convert to observable
    public PublishSubject<Event> toObservable() {
        return mBus;
    }
}
