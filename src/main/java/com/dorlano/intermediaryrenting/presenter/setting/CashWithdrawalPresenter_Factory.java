/*
 * Gives Dagger new CashWithdrawalPresenter instances: each get() takes a DataManager from the
 * provider, constructs the presenter and applies the members injector to it.
 */
package com.dorlano.intermediaryrenting.presenter.setting;

import com.dorlano.intermediaryrenting.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CashWithdrawalPresenter_Factory implements Factory<CashWithdrawalPresenter> {
  private final MembersInjector<CashWithdrawalPresenter> cashWithdrawalPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CashWithdrawalPresenter_Factory(
      MembersInjector<CashWithdrawalPresenter> cashWithdrawalPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.cashWithdrawalPresenterMembersInjector = cashWithdrawalPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CashWithdrawalPresenter get() {
    // Because the presenter reads the stored account type in its constructor, each get() captures
    // the value stored at that moment.
    return MembersInjectors.injectMembers(
        cashWithdrawalPresenterMembersInjector, new CashWithdrawalPresenter(dataManagerProvider.get()));
  }

  /**
   * Static helper returning a new factory over the given injector and provider.
   */
  public static Factory<CashWithdrawalPresenter> create(
      MembersInjector<CashWithdrawalPresenter> cashWithdrawalPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CashWithdrawalPresenter_Factory(cashWithdrawalPresenterMembersInjector, dataManagerProvider);
  }
}
