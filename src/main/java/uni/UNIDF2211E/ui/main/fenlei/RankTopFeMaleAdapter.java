/*
 * Binds category beans into selectable rows. The row at selectedIndex gets its own text color,
 * bold text and background, and every other row gets the plain set. Each row's container gets a
 * click listener that carries its position.
 */
package uni.UNIDF2211E.ui.main.fenlei;

import com.example.flutter_utilapp.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import categoryclick.RankTopFemaleItemClickListener;

import uni.UNIDF2211E.data.bean.CategoryListBean;

public class RankTopFeMaleAdapter extends RecyclerView.Adapter{
    public Context context;
    /**
     * It holds the raw list given to the constructor unchecked. Each element must be a
     * CategoryListBean.MaleBean, or the bind throws ClassCastException.
     */
    public List<CategoryListBean.MaleBean> items;
    public RankTopFemaleClickListener listener;
    /**
     * The first row is selected by default. After changing it, rebind the old and the new rows so
     * both redraw.
     */
    public int selectedIndex=0;

    public RankTopFeMaleAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RankTopFemaleViewHolder viewHolder = (RankTopFemaleViewHolder) holder;
        viewHolder.nameView.setText(items.get(position).name);
        // Both branches set the text color, boldness and background, so recycled rows never keep a
        // previous selection.
        if(selectedIndex==position){
            viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.m3_btn_dialog_btn_spacing));
            viewHolder.nameView.getPaint().setFakeBoldText(true);
            viewHolder.container.setBackgroundColor(ContextCompat.getColor(context,R.color.abc_text_size_body_1_material));
        }else {
            viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.tv_author));
            viewHolder.nameView.getPaint().setFakeBoldText(false);
            viewHolder.container.setBackgroundColor(ContextCompat.getColor(context,R.color.m3_navigation_rail_item_active_indicator_margin_horizontal));
        }
        // The listener keeps the bind-time position of the row.
        viewHolder.container.setOnClickListener(new RankTopFemaleItemClickListener(this,position));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rank_top_female, parent, false);
        return new RankTopFemaleViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
    public final class RankTopFemaleViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public LinearLayout container;

        public RankTopFemaleViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_category);
            // The result is stored as a LinearLayout, so fl_parent in this layout must be one, or
            // the assignment throws ClassCastException.
            container = itemView.findViewById(R.id.fl_parent);
        }
    }
    public void setOnClick(RankTopFemaleClickListener listener) {
        this.listener = listener;
    }

    public interface RankTopFemaleClickListener {

    }
}
