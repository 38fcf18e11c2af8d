/*
 * Binds category beans into tabs, marks the tab at selectedIndex with an indicator, white bold
 * text and otherwise a pale plain style, and attaches a click listener to each tab's name. Colors
 * come from the imported R class, while the layout and view ids come from the fully qualified one.
 */
package uni.UNIDF2211E.ui.main.fenlei;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pro.dxys.ad.R;

import categoryclick.JingXuanTopItemClickListener;

import uni.UNIDF2211E.data.bean.CategoryListBean;

public class JingXuanTopAdapter extends RecyclerView.Adapter{
    public Context context;
    public List<CategoryListBean.MaleBean> items;
    public JingXuanTopClickListener listener;
    /**
     * Starts at the first item. Changing this field alone redraws nothing; the affected rows must
     * be bound again for the highlight to move.
     */
    public int selectedIndex=0;

    /**
     * The raw list is stored unchecked. Every element must be a CategoryListBean.MaleBean, or the
     * bind fails with ClassCastException.
     */
    public JingXuanTopAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        JingXuanTopViewHolder viewHolder = (JingXuanTopViewHolder) holder;
        viewHolder.nameView.setText(items.get(position).name);
        // Both branches set visibility, color and boldness, so a recycled holder never keeps
        // another tab's highlight.
        if(position==selectedIndex){
            viewHolder.indicator.setVisibility(View.VISIBLE);
            viewHolder.nameView.setTextColor(ContextCompat.getColor(context,R.color.white));
            viewHolder.nameView.getPaint().setFakeBoldText(true);

        }else {
            // INVISIBLE, unlike GONE, keeps the indicator's space in the layout.
            viewHolder.indicator.setVisibility(View.INVISIBLE);
            viewHolder.nameView.setTextColor(Color.parseColor("#D3D7FA"));
            viewHolder.nameView.getPaint().setFakeBoldText(false);
        }
        // The listener keeps this tab's bind-time position and is attached to the name view, not
        // the whole row.
        viewHolder.nameView.setOnClickListener(new JingXuanTopItemClickListener(this,position));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(com.example.flutter_utilapp.R.layout.item_jingxuan_top, parent, false);
        return new JingXuanTopViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
    public final class JingXuanTopViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public View indicator;

        public JingXuanTopViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(com.example.flutter_utilapp.R.id.tv_category);
            indicator = itemView.findViewById(com.example.flutter_utilapp.R.id.v_category);
            LinearLayout container = itemView.findViewById(com.example.flutter_utilapp.R.id.ll_parent);
        }
    }
    public void setOnClick(JingXuanTopClickListener listener) {
        this.listener = listener;
    }

    public interface JingXuanTopClickListener {

    }
}
