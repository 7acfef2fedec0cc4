/*
 * View side of the update dialog, exposing its radio group and four interval buttons so the
 * presenter can check one and close the screen.
 */
package com.braratra.ido.ui.dialog.update;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.braratra.ido.ui.base.IView;

public interface IUpdateView extends IView{
    RadioGroup getRadioGroup();
    RadioButton get30();
    RadioButton get1H();
    RadioButton get2H();
    RadioButton get3H();
    void finishAc();
}
