/*
 * Lets a view receive its presenter, typed by T, through setPresenter.
 */
package com.evbevan.app.common.mvp;

public interface BaseView<T> {

    void setPresenter(T presenter);

}
