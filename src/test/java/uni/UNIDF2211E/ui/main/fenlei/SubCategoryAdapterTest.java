/*
 * Tests for the adapter that fills each ranking page, and for the `StringUtils` text helpers. The
 * first test opens a page through `RankAllTypeCategoryFragmentTest.open` and checks its rows:
 * title, author color, introduction visibility, default cover and padding in dp scaled by screen
 * density. The second builds an adapter directly from a copy of the view model's book list. It
 * checks how `applyUpdate` treats each type, and that a tap on a row reports its position to the
 * listener. The last checks how `formatText` folds white space.
 */
package uni.UNIDF2211E.ui.main.fenlei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uni.UNIDF2211E.ui.main.MainActivityTest.currentPage;
import static uni.UNIDF2211E.ui.main.MainActivityTest.row;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.example.flutter_utilapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import text.StringUtils;
import uni.UNIDF2211E.data.entities.SearchBook;
import uni.UNIDF2211E.ui.main.MainActivity;
import uni.UNIDF2211E.ui.main.MainViewModel;

@RunWith(RobolectricTestRunner.class)
public class SubCategoryAdapterTest {
    @Test
    public void aPageListsTheBooksOfItsCategoryGenderAndType() {
        MainActivity activity = RankAllTypeCategoryFragmentTest.open("玄幻", "male", 1);
        RecyclerView list = currentPage(activity);
        assertEquals(3, list.getAdapter().getItemCount());
        View first = row(list, 0);
        View middle = row(list, 1);
        View last = row(list, 2);
        assertEquals("星河炼体", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("北冥", ((TextView) first.findViewById(R.id.tv_author)).getText().toString());
        assertEquals(activity.getColor(R.color.material_emphasis_medium),
                ((TextView) first.findViewById(R.id.tv_author)).getCurrentTextColor());
        assertEquals("以星河为炉, 炼万古之体。", ((TextView) first.findViewById(R.id.tv_introduce)).getText().toString());
        // The second book is expected to show no introduction, while the first and last do.
        assertEquals(View.GONE, middle.findViewById(R.id.tv_introduce).getVisibility());
        assertEquals(View.VISIBLE, last.findViewById(R.id.tv_introduce).getVisibility());
        assertEquals(R.drawable.image_cover_default,
                shadowOf(((ImageView) first.findViewById(R.id.iv_cover)).getDrawable()).getCreatedFromResId());
        float density = activity.getResources().getDisplayMetrics().density;
        // The first row has extra space above it (22 dp against 13) and the last row extra space
        // below; middle rows use 13 on both.
        assertPadding(first, density, 15, 22, 15, 13);
        assertPadding(middle, density, 15, 13, 15, 13);
        assertPadding(last, density, 15, 13, 15, 22);
    }

    static void assertPadding(View row, float density, int left, int top, int right, int bottom) {
        // Each dp value is scaled and rounded as the view would be; at density 1.5, 22 dp gives 33
        // px and 13 dp gives round(19.5) = 20 px. Comparing lists reports all four sides in one
        // failure.
        assertEquals(List.of(Math.round(left * density), Math.round(top * density), Math.round(right * density),
                        Math.round(bottom * density)),
                List.of(row.getPaddingLeft(), row.getPaddingTop(), row.getPaddingRight(), row.getPaddingBottom()));
    }

    @Test
    public void applyUpdateAdoptsClearsOrThrowsAndATapReachesTheListener() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The copy lets the adapter empty this list later without touching the view model's data.
        List<SearchBook> books = new ArrayList<>(new ViewModelProvider(activity).get(MainViewModel.class).books.get("male/玄幻/hot"));
        SubCategoryAdapter adapter = new SubCategoryAdapter(activity, false);
        // Type 1 adopts the given list object itself, as the `assertSame` below shows.
        adapter.applyUpdate(1, books);
        assertSame(books, adapter.books);
        assertEquals(3, adapter.getItemCount());

        List<Integer> taps = new ArrayList<>();
        adapter.setItemClickListener(taps::add);
        // A bare `FrameLayout` serves as parent; binding position 2 is what the click must later
        // report.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), 0);
        adapter.bindViewHolder(holder, 2);
        holder.itemView.findViewById(R.id.fl_content).performClick();
        assertEquals(List.of(2), taps);
        // A holder bound outside the ranking page is expected to color the author differently from
        // the page rows in the first test.
        assertEquals(activity.getColor(R.color.m3_sys_state_pressed_state_layer_opacity),
                ((TextView) holder.itemView.findViewById(R.id.tv_author)).getCurrentTextColor());

        // Type 2 with null empties the list the adapter holds, which is the same `books` object.
        adapter.applyUpdate(2, null);
        assertTrue(books.isEmpty());
        // Type 0 throws even when given a non-null list.
        assertThrows(NullPointerException.class, () -> adapter.applyUpdate(0, books));

        adapter.applyUpdate(1, new ArrayList<>(List.of(new SearchBook())));
        // `clearItems` drops whatever list was adopted, leaving zero rows.
        adapter.clearItems();
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void formatTextFoldsWhiteSpaceLineBreaksAndFullWidthSpaces() {
        assertEquals(" a b c d ", StringUtils.formatText(" a \t b\r\n\n c\u3000\u3000d\u3000"));
        assertTrue(StringUtils.isEmpty(null) && StringUtils.isEmpty(""));
    }
}
