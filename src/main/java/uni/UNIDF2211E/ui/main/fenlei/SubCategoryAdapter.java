/*
 * Shows a list of books with cover, name, author and an optional intro. The adapter owns the list
 * and replaces or clears it through applyUpdate or clearItems. The activity is held through a weak
 * reference and read on every bind for dp conversion, colors and image loading. The first and last
 * rows get extra outer padding, and a flag set at construction picks the author color. Load-more
 * does nothing.
 */
package uni.UNIDF2211E.ui.main.fenlei;

import com.example.flutter_utilapp.R;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import text.StringUtils;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import util.ScreenUtils;

import categoryclick.SubCategoryItemClickListener;

import uni.UNIDF2211E.base.BaseListAdapter;
import uni.UNIDF2211E.data.entities.SearchBook;
import uni.UNIDF2211E.widget.NiceImageView;
import uni.UNIDF2211E.widget.recycler.refresh.RefreshRecyclerViewAdapter;

public class SubCategoryAdapter extends RefreshRecyclerViewAdapter {
    /**
     * The weak reference means the adapter alone does not keep the activity alive. It is read
     * again on each bind.
     */
    public WeakReference<Activity> activityRef;
    public List<SearchBook> books;
    public BaseListAdapter.OnItemClickListener itemClickListener;
    /**
     * Stays true when the one-argument constructor is used.
     */
    public boolean highlighted = true;

    public SubCategoryAdapter(Activity activity) {
        activityRef = new WeakReference<>(activity);
        books = new ArrayList<>();
    }

    public SubCategoryAdapter(Activity activity, boolean highlighted) {
        activityRef = new WeakReference<>(activity);
        this.highlighted = highlighted;
        books = new ArrayList<>();
    }

    public void setItemClickListener(BaseListAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_fenlei_child, parent, false);
        return new SubCategoryViewHolder(view);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public final void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SearchBook book = books.get(position);
        Activity activity = activityRef.get();
        SubCategoryViewHolder holder = (SubCategoryViewHolder) viewHolder;
        // Side padding is always 15dp. The first row gets 22dp on top and the last row 22dp at the
        // bottom, while other rows get 13dp both ways. With a single book, position 0 wins, so it
        // gets 22dp on top and 13dp below.
        if (position == 0) {
            holder.itemView.setPadding(ScreenUtils.dpToPx(activity, 15.0), ScreenUtils.dpToPx(activity, 22.0), ScreenUtils.dpToPx(activity, 15.0), ScreenUtils.dpToPx(activity, 13.0));
        } else if (position == getDataCount() - 1) {
            holder.itemView.setPadding(ScreenUtils.dpToPx(activity, 15.0), ScreenUtils.dpToPx(activity, 13.0), ScreenUtils.dpToPx(activity, 15.0), ScreenUtils.dpToPx(activity, 22.0));
        } else {
            holder.itemView.setPadding(ScreenUtils.dpToPx(activity, 15.0), ScreenUtils.dpToPx(activity, 13.0), ScreenUtils.dpToPx(activity, 15.0), ScreenUtils.dpToPx(activity, 13.0));
        }
        if (highlighted) {
            holder.authorView.setTextColor(ContextCompat.getColor(activity, R.color.material_emphasis_medium));
        } else {
            holder.authorView.setTextColor(ContextCompat.getColor(activity, R.color.m3_sys_state_pressed_state_layer_opacity));
        }
        // The listener keeps the bind-time position.
        holder.contentLayout.setOnClickListener(new SubCategoryItemClickListener(this,position));

        // The cover request is skipped once the activity is finishing. The placeholder and the
        // error image are the same default cover.
        if (!activity.isFinishing()) {
            Glide.with(activity).load(book.getCoverUrl())
                    .placeholder(R.drawable.image_cover_default)
                    .error(R.drawable.image_cover_default)
                    .into(holder.coverView);
        }
        holder.nameView.setText(book.getName());
        holder.authorView.setText(book.getAuthor());
        // An empty intro hides the view. Otherwise the intro is formatted, trimmed and the view
        // shown again, since a recycled holder may have hidden it.
        if (StringUtils.isEmpty(book.getIntro())) {
            holder.introView.setVisibility(View.GONE);
        } else {
            holder.introView.setText(StringUtils.formatText(book.getIntro()).trim());
            holder.introView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final int getDataCount() {
        return books.size();
    }

    @Override
    public final void onLoadMore() {

    }

    /**
     * This always notifies, even when the list is already empty, unlike update type 2.
     */
    public final void clearItems() {
        books.clear();
        notifyDataSetChanged();
    }

    /**
     * Synchronized on the adapter. The action indexes UPDATE_TYPES at action minus one, so it must
     * lie between 1 and that array's length, or the lookup throws ArrayIndexOutOfBoundsException.
     * Unknown type values do nothing.
     */
    public final synchronized void applyUpdate(int action, List itemList) {
        // 0 表示未给出更新类型
        if (action == 0) {
            throw new NullPointerException();
        }
        switch (SubCategoryAdapterUpdateMap.UPDATE_TYPES[action - 1]) {
            case 1:
                // Stores the given list itself rather than a copy. Later clears through this
                // adapter therefore empty the caller's list as well.
                books = itemList;
                notifyDataSetChanged();
                break;
            case 2:
                if (!books.isEmpty()) {
                    try {
                        // Glide's onDestroy runs on the activity's requests before clearing. Any
                        // exception from it is ignored, so the list is still cleared and notified.
                        Glide.with(activityRef.get()).onDestroy();
                    } catch (Exception ignored) {
                    }
                    books.clear();
                    notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup contentLayout;
        public NiceImageView coverView;
        public TextView nameView;
        public TextView authorView;
        public TextView introView;

        /**
         * Each view is looked up once per holder so every bind can reuse it.
         */
        public SubCategoryViewHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.fl_content);
            coverView = itemView.findViewById(R.id.iv_cover);
            nameView = itemView.findViewById(R.id.tv_name);
            authorView = itemView.findViewById(R.id.tv_author);
            TextView kindView = itemView.findViewById(R.id.tv_kind);
            introView = itemView.findViewById(R.id.tv_introduce);
        }
    }
}
