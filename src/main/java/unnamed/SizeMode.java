package unnamed;

/** Which intrinsic size to take (IntrinsicSize): the smallest or the largest. */
public enum SizeMode {
    Min,
    Max
}
