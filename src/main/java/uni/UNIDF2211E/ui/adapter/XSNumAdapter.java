/*
 * Adapter over a caller-owned List<Float>: each row is a bare TextView showing String.valueOf of
 * one number, so 1.25f shows as "1.25" and 1.0f as "1.0".
 */
package uni.UNIDF2211E.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The numbers of a number selector, one row each; a tap goes through NumItemClickListener.
 */
public class XSNumAdapter extends RecyclerView.Adapter<XSNumAdapter.NumViewHolder> {
    public List<Float> nums;
    public OnNumClickListener onNumClickListener;

    public XSNumAdapter(List<Float> nums) {
        this.nums = nums;
    }

    @NonNull
    @Override
    public final NumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No layout is inflated; the row view is the TextView itself, which NumViewHolder also
        // keeps as numView.
        return new NumViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public final void onBindViewHolder(@NonNull NumViewHolder holder, int position) {
        holder.numView.setText(String.valueOf(nums.get(position)));
        // A fresh listener replaces the old one each time the row is bound, and it receives the
        // holder, not the position.
        holder.itemView.setOnClickListener(new NumItemClickListener(this, holder));
    }

    @Override
    public final int getItemCount() {
        // nums is kept as given and not copied, so later changes to it appear only after the
        // adapter is notified.
        return nums.size();
    }

    public static final class NumViewHolder extends RecyclerView.ViewHolder {
        public TextView numView;

        public NumViewHolder(@NonNull TextView itemView) {
            super(itemView);
            numView = itemView;
        }
    }

    public interface OnNumClickListener {

    }
}
