/*
 * Reads the gender saved in the "user_prefs" file; MainActivity treats only 1 as female, and
 * CategoryAdaptersTest writes 1 there directly.
 */
package util;

import android.content.Context;

public final class UserPrefs {
    /**
     * 0 (the default) is male, 1 is female.
     */
    public static int getGender(Context context) {
        return context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).getInt("gender", 0);
    }
}
