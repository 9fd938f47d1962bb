/*
 * Carries one boolean, false until setBind changes it.
 */
package cn.dradaria.care.bean;

public class BindWxEvent {
    public boolean isBind() {
        return bind;
    }

    private boolean bind;

    public void setBind(boolean bind) {
        this.bind = bind;
    }
}
