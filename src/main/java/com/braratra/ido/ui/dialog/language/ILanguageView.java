/*
 * View contract for the language picker: initLang builds the choices and marks the current code,
 * getGroup exposes the radio group read on save, and finishAc closes the screen.
 */
package com.braratra.ido.ui.dialog.language;

import android.widget.RadioGroup;

import com.braratra.ido.data.network.model.lang.Language;
import com.braratra.ido.ui.base.IView;

import java.util.ArrayList;

public interface ILanguageView extends IView {
    void initLang(ArrayList<Language> languages, String currentLang);
    void finishAc();
    RadioGroup getGroup();
}
