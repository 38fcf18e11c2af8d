/*
 * Forwards a tap on a book row to the adapter's itemClickListener, passing only the row's fixed
 * position.
 */
package categoryclick;

import android.view.View;

import uni.UNIDF2211E.base.BaseListAdapter;
import uni.UNIDF2211E.ui.main.fenlei.SubCategoryAdapter;

public final class SubCategoryItemClickListener implements View.OnClickListener {
    public final SubCategoryAdapter adapter;
    public final int position;

    public SubCategoryItemClickListener(SubCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Read on each tap rather than stored here, so a listener set after the rows were bound is
        // still reached; when none is set, the tap does nothing.
        BaseListAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(position);
        }
    }
}
