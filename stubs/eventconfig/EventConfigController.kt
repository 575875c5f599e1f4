// Stand-in for BidMachine's event configuration controller (SDK internal, not part of this build): holds the holder it is given.
package eventconfig

class EventConfigController(private val holder: Any?)
