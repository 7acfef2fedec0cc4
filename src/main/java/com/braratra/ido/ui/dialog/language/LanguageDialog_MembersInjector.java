/*
 * Fills LanguageDialog's presenter field. injectMembers asks the provider for a presenter and
 * hands it to injectMPresenter, which assigns the field directly. That is why mPresenter cannot be
 * private in LanguageDialog.
 */
package com.braratra.ido.ui.dialog.language;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageDialog_MembersInjector implements MembersInjector<LanguageDialog> {
  private final Provider<ILanguagePresenter<ILanguageView>> mPresenterProvider;

  public LanguageDialog_MembersInjector(
      Provider<ILanguagePresenter<ILanguageView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LanguageDialog> create(
      Provider<ILanguagePresenter<ILanguageView>> mPresenterProvider) {
    return new LanguageDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LanguageDialog instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      LanguageDialog instance, ILanguagePresenter<ILanguageView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
