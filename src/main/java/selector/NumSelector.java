/*
 * A vertical RecyclerView of numbers: setNums wraps the given list in a new XSNumAdapter, gives it
 * a NumSelectHandler pointing back at this selector, then installs it.
 */
package selector;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uni.UNIDF2211E.ui.adapter.XSNumAdapter;

/**
 * A list of numbers; tapping one reports (int)(number × 10) to onSelectListener.
 */
public class NumSelector extends RecyclerView {
    /**
     * May stay null; NumSelectorTest taps a row before setting it and only assigns it once the
     * rows are shown.
     */
    public OnSelectListener onSelectListener;

    public NumSelector(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setNums(List<Float> nums) {
        XSNumAdapter adapter = new XSNumAdapter(nums);
        // The handler is attached before setAdapter, so no row is bound while the adapter lacks
        // one.
        adapter.onNumClickListener = new NumSelectHandler(this);
        setAdapter(adapter);
    }

    public interface OnSelectListener {
        void onSelect(int progress);
    }
}
