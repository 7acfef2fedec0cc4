/*
 * Declares what the presenter asks of its screen: show the ten section flags, in the presenter's
 * handleFinish order, and close the screen.
 */
package com.braratra.ido.ui.feature;

import com.braratra.ido.ui.base.IView;

public interface IFeatureView extends IView {
    /**
     * Same order as IFeaturePresenter.handleFinish.
     */
    void initView(boolean photos, boolean detail, boolean next24h, boolean next7days,
                  boolean preciptation, boolean airquality, boolean sun, boolean moon,
                  boolean radar, boolean wind);

    void finishAc();
}
