/*
 * Declares a single no-argument callback, reloadData, for implementers to define.
 */
package com.braratra.ido.ui.custom.section;

public interface ISectionCallBack {
    void reloadData();
}
