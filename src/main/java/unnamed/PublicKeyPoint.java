package unnamed;

/** An Ed25519 public key as its affine point: x in limbs 0-9 and y in 10-19. */
public final class PublicKeyPoint {
    public final int[] limbs;

    public PublicKeyPoint(int[] limbs) {
        this.limbs = limbs;
    }
}
