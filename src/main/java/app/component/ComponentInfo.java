package app.component;

/**
 * A one-line description of the registered components and their versions.
 */
public interface ComponentInfo {
	String describe();
}
