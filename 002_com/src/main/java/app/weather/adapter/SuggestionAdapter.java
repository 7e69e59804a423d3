/*
 * Shows weather suggestion entries in item_suggestion rows, each with an icon chosen from the
 * entry, its level and a shortened name. Tapping a row goes through a shared click throttle and
 * then forwards the entry to the registered SuggestionClickListener. Taps are dropped if the
 * throttle refuses them or if no listener has been set.
 */
package app.weather.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.weather.util.WeatherIcon;

import nano.Weather;
import util.ClickThrottle;

/**
 * 天气建议适配器(可点击)
 */
public class SuggestionAdapter extends BaseQuickAdapter<Weather.LMLiveSuggestionEntity, BaseViewHolder> {
    
    /**
     * Stays null until setClickListener is called, and while it is null taps do nothing.
     */
    public SuggestionClickListener clickListener;
    
    public SuggestionAdapter() {
        super(R.layout.item_suggestion);
    }
    
    @Override
    public void convert(@NonNull BaseViewHolder holder, Weather.LMLiveSuggestionEntity it) {
        // 去掉"指数"后缀
        String title = it.name;
        if (title.endsWith("指数")) {
            // replace removes every occurrence of the suffix text, not just the trailing one, so
            // for example 紫外线指数 becomes 紫外线.
            title = title.replace("指数", "");
        }
        
        // 设置图标
        holder.setImageResource(R.id.iv_icon, WeatherIcon.INSTANCE.getSuggestionIcon(it))
                .setText(R.id.tv_level, it.level)
                .setText(R.id.tv_desc, title);
        
        // 点击事件节流
        holder.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The throttle is checked first, so rapid repeat taps are discarded before any
                // other check.
                if (!ClickThrottle.INSTANCE.isClickAllowed()) {
                    return;
                }
                
                if (it == null) {
                    return;
                }
                
                // Read at tap time, so a listener set after binding still receives taps on rows
                // already shown.
                if (clickListener != null) {
                    clickListener.onSuggestionClick(it);
                }
            }
        });
    }
    
    public void setClickListener(SuggestionClickListener clickListener) {
        this.clickListener = clickListener;
    }
    
    /**
     * 建议点击监听器
     */
    public interface SuggestionClickListener {
        void onSuggestionClick(Weather.LMLiveSuggestionEntity suggestion);
    }
}
