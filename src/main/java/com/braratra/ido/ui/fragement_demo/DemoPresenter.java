/*
 * Presenter for the demo screen that adds nothing to BasePresenter. Its injectable constructor
 * takes the data manager and disposable container and hands both to the base class.
 */
package com.braratra.ido.ui.fragement_demo;

import com.braratra.ido.data.DataManager;
import com.braratra.ido.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class DemoPresenter<V extends IDemoView> extends BasePresenter<V> implements IDemoPresenter<V> {

    @Inject
    public DemoPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }
}
