/*
 * Base for fragments whose layout id is passed to the constructor; subclasses override the four
 * empty hooks.
 */
package uni.UNIDF2211E.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A fragment on one layout: readArguments and initTab run once its view is made, lazyLoad on its
 * first resume and refreshData on each later one.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Belongs to the fragment, not its view: a view made again reruns readArguments and initTab,
     * but the next resume calls refreshData, not lazyLoad.
     */
    private boolean loaded;

    public BaseFragment(@LayoutRes int layoutId) {
        super(layoutId);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // readArguments runs first, so initTab can rely on what it set.
        readArguments(view);
        initTab();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loaded) {
            refreshData();
        } else {
            // Set before lazyLoad runs, so even if lazyLoad throws, later resumes call
            // refreshData.
            loaded = true;
            lazyLoad();
        }
    }

    public void readArguments(View view) {
    }

    public void initTab() {
    }

    public void lazyLoad() {
    }

    public void refreshData() {
    }
}
