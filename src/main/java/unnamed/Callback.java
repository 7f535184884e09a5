/*
 * Declares Callback as an interface that only extends CallableMarker and adds no members.
 */
package unnamed;

public interface Callback extends CallableMarker {}
