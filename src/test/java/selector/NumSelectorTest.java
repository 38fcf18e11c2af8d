/*
 * Checks that each row shows its number as text and that taps report the number in tenths as a
 * whole number.
 */
package selector;

import static org.junit.Assert.assertEquals;
import static uni.UNIDF2211E.ui.main.MainActivityTest.row;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NumSelectorTest {
    @Test
    public void tappingANumberReportsItsTenths() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        NumSelector selector = new NumSelector(activity);
        selector.setNums(List.of(1.0f, 1.25f, 1.5f));
        activity.setContentView(selector);
        assertEquals("1.25", ((TextView) row(selector, 1)).getText().toString());
        // Tapped before any listener is set, to check that such a tap does not throw.
        row(selector, 0).performClick();

        List<Integer> progresses = new ArrayList<>();
        selector.onSelectListener = progresses::add;
        row(selector, 1).performClick();
        row(selector, 2).performClick();
        // 1.25 gives 12, not 13, so the fraction is cut off rather than rounded; the earlier tap
        // on row 0 is not recorded.
        assertEquals(List.of(12, 15), progresses);
    }
}
