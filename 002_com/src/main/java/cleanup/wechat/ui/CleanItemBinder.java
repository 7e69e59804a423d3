/*
 * Binds each WxCleanEntry to one grid cell that shows its name, a size line, a type icon and a
 * check mark, for use with a MultiTypeAdapter. Taps go to the WxCleanItemListener given at
 * construction. The check mark is then redrawn from the entry's own checked flag, so the listener
 * must change that flag before it returns if the cell is to update.
 */
package cleanup.wechat.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.cleanup.wechat.library.WxCleanEntry;
import com.nornenix.server.ctssunshine.function.cleanup.wechat.library.WxCleanItemListener;
import com.nornenix.server.ctssunshine.util.FileSizeFormatter;

public class CleanItemBinder extends ItemViewBinder<WxCleanEntry, CleanItemBinder.CleanItemHolder> {

    /**
     * Used to inflate cells and to read string resources.
     */
    public final Context context;
    public final WxCleanItemListener<WxCleanEntry> itemListener;

    public CleanItemBinder(Context context, WxCleanItemListener<WxCleanEntry> listener) {
        this.context = context;
        this.itemListener = listener;
    }

    @Override
    public @NonNull
    CleanItemHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // The supplied inflater is ignored in favour of one built from the stored context.
        // attachToRoot is false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.cleanup_wechat_item_layout_clean, container, false);
        return new CleanItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CleanItemHolder holder, WxCleanEntry item) {
        holder.nameText.setText(item.getName());
        // A size of zero or less shows the no-size string instead of a formatted size.
        if (item.getSize() > 0) {
            String sizeText = FileSizeFormatter.INSTANCE.formatSize(item.getSize(), false);
            holder.sizeText.setText(context.getResources().getString(R.string.wx_clean_item_desc, sizeText));
        } else {
            holder.sizeText.setText(context.getResources().getString(R.string.wx_clean_item_no));
        }
        int typeIcon = getTypeIconRes(item.getType());
        holder.typeIcon.setImageResource(typeIcon);

        setCheckIcon(holder.checkIcon, item.isChecked());

        // The listener is replaced on every bind, so a recycled cell acts on the entry it
        // currently shows.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.onItemClick(item);
                // Runs after the listener, so the icon shows whatever checked state the listener
                // left; WechatCleanFragment's listener passes the entry to its view model's
                // toggleItem.
                setCheckIcon(holder.checkIcon, item.isChecked());
            }
        });
    }

    public final void setCheckIcon(ImageView checkIcon, boolean isChecked) {
        if (isChecked) {
            checkIcon.setImageResource(R.mipmap.cleanup_wechat_item_selected);
        } else {
            checkIcon.setImageResource(R.mipmap.cleanup_wechat_item_unselected);
        }
    }

    /**
     * Maps a type code to an icon: 259, 258 and 263 have their own icons, and any other code, for
     * example 257, gets the default icon.
     */
    public final int getTypeIconRes(int type) {
        int typeIcon;
        switch (type) {
            case 259:
                typeIcon = R.mipmap.cleanup_wechat_item_type_music;
                break;
            case 258:
                typeIcon = R.mipmap.cleanup_wechat_item_type_gif;
                break;
            case 263:
                typeIcon = R.mipmap.cleanup_wechat_item_type_document;
                break;
            default:
                typeIcon = R.mipmap.cleanup_wechat_item_type_default;
                break;
        }
        return typeIcon;
    }

    /**
     * Caches the four child views of a cell so a bind does not search the layout again; rootView
     * is the whole cell and receives the tap.
     */
    public class CleanItemHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView sizeText;
        public ImageView typeIcon;
        public ImageView checkIcon;

        public View rootView;

        public CleanItemHolder(@NonNull View itemView) {
            super(itemView);
            this.rootView = itemView;
            nameText = itemView.findViewById(R.id.tv_title);
            sizeText = itemView.findViewById(R.id.text2);
            typeIcon = itemView.findViewById(R.id.icon);
            checkIcon = itemView.findViewById(R.id.checkbox);
        }
    }
}
