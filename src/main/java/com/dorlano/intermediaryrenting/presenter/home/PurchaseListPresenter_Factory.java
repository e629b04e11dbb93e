/*
 * Supplies PurchaseListPresenter objects to Dagger. get constructs a presenter from the
 * DataManager its provider returns and runs member injection on it before returning it. create is
 * the static builder that takes the members injector and the DataManager provider.
 */
package com.dorlano.intermediaryrenting.presenter.home;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PurchaseListPresenter_Factory implements Factory<PurchaseListPresenter> {
  private final MembersInjector<PurchaseListPresenter> purchaseListPresenterMembersInjector;

  private final Provider<DataManager> managerProvider;

  public PurchaseListPresenter_Factory(
      MembersInjector<PurchaseListPresenter> purchaseListPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    this.purchaseListPresenterMembersInjector = purchaseListPresenterMembersInjector;
    this.managerProvider = managerProvider;
  }

  @Override
  public PurchaseListPresenter get() {
    // Constructing the presenter here also subscribes it to the event bus, and that happens before
    // member injection runs.
    return MembersInjectors.injectMembers(
        purchaseListPresenterMembersInjector, new PurchaseListPresenter(managerProvider.get()));
  }

  public static Factory<PurchaseListPresenter> create(
      MembersInjector<PurchaseListPresenter> purchaseListPresenterMembersInjector,
      Provider<DataManager> managerProvider) {
    return new PurchaseListPresenter_Factory(purchaseListPresenterMembersInjector, managerProvider);
  }
}
