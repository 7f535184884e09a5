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
	final MaterialTextStyle stack0 = TypeScaleBaseTextStyle.a;
	final FontFamilyToken style0 = hs3.a;
	final FontWeightSpec weight0 = hs3.e;
	// Each style reads five consecutive hs3 fields in a fixed order. For primary, a to e are used
	// as a (FontFamilyToken), c (third argument), e (FontWeightSpec), d (sixth) and b (seventh). Secondary repeats this
	// with f to j: f, h, j, i, g.
	final MaterialTextStyle style1 = MaterialTextStyle.a(stack0, 0L, hs3.c, weight0, style0, hs3.d, hs3.b, null, 16645977);
	// Each field is assigned right after its own call, so a field only ever holds the style built
	// from its own five-field group.
	primary = style1;
	final FontFamilyToken style2 = hs3.f;
	final FontWeightSpec weight1 = hs3.j;
	final MaterialTextStyle style3 = MaterialTextStyle.a(stack0, 0L, hs3.h, weight1, style2, hs3.i, hs3.g, null, 16645977);
	secondary = style3;
	final FontFamilyToken style4 = hs3.k;
	final FontWeightSpec weight2 = hs3.o;
	final MaterialTextStyle style5 = MaterialTextStyle.a(stack0, 0L, hs3.m, weight2, style4, hs3.n, hs3.l, null, 16645977);
	tertiary = style5;
	final FontFamilyToken style6 = hs3.p;
	final FontWeightSpec weight3 = hs3.t;
	final MaterialTextStyle style7 = MaterialTextStyle.a(stack0, 0L, hs3.r, weight3, style6, hs3.s, hs3.q, null, 16645977);
	quaternary = style7;
	final FontFamilyToken style8 = hs3.u;
	final FontWeightSpec weight4 = hs3.y;
	final MaterialTextStyle style9 = MaterialTextStyle.a(stack0, 0L, hs3.w, weight4, style8, hs3.x, hs3.v, null, 16645977);
	quinary = style9;
	final FontFamilyToken style10 = hs3.z;
	final FontWeightSpec weight5 = hs3.D;
	final MaterialTextStyle style11 = MaterialTextStyle.a(stack0, 0L, hs3.B, weight5, style10, hs3.C, hs3.A, null, 16645977);
	senary = style11;
	final FontFamilyToken style12 = hs3.E;
	final FontWeightSpec weight6 = hs3.I;
	final MaterialTextStyle style13 = MaterialTextStyle.a(stack0, 0L, hs3.G, weight6, style12, hs3.H, hs3.F, null, 16645977);
	septenary = style13;
	final FontFamilyToken style14 = hs3.J;
	final FontWeightSpec weight7 = hs3.N;
	final MaterialTextStyle style15 = MaterialTextStyle.a(stack0, 0L, hs3.L, weight7, style14, hs3.M, hs3.K, null, 16645977);
	octonary = style15;
	final FontFamilyToken style16 = hs3.O;
	final FontWeightSpec weight8 = hs3.S;
	final MaterialTextStyle style17 = MaterialTextStyle.a(stack0, 0L, hs3.Q, weight8, style16, hs3.R, hs3.P, null, 16645977);
	nonary = style17;
	final FontFamilyToken style18 = hs3.T;
	final FontWeightSpec weight9 = hs3.X;
	final MaterialTextStyle style19 = MaterialTextStyle.a(stack0, 0L, hs3.V, weight9, style18, hs3.W, hs3.U, null, 16645977);
	denary = style19;
	final FontFamilyToken style20 = hs3.Y;
	final FontWeightSpec weight10 = hs3.c0;
	final MaterialTextStyle style21 = MaterialTextStyle.a(stack0, 0L, hs3.a0, weight10, style20, hs3.b0, hs3.Z, null, 16645977);
	undenary = style21;
	final FontFamilyToken style22 = hs3.d0;
	final FontWeightSpec weight11 = hs3.h0;
	final MaterialTextStyle style23 = MaterialTextStyle.a(stack0, 0L, hs3.f0, weight11, style22, hs3.g0, hs3.e0, null, 16645977);
	duodenary = style23;
	final FontFamilyToken style24 = hs3.i0;
	final FontWeightSpec weight12 = hs3.m0;
	final MaterialTextStyle style25 = MaterialTextStyle.a(stack0, 0L, hs3.k0, weight12, style24, hs3.l0, hs3.j0, null, 16645977);
	tredenary = style25;
	final FontFamilyToken style26 = hs3.n0;
	final FontWeightSpec weight13 = hs3.r0;
	final MaterialTextStyle style27 = MaterialTextStyle.a(stack0, 0L, hs3.p0, weight13, style26, hs3.q0, hs3.o0, null, 16645977);
	quattuordenary = style27;
	final FontFamilyToken style28 = hs3.s0;
	final FontWeightSpec weight14 = hs3.w0;
	final MaterialTextStyle style29 = MaterialTextStyle.a(stack0, 0L, hs3.u0, weight14, style28, hs3.v0, hs3.t0, null, 16645977);
	quindenary = style29;
	// From here the calls follow the same five-field pattern, from x0 to B0 up to Q1 to T1, but
	// their results are not assigned to any field.
	final FontFamilyToken style30 = hs3.x0;
	final FontWeightSpec weight15 = hs3.B0;
	MaterialTextStyle.a(stack0, 0L, hs3.z0, weight15, style30, hs3.A0, hs3.y0, null, 16645977);
	final FontFamilyToken style31 = hs3.C0;
	final FontWeightSpec weight16 = hs3.G0;
	MaterialTextStyle.a(stack0, 0L, hs3.E0, weight16, style31, hs3.F0, hs3.D0, null, 16645977);
	final FontFamilyToken style32 = hs3.H0;
	final FontWeightSpec weight17 = hs3.L0;
	MaterialTextStyle.a(stack0, 0L, hs3.J0, weight17, style32, hs3.K0, hs3.I0, null, 16645977);
	final FontFamilyToken style33 = hs3.M0;
	final FontWeightSpec weight18 = hs3.Q0;
	MaterialTextStyle.a(stack0, 0L, hs3.O0, weight18, style33, hs3.P0, hs3.N0, null, 16645977);
	final FontFamilyToken style34 = hs3.R0;
	final FontWeightSpec weight19 = hs3.V0;
	MaterialTextStyle.a(stack0, 0L, hs3.T0, weight19, style34, hs3.U0, hs3.S0, null, 16645977);
	final FontFamilyToken style35 = hs3.W0;
	final FontWeightSpec weight20 = hs3.a1;
	MaterialTextStyle.a(stack0, 0L, hs3.Y0, weight20, style35, hs3.Z0, hs3.X0, null, 16645977);
	final FontFamilyToken style36 = hs3.b1;
	final FontWeightSpec weight21 = hs3.f1;
	MaterialTextStyle.a(stack0, 0L, hs3.d1, weight21, style36, hs3.e1, hs3.c1, null, 16645977);
	final FontFamilyToken style37 = hs3.g1;
	final FontWeightSpec weight22 = hs3.k1;
	MaterialTextStyle.a(stack0, 0L, hs3.i1, weight22, style37, hs3.j1, hs3.h1, null, 16645977);
	final FontFamilyToken style38 = hs3.l1;
	final FontWeightSpec weight23 = hs3.p1;
	MaterialTextStyle.a(stack0, 0L, hs3.n1, weight23, style38, hs3.o1, hs3.m1, null, 16645977);
	final FontFamilyToken style39 = hs3.q1;
	final FontWeightSpec weight24 = hs3.u1;
	MaterialTextStyle.a(stack0, 0L, hs3.s1, weight24, style39, hs3.t1, hs3.r1, null, 16645977);
	final FontFamilyToken style40 = hs3.v1;
	final FontWeightSpec weight25 = hs3.z1;
	MaterialTextStyle.a(stack0, 0L, hs3.x1, weight25, style40, hs3.y1, hs3.w1, null, 16645977);
	final FontFamilyToken style41 = hs3.A1;
	final FontWeightSpec weight26 = hs3.E1;
	MaterialTextStyle.a(stack0, 0L, hs3.C1, weight26, style41, hs3.D1, hs3.B1, null, 16645977);
	final FontFamilyToken style42 = hs3.F1;
	final FontWeightSpec weight27 = hs3.J1;
	MaterialTextStyle.a(stack0, 0L, hs3.H1, weight27, style42, hs3.I1, hs3.G1, null, 16645977);
	final FontFamilyToken style43 = hs3.K1;
	final FontWeightSpec weight28 = hs3.O1;
	MaterialTextStyle.a(stack0, 0L, hs3.M1, weight28, style43, hs3.N1, hs3.L1, null, 16645977);
	final FontFamilyToken style44 = hs3.P1;
	final FontWeightSpec weight29 = hs3.T1;
	MaterialTextStyle.a(stack0, 0L, hs3.R1, weight29, style44, hs3.S1, hs3.Q1, null, 16645977);
    }
}
