/*
 * Launches MainActivity under Robolectric and checks, for each category adapter, which drawables
 * and colors its rows get and what a tap changes; the helpers read drawable resource ids and text
 * views.
 */
package uni.UNIDF2211E.ui.main.fenlei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;
import static uni.UNIDF2211E.ui.main.MainActivityTest.row;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.flutter_utilapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import uni.UNIDF2211E.data.bean.CategoryListBean;
import uni.UNIDF2211E.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CategoryAdaptersTest {
    /**
     * Robolectric's shadow remembers which resource a drawable was loaded from, so tests compare
     * resource ids instead of pixels.
     */
    static int resId(android.graphics.drawable.Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /**
     * findViewById gives null when the row has no view with that id, and the caller then fails on
     * first use.
     */
    static TextView textView(View row, int id) {
        return row.findViewById(id);
    }

    @Test
    public void categoryGridShowsIconsAndRecordsATap() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView grid = activity.findViewById(R.id.rv_fenlei_top);
        // The first two titles map to two different icons, so each title picks its own drawable.
        assertEquals(R.drawable.ic_xx, resId(((ImageView) row(grid, 0).findViewById(R.id.iv_type)).getDrawable()));
        assertEquals(R.drawable.ic_xh, resId(((ImageView) row(grid, 1).findViewById(R.id.iv_type)).getDrawable()));
        // Tapping row 2 must leave selectedIndex at 2 on the grid's adapter.
        row(grid, 2).performClick();
        assertEquals(2, ((FenLeiTopAdapter) grid.getAdapter()).selectedIndex);
    }

    @Test
    public void tabStripStylesTheSelectedRowAndATapSelects() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView strip = activity.findViewById(R.id.rv_jingxuan_top);
        // At start, row 0 is the selected tab and row 1 is not.
        assertTabRow(row(strip, 0), true);
        assertTabRow(row(strip, 1), false);
        // Taps the category text inside row 1, not the row view; selection must then move from row
        // 0 to row 1.
        textView(row(strip, 1), R.id.tv_category).performClick();
        assertTabRow(row(strip, 0), false);
        assertTabRow(row(strip, 1), true);
    }

    static void assertTabRow(View row, boolean selected) {
        TextView name = textView(row, R.id.tv_category);
        // Selected means the underline view is VISIBLE and the text is white; otherwise the
        // underline is INVISIBLE, which keeps its space in the row, and the text takes the fixed
        // other color.
        assertEquals(selected ? View.VISIBLE : View.INVISIBLE, row.findViewById(R.id.v_category).getVisibility());
        assertEquals(selected ? Color.WHITE : Color.parseColor("#D3D7FA"), name.getCurrentTextColor());
    }

    @Test
    public void femaleRankingListStylesTheSelectedRowAndATapSelects() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_rank_top_female);
        // Row 0 starts selected; after row 1 is tapped, only row 1 is.
        assertFemaleRow(row(list, 0), true);
        row(list, 1).performClick();
        assertFemaleRow(row(list, 0), false);
        assertFemaleRow(row(list, 1), true);
    }

    static void assertFemaleRow(View row, boolean selected) {
        Context context = row.getContext();
        TextView name = textView(row, R.id.tv_category);
        // Colors are resolved with context.getColor, so the test follows the resource values
        // instead of hard-coding them.
        assertEquals(context.getColor(selected ? R.color.m3_btn_dialog_btn_spacing : R.color.tv_author), name.getCurrentTextColor());
        // The row background has to be a ColorDrawable, or the cast fails.
        assertEquals(context.getColor(selected ? R.color.abc_text_size_body_1_material
                : R.color.m3_navigation_rail_item_active_indicator_margin_horizontal), ((ColorDrawable) row.getBackground()).getColor());
    }

    @Test
    public void maleRankingGridShowsBadgesMaleNamesAndCoversAndReportsATap() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView grid = activity.findViewById(R.id.rv_rank_top);
        RankTopMaleAdapter adapter = (RankTopMaleAdapter) grid.getAdapter();
        // No gender is saved in this test, so MainActivity reads the default 0 and the grid shows
        // the male categories.
        View first = row(grid, 0);
        // The iv_cao badge is visible on rows 0 and 3 and GONE on row 1, so unlike INVISIBLE it
        // takes no space there.
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_cao).getVisibility());
        assertEquals(View.GONE, row(grid, 1).findViewById(R.id.iv_cao).getVisibility());
        assertEquals(View.VISIBLE, row(grid, 3).findViewById(R.id.iv_cao).getVisibility());
        // With male gender the male name view shows and the female one is removed from layout.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_category).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.tv_category_female).getVisibility());
        // Rows 0 and 1 get different backgrounds, so the background depends on the row's position.
        assertEquals(R.drawable.dragClockwise, resId(first.getBackground()));
        assertEquals(R.drawable.dragDown, resId(row(grid, 1).getBackground()));
        assertEquals(R.drawable.row_index_key, resId(((ImageView) first.findViewById(R.id.iv_cover)).getDrawable()));

        // Array slots let the lambda store values, since locals captured by a lambda must be
        // effectively final.
        Object[] tapped = new Object[3];
        adapter.setOnClick((view, position, bean) -> {
            tapped[0] = view;
            tapped[1] = position;
            tapped[2] = bean;
        });
        // The row is fetched before the click so assertSame can compare it with the view the
        // listener got.
        View third = row(grid, 2);
        third.performClick();
        assertSame(third, tapped[0]);
        assertEquals(2, tapped[1]);
        // assertSame checks that the listener gets the adapter's own item object for position 2,
        // not an equal copy.
        assertSame(adapter.items.get(2), tapped[2]);
    }

    @Test
    public void femaleGenderShowsFemaleCategoriesNamesBackgroundsAndCovers() {
        // commit() writes synchronously, so the value is already stored when setupActivity runs
        // onCreate and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
                .edit().putInt("gender", 1).commit();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView grid = activity.findViewById(R.id.rv_rank_top);
        View first = row(grid, 0);
        // With gender 1 the grid lists the female categories, and row 0's female name view holds
        // the first one.
        assertEquals("古代言情", textView(first, R.id.tv_category_female).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_category_female).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.tv_category).getVisibility());
        // Female rows use their own pair of backgrounds, different from the male ones.
        assertEquals(R.drawable.design_menu_item_action_area, resId(first.getBackground()));
        assertEquals(R.drawable.design_menu_item_action_area_stub, resId(row(grid, 1).getBackground()));
        // The first female category gets its own cover drawable.
        assertEquals(R.drawable.nv_guyan1, resId(((ImageView) first.findViewById(R.id.iv_cover)).getDrawable()));
    }

    @Test
    public void aTitleNoSwitchKnowsSetsNoIconOrCover() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // This name, also used as a grid title, matches no known category, which reaches the case
        // where no icon or cover is chosen.
        CategoryListBean.MaleBean other = new CategoryListBean.MaleBean();
        other.name = "其他";
        // Used only as the parent for inflation; these rows are never attached to a RecyclerView.
        FrameLayout parent = new FrameLayout(activity);
        FenLeiTopAdapter grid = new FenLeiTopAdapter(activity, List.of("其他"), 0);
        // createViewHolder and bindViewHolder are called directly, so no layout pass or looper
        // idling is needed.
        RecyclerView.ViewHolder gridRow = grid.createViewHolder(parent, 0);
        grid.bindViewHolder(gridRow, 0);
        // An unknown title leaves the icon unset, so getDrawable returns null; the cover check
        // below works the same way.
        assertNull(((ImageView) gridRow.itemView.findViewById(R.id.iv_type)).getDrawable());
        RankTopMaleAdapter rank = new RankTopMaleAdapter(activity, List.of(other));
        RecyclerView.ViewHolder rankRow = rank.createViewHolder(parent, 0);
        rank.bindViewHolder(rankRow, 0);
        assertNull(((ImageView) rankRow.itemView.findViewById(R.id.iv_cover)).getDrawable());
    }
}
