/*
 * Marker type for presenters; it declares no methods of its own.
 */
package com.evbevan.app.common.mvp;

public interface BasePresenter {
}
