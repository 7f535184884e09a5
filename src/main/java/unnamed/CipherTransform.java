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
 * Transforms packets in both directions. Only encrypt declares checked exceptions, so decrypt can
 * fail only with unchecked ones.
 */
public interface CipherTransform {
    Packet encrypt(Packet packet) throws EOFException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, ShortBufferException, TransformException;

    Packet decrypt(Packet packet);
}
