/*
 * Builds Firebase components that each add one Dependency into the shared Dependency set. The
 * version is either fixed, or computed by a Resolver from the Context.
 */
package app.component;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;

public abstract class DependencyFactory {

	public static Component component(String name, String version) {
		return Component.intoSet(Dependency.create(name, version), Dependency.class);
	}

	public static Component createContextual(String name, Resolver resolver) {
		return Component.intoSetBuilder(Dependency.class)
						.add(com.google.firebase.components.Dependency.required(Context.class))
						.factory((componentContainer) -> createFromContext(name, resolver, componentContainer))
						.build();
	}

	private static Dependency createFromContext(
			String name, Resolver resolver, ComponentContainer container) {
		// Runs when the container instantiates the component; Context is declared required, so the
		// container supplies it here.
		return Dependency.create(name, resolver.resolve(container.get(Context.class)));
	}

	public interface Resolver {
		String resolve(Object args);
	}
}
