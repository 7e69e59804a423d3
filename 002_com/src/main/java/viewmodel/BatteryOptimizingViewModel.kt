package viewmodel

import androidx.lifecycle.ViewModel

/** The battery optimizing page keeps its progress in the page itself. */
class BatteryOptimizingViewModel : ViewModel()
