package com.braratra.ido.ui.aleart;

import com.braratra.ido.di.PerActivity;
import com.braratra.ido.ui.base.IPresenter;

@PerActivity
public interface IAlertsPresenter<V extends IAlertsView> extends IPresenter<V> {
    /**
     * Call after onAttach; pushes the stored alert settings to the view.
     */
    void init();
}
