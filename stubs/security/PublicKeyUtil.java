// Stand-in for a public-key helper; only its class name is used, as a log tag.
package security;

public final class PublicKeyUtil {
}
