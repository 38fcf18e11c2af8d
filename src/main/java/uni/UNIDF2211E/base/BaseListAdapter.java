/*
 * Adapts the public items list to a RecyclerView and hands each row's view to an ItemHolder made
 * by the subclass. onCreateViewHolder wraps a new ItemHolder's view in a BaseViewHolder.
 * onBindViewHolder unwraps that holder, binds it, and attaches click and long-click handlers that
 * get this adapter and the row position. The row count follows the items list, and callers
 * register listeners through the setters.
 */
package uni.UNIDF2211E.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import common.ItemClickHandler;
import common.ItemHolder;
import common.ItemLongClickHandler;

import java.util.ArrayList;

/**
 * The base container for list items.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list's data.
     */
    public final ArrayList<T> items = new ArrayList<>();

    /**
     * Throws IllegalArgumentException for any holder that is not a BaseViewHolder, because the
     * ItemHolder can only be reached through one.
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder baseViewHolder) {
            ItemHolder itemHolder = baseViewHolder.itemHolder;
            this.items.get(position);
            itemHolder.bind();
            
            // Listeners are set again on every bind, so a recycled row gets handlers for its new
            // position instead of its old one.
            holder.itemView.setOnClickListener(new ItemClickHandler(this, position, itemHolder));
            
            holder.itemView.setOnLongClickListener(new ItemLongClickHandler(this, position));
        } else {
            throw new IllegalArgumentException("The ViewHolder item must extend BaseViewHolder");
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Called once per created holder, so each ItemHolder owns one view that is reused across
        // positions.
        ItemHolder itemHolder = this.createItemHolder();
        return new BaseViewHolder(itemHolder.getView(), itemHolder);
    }

    public abstract ItemHolder createItemHolder();

    @Override
    public final int getItemCount() {
        // After changing items, call a RecyclerView notify method so the view picks up the new
        // count.
        return this.items.size();
    }

    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }
}
