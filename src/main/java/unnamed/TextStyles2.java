/*
 * Each style comes from one MaterialTextStyle.a call that reads five consecutive TypeScaleTokens
 * fields, and the first fifteen results fill the public fields in declaration order. The remaining
 * calls read the later tokens, x0 through T1, in the same pattern.
 */
package unnamed;

/**
 * Holds fifteen public text styles, all built from the shared base TypeScaleBaseTextStyle.a and assigned once while
 * the class initializes. Reading any field first runs the whole static block, including the calls
 * that no field keeps.
 */
public abstract class TextStyles2 {
    
    public static final MaterialTextStyle primary;
    public static final MaterialTextStyle secondary;
    public static final MaterialTextStyle tertiary;
    public static final MaterialTextStyle quaternary;
    public static final MaterialTextStyle quinary;
    public static final MaterialTextStyle senary;
    public static final MaterialTextStyle septenary;
    public static final MaterialTextStyle octonary;
    public static final MaterialTextStyle nonary;
    public static final MaterialTextStyle denary;
    public static final MaterialTextStyle undenary;
    public static final MaterialTextStyle duodenary;
    public static final MaterialTextStyle tredenary;
    public static final MaterialTextStyle quattuordenary;
    public static final MaterialTextStyle quindenary;
    
    static
    {
	// Reading these fields first runs the static initializers of TypeScaleBaseTextStyle and
	// TypeScaleTokens if they have not run yet.
	final MaterialTextStyle stack0 = TypeScaleBaseTextStyle.a;
	// The local named style holds the group's first token and weight holds its fifth. The second
	// argument 0L, the null eighth argument and the final 16645977 are the same in every call.
	final FontFamilyToken style0 = TypeScaleTokens.a;
	final FontWeightSpec weight0 = TypeScaleTokens.e;
	// Each style reads five consecutive TypeScaleTokens fields in a fixed order. For primary, a to e are used
	// as a (FontFamilyToken), c (third argument), e (FontWeightSpec), d (sixth) and b (seventh). Secondary repeats this
	// with f to j: f, h, j, i, g.
	final MaterialTextStyle style1 = MaterialTextStyle.a(stack0, 0L, TypeScaleTokens.c, weight0, style0, TypeScaleTokens.d, TypeScaleTokens.b, null, 16645977);
	// Each field is final and assigned exactly once here, so any new field must also be assigned
	// in this block or compilation fails.
	primary = style1;
	final FontFamilyToken style2 = TypeScaleTokens.f;
	final FontWeightSpec weight1 = TypeScaleTokens.j;
	final MaterialTextStyle style3 = MaterialTextStyle.a(stack0, 0L, TypeScaleTokens.h, weight1, style2, TypeScaleTokens.i, TypeScaleTokens.g, null, 16645977);
	secondary = style3;
	// tertiary takes k to o: m is passed third, o fourth, k fifth, n sixth and l seventh.
	final FontFamilyToken style4 = TypeScaleTokens.k;
	final FontWeightSpec weight2 = TypeScaleTokens.o;
	final MaterialTextStyle style5 = MaterialTextStyle.a(stack0, 0L, TypeScaleTokens.m, weight2, style4, TypeScaleTokens.n, TypeScaleTokens.l, null, 16645977);
	tertiary = style5;
	// quaternary uses p to t and quinary u to y, each moving on by five tokens.
	final FontFamilyToken style6 = TypeScaleTokens.p;
	final FontWeightSpec weight3 = TypeScaleTokens.t;
	final MaterialTextStyle style7 = MaterialTextStyle.a(stack0, 0L, TypeScaleTokens.r, weight3, style6, TypeScaleTokens.s, TypeScaleTokens.q, null, 16645977);
	quaternary = style7;
	final FontFamilyToken style8 = TypeScaleTokens.u;
	final FontWeightSpec weight4 = TypeScaleTokens.y;
	final MaterialTextStyle style9 = MaterialTextStyle.a(stack0, 0L, TypeScaleTokens.w, weight4, style8, TypeScaleTokens.x, TypeScaleTokens.v, null, 16645977);
	quinary = style9;
	// senary crosses from lowercase to uppercase names: z is the font family token, A goes
	// seventh, B third, C sixth and D is the weight.
	final FontFamilyToken style10 = TypeScaleTokens.z;
	final FontWeightSpec weight5 = TypeScaleTokens.D;
	final MaterialTextStyle style11 = MaterialTextStyle.a(stack0, 0L, TypeScaleTokens.B, weight5, style10, TypeScaleTokens.C, TypeScaleTokens.A, null, 16645977);
	senary = style11;
	// septenary uses E to I, octonary J to N, nonary O to S and denary T to X.
	final FontFamilyToken style12 = TypeScaleTokens.E;
	final FontWeightSpec weight6 = TypeScaleTokens.I;
	final MaterialTextStyle style13 = MaterialTextStyle.a(stack0, 0L, TypeScaleTokens.G, weight6, style12, TypeScaleTokens.H, TypeScaleTokens.F, null, 16645977);
	septenary = style13;
	final FontFamilyToken style14 = TypeScaleTokens.J;
	final FontWeightSpec weight7 = TypeScaleTokens.N;
	final MaterialTextStyle style15 = MaterialTextStyle.a(stack0, 0L, TypeScaleTokens.L, weight7, style14, TypeScaleTokens.M, TypeScaleTokens.K, null, 16645977);
	octonary = style15;
	final FontFamilyToken style16 = TypeScaleTokens.O;
	final FontWeightSpec weight8 = TypeScaleTokens.S;
	final MaterialTextStyle style17 = MaterialTextStyle.a(stack0, 0L, TypeScaleTokens.Q, weight8, style16, TypeScaleTokens.R, TypeScaleTokens.P, null, 16645977);
	nonary = style17;
	final FontFamilyToken style18 = TypeScaleTokens.T;
	final FontWeightSpec weight9 = TypeScaleTokens.X;
	final MaterialTextStyle style19 = MaterialTextStyle.a(stack0, 0L, TypeScaleTokens.V, weight9, style18, TypeScaleTokens.W, TypeScaleTokens.U, null, 16645977);
	denary = style19;
	// undenary crosses into digit-suffixed names: Y, Z, a0, b0 and c0, with Y as the font family
	// and c0 as the weight.
	final FontFamilyToken style20 = TypeScaleTokens.Y;
	final FontWeightSpec weight10 = TypeScaleTokens.c0;
	final MaterialTextStyle style21 = MaterialTextStyle.a(stack0, 0L, TypeScaleTokens.a0, weight10, style20, TypeScaleTokens.b0, TypeScaleTokens.Z, null, 16645977);
	undenary = style21;
	// duodenary uses d0 to h0, tredenary i0 to m0, quattuordenary n0 to r0 and quindenary s0 to
	// w0.
	final FontFamilyToken style22 = TypeScaleTokens.d0;
	final FontWeightSpec weight11 = TypeScaleTokens.h0;
	final MaterialTextStyle style23 = MaterialTextStyle.a(stack0, 0L, TypeScaleTokens.f0, weight11, style22, TypeScaleTokens.g0, TypeScaleTokens.e0, null, 16645977);
	duodenary = style23;
	final FontFamilyToken style24 = TypeScaleTokens.i0;
	final FontWeightSpec weight12 = TypeScaleTokens.m0;
	final MaterialTextStyle style25 = MaterialTextStyle.a(stack0, 0L, TypeScaleTokens.k0, weight12, style24, TypeScaleTokens.l0, TypeScaleTokens.j0, null, 16645977);
	tredenary = style25;
	final FontFamilyToken style26 = TypeScaleTokens.n0;
	final FontWeightSpec weight13 = TypeScaleTokens.r0;
	final MaterialTextStyle style27 = MaterialTextStyle.a(stack0, 0L, TypeScaleTokens.p0, weight13, style26, TypeScaleTokens.q0, TypeScaleTokens.o0, null, 16645977);
	quattuordenary = style27;
	final FontFamilyToken style28 = TypeScaleTokens.s0;
	final FontWeightSpec weight14 = TypeScaleTokens.w0;
	final MaterialTextStyle style29 = MaterialTextStyle.a(stack0, 0L, TypeScaleTokens.u0, weight14, style28, TypeScaleTokens.v0, TypeScaleTokens.t0, null, 16645977);
	quindenary = style29;
	// The groups x0 to B0, C0 to G0, H0 to L0, M0 to Q0 and R0 to V0 follow, each in the same
	// argument order.
	final FontFamilyToken style30 = TypeScaleTokens.x0;
	final FontWeightSpec weight15 = TypeScaleTokens.B0;
	// Keeping one of these results would need a new static final field assigned from this call.
	MaterialTextStyle.a(stack0, 0L, TypeScaleTokens.z0, weight15, style30, TypeScaleTokens.A0, TypeScaleTokens.y0, null, 16645977);
	final FontFamilyToken style31 = TypeScaleTokens.C0;
	final FontWeightSpec weight16 = TypeScaleTokens.G0;
	MaterialTextStyle.a(stack0, 0L, TypeScaleTokens.E0, weight16, style31, TypeScaleTokens.F0, TypeScaleTokens.D0, null, 16645977);
	final FontFamilyToken style32 = TypeScaleTokens.H0;
	final FontWeightSpec weight17 = TypeScaleTokens.L0;
	MaterialTextStyle.a(stack0, 0L, TypeScaleTokens.J0, weight17, style32, TypeScaleTokens.K0, TypeScaleTokens.I0, null, 16645977);
	final FontFamilyToken style33 = TypeScaleTokens.M0;
	final FontWeightSpec weight18 = TypeScaleTokens.Q0;
	MaterialTextStyle.a(stack0, 0L, TypeScaleTokens.O0, weight18, style33, TypeScaleTokens.P0, TypeScaleTokens.N0, null, 16645977);
	final FontFamilyToken style34 = TypeScaleTokens.R0;
	final FontWeightSpec weight19 = TypeScaleTokens.V0;
	MaterialTextStyle.a(stack0, 0L, TypeScaleTokens.T0, weight19, style34, TypeScaleTokens.U0, TypeScaleTokens.S0, null, 16645977);
	// Group W0 to a1 crosses into names ending in 1, with a1 as the weight and Y0 as the third
	// argument.
	final FontFamilyToken style35 = TypeScaleTokens.W0;
	final FontWeightSpec weight20 = TypeScaleTokens.a1;
	MaterialTextStyle.a(stack0, 0L, TypeScaleTokens.Y0, weight20, style35, TypeScaleTokens.Z0, TypeScaleTokens.X0, null, 16645977);
	// Groups b1 to f1, g1 to k1, l1 to p1, q1 to u1 and v1 to z1 follow.
	final FontFamilyToken style36 = TypeScaleTokens.b1;
	final FontWeightSpec weight21 = TypeScaleTokens.f1;
	MaterialTextStyle.a(stack0, 0L, TypeScaleTokens.d1, weight21, style36, TypeScaleTokens.e1, TypeScaleTokens.c1, null, 16645977);
	final FontFamilyToken style37 = TypeScaleTokens.g1;
	final FontWeightSpec weight22 = TypeScaleTokens.k1;
	MaterialTextStyle.a(stack0, 0L, TypeScaleTokens.i1, weight22, style37, TypeScaleTokens.j1, TypeScaleTokens.h1, null, 16645977);
	final FontFamilyToken style38 = TypeScaleTokens.l1;
	final FontWeightSpec weight23 = TypeScaleTokens.p1;
	MaterialTextStyle.a(stack0, 0L, TypeScaleTokens.n1, weight23, style38, TypeScaleTokens.o1, TypeScaleTokens.m1, null, 16645977);
	final FontFamilyToken style39 = TypeScaleTokens.q1;
	final FontWeightSpec weight24 = TypeScaleTokens.u1;
	MaterialTextStyle.a(stack0, 0L, TypeScaleTokens.s1, weight24, style39, TypeScaleTokens.t1, TypeScaleTokens.r1, null, 16645977);
	final FontFamilyToken style40 = TypeScaleTokens.v1;
	final FontWeightSpec weight25 = TypeScaleTokens.z1;
	MaterialTextStyle.a(stack0, 0L, TypeScaleTokens.x1, weight25, style40, TypeScaleTokens.y1, TypeScaleTokens.w1, null, 16645977);
	// The last four groups use A1 to E1, F1 to J1, K1 to O1 and P1 to T1.
	final FontFamilyToken style41 = TypeScaleTokens.A1;
	final FontWeightSpec weight26 = TypeScaleTokens.E1;
	MaterialTextStyle.a(stack0, 0L, TypeScaleTokens.C1, weight26, style41, TypeScaleTokens.D1, TypeScaleTokens.B1, null, 16645977);
	final FontFamilyToken style42 = TypeScaleTokens.F1;
	final FontWeightSpec weight27 = TypeScaleTokens.J1;
	MaterialTextStyle.a(stack0, 0L, TypeScaleTokens.H1, weight27, style42, TypeScaleTokens.I1, TypeScaleTokens.G1, null, 16645977);
	final FontFamilyToken style43 = TypeScaleTokens.K1;
	final FontWeightSpec weight28 = TypeScaleTokens.O1;
	MaterialTextStyle.a(stack0, 0L, TypeScaleTokens.M1, weight28, style43, TypeScaleTokens.N1, TypeScaleTokens.L1, null, 16645977);
	final FontFamilyToken style44 = TypeScaleTokens.P1;
	final FontWeightSpec weight29 = TypeScaleTokens.T1;
	// This final call reads T1 as its weight, the last TypeScaleTokens field read here.
	MaterialTextStyle.a(stack0, 0L, TypeScaleTokens.R1, weight29, style44, TypeScaleTokens.S1, TypeScaleTokens.Q1, null, 16645977);
    }
}
