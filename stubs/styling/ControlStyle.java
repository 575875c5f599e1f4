// Stand-in for the Moloco SDK's VAST control style.
package styling;

public class ControlStyle {
}
