/*
 * Adapts a PlaceableResult to Callback0. invoke reads the width and height, passes them to
 * PackedIntSize.a and wraps the result in a new PackedIntSize, then returns Kotlin Unit; it reads
 * neither mode nor source.
 */
package unnamed;

import kotlin.Unit;

public final class PositionFunction implements Callback0 {
    
    public final byte mode; 
    
    public final tt0 target;
    
    public final vt0 source;
    
    public PositionFunction (final tt0 pTarget, final vt0 pSource, final byte pMode) {
	super();
	mode = pMode;
	target = pTarget; 
	source = pSource;
    }

    // Every mode measures the same way.
    public Object invoke(Object p1)
    {
	Unit localUnit = KotlinUnitHolder.a;
	PlaceableResult placeable = (PlaceableResult)p1;
	int x = 0, y = 0;
	// A null input leaves both dimensions at 0.
	if (placeable != null) {
	    x = placeable.width; y = placeable.height;
	}
	new PackedIntSize(PackedIntSize.a(x, y));
	// getClass throws NullPointerException when target is null, before Unit is returned.
	target.getClass(); 
	return localUnit;
    }
    

}
