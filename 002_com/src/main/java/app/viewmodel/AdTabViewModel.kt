/*
 * An empty view model that holds no state of its own.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel

class AdTabViewModel : ViewModel()
