/*
 * Robolectric tests that drive the ranking page fragment inside MainActivity. `open` puts the
 * fragment in the container with a category name, gender and position. `assertSelected` checks
 * that the pager index, and every tab's text color and background, agree on one selected tab. The
 * tests check that the start position, a tab tap and a pager swipe each move that selection. They
 * also check that a three-page category hides the fourth tab and shows position 3 as index 2.
 */
package uni.UNIDF2211E.ui.main.fenlei;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static uni.UNIDF2211E.ui.main.MainActivityTest.currentPage;
import static uni.UNIDF2211E.ui.main.MainActivityTest.text;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.flutter_utilapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uni.UNIDF2211E.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class RankAllTypeCategoryFragmentTest {
    /**
     * The order must match the pager pages, since `assertSelected` treats `TABS[i]` as the tab for
     * page i.
     */
    static final int[] TABS = {R.id.tv_sub_tab_reputation, R.id.tv_sub_tab_hot, R.id.tv_sub_tab_over, R.id.tv_sub_tab_new};

    /** Shows the ranking page in MainActivity's container, as a tap on the ranking grid does. */
    static MainActivity open(String name, String gender, int pos) {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // `commitNow` runs the replace at once, so the fragment's pager and tabs exist before any
        // `findViewById` that follows.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, RankAllTypeCategoryFragment.Companion.newInstance(name, gender, pos))
                .commitNow();
        currentPage(activity);
        return activity;
    }

    static void assertSelected(MainActivity activity, int tab) {
        ViewPager pager = activity.findViewById(R.id.vp_sub_type);
        assertEquals(tab, pager.getCurrentItem());
        for (int i = 0; i < TABS.length; i++) {
            TextView view = activity.findViewById(TABS[i]);
            // Only the selected tab gets `colorPrimary` and the other drawable; with tab 1 that is
            // the hot tab, and the other three keep `text_title`.
            assertEquals(activity.getColor(i == tab ? R.color.colorPrimary : R.color.text_title), view.getCurrentTextColor());
            assertEquals(i == tab ? R.drawable.material_minute_text_input : R.drawable.notification_background,
                    shadowOf(view.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void fourTabsFollowTapsAndSwipes() {
        MainActivity activity = open("玄幻", "male", 1);
        assertEquals(4, ((ViewPager) activity.findViewById(R.id.vp_sub_type)).getAdapter().getCount());
        assertSelected(activity, 1);
        assertEquals("星河炼体", text(currentPage(activity), 0, R.id.tv_name));

        // The "over" tab is `TABS[2]`, so a tap on it must move the pager to page 2 and restyle
        // the tabs to match.
        activity.findViewById(R.id.tv_sub_tab_over).performClick();
        assertSelected(activity, 2);
        assertEquals("苍穹之主", text(currentPage(activity), 0, R.id.tv_name));

        ((ViewPager) activity.findViewById(R.id.vp_sub_type)).setCurrentItem(3, true);
        assertSelected(activity, 3);
        // Page 3 of this category is expected to have no books, so its list adapter reports zero
        // rows.
        assertEquals(0, currentPage(activity).getAdapter().getItemCount());
    }

    @Test
    public void youthCampusHasThreeTabsAndShowsPosition3As2() {
        MainActivity activity = open("青春校园", "female", 3);
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.vp_sub_type)).getAdapter().getCount());
        // With three pages the "new" tab is hidden, and start position 3 lands on the last page,
        // index 2.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_sub_tab_new).getVisibility());
        assertSelected(activity, 2);
        assertEquals("那年夏天的风", text(currentPage(activity), 0, R.id.tv_name));
    }
}
