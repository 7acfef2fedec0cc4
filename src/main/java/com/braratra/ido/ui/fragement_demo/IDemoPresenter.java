/*
 * Presenter contract for the demo screen, adding no methods to IPresenter.
 */
package com.braratra.ido.ui.fragement_demo;

import com.braratra.ido.di.PerActivity;
import com.braratra.ido.ui.base.IPresenter;

@PerActivity
public interface IDemoPresenter<V extends IDemoView> extends IPresenter<V> {
}
