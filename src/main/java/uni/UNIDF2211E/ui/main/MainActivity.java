/*
 * Builds the category screen in onCreate: categories come from the activity's MainViewModel and
 * the gender from UserPrefs, and show() gives each of the four RecyclerViews its adapter and
 * layout manager.
 */
package uni.UNIDF2211E.ui.main;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.flutter_utilapp.R;

import java.util.Arrays;
import java.util.List;

import uni.UNIDF2211E.data.bean.CategoryListBean;
import uni.UNIDF2211E.ui.main.fenlei.FenLeiTopAdapter;
import uni.UNIDF2211E.ui.main.fenlei.JingXuanTopAdapter;
import uni.UNIDF2211E.ui.main.fenlei.RankAllTypeCategoryFragment;
import uni.UNIDF2211E.ui.main.fenlei.RankTopFeMaleAdapter;
import uni.UNIDF2211E.ui.main.fenlei.RankTopMaleAdapter;
import util.UserPrefs;

/**
 * The category screen: category grid, tab strip, ranking grid and female ranking list. A tap on
 * the ranking grid opens that category's ranking page in the container.
 */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The ViewModel is scoped to this activity, and SubAllTypeCategoryFragment asks the same
        // provider, so the assets are parsed once and shared with the ranking pages.
        CategoryListBean categories = new ViewModelProvider(this).get(MainViewModel.class).categories;
        int gender = UserPrefs.getGender(this);
        // Gender 1 picks the female list and any other value, including the default 0, picks the
        // male one; this one list feeds both the tab strip and the ranking grid.
        List<CategoryListBean.MaleBean> genderCategories = gender == 1 ? categories.female : categories.male;

        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.fenlei_titles));
        show(R.id.rv_fenlei_top, new FenLeiTopAdapter(this, titles, 0), new GridLayoutManager(this, 4));
        show(R.id.rv_jingxuan_top, new JingXuanTopAdapter(this, genderCategories),
                new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        RankTopMaleAdapter rankAdapter = new RankTopMaleAdapter(this, genderCategories);
        // The tapped category's name and the gender as "female" or "male" go to the new page;
        // addToBackStack lets Back undo the replace and return to this screen.
        rankAdapter.setOnClick((view, position, bean) -> getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, RankAllTypeCategoryFragment.Companion.newInstance(
                        bean.name, gender == 1 ? "female" : "male", 0))
                .addToBackStack(null)
                .commit());
        show(R.id.rv_rank_top, rankAdapter, new GridLayoutManager(this, 2));
        // This list always shows the female categories, whatever the saved gender.
        show(R.id.rv_rank_top_female, new RankTopFeMaleAdapter(this, categories.female), new LinearLayoutManager(this));
    }

    /**
     * Finds the list by id and sets its layout manager before its adapter.
     */
    private void show(int listId, RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layoutManager) {
        RecyclerView list = findViewById(listId);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
    }
}
