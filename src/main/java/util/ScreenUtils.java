/*
 * Rounds to the nearest pixel: 10 dp at density 1.5 gives 15, and 1 dp at 0.75 gives 1.
 */
package util;

import android.content.Context;

public final class ScreenUtils {
    public static int dpToPx(Context context, double dp) {
        return (int) Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
