// Stand-in for a DI library's binding (not rebuilt here): holds nothing.
package app.binding;

public class Binding {
}
