// Stand-in for an obfuscated Google Play services digest data source interface (not part of this build).
package e4;

import java.security.MessageDigest;

public interface b {
    void zzb(MessageDigest[] digests, long position, int remaining);

    long zza();
}
