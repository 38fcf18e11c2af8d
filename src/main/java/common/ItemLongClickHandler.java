/*
 * Passes a long press on a BaseListAdapter row to the adapter's OnItemLongClickListener, which is
 * looked up at the moment of the press.
 */
package common;

import android.view.View;

import uni.UNIDF2211E.base.BaseListAdapter;

public final class ItemLongClickHandler implements View.OnLongClickListener {
    public final BaseListAdapter<?> adapter;
    public final int position;

    public ItemLongClickHandler(BaseListAdapter<?> adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View v) {
        BaseListAdapter.OnItemLongClickListener listener = adapter.itemLongClickListener;
        // Gives false when no listener is set, so the press counts as not handled; otherwise the
        // listener's own answer is returned.
        return listener != null && listener.onItemLongClick();
    }
}
