/*
 * Launches MainActivity with the real assets and resources, checks each list's row count and one
 * sample text, then taps the first ranking cell and checks the page it opens; row, text and
 * currentPage are helpers that other tests import.
 */
package uni.UNIDF2211E.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.flutter_utilapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uni.UNIDF2211E.ui.main.fenlei.RankAllTypeCategoryFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsTheFourListsAndATapOpensARankingPage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The expected counts 11, 14, 14 and 7 come from the resource array and category.json, so
        // they must change whenever those files do.
        assertEquals("仙侠", text(list(activity, R.id.rv_fenlei_top, 11), 0, R.id.tv_name));
        assertEquals("仙侠", text(list(activity, R.id.rv_jingxuan_top, 14), 0, R.id.tv_category));
        assertEquals("玄幻", text(list(activity, R.id.rv_rank_top, 14), 1, R.id.tv_category));
        assertEquals("古代言情", text(list(activity, R.id.rv_rank_top_female, 7), 0, R.id.tv_category));

        // The tap commits a fragment transaction asynchronously; currentPage idles the looper so
        // the ranking page and its pages exist before it looks.
        row(activity.findViewById(R.id.rv_rank_top), 0).performClick();
        RecyclerView books = currentPage(activity);
        // The resumed page is expected to hold exactly two books, with the named one first.
        assertEquals(2, books.getAdapter().getItemCount());
        assertEquals("云海问剑", text(books, 0, R.id.tv_name));
    }

    static RecyclerView list(MainActivity activity, int listId, int count) {
        RecyclerView list = activity.findViewById(listId);
        // The count is asserted before returning, so a changed data file fails here, showing the
        // expected and actual size.
        assertEquals(count, list.getAdapter().getItemCount());
        return list;
    }

    public static View row(RecyclerView list, int position) {
        // Runs pending main-thread work first so that layout and committed transactions finish; a
        // position that is not laid out gives a null holder and a NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(RecyclerView list, int position, int textId) {
        return ((TextView) row(list, position).findViewById(textId)).getText().toString();
    }

    /** The book list of the resumed page of the ranking page in the container. */
    public static RecyclerView currentPage(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        RankAllTypeCategoryFragment page = (RankAllTypeCategoryFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fl_container);
        // Several pages can be attached at once, but only the shown one is resumed, since
        // BookLibAdapter resumes just the current page.
        for (Fragment fragment : page.getChildFragmentManager().getFragments()) {
            if (fragment.isResumed()) {
                return (RecyclerView) fragment.requireView();
            }
        }
        throw new AssertionError("no page is resumed");
    }
}
