/*
 * Registers a Firebase component that provides ComponentInfo, built from every Dependency
 * contributed into a set. The factory takes that set from the container, plus the
 * ComponentRegistry singleton. The constructor formats the set once into a "name/version" string,
 * while describe appends the registry's versions each time it is called.
 */
package app.component;

import java.util.Iterator;
import java.util.Set;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;

public class ComponentDescriptor implements ComponentInfo {
	private final ComponentRegistry registry;

	private final String dependencies;

	ComponentDescriptor(
			Set dependencies,
			ComponentRegistry registry
	) {
		this.dependencies = describeDependencies(dependencies);
		this.registry = registry;
	}

	public static Component createComponent() {
		return Component.builder(ComponentInfo.class)
						.add(com.google.firebase.components.Dependency.setOf(Dependency.class))
						.factory(ComponentDescriptor::createInstance)
						.build();
	}

	private static ComponentInfo createInstance(ComponentContainer container) {
		return new ComponentDescriptor(
				container.setOf(Dependency.class),
				ComponentRegistry.getInstance()
		);
	}

	/**
	 * Joins entries in the set's iteration order as name/version, with one space between them and
	 * none trailing. For example, a/1.0 and b/2 give "a/1.0 b/2", and an empty set gives an empty
	 * string.
	 */
	private static String describeDependencies(Set dependencies) {
		StringBuilder builder = new StringBuilder();

		for (Iterator iterator = dependencies.iterator(); iterator.hasNext(); ) {
			Dependency dependency = (Dependency) iterator.next();
			builder.append(dependency
					.getName()).append('/').append(dependency.getVersion());
			if (iterator.hasNext()) {
				builder.append(' ');
			}
		}

		return builder.toString();
	}

	// ComponentInfo interface

	@Override
	public String describe() {
		// Skips the joining space when the registry has no versions.
		return registry.getVersions().isEmpty() ? dependencies : dependencies + " " + describeDependencies(registry.getVersions());
	}

}
