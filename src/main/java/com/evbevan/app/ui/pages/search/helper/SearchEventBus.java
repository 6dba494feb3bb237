/*
 * A static event bus over one PublishSubject: setEvent emits any object to current getEvents
 * subscribers, and late subscribers miss earlier events.
 */
package com.evbevan.app.ui.pages.search.helper;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class SearchEventBus
{
    private static final PublishSubject<Object> eventSubject = PublishSubject.create();

    public static Observable<Object> getEvents()
    {
        return eventSubject;
    }

    public static void setEvent(Object o)
    {
        eventSubject.onNext(o);
    }
}
