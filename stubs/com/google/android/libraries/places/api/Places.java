// Stand-in for the Google Places SDK's Places: the places come from a table shipped with the
// picker (widget/AutocompleteActivity), so there is no service to set up with the key.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
    }
}
