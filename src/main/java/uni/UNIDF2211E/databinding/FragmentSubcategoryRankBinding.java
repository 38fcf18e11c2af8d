/*
 * bind looks up the four sort-tab texts and the pager under one root view, once, and keeps them as
 * final fields.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.flutter_utilapp.R;

/**
 * The views of layout fragment_subcategory_rank, as a generated view binding holds them.
 */
public final class FragmentSubcategoryRankBinding {
    public final TextView tvSubTabReputation;
    public final TextView tvSubTabHot;
    public final TextView tvSubTabOver;
    public final TextView tvSubTabNew;
    public final ViewPager vpSubType;

    /**
     * findViewById gives null for an id not found under rootView, so a field is null if bind is
     * handed a view of another layout.
     */
    private FragmentSubcategoryRankBinding(View rootView) {
        tvSubTabReputation = rootView.findViewById(R.id.tv_sub_tab_reputation);
        tvSubTabHot = rootView.findViewById(R.id.tv_sub_tab_hot);
        tvSubTabOver = rootView.findViewById(R.id.tv_sub_tab_over);
        tvSubTabNew = rootView.findViewById(R.id.tv_sub_tab_new);
        vpSubType = rootView.findViewById(R.id.vp_sub_type);
    }

    /**
     * Each call builds a new binding and repeats all five lookups, so keep the result rather than
     * calling bind again.
     */
    public static FragmentSubcategoryRankBinding bind(View rootView) {
        return new FragmentSubcategoryRankBinding(rootView);
    }
}
