package com.braratra.ido.ui.feature;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills FeatureActivity's injected presenter. injectMembers takes one presenter from the provider
 * per call and writes it into the field directly, which needs mPresenter to be visible in this
 * package.
 */
public final class FeatureActivity_MembersInjector implements MembersInjector<FeatureActivity> {
  private final Provider<IFeaturePresenter<IFeatureView>> mPresenterProvider;

  public FeatureActivity_MembersInjector(
      Provider<IFeaturePresenter<IFeatureView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeatureActivity> create(
      Provider<IFeaturePresenter<IFeatureView>> mPresenterProvider) {
    return new FeatureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeatureActivity instance) {
    // Any reuse of one presenter across activities depends on the provider's scope, since nothing
    // is cached here.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FeatureActivity instance,
      IFeaturePresenter<IFeatureView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
