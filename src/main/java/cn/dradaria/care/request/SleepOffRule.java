/*
 * Immutable value: the constructor sets both time strings once, and only getters follow. The
 * fields use the fully qualified Gson @Expose, so they serialize the same way as the other request
 * bodies' fields.
 */
package cn.dradaria.care.request;

/**
 * The start and end of the watch's sleep-off period.
 */
public class SleepOffRule {
    @com.google.gson.annotations.Expose
    private String bootOffStartTime;
    @com.google.gson.annotations.Expose
    private String bootOffEndTime;

    public SleepOffRule(String bootOffStartTime, String bootOffEndTime) {
        this.bootOffStartTime = bootOffStartTime;
        this.bootOffEndTime = bootOffEndTime;
    }

    public String getBootOffStartTime() {
        return bootOffStartTime;
    }

    public String getBootOffEndTime() {
        return bootOffEndTime;
    }
}
