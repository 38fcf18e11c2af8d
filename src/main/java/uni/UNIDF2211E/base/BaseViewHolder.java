/*
 * A RecyclerView holder that also carries the ItemHolder built for its row; BaseListAdapterTest
 * expects binding any other holder type to throw IllegalArgumentException.
 */
package uni.UNIDF2211E.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import common.ItemHolder;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public final ItemHolder itemHolder;

    public BaseViewHolder(@NonNull View itemView, ItemHolder itemHolder) {
        super(itemView);
        this.itemHolder = itemHolder;
    }
}
