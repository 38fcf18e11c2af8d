/*
 * Only the two-argument constructor exists, the one layout inflation calls, so it cannot be built
 * from code with just a Context.
 */
package uni.UNIDF2211E.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image view of covers, used from layouts.
 */
public class NiceImageView extends ImageView {
    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
