/*
 * Injection entry point that fills a SportsFragment's injected fields.
 */
package app.sports;

import cn.dradaria.care.fragments.sports.SportsFragment;

public interface SportsComponent {
    void inject(SportsFragment fragment);
}
