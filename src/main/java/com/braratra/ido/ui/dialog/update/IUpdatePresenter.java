/*
 * Contract for the update-frequency dialog's presenter, which preselects the stored interval and
 * saves a newly chosen one.
 */
package com.braratra.ido.ui.dialog.update;

import com.braratra.ido.di.PerActivity;
import com.braratra.ido.ui.base.BaseActivity;
import com.braratra.ido.ui.base.IPresenter;

@PerActivity
public interface IUpdatePresenter<V extends IUpdateView> extends IPresenter<V>{
    void updateTime(int minute);

    void initView(BaseActivity mContext);
}
