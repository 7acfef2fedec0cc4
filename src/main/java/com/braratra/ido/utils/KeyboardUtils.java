/*
 * Static helpers that hide, show or toggle the soft keyboard through the InputMethodManager system
 * service; the class cannot be instantiated.
 */
package com.braratra.ido.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class KeyboardUtils {

    /**
     * The private constructor keeps the class static-only.
     */
    private KeyboardUtils() {

    }

    /**
     * Hide Soft Input
     *
     * @param activity {@link Activity}
     */
    public static void hideSoftInput(final Activity activity) {
        final View v = activity.getCurrentFocus();
        // When nothing has focus, a new unattached View is used, so there is always a view to take
        // a window token from.
        final View view = v == null ? new View(activity) : v;
        final InputMethodManager imm = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * show soft keyboard
     */
    public static void showSoftInput(EditText editText, Context context) {
        // Focusability is enabled first because requestFocus does not give focus to a view that is
        // not focusable.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editText, 0);
    }

    /**
     * Toggle soft input
     *
     * @param context {@link Context}
     */
    public static void toggleSoftInput(final Context context) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With SHOW_FORCED the call flips the current state: a shown keyboard is hidden and a
        // hidden one is shown.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
