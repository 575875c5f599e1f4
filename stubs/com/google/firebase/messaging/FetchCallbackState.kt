// Stand-in for the state object of BidMachine's fetch callback (not part of this build): the dispatcher callbacks run on.
package com.google.firebase.messaging

import kotlinx.coroutines.CoroutineDispatcher

class FetchCallbackState(val dispatcher: CoroutineDispatcher)
