/*
 * Sets AppManagerActivity's package-private picasso field during component injection.
 */
package cn.dradaria.care.activities.morefunction;

import com.squareup.picasso.Picasso;

public abstract class AppManagerMembersInjector {
    public static void injectPicasso(AppManagerActivity instance, Picasso picasso) {
        instance.picasso = picasso;
    }
}
