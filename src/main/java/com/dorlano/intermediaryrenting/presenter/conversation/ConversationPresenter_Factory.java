/*
 * Dagger factory for ConversationPresenter. The constructor takes no arguments, so the factory
 * holds only a members injector. get() creates a new presenter and then runs the injector on it,
 * and create wraps the injector in a new factory.
 */
package com.dorlano.intermediaryrenting.presenter.conversation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ConversationPresenter_Factory implements Factory<ConversationPresenter> {
  private final MembersInjector<ConversationPresenter> conversationPresenterMembersInjector;

  public ConversationPresenter_Factory(
      MembersInjector<ConversationPresenter> conversationPresenterMembersInjector) {
    this.conversationPresenterMembersInjector = conversationPresenterMembersInjector;
  }

  @Override
  public ConversationPresenter get() {
    return MembersInjectors.injectMembers(
        conversationPresenterMembersInjector, new ConversationPresenter());
  }

  public static Factory<ConversationPresenter> create(
      MembersInjector<ConversationPresenter> conversationPresenterMembersInjector) {
    return new ConversationPresenter_Factory(conversationPresenterMembersInjector);
  }
}
