/*
 * Subclasses supply the row's view and fill it in bind; BaseViewHolder keeps one of these per row.
 */
package common;

import android.view.View;

/**
 * One row of a BaseListAdapter: its view, and how it is bound.
 */
public abstract class ItemHolder {
    public abstract View getView();

    public abstract void bind();
}
