package uni.UNIDF2211E.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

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
        assertRow(activity, R.id.rv_fenlei_top, 11, R.id.tv_name, "仙侠");
        assertRow(activity, R.id.rv_jingxuan_top, 14, R.id.tv_category, "仙侠");
        assertRow(activity, R.id.rv_rank_top, 14, R.id.tv_category, "仙侠");
        assertRow(activity, R.id.rv_rank_top_female, 7, R.id.tv_category, "古代言情");

        RecyclerView rankTop = activity.findViewById(R.id.rv_rank_top);
        rankTop.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.fl_parent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RankAllTypeCategoryFragment page = (RankAllTypeCategoryFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fl_container);
        assertNotNull(page);
        System.out.println(page.getChildFragmentManager().getFragments());
    }

    static void assertRow(MainActivity activity, int listId, int count, int textId, String text) {
        RecyclerView list = activity.findViewById(listId);
        assertEquals(count, list.getAdapter().getItemCount());
        TextView view = list.findViewHolderForAdapterPosition(0).itemView.findViewById(textId);
        assertEquals(text, view.getText().toString());
    }
}
