/*
 * Turns a tap on a number row into a select callback: it reads the row's float from the adapter,
 * scales it to an integer progress value and hands that to the selector's listener.
 */
package uni.UNIDF2211E.ui.adapter;

import android.view.View;

import selector.NumSelectHandler;
import selector.NumSelector;

public final class NumItemClickListener implements View.OnClickListener {
    public final XSNumAdapter.NumViewHolder holder;
    public final XSNumAdapter adapter; // 外部适配器引用

    public NumItemClickListener(XSNumAdapter adapter, XSNumAdapter.NumViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        XSNumAdapter.OnNumClickListener listener = adapter.onNumClickListener;
        if (listener != null) {
            // 通过外部适配器的数据获取当前数值
            float value = adapter.nums.get(holder.getAdapterPosition());
            // Multiplies by ten and truncates toward zero, so 1.25 becomes 12.5 and then 12.
            int progressValue = (int)(value * 10);
            // The adapter's listener must be a NumSelectHandler, or this cast throws
            // ClassCastException.
            NumSelector.OnSelectListener selectListener = ((NumSelectHandler)listener).selector.onSelectListener;
            if (selectListener != null) {
                selectListener.onSelect(progressValue);
            }
        }
    }
}
