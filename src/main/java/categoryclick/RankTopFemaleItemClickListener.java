/*
 * The listener stores the adapter and the position it was created with, and a tap copies that
 * position into the adapter's shared selectedIndex.
 */
package categoryclick;

import android.view.View;

import uni.UNIDF2211E.ui.main.fenlei.RankTopFeMaleAdapter;

/**
 * A tap selects the row at position and rebinds the rows.
 */
public final class RankTopFemaleItemClickListener implements View.OnClickListener {
    public final RankTopFeMaleAdapter adapter;
    public final int position;

    public RankTopFemaleItemClickListener(RankTopFeMaleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.selectedIndex = position;
        // Rebinding all rows lets the previously selected row lose its selected look in the same
        // pass in which the tapped row gains it.
        adapter.notifyDataSetChanged();
    }
}
