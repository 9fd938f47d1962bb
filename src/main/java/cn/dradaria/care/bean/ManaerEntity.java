/*
 * Pairs an int icon value with a name. It has no Gson annotations and is filled only through its
 * constructors and setters.
 */
package cn.dradaria.care.bean;

public class ManaerEntity {

    private int    managerIcon;
    private String managerName;

    /**
     * Stores both values as given, with no validation.
     */
    public ManaerEntity(int managerIcon, String managerName) {
        this.managerIcon = managerIcon;
        this.managerName = managerName;
    }

    public int getManagerIcon() {
        return managerIcon;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerIcon(int managerIcon) {
        this.managerIcon = managerIcon;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    @Override
    public String toString() {
        return "ManaerEntity{" +
                "managerIcon=" + managerIcon +
                ", managerName='" + managerName + '\'' +
                '}';
    }

    /**
     * The no-argument constructor leaves managerIcon at 0 and managerName null until the setters
     * are called.
     */
    public ManaerEntity() {
    }

}
