// Stand-in for an obfuscated supplier interface of an ad SDK (not part of this build).
package supply;

public interface ValueSupplier {
    Object get();
}
