package unnamed;

/**
 * The Material typography: fifteen text styles, from display-large (a) down to label-small (o),
 * in the order display L/M/S, headline L/M/S, title L/M/S, body L/M/S, label L/M/S. The app theme
 * provides one through TypographyLocalHolder.a.
 */
public class ps3 {
    public final rm3 a;
    public final rm3 b;
    public final rm3 c;
    public final rm3 d;
    public final rm3 e;
    public final rm3 f;
    public final rm3 g;
    public final rm3 h;
    public final rm3 i;
    public final rm3 j;
    public final rm3 k;
    public final rm3 l;
    public final rm3 m;
    public final rm3 n;
    public final rm3 o;

    public ps3(rm3 a, rm3 b, rm3 c, rm3 d, rm3 e, rm3 f, rm3 g, rm3 h, rm3 i, rm3 j, rm3 k, rm3 l, rm3 m, rm3 n, rm3 o) {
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
