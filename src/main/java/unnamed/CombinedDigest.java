/*
 * Feeds the same bytes to an md5 hash and a sha1 hash, then finishes both into one concatenated
 * value, adding a secret-and-pad step when the handshake context reports an SSL protocol version.
 * md5 and sha1 must be set before update, digest or copy is called, since the constructor leaves
 * them null.
 */
package unnamed;

import java.io.IOException;

/**
 * Combines two handshake hashes into one.
 */
public final class CombinedDigest
    implements HandshakeHash
{
    public DtlsKeyingContext handshake;
    public HandshakeHash md5;
    public HandshakeHash sha1;

    public CombinedDigest()
    {
    }

    @Override
    public final byte[] digest() throws IOException
    {
        /*
         * Finish the hashes and output their combination
         */
        HandshakeHash m = this.md5;
        HandshakeHash s = this.sha1;

        DtlsKeyingContext handshake = this.handshake;
        // Without a handshake context, or when the version is not SSL, both hashes are finished as
        // they stand.
        if (handshake != null)
        {
            byte[] finishedLabel = HandshakeLabels.FINISHED_LABEL;
            if (handshake.getEffectiveParams().protocolVersion.isSsl())
            {
                byte[] senderSecret = Ssl3Mac.SENDER;

                SecretKeyRef senderSecretKey = handshake.getPendingParams().masterSecret;

                // The pending master secret is resolved through the read state, and its raw bytes
                // key both hashes.
                byte[] senderSecretData = handshake.readState.resolve(senderSecretKey).extract();

                m.update(senderSecretData, senderSecretData.length);
                // The pad count differs per hash: 48 bytes for md5 and 40 for sha1.
                m.update(Ssl3Mac.PAD1, 48);
                byte[] md5_inner_hash = m.digest();

                // The second pass hashes the secret again, then the second pad, then the inner
                // digest from the first pass.
                m.update(senderSecretData, senderSecretData.length);
                m.update(Ssl3Mac.PAD2, 48);
                m.update(md5_inner_hash, md5_inner_hash.length);

                s.update(senderSecretData, senderSecretData.length);
                s.update(Ssl3Mac.PAD1, 40);
                byte[] sha1_inner_hash = s.digest();

                s.update(senderSecretData, senderSecretData.length);
                s.update(Ssl3Mac.PAD2, 40);
                s.update(sha1_inner_hash, sha1_inner_hash.length);
            }
        }

        // The md5 result comes first and the sha1 result follows it.
        return IoStreams.concatenate(m.digest(), s.digest());
    }

    @Override
    public final HandshakeHash copy()
    {
        // The handshake context is shared by reference, while each hash goes through its own copy
        // method.
        CombinedDigest copy = new CombinedDigest();
        copy.handshake = this.handshake;
        copy.md5 = this.md5.copy();
        copy.sha1 = this.sha1.copy();
        return copy;
    }

    @Override
    public final void update(byte[] input, int len) throws IOException
    {
        // Both hashes receive the same bytes in the same order, so they always cover identical
        // input.
        this.md5.update(input, len);
        this.sha1.update(input, len);
    }
}
