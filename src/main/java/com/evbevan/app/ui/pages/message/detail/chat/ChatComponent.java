/*
 * Declares the activity-scoped graph that fills ChatActivity's fields, combining ChatModule's
 * bindings with the DataManager exposed by DataManagerComponent.
 */
package com.evbevan.app.ui.pages.message.detail.chat;

import com.evbevan.app.common.di.defs.ActivityScoped;
import com.evbevan.app.data.DataManagerComponent;

import dagger.Component;

@ActivityScoped
@Component(
  dependencies = DataManagerComponent.class,
  modules = ChatModule.class
)
public interface ChatComponent {

  void inject(ChatActivity chatActivity);
}
