/*
 * Dagger factory for ChatPresenter. Each get() asks the provider for a DataManager, constructs a
 * new ChatPresenter with it, and passes that object through the members injector before returning
 * it. create is the static route to a factory built from the same injector and provider.
 */
package com.dorlano.intermediaryrenting.presenter.conversation;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  private final MembersInjector<ChatPresenter> chatPresenterMembersInjector;

  private final Provider<DataManager> managerProvider;

  public ChatPresenter_Factory(
      MembersInjector<ChatPresenter> chatPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    this.chatPresenterMembersInjector = chatPresenterMembersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public ChatPresenter get() {
    // The presenter is built before member injection runs, so injected members are applied to an
    // already constructed instance.
    return MembersInjectors.injectMembers(
        chatPresenterMembersInjector, new ChatPresenter(managerProvider.get()));
  }

  public static Factory<ChatPresenter> create(
      MembersInjector<ChatPresenter> chatPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    return new ChatPresenter_Factory(chatPresenterMembersInjector, managerProvider);
  }
}
