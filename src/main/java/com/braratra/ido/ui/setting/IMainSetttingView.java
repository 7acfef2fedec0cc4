/*
 * View contract letting the presenter show the language name and reach the on-going switch.
 */
package com.braratra.ido.ui.setting;

import android.widget.Switch;

import com.braratra.ido.ui.base.IView;

public interface IMainSetttingView extends IView {
   void setCurrentLanguage(String currentLanguage);
    Switch getOnGoingSW_View();
}
