/*
 * Supplies a ConversationFragment with its presenter through Dagger: create wraps a
 * ConversationPresenter provider, and injectMembers passes the fragment and that provider to
 * BaseFragment_MembersInjector.injectMPresenter, the same base step that
 * ChatFragment_MembersInjector uses.
 */
package com.dorlano.intermediaryrenting.ui.conversation.fragment;

import com.dorlano.intermediaryrenting.base.BaseFragment_MembersInjector;
import com.dorlano.intermediaryrenting.presenter.conversation.ConversationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationFragment_MembersInjector implements MembersInjector<ConversationFragment> {
  private final Provider<ConversationPresenter> mPresenterProvider;

  public ConversationFragment_MembersInjector(Provider<ConversationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConversationFragment> create(
      Provider<ConversationPresenter> mPresenterProvider) {
    return new ConversationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConversationFragment instance) {
    // Injecting into a null fragment is rejected here with a NullPointerException before the base
    // injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
