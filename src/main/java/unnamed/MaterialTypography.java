package unnamed;

/**
 * The Material typography: fifteen text styles, from display-large (a) down to label-small (o),
 * in the order display L/M/S, headline L/M/S, title L/M/S, body L/M/S, label L/M/S. The app theme
 * provides one through TypographyLocalHolder.a.
 */
public class MaterialTypography {
    public final MaterialTextStyle a;
    public final MaterialTextStyle b;
    public final MaterialTextStyle c;
    public final MaterialTextStyle d;
    public final MaterialTextStyle e;
    public final MaterialTextStyle f;
    public final MaterialTextStyle g;
    public final MaterialTextStyle h;
    public final MaterialTextStyle i;
    public final MaterialTextStyle j;
    public final MaterialTextStyle k;
    public final MaterialTextStyle l;
    public final MaterialTextStyle m;
    public final MaterialTextStyle n;
    public final MaterialTextStyle o;

    public MaterialTypography(MaterialTextStyle a, MaterialTextStyle b, MaterialTextStyle c, MaterialTextStyle d, MaterialTextStyle e, MaterialTextStyle f, MaterialTextStyle g, MaterialTextStyle h, MaterialTextStyle i, MaterialTextStyle j, MaterialTextStyle k, MaterialTextStyle l, MaterialTextStyle m, MaterialTextStyle n, MaterialTextStyle o) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
