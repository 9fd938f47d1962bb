/*
 * Returns the Kotlin runtime version string, or null when that library is absent.
 */
package app.component;

public abstract class KotlinVersionProvider {

	public static String getKotlinVersion() {
		try {
			return kotlin.KotlinVersion.CURRENT.toString();
		} catch (NoClassDefFoundError ignored) {
			return null;
		}
	}

}
