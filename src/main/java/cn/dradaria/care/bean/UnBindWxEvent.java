/*
 * Carries one unbind flag, false until it is set, and has no @Expose annotation.
 */
package cn.dradaria.care.bean;

public class UnBindWxEvent {
    private boolean unbind;

    public boolean isUnbind() {
        return unbind;
    }

    public void setUnbind(boolean unbind) {
        this.unbind = unbind;
    }
}
