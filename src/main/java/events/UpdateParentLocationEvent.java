package events;

/**
 * Posted when the "show my position on the map" setting changes; the map page re-checks it.
 */
public class UpdateParentLocationEvent {
}
