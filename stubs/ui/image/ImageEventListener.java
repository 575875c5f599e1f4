// Stand-in for Coil's EventListener (not rebuilt here).
package ui.image;

public interface ImageEventListener {
}
