// Stand-in for Material Components' elevation overlay provider (not rebuilt here): holds nothing.
package app.appearance;

public class AppearanceProvider {
}
