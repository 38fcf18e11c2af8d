/*
 * Binds a list of category labels into tiles that show the label and a matching icon, and gives
 * each tile a click listener for its position. The constructor takes a context, the labels and an
 * index. Views are inflated from one layout, and their children are looked up once in the view
 * holder. Icons are chosen only by exact label text, so a label must match a case character for
 * character to get its icon.
 */
package uni.UNIDF2211E.ui.main.fenlei;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.flutter_utilapp.R;

import java.util.List;

import categoryclick.FenLeiTopItemClickListener;

public class FenLeiTopAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<String> items;
    public FenLeiTopClickListener listener;
    /**
     * Set only by the constructor.
     */
    public int selectedIndex;

    public FenLeiTopAdapter(Context context,List<String> items,int index) {
        this.context = context;
        this.items = items;
        this.selectedIndex = index;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FenLeiTopViewHolder viewHolder = (FenLeiTopViewHolder) holder;
        viewHolder.title.setText(items.get(position));
        // Matching is by exact string. A label outside these cases leaves the icon the holder
        // already had.
        switch (items.get(position)){
            case "仙侠":
                viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_xx));
                break;
            case "玄幻":
                viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_xh));
                break;
            case "都市":
                viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_ds));
                break;
            case "历史":
                viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_ls));
                break;
            case "武侠":
                viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_wx));
                break;
            case "科幻":
                viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_kh));
                break;
            case "古代言情":
                viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_gdyq));
                break;
            case "军事":
                viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_js));
                break;
            case "现代言情":
                viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_xdyq));
                break;
            case "青春校园":
                viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_qcxy));
                break;
            case "更多":
                viewHolder.icon.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_gd));
                break;

        }
        // A new listener is created on every bind. It keeps the position as it was at bind time.
        viewHolder.container.setOnClickListener(new FenLeiTopItemClickListener(this,position));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing attachToRoot false leaves it to the RecyclerView to add the view to the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_fenlei_top, parent, false);
        return new FenLeiTopViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
    public final class FenLeiTopViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView icon;
        public LinearLayout container;

        /**
         * The three child views are looked up once per holder, so every later bind reuses them.
         */
        public FenLeiTopViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_name);
            icon = itemView.findViewById(R.id.iv_type);
            container = itemView.findViewById(R.id.ll_parent);
        }
    }
    /**
     * This only stores the listener. Tile clicks go through the listener created in
     * onBindViewHolder.
     */
    public void setOnClick(FenLeiTopClickListener listener) {
        this.listener = listener;
    }

    public interface FenLeiTopClickListener {

    }
}
