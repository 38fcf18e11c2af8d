/*
 * Subclasses supply row creation, binding and the data count; every view type is created by
 * onCreateItemViewHolder.
 */
package uni.UNIDF2211E.widget.recycler.refresh;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose rows are all data rows; binding the last one asks for more with onLoadMore().
 */
public abstract class RefreshRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent);

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract int getDataCount();

    public abstract void onLoadMore();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindItemViewHolder(holder, position);
        // Fires on every bind of the last row, not once, so rebinding it or scrolling it back in
        // calls onLoadMore again; with zero rows no position matches and it never fires.
        if (position == getDataCount() - 1) {
            onLoadMore();
        }
    }

    @Override
    public int getItemCount() {
        // No footer row is added: the count is exactly getDataCount().
        return getDataCount();
    }
}
