/*
 * Dagger members injector that fills in a MyBaseActivity's mPresenter. injectMembers takes one
 * presenter from the provider on each call and passes it to the static injectMPresenter, which
 * assigns the protected field directly because both classes share a package.
 */
package com.melridor.pos_cat.app.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBaseActivity_MembersInjector<P extends com.jess.arms.mvp.IPresenter> implements MembersInjector<MyBaseActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public MyBaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends com.jess.arms.mvp.IPresenter> MembersInjector<MyBaseActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new MyBaseActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyBaseActivity<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends com.jess.arms.mvp.IPresenter> void injectMPresenter(MyBaseActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
