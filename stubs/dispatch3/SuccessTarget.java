// Stand-in for an InMobi SDK internal callback holder (a made-up name for V1_2.a's parameter type).
package dispatch3;

public class SuccessTarget {
}
