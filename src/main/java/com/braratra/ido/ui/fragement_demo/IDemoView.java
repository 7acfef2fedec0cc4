/*
 * View contract for the demo screen, adding nothing to IView.
 */
package com.braratra.ido.ui.fragement_demo;

import com.braratra.ido.ui.base.IView;

public interface IDemoView extends IView {
}
