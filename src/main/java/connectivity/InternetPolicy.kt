package connectivity

/**
 * Whether ads may be shown while the device is offline; the init response sets it.
 */
object InternetPolicy {

    /**
     * Volatile, so a value set while handling the init response is seen by other threads at once.
     */
    @Volatile
    @JvmField
    var showWithoutInternet: Boolean = false
}
