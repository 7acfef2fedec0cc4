package com.braratra.ido.ui.base;

/**
 * A presenter holds its view between onAttach and onDetach.
 */
public interface IPresenter<V extends IView> {

    void onAttach(V mvpView);

    void onDetach();

    /**
     * True unless the user bought the removal of ads.
     */
    boolean isAllowLoadAds();
}
