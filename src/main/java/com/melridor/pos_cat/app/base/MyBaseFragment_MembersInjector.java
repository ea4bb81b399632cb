/*
 * Fills a fragment's presenter field for Dagger. The constructor or create keeps a Provider, and
 * injectMembers asks it for a presenter on every call and passes it to injectMPresenter, which
 * assigns the field directly. Whether fragments share one presenter depends on the provider.
 */
package com.melridor.pos_cat.app.base;

import dagger.MembersInjector;
import com.jess.arms.mvp.IPresenter;
import javax.inject.Provider;

public final class MyBaseFragment_MembersInjector<P extends IPresenter> implements MembersInjector<MyBaseFragment<P>> {
   private final Provider<P> mPresenterProvider;

   public MyBaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
      this.mPresenterProvider = mPresenterProvider;
   }

   public static <P extends IPresenter> MembersInjector<MyBaseFragment<P>> create(Provider<P> mPresenterProvider) {
      return new MyBaseFragment_MembersInjector<>(mPresenterProvider);
   }

   public static <P extends IPresenter> void injectMPresenter(MyBaseFragment<P> fragment, P mPresenter) {
      fragment.mPresenter = mPresenter;
   }

   public void injectMembers(MyBaseFragment<P> fragment) {
      injectMPresenter(fragment, this.mPresenterProvider.get());
   }
}
