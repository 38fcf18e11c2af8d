/*
 * Binds category beans into cover tiles whose look depends on the stored gender setting and on the
 * position. For each item it fills two name views and shows only one. It picks a background from a
 * four-position pattern, then picks a cover drawable by exact label, using one label table for
 * gender 1 and another for any other value. A click listener that carries the position is attached
 * to each tile's container. The declared listener interface passes a view, a position and a bean.
 */
package uni.UNIDF2211E.ui.main.fenlei;

import com.example.flutter_utilapp.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import util.UserPrefs;

import categoryclick.RankTopMaleItemClickListener;

import uni.UNIDF2211E.data.bean.CategoryListBean;
import uni.UNIDF2211E.widget.NiceImageView;

public class RankTopMaleAdapter extends RecyclerView.Adapter{
    public Context context;
    public List<CategoryListBean.MaleBean> items;
    public RankTopMaleClickListener listener;

    /**
     * The raw list is stored unchecked. Every element must be a CategoryListBean.MaleBean, or the
     * bind throws ClassCastException.
     */
    public RankTopMaleAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RankTopMaleViewHolder viewHolder = (RankTopMaleViewHolder) holder;
        viewHolder.maleNameView.setText(items.get(position).name);
        // Both name views get the same text. The gender check below decides which one is visible.
        viewHolder.femaleNameView.setText(items.get(position).name);

        // Positions whose remainder by four is 0 or 3 get the badge and the first pair of
        // backgrounds. For example, 0, 3, 4, 7 and 8 take this branch, while 1, 2, 5 and 6 take
        // the else branch.
        if(position%4==0||position%4==3){
            viewHolder.badge.setVisibility(View.VISIBLE);
            // Gender 1 shows the female name view. Any other value shows the male one.
            if(UserPrefs.getGender(context)==1){
                viewHolder.maleNameView.setVisibility(View.GONE);
                viewHolder.femaleNameView.setVisibility(View.VISIBLE);
                viewHolder.container.setBackground(ContextCompat.getDrawable(context,R.drawable.design_menu_item_action_area));
            }else {
                viewHolder.maleNameView.setVisibility(View.VISIBLE);
                viewHolder.femaleNameView.setVisibility(View.GONE);
                viewHolder.container.setBackground(ContextCompat.getDrawable(context,R.drawable.dragClockwise));
            }
        }else {
            // Each of the four paths sets the badge, both name views and the background, so a
            // recycled tile never keeps state from another position.
            viewHolder.badge.setVisibility(View.GONE);
            if(UserPrefs.getGender(context)==1){
                viewHolder.maleNameView.setVisibility(View.GONE);
                viewHolder.femaleNameView.setVisibility(View.VISIBLE);
                viewHolder.container.setBackground(ContextCompat.getDrawable(context,R.drawable.design_menu_item_action_area_stub));
            }else {
                viewHolder.maleNameView.setVisibility(View.VISIBLE);
                viewHolder.femaleNameView.setVisibility(View.GONE);
                viewHolder.container.setBackground(ContextCompat.getDrawable(context,R.drawable.dragDown));
            }
        }

        // The gender is read again here. Both cover tables match labels exactly, so a label
        // missing from the active table leaves the cover the holder already showed. A null name
        // throws NullPointerException at either switch.
        if (UserPrefs.getGender(context) == 1) {
            // Arrow-form cases never fall through, so no break is needed.
            switch (items.get(position).name) {
                case "同人" ->
                        viewHolder.cover.setImageDrawable(context.getDrawable(R.drawable.nv_tongren1));
                case "科幻" ->
                        viewHolder.cover.setImageDrawable(context.getDrawable(R.drawable.nv_kehuan1));
                case "青春校园" ->
                        viewHolder.cover.setImageDrawable(context.getDrawable(R.drawable.nv_qingchunxiaoyuan1));
                case "现代言情" ->
                        viewHolder.cover.setImageDrawable(context.getDrawable(R.drawable.nv_xiandaiyanqing1));
                case "武侠仙侠" ->
                        viewHolder.cover.setImageDrawable(context.getDrawable(R.drawable.nv_wuxiaxianxia1));
                case "古代言情" ->
                        viewHolder.cover.setImageDrawable(context.getDrawable(R.drawable.nv_guyan1));
                case "玄幻奇幻" ->
                        viewHolder.cover.setImageDrawable(context.getDrawable(R.drawable.nv_xuanhuankehuan1));
            }
        }else {
            // This is the classic switch form, where each case needs its break to stop it from
            // falling into the next assignment.
            switch (items.get(position).name){
                case "仙侠":
                    viewHolder.cover.setImageDrawable(context.getDrawable(R.drawable.row_index_key));
                    break;
                case "体育":
                    viewHolder.cover.setImageDrawable(context.getDrawable(R.drawable.right_icon));
                    break;
                case "军事":
                    viewHolder.cover.setImageDrawable(context.getDrawable(R.drawable.radio));
                    break;
                case "历史":
                    viewHolder.cover.setImageDrawable(context.getDrawable(R.drawable.reverseSawtooth));
                    break;
                case "同人":
                    viewHolder.cover.setImageDrawable(context.getDrawable(R.drawable.right_side));
                    break;
                case "奇幻":
                    viewHolder.cover.setImageDrawable(context.getDrawable(R.drawable.right));
                    break;
                case "武侠":
                    viewHolder.cover.setImageDrawable(context.getDrawable(R.drawable.rounded));
                    break;
                case "游戏":
                    viewHolder.cover.setImageDrawable(context.getDrawable(R.drawable.save_overlay_view));
                    break;
                case "灵异":
                    viewHolder.cover.setImageDrawable(context.getDrawable(R.drawable.rectangles));
                    break;
                case "玄幻":
                    viewHolder.cover.setImageDrawable(context.getDrawable(R.drawable.save_non_transition_alpha));
                    break;
                case "科幻":
                    viewHolder.cover.setImageDrawable(context.getDrawable(R.drawable.ratio));
                    break;
                case "职场":
                    viewHolder.cover.setImageDrawable(context.getDrawable(R.drawable.sawtooth));
                    break;
                case "都市":
                    viewHolder.cover.setImageDrawable(context.getDrawable(R.drawable.progress_horizontal));
                    break;
                case "轻小说":
                    viewHolder.cover.setImageDrawable(context.getDrawable(R.drawable.rightToLeft));
                    break;
            }
        }

        // The listener keeps this tile's bind-time position.
        viewHolder.container.setOnClickListener(new RankTopMaleItemClickListener(this,position));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rank_top, parent, false);
        return new RankTopMaleViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
    public final class RankTopMaleViewHolder extends RecyclerView.ViewHolder {
        public TextView maleNameView;
        public TextView femaleNameView;
        public ImageView badge;
        public NiceImageView cover;
        public FrameLayout container;

        /**
         * Each view is looked up once per holder, and the holder carries both name views so either
         * can be shown.
         */
        public RankTopMaleViewHolder(@NonNull View itemView) {
            super(itemView);
            maleNameView = itemView.findViewById(R.id.tv_category);
            femaleNameView = itemView.findViewById(R.id.tv_category_female);
            badge = itemView.findViewById(R.id.iv_cao);
            cover = itemView.findViewById(R.id.iv_cover);
            container = itemView.findViewById(R.id.fl_parent);
        }
    }
    /**
     * This only stores the listener. Tile clicks go through the listener created during binding.
     */
    public void setOnClick(RankTopMaleClickListener listener) {
        this.listener = listener;
    }

    public interface RankTopMaleClickListener {
        void onItemClick(View view, int position, CategoryListBean.MaleBean bean);
    }
}
