package unnamed;

/** A font weight; FontWeights.Weight is one. */
public interface FontWeightSpec {
}
