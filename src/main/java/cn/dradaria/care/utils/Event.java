/*
 * Pairs a kind of app-wide notification, taken from EventType, with an untyped payload; both
 * fields stay public and can be reassigned.
 */
package cn.dradaria.care.utils;

public class Event {

    public enum EventType {
        ChooseMoreFragment,
        Sport,
        Cloud,
        onBackPressed,
        ChatNumber,
        checkDeviceCount,
        end
    }

    public EventType type;
    public Object data;

    public Event(EventType type, Object data) {
        this.type = type;
        this.data = data;
    }
}
