/*
 * Holds one mutable static resource id value.
 */
package app.res2;

public abstract class ResourceIds {

	public static int resourceId = 2131297890;
	
}
