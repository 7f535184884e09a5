package unnamed;

/** A font weight under its short name; FontWeights.Weight is one. */
public interface FontWeightSpec {
}
