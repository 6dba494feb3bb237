package com.evbevan.app.ui.global.events;

/**
 * Enum for event.
 */
public enum Event {
    /**
     * Events carry no payload, so subscribers must re-read login state after receiving one.
     */
    LOGIN_STATE_CHANGED, LOGIN_USER_UPDATED
}
