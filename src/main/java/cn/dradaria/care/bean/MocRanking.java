/*
 * Plain holder for one displayed ranking row: an id, a position, a name, a count kept as a String,
 * and a flag for the user's own entry. It has no serialization annotations and no Parcelable
 * support, so it is built directly through either constructor and changed through the setters.
 */
package cn.dradaria.care.bean;

public class MocRanking {
    private String id;
    private int topNumber;
    private String name;
    /**
     * Kept as a String rather than a number, so any formatting of the count happens before it is
     * stored.
     */
    private String mocCount;
    private boolean isMine;

    public MocRanking(String id , int topNumber ,String name ,String mocCount ,boolean isMine)
    {
        this.id = id;
        this.topNumber = topNumber;
        this.name = name;
        this.mocCount = mocCount;
        this.isMine = isMine;
    }

    public MocRanking()
    {

    }

    public String getId() {
        return id;
    }

    public String getMocCount() {
        return mocCount;
    }

    public String getName() {
        return name;
    }

    public int getTopNumber() {
        return topNumber;
    }

    public boolean isMine() {
        return isMine;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    public void setMocCount(String mocCount) {
        this.mocCount = mocCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTopNumber(int topNumber) {
        this.topNumber = topNumber;
    }

    @Override
    public String toString() {
        return "MocRanking{" +
            "id='" + id + '\'' +
            ", topNumber=" + topNumber +
            ", name='" + name + '\'' +
            ", mocCount='" + mocCount + '\'' +
            ", isMine=" + isMine +
            '}';
    }
}
