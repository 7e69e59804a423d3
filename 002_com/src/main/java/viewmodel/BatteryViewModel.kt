/*
 * Publishes battery readings as LiveData for the battery page. Registering the receiver returns
 * the last sticky ACTION_BATTERY_CHANGED intent, which init reads at once. Each later broadcast is
 * parsed by the same read method, and onCleared unregisters the receiver when the ViewModel ends.
 */
package viewmodel

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import java.util.Locale

/**
 * The battery as the system reports it: the sticky battery broadcast and BatteryManager, read at
 * once and on every change while the page lives.
 */
class BatteryViewModel(application: Application) : AndroidViewModel(application) {
    class BatteryState(
        val percent: Int,
        val isCharging: Boolean,
        val remainingTime: String,
        val temperature: String,
        val voltage: String,
        val health: String,
        val capacity: String
    )

    val batteryState = MutableLiveData<BatteryState>()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            batteryState.value = read(context, intent)
        }
    }

    init {
        val sticky = application.registerReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        if (sticky != null) batteryState.value = read(application, sticky)
    }

    override fun onCleared() {
        getApplication<Application>().unregisterReceiver(receiver)
    }

    private fun read(context: Context, intent: Intent): BatteryState {
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
        // Scale is held at 1 or more so a missing or zero scale cannot divide by zero; level 45 on
        // scale 50 gives 90 percent, and integer division rounds down.
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100).coerceAtLeast(1)
        val percent = level * 100 / scale
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)
        val charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        val manager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        val remaining = if (charging) {
            val millis = manager.computeChargeTimeRemaining()
            // A non-positive estimate shows only the charging label; 5,400,000 ms becomes 1 hour
            // and 30 minutes.
            if (millis > 0) String.format(Locale.CHINA, "%d小时%d分钟充满", millis / 3_600_000, millis / 60_000 % 60) else "正在充电"
        } else "剩余电量$percent%"
        // Temperature arrives in tenths of a degree and voltage in millivolts: 325 gives 32.5℃ and
        // 4123 gives 4.12V.
        val temperature = String.format(Locale.CHINA, "%.1f℃", intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f)
        val voltage = String.format(Locale.CHINA, "%.2fV", intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) / 1000f)
        val health = when (intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN)) {
            BatteryManager.BATTERY_HEALTH_GOOD -> "良好"
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> "过热"
            BatteryManager.BATTERY_HEALTH_DEAD -> "损坏"
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "电压过高"
            BatteryManager.BATTERY_HEALTH_COLD -> "过冷"
            else -> "未知"
        }
        val chargeCounter = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
        // The charge counter is in microampere-hours, and scaling it to 100 percent estimates full
        // capacity, so 2,000,000 at 50% gives 4000mAh. Long arithmetic keeps counter × 100 from
        // overflowing Int.
        val capacity = if (chargeCounter > 0 && percent > 0) "${chargeCounter.toLong() * 100 / percent / 1000}mAh" else "未知"
        return BatteryState(percent, charging, remaining, temperature, voltage, health, capacity)
    }
}
