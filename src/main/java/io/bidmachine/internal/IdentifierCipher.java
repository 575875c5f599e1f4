package io.bidmachine.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * Encrypts identifiers for the masked signals with the cipher it was set up with.
 */
public final class IdentifierCipher {
    private final Cipher cipher;

    public IdentifierCipher(Cipher cipher) {
        this.cipher = cipher;
    }

    public byte[] encrypt(byte[] data) throws GeneralSecurityException {
        // Cipher is not thread-safe, so calls must not overlap; doFinal resets it for the next
        // call.
        return cipher.doFinal(data);
    }
}
