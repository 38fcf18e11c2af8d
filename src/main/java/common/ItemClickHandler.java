/*
 * Forwards a tap on a BaseListAdapter row to the adapter's OnItemClickListener as just the row's
 * position; BaseListAdapterTest expects taps on rows 1 then 0 to arrive as 1, 0.
 */
package common;

import android.view.View;

import uni.UNIDF2211E.base.BaseListAdapter;

public final class ItemClickHandler implements View.OnClickListener {
    public final BaseListAdapter<?> adapter;
    public final int position;
    public final ItemHolder holder;

    public ItemClickHandler(BaseListAdapter<?> adapter, int position, ItemHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Looked up at tap time, not when the handler is made, so a listener set after binding
        // still gets taps, and without one a tap is ignored.
        BaseListAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(position);
        }
    }
}
