/*
 * ValueContainer that just keeps the Set passed in, without copying it.
 */
package unnamed;

import java.util.Set;

public final class ValuesHolder implements ValueContainer
{
    public final Set values;
    
    public ValuesHolder(final Set values) {
        this.values = values;
    }
}
