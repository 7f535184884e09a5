/*
 * Contract for a two-way record transform: each call takes one TlsRecord and returns the
 * transformed record, and any state kept between calls belongs to the implementation.
 */
package unnamed;

import java.io.EOFException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

/**
 * Transforms TLS records in both directions; both may fail with the JDK's checked cipher exceptions.
 */
public interface CipherTransform {
    /**
     * Only encrypt may also throw TransformException; decrypt's throws list leaves it out, so
     * callers of decrypt need not catch it.
     */
    TlsRecord encrypt(TlsRecord packet) throws EOFException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException, TransformException;

    TlsRecord decrypt(TlsRecord packet) throws EOFException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException;
}
