/*
 * Declares the one method that fills a MainActivity's injected fields.
 */
package cn.dradaria.care.activities.main;

interface MainComponent {

    void inject(MainActivity activity);
}
