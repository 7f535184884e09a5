/*
 * Supplies the generated serializer singleton for stream presets.
 */
package unnamed;

import app.brix.core.StreamPreset$$serializer;

public final class StreamPresetCompanion {
	public final KSerializer serializer() {
		return StreamPreset$$serializer.INSTANCE;
	}
}
