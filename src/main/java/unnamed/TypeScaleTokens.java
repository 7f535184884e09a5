package unnamed;

/**
 * The Material type scale tokens: five per style (font family, line height, size, letter spacing,
 * weight), for the fifteen styles in name order and then their emphasized forms. The family is
 * the platform default (sans-serif), so it is left unset. Sizes are in sp.
 */
public final class TypeScaleTokens {
    // Body Large
    public static final FontFamilyToken a = null;
    public static final long b = TextUnits.sp(24), c = TextUnits.sp(16), d = TextUnits.sp(0.5);
    public static final FontWeightSpec e = FontWeights.NORMAL;
    // Body Medium
    public static final FontFamilyToken f = null;
    public static final long g = TextUnits.sp(20), h = TextUnits.sp(14), i = TextUnits.sp(0.25);
    public static final FontWeightSpec j = FontWeights.NORMAL;
    // Body Small
    public static final FontFamilyToken k = null;
    public static final long l = TextUnits.sp(16), m = TextUnits.sp(12), n = TextUnits.sp(0.4);
    public static final FontWeightSpec o = FontWeights.NORMAL;
    // Display Large
    public static final FontFamilyToken p = null;
    public static final long q = TextUnits.sp(64), r = TextUnits.sp(57), s = TextUnits.sp(-0.25);
    public static final FontWeightSpec t = FontWeights.NORMAL;
    // Display Medium
    public static final FontFamilyToken u = null;
    public static final long v = TextUnits.sp(52), w = TextUnits.sp(45), x = TextUnits.sp(0);
    public static final FontWeightSpec y = FontWeights.NORMAL;
    // Display Small
    public static final FontFamilyToken z = null;
    public static final long A = TextUnits.sp(44), B = TextUnits.sp(36), C = TextUnits.sp(0);
    public static final FontWeightSpec D = FontWeights.NORMAL;
    // Headline Large
    public static final FontFamilyToken E = null;
    public static final long F = TextUnits.sp(40), G = TextUnits.sp(32), H = TextUnits.sp(0);
    public static final FontWeightSpec I = FontWeights.NORMAL;
    // Headline Medium
    public static final FontFamilyToken J = null;
    public static final long K = TextUnits.sp(36), L = TextUnits.sp(28), M = TextUnits.sp(0);
    public static final FontWeightSpec N = FontWeights.NORMAL;
    // Headline Small
    public static final FontFamilyToken O = null;
    public static final long P = TextUnits.sp(32), Q = TextUnits.sp(24), R = TextUnits.sp(0);
    public static final FontWeightSpec S = FontWeights.NORMAL;
    // Label Large
    public static final FontFamilyToken T = null;
    public static final long U = TextUnits.sp(20), V = TextUnits.sp(14), W = TextUnits.sp(0.1);
    public static final FontWeightSpec X = FontWeights.MEDIUM;
    // Label Medium
    public static final FontFamilyToken Y = null;
    public static final long Z = TextUnits.sp(16), a0 = TextUnits.sp(12), b0 = TextUnits.sp(0.5);
    public static final FontWeightSpec c0 = FontWeights.MEDIUM;
    // Label Small
    public static final FontFamilyToken d0 = null;
    public static final long e0 = TextUnits.sp(16), f0 = TextUnits.sp(11), g0 = TextUnits.sp(0.5);
    public static final FontWeightSpec h0 = FontWeights.MEDIUM;
    // Title Large
    public static final FontFamilyToken i0 = null;
    public static final long j0 = TextUnits.sp(28), k0 = TextUnits.sp(22), l0 = TextUnits.sp(0);
    public static final FontWeightSpec m0 = FontWeights.NORMAL;
    // Title Medium
    public static final FontFamilyToken n0 = null;
    public static final long o0 = TextUnits.sp(24), p0 = TextUnits.sp(16), q0 = TextUnits.sp(0.15);
    public static final FontWeightSpec r0 = FontWeights.MEDIUM;
    // Title Small
    public static final FontFamilyToken s0 = null;
    public static final long t0 = TextUnits.sp(20), u0 = TextUnits.sp(14), v0 = TextUnits.sp(0.1);
    public static final FontWeightSpec w0 = FontWeights.MEDIUM;
    // Body Large emphasized
    public static final FontFamilyToken x0 = null;
    public static final long y0 = TextUnits.sp(24), z0 = TextUnits.sp(16), A0 = TextUnits.sp(0.5);
    public static final FontWeightSpec B0 = FontWeights.MEDIUM;
    // Body Medium emphasized
    public static final FontFamilyToken C0 = null;
    public static final long D0 = TextUnits.sp(20), E0 = TextUnits.sp(14), F0 = TextUnits.sp(0.25);
    public static final FontWeightSpec G0 = FontWeights.MEDIUM;
    // Body Small emphasized
    public static final FontFamilyToken H0 = null;
    public static final long I0 = TextUnits.sp(16), J0 = TextUnits.sp(12), K0 = TextUnits.sp(0.4);
    public static final FontWeightSpec L0 = FontWeights.MEDIUM;
    // Display Large emphasized
    public static final FontFamilyToken M0 = null;
    public static final long N0 = TextUnits.sp(64), O0 = TextUnits.sp(57), P0 = TextUnits.sp(-0.25);
    public static final FontWeightSpec Q0 = FontWeights.MEDIUM;
    // Display Medium emphasized
    public static final FontFamilyToken R0 = null;
    public static final long S0 = TextUnits.sp(52), T0 = TextUnits.sp(45), U0 = TextUnits.sp(0);
    public static final FontWeightSpec V0 = FontWeights.MEDIUM;
    // Display Small emphasized
    public static final FontFamilyToken W0 = null;
    public static final long X0 = TextUnits.sp(44), Y0 = TextUnits.sp(36), Z0 = TextUnits.sp(0);
    public static final FontWeightSpec a1 = FontWeights.MEDIUM;
    // Headline Large emphasized
    public static final FontFamilyToken b1 = null;
    public static final long c1 = TextUnits.sp(40), d1 = TextUnits.sp(32), e1 = TextUnits.sp(0);
    public static final FontWeightSpec f1 = FontWeights.MEDIUM;
    // Headline Medium emphasized
    public static final FontFamilyToken g1 = null;
    public static final long h1 = TextUnits.sp(36), i1 = TextUnits.sp(28), j1 = TextUnits.sp(0);
    public static final FontWeightSpec k1 = FontWeights.MEDIUM;
    // Headline Small emphasized
    public static final FontFamilyToken l1 = null;
    public static final long m1 = TextUnits.sp(32), n1 = TextUnits.sp(24), o1 = TextUnits.sp(0);
    public static final FontWeightSpec p1 = FontWeights.MEDIUM;
    // Label Large emphasized
    public static final FontFamilyToken q1 = null;
    public static final long r1 = TextUnits.sp(20), s1 = TextUnits.sp(14), t1 = TextUnits.sp(0.1);
    public static final FontWeightSpec u1 = FontWeights.BOLD;
    // Label Medium emphasized
    public static final FontFamilyToken v1 = null;
    public static final long w1 = TextUnits.sp(16), x1 = TextUnits.sp(12), y1 = TextUnits.sp(0.5);
    public static final FontWeightSpec z1 = FontWeights.BOLD;
    // Label Small emphasized
    public static final FontFamilyToken A1 = null;
    public static final long B1 = TextUnits.sp(16), C1 = TextUnits.sp(11), D1 = TextUnits.sp(0.5);
    public static final FontWeightSpec E1 = FontWeights.BOLD;
    // Title Large emphasized
    public static final FontFamilyToken F1 = null;
    public static final long G1 = TextUnits.sp(28), H1 = TextUnits.sp(22), I1 = TextUnits.sp(0);
    public static final FontWeightSpec J1 = FontWeights.MEDIUM;
    // Title Medium emphasized
    public static final FontFamilyToken K1 = null;
    public static final long L1 = TextUnits.sp(24), M1 = TextUnits.sp(16), N1 = TextUnits.sp(0.15);
    public static final FontWeightSpec O1 = FontWeights.BOLD;
    // Title Small emphasized
    public static final FontFamilyToken P1 = null;
    public static final long Q1 = TextUnits.sp(20), R1 = TextUnits.sp(14), S1 = TextUnits.sp(0.1);
    public static final FontWeightSpec T1 = FontWeights.BOLD;

    private TypeScaleTokens() {
    }
}
