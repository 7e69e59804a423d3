/*
 * Binds TextPair items to item_weather_pair rows, writing each pair's title into the key view and
 * its value into the value view, with no click handling.
 */
package app.weather.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nornenix.server.ctssunshine.R;

/**
 * 键值对适配器
 */
public class WeatherPairAdapter extends BaseQuickAdapter<TextPair, BaseViewHolder> {
    
    public WeatherPairAdapter() {
        super(R.layout.item_weather_pair);
    }
    
    @Override
    public void convert(@NonNull BaseViewHolder holder, TextPair item) {
        holder.setText(R.id.tv_key, item.getTitle())
                .setText(R.id.tv_value, item.getValue());
    }
}
