package app.component;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The versions known to the whole process, outside any component container.
 */
public class ComponentRegistry {
	private static final ComponentRegistry INSTANCE = new ComponentRegistry();

	private final Set<Dependency> versions = new HashSet<>();

	public static ComponentRegistry getInstance() {
		return INSTANCE;
	}

	public Set<Dependency> getVersions() {
		synchronized (versions) {
			return Collections.unmodifiableSet(new HashSet<>(versions));
		}
	}
}
