// Replacement for kotlinx-coroutines' private eager SharingStarted: sharing starts at once and never stops.
package flow

import kotlinx.coroutines.flow.SharingStarted

class StartPolicy : SharingStarted by SharingStarted.Eagerly
