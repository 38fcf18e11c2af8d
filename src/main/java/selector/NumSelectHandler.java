/*
 * NumSelector.setNums makes one of these for each new adapter and stores it in that adapter's
 * onNumClickListener.
 */
package selector;

import uni.UNIDF2211E.ui.adapter.XSNumAdapter;

/**
 * Joins a NumSelector's adapter to the selector, whose OnSelectListener gets the taps.
 */
public final class NumSelectHandler implements XSNumAdapter.OnNumClickListener {
    public final NumSelector selector;

    public NumSelectHandler(NumSelector selector) {
        this.selector = selector;
    }
}
