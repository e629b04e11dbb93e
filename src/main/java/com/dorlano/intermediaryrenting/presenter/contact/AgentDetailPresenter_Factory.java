/*
 * Dagger factory for AgentDetailPresenter. Each get() takes a DataManager from the provider,
 * builds a new presenter with it, and then runs the members injector on that object before
 * returning it. The static create method wraps the same two dependencies in a new factory.
 */
package com.dorlano.intermediaryrenting.presenter.contact;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AgentDetailPresenter_Factory implements Factory<AgentDetailPresenter> {
  private final MembersInjector<AgentDetailPresenter> agentDetailPresenterMembersInjector;

  private final Provider<DataManager> managerProvider;

  public AgentDetailPresenter_Factory(
      MembersInjector<AgentDetailPresenter> agentDetailPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    this.agentDetailPresenterMembersInjector = agentDetailPresenterMembersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public AgentDetailPresenter get() {
    // Constructor injection comes first and member injection second. Every call returns a fresh
    // presenter and never a shared one.
    return MembersInjectors.injectMembers(
        agentDetailPresenterMembersInjector,
        new AgentDetailPresenter(managerProvider.get()));
  }

  public static Factory<AgentDetailPresenter> create(
      MembersInjector<AgentDetailPresenter> agentDetailPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    return new AgentDetailPresenter_Factory(agentDetailPresenterMembersInjector, managerProvider);
  }
}
