/*
 * Holds static int view ids; DateTimePicker.bindWheels finds its five wheels through the wheel
 * fields here.
 */
package app.picker;

public abstract class IdRes {
    public static int wheelDay = 2131296685;
    public static int wheelHour = 2131296867;
    public static int wheelMinute = 2131297156;
    public static int wheelMonth = 2131297158;
    public static int idExtraE = 2131297640;
    public static int idExtraF = 2131297677;
    public static int idExtraG = 2131297824;
    public static int idExtraH = 2131297838;
    public static int wheelYear = 2131297974;
}
