/*
 * Each listener holds one adapter and the position it was made with, so a tap always selects that
 * fixed position even if the rows are later reordered.
 */
package categoryclick;

import android.view.View;

import uni.UNIDF2211E.ui.main.fenlei.FenLeiTopAdapter;

/**
 * A tap selects the row at position and rebinds the rows.
 */
public final class FenLeiTopItemClickListener implements View.OnClickListener {
    public final FenLeiTopAdapter adapter;
    public final int position;

    public FenLeiTopItemClickListener(FenLeiTopAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.selectedIndex = position;
        // Rebinds every row, not only the tapped one, so the row selected before is drawn again
        // with the new selectedIndex as well.
        adapter.notifyDataSetChanged();
    }
}
