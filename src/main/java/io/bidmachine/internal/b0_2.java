package io.bidmachine.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * Encrypts identifiers for the masked signals with the cipher it was set up with.
 */
public final class b0_2 {
    private final Cipher cipher;

    public b0_2(Cipher cipher) {
        this.cipher = cipher;
    }

    public byte[] a(byte[] data) throws GeneralSecurityException {
        return cipher.doFinal(data);
    }
}
