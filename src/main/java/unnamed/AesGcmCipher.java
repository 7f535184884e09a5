/*
 * Encrypts and decrypts TLS 1.2 style GCM records with keys sliced from one shared key block. Both
 * directions build the GCM nonce from a salt in the key block followed by an 8-byte value. They
 * also authenticate a 13-byte header made of the sequence number, record type, version 3.3 and
 * content length. readNonce and writeNonce are separate sequence counters that start at zero, so
 * the records in each direction must pass through in order.
 */
package unnamed;

import java.io.EOFException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmCipher implements CipherTransform {
   public final CipherSuite params;
   public final byte[] key;
   public long readNonce;
   public long writeNonce;

   public AesGcmCipher(CipherSuite params, byte[] key) {
      this.params = params;
      this.key = key;
   }

   @Override
   public final TlsRecord decrypt(TlsRecord record) throws EOFException, InvalidAlgorithmParameterException, InvalidKeyException,
         NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException,
         ShortBufferException {
      PacketBuilder body = record.packet;
      long length = FlowBuilder.readLength(body);
      // Reads the 8-byte explicit nonce at the start of the body; the length read before it still
      // counts these bytes.
      long explicitNonce = body.readLong();
      RecordType header = record.type;
      int recordLength = (int)length;
      // The counter advances before any check, so a record that later fails still uses up a
      // sequence number.
      long sequence = this.readNonce++;
      CipherSuite params = this.params;
      Cipher cipher = Cipher.getInstance(params.transformation);
      byte[] key = this.key;
      SecretKeySpec keySpec = KeyDerivation.deriveKey(params, key);
      int macKeysLength = params.keyOffsetUnits * 2;
      // Key block layout: two MAC keys, then two cipher keys, then two salts; decrypt takes the
      // second salt, encrypt the first.
      int ivOffset = params.keyLength * 2 + macKeysLength;
      byte saltLength = params.saltLength;
      byte[] salt = ArrayUtils.copyRange(key, ivOffset + saltLength, saltLength * 2 + ivOffset);
      byte nonceLength = params.nonceLength;
      // The salt is zero-padded to the nonce length, and the explicit nonce then fills the rest;
      // for example, 4 salt bytes plus 8 gives a 12-byte nonce.
      byte[] nonce = Arrays.copyOf(salt, nonceLength);
      NonceUtil.fillNonce(saltLength, explicitNonce, nonce);
      byte tagLength = params.tagLength;
      // Mode 2 is Cipher.DECRYPT_MODE; the tag length is given in bits, so a 16-byte tag becomes
      // 128.
      cipher.init(2, keySpec, new GCMParameterSpec(tagLength * 8, nonce));
      // Plaintext length is the record length minus the explicit nonce bytes minus the tag; for
      // example, 100 - (12 - 4) - 16 = 76.
      int contentLength = recordLength - (nonceLength - saltLength) - tagLength;
      // The length has to fit the two AAD bytes that putLength writes.
      if (contentLength < 65536) {
         // 13-byte AAD: sequence number, record type, version bytes and content length.
         byte[] aad = new byte[13];
         NonceUtil.fillNonce(0, sequence, aad);
         aad[8] = (byte)header.code;
         aad[9] = 3;
         aad[10] = 3;
         NonceUtil.putLength((short)contentLength, aad);
         cipher.updateAAD(aad);
         return new TlsRecord(header, record.version, CipherIo.process(body, cipher, new OpDispatcher((byte)6)));
      }

      ThrowHelpers.failWith(BitUtil.describe(contentLength, "Content size should fit in 2 bytes, actual: "));
      return null;
   }

   @Override
   public final TlsRecord encrypt(TlsRecord record) {
      try {
         RecordType header = record.type;
         PacketBuilder body = record.packet;
         int length = (int)FlowBuilder.readLength(body);
         // The write counter serves both as the explicit nonce and as the AAD sequence number.
         long sequence = this.writeNonce;
         CipherSuite params = this.params;
         String transformation = params.transformation;
         Cipher cipher = Cipher.getInstance(transformation);
         byte[] keyData = KeyDerivation.DATA;
         int macKeyLength = params.keyOffsetUnits;
         int keyLength = params.keyLength;
         String algorithm = StringSearchUtils.n0(transformation, "/");
         byte[] key = this.key;
         // Uses the first cipher key, which sits right after the two MAC keys.
         SecretKeySpec keySpec = new SecretKeySpec(key, macKeyLength * 2, keyLength, algorithm);
         int ivOffset = keyLength * 2 + macKeyLength * 2;
         byte saltLength = params.saltLength;
         byte[] nonce = Arrays.copyOf(ArrayUtils.copyRange(key, ivOffset, ivOffset + saltLength), params.nonceLength);
         NonceUtil.fillNonce(saltLength, sequence, nonce);
         int tagBits = params.tagLength * 8;
         cipher.init(1, keySpec, new GCMParameterSpec(tagBits, nonce));
         byte[] aad = new byte[13];
         NonceUtil.fillNonce(0, sequence, aad);
         aad[8] = (byte)header.code;
         aad[9] = 3;
         aad[10] = 3;
         // Here the body is still plaintext, so its length goes into the AAD unchanged.
         NonceUtil.putLength((short)length, aad);
         cipher.updateAAD(aad);
         long currentSequence = this.writeNonce;
         PacketBuilder encrypted = CipherIo.process(body, cipher, new NonceCallback(currentSequence, (byte)3));
         // The counter only advances after process returns, so an encryption that throws leaves
         // the sequence number to be used again next time.
         this.writeNonce += 1L;
         return new TlsRecord(header, encrypted);
      } catch (Throwable thrown) {
         // Every throwable, checked crypto exceptions included, propagates unchanged and
         // unwrapped, even though encrypt declares none.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown as is; the return type only
      // lets callers write throw rethrow(...).
      throw (T)thrown;
   }
}
