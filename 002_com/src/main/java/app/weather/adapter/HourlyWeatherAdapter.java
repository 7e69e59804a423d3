/*
 * Binds hourly forecast entries to item_hourly_weather rows, showing the weather name, temperature
 * and a two-line time label. All rows except the first are marked selected. The icon comes from
 * the hour's icon code alone until real-time weather is supplied through setRealTime. After that,
 * icon choice also weighs the current temperature and condition code.
 */
package app.weather.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.weather.util.WeatherCodeNames;
import com.nornenix.server.ctssunshine.function.weather.util.WeatherIcon;

import nano.Weather;

/**
 * 逐小时天气适配器
 */
public class HourlyWeatherAdapter extends BaseQuickAdapter<Weather.LMWeatherHourEntity, BaseViewHolder> {
    
    /**
     * Null until setRealTime is called, which switches convert to the richer icon lookup.
     */
    public Weather.LMWeatherRealTimeEntity realTime;
    
    public HourlyWeatherAdapter() {
        super(R.layout.item_hourly_weather);
    }
    
    @Override
    public void convert(@NonNull BaseViewHolder holder, Weather.LMWeatherHourEntity item) {
        holder.setText(R.id.tv_weather_desc, WeatherCodeNames.getName(item.weatherCode))
                .setText(R.id.tv_temperature, item.temperature + "°")
                .setText(R.id.tv_time, String.format("%s \n %s ", item.upperText, item.lowerText));
        
        // 除第一项外的条目设为选中状态
        boolean isNotFirst = getItemPosition(item) != 0;
        // getItemPosition locates the item in the adapter's data, so only the row at index 0 keeps
        // the unselected look.
        holder.getView(R.id.tv_weather_desc).setSelected(isNotFirst);
        holder.getView(R.id.tv_temperature).setSelected(isNotFirst);
        holder.getView(R.id.tv_time).setSelected(isNotFirst);
        
        // 显示天气图标
        if (realTime == null) {
            // Without real-time data the icon depends only on this hour's icon code.
            holder.setImageResource(R.id.iv_weather_icon, WeatherIcon.INSTANCE.getIconRes(item.iconCode));
        } else {
            // resolve combines the hour's icon code and weather code with the current temperature
            // and code, and the returned object supplies the drawable id.
            holder.setImageResource(R.id.iv_weather_icon, WeatherIcon.INSTANCE.resolve(
                    item.iconCode,
                    realTime.temp,
                    realTime.code,
                    item.weatherCode
            ).getResId());
        }
    }
    
    /**
     * 设置实时天气数据
     */
    public void setRealTime(Weather.LMWeatherRealTimeEntity realTime) {
        // Only stores the value, so rows already bound keep their old icons until they are
        // rebound.
        this.realTime = realTime;
    }
}
