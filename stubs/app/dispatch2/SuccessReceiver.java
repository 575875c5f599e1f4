// Stand-in for a Chartboost SDK internal callback holder (a made-up name for v2_2.a's parameter type).
package app.dispatch2;

public class SuccessReceiver {
}
