package com.evbevan.app.ui.global.helpers;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.ui.global.events.Event;

import io.reactivex.subjects.PublishSubject;

/**
 * Helpers to manipulate global event bus.
 */
public class EventHelper {

    /**
     * Send event to global event bus.
     *
     * @param event Event to send.
     */
    public static void send(Event event) {
        // Every caller shares the single bus owned by the application instance.
        EvbevanApplication.getInstance().getEventBus().send(event);
    }

    /**
     * Get global event bus as observable.
     *
     * @return PublishSubject object.
     */
    public static PublishSubject<Event> getObservable() {
        // The subject itself is returned, so calling onNext on it reaches all subscribers just as
        // send does.
        return EvbevanApplication.getInstance().getEventBus().toObservable();
    }
}
