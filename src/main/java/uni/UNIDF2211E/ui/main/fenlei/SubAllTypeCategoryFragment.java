/*
 * newInstance stores a lookup key in the arguments; initTab puts an empty SubCategoryAdapter on
 * the view, which must be the RecyclerView itself; on the first resume, lazyLoad fills it from
 * MainViewModel.books.
 */
package uni.UNIDF2211E.ui.main.fenlei;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.flutter_utilapp.R;

import java.util.ArrayList;
import java.util.Collections;

import uni.UNIDF2211E.base.BaseFragment;
import uni.UNIDF2211E.ui.main.MainViewModel;

/**
 * One page of a ranking page: the books of its category, gender and type.
 */
public class SubAllTypeCategoryFragment extends BaseFragment {
    private static final String ARG_KEY = "key";

    public SubCategoryAdapter adapter;

    public SubAllTypeCategoryFragment() {
        super(R.layout.fragment_sub_category);
    }

    public static SubAllTypeCategoryFragment newInstance(String category, String gender, String type) {
        SubAllTypeCategoryFragment fragment = new SubAllTypeCategoryFragment();
        Bundle args = new Bundle();
        // Key order is gender, category, type, to match the books.json keys: newInstance("x",
        // "male", "0") stores "male/x/0".
        args.putString(ARG_KEY, gender + "/" + category + "/" + type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initTab() {
        // The cast holds only while the layout's root view is the RecyclerView itself.
        RecyclerView list = (RecyclerView) requireView();
        adapter = new SubCategoryAdapter(requireActivity());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        MainViewModel viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        String key = requireArguments().getString(ARG_KEY);
        // A key that is not found gives an empty list; the copy means the adapter never holds the
        // ViewModel's own list, and action 1 replaces the rows.
        adapter.applyUpdate(1, new ArrayList<>(viewModel.books.getOrDefault(key, Collections.emptyList())));
    }
}
