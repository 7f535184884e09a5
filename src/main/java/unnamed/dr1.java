package unnamed;

import java.util.ArrayList;

/** The value a change list is resolving against: the current one (Z), the lookup table (d0) and the stack of saved ones (e0). */
public final class dr1 {
    public rx1 Z;
    public InsertionOrderMap d0;
    public ArrayList<rx1> e0;
}
