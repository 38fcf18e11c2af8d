/*
 * Hands a tap on one ranking-grid cell to the adapter's listener, together with the tapped view,
 * the fixed position and the item at that position.
 */
package categoryclick;

import android.view.View;

import uni.UNIDF2211E.ui.main.fenlei.RankTopMaleAdapter;

public final class RankTopMaleItemClickListener implements View.OnClickListener {
    public final RankTopMaleAdapter adapter;
    public final int position;

    public RankTopMaleItemClickListener(RankTopMaleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The listener is read when the tap happens, so one set after the rows were bound still
        // gets the tap; with none set, the tap is dropped.
        RankTopMaleAdapter.RankTopMaleClickListener listener = adapter.listener;
        if (listener != null) {
            // adapter.items is read at tap time, so the item passed is whatever sits at position
            // then, not the item present when the row was bound.
            listener.onItemClick(v, position, adapter.items.get(position));
        }
    }
}
