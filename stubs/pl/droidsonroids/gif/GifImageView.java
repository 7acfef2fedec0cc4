// Stand-in for android-gif-drawable's GifImageView (its native GIF decoder does not load here):
// a plain ImageView; the app only sets still images on it.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
