/*
 * Each listener is made for one adapter and one fixed position, and a tap writes that position
 * into the adapter's selectedIndex, whatever the row shows by then.
 */
package categoryclick;

import android.view.View;

import uni.UNIDF2211E.ui.main.fenlei.JingXuanTopAdapter;

/**
 * A tap selects the row at position and rebinds the rows.
 */
public final class JingXuanTopItemClickListener implements View.OnClickListener {
    public final JingXuanTopAdapter adapter;
    public final int position;

    public JingXuanTopItemClickListener(JingXuanTopAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.selectedIndex = position;
        // Every row is rebound, so both the row that was selected and the newly tapped one are
        // drawn again with the new selectedIndex.
        adapter.notifyDataSetChanged();
    }
}
