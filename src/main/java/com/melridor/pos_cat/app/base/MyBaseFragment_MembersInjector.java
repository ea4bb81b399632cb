package com.melridor.pos_cat.app.base;

import a9.b;
import com.jess.arms.mvp.IPresenter;
import e9.a_2;

/**
 * Fills the presenter field of a MyBaseFragment from a provider; every injection pulls a fresh
 * value from that provider.
 */
public final class MyBaseFragment_MembersInjector<P extends IPresenter> implements b<MyBaseFragment<P>> {
   private final a_2<P> mPresenterProvider;

   public MyBaseFragment_MembersInjector(a_2<P> mPresenterProvider) {
      this.mPresenterProvider = mPresenterProvider;
   }

   public static <P extends IPresenter> b<MyBaseFragment<P>> create(a_2<P> mPresenterProvider) {
      return new MyBaseFragment_MembersInjector<>(mPresenterProvider);
   }

   /**
    * Writes the field directly, so mPresenter must stay visible to this package.
    */
   public static <P extends IPresenter> void injectMPresenter(MyBaseFragment<P> fragment, P mPresenter) {
      fragment.mPresenter = mPresenter;
   }

   public void injectMembers(MyBaseFragment<P> fragment) {
      injectMPresenter(fragment, this.mPresenterProvider.get());
   }
}
