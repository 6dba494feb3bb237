/*
 * Relays search input strings through one shared PublishSubject: setInput emits, and subscribers
 * from getInputs receive only values emitted afterwards.
 */
package com.evbevan.app.ui.pages.search.helper;

import io.reactivex.subjects.PublishSubject;

public final class InstantSearch
{
    private static final PublishSubject<String> mInputObservable = PublishSubject.create();

    public static PublishSubject<String> getInputs()
    {
        return mInputObservable;
    }

    public static void setInput(String input)
    {
        mInputObservable.onNext(input);
    }
}
