/*
 * Runs a minimal BaseListAdapter subclass in a real RecyclerView under Robolectric, to check that
 * rows come from createItemHolder, that listeners set after binding get taps and long presses, and
 * that binding rejects foreign holders.
 */
package uni.UNIDF2211E.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static uni.UNIDF2211E.ui.main.MainActivityTest.row;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import common.ItemHolder;

@RunWith(RobolectricTestRunner.class)
public class BaseListAdapterTest {
    /** The README's example. */
    static class NameAdapter extends BaseListAdapter<String> {
        /**
         * Kept so createItemHolder can build TextViews; every row shows the same fixed text,
         * whatever its item.
         */
        final Context context;

        NameAdapter(Context context) {
            this.context = context;
        }

        @Override
        public ItemHolder createItemHolder() {
            TextView view = new TextView(context);
            return new ItemHolder() {
                @Override
                public View getView() {
                    return view;
                }

                @Override
                public void bind() {
                    // The item is ignored, so the check on row 1 only proves that bind ran.
                    view.setText("name");
                }
            };
        }
    }

    @Test
    public void rowsReportTapsAndLongPresses() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        NameAdapter adapter = new NameAdapter(activity);
        // Items go in before setAdapter, so no change notification is needed.
        adapter.items.addAll(List.of("a", "b"));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        assertEquals("name", ((TextView) row(list, 1)).getText().toString());
        // No listener is set yet: the tap must do nothing and the long press must report not
        // handled.
        row(list, 0).performClick();
        assertFalse(row(list, 0).performLongClick());

        List<Integer> taps = new ArrayList<>();
        // taps::add records each position in the order the taps arrive.
        adapter.setOnItemClickListener(taps::add);
        adapter.setOnItemLongClickListener(() -> true);
        row(list, 1).performClick();
        row(list, 0).performClick();
        // Row 1 then row 0 gives 1, 0, so each row reports its own position and not the last one
        // bound.
        assertEquals(List.of(1, 0), taps);
        assertTrue(row(list, 1).performLongClick());
    }

    @Test
    public void bindingAHolderThatIsNotABaseViewHolderThrows() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        NameAdapter adapter = new NameAdapter(activity);
        adapter.items.add("a");
        // A plain anonymous ViewHolder, not a BaseViewHolder, so it carries no ItemHolder.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(new View(activity)) {
        };
        assertThrows(IllegalArgumentException.class, () -> adapter.onBindViewHolder(holder, 0));
    }
}
