/*
 * Packs many unrelated components into one class, chosen by the kind byte that each constructor
 * fixes: a connectivity monitor (0), a stream cipher with a Poly1305 MAC forming an AEAD (1),
 * wrappers around AEAD, block and nonce ciphers, a DH parameter holder (4), a DSA or ECDSA digest
 * signer (5) with a generic signer for other kinds, a Glide registry supplier (8), a request set
 * (9), a selection layout (10) and a clipboard selection helper (11). The untyped engine and state
 * fields and the forEncryption flag mean something different for each kind. The methods cast them
 * for the kind they serve, so a method should only be called on an instance built for that kind.
 * Signers run init, then update calls, then generateSignature or verifySignature. The ciphers take
 * their key from setInput before initCipher or init uses it, then run processBytes.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Trace;
import android.util.Log;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public final class MultiEngine implements SignatureEngine, LazySupplier {
    public static volatile MultiEngine instance;

    /**
     * Fixed by the constructor and picks the branch of every switch: in the signer methods any
     * value but 5 takes the default branch, and in the cipher methods any value but 1 does.
     */
    public final byte kind;

    /**
     * Main component for the kind, for example the network monitor (0), stream cipher (1), signer
     * (5), Glide instance (8), weak request set (9), selectable (10) or packed range (11).
     */
    public Object engine;
    /**
     * Companion data for the kind: listener set (0), MAC (1), DH parameters (4), digest (5),
     * generic signer's message buffer, module list (8), selection info (10), copier (11), or the
     * key that setInput stores for the AEAD paths.
     */
    public Object state;

    /**
     * Per-kind flag: sign or encrypt direction for the crypto kinds, callback-registered for kind
     * 0, padded for kind 4, a reentrancy guard for kind 8, paused for kind 9, start handle for
     * kind 10, and whether the stored range is still current for kind 11.
     */
    public boolean forEncryption;

    // kind: 9
    public MultiEngine() {
        this.kind = 9;
        // Backed by a WeakHashMap, so an entry disappears once nothing else references it; state
        // is an ordinary HashSet whose entries stay until removed.
        engine = Collections.newSetFromMap(new WeakHashMap<>());
        state = new HashSet<>();
    }

    // kind: 0
    public MultiEngine(Context context) {
        this.kind = 0;
        this.state = new HashSet<>();

        // Builds the monitor from a memoized supplier of the connectivity manager and a listener
        // bound to this instance; nothing is registered with the system until
        // registerNetworkCallback runs.
        MediaLoaderFactory factory = new MediaLoaderFactory(context, (byte) 11, false);
        MemoizedSupplier contextSupplier = new MemoizedSupplier(factory);
        ConnectivityListener connectivityListener = new ConnectivityListener(this);
        this.engine = new NetworkMonitor(contextSupplier, connectivityListener);
    }

    // kind: 0
    public void registerNetworkCallback() {
        // Registers at most once, and only when state holds at least one listener; forEncryption
        // records success, so a failed attempt is tried again on the next call.
        if (forEncryption || ((HashSet<?>) state).isEmpty()) {
            return;
        }
        NetworkMonitor connectivityMonitor = (NetworkMonitor) engine;
        MemoizedSupplier contextSupplier = (MemoizedSupplier) connectivityMonitor.connectivityManagerSupplier;
        Network activeNetwork = ((ConnectivityManager) contextSupplier.get()).getActiveNetwork();
        boolean registeredCallback = false;
        // Sets the connected flag from whether an active network exists right now, before the
        // callback is registered.
        connectivityMonitor.connected = activeNetwork != null;
        try {
            ((ConnectivityManager) contextSupplier.get()).registerDefaultNetworkCallback(
                    (DefaultNetworkCallback) connectivityMonitor.networkCallback);
            registeredCallback = true;
        } catch (RuntimeException e) {
            // A RuntimeException from registration is logged only when WARN is loggable for this
            // tag, and registeredCallback stays false.
            if (Log.isLoggable("ConnectivityMonitor", Log.WARN)) {
                Log.w("ConnectivityMonitor", "Failed to register callback", e);
            }
        }
        forEncryption = registeredCallback;
    }

    // kind: 4
    public MultiEngine(MultiTypeWrapper typeWrapper, DhConfig parameters) {
        this.kind = 4;
        this.engine = typeWrapper;
        ParamBundle params = null;
        // Only the five group codes 256 to 260 map to a parameter bundle; any other code leaves
        // params null and is rejected below.
        switch (parameters.namedGroup) {
            case 256 -> params = DhGroups.group256;
            case 257 -> params = DhGroups.group257;
            case 258 -> params = DhGroups.group258;
            case 259 -> params = DhGroups.group259;
            case 260 -> params = DhGroups.group260;
        }
        if (params == null) {
            Assertions.throwIllegalArgument("No DH configuration provided");
            throw null;
        }
        // Builds the DH parameters from the bundle's three big integers and its size; the config's
        // padded flag is kept in forEncryption.
        DhParameters dhParameters = new DhParameters((BigInteger) params.first,
                        (BigInteger) params.second,
                        (BigInteger) params.third,
                            params.size);
        this.state = dhParameters;
        this.forEncryption = parameters.padded;
    }

    // kind: 1
    public static final byte[] pad = new byte[15];

    // kind: 5 is the DSA style signer, otherwise a generic signer
    @Override
    public void init(boolean forSigning, CipherParams parameters) {
        byte kind = this.kind;
        // Stored before the key checks; verifySignature and generateSignature read it to refuse
        // the wrong mode.
        forEncryption = forSigning;
        switch (kind) {
            case 5: {
                AsymmetricKey key;
                // A RandomizedParams wraps the key with an optional SecureRandom; only the key is
                // needed for the private/public check.
                if (parameters instanceof RandomizedParams) {
                    key = (AsymmetricKey) ((RandomizedParams) parameters).parameters;
                } else {
                    key = (AsymmetricKey) parameters;
                }
                String message;
                // Signing with a public key fails at once; verifying with a private key passes
                // this test, fails the next one and ends at the verification message below.
                if (forSigning && !key.isPrivate) {
                    message = "Signing Requires Private Key.";
                } else {
                    // Only signing with a private key or verifying with a public key gets here;
                    // the digest is reset so bytes from an earlier run are not hashed into this
                    // one.
                    if (forSigning || !key.isPrivate) {
                        ((Digest) state).reset();
                        DataHolder signer = (DataHolder) engine;
                        SecureRandom random = null;
                        // Type 10 is the prime-group path, whose key holds group parameters with a
                        // modulus; any other type is the curve path, whose key holds curve
                        // parameters.
                        switch (signer.type) {
                            case 10: {
                                ValueHolder holder;
                                SecureRandom providedRandom;
                                if (forSigning) {
                                    if (parameters instanceof RandomizedParams) {
                                        RandomizedParams withRandom = (RandomizedParams) parameters;
                                        holder = (BigIntegerHolder) withRandom.parameters;
                                        // The key goes into signer.secondary, where
                                        // generateSignature and the signer's verification read it.
                                        signer.secondary = holder;
                                        providedRandom = withRandom.random;
                                    } else {
                                        holder = (BigIntegerHolder) parameters;
                                        signer.secondary = holder;
                                        providedRandom = null;
                                    }
                                } else {
                                    holder = (PublicKeyHolder) parameters;
                                    signer.secondary = holder;
                                    providedRandom = null;
                                }
                                // Checks the group modulus before the key is used.
                                KeyChecks.check(((GroupParams) holder.value).modulus);
                                ((ServicesConstraint) CryptoRegistry.servicesConstraints.get()).getClass();
                                // A SecureRandom is kept only when signing with a k source that is
                                // not ready. The caller's random is preferred, otherwise the
                                // registry default is fetched; verification and ready k sources
                                // store null.
                                if (forSigning && !((KeyExchange) signer.primary).isReady()) {
                                    random = providedRandom == null ? CryptoRegistry.getSecureRandom() : providedRandom;
                                }
                                signer.tertiary = random;
                                return;
                            }
                            default: {
                                ValueHolder holder;
                                SecureRandom providedRandom;
                                if (forSigning) {
                                    if (parameters instanceof RandomizedParams) {
                                        RandomizedParams withRandom = (RandomizedParams) parameters;
                                        holder = (CurveSecretHolder) withRandom.parameters;
                                        signer.secondary = holder;
                                        providedRandom = withRandom.random;
                                    } else {
                                        holder = (CurveSecretHolder) parameters;
                                        signer.secondary = holder;
                                        providedRandom = null;
                                    }
                                } else {
                                    holder = (CurvePublicHolder) parameters;
                                    signer.secondary = holder;
                                    providedRandom = null;
                                }
                                ((KeyParametersBase) holder.value).curve.verify();
                                // The curve parameters are verified first; the random is then
                                // chosen by the same rule as on the group path.
                                CryptoRegistry.checkConstraints();
                                if (forSigning && !((KeyExchange) signer.primary).isReady()) {
                                    random = providedRandom == null ? CryptoRegistry.getSecureRandom() : providedRandom;
                                }
                                signer.tertiary = random;
                                return;
                            }
                        }
                    }
                    // Reached only when verifying with a private key.
                    message = "Verification Requires Public Key.";
                }
                Assertions.throwIllegalArgument(message);
                return;
            }
            default: {
                AsymmetricKey key;
                if (parameters instanceof RandomizedParams) {
                    key = (AsymmetricKey) ((RandomizedParams) parameters).parameters;
                } else {
                    key = (AsymmetricKey) parameters;
                }
                String message;
                if (forSigning && !key.isPrivate) {
                    message = "signing requires private key";
                } else {
                    // Same key rules as the DSA path with different messages; the message buffer
                    // in state is reset, and the cipher gets the original parameters, including
                    // any wrapped SecureRandom.
                    if (forSigning || !key.isPrivate) {
                        ((ValueHolder3) state).reset();
                        ((AsymmetricCipher) engine).init(forSigning, parameters);
                        return;
                    }
                    message = "verification requires public key";
                }
                Assertions.throwIllegalArgument(message);
                return;
            }
        }
    }

    public boolean isPressed(long pointerId) {
        // Reads only the changes list in state; this method does not depend on kind.
        ArrayList list = (ArrayList) ((PointerEventList) state).changes;
        int size = list.size();
        // Linear search for the first change whose id matches pointerId; an id with no change
        // reports not pressed.
        int i = 0;
        Object found;
        while (true) {
            if (i >= size) {
                found = null;
                break;
            }
            found = list.get(i);
            if (PointerIds.equalsId(((PointerInputChange) found).id, pointerId)) {
                break;
            }
            i++;
        }
        PointerInputChange change = (PointerInputChange) found;
        if (change != null) {
            return change.pressed;
        }
        return false;
    }

    // kind: 5 updates the digest, otherwise the generic signer's hash
    @Override
    public void updateByte(byte input) {
        switch (kind) {
            case 5:
                ((Digest) state).updateByte(input);
                return;
            default:
                ((ValueHolder3) state).updateByte(input);
                return;
        }
    }

    @Override
    public void update(byte[] input, int inOff, int length) {
        // Feeds input[inOff, inOff + length) to the digest for kind 5 or to the generic signer's
        // buffer otherwise; nothing is signed or checked until generateSignature or
        // verifySignature runs.
        switch (kind) {
            case 5:
                ((Digest) state).update(input, inOff, length);
                return;
            default:
                ((ValueHolder3) state).update(input, inOff, length);
                return;
        }
    }

    @Override
    public boolean verifySignature(byte[] signature) {
        switch (kind) {
            case 5: {
                DataHolder signer = (DataHolder) engine;
                Digest digest = (Digest) state;
                // A true flag means init chose signing, so verification is refused.
                if (forEncryption) {
                    Assertions.throwIllegalState("DSADigestSigner not initialised for verification");
                }
                else {
                    // The hash buffer is exactly as long as the digest output.
                    byte[] hash = new byte[digest.getDigestSize()];
                    digest.doFinal(hash, 0);
                    try {
                        // Decodes the encoded signature into r and s against the signer's modulus;
                        // any decoding or verification exception makes the signature count as
                        // invalid instead of propagating.
                        BigInteger[] rs = SignatureEncoding.decode(signer != null ? signer.getModulus() : null, signature);
                        return signer.verifySignature(rs[0], rs[1], hash);
                    } catch (Exception e) {
                    }
                }
                return false;
            }
            default: {
                if (forEncryption) {
                    Assertions.throwIllegalState("GenericSigner not initialised for verification");
                }
                else {
                    ValueHolder3 signHolder = ((ValueHolder3) state);
                    // The expected value is as long as the number of bytes buffered in the
                    // signer's store.
                    int length = ((ClearableByteArrayStream) signHolder.store).size();
                    byte[] hash = new byte[length];
                    signHolder.doFinal(hash, 0);
                    try {
                        // Runs the signature through the asymmetric cipher to recover the signed
                        // value.
                        byte[] sig = ((AsymmetricCipher) engine).processBlock(signature, signature.length);
                        // A shorter recovered value is left-padded with zeros before comparing: 30
                        // recovered bytes checked against 32 expected gain two leading zero bytes.
                        if (sig.length < length) {
                            byte[] tmp = new byte[length];
                            System.arraycopy(sig, 0, tmp, tmp.length - sig.length, sig.length);
                            sig = tmp;
                        }
                        // A constant-time comparison, so the timing does not depend on how many
                        // leading bytes match.
                        return IoStreams.constantTimeEquals(sig, hash);
                    } catch (Exception e) {
                    }
                    return false;
                }
                return false;
            }
        }
    }

    @Override
    public byte[] generateSignature() throws TextException2
    {
        byte[] encoded = null;
        switch (kind) {
            case 5: {
                DataHolder signer = (DataHolder) engine;
                Digest digest = (Digest) state;
                String message;
                // Only allowed after init chose signing.
                if (forEncryption) {
                    byte[] hash = new byte[digest.getDigestSize()];
                    digest.doFinal(hash, 0);

                    BigInteger[] signature;
                    switch (signer.type) {
                        case 10: {
                            // DSA over a prime group: nBI is the group order q, and the secret x
                            // is the key's value2.
                            GroupParams params0 = (GroupParams) ((ValueHolder) signer.secondary).value;

                            BigInteger nBI = params0.order;
                            BigInteger eBI = DataHolder.bytesToBigInteger(nBI, hash);

                            BigInteger secretBI = ((BigIntegerHolder) ((ValueHolder) signer.secondary)).value2;
                            KeyExchange kxEngine = (KeyExchange) signer.primary;

                            // A ready k source is seeded from q, x and the hash; otherwise it is
                            // initialised from q and the random that init saved.
                            if (kxEngine.isReady()) {
                                kxEngine.processPeerValue(nBI, secretBI, hash);
                            }
                            else {
                                kxEngine.initialize(nBI, (SecureRandom) signer.tertiary);
                            }
                            BigInteger kBI = kxEngine.getPublicValue();

                            BigInteger rBI = params0.generator;

                            SecureRandom random;
                            // A null saved random falls back to the registry default for the
                            // exponent blinding below.
                            if (((SecureRandom) signer.tertiary) == null) {
                                random = CryptoRegistry.getSecureRandom();
                            }
                            else {
                                RandomHolder threadLocalSecureRandom = CryptoRegistry.defaultRandom;
                                random = ((SecureRandom) signer.tertiary);
                            }

                            // Computes r = g^(k + m*q) mod p mod q, where m is 128 plus a value
                            // from createRandom(random, 7). Adding a multiple of q to the exponent
                            // leaves g^k unchanged for a generator of order q, so the exponent
                            // differs on each call while r does not.
                            BigInteger rmBI = rBI.modPow(kBI.add(BigIntegerUtil.createRandom(random, 7)
                                    .add(BigInteger.valueOf(128)).multiply(nBI)), params0.modulus).mod(nBI);

                            // computing sBI = k^-1 * ((eBI + secretBI * rmBI) mod q) mod q
                            BigInteger sBI = BigIntegerUtil.modInverse(nBI, kBI)
                                    .multiply(eBI.add(secretBI.multiply(rmBI))).mod(nBI);
                            signature = new BigInteger[]{ rmBI, sBI };
                            break;
                        }
                        default: {
                            // ECDSA path: temp is the curve order n.
                            KeyParametersBase kparamsEC = (KeyParametersBase) ((ValueHolder) signer.secondary).value;

                            BigInteger temp = kparamsEC.order;
                            int bitLength = temp.bitLength(), sizeBytes = hash.length;
                            int sizeBits = sizeBytes * 8;
                            BigInteger eBI = new BigInteger(1, hash);

                            // Truncates the hash to the order's bit length: a 48-byte hash against
                            // a 256-bit order is shifted right by 384 - 256 = 128 bits.
                            if (bitLength < sizeBits) {
                                eBI = eBI.shiftRight(sizeBits - bitLength);
                            }

                            BigInteger secretBI = ((CurveSecretHolder) ((ValueHolder) signer.secondary)).secret;

                            KeyExchange kxEngine = (KeyExchange) signer.primary;
                            if (kxEngine.isReady()) {
                                kxEngine.processPeerValue(temp, secretBI, hash);
                            }
                            else {
                                kxEngine.initialize(temp, (SecureRandom) signer.tertiary);
                            }

                            // Each pass asks the k source for a new k, computes R = k*G, and takes
                            // r as R's affine x coordinate mod n.
                            PointMultiplier objectsUtil = new PointMultiplier((byte) 0);

                            // Retry with a new k until neither r nor s is zero
                            while (true) {
                                BigInteger kBI = kxEngine.getPublicValue();
                                CurvePoint eCPoint = objectsUtil.multiply(kparamsEC.basePoint, kBI).normalize();
                                eCPoint.checkNormalized();
                                BigInteger rBI = eCPoint.x.toBigInteger().mod(temp);
                                BigInteger zero = EcConstants.ZERO;
                                if (!rBI.equals(zero)) {
                                    BigInteger sBI = BigIntegerUtil.modInverse(temp, kBI)
                                            .multiply(eBI.add(secretBI.multiply(rBI))).mod(temp);
                                    if (!sBI.equals(zero)) {
                                        signature = new BigInteger[]{ rBI, sBI };
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                    }
                    // An encoding failure falls through to the state error with this message.
                    message = "unable to encode signature";
                    try {
                        // Encodes r and s against the signer's modulus.
                        return SignatureEncoding.encode(signer != null ? signer.getModulus() : null, signature[0], signature[1]);
                    } catch (Exception e) {
                    }
                } else {
                    message = "DSADigestSigner not initialised for signature generation.";
                }
                Assertions.throwIllegalState(message);
                return encoded;
            }
            default: {
                if (forEncryption) {
                    ValueHolder3 signHolder = ((ValueHolder3) state);

                    // Generic signing: the buffered bytes are finished into a block of the same
                    // length and passed through the asymmetric cipher, whose output is the
                    // signature.
                    int length = ((ClearableByteArrayStream) signHolder.store).size();
                    byte[] hash = new byte[length];
                    signHolder.doFinal(hash, 0);

                    encoded = ((AsymmetricCipher) engine).processBlock(hash, length);
                }
                else {
                    Assertions.throwIllegalState("GenericSigner not initialised for signature generation.");
                }
                return encoded;
            }
        }
    }

    // kind: 1
    public MultiEngine(boolean forEncryption) {
        this.kind = 1;
        // Sets up a 20-round stream cipher with a 16-word state and a 64-byte key-stream buffer,
        // uninitialised until setInput supplies a key; the MAC is a fresh core keyed later by
        // initCipher.
        StreamCipherCore cipher = new StreamCipherCore();
        cipher.index = 0;
        cipher.engineState = new int[16];
        cipher.workingState = new int[16];
        cipher.keyStream = new byte[64];
        cipher.initialised = false;
        cipher.rounds = 20;
        this.engine = cipher;
        this.state = new MacCore();
        this.forEncryption = forEncryption;
    }

    // kind: 1, feeds the MAC and pads to a 16 byte boundary
    public void updateWithPadding(byte[] buff, int off, int len) {
        MacCore signer = (MacCore) state;
        signer.update(buff, off, len);
        // Pads with zero bytes from pad up to the next multiple of 16: len 20 leaves 4, so 12
        // zeros follow, and a multiple of 16 adds none; pad's 15 bytes are the most ever needed.
        int partial = len % 16;
        if (partial != 0) {
            signer.update(pad, 0, 16 - partial);
        }
    }

    // kind: 1 sets up the stream cipher and MAC key, otherwise an AEAD cipher
    public void initCipher(byte[] nonce, int macSizeBytes) throws FatalAlert {
        switch (kind) {
            case 1: {
                StreamCipherCore cipher = (StreamCipherCore) engine;
                // Only a 12-byte nonce and a 16-byte tag are accepted; anything else raises a
                // fatal alert.
                if (nonce.length != 12 || macSizeBytes != 16) {
                    throw new FatalAlert((short) 80, null, null);
                }

                // Re-initialises the cipher with the new nonce and a null key parameter.
                cipher.init(new NonceParams(null, nonce, 0, nonce.length));

                // Encrypting a zero block in place yields the first 64 key-stream bytes. Their
                // first 32 become this nonce's MAC key, and payload encryption starts at the block
                // after them.
                byte[] firstBlock = new byte[64];
                cipher.processBytes(0, 64, 0, firstBlock, firstBlock);

                MacCore sailor = (MacCore) state;
                byte[] key = new byte[32];
                System.arraycopy(firstBlock, 0, key, 0, 32);
                if (key.length == 32) {
                    // Splits r into five 26-bit limbs with the Poly1305 clamping masks. Each s is
                    // 5 times its limb because 2^130 is congruent to 5 modulo 2^130 - 5.
                    int t0 = LittleEndian.toInt(key, 0);
                    int t1 = LittleEndian.toInt(key, 4);
                    int t2 = LittleEndian.toInt(key, 8);
                    int t3 = LittleEndian.toInt(key, 12);

                    sailor.r0 = t0 & 0x3ffffff;
                    sailor.r1 = (t0 >>> 26 | t1 << 6) & 0x3ffff03;
                    sailor.r2 = (t1 >>> 20 | t2 << 12) & 0x3ffc0ff;
                    sailor.r3 = (t2 >>> 14 | t3 << 18) & 0x3f03fff;
                    sailor.r4 = t3 >>> 8 & 0xfffff;

                    sailor.s1 = sailor.r1 * 5;
                    sailor.s2 = sailor.r2 * 5;
                    sailor.s3 = sailor.r3 * 5;
                    sailor.s4 = sailor.r4 * 5;

                    // Key bytes 16 to 31 are the value added to the accumulator when the tag is
                    // finished.
                    sailor.k0 = LittleEndian.toInt(key, 16);
                    sailor.k1 = LittleEndian.toInt(key, 20);
                    sailor.k2 = LittleEndian.toInt(key, 24);
                    sailor.k3 = LittleEndian.toInt(key, 28);

                    // Clears the accumulator and buffer position so nothing from the previous
                    // nonce carries into this tag.
                    sailor.blockOffset = 0;

                    sailor.h4 = 0;
                    sailor.h3 = 0;
                    sailor.h2 = 0;
                    sailor.h1 = 0;
                    sailor.h0 = 0;
                    // Wipes the key-stream block that held the MAC key.
                    Arrays.fill(firstBlock, (byte) 0);
                }
                else {
                    Assertions.throwIllegalArgument("Poly1305 key must be 256 bits.");
                }
                return;
            }
            default: {
                // Other kinds initialise an AEAD cipher with the key from setInput, a copy of the
                // nonce and the tag size in bits; 16 bytes gives 128.
                AeadCipher cipher = (AeadCipher) engine;
                boolean encrypting = forEncryption;
                KeyParam key = (KeyParam) state;
                ParamBundle aeadParams = new ParamBundle();
                aeadParams.third = key;
                aeadParams.first = IoStreams.copyOf(nonce);
                aeadParams.size = macSizeBytes * 8;
                aeadParams.second = null;
                cipher.init(encrypting, aeadParams);
                return;
            }
        }
    }

    // kind: 3, the CBC cipher of a record layer: starts the chain from iv[off, off + len) with
    // the key kept in state.
    public void init(byte[] iv, int off, int len) {
        ((BlockCipher) engine).init(forEncryption, new IvParams((CipherParams) state, Arrays.copyOfRange(iv, off, off + len)));
    }

    /**
     * Re-initialises the nonce cipher in the stored direction, with the key kept in state and
     * buff[off, off + len) as the nonce.
     */
    public void updateAAD(byte[] buff, int off, int len) {
        ((NonceCipher) engine).init(forEncryption, new NonceParams((KeyParam) state, buff, off, len));
    }

    public void setInput(byte[] input, int inOff, int inLen) {
        // Kind 1 keys the stream cipher at once, using the first 12 bytes of pad as the nonce,
        // which initCipher later replaces; other kinds only keep the key in state for initCipher
        // or init.
        switch (kind) {
            case 1: {
                KeyParam key = new KeyParam(input, inOff, inLen);
                ((StreamCipherCore) engine).init(new NonceParams(key, pad, 0, 12));
                return;
            }
            default:
                state = new KeyParam(input, inOff, inLen);
                return;
        }
    }

    public int getUpdateOutputSize(int len) {
        switch (kind) {
            case 1:
                // Kind 1 adds or removes the 16-byte tag: encrypting 100 bytes gives 116, and
                // decrypting 116 gives 100.
                return forEncryption ? len + 16 : len - 16;
            default:
                return ((AeadCipher) engine).getOutputSize(len);
        }
    }

    public int processBytes(
            int inOff,
            int inLen,
                int outOff,
            byte[]  aad,
            byte[]  input,
            byte[]  output) throws FatalAlert {
        switch (kind) {
            case 1: {
                StreamCipherCore cipher = (StreamCipherCore) engine;
                MacCore sailor = (MacCore) state;
                int aadLen = 0, textLen = 0;
                // AAD, when present, is MACed first and padded to 16 bytes; its length goes into
                // the length block.
                if (!IoStreams.isNullOrEmpty(aad)) {
                    aadLen = aad.length;
                    updateWithPadding(aad, 0, aad.length);
                }
                // Encrypt-then-MAC: the MAC covers the ciphertext just written to output.
                if (forEncryption) {
                    textLen = inLen;
                    cipher.processBytes(inOff, inLen, outOff, input, output);
                    updateWithPadding(output, outOff, inLen);
                }
                else {
                    // When decrypting, the last 16 input bytes are the tag, so only inLen - 16
                    // bytes are MACed; inLen 116 gives 100.
                    textLen = inLen - 16;
                    updateWithPadding(input, inOff, textLen);
                }

                byte[]  tmp = new byte[16];

                // The length block holds the AAD length, then the text length, each as the 64-bit
                // little-endian form of its unsigned 32-bit value.
                LittleEndian.putLong(0, aadLen & 0xffffffffL, tmp);
                LittleEndian.putLong(8, textLen & 0xffffffffL, tmp);
                sailor.update(tmp, 0, 16);

                if (forEncryption) {
                    // The tag goes directly after the ciphertext, so output needs textLen + 16
                    // bytes from outOff.
                    sailor.doFinal(output, outOff + textLen);
                    return textLen + 16;
                }
                else {
                    // The computed tag overwrites tmp and is compared in constant time with the
                    // tag at inOff + textLen; decryption runs only after a match, so no plaintext
                    // is written when the tag is wrong.
                    sailor.doFinal(tmp, 0);
                    if (!TagCompare.constantTimeEquals(16, inOff + textLen, tmp, input)) {
                        throw new FatalAlert((short) 20, null, null);
                    }
                    cipher.processBytes(inOff, textLen, outOff, input, output);
                    return textLen;
                }
            }
            default: {
                AeadCipher cipher = (AeadCipher) engine;
                int written = 0;
                // AAD and then the payload go through the AEAD cipher; a TextException2 from
                // doFinal is turned into a failure through ThrowHelpers.fail.
                if (!IoStreams.isNullOrEmpty(aad)) {
                    cipher.processAadBytes(aad, aad.length);
                }
                int processed = cipher.processBytes(inOff, inLen, outOff, input, output);
                int finalOff = outOff + processed;
                try {
                    // The result counts the bytes from processBytes plus those written by doFinal.
                    written = processed + cipher.doFinal(output, finalOff);
                } catch (TextException2 e) {
                    ThrowHelpers.fail(20, null, e);
                }
                return written;
            }
        }
    }

    // kind: 8
    public MultiEngine(
            com.bumptech.glide.Glide glide, ArrayList allRegisteredModules, ModuleConfig requestManagerRetriever) {
        this.kind = 8;
        this.engine = glide;
        this.state = allRegisteredModules;
    }

    // kind: 8
    @Override
    public Object get() {
        // forEncryption marks a build in progress, so a module that asks for the registry while it
        // is being built gets this error instead of recursing.
        if (forEncryption) {
            Assertions.throwIllegalState(
                    "Recursive Registry initialization!"
                            + " In your AppGlideModule and LibraryGlideModules,"
                            + " Make sure you're using the provided Registry rather calling"
                            + " glide.getRegistry()!");
            return null;
        }
        CodecUtil2.beginTraceSection("Glide registry");
        // The finally clears the flag and ends the trace section even when building throws, so a
        // later call can try again.
        forEncryption = true;
        try {
            return RegistryBuilder.createRegistry(
                    (com.bumptech.glide.Glide) engine, (ArrayList) state);
        } finally {
            forEncryption = false;
            Trace.endSection();
        }
    }

    // kind: 11
    public MultiEngine(ClipboardCopier copier) {
        this.kind = 11;
        this.state = copier;
        // Starts true: the stored range counts as current until seekLocked sees a different
        // anchor.
        this.forEncryption = true;
    }

    // kind: 11
    public void commitSelection() {
        // Applies the stored range only while it is still current.
        if (forEncryption) {
            ((ClipboardCopier) state).applyRange((PackedRange) engine);
        }
    }

    // kind: 11
    public long seekLocked(TextValue recordingLock, long playerUptimeMillis,
                            boolean last, ThrowHelpers len) {
        ClipboardCopier selection = (ClipboardCopier) state;
        // Updates the selection and gets the new packed anchor; if it differs from the stored
        // range, the range is marked stale and commitSelection no longer applies it.
        long newAnchor = selection.updateSelection(recordingLock, playerUptimeMillis, last, false, len, false, null);
        if (!PackedRange.rangeEquals(
                newAnchor, (PackedRange) engine)) {
            forEncryption = false;
        }
        // A collapsed range shows the cursor handle, otherwise the selection handles.
        selection.setHandleState(PackedRange.isCollapsed(newAnchor) ? HandleState.Cursor : HandleState.Selection);
        return newAnchor;
    }

    public MultiEngine(Object value, Object veracity, byte kind) {
        // Generic constructor: sets engine and state and leaves the flag false.
        this.kind = kind;
        this.engine = value;
        this.state = veracity;
    }

    public MultiEngine(byte  kind, Object value, boolean veracity) {
        // Generic constructor: sets engine and the flag and leaves state null.
        this.kind = kind;
        this.engine = value;

        this.forEncryption = veracity;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Kind 9 reports the weak request set's size and the paused flag, kind 10 prints the
            // handle side, the crossed state and the info, and every other kind uses Object's
            // form.
            case 9: return super.toString() + "{numRequests=" + ((Set) this.engine).size() + ", isPaused=" + this.forEncryption + "}";
            case 10:
                boolean isStartAnchorHandle = forEncryption;
                CrossedState crossed = crossedState();
                SelectableInfo info = (SelectableInfo) state;
                StringBuilder b = new StringBuilder();
                b.append("SingleSelectionLayout" );
                b.append("(isStartHandle=");
                b.append(isStartAnchorHandle);
                b.append(", crossed=");
                b.append(crossed);
                b.append(", info=\n\t");
                b.append(info);
                b.append(')');
                return b.toString();
        }
        return super.toString();
    }

    // kind: 10
    public MultiEngine(
            boolean isStartHandle, SelectableItem selectable, SelectableInfo info) {
        this.kind = 10;
        this.forEncryption = isStartHandle;
        this.engine = selectable;
        this.state = info;
    }

    /**
     * The pointer event a hit path dispatches (InternalPointerEvent): engine is the set of pointer
     * ids whose changes issue enter and exit events, as a hovering mouse or stylus does.
     */
    public boolean isEntryEnabled(long pointerId) {
        return ((Set<?>) engine).contains(pointerId);
    }

    // kind: 10
    public CrossedState crossedState() {
        SelectableInfo info = (SelectableInfo) state;
        // Compares the raw offsets: start 3 and end 7 give NOT_CROSSED, 7 and 3 give CROSSED, and
        // equal offsets give COLLAPSED.
        return info.rawStartOffset < info.rawEndOffset ? CrossedState.NOT_CROSSED : info.rawStartOffset > info.rawEndOffset ? CrossedState.CROSSED : CrossedState.COLLAPSED;
    }
}
