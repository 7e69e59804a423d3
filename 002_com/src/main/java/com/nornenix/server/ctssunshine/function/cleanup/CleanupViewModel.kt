package com.nornenix.server.ctssunshine.function.cleanup

import androidx.lifecycle.ViewModel

/** The view model of a clean page that keeps no state of its own. */
class CleanupViewModel : ViewModel()
